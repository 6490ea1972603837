/*
 * Connects the payoff salary activity's fields to the views in its layout using ButterKnife
 * helpers, and sends clicks on both bottom buttons to onViewClicked, which picks the action by
 * view id. unbind reverses this by nulling the fields and detaching the listeners.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class CompanyParttimeJobDetailPayoffSalaryActivity_ViewBinding<T extends CompanyParttimeJobDetailPayoffSalaryActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener after the target field has been nulled.
   */
  private View btnView1View;

  private View btnView2View;

  public CompanyParttimeJobDetailPayoffSalaryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or of the wrong type, naming the field in the
    // message.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.count_txt, "field 'countTxt'", TextView.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.money_txt, "field 'moneyTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_view1, "field 'btnView1' and method 'onViewClicked'");
    target.btnView1 = Utils.castView(view, R.id.btn_view1, "field 'btnView1'", TextView.class);
    btnView1View = view;
    // Debounced clicks pass the view itself, since onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view2, "field 'btnView2' and method 'onViewClicked'");
    target.btnView2 = Utils.castView(view, R.id.btn_view2, "field 'btnView2'", TextView.class);
    btnView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
    target.payoffRecyclerView = Utils.findRequiredViewAsType(source, R.id.payoff_recyclerView, "field 'payoffRecyclerView'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.countTxt = null;
    target.moneyTxt = null;
    target.btnView1 = null;
    target.btnView2 = null;
    target.bottomView = null;
    target.payoffRecyclerView = null;
    target.rootView = null;

    // The listeners hold the activity, so they are removed to release it.
    btnView1View.setOnClickListener(null);
    btnView1View = null;
    btnView2View.setOnClickListener(null);
    btnView2View = null;

    this.target = null;
  }
}
