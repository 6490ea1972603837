/*
 * Connects EntrustEmployersMainActivity to its layout. The constructor finds each required view in
 * source, casts it and writes it into the activity's fields, and attaches click listeners that
 * forward to onViewClicked. The five clickable views are also kept here so that unbind can detach
 * their listeners. unbind nulls every bound field, removes the listeners and drops the target, so
 * a second call throws IllegalStateException.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;

/**
 * The activity fields this class writes have package access, which is why it sits in the same
 * package as the activity.
 */
public class EntrustEmployersMainActivity_ViewBinding<T extends EntrustEmployersMainActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can clear the listeners set on these views; the activity's own
     * fields are nulled separately.
     */
    private View parttimeBtnView;
    private View fulltimeBtnView;
    private View allBtnView;
    private View underWayBtnView;
    private View finishBtnView;

    public EntrustEmployersMainActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The description string names the field in the exception raised when a view is missing or
        // has another type. A layout change therefore fails at binding time rather than as a later
        // NullPointerException.
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.parttime_btn, "field 'parttimeBtn' and method 'onViewClicked'");
        target.parttimeBtn = Utils.castView(view, R.id.parttime_btn, "field 'parttimeBtn'", TextView.class);
        parttimeBtnView = view;
        // DebouncingOnClickListener drops clicks that follow the first one in quick succession, so
        // a double tap on a tab does not start two loads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View view1 = Utils.findRequiredView(source, R.id.fulltime_btn, "field 'fulltimeBtn' and method 'onViewClicked'");
        target.fulltimeBtn = Utils.castView(view1, R.id.fulltime_btn, "field 'fulltimeBtn'", TextView.class);
        fulltimeBtnView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.all_btn, "field 'allBtn' and method 'onViewClicked'");
        target.allBtn = Utils.castView(view2, R.id.all_btn, "field 'allBtn'", TextView.class);
        allBtnView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The underline views are bound as plain View fields with no cast and no listener.
        target.allXian = Utils.findRequiredView(source, R.id.all_xian, "field 'allXian'");

        View view3 = Utils.findRequiredView(source, R.id.under_way_btn, "field 'underWayBtn' and method 'onViewClicked'");
        target.underWayBtn = Utils.castView(view3, R.id.under_way_btn, "field 'underWayBtn'", TextView.class);
        underWayBtnView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.underWayXian = Utils.findRequiredView(source, R.id.under_way_xian, "field 'underWayXian'");

        View view4 = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
        target.finishBtn = Utils.castView(view4, R.id.finish_btn, "field 'finishBtn'", TextView.class);
        finishBtnView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.finishXian = Utils.findRequiredView(source, R.id.finish_xian, "field 'finishXian'");
        target.jobRecyclerView = Utils.findRequiredViewAsType(source, R.id.job_recyclerView, "field 'jobRecyclerView'", RecyclerView.class);
        target.nodatasTxt = Utils.findRequiredViewAsType(source, R.id.nodatas_txt, "field 'nodatasTxt'", TextView.class);
        target.hasNodatasView = Utils.findRequiredViewAsType(source, R.id.has_nodatas_view, "field 'hasNodatasView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after a previous unbind, so this rejects a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;
        target.parttimeBtn = null;
        target.fulltimeBtn = null;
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

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable once it is unbound.
        parttimeBtnView.setOnClickListener(null);
        parttimeBtnView = null;
        fulltimeBtnView.setOnClickListener(null);
        fulltimeBtnView = null;
        allBtnView.setOnClickListener(null);
        allBtnView = null;
        underWayBtnView.setOnClickListener(null);
        underWayBtnView = null;
        finishBtnView.setOnClickListener(null);
        finishBtnView = null;

        this.target = null;
    }
}
