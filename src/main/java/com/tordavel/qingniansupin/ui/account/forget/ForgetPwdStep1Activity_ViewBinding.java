/*
 * Binds the first forgotten-password screen's views into the activity's fields and routes taps on
 * the submit button to its onViewClicked. The constructor looks up every view in source and fails
 * at once if one is missing. unbind reverses each assignment and detaches the click listener. It
 * may run only once per binding, since clearing target is its last step.
 */
package com.tordavel.qingniansupin.ui.account.forget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class ForgetPwdStep1Activity_ViewBinding<T extends ForgetPwdStep1Activity> implements Unbinder {
  protected T target;

  /**
   * Held apart from target.registerBtn so unbind can still remove the listener after that field
   * has been nulled.
   */
  private View registerBtnView;

  public ForgetPwdStep1Activity_ViewBinding(final T target, View source) {
    this.target = target;

    target.pwdImg = Utils.findRequiredViewAsType(source, R.id.pwd_img, "field 'pwdImg'", ImageView.class);
    target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.pwd_edit, "field 'pwdEdit'", EditText.class);
    target.pwdView = Utils.findRequiredViewAsType(source, R.id.pwd_view, "field 'pwdView'", LinearLayout.class);
    target.pwWire = Utils.findRequiredView(source, R.id.pw_wire, "field 'pwWire'");
    target.pwdImg1 = Utils.findRequiredViewAsType(source, R.id.pwd_img1, "field 'pwdImg1'", ImageView.class);
    target.pwdEdit1 = Utils.findRequiredViewAsType(source, R.id.pwd_edit1, "field 'pwdEdit1'", EditText.class);
    target.pwdView1 = Utils.findRequiredViewAsType(source, R.id.pwd_view1, "field 'pwdView1'", LinearLayout.class);
    target.pw1Wire = Utils.findRequiredView(source, R.id.pw1_wire, "field 'pw1Wire'");
    // One lookup serves both the field and the click handler, so the failure description names
    // both in case the id is missing.
    View view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
    registerBtnView = view;
    // ButterKnife's debouncing listener drops a tap that arrives before the main thread has
    // re-enabled it after the previous one, so a quick double tap submits once.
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
    // A second unbind reaches this throw because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pwdImg = null;
    target.pwdEdit = null;
    target.pwdView = null;
    target.pwWire = null;
    target.pwdImg1 = null;
    target.pwdEdit1 = null;
    target.pwdView1 = null;
    target.pw1Wire = null;
    target.registerBtn = null;

    registerBtnView.setOnClickListener(null);
    registerBtnView = null;

    this.target = null;
  }
}
