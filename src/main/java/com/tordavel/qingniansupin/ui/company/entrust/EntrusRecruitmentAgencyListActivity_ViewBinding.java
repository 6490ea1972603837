/*
 * Uses ButterKnife to bind EntrusRecruitmentAgencyListActivity. The constructor looks up each
 * required view by id in source and stores it in the activity's matching field. unbind nulls those
 * fields and the target, so calling it a second time throws IllegalStateException.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;

public class EntrusRecruitmentAgencyListActivity_ViewBinding<T extends EntrusRecruitmentAgencyListActivity> implements Unbinder {
    protected T target;

    public EntrusRecruitmentAgencyListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.nodatasTxt = Utils.findRequiredViewAsType(source, R.id.nodatas_txt, "field 'nodatasTxt'", TextView.class);
        target.hasNodatasView = Utils.findRequiredViewAsType(source, R.id.has_nodatas_view, "field 'hasNodatasView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleTxt = null;
        target.recyclerView = null;
        target.nodatasTxt = null;
        target.hasNodatasView = null;
        target.refreshLayout = null;

        this.target = null;
    }
}
