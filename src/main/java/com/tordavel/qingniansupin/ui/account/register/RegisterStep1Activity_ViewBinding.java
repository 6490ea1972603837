/*
 * Fills the activity's view fields by id from a source view and routes clicks on get_auth_code,
 * show_or_hide_btn and register_btn to onViewClicked. The constructor looks up every required view
 * and casts it where a specific type is needed. The three clickable views are also kept in the
 * view2131… fields so unbind can detach their listeners. unbind nulls every bound field and
 * listener, and a second call throws IllegalStateException.
 */
package com.tordavel.qingniansupin.ui.account.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class RegisterStep1Activity_ViewBinding<T extends RegisterStep1Activity> implements Unbinder {
  /**
   * Stays set until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Holds the get_auth_code view so unbind can remove its listener.
   */
  private View view2131755194;

  /**
   * Holds the register_btn view for the same reason.
   */
  private View view2131755730;

  /**
   * Holds the show_or_hide_btn view for the same reason.
   */
  private View view2131755467;

  public RegisterStep1Activity_ViewBinding(final T target, View source) {
    this.target = target;

    // Required lookups fail at bind time when an id is absent from the layout or has a different
    // type.
    target.telEdit = Utils.findRequiredViewAsType(source, R.id.tel_edit, "field 'telEdit'", EditText.class);
    target.telWire = Utils.findRequiredView(source, R.id.tel_wire, "field 'telWire'");
    target.telView = Utils.findRequiredViewAsType(source, R.id.tel_view, "field 'telView'", LinearLayout.class);
    target.authCodeEdit = Utils.findRequiredViewAsType(source, R.id.auth_code_edit, "field 'authCodeEdit'", EditText.class);
    // One local is reused for each clickable view in turn.
    View view;
    view = Utils.findRequiredView(source, R.id.get_auth_code, "field 'getAuthCode' and method 'onViewClicked'");
    target.getAuthCode = Utils.castView(view, R.id.get_auth_code, "field 'getAuthCode'", TextView.class);
    view2131755194 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.authcode_wire = Utils.findRequiredView(source, R.id.authcode_wire, "field 'authcode_wire'");
    target.authCodeView = Utils.findRequiredViewAsType(source, R.id.auth_code_view, "field 'authCodeView'", LinearLayout.class);
    target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.pwd_edit, "field 'pwdEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.show_or_hide_btn, "field 'showOrHideBtn' and method 'onViewClicked'");
    target.showOrHideBtn = Utils.castView(view, R.id.show_or_hide_btn, "field 'showOrHideBtn'", LinearLayout.class);
    view2131755467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwdWire = Utils.findRequiredView(source, R.id.pwd_wire, "field 'pwdWire'");
    target.pwdView = Utils.findRequiredViewAsType(source, R.id.pwd_view, "field 'pwdView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
    view2131755730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwdImg = Utils.findRequiredViewAsType(source, R.id.pwd_img, "field 'pwdImg'", ImageView.class);
    target.showOrHideImg = Utils.findRequiredViewAsType(source, R.id.show_or_hide_img, "field 'showOrHideImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the fields and view references are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.telEdit = null;
    target.telWire = null;
    target.telView = null;
    target.authCodeEdit = null;
    target.getAuthCode = null;
    target.authcode_wire = null;
    target.authCodeView = null;
    target.pwdEdit = null;
    target.showOrHideBtn = null;
    target.pwdWire = null;
    target.pwdView = null;
    target.registerBtn = null;
    target.pwdImg = null;
    target.showOrHideImg = null;

    // Listeners are removed so the views stop referring to the activity through the click
    // callbacks.
    view2131755194.setOnClickListener(null);
    view2131755194 = null;
    view2131755467.setOnClickListener(null);
    view2131755467 = null;
    view2131755730.setOnClickListener(null);
    view2131755730 = null;

    this.target = null;
  }
}
