/*
 * Fills the target fragment's fields with views from an inflated layout and wires twelve of them
 * so their clicks reach the fragment's single onViewClicked method. unbind reverses this. The
 * constructor finds each id under source, casts it to the type the field expects, and keeps each
 * clickable view in a private field here. unbind first nulls every target field, then removes each
 * stored view's listener, then drops the target. The binding must be built after the layout is
 * inflated and unbound once, because a second unbind throws.
 */
package com.tordavel.qingniansupin.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class StudentFragmentFindjobByParttime_ViewBinding<T extends StudentFragmentFindjobByParttime> implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, so a second unbind call is detected by
   * checking it.
   */
  protected T target;

  /**
   * The following twelve View fields each hold a clickable view as a plain View. unbind uses them
   * to clear listeners without repeating the casts; the target keeps its own typed references.
   */
  private View recommendBtnView;

  private View jobTypeBtnView;

  private View regionBtnView;

  private View requireBtnView;

  private View regionViewRef;

  private View recommendViewRef;

  private View jobTypeResetBtnView;

  private View jobTypeConfirmBtnView;

  private View jobTypeViewRef;

  private View requireResetBtnView;

  private View requireConfirmBtnView;

  private View requireViewRef;

  /**
   * Lookups are all required. A missing id, or a view that cannot be cast to the field's class,
   * throws IllegalStateException naming the field from the description string. Assignments already
   * made are not undone, so a failure leaves the target partly bound.
   */
  public StudentFragmentFindjobByParttime_ViewBinding(final T target, View source) {
    this.target = target;

    // One temporary reused for each clickable view: it is found as a View, cast into the target's
    // typed field, and then saved here, so the same instance gets the listener and is later
    // cleaned up.
    View view;
    target.recommendTxt = Utils.findRequiredViewAsType(source, R.id.recommend_txt, "field 'recommendTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recommend_btn, "field 'recommendBtn' and method 'onViewClicked'");
    target.recommendBtn = Utils.castView(view, R.id.recommend_btn, "field 'recommendBtn'", LinearLayout.class);
    recommendBtnView = view;
    // Every click listener in this binding calls the same onViewClicked, so the target tells views
    // apart by clickedView's id. DebouncingOnClickListener shares one enabled flag across all
    // instances. One click disables clicks on every bound view until a runnable posted to the main
    // thread re-enables them, so a quick second tap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls through the captured final target parameter. The view holds the listener and the
        // listener holds the fragment, which is why unbind detaches listeners and does not only
        // null fields.
        target.onViewClicked(clickedView);
      }
    });
    target.jobTypeTxt = Utils.findRequiredViewAsType(source, R.id.job_type_txt, "field 'jobTypeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.job_type_btn, "field 'jobTypeBtn' and method 'onViewClicked'");
    target.jobTypeBtn = Utils.castView(view, R.id.job_type_btn, "field 'jobTypeBtn'", LinearLayout.class);
    jobTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no handler are fetched and cast in one call and get no listener.
    target.regionTxt = Utils.findRequiredViewAsType(source, R.id.region_txt, "field 'regionTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.region_btn, "field 'regionBtn' and method 'onViewClicked'");
    target.regionBtn = Utils.castView(view, R.id.region_btn, "field 'regionBtn'", LinearLayout.class);
    regionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.requireTxt = Utils.findRequiredViewAsType(source, R.id.require_txt, "field 'requireTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.require_btn, "field 'requireBtn' and method 'onViewClicked'");
    target.requireBtn = Utils.castView(view, R.id.require_btn, "field 'requireBtn'", LinearLayout.class);
    requireBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.limitView = Utils.findRequiredViewAsType(source, R.id.limit_view, "field 'limitView'", LinearLayout.class);
    target.nodatasTxt = Utils.findRequiredViewAsType(source, R.id.nodatas_txt, "field 'nodatasTxt'", TextView.class);
    target.hasNodatasView = Utils.findRequiredViewAsType(source, R.id.has_nodatas_view, "field 'hasNodatasView'", LinearLayout.class);
    target.jobRecyclerView = Utils.findRequiredViewAsType(source, R.id.job_recyclerView, "field 'jobRecyclerView'", RecyclerView.class);
    target.regionRecyclerView = Utils.findRequiredViewAsType(source, R.id.region_recyclerView, "field 'regionRecyclerView'", RecyclerView.class);
    // regionView is both stored on the target and clickable, so it takes the two-step path: find
    // as View, cast to LinearLayout, save, then attach the listener.
    view = Utils.findRequiredView(source, R.id.region_view, "field 'regionView' and method 'onViewClicked'");
    target.regionView = Utils.castView(view, R.id.region_view, "field 'regionView'", LinearLayout.class);
    regionViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_recyclerView, "field 'recommendRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.recommend_view, "field 'recommendView' and method 'onViewClicked'");
    target.recommendView = Utils.castView(view, R.id.recommend_view, "field 'recommendView'", LinearLayout.class);
    recommendViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The reset and confirm buttons below are cast to TextView, not LinearLayout, so the target's
    // fields for them must be declared as TextView or a supertype.
    view = Utils.findRequiredView(source, R.id.job_type_reset_btn, "field 'jobTypeResetBtn' and method 'onViewClicked'");
    target.jobTypeResetBtn = Utils.castView(view, R.id.job_type_reset_btn, "field 'jobTypeResetBtn'", TextView.class);
    jobTypeResetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_type_confirm_btn, "field 'jobTypeConfirmBtn' and method 'onViewClicked'");
    target.jobTypeConfirmBtn = Utils.castView(view, R.id.job_type_confirm_btn, "field 'jobTypeConfirmBtn'", TextView.class);
    jobTypeConfirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.jobTypeBottomView = Utils.findRequiredViewAsType(source, R.id.job_type_bottom_view, "field 'jobTypeBottomView'", LinearLayout.class);
    // A RecyclerView is bound under job_type_recyclerView, so the target's jobTypeRecyclerView
    // field must be declared as RecyclerView or a supertype; this binding attaches nothing to it.
    target.jobTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.job_type_recyclerView, "field 'jobTypeRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.job_type_View, "field 'jobTypeView' and method 'onViewClicked'");
    // Cast to RelativeLayout here, so the target's jobTypeView field must be declared as
    // RelativeLayout or a supertype.
    target.jobTypeView = Utils.castView(view, R.id.job_type_View, "field 'jobTypeView'", RelativeLayout.class);
    jobTypeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.require_reset_btn, "field 'requireResetBtn' and method 'onViewClicked'");
    target.requireResetBtn = Utils.castView(view, R.id.require_reset_btn, "field 'requireResetBtn'", TextView.class);
    requireResetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.require_confirm_btn, "field 'requireConfirmBtn' and method 'onViewClicked'");
    target.requireConfirmBtn = Utils.castView(view, R.id.require_confirm_btn, "field 'requireConfirmBtn'", TextView.class);
    requireConfirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.requireBottomView = Utils.findRequiredViewAsType(source, R.id.require_bottom_view, "field 'requireBottomView'", LinearLayout.class);
    target.identityRequireFlowlayout = Utils.findRequiredViewAsType(source, R.id.identity_require_flowlayout, "field 'identityRequireFlowlayout'", TagFlowLayout.class);
    target.educationRequireFlowlayout = Utils.findRequiredViewAsType(source, R.id.education_require_flowlayout, "field 'educationRequireFlowlayout'", TagFlowLayout.class);
    target.otherRequireFlowlayout = Utils.findRequiredViewAsType(source, R.id.other_require_flowlayout, "field 'otherRequireFlowlayout'", TagFlowLayout.class);
    // parentTxt is a plain TextView lookup with no listener, placed among the tag flow layouts
    // that hold the requirement choices.
    target.parentTxt = Utils.findRequiredViewAsType(source, R.id.parent_txt, "field 'parentTxt'", TextView.class);
    target.timeRequireFlowlayout = Utils.findRequiredViewAsType(source, R.id.time_require_flowlayout, "field 'timeRequireFlowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.require_View, "field 'requireView' and method 'onViewClicked'");
    target.requireView = Utils.castView(view, R.id.require_View, "field 'requireView'", RelativeLayout.class);
    requireViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound last, so target code that uses any of these fields must run after the constructor
    // returns.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the guard and every clearing statement use one reference.
    T target = this.target;
    // A repeat call stops here. Without this check the View fields below, already null, would
    // throw NullPointerException on setOnClickListener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the fragment's view references so the views do not stay reachable through the
    // fragment.
    target.recommendTxt = null;
    target.recommendBtn = null;
    target.jobTypeTxt = null;
    target.jobTypeBtn = null;
    target.regionTxt = null;
    target.regionBtn = null;
    target.requireTxt = null;
    target.requireBtn = null;
    target.limitView = null;
    target.nodatasTxt = null;
    target.hasNodatasView = null;
    target.jobRecyclerView = null;
    target.regionRecyclerView = null;
    target.regionView = null;
    target.recommendRecyclerView = null;
    target.recommendView = null;
    target.jobTypeResetBtn = null;
    target.jobTypeConfirmBtn = null;
    target.jobTypeBottomView = null;
    target.jobTypeRecyclerView = null;
    target.jobTypeView = null;
    target.requireResetBtn = null;
    target.requireConfirmBtn = null;
    target.requireBottomView = null;
    target.identityRequireFlowlayout = null;
    target.educationRequireFlowlayout = null;
    target.otherRequireFlowlayout = null;
    target.parentTxt = null;
    target.timeRequireFlowlayout = null;
    target.requireView = null;
    target.refreshLayout = null;

    // Listener removal follows the same order as the private fields are declared. Every one of the
    // twelve must be detached, or that view keeps the fragment alive through its listener.
    recommendBtnView.setOnClickListener(null);
    recommendBtnView = null;
    jobTypeBtnView.setOnClickListener(null);
    jobTypeBtnView = null;
    regionBtnView.setOnClickListener(null);
    regionBtnView = null;
    requireBtnView.setOnClickListener(null);
    requireBtnView = null;
    regionViewRef.setOnClickListener(null);
    regionViewRef = null;
    recommendViewRef.setOnClickListener(null);
    recommendViewRef = null;
    jobTypeResetBtnView.setOnClickListener(null);
    jobTypeResetBtnView = null;
    jobTypeConfirmBtnView.setOnClickListener(null);
    jobTypeConfirmBtnView = null;
    jobTypeViewRef.setOnClickListener(null);
    jobTypeViewRef = null;
    requireResetBtnView.setOnClickListener(null);
    requireResetBtnView = null;
    requireConfirmBtnView.setOnClickListener(null);
    requireConfirmBtnView = null;
    requireViewRef.setOnClickListener(null);
    requireViewRef = null;

    // Cleared last so that the null guard rejects any later unbind.
    this.target = null;
  }
}
