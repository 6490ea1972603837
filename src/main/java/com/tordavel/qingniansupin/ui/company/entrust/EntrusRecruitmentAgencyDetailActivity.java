/*
 * Shows one received recruitment request, identified by the recruit_id intent extra, and lets the
 * company answer it. initViews reads the id and asks RecruitAgencyPresenter for the detail.
 * showRecruitDetail fills the job and requesting-company fields and stores the status and job type
 * that the click handler later reads. The bottom buttons change with that status: accept or reject
 * while status is 1, a publish action at 3, and non-clickable labels for 2, 4 and 5.
 * showApplySuccess reloads the detail, so the buttons follow the server's new status.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.EntrusRecruitmentAgencyDetailBean;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.company.release_fulltimejob.ReleaseFulltimeJobMainActivity;
import com.tordavel.qingniansupin.ui.company.release_parttimejob.ReleaseParttimeJobMainActivity;

/**
 * 企业中心-委托招聘-收到的委托详情
 */
public class EntrusRecruitmentAgencyDetailActivity extends BaseActivity implements RecruitAgencyView {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.btn_view1)
    TextView btnView1;
    @BindView(R.id.btn_view2)
    TextView btnView2;
    @BindView(R.id.job_title_txt)
    TextView jobTitleTxt;
    @BindView(R.id.job_type_txt)
    TextView jobTypeTxt;
    @BindView(R.id.job_content_txt)
    TextView jobContentTxt;
    @BindView(R.id.entrust_name_txt)
    TextView entrustNameTxt;
    @BindView(R.id.entrust_phone_txt)
    TextView entrustPhoneTxt;
    @BindView(R.id.logo_img)
    ImageView logoImg;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.industry_txt)
    TextView industryTxt;
    @BindView(R.id.scale_txt)
    TextView scaleTxt;
    @BindView(R.id.comapny_view)
    LinearLayout comapnyView;
    /**
     * Holds the last status from the server and stays 0 until the detail arrives; at 0, tapping
     * the second button does nothing.
     */
    private int submitStatus = 0;
    /**
     * Starts as an empty string rather than null, so the equals check in onViewClicked cannot
     * throw before the detail loads. It is only read when submitStatus is 3.
     */
    private String jobType = "";
    /**
     * Read once in initViews and reused for every reload and apply request, and also forwarded to
     * the job publishing screens.
     */
    private String recruitId;

    @Override
    public RecruitAgencyPresenter createPresenter() {
        return new RecruitAgencyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_entrus_recruitmentagency_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("委托详情");
    }

    @Override
    protected void initViews() {
        // If the extra is missing, recruitId is null and that null is passed on to the presenter.
        recruitId = getIntent().getStringExtra("recruit_id");
        ((RecruitAgencyPresenter) presenter).loadRecruitDetail(recruitId);
    }

    @Override
    public void showMessage(String message) {
        showShortToast(message);
    }

    /**
     * Refetches the detail so that the buttons redraw from the server's new status instead of
     * being changed here.
     */
    @Override
    public void showApplySuccess(String message) {
        showShortToast(message);
        ((RecruitAgencyPresenter) presenter).loadRecruitDetail(recruitId);
    }

    @Override
    public void showRecruitDetail(String message, EntrusRecruitmentAgencyDetailBean data) {
        jobTitleTxt.setText(data.recruit.job_title);
        jobTypeTxt.setText(data.recruit.job_type_label);
        jobContentTxt.setText(data.recruit.remark);
        entrustNameTxt.setText(data.recruit.entrust_name);
        entrustPhoneTxt.setText(data.recruit.entrust_phone);
        companyName.setText(data.recruit.entrust_company_name);
        industryTxt.setText(data.recruit.entrust_industry_label);
        scaleTxt.setText(data.recruit.entrust_scale_label);
        Glide.with(activity).load(data.recruit.entrust_company_logo).into(logoImg);
        // Cached for onViewClicked, which decides by these values rather than by the button text.
        submitStatus = data.recruit.submit.status;
        jobType = data.recruit.job_type;
        //按委托状态切换底部按钮
        if (data.recruit.submit.status == 1) {
            // Status 1 is the only state that makes btnView1 visible, pairing reject with accept.
            btnView1.setVisibility(View.VISIBLE);
            btnView2.setVisibility(View.VISIBLE);
            btnView1.setText("拒绝");
            btnView2.setText("接受委托");
            btnView1.setClickable(true);
            btnView2.setClickable(true);
        } else if (data.recruit.submit.status == 2) {
            // Statuses 2 to 5 hide btnView1 and use btnView2 as a status label; 3 is the only one
            // of them that leaves it clickable.
            btnView1.setVisibility(View.GONE);
            btnView2.setVisibility(View.VISIBLE);
            btnView2.setText("委托已过期");
            btnView2.setBackgroundResource(R.drawable.bottom_btn_gray);
            btnView2.setClickable(false);
        } else if (data.recruit.submit.status == 3) {
            btnView1.setVisibility(View.GONE);
            btnView2.setVisibility(View.VISIBLE);
            btnView2.setText("发布工作");
            btnView2.setBackgroundResource(R.drawable.bottom_btn_bg);
            btnView2.setClickable(true);
        } else if (data.recruit.submit.status == 4) {
            btnView1.setVisibility(View.GONE);
            btnView2.setVisibility(View.VISIBLE);
            btnView2.setText("已发布");
            btnView2.setBackgroundResource(R.drawable.bottom_btn_bg);
            btnView2.setClickable(false);
        } else if (data.recruit.submit.status == 5) {
            // Status 5 is the last case handled; any other value leaves the buttons as the layout
            // or the previous load set them.
            btnView1.setVisibility(View.GONE);
            btnView2.setVisibility(View.VISIBLE);
            btnView2.setText("已拒绝");
            btnView2.setBackgroundResource(R.drawable.bottom_btn_gray);
            btnView2.setClickable(false);
        }
    }

    @OnClick({R.id.btn_view1, R.id.btn_view2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The reject code is sent without checking submitStatus; only the status 1 branch
            // makes this button visible.
            case R.id.btn_view1:
                //申请类型（步骤）
                //100:拒绝
                //200:确认接受
                ((RecruitAgencyPresenter) presenter).checkRecruitApply(recruitId, "100");
                break;
            case R.id.btn_view2:
                // The same button accepts when the status is 1 and opens job publishing when it is
                // 3; every other status falls through to break.
                if (submitStatus == 1) {
                    ((RecruitAgencyPresenter) presenter).checkRecruitApply(recruitId, "200");
                } else if (submitStatus == 3) {
                    // Job type "1" opens ReleaseParttimeJobMainActivity; any other value,
                    // including the empty default, opens ReleaseFulltimeJobMainActivity. Both
                    // screens receive the recruit id and the job title as it is shown on screen.
                    if (jobType.equals("1")) {//兼职
                        startActivity(new Intent(activity, ReleaseParttimeJobMainActivity.class)
                                .putExtra("recruit_id", recruitId)
                                .putExtra("job_name", jobTitleTxt.getText().toString()));
                    } else {
                        startActivity(new Intent(activity, ReleaseFulltimeJobMainActivity.class)
                                .putExtra("recruit_id", recruitId)
                                .putExtra("job_name", jobTitleTxt.getText().toString()));
                    }
                }
                break;
        }
    }
}
