/*
 * Binds the views of FulltimeSteptwoFragment by id through ButterKnife's Utils and routes submit
 * clicks to its no-argument onViewClicked. unbind clears the fields and the submit listener, and a
 * second call throws IllegalStateException.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class FulltimeSteptwoFragment_ViewBinding<T extends FulltimeSteptwoFragment> implements Unbinder {
    protected T target;
    private View submitBtnView;

    public FulltimeSteptwoFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        submitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed, since the fragment method takes no arguments.
                target.onViewClicked();
            }
        });
        target.countChooseTxt = Utils.findRequiredViewAsType(source, R.id.count_choose_txt, "field 'countChooseTxt'", TextView.class);
        target.selectedRecyclerView = Utils.findRequiredViewAsType(source, R.id.selected_recycler_view, "field 'selectedRecyclerView'", RecyclerView.class);
        target.positionRecyclerView = Utils.findRequiredViewAsType(source, R.id.position_recycler_view, "field 'positionRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.submitBtn = null;
        target.countChooseTxt = null;
        target.selectedRecyclerView = null;
        target.positionRecyclerView = null;

        // Removing the listener stops a later click from reaching the fragment after the bindings
        // are cleared.
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;

        this.target = null;
    }
}
