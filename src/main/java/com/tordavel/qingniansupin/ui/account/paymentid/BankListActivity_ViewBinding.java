/*
 * Connects BankListActivity's fields to its layout views and routes clicks on the add button and
 * the empty-state view to onViewClicked through debouncing listeners. The two clickable views are
 * kept so unbind can detach their listeners after clearing the target and fields. A second unbind
 * call throws IllegalStateException.
 */
package com.tordavel.qingniansupin.ui.account.paymentid;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class BankListActivity_ViewBinding<T extends BankListActivity> implements Unbinder {
  protected T target;

  private View viewRightBtn;

  private View viewNoBindView;

  public BankListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    // Required lookup: a missing id or a wrong view type raises an error naming the field and
    // method in this string.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    viewRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_bind_view, "field 'noBindView' and method 'onViewClicked'");
    target.noBindView = Utils.castView(view, R.id.no_bind_view, "field 'noBindView'", LinearLayout.class);
    viewNoBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list, the content container and the root view are bound without click handling. rootView
    // is the anchor the activity uses for its unbind popups.
    target.bankRecyclerView = Utils.findRequiredViewAsType(source, R.id.bank_recyclerView, "field 'bankRecyclerView'", RecyclerView.class);
    target.hasDataView = Utils.findRequiredViewAsType(source, R.id.has_data_view, "field 'hasDataView'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.rightBtn = null;
    target.noBindView = null;
    target.bankRecyclerView = null;
    target.hasDataView = null;
    target.rootView = null;

    // Listeners come off the stored views, since the fields that held them were nulled above.
    viewRightBtn.setOnClickListener(null);
    viewRightBtn = null;
    viewNoBindView.setOnClickListener(null);
    viewNoBindView = null;
  }
}
