/*
 * Connects PayAccountActivity's layout to its fields and its click handler. The constructor looks
 * up each required view by id in source, assigns it to the matching field on target, and attaches
 * debounced listeners that forward Alipay and bank taps to onViewClicked. unbind reverses this by
 * nulling the fields and detaching the listeners, and it can run only once.
 */
package com.tordavel.qingniansupin.ui.account.paymentid;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class PayAccountActivity_ViewBinding<T extends PayAccountActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener even after the target's field has been cleared.
   */
  private View alipayView;

  private View bankView;

  public PayAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view has another type, and
    // it names the field in the message.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
    target.alipayStatusTxt = Utils.findRequiredViewAsType(source, R.id.alipay_status_txt, "field 'alipayStatusTxt'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.alipay_btn_view, "field 'alipayBtnView' and method 'onViewClicked'");
    target.alipayBtnView = Utils.castView(view, R.id.alipay_btn_view, "field 'alipayBtnView'", LinearLayout.class);
    alipayView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread's next pass after
    // a handled click, so a quick double tap opens a single dialog or screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bankStatusTxt = Utils.findRequiredViewAsType(source, R.id.bank_status_txt, "field 'bankStatusTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bank_btn_view, "field 'bankBtnView' and method 'onViewClicked'");
    target.bankBtnView = Utils.castView(view, R.id.bank_btn_view, "field 'bankBtnView'", LinearLayout.class);
    bankView = view;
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
    // A second unbind fails here because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.rightBtn = null;
    target.alipayStatusTxt = null;
    target.alipayBtnView = null;
    target.bankStatusTxt = null;
    target.bankBtnView = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // activity reachable.
    alipayView.setOnClickListener(null);
    alipayView = null;
    bankView.setOnClickListener(null);
    bankView = null;

    this.target = null;
  }
}
