/*
 * Binds JobSkillActivity's title, right button and grid by id, and routes right-button clicks to
 * onViewClicked through ButterKnife's DebouncingOnClickListener. That listener drops repeat clicks
 * that arrive in quick succession.
 */
package com.tordavel.qingniansupin.ui.company.release_fulltimejob;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class JobSkillActivity_ViewBinding<T extends JobSkillActivity> implements Unbinder {
  protected T target;

  private View rightBtnView;

  public JobSkillActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    // Kept so that unbind can remove the click listener.
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.abilityRecyclerView = Utils.findRequiredViewAsType(source, R.id.ability_recyclerView, "field 'abilityRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.rightBtn = null;
    target.abilityRecyclerView = null;

    // Detaching the listener stops a late click from calling into an unbound activity.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;

    this.target = null;
  }
}
