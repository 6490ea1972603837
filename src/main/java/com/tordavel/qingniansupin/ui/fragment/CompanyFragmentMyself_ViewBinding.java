/*
 * Connects a CompanyFragmentMyself instance to its inflated layout, following the ButterKnife
 * Unbinder contract. The constructor looks up fourteen views by id in source and assigns them to
 * the target's fields, then attaches a click listener to fourteen views that all forward to
 * target.onViewClicked(View). help_tel_view appears in both groups. Each clickable view is also
 * kept in a private field of this class so that unbind can detach its listener later. Construct
 * once per inflated view and call unbind once when that view goes away; a second unbind throws.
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

public class CompanyFragmentMyself_ViewBinding<T extends CompanyFragmentMyself> implements Unbinder {
  /**
   * Held until unbind; its null value is what marks the bindings as already cleared.
   */
  protected T target;

  /**
   * This view and the other clickable views below are held only so that unbind can remove their
   * listeners. Except for help_tel_view, the target has no field for them.
   */
  private View helpTelTarget;

  private View settingBtn;

  private View toAccountInfoView;

  private View authBtn;

  private View companyNeedyPlanBtn;

  private View walletBtn;

  private View depositBtn;

  private View punishBtn;

  private View reportBtn;

  private View helpBtn;

  private View talentPoolBtn;

  private View entrustmentRecordBtn;

  private View wagesRecordBtn;

  private View myCompanyBtn;

  public CompanyFragmentMyself_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is absent from source or the view is not of
    // the given class. The quoted text only describes the binding in that error message.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.portraitImage = Utils.findRequiredViewAsType(source, R.id.portrait_image, "field 'portraitImage'", CircleImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.needyStatusTxt = Utils.findRequiredViewAsType(source, R.id.needy_status_txt, "field 'needyStatusTxt'", TextView.class);
    target.authStatusTxt = Utils.findRequiredViewAsType(source, R.id.auth_status_txt, "field 'authStatusTxt'", TextView.class);
    target.companyNameTxt = Utils.findRequiredViewAsType(source, R.id.company_name_txt, "field 'companyNameTxt'", TextView.class);
    target.positionNameTxt = Utils.findRequiredViewAsType(source, R.id.position_name_txt, "field 'positionNameTxt'", TextView.class);
    target.financeStatusTxt = Utils.findRequiredViewAsType(source, R.id.finance_status_txt, "field 'financeStatusTxt'", TextView.class);
    target.walletMoneyTxt = Utils.findRequiredViewAsType(source, R.id.wallet_money_txt, "field 'walletMoneyTxt'", TextView.class);
    target.depositTxt = Utils.findRequiredViewAsType(source, R.id.deposit_txt, "field 'depositTxt'", TextView.class);
    target.punishCountTxt = Utils.findRequiredViewAsType(source, R.id.punish_count_txt, "field 'punishCountTxt'", TextView.class);
    // help_tel_view is both a bound field and a click source. It is looked up once as a plain
    // View, then cast for the field and also kept in helpTelTarget for unbinding.
    view = Utils.findRequiredView(source, R.id.help_tel_view, "field 'helpTelView' and method 'onViewClicked'");
    target.helpTelView = Utils.castView(view, R.id.help_tel_view, "field 'helpTelView'", TextView.class);
    helpTelTarget = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not start the same
    // action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same target method, which must branch on v.getId() to tell the
        // fourteen sources apart.
        target.onViewClicked(v);
      }
    });
    target.companyAuthStatusTxt = Utils.findRequiredViewAsType(source, R.id.company_auth_status_txt, "field 'companyAuthStatusTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The setting button has no field on the target, so the error description names only the click
    // method.
    view = Utils.findRequiredView(source, R.id.setting_btn, "method 'onViewClicked'");
    settingBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    view = Utils.findRequiredView(source, R.id.company_needy_plan_btn, "method 'onViewClicked'");
    companyNeedyPlanBtn = view;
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
    view = Utils.findRequiredView(source, R.id.punish_btn, "method 'onViewClicked'");
    punishBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_btn, "method 'onViewClicked'");
    reportBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_btn, "method 'onViewClicked'");
    helpBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.talent_pool_btn, "method 'onViewClicked'");
    talentPoolBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.entrustment_record_btn, "method 'onViewClicked'");
    entrustmentRecordBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wages_record_btn, "method 'onViewClicked'");
    wagesRecordBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_company_btn, "method 'onViewClicked'");
    myCompanyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local before the null check because this.target is cleared only at
    // the very end.
    T target = this.target;
    // A repeated unbind ends here, because the last step of the first call set this.target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields drops the fragment's references to views of a layout that is being
    // discarded.
    target.titleTxt = null;
    target.portraitImage = null;
    target.nameTxt = null;
    target.needyStatusTxt = null;
    target.authStatusTxt = null;
    target.companyNameTxt = null;
    target.positionNameTxt = null;
    target.financeStatusTxt = null;
    target.walletMoneyTxt = null;
    target.depositTxt = null;
    target.punishCountTxt = null;
    target.helpTelView = null;
    target.companyAuthStatusTxt = null;
    target.refreshLayout = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // target and would otherwise keep the fragment reachable from the views.
    helpTelTarget.setOnClickListener(null);
    helpTelTarget = null;
    settingBtn.setOnClickListener(null);
    settingBtn = null;
    toAccountInfoView.setOnClickListener(null);
    toAccountInfoView = null;
    authBtn.setOnClickListener(null);
    authBtn = null;
    companyNeedyPlanBtn.setOnClickListener(null);
    companyNeedyPlanBtn = null;
    walletBtn.setOnClickListener(null);
    walletBtn = null;
    depositBtn.setOnClickListener(null);
    depositBtn = null;
    punishBtn.setOnClickListener(null);
    punishBtn = null;
    reportBtn.setOnClickListener(null);
    reportBtn = null;
    helpBtn.setOnClickListener(null);
    helpBtn = null;
    talentPoolBtn.setOnClickListener(null);
    talentPoolBtn = null;
    entrustmentRecordBtn.setOnClickListener(null);
    entrustmentRecordBtn = null;
    wagesRecordBtn.setOnClickListener(null);
    wagesRecordBtn = null;
    myCompanyBtn.setOnClickListener(null);
    myCompanyBtn = null;

    // This is done last so that the guard at the top rejects any later call.
    this.target = null;
  }
}
