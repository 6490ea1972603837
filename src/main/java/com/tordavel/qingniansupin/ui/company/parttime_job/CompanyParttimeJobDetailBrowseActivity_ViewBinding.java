/*
 * Binds the viewer-list screen's five views into a CompanyParttimeJobDetailBrowseActivity and
 * nulls them again on unbind. There are no click listeners, so only the target is kept.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;

public class CompanyParttimeJobDetailBrowseActivity_ViewBinding<T extends CompanyParttimeJobDetailBrowseActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: a missing id or a view of another class throws, so the layout must
   * keep all five ids.
   */
  public CompanyParttimeJobDetailBrowseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.browseRecyclerView = Utils.findRequiredViewAsType(source, R.id.browse_recyclerView, "field 'browseRecyclerView'", RecyclerView.class);
    target.nodatasTxt = Utils.findRequiredViewAsType(source, R.id.nodatas_txt, "field 'nodatasTxt'", TextView.class);
    target.hasNodatasView = Utils.findRequiredViewAsType(source, R.id.has_nodatas_view, "field 'hasNodatasView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The final line clears this.target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.browseRecyclerView = null;
    target.nodatasTxt = null;
    target.hasNodatasView = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
