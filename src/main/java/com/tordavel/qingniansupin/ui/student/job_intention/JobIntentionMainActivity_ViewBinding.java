/*
 * Binds the job intention screen's text views, switches, recycler views and layout containers from
 * the inflated layout onto the activity's fields. It also sends clicks from five of those views to
 * the activity's single onViewClicked(View). The constructor does all lookups and listener setup
 * in one pass. unbind() undoes this by nulling the activity's fields, detaching the listeners and
 * dropping the target, so it can succeed only once per binding.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class JobIntentionMainActivity_ViewBinding<T extends JobIntentionMainActivity>
    implements Unbinder {
  /**
   * Kept until unbind(); a null value here means the bindings were already cleared, and unbind()
   * checks this.
   */
  protected T target;

  /**
   * These private copies of the clickable views exist so unbind() can still reach them to detach
   * listeners after it has nulled the matching fields on the target.
   */
  private View parttimeBtnClickable;

  private View fulltimeBtnClickable;

  private View gotoBtnClickable;

  private View delBtnClickable;

  private View editBtnClickable;

  /**
   * Each required lookup throws if the id is missing from the view tree or the found view has the
   * wrong type. A failure partway through leaves the fields assigned before it set on the target.
   */
  public JobIntentionMainActivity_ViewBinding(final T target, View view) {
    this.target = target;

    View view1;
    target.titleTxt = Utils.findRequiredViewAsType(view, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.parttimeBtnTxt = Utils.findRequiredViewAsType(view, R.id.parttime_btn_txt, "field 'parttimeBtnTxt'", TextView.class);
    // Clickable views are fetched as plain View first and cast separately, because the raw View is
    // needed both for the listener and for the private field that unbind() uses.
    view1 = Utils.findRequiredView(view, R.id.parttime_btn_view, "field 'parttimeBtnView' and method 'onViewClicked'");
    target.parttimeBtnView = Utils.castView(view1, R.id.parttime_btn_view, "field 'parttimeBtnView'", LinearLayout.class);
    parttimeBtnClickable = view1;
    // All five listeners call the same target.onViewClicked(v), so the activity must tell the
    // buttons apart by the id of v. DebouncingOnClickListener drops a repeat click that arrives
    // before its reset runs.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fulltimeBtnTxt = Utils.findRequiredViewAsType(view, R.id.fulltime_btn_txt, "field 'fulltimeBtnTxt'", TextView.class);
    view1 = Utils.findRequiredView(view, R.id.fulltime_btn_view, "field 'fulltimeBtnView' and method 'onViewClicked'");
    target.fulltimeBtnView = Utils.castView(view1, R.id.fulltime_btn_view, "field 'fulltimeBtnView'", LinearLayout.class);
    fulltimeBtnClickable = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are bound as fields only and get no listener, so switches and lists are handled
    // by the activity itself.
    target.parttimeIntentionSwitch = Utils.findRequiredViewAsType(view, R.id.parttime_intention_switch, "field 'parttimeIntentionSwitch'", Switch.class);
    target.parttimeSalaryTxt = Utils.findRequiredViewAsType(view, R.id.parttime_salary_txt, "field 'parttimeSalaryTxt'", TextView.class);
    target.parttimeDistrictTxt = Utils.findRequiredViewAsType(view, R.id.parttime_district_txt, "field 'parttimeDistrictTxt'", TextView.class);
    target.parttimePositionRecyclerview = Utils.findRequiredViewAsType(view, R.id.parttime_position_recyclerview, "field 'parttimePositionRecyclerview'", RecyclerView.class);
    target.parttimeTimeRecyclerview = Utils.findRequiredViewAsType(view, R.id.parttime_time_recyclerview, "field 'parttimeTimeRecyclerview'", RecyclerView.class);
    target.parttimeHasIntentionView = Utils.findRequiredViewAsType(view, R.id.parttime_has_intention_view, "field 'parttimeHasIntentionView'", LinearLayout.class);
    target.parttimeNoIntentionView = Utils.findRequiredViewAsType(view, R.id.parttime_no_intention_view, "field 'parttimeNoIntentionView'", LinearLayout.class);
    target.parttimeView = Utils.findRequiredViewAsType(view, R.id.parttime_view, "field 'parttimeView'", LinearLayout.class);
    target.fulltimeIntentionSwitch = Utils.findRequiredViewAsType(view, R.id.fulltime_intention_switch, "field 'fulltimeIntentionSwitch'", Switch.class);
    target.fulltimeSalaryTxt = Utils.findRequiredViewAsType(view, R.id.fulltime_salary_txt, "field 'fulltimeSalaryTxt'", TextView.class);
    target.fulltimeDistrictTxt = Utils.findRequiredViewAsType(view, R.id.fulltime_district_txt, "field 'fulltimeDistrictTxt'", TextView.class);
    target.fulltimePositionRecyclerview = Utils.findRequiredViewAsType(view, R.id.fulltime_position_recyclerview, "field 'fulltimePositionRecyclerview'", RecyclerView.class);
    target.fulltimeTimeRecyclerview = Utils.findRequiredViewAsType(view, R.id.fulltime_time_recyclerview, "field 'fulltimeTimeRecyclerview'", RecyclerView.class);
    target.fulltimeHasIntentionView = Utils.findRequiredViewAsType(view, R.id.fulltime_has_intention_view, "field 'fulltimeHasIntentionView'", LinearLayout.class);
    target.fulltimeNoIntentionView = Utils.findRequiredViewAsType(view, R.id.fulltime_no_intention_view, "field 'fulltimeNoIntentionView'", LinearLayout.class);
    target.fulltimeView = Utils.findRequiredViewAsType(view, R.id.fulltime_view, "field 'fulltimeView'", LinearLayout.class);
    // The action buttons are bound the same way as the two tab views above, each with its own
    // stored View for later listener removal.
    view1 = Utils.findRequiredView(view, R.id.goto_btn, "field 'gotoBtn' and method 'onViewClicked'");
    target.gotoBtn = Utils.castView(view1, R.id.goto_btn, "field 'gotoBtn'", TextView.class);
    gotoBtnClickable = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.del_btn, "field 'delBtn' and method 'onViewClicked'");
    target.delBtn = Utils.castView(view1, R.id.del_btn, "field 'delBtn'", TextView.class);
    delBtnClickable = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.edit_btn, "field 'editBtn' and method 'onViewClicked'");
    target.editBtn = Utils.castView(view1, R.id.edit_btn, "field 'editBtn'", TextView.class);
    editBtnClickable = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These last four bindings come after the listeners, so all clickable views are already wired
    // if one of these lookups throws.
    target.isInternshipTxt = Utils.findRequiredViewAsType(view, R.id.is_internship_txt, "field 'isInternshipTxt'", TextView.class);
    target.operationBtnView = Utils.findRequiredViewAsType(view, R.id.operation_btn_view, "field 'operationBtnView'", LinearLayout.class);
    target.parttimeIntentionSwitchView = Utils.findRequiredViewAsType(view, R.id.parttime_intention_switch_view, "field 'parttimeIntentionSwitchView'", LinearLayout.class);
    target.fulltimeIntentionSwitchView = Utils.findRequiredViewAsType(view, R.id.fulltime_intention_switch_view, "field 'fulltimeIntentionSwitchView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() a second time reaches this line with a null target and throws instead of
    // clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.parttimeBtnTxt = null;
    target.parttimeBtnView = null;
    target.fulltimeBtnTxt = null;
    target.fulltimeBtnView = null;
    target.parttimeIntentionSwitch = null;
    target.parttimeSalaryTxt = null;
    target.parttimeDistrictTxt = null;
    target.parttimePositionRecyclerview = null;
    target.parttimeTimeRecyclerview = null;
    target.parttimeHasIntentionView = null;
    target.parttimeNoIntentionView = null;
    target.parttimeView = null;
    target.fulltimeIntentionSwitch = null;
    target.fulltimeSalaryTxt = null;
    target.fulltimeDistrictTxt = null;
    target.fulltimePositionRecyclerview = null;
    target.fulltimeTimeRecyclerview = null;
    target.fulltimeHasIntentionView = null;
    target.fulltimeNoIntentionView = null;
    target.fulltimeView = null;
    target.gotoBtn = null;
    target.delBtn = null;
    target.editBtn = null;
    target.isInternshipTxt = null;
    target.operationBtnView = null;
    target.parttimeIntentionSwitchView = null;
    target.fulltimeIntentionSwitchView = null;

    // Each anonymous listener captures the final target, so removing it stops the views from
    // keeping the activity reachable after unbinding.
    parttimeBtnClickable.setOnClickListener(null);
    parttimeBtnClickable = null;
    fulltimeBtnClickable.setOnClickListener(null);
    fulltimeBtnClickable = null;
    gotoBtnClickable.setOnClickListener(null);
    gotoBtnClickable = null;
    delBtnClickable.setOnClickListener(null);
    delBtnClickable = null;
    editBtnClickable.setOnClickListener(null);
    editBtnClickable = null;

    // Clearing target last is what makes any later unbind() call fail at the null check.
    this.target = null;
  }
}
