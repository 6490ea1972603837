/*
 * Result screen shown after a successful application. It loads a notice for the apply id with a
 * POST request. When the notice has a job, it shows a full-screen popup with the job title and
 * whichever gathering details and phone number are non-empty. Both buttons finish this screen and
 * post FINISH_APPLY so the confirmation screen closes as well, and one of them also opens the
 * user's jobs page in a web view with the request token appended.
 */
package com.tordavel.qingniansupin.ui.student.job_parttime;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ApplySuccessNotifyBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.net.LoadingCallback;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;
import com.tordavel.qingniansupin.ui.main.MwebView_h5Activity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.ResponseUtils;
import com.tordavel.qingniansupin.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class JobParttimeApplyResultAvtivity extends BaseOtherActivity {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.result_txt)
    TextView resultTxt;
    @BindView(R.id.goto_myjobs)
    TextView gotoMyjobs;
    @BindView(R.id.goto_jobs)
    TextView gotoJobs;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    private String applyId;
    /**
     * Set by each showNotifyPopup call and cleared when the popup's cancel row is tapped.
     */
    private PopupWindow popupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_applyresult;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("报名成功");
    }

    @Override
    protected void initViews() {
        // The apply id comes from the confirmation screen's "apply_id" extra.
        applyId = getIntent().getStringExtra("apply_id");
        loadNotify(applyId);
    }


    @OnClick({R.id.goto_myjobs, R.id.goto_jobs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_myjobs:
                finish();
                // The event closes the confirmation screen that launched this one, so it is not
                // left on the back stack.
                EventBus.getDefault().post(new EventMessage(EventCodes.FINISH_APPLY, ""));
                // The current request token is passed to the web page as a query parameter.
                startActivity(new Intent(activity, MwebView_h5Activity.class).putExtra("url", "http://h5.app.example/u_my_jobs?token=" + MyApplication.getRequestToken()));
                break;
            case R.id.goto_jobs:
                finish();
                EventBus.getDefault().post(new EventMessage(EventCodes.FINISH_APPLY, ""));
                break;
        }
    }

    public void showNotify(ApplySuccessNotifyBean data) {

        // The popup appears only when notify.job is not empty; otherwise nothing beyond the plain
        // result screen is shown.
        if (!StringUtils.isEmpty(data.notify.job)) {
            showNotifyPopup(rootView, data);
        }

    }

    public void showNotifyPopup(View parent, ApplySuccessNotifyBean data) {
        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_applysuccess_notify, null);
        TextView job_title_txt = (TextView) view.findViewById(R.id.job_title_txt);
        TextView gather_address_txt = (TextView) view.findViewById(R.id.gather_address_txt);
        LinearLayout gather_address_view = (LinearLayout) view.findViewById(R.id.gather_address_view);
        LinearLayout gather_time_view = (LinearLayout) view.findViewById(R.id.gather_time_view);
        TextView gather_time_txt = (TextView) view.findViewById(R.id.gather_time_txt);
        LinearLayout gather_intro_view = (LinearLayout) view.findViewById(R.id.gather_intro_view);
        TextView gather_intro_txt = (TextView) view.findViewById(R.id.gather_intro_txt);
        LinearLayout tel_view = (LinearLayout) view.findViewById(R.id.tel_view);
        TextView tel_txt = (TextView) view.findViewById(R.id.tel_txt);
        LinearLayout quxiao_view = (LinearLayout) view.findViewById(R.id.quxiao_view);
        LinearLayout queding_view = (LinearLayout) view.findViewById(R.id.queding_view);
        // The popup fills the parent in both directions and takes focus, so key and touch input go
        // to it while it is showing.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);// 取得焦点
        //注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.tmcolord7)));
        //设置动画
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        //     控制位置
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        job_title_txt.setText("您已成功报名（" + data.notify.job.title + "）");
        // Each detail row is shown only when its text has at least one character; these fields
        // must not be null, since length() is called on them.
        if (data.notify.job.gather_address.length() > 0) {
            gather_address_view.setVisibility(View.VISIBLE);
            gather_address_txt.setText(data.notify.job.gather_address);
        } else {
            gather_address_view.setVisibility(View.GONE);
        }
        if (data.notify.job.gather_time.length() > 0) {
            gather_time_view.setVisibility(View.VISIBLE);
            gather_time_txt.setText(data.notify.job.gather_time);
        } else {
            gather_time_view.setVisibility(View.GONE);
        }
        if (data.notify.job.gather_intro.length() > 0) {
            gather_intro_view.setVisibility(View.VISIBLE);
            gather_intro_txt.setText(data.notify.job.gather_intro);
        } else {
            gather_intro_view.setVisibility(View.GONE);
        }
        // The call button is hidden together with the number row, so a call can only start when a
        // mobile number was given.
        if (data.notify.job.mobile.length() > 0) {
            tel_view.setVisibility(View.VISIBLE);
            tel_txt.setText(data.notify.job.mobile);
            queding_view.setVisibility(View.VISIBLE);
        } else {
            tel_view.setVisibility(View.GONE);
            queding_view.setVisibility(View.GONE);
        }

        quxiao_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Cleared so the field holds no dismissed popup; the next showNotifyPopup call
                // creates a new one.
                popupWindow = null;
            }
        });
        queding_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is read back from tel_txt, which holds notify.job.mobile, and trimmed
                // before building the tel: URI.
                String mobile = tel_txt.getText().toString().trim();
                // ACTION_CALL dials directly and needs the CALL_PHONE permission at run time.
                Intent data = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
                startActivity(data);
            }
        });
    }

    public void loadNotify(String applyId) {

        // The request is tagged with this activity, which OkGo uses to find requests by tag, and
        // sends the apply id as its only parameter.
        PostRequest<BaseResponse<ApplySuccessNotifyBean>> postRequest = OkGo.<BaseResponse<ApplySuccessNotifyBean>>post("http://api.app.example/parttime/apply/notify-by-apply-success")
                .tag(this)
                .params("apply_id", applyId);

        postRequest.execute(new LoadingCallback<BaseResponse<ApplySuccessNotifyBean>>(activity) {
            @Override
            public void onSuccess(Response<BaseResponse<ApplySuccessNotifyBean>> response) {
                // Only a success status leads to the popup; otherwise the server's info text is
                // shown as a toast.
                if (ResponseUtils.isSuccess(response.body().status)) {
                    showNotify(response.body().data);
                } else {
                    showToast(response.body().info);
                }
            }
        });
    }
}
