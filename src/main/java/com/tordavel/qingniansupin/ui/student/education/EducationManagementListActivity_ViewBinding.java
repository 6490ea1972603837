/*
 * Looks up the list screen's five views in the source and stores them in the activity's fields.
 * Clicks on right_btn and add_view go through debouncing listeners to onViewClicked. unbind clears
 * the fields, removes both listeners and clears the target last, so a second call throws.
 */
package com.tordavel.qingniansupin.ui.student.education;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class EducationManagementListActivity_ViewBinding<T extends EducationManagementListActivity> implements Unbinder {
  protected T target;

  private View rightBtnView;

  /**
   * Holds the add_view view, not an icon-named id, so that unbind can remove its listener.
   */
  private View addIconView;

  public EducationManagementListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recyclerView, "field 'listRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_view, "field 'addView' and method 'onViewClicked'");
    target.addView = Utils.castView(view, R.id.add_view, "field 'addView'", ImageView.class);
    addIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // root_view is later used as the anchor for the add popup.
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind the saved views are already null, so a repeated call is rejected here
    // instead of failing on them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.rightBtn = null;
    target.listRecyclerView = null;
    target.addView = null;
    target.root_view = null;

    // Removing the listeners releases the captured activity from the views that outlive this
    // binding.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    addIconView.setOnClickListener(null);
    addIconView = null;

    this.target = null;
  }
}
