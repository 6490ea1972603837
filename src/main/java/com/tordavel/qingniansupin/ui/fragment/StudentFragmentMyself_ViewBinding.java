/*
 * Binds StudentFragmentMyself to its layout with Butter Knife: the constructor finds the eight
 * annotated views and assigns them to the fragment's fields, then gives each of the ten button
 * views a debounced click listener that forwards to onViewClicked. unbind reverses this by
 * clearing the fragment's view fields, removing each listener and dropping every reference. After
 * that the binding is spent, and a second unbind throws. The button views are kept in fields only
 * so that unbind can reach them again.
 */
package com.tordavel.qingniansupin.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentFragmentMyself_ViewBinding<T extends StudentFragmentMyself> implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;
  /**
   * These ten views are held only so unbind can detach their listeners; the fragment never reads
   * them.
   */
  private View settingBtn;
  private View toAccountInfoView;
  private View authBtn;
  private View resumeBtn;
  private View educationBtn;
  private View jobIntentionBtn;
  private View myJobsBtn;
  private View walletBtn;
  private View depositBtn;
  private View needyPlanBtn;

  public StudentFragmentMyself_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted text names the field in that error, so removing or retyping one of
    // these ids in the layout fails here when the page is bound, not later.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.portraitImage = Utils.findRequiredViewAsType(source, R.id.portrait_image, "field 'portraitImage'", CircleImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.authStatusTxt = Utils.findRequiredViewAsType(source, R.id.auth_status_txt, "field 'authStatusTxt'", TextView.class);
    target.walletMoneyTxt = Utils.findRequiredViewAsType(source, R.id.wallet_money_txt, "field 'walletMoneyTxt'", TextView.class);
    target.depositTxt = Utils.findRequiredViewAsType(source, R.id.deposit_txt, "field 'depositTxt'", TextView.class);
    target.needyStatusTxt = Utils.findRequiredViewAsType(source, R.id.needy_status_txt, "field 'needyStatusTxt'", TextView.class);
    // findRequiredView makes no type check because the click handler takes any View; the quoted
    // text names the method in the error.
    view = Utils.findRequiredView(source, R.id.setting_btn, "method 'onViewClicked'");
    settingBtn = view;
    // The debouncing listener ignores a click that arrives before handling of the previous one has
    // finished, so a double tap starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view on, so onViewClicked picks the action from v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_accountinfo_view, "method 'onViewClicked'");
    toAccountInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_btn, "method 'onViewClicked'");
    authBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resume_btn, "method 'onViewClicked'");
    resumeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.education_btn, "method 'onViewClicked'");
    educationBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_intention_btn, "method 'onViewClicked'");
    jobIntentionBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_jobs_btn, "method 'onViewClicked'");
    myJobsBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_btn, "method 'onViewClicked'");
    walletBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.deposit_btn, "method 'onViewClicked'");
    depositBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.needy_plan_btn, "method 'onViewClicked'");
    needyPlanBtn = view;
    // Which screen this button opens depends on the fragment's needyApplyStatus at the moment of
    // the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once cleared, any fragment code that still touches these fields sees null instead of views
    // from a torn-down layout.
    target.titleTxt = null;
    target.refreshLayout = null;
    target.portraitImage = null;
    target.nameTxt = null;
    target.authStatusTxt = null;
    target.walletMoneyTxt = null;
    target.depositTxt = null;
    target.needyStatusTxt = null;

    // Each listener captures target, so removing it lets the fragment be collected even if the
    // view lives on.
    settingBtn.setOnClickListener(null);
    settingBtn = null;
    toAccountInfoView.setOnClickListener(null);
    toAccountInfoView = null;
    authBtn.setOnClickListener(null);
    authBtn = null;
    resumeBtn.setOnClickListener(null);
    resumeBtn = null;
    educationBtn.setOnClickListener(null);
    educationBtn = null;
    jobIntentionBtn.setOnClickListener(null);
    jobIntentionBtn = null;
    myJobsBtn.setOnClickListener(null);
    myJobsBtn = null;
    walletBtn.setOnClickListener(null);
    walletBtn = null;
    depositBtn.setOnClickListener(null);
    depositBtn = null;
    needyPlanBtn.setOnClickListener(null);
    needyPlanBtn = null;

    // Set last, so the null check above catches any later call.
    this.target = null;
  }
}
