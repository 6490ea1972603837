/*
 * Binds SearchParttimeJobsActivity's five annotated fields to the views in its layout by id. Each
 * lookup fails at once when the id is missing or the view has another type. No click listeners are
 * set, so unbind only clears the fields and the target reference.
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

public class SearchParttimeJobsActivity_ViewBinding<T extends SearchParttimeJobsActivity> implements Unbinder {
    protected T target;

    public SearchParttimeJobsActivity_ViewBinding(T target, View view) {
        this.target = target;

        target.nodatasTxt = Utils.findRequiredViewAsType(view, R.id.nodatas_txt, "field 'nodatasTxt'", TextView.class);
        target.hasNodatasView = Utils.findRequiredViewAsType(view, R.id.has_nodatas_view, "field 'hasNodatasView'", LinearLayout.class);
        target.jobRecyclerView = Utils.findRequiredViewAsType(view, R.id.job_recyclerView, "field 'jobRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.titleTxt = Utils.findRequiredViewAsType(view, R.id.title_txt, "field 'titleTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because the target reference is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.nodatasTxt = null;
        target.hasNodatasView = null;
        target.jobRecyclerView = null;
        target.refreshLayout = null;
        target.titleTxt = null;

        this.target = null;
    }
}
