/*
 * Generated ButterKnife binder for the account security screen. The constructor finds each
 * annotated view in the source tree, casts it into the activity's field and attaches a debouncing
 * click listener that forwards to onViewClicked. unbind reverses all of this. Binding has to
 * happen after the layout is in place, and unbind may run only once.
 */
package com.tordavel.qingniansupin.ui.account.setup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class SafeAccountActivity_ViewBinding<T extends SafeAccountActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's fields so that unbind can still detach the listener after those
   * fields are nulled.
   */
  private View loginPwdViewRef;

  private View payPwdViewRef;

  private View phoneViewRef;

  public SafeAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted description names the field in that error.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.login_pwd_view, "field 'loginPwdView' and method 'onViewClicked'");
    target.loginPwdView = Utils.castView(view, R.id.login_pwd_view, "field 'loginPwdView'", LinearLayout.class);
    loginPwdViewRef = view;
    // ButterKnife's debouncing listener drops further clicks on bound views until the main thread
    // runs the reset posted by the first click, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_pwd_view, "field 'payPwdView' and method 'onViewClicked'");
    target.payPwdView = Utils.castView(view, R.id.pay_pwd_view, "field 'payPwdView'", LinearLayout.class);
    payPwdViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_view, "field 'phoneView' and method 'onViewClicked'");
    target.phoneView = Utils.castView(view, R.id.phone_view, "field 'phoneView'", LinearLayout.class);
    phoneViewRef = view;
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
    // A second call finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.rightBtn = null;
    target.loginPwdView = null;
    target.payPwdView = null;
    target.phoneTxt = null;
    target.phoneView = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer hold it through them.
    loginPwdViewRef.setOnClickListener(null);
    loginPwdViewRef = null;
    payPwdViewRef.setOnClickListener(null);
    payPwdViewRef = null;
    phoneViewRef.setOnClickListener(null);
    phoneViewRef = null;

    this.target = null;
  }
}
