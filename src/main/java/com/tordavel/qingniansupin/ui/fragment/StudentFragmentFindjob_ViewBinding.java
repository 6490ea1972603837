/*
 * Binds five clickable views and one FrameLayout container from an inflated layout onto the target
 * fragment's fields. Each click is sent to the fragment's onViewClicked method, and unbind
 * reverses the binding. Each clickable view is also kept here as a plain View so that unbind can
 * detach its listener. The constructor must run after inflation, and unbind runs once.
 */
package com.tordavel.qingniansupin.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class StudentFragmentFindjob_ViewBinding<T extends StudentFragmentFindjob> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind detects this and throws.
   */
  protected T target;

  private View stationBtnView;

  private View parttimeBtnView;

  private View fulltimeBtnView;

  private View seachBtnView;

  private View jobMessageBtnView;

  /**
   * Each lookup is required. A missing id or a wrong view class throws IllegalStateException
   * naming the field, and fields set before the failure stay set.
   */
  public StudentFragmentFindjob_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.station_btn, "field 'stationBtn' and method 'onViewClicked'");
    target.stationBtn = Utils.castView(view, R.id.station_btn, "field 'stationBtn'", TextView.class);
    stationBtnView = view;
    // All five listeners call the same onViewClicked, so the target branches on clickedView's id.
    // The debouncing listener ignores further taps on any bound view until its posted re-enable
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.parttime_btn, "field 'parttimeBtn' and method 'onViewClicked'");
    target.parttimeBtn = Utils.castView(view, R.id.parttime_btn, "field 'parttimeBtn'", TextView.class);
    parttimeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fulltime_btn, "field 'fulltimeBtn' and method 'onViewClicked'");
    target.fulltimeBtn = Utils.castView(view, R.id.fulltime_btn, "field 'fulltimeBtn'", TextView.class);
    fulltimeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.seach_btn, "field 'seachBtn' and method 'onViewClicked'");
    target.seachBtn = Utils.castView(view, R.id.seach_btn, "field 'seachBtn'", LinearLayout.class);
    seachBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_message_btn, "field 'jobMessageBtn' and method 'onViewClicked'");
    target.jobMessageBtn = Utils.castView(view, R.id.job_message_btn, "field 'jobMessageBtn'", ImageView.class);
    jobMessageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The container gets no listener; it is bound only so the fragment can reference it.
    target.mainFragmentContainer = Utils.findRequiredViewAsType(source, R.id.main_fragment_container, "field 'mainFragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Checked before any clearing, so a repeat call fails here rather than with
    // NullPointerException on the already-null View fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stationBtn = null;
    target.parttimeBtn = null;
    target.fulltimeBtn = null;
    target.seachBtn = null;
    target.jobMessageBtn = null;
    target.mainFragmentContainer = null;

    // Detaching each listener releases the fragment captured by the anonymous class. Nulling only
    // the target's fields would leave each view holding the fragment through its listener.
    stationBtnView.setOnClickListener(null);
    stationBtnView = null;
    parttimeBtnView.setOnClickListener(null);
    parttimeBtnView = null;
    fulltimeBtnView.setOnClickListener(null);
    fulltimeBtnView = null;
    seachBtnView.setOnClickListener(null);
    seachBtnView = null;
    jobMessageBtnView.setOnClickListener(null);
    jobMessageBtnView = null;

    this.target = null;
  }
}
