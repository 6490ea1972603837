/*
 * Wires AuthActivity's view fields and its submit click handler from a root view, and clears them
 * again on unbind. The constructor looks up each id with Butter Knife's required-view helpers,
 * which fail with the given field description when an id is missing or has the wrong type. unbind
 * nulls every field, detaches the click listener and drops the target, so it can run only once.
 */
package com.tordavel.qingniansupin.ui.account.auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class AuthActivity_ViewBinding<T extends AuthActivity> implements Unbinder {
    protected T target;

    /**
     * Kept separately because unbind nulls target.submitBtn but still needs the view to remove its
     * listener.
     */
    private View submitView;

    public AuthActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
        target.authStatusImg = Utils.findRequiredViewAsType(source, R.id.auth_status_img, "field 'authStatusImg'", ImageView.class);
        target.authStatusTxt = Utils.findRequiredViewAsType(source, R.id.auth_status_txt, "field 'authStatusTxt'", TextView.class);
        target.authNameTxt = Utils.findRequiredViewAsType(source, R.id.auth_name_txt, "field 'authNameTxt'", TextView.class);
        target.authIdcardTxt = Utils.findRequiredViewAsType(source, R.id.auth_idcard_txt, "field 'authIdcardTxt'", TextView.class);
        target.remarkTxt = Utils.findRequiredViewAsType(source, R.id.remark_txt, "field 'remarkTxt'", TextView.class);
        target.authView = Utils.findRequiredViewAsType(source, R.id.auth_view, "field 'authView'", LinearLayout.class);
        // The untyped lookup is kept for the listener, and the description names both the field
        // and the handler method so a failure points to both.
        View view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        submitView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not
        // start AuthFoOnlineActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;
        target.rightBtn = null;
        target.authStatusImg = null;
        target.authStatusTxt = null;
        target.authNameTxt = null;
        target.authIdcardTxt = null;
        target.remarkTxt = null;
        target.authView = null;
        target.submitBtn = null;

        // Removing the listener first stops the view from holding the anonymous class, which in
        // turn holds the activity.
        submitView.setOnClickListener(null);
        submitView = null;

        this.target = null;
    }
}
