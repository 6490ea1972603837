/*
 * Binds the views and click handling of a part-time job application screen onto a
 * CompanyParttimeJobDetailApplyActivity, in the ButterKnife binding style. The constructor looks
 * up each required view under the given root and stores it in the activity's fields. It also gives
 * five buttons a debouncing listener that calls the same target.onViewClicked(View), so the
 * activity tells them apart by the view it receives. unbind reverses all of this once: it nulls
 * the fields, detaches the five listeners and drops the target.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;

public class CompanyParttimeJobDetailApplyActivity_ViewBinding<T extends CompanyParttimeJobDetailApplyActivity> implements Unbinder {
  protected T target;

  /**
   * Each *Source field keeps the clickable view apart from the target's typed field, so unbind can
   * still remove its listener after those fields are nulled.
   */
  private View rightBtnSource;

  private View cancelBtnSource;

  private View confirmBtnSource;

  private View allBtnSource;

  private View underWayBtnSource;

  /**
   * A missing id or a view of the wrong class makes the Utils call throw, so the layout ids and
   * this binding have to change together.
   */
  public CompanyParttimeJobDetailApplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnSource = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread handles its
    // next queued message, so a fast double tap reaches onViewClicked once. Passing v lets one
    // handler serve all five buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two layouts are bound with no listener, so only the TextView buttons report clicks.
    target.cancelBtnView = Utils.findRequiredViewAsType(source, R.id.cancel_btn_view, "field 'cancelBtnView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.confirmBtnView = Utils.findRequiredViewAsType(source, R.id.confirm_btn_view, "field 'confirmBtnView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.all_btn, "field 'allBtn' and method 'onViewClicked'");
    target.allBtn = Utils.castView(view, R.id.all_btn, "field 'allBtn'", TextView.class);
    allBtnSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // allXian and underWayXian are taken as plain View, with no cast or type check.
    target.allXian = Utils.findRequiredView(source, R.id.all_xian, "field 'allXian'");
    view = Utils.findRequiredView(source, R.id.under_way_btn, "field 'underWayBtn' and method 'onViewClicked'");
    target.underWayBtn = Utils.castView(view, R.id.under_way_btn, "field 'underWayBtn'", TextView.class);
    underWayBtnSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.underWayXian = Utils.findRequiredView(source, R.id.under_way_xian, "field 'underWayXian'");
    target.applyRecyclerView = Utils.findRequiredViewAsType(source, R.id.apply_recyclerView, "field 'applyRecyclerView'", RecyclerView.class);
    target.employedRecyclerView = Utils.findRequiredViewAsType(source, R.id.employed_recyclerView, "field 'employedRecyclerView'", RecyclerView.class);
    target.nodatasTxt = Utils.findRequiredViewAsType(source, R.id.nodatas_txt, "field 'nodatasTxt'", TextView.class);
    target.hasNodatasView = Utils.findRequiredViewAsType(source, R.id.has_nodatas_view, "field 'hasNodatasView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The last step clears this.target, so a second unbind on the same instance throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.rightBtn = null;
    target.cancelBtn = null;
    target.cancelBtnView = null;
    target.confirmBtn = null;
    target.confirmBtnView = null;
    target.allBtn = null;
    target.allXian = null;
    target.underWayBtn = null;
    target.underWayXian = null;
    target.applyRecyclerView = null;
    target.employedRecyclerView = null;
    target.nodatasTxt = null;
    target.hasNodatasView = null;
    target.refreshLayout = null;

    // Listeners are removed through the saved views so the buttons stop holding the anonymous
    // listeners, which reference the activity.
    rightBtnSource.setOnClickListener(null);
    rightBtnSource = null;
    cancelBtnSource.setOnClickListener(null);
    cancelBtnSource = null;
    confirmBtnSource.setOnClickListener(null);
    confirmBtnSource = null;
    allBtnSource.setOnClickListener(null);
    allBtnSource = null;
    underWayBtnSource.setOnClickListener(null);
    underWayBtnSource = null;

    this.target = null;
  }
}
