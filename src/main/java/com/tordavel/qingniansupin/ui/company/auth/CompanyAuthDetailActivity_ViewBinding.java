/*
 * Connects CompanyAuthDetailActivity to its inflated layout. The constructor looks up each bound
 * id in source, casts the view to the field's type and stores it on the target, then gives
 * submit_btn a click listener that calls onViewClicked. unbind reverses this by clearing every
 * field and the listener, and it may run only once per binding.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class CompanyAuthDetailActivity_ViewBinding<T extends CompanyAuthDetailActivity> implements Unbinder {
    /**
     * Held until unbind so the fields can be cleared later; it becomes null after unbind, which is
     * how a second unbind is detected.
     */
    protected T target;

    /**
     * Kept apart from target.submitBtn so the listener can still be removed in unbind after that
     * field has been nulled.
     */
    private View submitBtnView;

    @UiThread
    public CompanyAuthDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent from source or
        // the view has a different type; the quoted text names the field in that message.
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.companyImg = Utils.findRequiredViewAsType(source, R.id.company_img, "field 'companyImg'", ImageView.class);
        target.authStatusTxt = Utils.findRequiredViewAsType(source, R.id.auth_status_txt, "field 'authStatusTxt'", TextView.class);
        target.companyNameTxt = Utils.findRequiredViewAsType(source, R.id.company_name_txt, "field 'companyNameTxt'", TextView.class);
        target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
        target.remarkTxt = Utils.findRequiredViewAsType(source, R.id.remark_txt, "field 'remarkTxt'", TextView.class);
        target.industryLableTxt = Utils.findRequiredViewAsType(source, R.id.industry_lable_txt, "field 'industryLableTxt'", TextView.class);
        target.serviceBusinessLableTxt = Utils.findRequiredViewAsType(source, R.id.service_business_lable_txt, "field 'serviceBusinessLableTxt'", TextView.class);
        target.serviceBusinessView = Utils.findRequiredViewAsType(source, R.id.service_business_view, "field 'serviceBusinessView'", LinearLayout.class);
        target.positionTypeLableTxt = Utils.findRequiredViewAsType(source, R.id.position_type_lable_txt, "field 'positionTypeLableTxt'", TextView.class);
        target.positionTypeView = Utils.findRequiredViewAsType(source, R.id.position_type_view, "field 'positionTypeView'", LinearLayout.class);
        target.passView = Utils.findRequiredViewAsType(source, R.id.pass_view, "field 'passView'", LinearLayout.class);
        // submit_btn is looked up once and used both for the field and as the listener owner, so
        // the cast field and the listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        submitBtnView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run a
        // re-enable posted after the first one, so a fast double tap starts CompanyAuthActivity
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.noPassView = Utils.findRequiredViewAsType(source, R.id.no_pass_view, "field 'noPassView'", LinearLayout.class);
        target.industryTypeTxt = Utils.findRequiredViewAsType(source, R.id.industry_type_txt, "field 'industryTypeTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of returning silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;
        target.companyImg = null;
        target.authStatusTxt = null;
        target.companyNameTxt = null;
        target.addressTxt = null;
        target.remarkTxt = null;
        target.industryLableTxt = null;
        target.serviceBusinessLableTxt = null;
        target.serviceBusinessView = null;
        target.positionTypeLableTxt = null;
        target.positionTypeView = null;
        target.passView = null;
        target.submitBtn = null;
        target.noPassView = null;
        target.industryTypeTxt = null;

        // Removing the listener drops the anonymous class's reference to target, so the button no
        // longer keeps the activity reachable.
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;

        this.target = null;
    }
}
