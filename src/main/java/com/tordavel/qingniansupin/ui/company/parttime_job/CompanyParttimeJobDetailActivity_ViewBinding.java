/*
 * Binds an activity's detail screen to its layout: the constructor looks up each required view in
 * source by resource id, stores it in the matching field of target, and wires five clickable views
 * (the submit button, the limit text, and the apply, browse and intention rows) to
 * target.onViewClicked through debouncing listeners. The binding keeps target and those five views
 * so that unbind can later null every field, detach each listener and mark itself cleared. unbind
 * may run only once; a second call throws IllegalStateException.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

/**
 * T lets the same binding serve CompanyParttimeJobDetailActivity or a subclass of it; every field
 * it writes is assigned directly, so those fields must be visible from this package.
 */
public class CompanyParttimeJobDetailActivity_ViewBinding<T extends CompanyParttimeJobDetailActivity> implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    protected T target;
    /**
     * Kept only so unbind can remove this view's click listener; the other four View fields below
     * do the same for their views.
     */
    private View submitBtnView;
    private View jobLimitTxtView;
    private View applyViewView;
    private View browseViewView;
    private View intentionViewView;

    /**
     * Every lookup is required: a missing id or a view of the wrong class makes the Utils call
     * throw, with the quoted text naming the field, so the layout and the activity fields must
     * stay in step.
     */
    public CompanyParttimeJobDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.titleTxt1 = Utils.findRequiredViewAsType(source, R.id.title_txt1, "field 'titleTxt1'", TextView.class);
        View view;
        // Clickable views are fetched as a plain View first, so the same object can be cast into
        // the field, remembered for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        submitBtnView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a fast double tap calls onViewClicked once; the activity tells the five sources apart by
        // clickedView's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.jobTypeTxt = Utils.findRequiredViewAsType(source, R.id.job_type_txt, "field 'jobTypeTxt'", TextView.class);
        target.jobAddressTxt = Utils.findRequiredViewAsType(source, R.id.job_address_txt, "field 'jobAddressTxt'", TextView.class);
        target.jobAbilityTxt = Utils.findRequiredViewAsType(source, R.id.job_ability_txt, "field 'jobAbilityTxt'", TextView.class);
        target.jobDateTxt = Utils.findRequiredViewAsType(source, R.id.job_date_txt, "field 'jobDateTxt'", TextView.class);
        target.jobContentTxt = Utils.findRequiredViewAsType(source, R.id.job_content_txt, "field 'jobContentTxt'", TextView.class);
        target.jobSalaryTxt = Utils.findRequiredViewAsType(source, R.id.job_salary_txt, "field 'jobSalaryTxt'", TextView.class);
        target.settlementDateTypeTxt = Utils.findRequiredViewAsType(source, R.id.settlement_date_type_txt, "field 'settlementDateTypeTxt'", TextView.class);
        target.settlementTypeTxt = Utils.findRequiredViewAsType(source, R.id.settlement_type_txt, "field 'settlementTypeTxt'", TextView.class);
        // jobLimitTxt is a TextView that also acts as a button and reaches the same onViewClicked
        // as submitBtn.
        view = Utils.findRequiredView(source, R.id.job_limit_txt, "field 'jobLimitTxt' and method 'onViewClicked'");
        target.jobLimitTxt = Utils.castView(view, R.id.job_limit_txt, "field 'jobLimitTxt'", TextView.class);
        jobLimitTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.jobRulesTxt = Utils.findRequiredViewAsType(source, R.id.job_rules_txt, "field 'jobRulesTxt'", TextView.class);
        // The apply, browse and intention sections share one pattern: an image RecyclerView, a
        // count TextView and a clickable LinearLayout row, and only the row gets a listener.
        target.applyImgRecyclerView = Utils.findRequiredViewAsType(source, R.id.apply_img_recyclerView, "field 'applyImgRecyclerView'", RecyclerView.class);
        target.applyCountTxt = Utils.findRequiredViewAsType(source, R.id.apply_count_txt, "field 'applyCountTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.apply_view, "field 'applyView' and method 'onViewClicked'");
        target.applyView = Utils.castView(view, R.id.apply_view, "field 'applyView'", LinearLayout.class);
        applyViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.browseImgRecyclerView = Utils.findRequiredViewAsType(source, R.id.browse_img_recyclerView, "field 'browseImgRecyclerView'", RecyclerView.class);
        target.browseCountTxt = Utils.findRequiredViewAsType(source, R.id.browse_count_txt, "field 'browseCountTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.browse_view, "field 'browseView' and method 'onViewClicked'");
        target.browseView = Utils.castView(view, R.id.browse_view, "field 'browseView'", LinearLayout.class);
        browseViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.intentionImgRecyclerView = Utils.findRequiredViewAsType(source, R.id.intention_img_recyclerView, "field 'intentionImgRecyclerView'", RecyclerView.class);
        target.intentionCountTxt = Utils.findRequiredViewAsType(source, R.id.intention_count_txt, "field 'intentionCountTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.intention_view, "field 'intentionView' and method 'onViewClicked'");
        target.intentionView = Utils.castView(view, R.id.intention_view, "field 'intentionView'", LinearLayout.class);
        intentionViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The remaining fields are for display only and get no listener.
        target.deadlineLabelTxt = Utils.findRequiredViewAsType(source, R.id.deadline_label_txt, "field 'deadlineLabelTxt'", TextView.class);
        target.cancelTimeLabelTxt = Utils.findRequiredViewAsType(source, R.id.cancel_time_label_txt, "field 'cancelTimeLabelTxt'", TextView.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
        target.industryTxt = Utils.findRequiredViewAsType(source, R.id.industry_txt, "field 'industryTxt'", TextView.class);
        target.scaleTxt = Utils.findRequiredViewAsType(source, R.id.scale_txt, "field 'scaleTxt'", TextView.class);
        target.comapnyView = Utils.findRequiredViewAsType(source, R.id.comapny_view, "field 'comapnyView'", LinearLayout.class);
        target.logoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logoImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and fails here instead of passing silently,
        // which exposes a duplicate call during the activity's lifecycle.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every bound field stops the activity from holding on to views after unbinding;
        // code that reads these fields afterwards gets null.
        target.titleTxt = null;
        target.titleTxt1 = null;
        target.submitBtn = null;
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
        target.applyImgRecyclerView = null;
        target.applyCountTxt = null;
        target.applyView = null;
        target.browseImgRecyclerView = null;
        target.browseCountTxt = null;
        target.browseView = null;
        target.intentionImgRecyclerView = null;
        target.intentionCountTxt = null;
        target.intentionView = null;
        target.deadlineLabelTxt = null;
        target.cancelTimeLabelTxt = null;
        target.companyName = null;
        target.industryTxt = null;
        target.scaleTxt = null;
        target.comapnyView = null;
        target.logoImg = null;

        // Listeners are removed before the views are dropped, because each anonymous listener
        // refers to target.
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
        jobLimitTxtView.setOnClickListener(null);
        jobLimitTxtView = null;
        applyViewView.setOnClickListener(null);
        applyViewView = null;
        browseViewView.setOnClickListener(null);
        browseViewView = null;
        intentionViewView.setOnClickListener(null);
        intentionViewView = null;

        // Clearing target comes last and marks the binding as used up for the check above.
        this.target = null;
    }
}
