/*
 * Puts the full-time job detail screen's views into the target activity's fields and routes taps
 * on the submit button to target.onViewClicked(). unbind() undoes both steps. The constructor
 * finds each view by resource id under source. If a view is missing or has the wrong class, the
 * lookup throws, and the quoted field description appears in the message. The binding keeps the
 * target and the submit view so that unbind can reach them later. A second unbind finds target
 * already null and throws IllegalStateException.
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
 * 全职 - 职位详情
 */
public class CompanyJobsFulltimeDetailActivity_ViewBinding<T extends CompanyJobsFulltimeDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.submitBtn so that unbind can still detach the listener after the
   * target's fields are set to null.
   */
  private View submitClickView;

  public CompanyJobsFulltimeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.titleTxt1 = Utils.findRequiredViewAsType(source, R.id.title_txt1, "field 'titleTxt1'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
    View view;
    // The view is fetched once as a plain View. The same reference is then used for the typed
    // submitBtn field and for the click listener.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitClickView = view;
    // The debouncing listener ignores a click that comes before the previous click has finished
    // dispatching, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
    target.jobAddressTxt = Utils.findRequiredViewAsType(source, R.id.job_address_txt, "field 'jobAddressTxt'", TextView.class);
    target.jobSalaryTxt = Utils.findRequiredViewAsType(source, R.id.job_salary_txt, "field 'jobSalaryTxt'", TextView.class);
    target.jobEducationTxt = Utils.findRequiredViewAsType(source, R.id.job_education_txt, "field 'jobEducationTxt'", TextView.class);
    target.jobExperienceTxt = Utils.findRequiredViewAsType(source, R.id.job_experience_txt, "field 'jobExperienceTxt'", TextView.class);
    target.jobContentTxt = Utils.findRequiredViewAsType(source, R.id.job_content_txt, "field 'jobContentTxt'", TextView.class);
    target.internshipTxt = Utils.findRequiredViewAsType(source, R.id.internship_txt, "field 'internshipTxt'", TextView.class);
    target.jobRulesTxt = Utils.findRequiredViewAsType(source, R.id.job_rules_txt, "field 'jobRulesTxt'", TextView.class);
    target.applyCountTxt = Utils.findRequiredViewAsType(source, R.id.apply_count_txt, "field 'applyCountTxt'", TextView.class);
    target.operableView = Utils.findRequiredViewAsType(source, R.id.operable_view, "field 'operableView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on a null
    // submitClickView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.titleTxt1 = null;
    target.rightBtn = null;
    target.topView = null;
    target.submitBtn = null;
    target.bottomView = null;
    target.jobAddressTxt = null;
    target.jobSalaryTxt = null;
    target.jobEducationTxt = null;
    target.jobExperienceTxt = null;
    target.jobContentTxt = null;
    target.internshipTxt = null;
    target.jobRulesTxt = null;
    target.applyCountTxt = null;
    target.operableView = null;

    // Detaching the listener drops the anonymous listener's reference to the target, so the view
    // no longer keeps the activity reachable.
    submitClickView.setOnClickListener(null);
    submitClickView = null;

    // Setting target to null last marks the binding as cleared for the guard above.
    this.target = null;
  }
}
