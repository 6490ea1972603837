/*
 * Looks up each view of JobFulltimeDetailForPublishActivity by id, stores it in the activity's
 * matching field, and wires the company view and both tab buttons to onViewClicked. The
 * constructor does all binding at once and must run before the activity touches any of those
 * fields. unbind undoes it: it nulls the fields, detaches the three click listeners and drops the
 * target, after which a second unbind fails.
 */
package com.tordavel.qingniansupin.ui.student.job_fulltime;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over T so it can bind any subclass of the activity; it writes the package-private fields
 * directly.
 */
public class JobFulltimeDetailForPublishActivity_ViewBinding<T extends JobFulltimeDetailForPublishActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View comapnyViewClick;

  private View fulltimeBtnClick;

  private View parttimeBtnClick;

  public JobFulltimeDetailForPublishActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or the view has a different type.
    target.jobRecycrelView = Utils.findRequiredViewAsType(source, R.id.job_recycrelView, "field 'jobRecycrelView'", RecyclerView.class);
    target.employeePortraitImage = Utils.findRequiredViewAsType(source, R.id.employee_portrait_image, "field 'employeePortraitImage'", CircleImageView.class);
    target.employeeNameTxt = Utils.findRequiredViewAsType(source, R.id.employee_name_txt, "field 'employeeNameTxt'", TextView.class);
    target.employeeCompanyNameTxt = Utils.findRequiredViewAsType(source, R.id.employee_company_name_txt, "field 'employeeCompanyNameTxt'", TextView.class);
    target.isAuthView = Utils.findRequiredViewAsType(source, R.id.is_auth_view, "field 'isAuthView'", TextView.class);
    target.comapnyLogoImage = Utils.findRequiredViewAsType(source, R.id.comapny_logo_image, "field 'comapnyLogoImage'", CircleImageView.class);
    target.companyNameTxt = Utils.findRequiredViewAsType(source, R.id.company_name_txt, "field 'companyNameTxt'", TextView.class);
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'contentTxt'", TextView.class);
    // The clickable views are first found as plain View, then cast, so the same reference can both
    // fill the field and receive the listener.
    view = Utils.findRequiredView(source, R.id.comapny_view, "field 'comapnyView' and method 'onViewClicked'");
    target.comapnyView = Utils.castView(view, R.id.comapny_view, "field 'comapnyView'", LinearLayout.class);
    comapnyViewClick = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap on a tab sends at most
    // one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.collapseToolbar = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapseToolbar'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.fulltime_btn, "field 'fulltimeBtn' and method 'onViewClicked'");
    target.fulltimeBtn = Utils.castView(view, R.id.fulltime_btn, "field 'fulltimeBtn'", TextView.class);
    fulltimeBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tab underline is only shown or hidden, so it is bound as a plain View with no type
    // check.
    target.fulltimeXian = Utils.findRequiredView(source, R.id.fulltime_xian, "field 'fulltimeXian'");
    view = Utils.findRequiredView(source, R.id.parttime_btn, "field 'parttimeBtn' and method 'onViewClicked'");
    target.parttimeBtn = Utils.castView(view, R.id.parttime_btn, "field 'parttimeBtn'", TextView.class);
    parttimeBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.parttimeXian = Utils.findRequiredView(source, R.id.parttime_xian, "field 'parttimeXian'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.nodatasTxt = Utils.findRequiredViewAsType(source, R.id.nodatas_txt, "field 'nodatasTxt'", TextView.class);
    target.hasNodatasView = Utils.findRequiredViewAsType(source, R.id.has_nodatas_view, "field 'hasNodatasView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; calling it twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jobRecycrelView = null;
    target.employeePortraitImage = null;
    target.employeeNameTxt = null;
    target.employeeCompanyNameTxt = null;
    target.isAuthView = null;
    target.comapnyLogoImage = null;
    target.companyNameTxt = null;
    target.contentTxt = null;
    target.comapnyView = null;
    target.collapseToolbar = null;
    target.fulltimeBtn = null;
    target.fulltimeXian = null;
    target.parttimeBtn = null;
    target.parttimeXian = null;
    target.refreshLayout = null;
    target.titleTxt = null;
    target.nodatasTxt = null;
    target.hasNodatasView = null;

    // Removing the listeners stops a late tap from reaching an activity whose fields are already
    // null.
    comapnyViewClick.setOnClickListener(null);
    comapnyViewClick = null;
    fulltimeBtnClick.setOnClickListener(null);
    fulltimeBtnClick = null;
    parttimeBtnClick.setOnClickListener(null);
    parttimeBtnClick = null;

    // Cleared last, so a failure partway through would leave the target set.
    this.target = null;
  }
}
