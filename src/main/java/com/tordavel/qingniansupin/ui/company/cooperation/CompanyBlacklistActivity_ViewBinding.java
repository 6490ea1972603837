/*
 * Connects CompanyBlacklistActivity's annotated fields to views found by id in a given root view,
 * and clears them again on unbind. Each lookup is required, so a missing view or one of the wrong
 * type makes construction fail with a message naming the field. unbind may run only once: the
 * target reference is cleared at the end, and a second call throws IllegalStateException.
 */
package com.tordavel.qingniansupin.ui.company.cooperation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;

public class CompanyBlacklistActivity_ViewBinding<T extends CompanyBlacklistActivity> implements Unbinder {
  protected T target;

  public CompanyBlacklistActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerView, "field 'myRecyclerView'", RecyclerView.class);
    target.nodatasTxt = Utils.findRequiredViewAsType(source, R.id.nodatas_txt, "field 'nodatasTxt'", TextView.class);
    target.hasNodatasView = Utils.findRequiredViewAsType(source, R.id.has_nodatas_view, "field 'hasNodatasView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myRecyclerView = null;
    target.nodatasTxt = null;
    target.hasNodatasView = null;
    target.refreshLayout = null;
    target.titleTxt = null;

    // Clearing the target last is what lets a repeated unbind be detected.
    this.target = null;
  }
}
