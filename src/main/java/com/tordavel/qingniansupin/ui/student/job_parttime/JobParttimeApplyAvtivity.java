/*
 * Confirmation screen for a part-time job application. It reads the job id from the launching
 * intent, asks ApplyPresenter for confirmation data and shows the deadline. On submit it sends the
 * application, and on success it opens the result screen with the returned apply id and closes
 * itself. It also closes when a FINISH_APPLY event arrives.
 */
package com.tordavel.qingniansupin.ui.student.job_parttime;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ApplyConfirmationBean;
import com.tordavel.qingniansupin.bean.ApplySuccessBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.EventCodes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EventBusRegister
public class JobParttimeApplyAvtivity extends BaseActivity implements ApplyView {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.bottom_view)
    LinearLayout bottomView;
    @BindView(R.id.apply_endtime)
    TextView applyEndtime;
    @BindView(R.id.apply_content)
    TextView applyContent;

    private String jobId;
    private String applyId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jobapply;
    }

    @Override
    public BasePresenter createPresenter() {
        // initViews and onViewClicked cast presenter to ApplyPresenter, so this must keep
        // returning one.
        return createJobApplyPresenter();
    }

    /**
     * 创建报名的业务逻辑处理类
     */
    public ApplyPresenter createJobApplyPresenter() {
        return new ApplyPresenter();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("报名确认");
        //在TextView最后一行加入一个图片
        SpannableString ss = new SpannableString(applyContent.getText().toString() + "[img]");
        //获取这个图片
        Drawable d = ContextCompat.getDrawable(this, R.mipmap.xunwen_img);
        // ImageSpan draws the drawable within its bounds, so without setting them to the intrinsic
        // size the icon would not appear.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        //ImageSpan对象就是用来绑定Drawable对象的
        ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
        //插入ss中
        ss.setSpan(span, applyContent.getText().length(), applyContent.getText().length() + "[img]".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The span starts at the old text length and covers the five placeholder characters; for
        // example, 20 characters of text gives indices 20 to 25, so exactly "[img]" is drawn as
        // the icon.
        applyContent.setText(ss);
    }

    @Override
    protected void initViews() {
        // The job id is read here and reused by the submit click; it is null if the caller gave no
        // "job_id" extra.
        jobId = getIntent().getStringExtra("job_id");
        ((ApplyPresenter) presenter).fetchConfirmation(jobId);
    }

    @Override
    public void showApplyError(String status, String info) {
        showToastIfNotEmpty(info);
    }

    @Override
    public void showApplySuccess(String status, ApplySuccessBean data) {
        showToastIfNotEmpty(status);
        // The apply id from the success data is handed to the result screen as "apply_id", which
        // that screen sends to load its notice.
        applyId = data.apply.apply_id;
        startActivity(new Intent(activity, JobParttimeApplyResultAvtivity.class).putExtra("apply_id", applyId));
        finish();
    }

    @Override
    public void showConfirmation(String status, ApplyConfirmationBean data) {
        // Only the deadline from the confirmation data is shown.
        applyEndtime.setText(data.job.deadline);
    }

    @OnClick({R.id.submit_btn, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                ((ApplyPresenter) presenter).sendApply(jobId);
                break;
            case R.id.cancel_btn:
                finish();
                break;
        }
    }

    /**
     * The result screen posts FINISH_APPLY from both of its buttons, so this screen closes too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMessage message) {
        if (message.getCode() == EventCodes.FINISH_APPLY) {
            finish();
        }
    }
}
