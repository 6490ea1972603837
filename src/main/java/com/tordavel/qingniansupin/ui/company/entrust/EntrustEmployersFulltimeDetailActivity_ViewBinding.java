/*
 * Uses ButterKnife to bind EntrustEmployersFulltimeDetailActivity. The constructor looks up every
 * required view by id, stores each in the activity's field, and attaches a click listener on
 * submit_btn that calls onViewClicked. The submit view is kept so unbind can detach that listener.
 * unbind then nulls every field and the target, and a second call throws IllegalStateException.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class EntrustEmployersFulltimeDetailActivity_ViewBinding<T extends EntrustEmployersFulltimeDetailActivity>
        implements Unbinder {
    protected T target;
    /**
     * Kept only so unbind can remove the click listener it was given.
     */
    private View submitView;

    public EntrustEmployersFulltimeDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.titleTxt1 = Utils.findRequiredViewAsType(source, R.id.title_txt1, "field 'titleTxt1'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
        // Looked up as a plain View first because it serves both as the submitBtn field and as the
        // click source; the text names both in any lookup error.
        View submitBtnView = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(submitBtnView, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        submitView = submitBtnView;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap opens a single confirmation dialog.
        submitBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // target is final and captured here, so the listener holds a reference to the
                // activity until unbind clears it.
                target.onViewClicked();
            }
        });

        target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
        target.jobAddressTxt = Utils.findRequiredViewAsType(source, R.id.job_address_txt, "field 'jobAddressTxt'", TextView.class);
        target.jobSalaryTxt = Utils.findRequiredViewAsType(source, R.id.job_salary_txt, "field 'jobSalaryTxt'", TextView.class);
        target.jobEducationTxt = Utils.findRequiredViewAsType(source, R.id.job_education_txt, "field 'jobEducationTxt'", TextView.class);
        target.jobExperienceTxt = Utils.findRequiredViewAsType(source, R.id.job_experience_txt, "field 'jobExperienceTxt'", TextView.class);
        target.jobContentTxt = Utils.findRequiredViewAsType(source, R.id.job_content_txt, "field 'jobContentTxt'", TextView.class);
        target.internshipTxt = Utils.findRequiredViewAsType(source, R.id.internship_txt, "field 'internshipTxt'", TextView.class);
        target.jobRulesTxt = Utils.findRequiredViewAsType(source, R.id.job_rules_txt, "field 'jobRulesTxt'", TextView.class);
        target.applyCountTxt = Utils.findRequiredViewAsType(source, R.id.apply_count_txt, "field 'applyCountTxt'", TextView.class);
        target.operableView = Utils.findRequiredViewAsType(source, R.id.operable_view, "field 'operableView'", LinearLayout.class);
    }

    /**
     * The target check comes before any field is touched, so a repeated call fails without
     * changing anything.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleTxt = null;
        target.titleTxt1 = null;
        target.rightBtn = null;
        target.topView = null;
        target.submitBtn = null;
        target.bottomView = null;
        target.jobAddressTxt = null;
        target.jobSalaryTxt = null;
        target.jobEducationTxt = null;
        target.jobExperienceTxt = null;
        target.jobContentTxt = null;
        target.internshipTxt = null;
        target.jobRulesTxt = null;
        target.applyCountTxt = null;
        target.operableView = null;

        // Detaching the listener drops its captured reference to the activity before the target
        // itself is cleared.
        submitView.setOnClickListener(null);
        submitView = null;
        this.target = null;
    }
}
