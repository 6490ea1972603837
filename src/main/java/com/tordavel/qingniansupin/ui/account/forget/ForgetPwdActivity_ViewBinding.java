/*
 * Connects ForgetPwdActivity's annotated fields to views found by id in the given source. It also
 * wires the get-code and submit views to the activity's onViewClicked through debounced click
 * listeners. unbind reverses this: it nulls every bound field, detaches both listeners and clears
 * the target, and any later unbind throws.
 */
package com.tordavel.qingniansupin.ui.account.forget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was set on.
     */
    private View viewGetAuthCode;

    private View viewRegisterBtn;

    public ForgetPwdActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error that names the quoted field if the id is absent from the
        // layout or the view has another type.
        target.telEdit = Utils.findRequiredViewAsType(source, R.id.tel_edit, "field 'telEdit'", EditText.class);
        target.telWire = Utils.findRequiredView(source, R.id.tel_wire, "field 'telWire'");
        target.telView = Utils.findRequiredViewAsType(source, R.id.tel_view, "field 'telView'", LinearLayout.class);
        target.authCodeEdit = Utils.findRequiredViewAsType(source, R.id.auth_code_edit, "field 'authCodeEdit'", EditText.class);
        // One lookup serves both the field and the click listener, which is why the message names
        // both the field and the method.
        view = Utils.findRequiredView(source, R.id.get_auth_code, "field 'getAuthCode' and method 'onViewClicked'");
        target.getAuthCode = Utils.castView(view, R.id.get_auth_code, "field 'getAuthCode'", TextView.class);
        viewGetAuthCode = view;
        // Debouncing drops rapid repeat taps, so a quick double tap does not run onViewClicked
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.authcodeWire = Utils.findRequiredView(source, R.id.authcode_wire, "field 'authcodeWire'");
        target.authCodeView = Utils.findRequiredViewAsType(source, R.id.auth_code_view, "field 'authCodeView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
        target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
        viewRegisterBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target also serves as the bound flag, and null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.telEdit = null;
        target.telWire = null;
        target.telView = null;
        target.authCodeEdit = null;
        target.getAuthCode = null;
        target.authcodeWire = null;
        target.authCodeView = null;
        target.registerBtn = null;

        // Detaching the listeners stops the views from holding the activity through the anonymous
        // listeners after unbinding.
        viewGetAuthCode.setOnClickListener(null);
        viewGetAuthCode = null;
        viewRegisterBtn.setOnClickListener(null);
        viewRegisterBtn = null;

        this.target = null;
    }
}
