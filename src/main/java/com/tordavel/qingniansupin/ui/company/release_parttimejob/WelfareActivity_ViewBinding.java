/*
 * Binds the title text, right button and grid of WelfareActivity, and forwards right-button clicks
 * to its no-argument onViewClicked. unbind clears the fields and the listener, and it may run only
 * once.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class WelfareActivity_ViewBinding<T extends WelfareActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener after rightBtn itself has been nulled.
   */
  private View rightBtnView;

  public WelfareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.abilityRecyclerView = Utils.findRequiredViewAsType(source, R.id.ability_recyclerView, "field 'abilityRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here instead of working on references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.rightBtn = null;
    target.abilityRecyclerView = null;

    rightBtnView.setOnClickListener(null);
    rightBtnView = null;

    this.target = null;
  }
}
