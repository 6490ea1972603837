/*
 * Connects the industry screen's fields to views found under a source view and routes
 * confirm-button clicks to onViewClicked through a debouncing listener, which ignores rapid repeat
 * clicks. unbind reverses this: it clears the fields and the listener and can run only once.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class ChooseCompanyIndustryAvtivity_ViewBinding<T extends ChooseCompanyIndustryAvtivity> implements Unbinder {
  protected T target;

  private View rightBtnView;

  public ChooseCompanyIndustryAvtivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails with the given description if the view is missing or of the wrong type.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    // Kept so unbind can detach the click listener from this view.
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.countChooseTxt = Utils.findRequiredViewAsType(source, R.id.count_choose_txt, "field 'countChooseTxt'", TextView.class);
    target.selectedRecyclerView = Utils.findRequiredViewAsType(source, R.id.selected_recycler_view, "field 'selectedRecyclerView'", RecyclerView.class);
    target.industryRecyclerView = Utils.findRequiredViewAsType(source, R.id.industry_recycler_view, "field 'industryRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleTxt = null;
    target.rightBtn = null;
    target.countChooseTxt = null;
    target.selectedRecyclerView = null;
    target.industryRecyclerView = null;

    // Removing the listener stops later clicks from reaching an unbound activity.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;

    this.target = null;
  }
}
