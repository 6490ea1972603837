/*
 * Wires the fragment's layout to its fields. The constructor looks up each required view in the
 * given root, casts it to the field's type and assigns it. For the seven clickable rows it also
 * keeps the view and attaches a debouncing click listener that forwards to onViewClicked. unbind
 * reverses this by clearing the fields and listeners, and it may run only once per binding.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class ReleaseParttimeSteponeFragment_ViewBinding<T extends ReleaseParttimeSteponeFragment> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * These clickable views are kept here so unbind can remove their listeners after the target's
   * fields have been nulled.
   */
  private View submitView;
  private View jobTypeView;
  private View jobAddressView;
  private View abilityView;
  private View jobTimeView;
  private View timeStartView;
  private View timeEndView;

  public ReleaseParttimeSteponeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run submit twice or open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Edit fields and the root view have no click handler, so each is looked up and cast in a
    // single call.
    target.jobNameEdit = Utils.findRequiredViewAsType(source, R.id.job_name_edit, "field 'jobNameEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.job_type_txt, "field 'jobTypeTxt' and method 'onViewClicked'");
    target.jobTypeTxt = Utils.castView(view, R.id.job_type_txt, "field 'jobTypeTxt'", TextView.class);
    jobTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_address_txt, "field 'jobAddressTxt' and method 'onViewClicked'");
    target.jobAddressTxt = Utils.castView(view, R.id.job_address_txt, "field 'jobAddressTxt'", TextView.class);
    jobAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ability_txt, "field 'abilityTxt' and method 'onViewClicked'");
    target.abilityTxt = Utils.castView(view, R.id.ability_txt, "field 'abilityTxt'", TextView.class);
    abilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_time_txt, "field 'jobTimeTxt' and method 'onViewClicked'");
    target.jobTimeTxt = Utils.castView(view, R.id.job_time_txt, "field 'jobTimeTxt'", TextView.class);
    jobTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_start_txt, "field 'timeStartTxt' and method 'onViewClicked'");
    target.timeStartTxt = Utils.castView(view, R.id.time_start_txt, "field 'timeStartTxt'", TextView.class);
    timeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_end_txt, "field 'timeEndTxt' and method 'onViewClicked'");
    target.timeEndTxt = Utils.castView(view, R.id.time_end_txt, "field 'timeEndTxt'", TextView.class);
    timeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.jobContentEdit = Utils.findRequiredViewAsType(source, R.id.job_content_edit, "field 'jobContentEdit'", EditText.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the fragment from holding views from the layout it no longer uses.
    target.submitBtn = null;
    target.jobNameEdit = null;
    target.jobTypeTxt = null;
    target.jobAddressTxt = null;
    target.abilityTxt = null;
    target.jobTimeTxt = null;
    target.timeStartTxt = null;
    target.timeEndTxt = null;
    target.jobContentEdit = null;
    target.rootView = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the fragment.
    submitView.setOnClickListener(null);
    submitView = null;
    jobTypeView.setOnClickListener(null);
    jobTypeView = null;
    jobAddressView.setOnClickListener(null);
    jobAddressView = null;
    abilityView.setOnClickListener(null);
    abilityView = null;
    jobTimeView.setOnClickListener(null);
    jobTimeView = null;
    timeStartView.setOnClickListener(null);
    timeStartView = null;
    timeEndView.setOnClickListener(null);
    timeEndView = null;

    this.target = null;
  }
}
