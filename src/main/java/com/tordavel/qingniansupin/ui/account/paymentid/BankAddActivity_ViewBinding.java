/*
 * Connects BankAddActivity's fields to the views of its layout and routes clicks on the choose,
 * get-code and submit views to onViewClicked. The constructor looks each view up by id, casts it
 * to the field's type, and keeps the three clickable views so unbind can later detach their
 * listeners. unbind clears the target first, then every field and listener, and a second call
 * throws.
 */
package com.tordavel.qingniansupin.ui.account.paymentid;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class BankAddActivity_ViewBinding<T extends BankAddActivity> implements Unbinder {
  protected T target;

  private View viewSubmitBtn;

  private View viewChooseTxt;

  private View viewGetAuthCode;

  /**
   * Each lookup is required: the description string names the field and method for the error
   * raised when the id is missing or the view has another type.
   */
  public BankAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.accountEdit = Utils.findRequiredViewAsType(source, R.id.account_edit, "field 'accountEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.choose_txt, "field 'chooseTxt' and method 'onViewClicked'");
    target.chooseTxt = Utils.castView(view, R.id.choose_txt, "field 'chooseTxt'", TextView.class);
    viewChooseTxt = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap yields one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.idcardEdit = Utils.findRequiredViewAsType(source, R.id.idcard_edit, "field 'idcardEdit'", EditText.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    target.authCodeEdit = Utils.findRequiredViewAsType(source, R.id.auth_code_edit, "field 'authCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_auth_code, "field 'getAuthCode' and method 'onViewClicked'");
    target.getAuthCode = Utils.castView(view, R.id.get_auth_code, "field 'getAuthCode'", TextView.class);
    viewGetAuthCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    viewSubmitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bankImg = Utils.findRequiredViewAsType(source, R.id.bank_img, "field 'bankImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target before the fields makes unbind one-shot: calling it again finds null and
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.rightBtn = null;
    target.nameTxt = null;
    target.nameEdit = null;
    target.accountEdit = null;
    target.chooseTxt = null;
    target.idcardEdit = null;
    target.phoneTxt = null;
    target.authCodeEdit = null;
    target.getAuthCode = null;
    target.submitBtn = null;
    target.bankImg = null;

    // Listeners are removed through the stored views because the target's fields are already null
    // at this point.
    viewChooseTxt.setOnClickListener(null);
    viewChooseTxt = null;
    viewGetAuthCode.setOnClickListener(null);
    viewGetAuthCode = null;
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
  }
}
