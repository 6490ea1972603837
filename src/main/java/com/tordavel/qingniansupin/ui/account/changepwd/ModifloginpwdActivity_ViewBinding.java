/*
 * Wires a ModifloginpwdActivity to its layout. The constructor finds each required view in source,
 * casts it into the activity's fields and sends clicks on the auth-code and submit views to the
 * activity's onViewClicked; unbind undoes all of it.
 */
package com.tordavel.qingniansupin.ui.account.changepwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class ModifloginpwdActivity_ViewBinding<T extends ModifloginpwdActivity> implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that null is how a second unbind is
     * detected and rejected.
     */
    protected T target;
    /**
     * Kept only so unbind can remove the click listener attached to it.
     */
    private View authCodeView;
    private View submitView;

    public ModifloginpwdActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, quoting the given description, when the id is absent or
        // the view has another type, so a layout missing any of these views fails at bind time.
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
        target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
        target.authCodeEdit = Utils.findRequiredViewAsType(source, R.id.auth_code_edit, "field 'authCodeEdit'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.get_auth_code, "field 'getAuthCode' and method 'onViewClicked'");
        target.getAuthCode = Utils.castView(view, R.id.get_auth_code, "field 'getAuthCode'", TextView.class);
        authCodeView = view;
        // The debouncing listener ignores repeat clicks until the first has been handled, so a
        // quick double tap reaches onViewClicked once. Both clickable views share that one handler
        // and pass in the view that was clicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.pwd_edit, "field 'pwdEdit'", EditText.class);
        target.pwdEdit1 = Utils.findRequiredViewAsType(source, R.id.pwd_edit1, "field 'pwdEdit1'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view2, R.id.submit_btn, "field 'submitBtn'", Button.class);
        submitView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;
        target.rightBtn = null;
        target.phoneTxt = null;
        target.authCodeEdit = null;
        target.getAuthCode = null;
        target.pwdEdit = null;
        target.pwdEdit1 = null;
        target.submitBtn = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous listeners that capture target.
        authCodeView.setOnClickListener(null);
        authCodeView = null;
        submitView.setOnClickListener(null);
        submitView = null;

        this.target = null;
    }
}
