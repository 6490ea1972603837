/*
 * Fills ChooseIdentityActivity's six view fields from the given source view and routes taps on the
 * two panels to onViewClicked; unbind reverses both steps. It must be constructed after the
 * target's layout exists. It can be unbound only once, because unbind clears its own target
 * reference.
 */
package com.tordavel.qingniansupin.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class ChooseIdentityActivity_ViewBinding<T extends ChooseIdentityActivity> implements Unbinder {
  protected T target;

  private View studentViewClick;

  private View companyViewClick;

  public ChooseIdentityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is absent or the view has an unexpected type, so
    // the layout must contain all six ids with these widget types.
    target.studentImg = Utils.findRequiredViewAsType(source, R.id.student_img, "field 'studentImg'", ImageView.class);
    target.studentTxt = Utils.findRequiredViewAsType(source, R.id.student_txt, "field 'studentTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.student_view, "field 'studentView' and method 'onViewClicked'");
    target.studentView = Utils.castView(view, R.id.student_view, "field 'studentView'", LinearLayout.class);
    // The panel views are also kept here, so unbind can still remove their listeners after it has
    // nulled the target's fields.
    studentViewClick = view;
    // The debouncing listener ignores further clicks until the first click has been handled, so a
    // quick double tap reaches onViewClicked once and does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.companyImg = Utils.findRequiredViewAsType(source, R.id.company_img, "field 'companyImg'", ImageView.class);
    target.companyTxt = Utils.findRequiredViewAsType(source, R.id.company_txt, "field 'companyTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company_view, "field 'companyView' and method 'onViewClicked'");
    target.companyView = Utils.castView(view, R.id.company_view, "field 'companyView'", LinearLayout.class);
    companyViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.studentImg = null;
    target.studentTxt = null;
    target.studentView = null;
    target.companyImg = null;
    target.companyTxt = null;
    target.companyView = null;

    // Listeners are removed through the saved references because the target's view fields were
    // cleared just above.
    studentViewClick.setOnClickListener(null);
    studentViewClick = null;
    companyViewClick.setOnClickListener(null);
    companyViewClick = null;

    this.target = null;
  }
}
