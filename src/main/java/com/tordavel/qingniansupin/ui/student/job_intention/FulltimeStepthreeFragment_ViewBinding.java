/*
 * Binds the views of FulltimeStepthreeFragment by id and sends clicks on the submit and add rows
 * to its onViewClicked, then undoes all of it in unbind. It uses ButterKnife's Utils, whose
 * required-view lookups throw when an id is missing from the layout, naming the field in the
 * message. The two clickable views are kept in fields so unbind can remove their listeners after
 * the target's fields are cleared.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class FulltimeStepthreeFragment_ViewBinding<T extends FulltimeStepthreeFragment> implements Unbinder {
    /**
     * Cleared in unbind and used there to detect a second unbind.
     */
    protected T target;
    private View submitBtnView;
    private View addViewButton;

    public FulltimeStepthreeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string only appears in the exception raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        submitBtnView = view;
        // Both clickable views pass the clicked view itself, and onViewClicked tells them apart
        // with getId.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_view, "field 'addView' and method 'onViewClicked'");
        target.addView = Utils.castView(view, R.id.add_view, "field 'addView'", LinearLayout.class);
        addViewButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.districtRecyclerview = Utils.findRequiredViewAsType(source, R.id.district_recyclerview, "field 'districtRecyclerview'", RecyclerView.class);
        target.salaryMinEdit = Utils.findRequiredViewAsType(source, R.id.salary_min_edit, "field 'salaryMinEdit'", EditText.class);
        target.salaryMaxEdit = Utils.findRequiredViewAsType(source, R.id.salary_max_edit, "field 'salaryMaxEdit'", EditText.class);
        target.parttimeIntentionSwitch = Utils.findRequiredViewAsType(source, R.id.parttime_intention_switch, "field 'parttimeIntentionSwitch'", Switch.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of failing on the already-cleared view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.submitBtn = null;
        target.addView = null;
        target.districtRecyclerview = null;
        target.salaryMinEdit = null;
        target.salaryMaxEdit = null;
        target.parttimeIntentionSwitch = null;

        // Listeners are removed after the target's fields are nulled, so the views no longer call
        // back into the fragment.
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
        addViewButton.setOnClickListener(null);
        addViewButton = null;

        this.target = null;
    }
}
