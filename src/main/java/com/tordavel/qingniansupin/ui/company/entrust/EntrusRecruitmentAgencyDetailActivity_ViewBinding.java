/*
 * Binds the detail activity's fields to views found in the inflated layout, connects both bottom
 * buttons to onViewClicked, and undoes all of it in unbind. The constructor looks up each id as a
 * required view, so a missing id or a wrong view type fails at binding time, with the field name
 * in the error message. The two button views are also kept here because unbind must clear their
 * listeners after the activity's own fields are set to null. unbind can run only once; a second
 * call throws because target has already been cleared.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class EntrusRecruitmentAgencyDetailActivity_ViewBinding<T extends EntrusRecruitmentAgencyDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener from the first button without reading the activity
   * field it has just nulled.
   */
  private View rejectView;

  private View acceptView;

  public EntrusRecruitmentAgencyDetailActivity_ViewBinding(final T target, View view) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(view, R.id.title_txt, "field 'titleTxt'", TextView.class);
    View view1 = Utils.findRequiredView(view, R.id.btn_view1, "field 'btnView1' and method 'onViewClicked'");
    target.btnView1 = Utils.castView(view1, R.id.btn_view1, "field 'btnView1'", TextView.class);
    rejectView = view1;
    // DebouncingOnClickListener ignores a click that arrives before its posted re-enable runs, so
    // a quick double tap does not call onViewClicked twice.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.btn_view2, "field 'btnView2' and method 'onViewClicked'");
    target.btnView2 = Utils.castView(view2, R.id.btn_view2, "field 'btnView2'", TextView.class);
    acceptView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.jobTitleTxt = Utils.findRequiredViewAsType(view, R.id.job_title_txt, "field 'jobTitleTxt'", TextView.class);
    target.jobTypeTxt = Utils.findRequiredViewAsType(view, R.id.job_type_txt, "field 'jobTypeTxt'", TextView.class);
    target.jobContentTxt = Utils.findRequiredViewAsType(view, R.id.job_content_txt, "field 'jobContentTxt'", TextView.class);
    target.entrustNameTxt = Utils.findRequiredViewAsType(view, R.id.entrust_name_txt, "field 'entrustNameTxt'", TextView.class);
    target.entrustPhoneTxt = Utils.findRequiredViewAsType(view, R.id.entrust_phone_txt, "field 'entrustPhoneTxt'", TextView.class);
    target.logoImg = Utils.findRequiredViewAsType(view, R.id.logo_img, "field 'logoImg'", ImageView.class);
    target.companyName = Utils.findRequiredViewAsType(view, R.id.company_name, "field 'companyName'", TextView.class);
    target.industryTxt = Utils.findRequiredViewAsType(view, R.id.industry_txt, "field 'industryTxt'", TextView.class);
    target.scaleTxt = Utils.findRequiredViewAsType(view, R.id.scale_txt, "field 'scaleTxt'", TextView.class);
    target.comapnyView = Utils.findRequiredViewAsType(view, R.id.comapny_view, "field 'comapnyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when target and the stored button views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.btnView1 = null;
    target.btnView2 = null;
    target.jobTitleTxt = null;
    target.jobTypeTxt = null;
    target.jobContentTxt = null;
    target.entrustNameTxt = null;
    target.entrustPhoneTxt = null;
    target.logoImg = null;
    target.companyName = null;
    target.industryTxt = null;
    target.scaleTxt = null;
    target.comapnyView = null;

    // Removing the listeners drops the anonymous callbacks that hold target, so the button views
    // no longer keep the activity reachable.
    rejectView.setOnClickListener(null);
    rejectView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;

    this.target = null;
  }
}
