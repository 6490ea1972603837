/*
 * Shows the result of a needy-student support application. Every time the screen resumes it asks
 * the presenter for the application detail, and the presenter answers through showApplyDetail.
 * That callback switches the screen to the under-review, rejected or approved panel and sets the
 * status image, headline colour and body text for status code 0, 100 or 200; any other code leaves
 * the layout as inflated. The resubmit button reopens the plan's main screen in resubmission mode
 * and closes this one, and the help button opens a web page.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.NeedyApplyScheduleBean;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.main.MwebViewActivity;

public class NeedyApplyScheduleActivity extends BaseActivity<NeedyApplyView, NeedyApplyPresenter> implements NeedyApplyView {


    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.status_img)
    ImageView statusImg;
    @BindView(R.id.status_txt)
    TextView statusTxt;
    @BindView(R.id.content_txt)
    TextView contentTxt;
    @BindView(R.id.remark_txt)
    TextView remarkTxt;
    @BindView(R.id.img_view)
    ImageView imgView;
    @BindView(R.id.xian_view)
    View xianView;
    @BindView(R.id.time_txt)
    TextView timeTxt;
    @BindView(R.id.audit_view)
    LinearLayout auditView;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.no_pass_view)
    LinearLayout noPassView;
    @BindView(R.id.needy_type_txt)
    TextView needyTypeTxt;
    @BindView(R.id.to_help_btn)
    TextView toHelpBtn;
    @BindView(R.id.pass_view)
    LinearLayout passView;


    /**
     * Every id bound to the fields above must exist in this layout, or binding throws when the
     * screen is created.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_needyapply_schedule;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only the fixed texts are set here; everything that depends on the application arrives
        // later, after onResume triggers the load.
        titleTxt.setText("材料审核结果");
        submitBtn.setText("重新提交资料");
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public NeedyApplyPresenter createPresenter() {
        return new NeedyApplyPresenter();
    }

    @Override
    public void showApplyDetail(String msg, NeedyApplyScheduleBean data_bean) {


        if (data_bean.apply.status == 0) {
            auditView.setVisibility(View.VISIBLE);
            passView.setVisibility(View.GONE);
            noPassView.setVisibility(View.GONE);
            // Only the under-review panel shows a time, taken from the application's creation
            // label.
            timeTxt.setText(data_bean.apply.created_at_label);
            statusImg.setBackgroundResource(R.mipmap.needy_audit_img);
            statusTxt.setText("您的材料正在审核中");
            statusTxt.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));

            // The registered mobile number is spliced into the text so the user sees which phone
            // the result message will go to.
            contentTxt.setText("我们正在对您的材料进行紧张的审核，我们会在1-3个工作日内审核完毕，审核结果会通过短信发送至您的注册手机号"
                    + data_bean.account.mobile + "，请耐心等待");
            // The remark line only carries a rejection reason, so it stays hidden in this state.
            remarkTxt.setVisibility(View.GONE);
        } else if (data_bean.apply.status == 100) {
            auditView.setVisibility(View.GONE);
            passView.setVisibility(View.GONE);
            noPassView.setVisibility(View.VISIBLE);

            statusImg.setBackgroundResource(R.mipmap.needy_nopass_img);
            statusTxt.setText("审核未通过");
            statusTxt.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_needyred));

            contentTxt.setText("经审核很遗憾的通知您，您的材料还不符合青年贫困生扶持计划的参与资格，请根据以下回馈重新整理资料再次上传");
            remarkTxt.setVisibility(View.VISIBLE);
            // The text is a fixed "rejection reason" prefix followed by apply.remark as sent by
            // the server.
            remarkTxt.setText("驳回原因：" + data_bean.apply.remark);

        } else if (data_bean.apply.status == 200) {
            auditView.setVisibility(View.GONE);
            passView.setVisibility(View.VISIBLE);
            noPassView.setVisibility(View.GONE);

            statusImg.setBackgroundResource(R.mipmap.needy_pass_img);
            statusTxt.setText("审核已通过");
            statusTxt.setTextColor(ContextCompat.getColor(activity, R.color.color_green2));

            contentTxt.setText("经审核您非常符合青年贫困生扶持计划的标准，您的扶持评级为：");
            // The remark is hidden again because an earlier load may have shown it for a rejected
            // application.
            remarkTxt.setVisibility(View.GONE);


            // needy.type "1" gives grade A and "2" gives grade B. Any other value leaves
            // needyTypeTxt unchanged, and equals is called on type, so it must be non-null once
            // the application is approved.
            if (data_bean.needy.type.equals("1")) {//A类
                needyTypeTxt.setText("A类扶持群体");
            } else if (data_bean.needy.type.equals("2")) {
                needyTypeTxt.setText("B类扶持群体");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once in initData refetches the status each time the screen
        // comes back to the foreground, for example after the help page closes.
        presenter.loadApplyDetail();

    }

    @OnClick({R.id.submit_btn, R.id.to_help_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:

                // goto_type 2 marks a resubmission after rejection, so the main screen closes on
                // back without the give-up prompt, which only goto_type 1 shows. finish() drops
                // this result screen so back cannot return to the stale status.
                startActivity(new Intent(activity, NeedyPlanMainActivity.class).putExtra("goto_type", 2));
                finish();

                break;

            case R.id.to_help_btn:

                startActivity(new Intent(activity, MwebViewActivity.class)
                        .putExtra("title", "如何在轻松聘获得帮助")
                        .putExtra("url", "http://um.site.example/#/article_rhzqczmhdbz?need=app"));
                break;
        }
    }


}
