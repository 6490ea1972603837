/*
 * Binds ReleaseFulltimeSteptwoFragment's fields to views in its inflated layout. Clicks on the
 * submit button, the three gender options and the add button go to the fragment's onViewClicked.
 * The constructor finds and casts each required view and keeps the clickable ones for unbind.
 * unbind nulls the fragment's fields, detaches those listeners and then refuses any second call.
 */
package com.tordavel.qingniansupin.ui.company.release_fulltimejob;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class ReleaseFulltimeSteptwoFragment_ViewBinding<T extends ReleaseFulltimeSteptwoFragment> implements Unbinder {
  protected T target;

  /**
   * Clickable views are retained so their listeners can be removed in unbind.
   */
  private View submitBtnView;

  private View genderType1TxtView;

  private View genderType2TxtView;

  private View genderType3TxtView;

  private View addBtnView;

  /**
   * A required id missing from source makes Utils throw, naming the field in the message. Fields
   * bound before that point stay set.
   */
  public ReleaseFulltimeSteptwoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    // Debounced so a rapid repeat tap does not trigger the submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.gender_type1_txt, "field 'genderType1Txt' and method 'onViewClicked'");
    target.genderType1Txt = Utils.castView(view, R.id.gender_type1_txt, "field 'genderType1Txt'", TextView.class);
    genderType1TxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.gender_type2_txt, "field 'genderType2Txt' and method 'onViewClicked'");
    target.genderType2Txt = Utils.castView(view, R.id.gender_type2_txt, "field 'genderType2Txt'", TextView.class);
    genderType2TxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.gender_type3_txt, "field 'genderType3Txt' and method 'onViewClicked'");
    target.genderType3Txt = Utils.castView(view, R.id.gender_type3_txt, "field 'genderType3Txt'", TextView.class);
    genderType3TxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The recycler view and the root layout only need a typed field, so no listener or view
    // reference is kept for them.
    target.majorRecyclerView = Utils.findRequiredViewAsType(source, R.id.major_recyclerView, "field 'majorRecyclerView'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", TextView.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.submitBtn = null;
    target.genderType1Txt = null;
    target.genderType2Txt = null;
    target.genderType3Txt = null;
    target.majorRecyclerView = null;
    target.rootView = null;
    target.addBtn = null;

    // Listeners come off the retained views because the target's fields were already cleared
    // above.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    genderType1TxtView.setOnClickListener(null);
    genderType1TxtView = null;
    genderType2TxtView.setOnClickListener(null);
    genderType2TxtView = null;
    genderType3TxtView.setOnClickListener(null);
    genderType3TxtView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;

    this.target = null;
  }
}
