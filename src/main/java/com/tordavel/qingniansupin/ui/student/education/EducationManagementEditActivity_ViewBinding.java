/*
 * Looks up the edit screen's views by resource id in the given source view and stores them in the
 * target activity's fields. Twelve of those views also get click listeners, and each listener
 * forwards the click to target.onViewClicked. The constructor does all lookups and listener setup
 * at once. Each clickable view is also kept in a private field so that unbind can detach its
 * listener later. unbind nulls all eighteen target fields, removes the twelve listeners and
 * finally drops the target, so calling it a second time throws.
 */
package com.tordavel.qingniansupin.ui.student.education;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class EducationManagementEditActivity_ViewBinding<T extends EducationManagementEditActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and the null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Untyped reference to the right_btn view, kept only so unbind can remove its click listener;
   * every other private *View field below follows the same pattern for its own id.
   */
  private View rightBtnView;

  private View submitBtnView;

  private View regionTxtView;

  private View graduateEducationTxtView;

  private View graduateSchoolTxtView;

  private View graduateMajorTxtView;

  private View graduateStarttimeTxtView;

  private View graduateEndtimeTxtView;

  private View undergraduateEducationTxtView;

  private View undergraduateSchoolTxtView;

  private View undergraduateMajorTxtView;

  private View undergraduateTimeTxtView;

  /**
   * Every lookup here is required: if an id is missing from the layout, or has the wrong widget
   * type, the lookup fails with the quoted field description. The layout must therefore contain
   * all eighteen ids.
   */
  public EducationManagementEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so that the same instance can be cast into
    // the target field, saved for unbind and given a listener.
    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    // A clickable view is found untyped first, because the untyped view is what gets stored and
    // given the listener; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    // The debouncing listener ignores a second click that arrives before it re-enables itself, so
    // a quick double tap reaches onViewClicked once. All twelve views share that one method, which
    // must tell them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // textView2 is bound without a click handler, unlike the region text after it.
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.region_txt, "field 'regionTxt' and method 'onViewClicked'");
    target.regionTxt = Utils.castView(view, R.id.region_txt, "field 'regionTxt'", TextView.class);
    regionTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.graduate_education_txt, "field 'graduateEducationTxt' and method 'onViewClicked'");
    target.graduateEducationTxt = Utils.castView(view, R.id.graduate_education_txt, "field 'graduateEducationTxt'", TextView.class);
    graduateEducationTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.graduate_school_txt, "field 'graduateSchoolTxt' and method 'onViewClicked'");
    target.graduateSchoolTxt = Utils.castView(view, R.id.graduate_school_txt, "field 'graduateSchoolTxt'", TextView.class);
    graduateSchoolTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.graduate_major_txt, "field 'graduateMajorTxt' and method 'onViewClicked'");
    target.graduateMajorTxt = Utils.castView(view, R.id.graduate_major_txt, "field 'graduateMajorTxt'", TextView.class);
    graduateMajorTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This LinearLayout is only looked up; clicks are handled on the graduate_major_txt text
    // inside the same screen, not on this container.
    target.graduateMajorView = Utils.findRequiredViewAsType(source, R.id.graduate_major_view, "field 'graduateMajorView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.graduate_starttime_txt, "field 'graduateStarttimeTxt' and method 'onViewClicked'");
    target.graduateStarttimeTxt = Utils.castView(view, R.id.graduate_starttime_txt, "field 'graduateStarttimeTxt'", TextView.class);
    graduateStarttimeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.graduate_endtime_txt, "field 'graduateEndtimeTxt' and method 'onViewClicked'");
    target.graduateEndtimeTxt = Utils.castView(view, R.id.graduate_endtime_txt, "field 'graduateEndtimeTxt'", TextView.class);
    graduateEndtimeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // graduate_view is the container for the graduate rows above; it is bound as a plain field so
    // the activity can address it as a whole.
    target.graduateView = Utils.findRequiredViewAsType(source, R.id.graduate_view, "field 'graduateView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.undergraduate_education_txt, "field 'undergraduateEducationTxt' and method 'onViewClicked'");
    target.undergraduateEducationTxt = Utils.castView(view, R.id.undergraduate_education_txt, "field 'undergraduateEducationTxt'", TextView.class);
    undergraduateEducationTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.undergraduate_school_txt, "field 'undergraduateSchoolTxt' and method 'onViewClicked'");
    target.undergraduateSchoolTxt = Utils.castView(view, R.id.undergraduate_school_txt, "field 'undergraduateSchoolTxt'", TextView.class);
    undergraduateSchoolTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.undergraduate_major_txt, "field 'undergraduateMajorTxt' and method 'onViewClicked'");
    target.undergraduateMajorTxt = Utils.castView(view, R.id.undergraduate_major_txt, "field 'undergraduateMajorTxt'", TextView.class);
    undergraduateMajorTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // undergraduate_major_view is bound the same way as graduate_major_view, with no listener.
    target.undergraduateMajorView = Utils.findRequiredViewAsType(source, R.id.undergraduate_major_view, "field 'undergraduateMajorView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.undergraduate_time_txt, "field 'undergraduateTimeTxt' and method 'onViewClicked'");
    target.undergraduateTimeTxt = Utils.castView(view, R.id.undergraduate_time_txt, "field 'undergraduateTimeTxt'", TextView.class);
    undergraduateTimeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last lookup. If any earlier required lookup failed, the constructor stopped there and no
    // later field or listener was set.
    target.undergraduateView = Utils.findRequiredViewAsType(source, R.id.undergraduate_view, "field 'undergraduateView'", LinearLayout.class);
  }

  /**
   * Reverses the constructor: first the target fields are cleared, then the listeners, and the
   * target goes last.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because after the first call the target and the saved view
    // fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields means the activity no longer holds its views after unbind; reading any
    // of these fields afterwards yields null.
    target.titleTxt = null;
    target.rightBtn = null;
    target.submitBtn = null;
    target.textView2 = null;
    target.regionTxt = null;
    target.graduateEducationTxt = null;
    target.graduateSchoolTxt = null;
    target.graduateMajorTxt = null;
    target.graduateMajorView = null;
    target.graduateStarttimeTxt = null;
    target.graduateEndtimeTxt = null;
    target.graduateView = null;
    target.undergraduateEducationTxt = null;
    target.undergraduateSchoolTxt = null;
    target.undergraduateMajorTxt = null;
    target.undergraduateMajorView = null;
    target.undergraduateTimeTxt = null;
    target.undergraduateView = null;

    // Each anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable; the saved reference is then dropped.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    regionTxtView.setOnClickListener(null);
    regionTxtView = null;
    graduateEducationTxtView.setOnClickListener(null);
    graduateEducationTxtView = null;
    graduateSchoolTxtView.setOnClickListener(null);
    graduateSchoolTxtView = null;
    graduateMajorTxtView.setOnClickListener(null);
    graduateMajorTxtView = null;
    graduateStarttimeTxtView.setOnClickListener(null);
    graduateStarttimeTxtView = null;
    graduateEndtimeTxtView.setOnClickListener(null);
    graduateEndtimeTxtView = null;
    undergraduateEducationTxtView.setOnClickListener(null);
    undergraduateEducationTxtView = null;
    undergraduateSchoolTxtView.setOnClickListener(null);
    undergraduateSchoolTxtView = null;
    undergraduateMajorTxtView.setOnClickListener(null);
    undergraduateMajorTxtView = null;
    undergraduateTimeTxtView.setOnClickListener(null);
    undergraduateTimeTxtView = null;

    // Cleared last so that the null check above fires only once all cleanup has finished.
    this.target = null;
  }
}
