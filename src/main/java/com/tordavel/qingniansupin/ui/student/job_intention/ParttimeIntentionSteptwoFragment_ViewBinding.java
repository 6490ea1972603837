/*
 * Binds the part-time intention fragment's views with ButterKnife. The constructor finds the
 * submit button, the add view, the district list and the two salary inputs in source, stores them
 * on the target, and routes clicks on the first two to target.onViewClicked. unbind reverses this
 * by clearing the fields and click listeners, and it may run only once per binding.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

/**
 * 兼职求职意向
 *
 */
public class ParttimeIntentionSteptwoFragment_ViewBinding<T extends ParttimeIntentionSteptwoFragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View submitBtnView;
  private View addViewView;

  public ParttimeIntentionSteptwoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from source, so the
    // layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    // Both clickable views call onViewClicked with the clicked view, so the fragment can tell
    // which one fired; the debouncing listener filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_view, "field 'addView' and method 'onViewClicked'");
    target.addView = Utils.castView(view, R.id.add_view, "field 'addView'", LinearLayout.class);
    addViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.districtRecyclerview = Utils.findRequiredViewAsType(source, R.id.district_recyclerview, "field 'districtRecyclerview'", RecyclerView.class);
    target.salaryMinEdit = Utils.findRequiredViewAsType(source, R.id.salary_min_edit, "field 'salaryMinEdit'", EditText.class);
    target.salaryMaxEdit = Utils.findRequiredViewAsType(source, R.id.salary_max_edit, "field 'salaryMaxEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.submitBtn = null;
    target.addView = null;
    target.districtRecyclerview = null;
    target.salaryMinEdit = null;
    target.salaryMaxEdit = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    addViewView.setOnClickListener(null);
    addViewView = null;

    this.target = null;
  }
}
