/*
 * Connects ReleaseFulltimeSteponeFragment's fields to the views of its inflated layout and wires
 * its clickable views to the fragment's onViewClicked. The constructor looks up each view by id
 * inside the source view and casts it to the field's type. For clickable views it also keeps a
 * reference and sets a debouncing listener. unbind later clears the fields and detaches those
 * listeners, and it can run only once per binding.
 */
package com.tordavel.qingniansupin.ui.company.release_fulltimejob;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class ReleaseFulltimeSteponeFragment_ViewBinding<T extends ReleaseFulltimeSteponeFragment> implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Each of these holds a clickable view found in the constructor, so unbind can remove its
   * listener after the target's field has been nulled.
   */
  private View submitBtnView;

  private View jobTypeTxtView;

  private View jobSkillLabeleTxtView;

  private View jobAddressTxtView;

  private View salaryTxtView;

  private View jobEducationTxtView;

  private View jobNeedExperenceTxtView;

  private View isInternshipTxtView;

  /**
   * Lookups run in a fixed sequence. If a required id is absent from source, Utils throws and the
   * quoted field description identifies the binding in the message. Fields assigned before that
   * point stay set on the target.
   */
  public ReleaseFulltimeSteponeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The same view object serves both the submitBtn field and the click handler, so it is found
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    // The debouncing listener drops a repeat click that arrives before the current one has been
    // handled, so a quick double tap does not call onViewClicked twice. Every clickable view
    // forwards to that single method, which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Edit fields get no click listener, so findRequiredViewAsType looks up and casts in one step
    // and no view reference is kept.
    target.jobNameEdit = Utils.findRequiredViewAsType(source, R.id.job_name_edit, "field 'jobNameEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.job_type_txt, "field 'jobTypeTxt' and method 'onViewClicked'");
    target.jobTypeTxt = Utils.castView(view, R.id.job_type_txt, "field 'jobTypeTxt'", TextView.class);
    jobTypeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_skill_labele_txt, "field 'jobSkillLabeleTxt' and method 'onViewClicked'");
    target.jobSkillLabeleTxt = Utils.castView(view, R.id.job_skill_labele_txt, "field 'jobSkillLabeleTxt'", TextView.class);
    jobSkillLabeleTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_address_txt, "field 'jobAddressTxt' and method 'onViewClicked'");
    target.jobAddressTxt = Utils.castView(view, R.id.job_address_txt, "field 'jobAddressTxt'", TextView.class);
    jobAddressTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.salary_txt, "field 'salaryTxt' and method 'onViewClicked'");
    target.salaryTxt = Utils.castView(view, R.id.salary_txt, "field 'salaryTxt'", TextView.class);
    salaryTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_education_txt, "field 'jobEducationTxt' and method 'onViewClicked'");
    target.jobEducationTxt = Utils.castView(view, R.id.job_education_txt, "field 'jobEducationTxt'", TextView.class);
    jobEducationTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_need_experence_txt, "field 'jobNeedExperenceTxt' and method 'onViewClicked'");
    target.jobNeedExperenceTxt = Utils.castView(view, R.id.job_need_experence_txt, "field 'jobNeedExperenceTxt'", TextView.class);
    jobNeedExperenceTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_internship_txt, "field 'isInternshipTxt' and method 'onViewClicked'");
    target.isInternshipTxt = Utils.castView(view, R.id.is_internship_txt, "field 'isInternshipTxt'", TextView.class);
    isInternshipTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The content edit text and the root layout are bound the same plain way, without listeners.
    target.jobContentEdit = Utils.findRequiredViewAsType(source, R.id.job_content_edit, "field 'jobContentEdit'", EditText.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once; calling unbind again throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields drops the fragment's references to the view hierarchy, so any
    // use of them after unbind fails with a NullPointerException.
    target.submitBtn = null;
    target.jobNameEdit = null;
    target.jobTypeTxt = null;
    target.jobSkillLabeleTxt = null;
    target.jobAddressTxt = null;
    target.salaryTxt = null;
    target.jobEducationTxt = null;
    target.jobNeedExperenceTxt = null;
    target.isInternshipTxt = null;
    target.jobContentEdit = null;
    target.rootView = null;

    // Listeners are removed through the kept view references rather than the target's fields,
    // since those were just cleared.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    jobTypeTxtView.setOnClickListener(null);
    jobTypeTxtView = null;
    jobSkillLabeleTxtView.setOnClickListener(null);
    jobSkillLabeleTxtView = null;
    jobAddressTxtView.setOnClickListener(null);
    jobAddressTxtView = null;
    salaryTxtView.setOnClickListener(null);
    salaryTxtView = null;
    jobEducationTxtView.setOnClickListener(null);
    jobEducationTxtView = null;
    jobNeedExperenceTxtView.setOnClickListener(null);
    jobNeedExperenceTxtView = null;
    isInternshipTxtView.setOnClickListener(null);
    isInternshipTxtView = null;

    this.target = null;
  }
}
