/*
 * Binds DepositWithdrawActivity's views by id and wires choose_view_btn and submit_btn to
 * onViewClicked through debouncing listeners; unbind undoes both. The activity's fields are null
 * before binding and after unbind, and a second unbind throws.
 */
package com.tordavel.qingniansupin.ui.account.deposit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class DepositWithdrawActivity_ViewBinding<T extends DepositWithdrawActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept only so that unbind can clear their listeners.
   */
  private View viewChooseViewBtn;

  private View viewSubmitBtn;

  public DepositWithdrawActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name when the id is missing or the view has
    // another type.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.noTxt = Utils.findRequiredViewAsType(source, R.id.no_txt, "field 'noTxt'", TextView.class);
    // Each clickable view is found once, cast for its field and given the listener, so the field
    // and the listener share one view.
    view = Utils.findRequiredView(source, R.id.choose_view_btn, "field 'chooseViewBtn' and method 'onViewClicked'");
    target.chooseViewBtn = Utils.castView(view, R.id.choose_view_btn, "field 'chooseViewBtn'", LinearLayout.class);
    viewChooseViewBtn = view;
    // Debounced, so a fast double tap on the chooser or on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.balanceTxt = Utils.findRequiredViewAsType(source, R.id.balance_txt, "field 'balanceTxt'", TextView.class);
    target.moneyEdit = Utils.findRequiredViewAsType(source, R.id.money_edit, "field 'moneyEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    viewSubmitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rootView anchors both popups the activity shows.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.rightBtn = null;
    target.imgView = null;
    target.nameTxt = null;
    target.noTxt = null;
    target.chooseViewBtn = null;
    target.balanceTxt = null;
    target.moneyEdit = null;
    target.submitBtn = null;
    target.rootView = null;

    // The listeners hold the target, so clearing them lets the activity be released.
    viewChooseViewBtn.setOnClickListener(null);
    viewChooseViewBtn = null;
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;

    // Nulling the target marks the bindings as cleared for the check above.
    this.target = null;
  }
}
