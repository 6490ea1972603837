/*
 * Connects FulltimeSteponeFragment to its layout. The constructor looks up nine views in source
 * and stores them in the fragment's fields. It also routes clicks on the submit button and the
 * second-level panel to onViewClicked through ButterKnife's debouncing listener. unbind reverses
 * this by nulling those fields, detaching both click listeners and dropping the target, and it may
 * run only once.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class FulltimeSteponeFragment_ViewBinding<T extends FulltimeSteponeFragment> implements Unbinder {
    /**
     * Set until unbind; a null value marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Kept so unbind can remove the listener attached in the constructor.
     */
    private View viewSubmitBtn;

    private View viewSecondView;

    public FulltimeSteponeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field if the layout lacks the id, and the
        // cast also checks the view's type.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        viewSubmitBtn = view;
        // Both clickable views share onViewClicked, which tells them apart by id; the debouncing
        // wrapper drops clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.chooseRecyclerView = Utils.findRequiredViewAsType(source, R.id.choose_recyclerView, "field 'chooseRecyclerView'", RecyclerView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        target.postiontypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.postiontype_recyclerView, "field 'postiontypeRecyclerView'", RecyclerView.class);
        target.seachRecyclerView = Utils.findRequiredViewAsType(source, R.id.seach_recyclerView, "field 'seachRecyclerView'", RecyclerView.class);
        target.noDatasView = Utils.findRequiredViewAsType(source, R.id.no_datas_view, "field 'noDatasView'", LinearLayout.class);
        target.secondRecyclerView = Utils.findRequiredViewAsType(source, R.id.second_recyclerView, "field 'secondRecyclerView'", RecyclerView.class);
        target.threeRecyclerView = Utils.findRequiredViewAsType(source, R.id.three_recyclerView, "field 'threeRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.second_view, "field 'secondView' and method 'onViewClicked'");
        target.secondView = Utils.castView(view, R.id.second_view, "field 'secondView'", LinearLayout.class);
        viewSecondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.submitBtn = null;
        target.chooseRecyclerView = null;
        target.searchEdit = null;
        target.postiontypeRecyclerView = null;
        target.seachRecyclerView = null;
        target.noDatasView = null;
        target.secondRecyclerView = null;
        target.threeRecyclerView = null;
        target.secondView = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // classes that capture target.
        viewSubmitBtn.setOnClickListener(null);
        viewSubmitBtn = null;
        viewSecondView.setOnClickListener(null);
        viewSecondView = null;

        this.target = null;
    }
}
