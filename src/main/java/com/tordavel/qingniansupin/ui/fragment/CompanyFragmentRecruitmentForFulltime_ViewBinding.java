/*
 * Finds the full-time fragment's layout views, stores them in its fields, and sends clicks on the
 * three tab buttons to onViewClicked; unbind undoes all of this. The constructor runs against the
 * inflated root view. Each lookup is required, so a missing id or a wrong view class throws at
 * bind time, with the quoted field name in the message. The three button views are also kept here,
 * so unbind can detach their listeners after the fragment's fields are nulled.
 */
package com.tordavel.qingniansupin.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;

public class CompanyFragmentRecruitmentForFulltime_ViewBinding<T extends CompanyFragmentRecruitmentForFulltime> implements Unbinder {
    /**
     * The fragment whose fields are filled in. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    protected T target;

    /**
     * These are held apart from the fragment's fields because unbind nulls those fields before it
     * removes the click listeners.
     */
    private View allBtnView;
    private View underWayBtnView;
    private View finishBtnView;

    public CompanyFragmentRecruitmentForFulltime_ViewBinding(final T target, View source) {
        this.target = target;

        // One local is reused for each button: the view is looked up, cast into the field,
        // remembered for unbind, and then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.all_btn, "field 'allBtn' and method 'onViewClicked'");
        target.allBtn = Utils.castView(view, R.id.all_btn, "field 'allBtn'", TextView.class);
        allBtnView = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before the previous one has
        // been dispatched, so a quick double tap does not start two refreshes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The underline views are used only for visibility, so they are bound as plain View with
        // no cast.
        target.allXian = Utils.findRequiredView(source, R.id.all_xian, "field 'allXian'");

        view = Utils.findRequiredView(source, R.id.under_way_btn, "field 'underWayBtn' and method 'onViewClicked'");
        target.underWayBtn = Utils.castView(view, R.id.under_way_btn, "field 'underWayBtn'", TextView.class);
        underWayBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.underWayXian = Utils.findRequiredView(source, R.id.under_way_xian, "field 'underWayXian'");

        view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
        target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", TextView.class);
        finishBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.finishXian = Utils.findRequiredView(source, R.id.finish_xian, "field 'finishXian'");
        // Unlike findRequiredView, this also checks the view's class and casts it, so a layout
        // change that alters a widget's type fails here and not later.
        target.jobRecyclerView = Utils.findRequiredViewAsType(source, R.id.job_recyclerView, "field 'jobRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.nodatasTxt = Utils.findRequiredViewAsType(source, R.id.nodatas_txt, "field 'nodatasTxt'", TextView.class);
        target.hasNodatasView = Utils.findRequiredViewAsType(source, R.id.has_nodatas_view, "field 'hasNodatasView'", LinearLayout.class);
    }

    /**
     * Nulls every bound field and removes the listeners, so the fragment stops holding views from
     * a destroyed layout. A second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.allBtn = null;
        target.allXian = null;
        target.underWayBtn = null;
        target.underWayXian = null;
        target.finishBtn = null;
        target.finishXian = null;
        target.jobRecyclerView = null;
        target.refreshLayout = null;
        target.nodatasTxt = null;
        target.hasNodatasView = null;

        // Removing the listeners breaks the link from each button back to target through the
        // anonymous listener classes.
        allBtnView.setOnClickListener(null);
        allBtnView = null;
        underWayBtnView.setOnClickListener(null);
        underWayBtnView = null;
        finishBtnView.setOnClickListener(null);
        finishBtnView = null;

        // Cleared last; its null marks this binding as used up for the check at the top.
        this.target = null;
    }
}
