/*
 * Looks up views in an inflated layout, stores them in the target fragment's fields, and sends
 * clicks on eight of them to the fragment's single onViewClicked method. The constructor finds
 * each id under source and casts the view to the field's type. Clickable views are also kept in
 * this object's private fields so that unbind can remove their listeners. Create the binding only
 * after the layout exists, and call unbind once; after that the target's bound fields are null.
 */
package com.tordavel.qingniansupin.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class StudentFragmentFindjobByFulltime_ViewBinding<T extends StudentFragmentFindjobByFulltime> implements Unbinder {
  /**
   * The fragment that receives the views. It is null after unbind, and that is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Each private View field below holds one clickable view as a plain View, so unbind can remove
   * its listener without knowing its cast type. The matching typed field on the target is cleared
   * separately.
   */
  private View recommendBtnView;

  private View jobTypeBtnView;

  private View requireBtnView;

  private View recommendViewRef;

  private View jobTypeViewRef;

  private View requireResetBtnView;

  private View requireConfirmBtnView;

  private View requireViewRef;

  /**
   * Every lookup is required. A missing id, or a view of the wrong class, throws
   * IllegalStateException, and the message contains the description string, which names the field.
   * There is no rollback, so fields set before a failure stay set.
   */
  public StudentFragmentFindjobByFulltime_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: found once as a View, cast into the target's field, then
    // stored here, so the listener and the later cleanup apply to the same object.
    View view;
    target.recommendTxt = Utils.findRequiredViewAsType(source, R.id.recommend_txt, "field 'recommendTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recommend_btn, "field 'recommendBtn' and method 'onViewClicked'");
    target.recommendBtn = Utils.castView(view, R.id.recommend_btn, "field 'recommendBtn'", LinearLayout.class);
    recommendBtnView = view;
    // Every listener forwards to the same onViewClicked, so the target must branch on
    // clickedView's id. DebouncingOnClickListener has one shared enabled flag. After a click,
    // further clicks on any bound view are ignored until a re-enable posted to the main thread
    // runs, which stops double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target is the final constructor parameter captured by this anonymous class, so each view
        // keeps the fragment reachable through its listener until unbind clears it.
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
    // Views that need only a typed reference are found and cast in one call and get no listener.
    target.limitView = Utils.findRequiredViewAsType(source, R.id.limit_view, "field 'limitView'", LinearLayout.class);
    target.nodatasTxt = Utils.findRequiredViewAsType(source, R.id.nodatas_txt, "field 'nodatasTxt'", TextView.class);
    target.hasNodatasView = Utils.findRequiredViewAsType(source, R.id.has_nodatas_view, "field 'hasNodatasView'", LinearLayout.class);
    target.jobRecyclerView = Utils.findRequiredViewAsType(source, R.id.job_recyclerView, "field 'jobRecyclerView'", RecyclerView.class);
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
    target.jobTypeFlowlayout = Utils.findRequiredViewAsType(source, R.id.job_type_flowlayout, "field 'jobTypeFlowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.job_type_View, "field 'jobTypeView' and method 'onViewClicked'");
    target.jobTypeView = Utils.castView(view, R.id.job_type_View, "field 'jobTypeView'", LinearLayout.class);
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
    target.educationRequireFlowlayout = Utils.findRequiredViewAsType(source, R.id.education_require_flowlayout, "field 'educationRequireFlowlayout'", TagFlowLayout.class);
    target.experienceRequireFlowlayout = Utils.findRequiredViewAsType(source, R.id.experience_require_flowlayout, "field 'experienceRequireFlowlayout'", TagFlowLayout.class);
    target.salaryRequireFlowlayout = Utils.findRequiredViewAsType(source, R.id.salary_require_flowlayout, "field 'salaryRequireFlowlayout'", TagFlowLayout.class);
    // The switch is bound without any listener here, so the target must handle its checked-state
    // changes itself.
    target.parttimeIntentionSwitch = Utils.findRequiredViewAsType(source, R.id.parttime_intention_switch, "field 'parttimeIntentionSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.require_View, "field 'requireView' and method 'onViewClicked'");
    // Cast to RelativeLayout, unlike the LinearLayout click targets above, so the target's
    // requireView field must be declared as RelativeLayout or a supertype.
    target.requireView = Utils.castView(view, R.id.require_View, "field 'requireView'", RelativeLayout.class);
    requireViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound last, so target code that reads any of these fields must run after the constructor
    // returns.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local so that the null check and the clearing below use the same reference.
    T target = this.target;
    // A repeat call fails here with a clear message. Without this check it would call
    // setOnClickListener on View fields that are already null and throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removes the fragment's references to the layout's views, so the views do not stay reachable
    // through the fragment.
    target.recommendTxt = null;
    target.recommendBtn = null;
    target.jobTypeTxt = null;
    target.jobTypeBtn = null;
    target.requireTxt = null;
    target.requireBtn = null;
    target.limitView = null;
    target.nodatasTxt = null;
    target.hasNodatasView = null;
    target.jobRecyclerView = null;
    target.recommendRecyclerView = null;
    target.recommendView = null;
    target.jobTypeFlowlayout = null;
    target.jobTypeView = null;
    target.requireResetBtn = null;
    target.requireConfirmBtn = null;
    target.requireBottomView = null;
    target.educationRequireFlowlayout = null;
    target.experienceRequireFlowlayout = null;
    target.salaryRequireFlowlayout = null;
    target.parttimeIntentionSwitch = null;
    target.requireView = null;
    target.refreshLayout = null;

    // Removing each listener breaks the chain from view to listener to target. Clearing only the
    // target's fields would leave that chain in place.
    recommendBtnView.setOnClickListener(null);
    recommendBtnView = null;
    jobTypeBtnView.setOnClickListener(null);
    jobTypeBtnView = null;
    requireBtnView.setOnClickListener(null);
    requireBtnView = null;
    recommendViewRef.setOnClickListener(null);
    recommendViewRef = null;
    jobTypeViewRef.setOnClickListener(null);
    jobTypeViewRef = null;
    requireResetBtnView.setOnClickListener(null);
    requireResetBtnView = null;
    requireConfirmBtnView.setOnClickListener(null);
    requireConfirmBtnView = null;
    requireViewRef.setOnClickListener(null);
    requireViewRef = null;

    // Cleared last so that the guard above rejects any later call.
    this.target = null;
  }
}
