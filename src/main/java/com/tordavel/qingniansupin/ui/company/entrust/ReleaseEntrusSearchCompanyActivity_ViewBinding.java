/*
 * Connects the activity's view fields to the views found by id in source, and wires the confirm
 * button's clicks to onViewClicked. Each lookup is required, so ButterKnife throws if an id is
 * missing or the view has the wrong type. unbind reverses this by nulling every field and removing
 * the click listener. It must run at most once, because a second call finds target cleared and
 * throws.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;

public class ReleaseEntrusSearchCompanyActivity_ViewBinding<T extends ReleaseEntrusSearchCompanyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener set on the submit button.
   */
  private View submitBtnView;

  public ReleaseEntrusSearchCompanyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
    target.isQingsongpinCb = Utils.findRequiredViewAsType(source, R.id.is_qingsongpin_cb, "field 'isQingsongpinCb'", CheckBox.class);
    View view;
    // One lookup feeds both the submitBtn field and the click handler, so the description names
    // both.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.companyRecyclerView = Utils.findRequiredViewAsType(source, R.id.company_recyclerView, "field 'companyRecyclerView'", RecyclerView.class);
    target.hasDataView = Utils.findRequiredViewAsType(source, R.id.has_data_view, "field 'hasDataView'", LinearLayout.class);
    target.hasNoDatas = Utils.findRequiredViewAsType(source, R.id.has_no_datas, "field 'hasNoDatas'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.topView = null;
    target.isQingsongpinCb = null;
    target.submitBtn = null;
    target.bottomView = null;
    target.searchView = null;
    target.searchEdit = null;
    target.companyRecyclerView = null;
    target.hasDataView = null;
    target.hasNoDatas = null;
    target.rootView = null;
    target.refreshLayout = null;

    // Removing the listener drops its reference to target, which the anonymous class captured.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;

    // Clearing target marks the binding as released, which is what the check at the start of
    // unbind relies on.
    this.target = null;
  }
}
