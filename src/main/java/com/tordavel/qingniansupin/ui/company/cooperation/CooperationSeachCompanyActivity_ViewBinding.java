/*
 * Puts the company-search screen's six views into the target activity's fields by resource id, and
 * unbind() sets them and the target to null. No listeners are attached here, so unbinding only
 * clears references. A lookup throws if a view is missing or has the wrong class. A second unbind
 * throws IllegalStateException.
 */
package com.tordavel.qingniansupin.ui.company.cooperation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class CooperationSeachCompanyActivity_ViewBinding<T extends CooperationSeachCompanyActivity> implements Unbinder {
  protected T target;

  public CooperationSeachCompanyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.companyRecyclerView = Utils.findRequiredViewAsType(source, R.id.company_recyclerView, "field 'companyRecyclerView'", RecyclerView.class);
    target.hasDataView = Utils.findRequiredViewAsType(source, R.id.has_data_view, "field 'hasDataView'", LinearLayout.class);
    target.hasNoDatas = Utils.findRequiredViewAsType(source, R.id.has_no_datas, "field 'hasNoDatas'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this guard is what makes a repeated call
    // fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.searchEdit = null;
    target.companyRecyclerView = null;
    target.hasDataView = null;
    target.hasNoDatas = null;
    target.rootView = null;

    // Dropping the target last marks the binding as cleared.
    this.target = null;
  }
}
