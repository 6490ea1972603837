/*
 * Puts the part-time job detail screen's 19 views into the target activity's fields, including the
 * job-limit and contact views. It routes submit-button taps to target.onViewClicked(). Each lookup
 * is by resource id under source and throws if the view is absent or not of the expected class.
 * unbind() sets all 19 fields to null, detaches the click listener and drops the target. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.tordavel.qingniansupin.ui.company.cooperation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

/**
 * 兼职 - 兼职详情
 */
public class CompanyJobsParttimeDetailActivity_ViewBinding<T extends CompanyJobsParttimeDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the submit view separately so that unbind can remove its listener after target.submitBtn
   * has been set to null.
   */
  private View submitClickView;

  public CompanyJobsParttimeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.titleTxt1 = Utils.findRequiredViewAsType(source, R.id.title_txt1, "field 'titleTxt1'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
    View view;
    // One lookup feeds both the cast submitBtn field and the listener below, so both refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitClickView = view;
    // Drops a click that arrives while an earlier one is still being dispatched, so a double tap
    // opens only one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
    target.jobTypeTxt = Utils.findRequiredViewAsType(source, R.id.job_type_txt, "field 'jobTypeTxt'", TextView.class);
    target.jobAddressTxt = Utils.findRequiredViewAsType(source, R.id.job_address_txt, "field 'jobAddressTxt'", TextView.class);
    target.jobAbilityTxt = Utils.findRequiredViewAsType(source, R.id.job_ability_txt, "field 'jobAbilityTxt'", TextView.class);
    target.jobDateTxt = Utils.findRequiredViewAsType(source, R.id.job_date_txt, "field 'jobDateTxt'", TextView.class);
    target.jobContentTxt = Utils.findRequiredViewAsType(source, R.id.job_content_txt, "field 'jobContentTxt'", TextView.class);
    target.jobSalaryTxt = Utils.findRequiredViewAsType(source, R.id.job_salary_txt, "field 'jobSalaryTxt'", TextView.class);
    target.settlementDateTypeTxt = Utils.findRequiredViewAsType(source, R.id.settlement_date_type_txt, "field 'settlementDateTypeTxt'", TextView.class);
    target.settlementTypeTxt = Utils.findRequiredViewAsType(source, R.id.settlement_type_txt, "field 'settlementTypeTxt'", TextView.class);
    target.jobLimitTxt = Utils.findRequiredViewAsType(source, R.id.job_limit_txt, "field 'jobLimitTxt'", TextView.class);
    target.jobRulesTxt = Utils.findRequiredViewAsType(source, R.id.job_rules_txt, "field 'jobRulesTxt'", TextView.class);
    target.contactNameTxt = Utils.findRequiredViewAsType(source, R.id.contact_name_txt, "field 'contactNameTxt'", TextView.class);
    target.contactTelTxt = Utils.findRequiredViewAsType(source, R.id.contact_tel_txt, "field 'contactTelTxt'", TextView.class);
    target.applyCountTxt = Utils.findRequiredViewAsType(source, R.id.apply_count_txt, "field 'applyCountTxt'", TextView.class);
    target.operableView = Utils.findRequiredViewAsType(source, R.id.operable_view, "field 'operableView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, and continuing past this point would call
    // setOnClickListener on a null submitClickView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.titleTxt1 = null;
    target.topView = null;
    target.submitBtn = null;
    target.bottomView = null;
    target.jobTypeTxt = null;
    target.jobAddressTxt = null;
    target.jobAbilityTxt = null;
    target.jobDateTxt = null;
    target.jobContentTxt = null;
    target.jobSalaryTxt = null;
    target.settlementDateTypeTxt = null;
    target.settlementTypeTxt = null;
    target.jobLimitTxt = null;
    target.jobRulesTxt = null;
    target.contactNameTxt = null;
    target.contactTelTxt = null;
    target.applyCountTxt = null;
    target.operableView = null;

    // Without this step, the listener would keep referring to the activity through target after
    // the binding is cleared.
    submitClickView.setOnClickListener(null);
    submitClickView = null;

    // Cleared last, after every field, so the guard above catches any repeated unbind.
    this.target = null;
  }
}
