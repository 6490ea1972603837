/*
 * Binds the views of a part-time entrustment detail screen to fields of its activity, and later
 * tears them down again. The constructor looks up each view by resource id inside the given source
 * view and stores it on the target. It also wires the submit button to the target's no-argument
 * onViewClicked. unbind reverses all of that: it clears each field it set, detaches the click
 * listener and drops the target, so it must run after construction and only once.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class EntrustEmployersParttimeDetailActivity_ViewBinding<T extends EntrustEmployersParttimeDetailActivity> implements Unbinder {
    /**
     * Kept so unbind can clear the same activity; it is set to null at the end of unbind, which is
     * how a second unbind call is detected.
     */
    protected T target;
    /**
     * The submit button is held separately so that unbind can still remove its listener after
     * target.submitBtn has been nulled.
     */
    private View viewSubmitBtn;

    public EntrustEmployersParttimeDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the layout lacks that id or the view
        // has another type, so the layout and the field types must match.
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.titleTxt1 = Utils.findRequiredViewAsType(source, R.id.title_txt1, "field 'titleTxt1'", TextView.class);
        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
        View view;
        // The submit button is fetched as a plain View first because the same view both fills a
        // field and receives a click listener.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        viewSubmitBtn = view;
        // The debouncing listener filters rapid repeat taps, so a quick burst of taps reaches
        // onViewClicked once rather than several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
        target.jobTypeTxt = Utils.findRequiredViewAsType(source, R.id.job_type_txt, "field 'jobTypeTxt'", TextView.class);
        target.jobAddressTxt = Utils.findRequiredViewAsType(source, R.id.job_address_txt, "field 'jobAddressTxt'", TextView.class);
        target.jobAbilityTxt = Utils.findRequiredViewAsType(source, R.id.job_ability_txt, "field 'jobAbilityTxt'", TextView.class);
        target.jobDateTxt = Utils.findRequiredViewAsType(source, R.id.job_date_txt, "field 'jobDateTxt'", TextView.class);
        target.jobContentTxt = Utils.findRequiredViewAsType(source, R.id.job_content_txt, "field 'jobContentTxt'", TextView.class);
        target.jobSalaryTxt = Utils.findRequiredViewAsType(source, R.id.job_salary_txt, "field 'jobSalaryTxt'", TextView.class);
        target.settlementDateTypeTxt = Utils.findRequiredViewAsType(source, R.id.settlement_date_type_txt, "field 'settlementDateTypeTxt'", TextView.class);
        target.settlementTypeTxt = Utils.findRequiredViewAsType(source, R.id.settlement_type_txt, "field 'settlementTypeTxt'", TextView.class);
        target.jobLimitTxt = Utils.findRequiredViewAsType(source, R.id.job_limit_txt, "field 'jobLimitTxt'", TextView.class);
        target.jobRulesTxt = Utils.findRequiredViewAsType(source, R.id.job_rules_txt, "field 'jobRulesTxt'", TextView.class);
        target.contactNameTxt = Utils.findRequiredViewAsType(source, R.id.contact_name_txt, "field 'contactNameTxt'", TextView.class);
        target.contactTelTxt = Utils.findRequiredViewAsType(source, R.id.contact_tel_txt, "field 'contactTelTxt'", TextView.class);
        target.applyCountTxt = Utils.findRequiredViewAsType(source, R.id.apply_count_txt, "field 'applyCountTxt'", TextView.class);
        target.operableView = Utils.findRequiredViewAsType(source, R.id.operable_view, "field 'operableView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of touching views that have
        // already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.titleTxt = null;
        target.titleTxt1 = null;
        target.topView = null;
        target.submitBtn = null;
        target.bottomView = null;
        target.jobTypeTxt = null;
        target.jobAddressTxt = null;
        target.jobAbilityTxt = null;
        target.jobDateTxt = null;
        target.jobContentTxt = null;
        target.jobSalaryTxt = null;
        target.settlementDateTypeTxt = null;
        target.settlementTypeTxt = null;
        target.jobLimitTxt = null;
        target.jobRulesTxt = null;
        target.contactNameTxt = null;
        target.contactTelTxt = null;
        target.applyCountTxt = null;
        target.operableView = null;

        // Removing the listener stops the button from calling into an activity whose view fields
        // are now null.
        viewSubmitBtn.setOnClickListener(null);
        viewSubmitBtn = null;

        this.target = null;
    }
}
