/*
 * Connects LocationCityActivity's annotated fields to the views in its layout and sends clicks on
 * relocation_btn and dingwei_view to onViewClicked. The constructor looks up each id in source and
 * fails if a view is missing or has the wrong type. It keeps the two clickable views so unbind can
 * remove their listeners later. unbind works only once, because it clears target and a second call
 * throws IllegalStateException.
 */
package com.tordavel.qingniansupin.loaction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.view.SideBar;

public class LocationCityActivity_ViewBinding<T extends LocationCityActivity> implements Unbinder {
  protected T target;

  private View viewRelocationBtn;

  private View viewDingweiView;

  public LocationCityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
    target.countryLvcountry = Utils.findRequiredViewAsType(source, R.id.country_lvcountry, "field 'countryLvcountry'", ListView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
    target.loactionTxt = Utils.findRequiredViewAsType(source, R.id.loaction_txt, "field 'loactionTxt'", TextView.class);
    // The view is found first and cast afterwards, so the same View both fills the field and
    // receives the listener. The description text appears in the failure message.
    view = Utils.findRequiredView(source, R.id.relocation_btn, "field 'relocationBtn' and method 'onViewClicked'");
    target.relocationBtn = Utils.castView(view, R.id.relocation_btn, "field 'relocationBtn'", TextView.class);
    viewRelocationBtn = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so
    // onViewClicked cannot run twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dingwei_view, "field 'dingweiView' and method 'onViewClicked'");
    target.dingweiView = Utils.castView(view, R.id.dingwei_view, "field 'dingweiView'", LinearLayout.class);
    viewDingweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    

    target.titleTxt = null;
    target.rightBtn = null;
    target.countryLvcountry = null;
    target.dialog = null;
    target.sidrbar = null;
    target.loactionTxt = null;
    target.relocationBtn = null;
    target.dingweiView = null;

    // Removing the listeners means the views no longer refer to the activity through these
    // anonymous classes after unbind.
    viewRelocationBtn.setOnClickListener(null);
    viewRelocationBtn = null;
    viewDingweiView.setOnClickListener(null);
    viewDingweiView = null;

    this.target = null;
  }
}
