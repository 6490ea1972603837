/*
 * Shows one part-time job that the company posted and lets the company stop recruiting for it.
 * initData reads the "job_id" extra, and initViews asks the presenter for the detail. The
 * presenter answers through showJobDetail or showRequestError. Tapping the submit button opens a
 * confirmation dialog. Confirming calls presenter.stopJob, and showJobStopped then reloads the
 * detail so the button shows the new deadline state. jobId is the one piece of state that every
 * request shares.
 */
package com.tordavel.qingniansupin.ui.company.cooperation;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyParttimejobDetailBean;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.company.parttime_job.JobDetailPresenter;
import com.tordavel.qingniansupin.ui.company.parttime_job.JobDetailView;
import com.tordavel.qingniansupin.view.ConfirmDialog;

/**
 * 兼职 - 兼职详情
 */
public class CompanyJobsParttimeDetailActivity extends BaseActivity<JobDetailView, JobDetailPresenter> implements JobDetailView {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.title_txt1)
    TextView titleTxt1;
    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.bottom_view)
    LinearLayout bottomView;
    @BindView(R.id.job_type_txt)
    TextView jobTypeTxt;
    @BindView(R.id.job_address_txt)
    TextView jobAddressTxt;
    @BindView(R.id.job_ability_txt)
    TextView jobAbilityTxt;
    @BindView(R.id.job_date_txt)
    TextView jobDateTxt;
    @BindView(R.id.job_content_txt)
    TextView jobContentTxt;
    @BindView(R.id.job_salary_txt)
    TextView jobSalaryTxt;
    @BindView(R.id.settlement_date_type_txt)
    TextView settlementDateTypeTxt;
    @BindView(R.id.settlement_type_txt)
    TextView settlementTypeTxt;
    @BindView(R.id.job_limit_txt)
    TextView jobLimitTxt;
    @BindView(R.id.job_rules_txt)
    TextView jobRulesTxt;
    @BindView(R.id.contact_name_txt)
    TextView contactNameTxt;
    @BindView(R.id.contact_tel_txt)
    TextView contactTelTxt;
    @BindView(R.id.apply_count_txt)
    TextView applyCountTxt;
    @BindView(R.id.operable_view)
    LinearLayout operableView;

    /**
     * Read from the "job_id" intent extra, or null if the extra is absent. It is passed unchanged
     * to both loadJobDetail and stopJob.
     */
    private String jobId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_companyjobs_parttime_detail;
    }

    @Override
    public JobDetailPresenter createPresenter() {
        return new JobDetailPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        jobId = getIntent().getStringExtra("job_id");
    }

    @Override
    protected void initViews() {
        // Depends on initData having already set jobId. Otherwise the request is made with null.
        presenter.loadJobDetail(jobId);
    }

    @Override
    public void showJobDetail(String url, CompanyParttimejobDetailBean response) {
        // Reads response.job and response.statistical without null checks, so the presenter must
        // deliver both.
        titleTxt.setText(response.job.title);
        titleTxt1.setText(response.job.no);
        jobTypeTxt.setText(response.job.type_id_label);
        // District label and address are joined with no separator, so "A" and "B" show as "AB". A
        // null part shows as the text "null".
        jobAddressTxt.setText(response.job.district_label + response.job.address);
        jobDateTxt.setText(response.job.date_label);
        jobAbilityTxt.setText(response.job.ability_label);
        jobContentTxt.setText(response.job.intro);
        settlementDateTypeTxt.setText(response.job.settlement_date_type_label);
        settlementTypeTxt.setText(response.job.settlement_type_label);
        jobRulesTxt.setText(response.job.enter_type_label);
        jobSalaryTxt.setText(response.job.salary_label);
        // The count gets the "人" (people) suffix, so 3 shows as "3人".
        applyCountTxt.setText(response.statistical.apply_count + "人");

        // A value above zero shows both the bottom action bar and the operable area. Zero or a
        // negative value hides both with GONE, so they take no layout space.
        if (response.job.is_apply_or_dealine > 0) {
            bottomView.setVisibility(View.VISIBLE);
            operableView.setVisibility(View.VISIBLE);

            // The click listener was attached when the views were bound, so setClickable(false)
            // here is what actually blocks taps on a job past its deadline.
            if (response.job.is_deadline > 0) {
                submitBtn.setText("已截止");
                submitBtn.setBackgroundResource(R.drawable.bottom_btn_gray);
                submitBtn.setClickable(false);
            } else {
                // An open job gets the active background and a clickable "停止招聘" (stop recruiting)
                // button.
                submitBtn.setText("停止招聘");
                submitBtn.setBackgroundResource(R.drawable.bottom_btn_bg);
                submitBtn.setClickable(true);
            }

            applyCountTxt.setText(response.statistical.apply_count + "人");

        } else {
            bottomView.setVisibility(View.GONE);
            operableView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRequestError(String url, String message) {
        showShortToast(message);
    }

    @Override
    public void showJobStopped(String msg) {
        // Reloading makes showJobDetail run again, so the button switches to the gray "已截止"
        // (closed) state.
        showShortToast(msg);
        presenter.loadJobDetail(jobId);
    }

    /**
     * The dialog warns that stopping recruitment cannot be undone. Only Confirm sends stopJob;
     * Cancel just closes the dialog.
     */
    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setTitleText("温馨提示");
        dialog.setMessageText("截止招聘后该工作将无法报名或投递简历且无法恢复，是否确认截止");
        dialog.setCancelListener(new ConfirmDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                dialog.dismissDialog();
            }
        });
        dialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The dialog is closed before the request starts, so a slow response does not
                // leave it on screen.
                dialog.dismissDialog();
                presenter.stopJob(jobId);
            }
        });
        dialog.showDialog();
    }

}
