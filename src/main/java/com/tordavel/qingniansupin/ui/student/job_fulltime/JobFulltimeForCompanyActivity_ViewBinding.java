/*
 * Binds JobFulltimeForCompanyActivity's header views, fragment container and tab views by id, and
 * sends taps on the info and job tabs to onViewClicked. Binding happens entirely in the
 * constructor; unbind nulls the fields, detaches both listeners and clears the target, so it may
 * run only once.
 */
package com.tordavel.qingniansupin.ui.student.job_fulltime;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Writes the activity's package-private fields directly; the type check on each lookup throws if a
 * view is missing or of the wrong class.
 */
public class JobFulltimeForCompanyActivity_ViewBinding<T extends JobFulltimeForCompanyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listeners later.
   */
  private View infoBtnClick;

  private View jobBtnClick;

  public JobFulltimeForCompanyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.mainFragmentContainer = Utils.findRequiredViewAsType(source, R.id.main_fragment_container, "field 'mainFragmentContainer'", FrameLayout.class);
    target.employeePortraitImage = Utils.findRequiredViewAsType(source, R.id.employee_portrait_image, "field 'employeePortraitImage'", CircleImageView.class);
    target.companyNameTxt = Utils.findRequiredViewAsType(source, R.id.company_name_txt, "field 'companyNameTxt'", TextView.class);
    target.companyContentTxt = Utils.findRequiredViewAsType(source, R.id.company_content_txt, "field 'companyContentTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.info_btn, "field 'infoBtn' and method 'onViewClicked'");
    target.infoBtn = Utils.castView(view, R.id.info_btn, "field 'infoBtn'", TextView.class);
    infoBtnClick = view;
    // Debounced so quick repeat taps on a tab trigger at most one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The underline is bound as a plain View because it is only shown or hidden.
    target.infoXian = Utils.findRequiredView(source, R.id.info_xian, "field 'infoXian'");
    view = Utils.findRequiredView(source, R.id.job_btn, "field 'jobBtn' and method 'onViewClicked'");
    target.jobBtn = Utils.castView(view, R.id.job_btn, "field 'jobBtn'", TextView.class);
    jobBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jobXian = Utils.findRequiredView(source, R.id.job_xian, "field 'jobXian'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of detaching twice.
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

    // Listeners go after the fields are cleared, so no tap reaches the emptied activity.
    infoBtnClick.setOnClickListener(null);
    infoBtnClick = null;
    jobBtnClick.setOnClickListener(null);
    jobBtnClick = null;

    this.target = null;
  }
}
