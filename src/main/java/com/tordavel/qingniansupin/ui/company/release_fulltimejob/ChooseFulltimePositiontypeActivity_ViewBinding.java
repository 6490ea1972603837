/*
 * Wires the views of ChooseFulltimePositiontypeActivity to its annotated fields by id when
 * constructed, and clears those fields on unbind. Construction needs the inflated layout holding
 * all eight ids, since every lookup is required.
 */
package com.tordavel.qingniansupin.ui.company.release_fulltimejob;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class ChooseFulltimePositiontypeActivity_ViewBinding<T extends ChooseFulltimePositiontypeActivity> implements Unbinder {
  protected T target;

  public ChooseFulltimePositiontypeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.postiontypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.postiontype_recyclerView, "field 'postiontypeRecyclerView'", RecyclerView.class);
    target.seachRecyclerView = Utils.findRequiredViewAsType(source, R.id.seach_recyclerView, "field 'seachRecyclerView'", RecyclerView.class);
    target.secondRecyclerView = Utils.findRequiredViewAsType(source, R.id.second_recyclerView, "field 'secondRecyclerView'", RecyclerView.class);
    target.threeRecyclerView = Utils.findRequiredViewAsType(source, R.id.three_recyclerView, "field 'threeRecyclerView'", RecyclerView.class);
    target.secondView = Utils.findRequiredViewAsType(source, R.id.second_view, "field 'secondView'", LinearLayout.class);
    target.noDatasView = Utils.findRequiredViewAsType(source, R.id.no_datas_view, "field 'noDatasView'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.postiontypeRecyclerView = null;
    target.seachRecyclerView = null;
    target.secondRecyclerView = null;
    target.threeRecyclerView = null;
    target.secondView = null;
    target.noDatasView = null;
    target.searchEdit = null;

    // Dropping target marks the binding as cleared for the check above.
    this.target = null;
  }
}
