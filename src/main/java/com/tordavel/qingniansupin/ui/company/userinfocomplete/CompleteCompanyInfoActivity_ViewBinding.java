/*
 * Wires CompleteCompanyInfoActivity to its layout. The constructor looks up every annotated view
 * in source, casts it to the field's type and stores it on the target. For the five clickable
 * views it also keeps the view in a field and installs a DebouncingOnClickListener that forwards
 * to onViewClicked. unbind undoes this by nulling the target's fields and removing those
 * listeners, and it may run only once.
 */
package com.tordavel.qingniansupin.ui.company.userinfocomplete;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class CompleteCompanyInfoActivity_ViewBinding<T extends CompleteCompanyInfoActivity> implements Unbinder {
  protected T target;

  /**
   * These fields hold the submit, position, type, scale and intro views in that order, kept so
   * unbind can clear their click listeners.
   */
  private View view2131755195;

  private View view2131755403;

  private View view2131755404;

  private View view2131755405;

  private View view2131755397;

  public CompleteCompanyInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each click-bound view: findRequiredView fetches it untyped, castView narrows it,
    // and the same reference is kept for listener cleanup.
    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
    // The description string is used in the error raised when source lacks the id or the view has
    // another type.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view2131755195 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // debounced, then calls doClick, which hands the clicked view to onViewClicked for dispatch by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.position_txt, "field 'positionTxt' and method 'onViewClicked'");
    target.positionTxt = Utils.castView(view, R.id.position_txt, "field 'positionTxt'", TextView.class);
    view2131755403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.company_name_edit, "field 'companyNameEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.company_type_txt, "field 'companyTypeTxt' and method 'onViewClicked'");
    target.companyTypeTxt = Utils.castView(view, R.id.company_type_txt, "field 'companyTypeTxt'", TextView.class);
    view2131755404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_scale_txt, "field 'companyScaleTxt' and method 'onViewClicked'");
    target.companyScaleTxt = Utils.castView(view, R.id.company_scale_txt, "field 'companyScaleTxt'", TextView.class);
    view2131755405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_intro_txt, "field 'companyIntroTxt' and method 'onViewClicked'");
    target.companyIntroTxt = Utils.castView(view, R.id.company_intro_txt, "field 'companyIntroTxt'", TextView.class);
    view2131755397 = view;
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
    // A second unbind finds target null and throws instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field, so the activity no longer points at views from this layout.
    target.titleTxt = null;
    target.topView = null;
    target.submitBtn = null;
    target.bottomView = null;
    target.txt1 = null;
    target.iv1 = null;
    target.nameEdit = null;
    target.positionTxt = null;
    target.companyNameEdit = null;
    target.companyTypeTxt = null;
    target.companyScaleTxt = null;
    target.companyIntroTxt = null;
    target.rootView = null;

    // Removing the listeners drops the link from each view to the target that the anonymous
    // listeners captured.
    view2131755195.setOnClickListener(null);
    view2131755195 = null;
    view2131755403.setOnClickListener(null);
    view2131755403 = null;
    view2131755404.setOnClickListener(null);
    view2131755404 = null;
    view2131755405.setOnClickListener(null);
    view2131755405 = null;
    view2131755397.setOnClickListener(null);
    view2131755397 = null;

    // Clearing target last is what arms the guard at the top of unbind.
    this.target = null;
  }
}
