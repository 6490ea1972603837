/*
 * Links the fragment's view fields to views in an inflated layout and sends taps on the type and
 * city buttons to onViewClicked. The constructor must run before the fragment touches its bound
 * fields. unbind nulls every field, removes both click listeners and can run only once.
 */
package com.tordavel.qingniansupin.ui.company.cooperation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;

public class CompanyDetailJobsFragment_ViewBinding<T extends CompanyDetailJobsFragment> implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind detectable.
   */
  protected T target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View recommendBtnView;

  private View cityBtnView;

  public CompanyDetailJobsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the given description when the id is missing from source or the view
    // has another type.
    target.recommendTxt = Utils.findRequiredViewAsType(source, R.id.recommend_txt, "field 'recommendTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recommend_btn, "field 'recommendBtn' and method 'onViewClicked'");
    target.recommendBtn = Utils.castView(view, R.id.recommend_btn, "field 'recommendBtn'", LinearLayout.class);
    recommendBtnView = view;
    // Butterknife's debouncing listener ignores a second tap that comes right after the first, so
    // a double tap does not toggle a filter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cityTxt = Utils.findRequiredViewAsType(source, R.id.city_txt, "field 'cityTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.city_btn, "field 'cityBtn' and method 'onViewClicked'");
    target.cityBtn = Utils.castView(view, R.id.city_btn, "field 'cityBtn'", LinearLayout.class);
    cityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are bound but get no click handling.
    target.requireTxt = Utils.findRequiredViewAsType(source, R.id.require_txt, "field 'requireTxt'", TextView.class);
    target.requireBtn = Utils.findRequiredViewAsType(source, R.id.require_btn, "field 'requireBtn'", LinearLayout.class);
    target.salaryTxt = Utils.findRequiredViewAsType(source, R.id.salary_txt, "field 'salaryTxt'", TextView.class);
    target.salaryBtn = Utils.findRequiredViewAsType(source, R.id.salary_btn, "field 'salaryBtn'", LinearLayout.class);
    target.limitView = Utils.findRequiredViewAsType(source, R.id.limit_view, "field 'limitView'", LinearLayout.class);
    target.nodatasTxt = Utils.findRequiredViewAsType(source, R.id.nodatas_txt, "field 'nodatasTxt'", TextView.class);
    target.hasNodatasView = Utils.findRequiredViewAsType(source, R.id.has_nodatas_view, "field 'hasNodatasView'", LinearLayout.class);
    target.jobRecyclerView = Utils.findRequiredViewAsType(source, R.id.job_recyclerView, "field 'jobRecyclerView'", RecyclerView.class);
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_recyclerView, "field 'recommendRecyclerView'", RecyclerView.class);
    target.recommendView = Utils.findRequiredViewAsType(source, R.id.recommend_view, "field 'recommendView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of failing on the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recommendTxt = null;
    target.recommendBtn = null;
    target.cityTxt = null;
    target.cityBtn = null;
    target.requireTxt = null;
    target.requireBtn = null;
    target.salaryTxt = null;
    target.salaryBtn = null;
    target.limitView = null;
    target.nodatasTxt = null;
    target.hasNodatasView = null;
    target.jobRecyclerView = null;
    target.recommendRecyclerView = null;
    target.recommendView = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from holding a reference to the fragment through the
    // click callbacks.
    recommendBtnView.setOnClickListener(null);
    recommendBtnView = null;
    cityBtnView.setOnClickListener(null);
    cityBtnView = null;

    this.target = null;
  }
}
