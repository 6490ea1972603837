/*
 * Generated ButterKnife binder for the settings screen. The constructor resolves each required
 * view, fills the activity's annotated fields and attaches one debouncing listener per clickable
 * view. The logout row calls the no-argument onViewClicked, and every other row passes the clicked
 * view so the activity's switch can branch on its id. unbind nulls the fields, detaches every
 * listener and refuses a second call.
 */
package com.tordavel.qingniansupin.ui.account.setup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Each reference is held here because unbind must reach the views after the target's fields are
   * cleared. Four of these views have no field on the target at all.
   */
  private View outLoginViewRef;

  private View accountSafeViewRef;

  private View aboutViewRef;

  private View accountBtnViewRef;

  private View changeIdentityBtnViewRef;

  private View studentPrivacySetupBtnRef;

  private View studentSayhelloSetupBtnRef;

  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
    View view;
    // The description string appears only in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.out_login, "field 'outLogin' and method 'onViewClicked'");
    target.outLogin = Utils.castView(view, R.id.out_login, "field 'outLogin'", LinearLayout.class);
    outLoginViewRef = view;
    // No view is passed, so this listener reaches the logout overload rather than the switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_safe_view, "field 'accountSafeView' and method 'onViewClicked'");
    target.accountSafeView = Utils.castView(view, R.id.account_safe_view, "field 'accountSafeView'", LinearLayout.class);
    accountSafeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viseonCode = Utils.findRequiredViewAsType(source, R.id.viseon_code, "field 'viseonCode'", TextView.class);
    target.identityTxt = Utils.findRequiredViewAsType(source, R.id.identity_txt, "field 'identityTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about_view, "field 'aboutView' and method 'onViewClicked'");
    target.aboutView = Utils.castView(view, R.id.about_view, "field 'aboutView'", LinearLayout.class);
    aboutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for clicks only. There is no matching field, so the view is not cast and is held only
    // in accountBtnViewRef, yet findRequiredView still throws if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.account_btn_view, "method 'onViewClicked'");
    accountBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_identity_btn_view, "method 'onViewClicked'");
    changeIdentityBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.student_privacy_setup_btn, "method 'onViewClicked'");
    studentPrivacySetupBtnRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.student_sayhello_setup_btn, "method 'onViewClicked'");
    studentSayhelloSetupBtnRef = view;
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
    // Checked before anything is cleared, so a repeated unbind fails at once without touching the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.rightBtn = null;
    target.outLogin = null;
    target.accountSafeView = null;
    target.viseonCode = null;
    target.identityTxt = null;
    target.aboutView = null;

    // Detaching each listener releases the anonymous class that captures the target, so the views
    // stop holding the activity through it.
    outLoginViewRef.setOnClickListener(null);
    outLoginViewRef = null;
    accountSafeViewRef.setOnClickListener(null);
    accountSafeViewRef = null;
    aboutViewRef.setOnClickListener(null);
    aboutViewRef = null;
    accountBtnViewRef.setOnClickListener(null);
    accountBtnViewRef = null;
    changeIdentityBtnViewRef.setOnClickListener(null);
    changeIdentityBtnViewRef = null;
    studentPrivacySetupBtnRef.setOnClickListener(null);
    studentPrivacySetupBtnRef = null;
    studentSayhelloSetupBtnRef.setOnClickListener(null);
    studentSayhelloSetupBtnRef = null;

    // Cleared last, so the null check above marks the binder as spent only after every view has
    // been released.
    this.target = null;
  }
}
