/*
 * Shows one full-time job to the employer who posted it and lets them stop its recruiting. The job
 * id comes from the "job_id" intent extra, and FulltimeJobDetailPresenter loads the job, which
 * returns through showFulltimeJobDetail. The submit button opens a confirmation dialog; confirming
 * calls stopFulltimeJob. Success arrives in onJobStopped, which reloads the job so the bottom bar
 * matches the new is_deadline. Failures arrive in showActionError.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.EntrustEmployersFulltimeJobDetailBean;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.view.ConfirmDialog;

/**
 * 公司全职职位详情
 */
public class EntrustEmployersFulltimeDetailActivity extends BaseActivity implements FulltimeJobDetailView {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.title_txt1)
    TextView titleTxt1;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.bottom_view)
    LinearLayout bottomView;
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
    @BindView(R.id.apply_count_txt)
    TextView applyCountTxt;
    @BindView(R.id.operable_view)
    LinearLayout operableView;

    /**
     * Read from the "job_id" extra and used for every load and stop request; it is null if the
     * extra is absent.
     */
    private String jobId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_companyjobs_fulltime_detail;
    }

    @Override
    protected void initViews() {
        titleTxt.setText("");
        // initData loads with this value too, so it relies on initViews having run first.
        jobId = getIntent().getStringExtra("job_id");
        ((FulltimeJobDetailPresenter) presenter).loadFulltimeJobDetail(jobId);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((FulltimeJobDetailPresenter) presenter).loadFulltimeJobDetail(jobId);
    }

    /**
     * Wired to submit_btn by the view binding. The dialog separates the irreversible stop request
     * from the tap itself.
     */
    @OnClick({R.id.submit_btn})
    public void onViewClicked() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        confirmDialog.setTitle("温馨提示");
        confirmDialog.setMessage("截止招聘后您将无法收到求职者的简历，您也将无法对同学发送此工作的邀约，是否确认暂停");
        confirmDialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Closes the dialog before sending the request; the outcome comes back through
                // onJobStopped or showActionError.
                confirmDialog.dismiss();
                ((FulltimeJobDetailPresenter) presenter).stopFulltimeJob(jobId);
            }
        });
        confirmDialog.show();
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public FulltimeJobDetailPresenter newPresenter() {
        return new FulltimeJobDetailPresenter();
    }

    /**
     * Copies the job fields into their text views, then uses is_deadline to choose the bottom bar
     * state.
     */
    @Override
    public void showFulltimeJobDetail(String requestTag, EntrustEmployersFulltimeJobDetailBean fulltimeJobDetail) {
        titleTxt.setText(fulltimeJobDetail.job.title);
        titleTxt1.setText(fulltimeJobDetail.job.no);
        jobAddressTxt.setText(fulltimeJobDetail.job.label_address);
        jobSalaryTxt.setText(fulltimeJobDetail.job.label_salary);
        jobEducationTxt.setText(fulltimeJobDetail.job.label_education_id);
        jobExperienceTxt.setText(fulltimeJobDetail.job.label_experience);
        jobContentTxt.setText(fulltimeJobDetail.job.intro);
        internshipTxt.setText(fulltimeJobDetail.job.label_is_internship);
        jobRulesTxt.setText(fulltimeJobDetail.job.label_address);
        // The bottom bar and the operable view show when is_deadline >= 0. When is_deadline > 0
        // the button reads 已截止, turns grey and cannot be clicked; otherwise it stops recruiting.
        if (fulltimeJobDetail.job.is_deadline >= 0) {
            bottomView.setVisibility(View.VISIBLE);
            operableView.setVisibility(View.VISIBLE);
            if (fulltimeJobDetail.job.is_deadline > 0) {
                submitBtn.setText("已截止");
                submitBtn.setBackgroundResource(R.drawable.bottom_btn_gray);
                submitBtn.setClickable(false);
            } else {
                submitBtn.setText("停止招聘");
                submitBtn.setBackgroundResource(R.drawable.bottom_btn_bg);
                submitBtn.setClickable(true);
            }
        } else {
            bottomView.setVisibility(View.GONE);
            operableView.setVisibility(View.GONE);
        }
    }

    /**
     * Only shows the message; the screen keeps its current state, so the user can try again.
     */
    @Override
    public void showActionError(String requestTag, String errorMsg) {
        showShortToast(errorMsg);
    }

    /**
     * After a stop, reloading the detail lets the server's new is_deadline switch the button to
     * its grey, unclickable form.
     */
    @Override
    public void onJobStopped(String message) {
        showShortToast(message);
        ((FulltimeJobDetailPresenter) presenter).loadFulltimeJobDetail(jobId);
    }
}
