/*
 * Binds the success screen's title and its two buttons into the activity and routes taps on both
 * buttons through debounced listeners to onViewClicked. unbind nulls those fields, detaches both
 * listeners through the saved view references and throws if called a second time.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class NeedyPlanUpdateSuccessActivity_ViewBinding<T extends NeedyPlanUpdateSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * Saved so unbind can still reach the button after target.submitBtn is nulled.
   */
  private View submitBtnView;

  private View submitBtn1View;

  public NeedyPlanUpdateSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing from the layout or has the
    // wrong view type.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    // Both buttons share onViewClicked, which switches on the view id to pick the home or schedule
    // path.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn1, "field 'submitBtn1' and method 'onViewClicked'");
    target.submitBtn1 = Utils.castView(view, R.id.submit_btn1, "field 'submitBtn1'", TextView.class);
    submitBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null only at the end of the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.submitBtn = null;
    target.submitBtn1 = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    submitBtn1View.setOnClickListener(null);
    submitBtn1View = null;

    this.target = null;
  }
}
