/*
 * Connects the fragment's three view fields to views looked up by id in the inflated layout, and
 * routes clicks on the submit view to onViewClicked through ButterKnife's debouncing listener.
 * unbind reverses this by nulling the fields and removing the listener, and may run only once.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class ParttimeIntentionStepthreeFragment_ViewBinding<T extends ParttimeIntentionStepthreeFragment>
        implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was set on.
     */
    private View submitView;

    public ParttimeIntentionStepthreeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error raised when the view is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.timeRecyclerview = Utils.findRequiredViewAsType(source, R.id.time_recyclerview, "field 'timeRecyclerview'", RecyclerView.class);
        target.weekDateRecyclerview = Utils.findRequiredViewAsType(source, R.id.week_date_recyclerview, "field 'weekDateRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.submitBtn = null;
        target.timeRecyclerview = null;
        target.weekDateRecyclerview = null;

        submitView.setOnClickListener(null);
        submitView = null;

        this.target = null;
    }
}
