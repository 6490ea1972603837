/*
 * Binds the fragment's submit button and position list from its layout and routes submit clicks
 * through a debounced listener to the no-argument onViewClicked(). unbind() clears both fields,
 * detaches the listener and throws if called a second time.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class ParttimeIntentionSteponeFragment_ViewBinding<T extends ParttimeIntentionSteponeFragment>
    implements Unbinder {
  protected T target;

  private View submitBtnClickable;

  public ParttimeIntentionSteponeFragment_ViewBinding(final T target, View view) {
    this.target = target;

    View view1;
    // The lookup throws if submit_btn is absent; the raw View is kept so the listener can be
    // removed later.
    view1 = Utils.findRequiredView(view, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view1, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnClickable = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.positionRecyclerView = Utils.findRequiredViewAsType(view, R.id.position_recycler_view, "field 'positionRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.submitBtn = null;
    target.positionRecyclerView = null;

    submitBtnClickable.setOnClickListener(null);
    submitBtnClickable = null;

    this.target = null;
  }
}
