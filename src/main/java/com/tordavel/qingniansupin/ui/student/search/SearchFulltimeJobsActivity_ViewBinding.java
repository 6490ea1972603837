/*
 * Binds and releases the view fields of SearchFulltimeJobsActivity by resource id, following
 * ButterKnife's Unbinder contract.
 */
package com.tordavel.qingniansupin.ui.student.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;

public class SearchFulltimeJobsActivity_ViewBinding<T extends SearchFulltimeJobsActivity> implements Unbinder {
    protected T target;
    /**
     * Looks up each required view in source and casts it to the field's type;
     * findRequiredViewAsType throws if a view is missing or of another type, naming the quoted
     * field in the message.
     */
    public SearchFulltimeJobsActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.nodatasTxt = Utils.findRequiredViewAsType(source, R.id.nodatas_txt, "field 'nodatasTxt'", TextView.class);
        target.hasNodatasView = Utils.findRequiredViewAsType(source, R.id.has_nodatas_view, "field 'hasNodatasView'", LinearLayout.class);
        target.jobRecyclerView = Utils.findRequiredViewAsType(source, R.id.job_recyclerView, "field 'jobRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * Clears every bound field and then the target, so a second unbind call hits the null check
     * and throws IllegalStateException.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;
        target.nodatasTxt = null;
        target.hasNodatasView = null;
        target.jobRecyclerView = null;
        target.refreshLayout = null;

        this.target = null;
    }
}
