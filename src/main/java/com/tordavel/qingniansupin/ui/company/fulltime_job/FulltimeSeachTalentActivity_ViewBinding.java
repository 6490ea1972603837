/*
 * Binds the search-filter screen's views to a FulltimeSeachTalentActivity. Taps on the submit
 * button and on the type, time and address fields go to its onViewClicked, which tells them apart
 * by view id. unbind, callable once, nulls the bound fields, removes the four listeners and drops
 * the target.
 */
package com.tordavel.qingniansupin.ui.company.fulltime_job;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class FulltimeSeachTalentActivity_ViewBinding<T extends FulltimeSeachTalentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listeners after the target's fields are nulled.
   */
  private View submitBtnViewRef;
  private View typeTxtViewRef;
  private View timeTxtViewRef;
  private View addressTxtViewRef;

  /**
   * target is final because each anonymous listener captures it.
   */
  public FulltimeSeachTalentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.seachEdit = Utils.findRequiredViewAsType(source, R.id.seach_edit, "field 'seachEdit'", EditText.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", RelativeLayout.class);
    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // TextView, so a layout change shows up at binding time.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnViewRef = view;
    // Debounced: after a tap, further taps are ignored until the re-enable posted to the main
    // thread runs, so one double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_txt, "field 'typeTxt' and method 'onViewClicked'");
    target.typeTxt = Utils.castView(view, R.id.type_txt, "field 'typeTxt'", TextView.class);
    typeTxtViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_txt, "field 'timeTxt' and method 'onViewClicked'");
    target.timeTxt = Utils.castView(view, R.id.time_txt, "field 'timeTxt'", TextView.class);
    timeTxtViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_txt, "field 'addressTxt' and method 'onViewClicked'");
    target.addressTxt = Utils.castView(view, R.id.address_txt, "field 'addressTxt'", TextView.class);
    addressTxtViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch gets no listener here; the activity attaches its own in initViews.
    target.parttimeIntentionSwitch = Utils.findRequiredViewAsType(source, R.id.parttime_intention_switch, "field 'parttimeIntentionSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.seachEdit = null;
    target.searchView = null;
    target.submitBtn = null;
    target.typeTxt = null;
    target.timeTxt = null;
    target.addressTxt = null;
    target.parttimeIntentionSwitch = null;

    // Removing the listeners releases the captured target from the views.
    submitBtnViewRef.setOnClickListener(null);
    submitBtnViewRef = null;
    typeTxtViewRef.setOnClickListener(null);
    typeTxtViewRef = null;
    timeTxtViewRef.setOnClickListener(null);
    timeTxtViewRef = null;
    addressTxtViewRef.setOnClickListener(null);
    addressTxtViewRef = null;

    this.target = null;
  }
}
