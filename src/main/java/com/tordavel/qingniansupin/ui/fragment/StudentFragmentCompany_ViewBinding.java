/*
 * Binds the views of a StudentFragmentCompany layout to the target's fields and routes seven
 * clickable views to the target's single onViewClicked handler. The constructor looks up each view
 * by resource id inside the given source view and casts it to the field's type. It also keeps its
 * own references to the clickable views, so their listeners can be removed later. unbind reverses
 * all of this: it nulls every bound target field, detaches the click listeners and clears target.
 * Because target is cleared, a second unbind throws.
 */
package com.tordavel.qingniansupin.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;

/**
 * The binding keeps a reference to target until unbind, because unbind needs the same instance to
 * clear the fields it set.
 */
public class StudentFragmentCompany_ViewBinding<T extends StudentFragmentCompany> implements Unbinder {
    protected T target;
    /**
     * These are the clickable views, held apart from the target's fields. unbind nulls the target
     * fields first and still needs these references to remove the listeners.
     */
    private View viewStationBtn;
    private View viewIndustrysBtn;
    private View viewScaleBtn;
    private View viewIndustrysResetBtn;
    private View viewIndustrysConfirmBtn;
    private View viewScaleResetBtn;
    private View viewScaleConfirmBtn;

    public StudentFragmentCompany_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // With Butter Knife, findRequiredView throws when the id is not found in source, and the
        // message names the field and method from the description string. A layout that lacks any
        // of these views therefore fails at bind time.
        view = Utils.findRequiredView(source, R.id.station_btn, "field 'stationBtn' and method 'onViewClicked'");
        // castView checks the found view against the field's declared type and reports a mismatch
        // using the field description.
        target.stationBtn = Utils.castView(view, R.id.station_btn, "field 'stationBtn'", TextView.class);
        viewStationBtn = view;
        // The debouncing listener ignores further clicks until its reset runs on the main thread,
        // so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All seven clickable views call this one handler, which has to tell them apart by
                // the clicked view's id.
                target.onViewClicked(clickedView);
            }
        });
        // Views that are not clickable need only a typed lookup, so no extra reference is kept for
        // unbind.
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.industrysTxt = Utils.findRequiredViewAsType(source, R.id.industrys_txt, "field 'industrysTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.industrys_btn, "field 'industrysBtn' and method 'onViewClicked'");
        target.industrysBtn = Utils.castView(view, R.id.industrys_btn, "field 'industrysBtn'", LinearLayout.class);
        viewIndustrysBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.scaleTxt = Utils.findRequiredViewAsType(source, R.id.scale_txt, "field 'scaleTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.scale_btn, "field 'scaleBtn' and method 'onViewClicked'");
        target.scaleBtn = Utils.castView(view, R.id.scale_btn, "field 'scaleBtn'", LinearLayout.class);
        viewScaleBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.limitView = Utils.findRequiredViewAsType(source, R.id.limit_view, "field 'limitView'", LinearLayout.class);
        target.nodatasTxt = Utils.findRequiredViewAsType(source, R.id.nodatas_txt, "field 'nodatasTxt'", TextView.class);
        target.hasNodatasView = Utils.findRequiredViewAsType(source, R.id.has_nodatas_view, "field 'hasNodatasView'", LinearLayout.class);
        target.jobRecyclerView = Utils.findRequiredViewAsType(source, R.id.job_recyclerView, "field 'jobRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.industrys_reset_btn, "field 'industrysResetBtn' and method 'onViewClicked'");
        target.industrysResetBtn = Utils.castView(view, R.id.industrys_reset_btn, "field 'industrysResetBtn'", TextView.class);
        viewIndustrysResetBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.industrys_confirm_btn, "field 'industrysConfirmBtn' and method 'onViewClicked'");
        target.industrysConfirmBtn = Utils.castView(view, R.id.industrys_confirm_btn, "field 'industrysConfirmBtn'", TextView.class);
        viewIndustrysConfirmBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.industrysBottomView = Utils.findRequiredViewAsType(source, R.id.industrys_bottom_view, "field 'industrysBottomView'", LinearLayout.class);
        target.industrysRecyclerView = Utils.findRequiredViewAsType(source, R.id.industrys_recyclerView, "field 'industrysRecyclerView'", RecyclerView.class);
        target.industrysView = Utils.findRequiredViewAsType(source, R.id.industrys_View, "field 'industrysView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.scale_reset_btn, "field 'scaleResetBtn' and method 'onViewClicked'");
        target.scaleResetBtn = Utils.castView(view, R.id.scale_reset_btn, "field 'scaleResetBtn'", TextView.class);
        viewScaleResetBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.scale_confirm_btn, "field 'scaleConfirmBtn' and method 'onViewClicked'");
        target.scaleConfirmBtn = Utils.castView(view, R.id.scale_confirm_btn, "field 'scaleConfirmBtn'", TextView.class);
        viewScaleConfirmBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.scaleRecyclerView = Utils.findRequiredViewAsType(source, R.id.scale_recyclerView, "field 'scaleRecyclerView'", RecyclerView.class);
        target.scaleView = Utils.findRequiredViewAsType(source, R.id.scale_View, "field 'scaleView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind stops here instead of running the listener removal below on views that
        // were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the fragment's references to the view hierarchy that was bound.
        target.stationBtn = null;
        target.titleTxt = null;
        target.industrysTxt = null;
        target.industrysBtn = null;
        target.scaleTxt = null;
        target.scaleBtn = null;
        target.limitView = null;
        target.nodatasTxt = null;
        target.hasNodatasView = null;
        target.jobRecyclerView = null;
        target.industrysResetBtn = null;
        target.industrysConfirmBtn = null;
        target.industrysBottomView = null;
        target.industrysRecyclerView = null;
        target.industrysView = null;
        target.scaleResetBtn = null;
        target.scaleConfirmBtn = null;
        target.scaleRecyclerView = null;
        target.scaleView = null;
        target.refreshLayout = null;

        // Listeners are removed through the saved references because the target fields are already
        // null. Each anonymous listener captures target, so an attached listener would keep the
        // fragment reachable from its view.
        viewStationBtn.setOnClickListener(null);
        viewStationBtn = null;
        viewIndustrysBtn.setOnClickListener(null);
        viewIndustrysBtn = null;
        viewScaleBtn.setOnClickListener(null);
        viewScaleBtn = null;
        viewIndustrysResetBtn.setOnClickListener(null);
        viewIndustrysResetBtn = null;
        viewIndustrysConfirmBtn.setOnClickListener(null);
        viewIndustrysConfirmBtn = null;
        viewScaleResetBtn.setOnClickListener(null);
        viewScaleResetBtn = null;
        viewScaleConfirmBtn.setOnClickListener(null);
        viewScaleConfirmBtn = null;

        // Clearing target marks this binding as used up, which is the condition the check at the
        // top of unbind tests.
        this.target = null;
    }
}
