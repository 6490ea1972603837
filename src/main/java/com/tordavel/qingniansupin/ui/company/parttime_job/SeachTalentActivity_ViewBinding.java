/*
 * Generated ButterKnife binding for the talent search screen. The constructor finds each required
 * view by id, casts it onto the activity's fields and sends clicks on the submit, type, time and
 * address views to one handler, keeping those four views for later. unbind() nulls all seven
 * fields, detaches the four listeners and clears the target, and may be called only once.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class SeachTalentActivity_ViewBinding<T extends SeachTalentActivity> implements Unbinder {
  protected T target;

  private View submitBtnView;

  private View typeTxtView;

  private View timeTxtView;

  private View addressTxtView;

  /**
   * A missing id or a wrong view class throws here, with the field name in the message, instead of
   * leaving a field null.
   */
  public SeachTalentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.seachEdit = Utils.findRequiredViewAsType(source, R.id.seach_edit, "field 'seachEdit'", EditText.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", RelativeLayout.class);
    // Each clickable view is kept both as a typed field and as a raw View so unbind() can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    // All four listeners call onViewClicked with the clicked view, whose id the handler switches
    // on; debouncing drops repeat clicks made before the last one finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_txt, "field 'typeTxt' and method 'onViewClicked'");
    target.typeTxt = Utils.castView(view, R.id.type_txt, "field 'typeTxt'", TextView.class);
    typeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_txt, "field 'timeTxt' and method 'onViewClicked'");
    target.timeTxt = Utils.castView(view, R.id.time_txt, "field 'timeTxt'", TextView.class);
    timeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_txt, "field 'addressTxt' and method 'onViewClicked'");
    target.addressTxt = Utils.castView(view, R.id.address_txt, "field 'addressTxt'", TextView.class);
    addressTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The switch gets no listener here; the activity attaches its own change listener in
    // initViews.
    target.parttimeIntentionSwitch = Utils.findRequiredViewAsType(source, R.id.parttime_intention_switch, "field 'parttimeIntentionSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() stops here with an explicit exception, before it could fail on the
    // already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.seachEdit = null;
    target.searchView = null;
    target.submitBtn = null;
    target.typeTxt = null;
    target.timeTxt = null;
    target.addressTxt = null;
    target.parttimeIntentionSwitch = null;

    // The listeners capture the target, so they are removed to let the activity be released.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    typeTxtView.setOnClickListener(null);
    typeTxtView = null;
    timeTxtView.setOnClickListener(null);
    timeTxtView = null;
    addressTxtView.setOnClickListener(null);
    addressTxtView = null;

    this.target = null;
  }
}
