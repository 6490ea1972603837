/*
 * Binds the views of the fragment's layout to its fields and wires click handling for the step-two
 * form. The constructor looks up each required view by id, casts it and stores it on the target.
 * For the five clickable views it also installs a listener that forwards to
 * target.onViewClicked(View). unbind reverses all of this by nulling the fields, removing the
 * listeners and dropping the target, and it may run only once.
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

public class ReleaseParttimeSteptwoFragment_ViewBinding<T extends ReleaseParttimeSteptwoFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's own
   * fields have been nulled.
   */
  private View submitBtnView;

  private View salaryUnitTxtView;

  private View settlementDateTypeTxtView;

  private View settlementTypeTxtView;

  private View otherWelfareTxtView;

  public ReleaseParttimeSteptwoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap does not trigger the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the single handler can tell the five views apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.salary_unit_txt, "field 'salaryUnitTxt' and method 'onViewClicked'");
    target.salaryUnitTxt = Utils.castView(view, R.id.salary_unit_txt, "field 'salaryUnitTxt'", TextView.class);
    salaryUnitTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The salary input and, further down, the root layout are bound without click listeners.
    target.salaryEdit = Utils.findRequiredViewAsType(source, R.id.salary_edit, "field 'salaryEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.settlement_date_type_txt, "field 'settlementDateTypeTxt' and method 'onViewClicked'");
    target.settlementDateTypeTxt = Utils.castView(view, R.id.settlement_date_type_txt, "field 'settlementDateTypeTxt'", TextView.class);
    settlementDateTypeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settlement_type_txt, "field 'settlementTypeTxt' and method 'onViewClicked'");
    target.settlementTypeTxt = Utils.castView(view, R.id.settlement_type_txt, "field 'settlementTypeTxt'", TextView.class);
    settlementTypeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_welfare_txt, "field 'otherWelfareTxt' and method 'onViewClicked'");
    target.otherWelfareTxt = Utils.castView(view, R.id.other_welfare_txt, "field 'otherWelfareTxt'", TextView.class);
    otherWelfareTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.submitBtn = null;
    target.salaryUnitTxt = null;
    target.salaryEdit = null;
    target.settlementDateTypeTxt = null;
    target.settlementTypeTxt = null;
    target.otherWelfareTxt = null;
    target.rootView = null;

    // Removing the listeners drops each view's reference to the target held by its anonymous
    // listener, so the views no longer keep the fragment reachable.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    salaryUnitTxtView.setOnClickListener(null);
    salaryUnitTxtView = null;
    settlementDateTypeTxtView.setOnClickListener(null);
    settlementDateTypeTxtView = null;
    settlementTypeTxtView.setOnClickListener(null);
    settlementTypeTxtView = null;
    otherWelfareTxtView.setOnClickListener(null);
    otherWelfareTxtView = null;

    this.target = null;
  }
}
