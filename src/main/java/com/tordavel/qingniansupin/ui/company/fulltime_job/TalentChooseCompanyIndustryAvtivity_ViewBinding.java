/*
 * Links the title, confirm button, industry list and no-limit text of
 * TalentChooseCompanyIndustryAvtivity to its fields. Clicks on the confirm button and on the
 * no-limit text both go to onViewClicked, which tells them apart by view id. A missing or mistyped
 * view fails during construction. unbind nulls the fields, detaches both listeners through the
 * views kept here and then drops the target, so a second call throws.
 */
package com.tordavel.qingniansupin.ui.company.fulltime_job;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class TalentChooseCompanyIndustryAvtivity_ViewBinding<T extends TalentChooseCompanyIndustryAvtivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the confirm button's listener after target.rightBtn has been
   * cleared.
   */
  private View rightBtnView;

  private View noLimitTxtView;

  public TalentChooseCompanyIndustryAvtivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.industryRecyclerView = Utils.findRequiredViewAsType(source, R.id.industry_recycler_view, "field 'industryRecyclerView'", RecyclerView.class);
    // no_limit_txt is both a field and a click source, so it is found and cast in two steps like
    // right_btn.
    view = Utils.findRequiredView(source, R.id.no_limit_txt, "field 'noLimitTxt' and method 'onViewClicked'");
    target.noLimitTxt = Utils.castView(view, R.id.no_limit_txt, "field 'noLimitTxt'", TextView.class);
    noLimitTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.rightBtn = null;
    target.industryRecyclerView = null;
    target.noLimitTxt = null;

    // Detached through the saved views, because the target fields were nulled just above.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    noLimitTxtView.setOnClickListener(null);
    noLimitTxtView = null;

    this.target = null;
  }
}
