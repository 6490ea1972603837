/*
 * Looks up the part-time fragment's layout views, stores them in its fields, and routes clicks on
 * the three tab buttons to onViewClicked; unbind reverses this. The constructor runs against the
 * inflated root view. Every lookup is required, so a missing id or an unexpected widget class
 * throws at once, naming the field. The button views are kept here as well, because unbind nulls
 * the fragment's fields before it removes their listeners.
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

public class CompanyFragmentRecruitmentForParttime_ViewBinding<T extends CompanyFragmentRecruitmentForParttime> implements Unbinder {

    /**
     * The fragment being filled in. unbind nulls it, which is how a repeated unbind is caught.
     */
    protected T target;

    /**
     * Kept separately so unbind can still reach the buttons after the fragment's own fields are
     * cleared.
     */
    private View allBtnView;
    private View underWayBtnView;
    private View finishBtnView;

    public CompanyFragmentRecruitmentForParttime_ViewBinding(final T target, View source) {
        this.target = target;

        // The same local serves each button in turn: it is looked up, cast into the field, saved
        // for unbind, and then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.all_btn, "field 'allBtn' and method 'onViewClicked'");
        target.allBtn = Utils.castView(view, R.id.all_btn, "field 'allBtn'", TextView.class);
        allBtnView = view;
        // The debouncing listener drops clicks that come in before the previous one has been
        // dispatched, so one tap leads to one selectTab call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Underlines only change visibility, so they are bound as plain View with no type check.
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
        // The typed lookup checks the widget's class, so a layout change of type fails here with
        // the field name rather than later with a ClassCastException.
        target.jobRecyclerView = Utils.findRequiredViewAsType(source, R.id.job_recyclerView, "field 'jobRecyclerView'", RecyclerView.class);
        target.nodatasTxt = Utils.findRequiredViewAsType(source, R.id.nodatas_txt, "field 'nodatasTxt'", TextView.class);
        target.hasNodatasView = Utils.findRequiredViewAsType(source, R.id.has_nodatas_view, "field 'hasNodatasView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * Clears every bound field and button listener, so the fragment stops holding views from a
     * destroyed layout. A second call throws IllegalStateException.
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
        target.nodatasTxt = null;
        target.hasNodatasView = null;
        target.refreshLayout = null;

        // Detaching the listeners drops the references each button holds to the fragment through
        // the anonymous classes.
        allBtnView.setOnClickListener(null);
        allBtnView = null;
        underWayBtnView.setOnClickListener(null);
        underWayBtnView = null;
        finishBtnView.setOnClickListener(null);
        finishBtnView = null;

        // Cleared last, so the null check at the top rejects any further unbind.
        this.target = null;
    }
}
