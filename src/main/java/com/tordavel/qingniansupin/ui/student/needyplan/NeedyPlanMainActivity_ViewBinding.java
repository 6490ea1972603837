/*
 * Attaches NeedyPlanMainActivity's five view fields to the layout and sends taps on submit_btn and
 * to_plan to onViewClicked, which tells the two apart by view id. unbind releases the fields and
 * both listeners and may run only once.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class NeedyPlanMainActivity_ViewBinding<T extends NeedyPlanMainActivity> implements Unbinder {
  protected T target;

  private View submitBtnView;

  private View toPlanView;

  public NeedyPlanMainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
    // The clickable views are saved in fields so unbind can remove their listeners after the
    // target's fields are cleared.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_plan, "field 'toPlan' and method 'onViewClicked'");
    target.toPlan = Utils.castView(view, R.id.to_plan, "field 'toPlan'", TextView.class);
    toPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.topView = null;
    target.submitBtn = null;
    target.toPlan = null;
    target.bottomView = null;

    // Removing the listeners drops their reference to the activity before the saved views are
    // released.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    toPlanView.setOnClickListener(null);
    toPlanView = null;
  }
}
