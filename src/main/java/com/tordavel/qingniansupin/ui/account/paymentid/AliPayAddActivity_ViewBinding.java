/*
 * Injects the Alipay add form's nine views into an AliPayAddActivity and sends clicks on the code
 * and submit buttons to its onViewClicked, which switches on the view id. unbind undoes this. It
 * nulls all nine fields, removes both listeners through the references kept in getAuthCodeView and
 * submitBtnView, and then clears target, so a second call throws IllegalStateException.
 */
package com.tordavel.qingniansupin.ui.account.paymentid;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class AliPayAddActivity_ViewBinding<T extends AliPayAddActivity> implements Unbinder {
    protected T target;

    private View getAuthCodeView;
    private View submitBtnView;

    /**
     * Every id must exist under source, or findRequiredView throws naming the field. The two
     * buttons are looked up untyped, cast for their fields, and kept so unbind can still reach
     * them after the fields are nulled.
     */
    public AliPayAddActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
        target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
        target.accountEdit = Utils.findRequiredViewAsType(source, R.id.account_edit, "field 'accountEdit'", EditText.class);
        target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
        target.authCodeEdit = Utils.findRequiredViewAsType(source, R.id.auth_code_edit, "field 'authCodeEdit'", EditText.class);
        View getAuthCode = Utils.findRequiredView(source, R.id.get_auth_code, "field 'getAuthCode' and method 'onViewClicked'");
        target.getAuthCode = Utils.castView(getAuthCode, R.id.get_auth_code, "field 'getAuthCode'", TextView.class);
        getAuthCodeView = getAuthCode;
        // The debouncer passes the clicked view through unchanged, so onViewClicked receives the
        // get_auth_code view and its id switch chooses requestSmsCode.
        getAuthCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View materialview) {
                target.onViewClicked(materialview);
            }
        });
        View submitBtn = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(submitBtn, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        submitBtnView = submitBtn;
        submitBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran. Throwing here avoids calling setOnClickListener
        // on view references that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;
        target.rightBtn = null;
        target.nameTxt = null;
        target.nameEdit = null;
        target.accountEdit = null;
        target.phoneTxt = null;
        target.authCodeEdit = null;
        target.getAuthCode = null;
        target.submitBtn = null;

        // Detaching the listeners releases the anonymous instances that capture target, so the
        // views no longer keep the activity reachable.
        getAuthCodeView.setOnClickListener(null);
        getAuthCodeView = null;

        submitBtnView.setOnClickListener(null);
        submitBtnView = null;

        this.target = null;
    }
}
