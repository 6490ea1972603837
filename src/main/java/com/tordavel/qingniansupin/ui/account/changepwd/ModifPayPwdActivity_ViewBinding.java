/*
 * Attaches ModifPayPwdActivity's eight view fields to the layout and sends clicks on the code
 * button and the submit button to onViewClicked. The constructor finds each view by id and casts
 * it to its field's type. It also stores the two click targets here, each with its own
 * DebouncingOnClickListener. unbind nulls the fields, removes both listeners and clears target, so
 * a second call throws IllegalStateException.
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

public class ModifPayPwdActivity_ViewBinding<T extends ModifPayPwdActivity> implements Unbinder {
        /**
         * Non-null from construction until unbind finishes.
         */
        protected T target;
        private View getAuthCodeView;
        private View submitView;

        public ModifPayPwdActivity_ViewBinding(final T target, View source) {
                this.target = target;
                target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
                target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
                target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
                target.authCodeEdit = Utils.findRequiredViewAsType(source, R.id.auth_code_edit, "field 'authCodeEdit'", EditText.class);
                // Fetched as a plain View so the listener and the typed field come from one
                // lookup; a missing id throws with this description in the message.
                View view = Utils.findRequiredView(source, R.id.get_auth_code, "field 'getAuthCode' and method 'onViewClicked'");
                target.getAuthCode = Utils.castView(view, R.id.get_auth_code, "field 'getAuthCode'", TextView.class);
                getAuthCodeView = view;
                // The debouncing listener lets only one of several rapid taps through, so a double
                // tap makes one requestLoginSms call.
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View clicked) {
                                target.onViewClicked(clicked);
                        }
                });
                target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.pwd_edit, "field 'pwdEdit'", EditText.class);
                target.pwdEdit1 = Utils.findRequiredViewAsType(source, R.id.pwd_edit1, "field 'pwdEdit1'", EditText.class);
                view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
                target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
                submitView = view;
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
                if (target == null) throw new IllegalStateException("Bindings already cleared.");

                target.titleTxt = null;
                target.rightBtn = null;
                target.phoneTxt = null;
                target.authCodeEdit = null;
                target.getAuthCode = null;
                target.pwdEdit = null;
                target.pwdEdit1 = null;
                target.submitBtn = null;

                // Listeners are cleared through the stored views, since the target's fields were
                // just set to null.
                getAuthCodeView.setOnClickListener(null);
                getAuthCodeView = null;
                submitView.setOnClickListener(null);
                submitView = null;

                this.target = null;
        }
}
