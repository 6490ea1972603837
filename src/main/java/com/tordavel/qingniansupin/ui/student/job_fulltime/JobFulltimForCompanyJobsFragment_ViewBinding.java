/*
 * Binds the fragment's view fields to views found by id in the inflated layout. It wires the
 * filter and city buttons to the fragment's onViewClicked, and unbind later clears every field and
 * both listeners. The two button views are kept as fields because unbind must reach them after the
 * fragment's fields are nulled.
 */
package com.tordavel.qingniansupin.ui.student.job_fulltime;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;

public class JobFulltimForCompanyJobsFragment_ViewBinding<T extends JobFulltimForCompanyJobsFragment> implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that null is what detects a second
     * unbind.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View recommendBtnView;
    private View cityBtnView;

    /**
     * Each findRequired call throws IllegalStateException, naming the field in its message, if the
     * id is missing or the view has another type, so the layout must contain every id below.
     */
    public JobFulltimForCompanyJobsFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.recommendTxt = Utils.findRequiredViewAsType(source, R.id.recommend_txt, "field 'recommendTxt'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.recommend_btn, "field 'recommendBtn' and method 'onViewClicked'");
        target.recommendBtn = Utils.castView(view, R.id.recommend_btn, "field 'recommendBtn'", LinearLayout.class);
        recommendBtnView = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before they reach
        // onViewClicked, so a double tap cannot toggle a tab twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cityTxt = Utils.findRequiredViewAsType(source, R.id.city_txt, "field 'cityTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.city_btn, "field 'cityBtn' and method 'onViewClicked'");
        target.cityBtn = Utils.castView(view, R.id.city_btn, "field 'cityBtn'", LinearLayout.class);
        cityBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The require and salary views are bound as fields only; no click handler is attached to
        // them.
        target.requireTxt = Utils.findRequiredViewAsType(source, R.id.require_txt, "field 'requireTxt'", TextView.class);
        target.requireBtn = Utils.findRequiredViewAsType(source, R.id.require_btn, "field 'requireBtn'", LinearLayout.class);
        target.salaryTxt = Utils.findRequiredViewAsType(source, R.id.salary_txt, "field 'salaryTxt'", TextView.class);
        target.salaryBtn = Utils.findRequiredViewAsType(source, R.id.salary_btn, "field 'salaryBtn'", LinearLayout.class);
        target.limitView = Utils.findRequiredViewAsType(source, R.id.limit_view, "field 'limitView'", LinearLayout.class);
        target.nodatasTxt = Utils.findRequiredViewAsType(source, R.id.nodatas_txt, "field 'nodatasTxt'", TextView.class);
        target.hasNodatasView = Utils.findRequiredViewAsType(source, R.id.has_nodatas_view, "field 'hasNodatasView'", LinearLayout.class);
        target.jobRecyclerView = Utils.findRequiredViewAsType(source, R.id.job_recyclerView, "field 'jobRecyclerView'", RecyclerView.class);
        target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_recyclerView, "field 'recommendRecyclerView'", RecyclerView.class);
        target.recommendView = Utils.findRequiredViewAsType(source, R.id.recommend_view, "field 'recommendView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recommendTxt = null;
        target.recommendBtn = null;
        target.cityTxt = null;
        target.cityBtn = null;
        target.requireTxt = null;
        target.requireBtn = null;
        target.salaryTxt = null;
        target.salaryBtn = null;
        target.limitView = null;
        target.nodatasTxt = null;
        target.hasNodatasView = null;
        target.jobRecyclerView = null;
        target.recommendRecyclerView = null;
        target.recommendView = null;
        target.refreshLayout = null;

        // Removing the listeners drops their references to the fragment, so the views no longer
        // call back into it.
        recommendBtnView.setOnClickListener(null);
        recommendBtnView = null;
        cityBtnView.setOnClickListener(null);
        cityBtnView = null;

        this.target = null;
    }
}
