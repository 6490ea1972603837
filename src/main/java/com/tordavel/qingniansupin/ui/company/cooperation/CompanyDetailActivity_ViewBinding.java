/*
 * Connects CompanyDetailActivity's annotated fields to views found by id and routes clicks on the
 * info and jobs buttons to its onViewClicked method; unbind undoes both. Every lookup is required,
 * so a missing view or one of the wrong type makes construction fail with a message naming the
 * field. The two button views are kept in their own fields because unbind needs them to remove the
 * click listeners after the target's fields are already null.
 */
package com.tordavel.qingniansupin.ui.company.cooperation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CompanyDetailActivity_ViewBinding<T extends CompanyDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View infoBtnView;

  private View jobBtnView;

  public CompanyDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.mainFragmentContainer = Utils.findRequiredViewAsType(source, R.id.main_fragment_container, "field 'mainFragmentContainer'", FrameLayout.class);
    target.employeePortraitImage = Utils.findRequiredViewAsType(source, R.id.employee_portrait_image, "field 'employeePortraitImage'", CircleImageView.class);
    target.companyNameTxt = Utils.findRequiredViewAsType(source, R.id.company_name_txt, "field 'companyNameTxt'", TextView.class);
    target.companyContentTxt = Utils.findRequiredViewAsType(source, R.id.company_content_txt, "field 'companyContentTxt'", TextView.class);
    // The info button is looked up once as a plain View, then cast for the field and reused for
    // the listener; the error message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.info_btn, "field 'infoBtn' and method 'onViewClicked'");
    target.infoBtn = Utils.castView(view, R.id.info_btn, "field 'infoBtn'", TextView.class);
    infoBtnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks and then passes the clicked view on,
    // so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoXian = Utils.findRequiredView(source, R.id.info_xian, "field 'infoXian'");
    view = Utils.findRequiredView(source, R.id.job_btn, "field 'jobBtn' and method 'onViewClicked'");
    target.jobBtn = Utils.castView(view, R.id.job_btn, "field 'jobBtn'", TextView.class);
    jobBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jobXian = Utils.findRequiredView(source, R.id.job_xian, "field 'jobXian'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.mainFragmentContainer = null;
    target.employeePortraitImage = null;
    target.companyNameTxt = null;
    target.companyContentTxt = null;
    target.infoBtn = null;
    target.infoXian = null;
    target.jobBtn = null;
    target.jobXian = null;

    // Removing the listeners drops their reference to the target, so the views no longer call into
    // the activity.
    infoBtnView.setOnClickListener(null);
    infoBtnView = null;
    jobBtnView.setOnClickListener(null);
    jobBtnView = null;

    // Cleared last, so a second unbind throws.
    this.target = null;
  }
}
