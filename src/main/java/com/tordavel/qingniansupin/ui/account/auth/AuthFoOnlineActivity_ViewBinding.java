/*
 * Connects AuthFoOnlineActivity to its layout. Every annotated field is looked up from the source
 * view and cast to its declared type. Four clickable views are given listeners that forward to
 * onViewClicked, which branches on the view id. unbind undoes all of this: it nulls the fields,
 * detaches the listeners and clears the target. The required lookups throw if an id is missing
 * from the layout.
 */
package com.tordavel.qingniansupin.ui.account.auth;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class AuthFoOnlineActivity_ViewBinding<T extends AuthFoOnlineActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    protected T target;

    /**
     * These clickable views are kept only so that unbind can remove their listeners later.
     */
    private View submitClickView;
    private View getCodeClickView;
    private View changeClickView;
    private View chooseClickView;

    public AuthFoOnlineActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
        View view;
        // The description string is used in the error thrown when the id is absent from the
        // layout.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        // castView fails with that field's description if the found view is not a TextView.
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        submitClickView = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
        target.idcardEdit = Utils.findRequiredViewAsType(source, R.id.idcard_edit, "field 'idcardEdit'", EditText.class);
        target.bankNoEdit = Utils.findRequiredViewAsType(source, R.id.bank_no_edit, "field 'bankNoEdit'", EditText.class);
        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.get_auth_code, "field 'getAuthCode' and method 'onViewClicked'");
        target.getAuthCode = Utils.castView(view, R.id.get_auth_code, "field 'getAuthCode'", TextView.class);
        getCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.authCodeEdit = Utils.findRequiredViewAsType(source, R.id.auth_code_edit, "field 'authCodeEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.change_txt, "field 'changeTxt' and method 'onViewClicked'");
        target.changeTxt = Utils.castView(view, R.id.change_txt, "field 'changeTxt'", TextView.class);
        changeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bankImg = Utils.findRequiredViewAsType(source, R.id.bank_img, "field 'bankImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.choose_txt, "field 'chooseTxt' and method 'onViewClicked'");
        target.chooseTxt = Utils.castView(view, R.id.choose_txt, "field 'chooseTxt'", TextView.class);
        chooseClickView = view;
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
        // Calling unbind a second time throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing every field drops the activity's references to views of the layout that was
        // torn down.
        target.titleTxt = null;
        target.rightBtn = null;
        target.topView = null;
        target.submitBtn = null;
        target.bottomView = null;
        target.nameEdit = null;
        target.idcardEdit = null;
        target.bankNoEdit = null;
        target.phoneEdit = null;
        target.getAuthCode = null;
        target.authCodeEdit = null;
        target.changeTxt = null;
        target.bankImg = null;
        target.chooseTxt = null;

        // Detaching each listener removes the view's link to the anonymous listener, which in turn
        // holds the target.
        submitClickView.setOnClickListener(null);
        submitClickView = null;
        getCodeClickView.setOnClickListener(null);
        getCodeClickView = null;
        changeClickView.setOnClickListener(null);
        changeClickView = null;
        chooseClickView.setOnClickListener(null);
        chooseClickView = null;

        this.target = null;
    }
}
