/*
 * Binds the fragment's annotated view fields and click handlers to views in the inflated layout,
 * and releases them again on unbind. The constructor finds each id under source, casts it to the
 * field's type and stores it on the target. The right and search buttons also get debounced
 * listeners that forward to onViewClicked. Those two views are kept in fields so unbind can remove
 * their listeners.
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

public class CompanyFragmentCooperation_ViewBinding<T extends CompanyFragmentCooperation> implements Unbinder {
  protected T target;

  private View rightBtnView;

  private View seachBtnView;

  public CompanyFragmentCooperation_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is not found, findRequiredView throws an IllegalStateException naming the field
    // and method, so a layout without this id fails at bind time.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", LinearLayout.class);
    rightBtnView = view;
    // The debouncing listener drops further clicks until it re-enables itself, so a quick double
    // tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerView, "field 'myRecyclerView'", RecyclerView.class);
    target.nodatasTxt = Utils.findRequiredViewAsType(source, R.id.nodatas_txt, "field 'nodatasTxt'", TextView.class);
    target.hasNodatasView = Utils.findRequiredViewAsType(source, R.id.has_nodatas_view, "field 'hasNodatasView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.seach_btn, "field 'seachBtn' and method 'onViewClicked'");
    target.seachBtn = Utils.castView(view, R.id.seach_btn, "field 'seachBtn'", LinearLayout.class);
    seachBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so unbind may be called only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rightBtn = null;
    target.myRecyclerView = null;
    target.nodatasTxt = null;
    target.hasNodatasView = null;
    target.refreshLayout = null;
    target.seachBtn = null;

    // The listeners are removed so the button views no longer hold the anonymous classes that
    // reference the target.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    seachBtnView.setOnClickListener(null);
    seachBtnView = null;

    this.target = null;
  }
}
