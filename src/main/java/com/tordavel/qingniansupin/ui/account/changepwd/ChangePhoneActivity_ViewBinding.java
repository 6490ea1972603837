/*
 * Connects ChangePhoneActivity's view fields to the inflated layout and routes its four clickable
 * views to onViewClicked. The constructor looks up each field by id in source and casts it to the
 * declared widget type. For each of the four click targets it also keeps the View in a private
 * field and attaches a DebouncingOnClickListener that forwards the clicked view. unbind undoes
 * both: it nulls the target's fields, detaches the listeners and drops its own references, and it
 * may run only once per binding.
 */
package com.tordavel.qingniansupin.ui.account.changepwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

/**
 * Generic over the activity type, so a subclass of ChangePhoneActivity can be bound through the
 * same code.
 */
public class ChangePhoneActivity_ViewBinding<T extends ChangePhoneActivity> implements Unbinder {
        /**
         * Held until unbind; null afterwards marks the binding as cleared.
         */
        protected T target;
        /**
         * Each click target is kept here so unbind can remove its listener after the target's own
         * fields have been nulled.
         */
        private View getAuthCodeView;
        private View getAuthCodeNewView;
        private View submitView;
        private View typeSwitchView;

        public ChangePhoneActivity_ViewBinding(final T target, View source) {
                this.target = target;
                // findRequiredViewAsType throws if the id is missing from source or the view is
                // not of the given class; the quoted text names the field in that error.
                target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
                target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
                target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
                target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.pwd_edit, "field 'pwdEdit'", EditText.class);
                target.oldpwdView = Utils.findRequiredViewAsType(source, R.id.oldpwd_view, "field 'oldpwdView'", LinearLayout.class);
                target.authCodeEdit = Utils.findRequiredViewAsType(source, R.id.auth_code_edit, "field 'authCodeEdit'", EditText.class);
                // Click targets are fetched untyped first, so one lookup gives the View that gets
                // the listener and the value cast into the field; the description also names
                // onViewClicked for the error message.
                View view = Utils.findRequiredView(source, R.id.get_auth_code, "field 'getAuthCode' and method 'onViewClicked'");
                target.getAuthCode = Utils.castView(view, R.id.get_auth_code, "field 'getAuthCode'", TextView.class);
                getAuthCodeView = view;
                // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself
                // on the main thread after the previous click, so a quick double tap reaches
                // onViewClicked once.
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View clicked) {
                                // Passes the clicked view itself, so onViewClicked tells the four
                                // targets apart by getId().
                                target.onViewClicked(clicked);
                        }
                });
                target.oldCodeView = Utils.findRequiredViewAsType(source, R.id.old_code_view, "field 'oldCodeView'", LinearLayout.class);
                target.telEditNew = Utils.findRequiredViewAsType(source, R.id.tel_edit_new, "field 'telEditNew'", EditText.class);
                target.authCodeEditNew = Utils.findRequiredViewAsType(source, R.id.auth_code_edit_new, "field 'authCodeEditNew'", EditText.class);
                view = Utils.findRequiredView(source, R.id.get_auth_code_new, "field 'getAuthCodeNew' and method 'onViewClicked'");
                target.getAuthCodeNew = Utils.castView(view, R.id.get_auth_code_new, "field 'getAuthCodeNew'", TextView.class);
                getAuthCodeNewView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View clicked) {
                                target.onViewClicked(clicked);
                        }
                });
                view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
                target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
                submitView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View clicked) {
                                target.onViewClicked(clicked);
                        }
                });
                view = Utils.findRequiredView(source, R.id.type_view, "field 'typeView' and method 'onViewClicked'");
                target.typeView = Utils.castView(view, R.id.type_view, "field 'typeView'", TextView.class);
                typeSwitchView = view;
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
                // The last step of unbind clears target, so a second call lands here and throws.
                if (target == null) throw new IllegalStateException("Bindings already cleared.");

                // Nulling the fields stops the activity from holding on to the views after
                // unbinding.
                target.titleTxt = null;
                target.rightBtn = null;
                target.phoneTxt = null;
                target.pwdEdit = null;
                target.oldpwdView = null;
                target.authCodeEdit = null;
                target.getAuthCode = null;
                target.oldCodeView = null;
                target.telEditNew = null;
                target.authCodeEditNew = null;
                target.getAuthCodeNew = null;
                target.submitBtn = null;
                target.typeView = null;

                // Listeners are removed through the kept views because the target's matching
                // fields are already null at this point.
                getAuthCodeView.setOnClickListener(null);
                getAuthCodeView = null;
                getAuthCodeNewView.setOnClickListener(null);
                getAuthCodeNewView = null;
                submitView.setOnClickListener(null);
                submitView = null;
                typeSwitchView.setOnClickListener(null);
                typeSwitchView = null;

                this.target = null;
        }
}
