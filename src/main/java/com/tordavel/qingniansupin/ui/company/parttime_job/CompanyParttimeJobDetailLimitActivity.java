/*
 * Shows the application limits of one company part-time job. initViews takes the job id from the
 * "job_id" Intent extra and asks a JobLimitPresenter to load the limits. onLimitLoaded copies the
 * eight label strings of the response's job_limit into their TextViews, and onLimitFailed shows
 * the returned message as a toast.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailLimitBean;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;

public class CompanyParttimeJobDetailLimitActivity extends BaseActivity implements JobLimitView {


  @BindView(R.id.title_txt)
  TextView titleTxt;
  @BindView(R.id.number_label_txt)
  TextView numberLabelTxt;
  @BindView(R.id.identity_type_label_txt)
  TextView identityTypeLabelTxt;
  @BindView(R.id.education_label_txt)
  TextView educationLabelTxt;
  @BindView(R.id.age_label_txt)
  TextView ageLabelTxt;
  @BindView(R.id.height_label_txt)
  TextView heightLabelTxt;
  @BindView(R.id.is_deposit_label_txt)
  TextView isDepositLabelTxt;
  @BindView(R.id.is_punishment_txt)
  TextView isPunishmentTxt;
  @BindView(R.id.experience_type_label_txt)
  TextView experienceTypeLabelTxt;

  /**
   * Null if the launching Intent has no "job_id" extra; it is passed to loadLimit unchanged.
   */
  private String jobId;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_company_parttimejob_detail_limit;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    titleTxt.setText("报名限制");
  }

  @Override
  protected void initViews() {
    // The cast relies on createPresenter below supplying a JobLimitPresenter, and the limits are
    // requested once, with no refresh.
    jobId = getIntent().getStringExtra("job_id");
    ((JobLimitPresenter) presenter).loadLimit(jobId);
  }

  /**
   * Each label is shown as received, with no formatting or default text.
   */
  @Override
  public void onLimitLoaded(String responseMessage, CompanyParttimeJobDetailLimitBean companyParttimeJobDetailLimitBean) {
    numberLabelTxt.setText(companyParttimeJobDetailLimitBean.job_limit.number_label);
    identityTypeLabelTxt.setText(companyParttimeJobDetailLimitBean.job_limit.identity_type_label);
    educationLabelTxt.setText(companyParttimeJobDetailLimitBean.job_limit.education_label);
    ageLabelTxt.setText(companyParttimeJobDetailLimitBean.job_limit.age_label);
    heightLabelTxt.setText(companyParttimeJobDetailLimitBean.job_limit.height_label);
    isDepositLabelTxt.setText(companyParttimeJobDetailLimitBean.job_limit.is_deposit_label);
    isPunishmentTxt.setText(companyParttimeJobDetailLimitBean.job_limit.is_punishment);
    experienceTypeLabelTxt.setText(companyParttimeJobDetailLimitBean.job_limit.experience_type_label);
  }

  @Override
  public void onLimitFailed(String errorMessage, String returnMessage) {
    // Failure only shows the message; the TextViews keep whatever the layout gave them.
    showShortToast(returnMessage);
  }

  public JobLimitPresenter buildPresenter() {
    return new JobLimitPresenter();
  }

  @Override
  public BasePresenter createPresenter() {
    return buildPresenter();
  }
}
