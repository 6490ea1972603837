/*
 * Shows one full-time job's details on the company side. It reads job_id from the starting intent,
 * asks FulltimeJobDetailPresenter to load that job, and fills the labels in showJobDetail. The
 * bottom bar and the application count appear only when is_apply_or_dealine is positive, and the
 * job status sets the submit button's label, background and clickability.
 */
package com.tordavel.qingniansupin.ui.company.cooperation;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.FulltimeJobDetailBean;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.company.fulltime_job.FulltimeJobDetailPresenter;
import com.tordavel.qingniansupin.ui.company.fulltime_job.FulltimeJobDetailView;

public class CompanyJobsFulltimeDetailActivity extends BaseActivity
        implements FulltimeJobDetailView {

    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.title_txt1)
    TextView titleTxt1;
    @BindView(R.id.job_address_txt)
    TextView jobAddressTxt;
    @BindView(R.id.job_salary_txt)
    TextView jobSalaryTxt;
    @BindView(R.id.job_education_txt)
    TextView jobEducationTxt;
    @BindView(R.id.job_experience_txt)
    TextView jobExperienceTxt;
    @BindView(R.id.job_content_txt)
    TextView jobContentTxt;
    @BindView(R.id.internship_txt)
    TextView internshipTxt;
    @BindView(R.id.job_rules_txt)
    TextView jobRulesTxt;
    @BindView(R.id.bottom_view)
    LinearLayout bottomView;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.operable_view)
    LinearLayout operableView;
    @BindView(R.id.apply_count_txt)
    TextView applyCountTxt;
    /**
     * Taken from the "job_id" extra that CompanyDetailJobsFragment puts on the intent when a
     * full-time item is tapped.
     */
    private String jobId;

    @Override
    public BasePresenter createPresenter() {
        return createFulltimePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_companyjobs_fulltime_detail;
    }

    public FulltimeJobDetailPresenter createFulltimePresenter() {
        return new FulltimeJobDetailPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, and that null is passed on to the
        // presenter as is.
        jobId = getIntent().getStringExtra("job_id");
        ((FulltimeJobDetailPresenter) presenter).loadDetail(jobId);
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void showError(String type, String msg) {

    }

    @Override
    public void showMessage(String msg) {

    }

    /**
     * Reads every value from job_detail, so job_detail must be present in the response.
     */
    @Override
    public void showJobDetail(String type, FulltimeJobDetailBean jobDetailBean) {
        titleTxt.setText(jobDetailBean.job_detail.title);//职位
        titleTxt1.setText(jobDetailBean.job_detail.no);
        jobAddressTxt.setText(jobDetailBean.job_detail.label_address);//工作地址
        jobSalaryTxt.setText(jobDetailBean.job_detail.label_salary);//工资
        jobEducationTxt.setText(jobDetailBean.job_detail.label_education_id);//学历要求
        jobExperienceTxt.setText(jobDetailBean.job_detail.label_experience);//经验要求
        jobContentTxt.setText(jobDetailBean.job_detail.intro);//工作内容、职责
        internshipTxt.setText(jobDetailBean.job_detail.label_is_internship);//实习经历
        jobRulesTxt.setText(jobDetailBean.job_detail.label_address);//工作地点

        // When is_apply_or_dealine is zero or negative, the bottom bar and the count area stay
        // hidden.
        if (jobDetailBean.job_detail.is_apply_or_dealine > 0) {
            bottomView.setVisibility(View.VISIBLE);
            operableView.setVisibility(View.VISIBLE);

            // Status 20 gives a gray, non-clickable button labelled "已截止"; any other status gives
            // a clickable button labelled "停止招聘".
            if (jobDetailBean.job_detail.status == 20) {
                submitBtn.setText("已截止");
                submitBtn.setBackgroundResource(R.drawable.bottom_btn_gray);
                submitBtn.setClickable(false);
            } else {
                submitBtn.setText("停止招聘");
                submitBtn.setBackgroundResource(R.drawable.bottom_btn_bg);
                submitBtn.setClickable(true);
            }

            // The count gets the unit "份" appended; for example, applys_count 3 shows as "3份".
            applyCountTxt.setText(jobDetailBean.job_detail.applys_count + "份");

        } else {
            bottomView.setVisibility(View.GONE);
            operableView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.submit_btn})
    public void onViewClicked() {

    }
}
