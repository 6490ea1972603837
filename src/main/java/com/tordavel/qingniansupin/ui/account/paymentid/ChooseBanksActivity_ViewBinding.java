/*
 * Connects ChooseBanksActivity's title and list fields to its layout views. There are no click
 * bindings, since item taps go through the adapter's listener. unbind clears the target and both
 * fields, and throws IllegalStateException if called twice.
 */
package com.tordavel.qingniansupin.ui.account.paymentid;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class ChooseBanksActivity_ViewBinding<T extends ChooseBanksActivity> implements Unbinder {
  protected T target;

  public ChooseBanksActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.recyclerView = null;
  }
}
