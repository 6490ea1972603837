/*
 * Binds the views of a CompanyFulltimeJobDetailBrowseActivity layout to the activity's fields and
 * clears them again. The constructor looks up each view by resource id under the given root and
 * stores it on the target, and unbind nulls those same fields and drops the target.
 */
package com.tordavel.qingniansupin.ui.company.fulltime_job;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;

public class CompanyFulltimeJobDetailBrowseActivity_ViewBinding<T extends CompanyFulltimeJobDetailBrowseActivity> implements Unbinder {
  protected T target;

  public CompanyFulltimeJobDetailBrowseActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain all five views.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.browseRecyclerView = Utils.findRequiredViewAsType(source, R.id.browse_recyclerView, "field 'browseRecyclerView'", RecyclerView.class);
    target.nodatasTxt = Utils.findRequiredViewAsType(source, R.id.nodatas_txt, "field 'nodatasTxt'", TextView.class);
    target.hasNodatasView = Utils.findRequiredViewAsType(source, R.id.has_nodatas_view, "field 'hasNodatasView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.browseRecyclerView = null;
    target.nodatasTxt = null;
    target.hasNodatasView = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
