/*
 * Binds the balance main screen's views to its target activity. The constructor looks up each
 * required view by id and stores it in the target's fields. It routes four clicks (right button,
 * withdraw, account and recharge views) to the target's single onViewClicked(View), which tells
 * them apart by the view passed in. The clickable views are also kept here so that unbind() can
 * detach their listeners, clear the target's fields and then drop the target.
 */
package com.tordavel.qingniansupin.ui.account.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class BalanceMainActivity_ViewBinding<T extends BalanceMainActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are held here, apart from the target's fields, so unbind() can still reach
   * them to remove their listeners.
   */
  private View viewRightBtn;

  private View viewWithdrawBtn;

  private View viewAccountBtn;

  private View viewRechargeBtn;

  public BalanceMainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    // One lookup serves both the field and the listener; findRequiredView throws with this
    // description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    viewRightBtn = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives while an earlier
    // debounced click is still being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cashTxt = Utils.findRequiredViewAsType(source, R.id.cash_txt, "field 'cashTxt'", TextView.class);
    target.withdrawBtnImg = Utils.findRequiredViewAsType(source, R.id.withdraw_btn_img, "field 'withdrawBtnImg'", ImageView.class);
    target.withdrawBtnTxt = Utils.findRequiredViewAsType(source, R.id.withdraw_btn_txt, "field 'withdrawBtnTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_btn_view, "field 'withdrawBtnView' and method 'onViewClicked'");
    target.withdrawBtnView = Utils.castView(view, R.id.withdraw_btn_view, "field 'withdrawBtnView'", LinearLayout.class);
    viewWithdrawBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_btn_view, "field 'accountBtnView' and method 'onViewClicked'");
    target.accountBtnView = Utils.castView(view, R.id.account_btn_view, "field 'accountBtnView'", LinearLayout.class);
    viewAccountBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The recharge view has no field on the target; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.recharge_btn_view, "method 'onViewClicked'");
    viewRechargeBtn = view;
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
    // A null target means unbind() already ran, so a second call throws instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.rightBtn = null;
    target.cashTxt = null;
    target.withdrawBtnImg = null;
    target.withdrawBtnTxt = null;
    target.withdrawBtnView = null;
    target.accountBtnView = null;

    // Removing the listeners drops the views' references to the target, which they held through
    // the anonymous listeners.
    viewRightBtn.setOnClickListener(null);
    viewRightBtn = null;
    viewWithdrawBtn.setOnClickListener(null);
    viewWithdrawBtn = null;
    viewAccountBtn.setOnClickListener(null);
    viewAccountBtn = null;
    viewRechargeBtn.setOnClickListener(null);
    viewRechargeBtn = null;

    this.target = null;
  }
}
