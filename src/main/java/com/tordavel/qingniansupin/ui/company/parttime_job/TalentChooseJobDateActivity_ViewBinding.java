/*
 * Generated ButterKnife binding that fills the job-date screen's title, right button and grid
 * fields and routes the right button's clicks to the activity's no-argument onViewClicked.
 * unbind() nulls these fields, detaches the listener and clears the target, and throws if it is
 * called a second time.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class TalentChooseJobDateActivity_ViewBinding<T extends TalentChooseJobDateActivity> implements Unbinder {
  protected T target;

  private View rightBtnView;

  public TalentChooseJobDateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    // The clicked view is not passed on, because the target's handler takes no arguments and
    // serves only this button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.timeRecyclerview = Utils.findRequiredViewAsType(source, R.id.time_recyclerview, "field 'timeRecyclerview'", RecyclerView.class);
  }

  /**
   * Removing the listener matters because it captures the target activity.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.rightBtn = null;
    target.timeRecyclerview = null;

    rightBtnView.setOnClickListener(null);
    rightBtnView = null;

    this.target = null;
  }
}
