/*
 * Binds the login screen's views from a layout root into a LoginActivity's fields and sends clicks
 * on six of them to the activity's single onViewClicked handler, which tells the buttons apart by
 * the View it receives. The constructor runs once against an inflated layout. unbind reverses it:
 * it clears every injected field, detaches each listener and then drops the target. The six
 * private View fields exist only so unbind can still reach the clickable views after the
 * activity's own fields are nulled. A second unbind call throws.
 */
package com.tordavel.qingniansupin.ui.account.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over T so a subclass of LoginActivity can reuse this binding. target stays non-null from
 * construction until unbind finishes, and unbind treats a null target as its "already cleared"
 * marker.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.registerBtn because unbind nulls the target's fields first and still
     * needs this reference to remove the click listener.
     */
    private View registerView;
    private View deleteView;
    private View loginView;
    private View forgetView;
    private View loginBysmsView;
    private View getAuthCodeView;

    /**
     * Each lookup is by resource id under source. ButterKnife's findRequiredView throws
     * IllegalStateException naming the field when the id is absent, so a layout missing any of
     * these eighteen views fails here instead of leaving a null field behind.
     */
    public LoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.portraitImage = Utils.findRequiredViewAsType(source, R.id.portrait_image, "field 'portraitImage'", CircleImageView.class);
        View view;
        // Clickable views are found untyped first so one reference can be cast for the field and
        // also stored and given a listener. The description string names both the field and the
        // method, so an error for a missing id reports both.
        view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
        target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", TextView.class);
        registerView = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until the main
        // thread runs the re-enable it posts after the first click, so a fast double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.helloTxt = Utils.findRequiredViewAsType(source, R.id.hello_txt, "field 'helloTxt'", TextView.class);
        target.welcomeTxt = Utils.findRequiredViewAsType(source, R.id.welcome_txt, "field 'welcomeTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onViewClicked'");
        target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", LinearLayout.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.telEdit = Utils.findRequiredViewAsType(source, R.id.tel_edit, "field 'telEdit'", EditText.class);
        // Bound as a plain View with no cast, so any view type in the layout is accepted for this
        // id.
        target.telXianView = Utils.findRequiredView(source, R.id.tel_xian_view, "field 'telXianView'");
        target.telView = Utils.findRequiredViewAsType(source, R.id.tel_view, "field 'telView'", LinearLayout.class);
        target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.pwd_edit, "field 'pwdEdit'", EditText.class);
        target.pwdXianView = Utils.findRequiredView(source, R.id.pwd_xian_view, "field 'pwdXianView'");
        target.pwdView = Utils.findRequiredViewAsType(source, R.id.pwd_view, "field 'pwdView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_btn, "field 'forgetBtn' and method 'onViewClicked'");
        target.forgetBtn = Utils.castView(view, R.id.forget_btn, "field 'forgetBtn'", TextView.class);
        forgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_bysms_btn, "field 'loginBysmsBtn' and method 'onViewClicked'");
        target.loginBysmsBtn = Utils.castView(view, R.id.login_bysms_btn, "field 'loginBysmsBtn'", TextView.class);
        loginBysmsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.captchaEdit = Utils.findRequiredViewAsType(source, R.id.captcha_edit, "field 'captchaEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.get_auth_code, "field 'getAuthCode' and method 'onViewClicked'");
        target.getAuthCode = Utils.castView(view, R.id.get_auth_code, "field 'getAuthCode'", TextView.class);
        getAuthCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.captchaXianView = Utils.findRequiredView(source, R.id.captcha_xian_view, "field 'captchaXianView'");
        target.captchaView = Utils.findRequiredViewAsType(source, R.id.captcha_view, "field 'captchaView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied into a local before the check so the rest of the method works on one reference
        // while this.target is cleared at the very end.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.portraitImage = null;
        target.registerBtn = null;
        target.helloTxt = null;
        target.welcomeTxt = null;
        target.deleteBtn = null;
        target.telEdit = null;
        target.telXianView = null;
        target.telView = null;
        target.pwdEdit = null;
        target.pwdXianView = null;
        target.pwdView = null;
        target.loginBtn = null;
        target.forgetBtn = null;
        target.loginBysmsBtn = null;
        target.captchaEdit = null;
        target.getAuthCode = null;
        target.captchaXianView = null;
        target.captchaView = null;

        // Removing the listeners releases the anonymous DebouncingOnClickListener instances, each
        // of which captures target. Without this step the views would keep the activity reachable.
        registerView.setOnClickListener(null);
        registerView = null;

        deleteView.setOnClickListener(null);
        deleteView = null;

        loginView.setOnClickListener(null);
        loginView = null;

        forgetView.setOnClickListener(null);
        forgetView = null;

        loginBysmsView.setOnClickListener(null);
        loginBysmsView = null;

        getAuthCodeView.setOnClickListener(null);
        getAuthCodeView = null;

        // Cleared last, so a later unbind call sees null and throws instead of touching the
        // now-null view references.
        this.target = null;
    }
}
