/*
 * Binds DepositRechargeActivity's views by id from the source view and sends clicks on submit_btn
 * and rule_btn to onViewClicked; unbind clears the same fields and listeners. Binding must happen
 * before the activity uses its fields, and unbind can run only once, since a second call throws.
 */
package com.tordavel.qingniansupin.ui.account.deposit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class DepositRechargeActivity_ViewBinding<T extends DepositRechargeActivity> implements Unbinder {
  /**
   * Activity being bound; null after unbind.
   */
  protected T target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View viewSubmitBtn;

  private View viewRuleBtn;

  public DepositRechargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
    target.balanceTxt = Utils.findRequiredViewAsType(source, R.id.balance_txt, "field 'balanceTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    viewSubmitBtn = view;
    // The debouncing listener drops clicks that come too close together, so a quick double tap on
    // submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_btn, "field 'ruleBtn' and method 'onViewClicked'");
    target.ruleBtn = Utils.castView(view, R.id.rule_btn, "field 'ruleBtn'", TextView.class);
    viewRuleBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.rightBtn = null;
    target.balanceTxt = null;
    target.submitBtn = null;
    target.ruleBtn = null;
    target.rootView = null;

    // The listeners hold the target, so clearing them stops the views from keeping the activity.
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
    viewRuleBtn.setOnClickListener(null);
    viewRuleBtn = null;

    this.target = null;
  }
}
