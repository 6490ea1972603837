/*
 * Wires the student-info form's views into the activity's fields and sends clicks on fifteen of
 * those views to the activity's single onViewClicked method. The constructor runs once against the
 * inflated root view. It fills each target field, keeps its own untyped reference to every
 * clickable view and attaches a debouncing listener to each. unbind reverses this: it nulls every
 * target field, detaches the listeners through the kept references, then drops the target. Calling
 * unbind a second time throws. Because every click handler lands in the same method, that method
 * has to tell the views apart by id.
 */
package com.tordavel.qingniansupin.ui.student.userinfocomplete;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

/**
 * The type parameter accepts the activity or any subclass of it, so the fields and onViewClicked
 * are reached through T rather than through a fixed class.
 */
public class CompleteStudentInfoActivity_ViewBinding<T extends CompleteStudentInfoActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind clears it. A null value means the bindings are already
   * released, and unbind checks for exactly that.
   */
  protected T target;

  /**
   * Each of these private View fields mirrors one clickable view. unbind nulls the activity's
   * fields before it removes listeners, so these copies are the only references left through which
   * the listeners can be detached.
   */
  private View sexManView;

  private View sexWomanView;

  private View graduation1Txt;

  private View graduation2Txt;

  private View regionTxt;

  private View graduateEducationTxt;

  private View graduateSchoolTxt;

  private View graduateMajorTxt;

  private View graduateStarttimeTxt;

  private View graduateEndtimeTxt;

  private View undergraduateEducationTxt;

  private View undergraduateSchoolTxt;

  private View undergraduateMajorTxt;

  private View undergraduateTimeTxt;

  private View submitBtn;

  /**
   * source is the root of the inflated layout. Every lookup is a "required" one, so a missing id
   * or a view of the wrong class throws during construction and names the field in the message.
   * Plain fields are filled with findRequiredViewAsType; clickable ones go through
   * findRequiredView, castView and setOnClickListener.
   */
  public CompleteStudentInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.sexManImg = Utils.findRequiredViewAsType(source, R.id.sex_man_img, "field 'sexManImg'", ImageView.class);
    target.sexManTxt = Utils.findRequiredViewAsType(source, R.id.sex_man_txt, "field 'sexManTxt'", TextView.class);
    // The lookup and the cast are split so that the same View object can be stored twice: typed in
    // the activity field and untyped in this binding's field for later listener removal. The
    // description string names both the field and the method, so an error identifies either one.
    view = Utils.findRequiredView(source, R.id.sex_man_view, "field 'sexManView' and method 'onViewClicked'");
    target.sexManView = Utils.castView(view, R.id.sex_man_view, "field 'sexManView'", LinearLayout.class);
    sexManView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap does not run onViewClicked twice. v is the clicked view, and
    // the activity switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The woman option repeats the man option's pattern: an image and a label bound as plain
    // fields, plus a clickable container that carries the listener.
    target.sexWomanImg = Utils.findRequiredViewAsType(source, R.id.sex_woman_img, "field 'sexWomanImg'", ImageView.class);
    target.sexWomanTxt = Utils.findRequiredViewAsType(source, R.id.sex_woman_txt, "field 'sexWomanTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sex_woman_view, "field 'sexWomanView' and method 'onViewClicked'");
    target.sexWomanView = Utils.castView(view, R.id.sex_woman_view, "field 'sexWomanView'", LinearLayout.class);
    sexWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.graduation1_txt, "field 'graduation1Txt' and method 'onViewClicked'");
    target.graduation1Txt = Utils.castView(view, R.id.graduation1_txt, "field 'graduation1Txt'", TextView.class);
    graduation1Txt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.graduation2_txt, "field 'graduation2Txt' and method 'onViewClicked'");
    target.graduation2Txt = Utils.castView(view, R.id.graduation2_txt, "field 'graduation2Txt'", TextView.class);
    graduation2Txt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // textView2 is bound only as a field and gets no click handler, so it needs no private copy
    // and no listener removal.
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.region_txt, "field 'regionTxt' and method 'onViewClicked'");
    target.regionTxt = Utils.castView(view, R.id.region_txt, "field 'regionTxt'", TextView.class);
    regionTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.graduate_education_txt, "field 'graduateEducationTxt' and method 'onViewClicked'");
    target.graduateEducationTxt = Utils.castView(view, R.id.graduate_education_txt, "field 'graduateEducationTxt'", TextView.class);
    graduateEducationTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.graduate_school_txt, "field 'graduateSchoolTxt' and method 'onViewClicked'");
    target.graduateSchoolTxt = Utils.castView(view, R.id.graduate_school_txt, "field 'graduateSchoolTxt'", TextView.class);
    graduateSchoolTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.graduate_major_txt, "field 'graduateMajorTxt' and method 'onViewClicked'");
    target.graduateMajorTxt = Utils.castView(view, R.id.graduate_major_txt, "field 'graduateMajorTxt'", TextView.class);
    graduateMajorTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // graduateMajorView is a container bound without a listener, like graduateView and the
    // undergraduate containers further down, so none of them has a private copy.
    target.graduateMajorView = Utils.findRequiredViewAsType(source, R.id.graduate_major_view, "field 'graduateMajorView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.graduate_starttime_txt, "field 'graduateStarttimeTxt' and method 'onViewClicked'");
    target.graduateStarttimeTxt = Utils.castView(view, R.id.graduate_starttime_txt, "field 'graduateStarttimeTxt'", TextView.class);
    graduateStarttimeTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.graduate_endtime_txt, "field 'graduateEndtimeTxt' and method 'onViewClicked'");
    target.graduateEndtimeTxt = Utils.castView(view, R.id.graduate_endtime_txt, "field 'graduateEndtimeTxt'", TextView.class);
    graduateEndtimeTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // graduateView is bound plainly after the graduate fields and before the undergraduate group
    // that follows.
    target.graduateView = Utils.findRequiredViewAsType(source, R.id.graduate_view, "field 'graduateView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.undergraduate_education_txt, "field 'undergraduateEducationTxt' and method 'onViewClicked'");
    target.undergraduateEducationTxt = Utils.castView(view, R.id.undergraduate_education_txt, "field 'undergraduateEducationTxt'", TextView.class);
    undergraduateEducationTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.undergraduate_school_txt, "field 'undergraduateSchoolTxt' and method 'onViewClicked'");
    target.undergraduateSchoolTxt = Utils.castView(view, R.id.undergraduate_school_txt, "field 'undergraduateSchoolTxt'", TextView.class);
    undergraduateSchoolTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.undergraduate_major_txt, "field 'undergraduateMajorTxt' and method 'onViewClicked'");
    target.undergraduateMajorTxt = Utils.castView(view, R.id.undergraduate_major_txt, "field 'undergraduateMajorTxt'", TextView.class);
    undergraduateMajorTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // undergraduateMajorView, like graduateMajorView, is bound only as a field.
    target.undergraduateMajorView = Utils.findRequiredViewAsType(source, R.id.undergraduate_major_view, "field 'undergraduateMajorView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.undergraduate_time_txt, "field 'undergraduateTimeTxt' and method 'onViewClicked'");
    target.undergraduateTimeTxt = Utils.castView(view, R.id.undergraduate_time_txt, "field 'undergraduateTimeTxt'", TextView.class);
    undergraduateTimeTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.undergraduateView = Utils.findRequiredViewAsType(source, R.id.undergraduate_view, "field 'undergraduateView'", LinearLayout.class);
    // submitBtn is cast to TextView rather than Button, so the layout element under this id must
    // be a TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * unbind must run once, after the bindings are no longer needed. It clears the activity's
   * references first, then removes each listener, and clears target last, so the guard makes a
   * second call fail instead of running on null views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.nameEdit = null;
    target.sexManImg = null;
    target.sexManTxt = null;
    target.sexManView = null;
    target.sexWomanImg = null;
    target.sexWomanTxt = null;
    target.sexWomanView = null;
    target.graduation1Txt = null;
    target.graduation2Txt = null;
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
    target.submitBtn = null;

    // Setting the listener to null frees the anonymous listener, which captures the target, from
    // the view. Nulling the private field afterwards lets this binding drop the view as well.
    sexManView.setOnClickListener(null);
    sexManView = null;
    sexWomanView.setOnClickListener(null);
    sexWomanView = null;
    graduation1Txt.setOnClickListener(null);
    graduation1Txt = null;
    graduation2Txt.setOnClickListener(null);
    graduation2Txt = null;
    regionTxt.setOnClickListener(null);
    regionTxt = null;
    graduateEducationTxt.setOnClickListener(null);
    graduateEducationTxt = null;
    graduateSchoolTxt.setOnClickListener(null);
    graduateSchoolTxt = null;
    graduateMajorTxt.setOnClickListener(null);
    graduateMajorTxt = null;
    graduateStarttimeTxt.setOnClickListener(null);
    graduateStarttimeTxt = null;
    graduateEndtimeTxt.setOnClickListener(null);
    graduateEndtimeTxt = null;
    undergraduateEducationTxt.setOnClickListener(null);
    undergraduateEducationTxt = null;
    undergraduateSchoolTxt.setOnClickListener(null);
    undergraduateSchoolTxt = null;
    undergraduateMajorTxt.setOnClickListener(null);
    undergraduateMajorTxt = null;
    undergraduateTimeTxt.setOnClickListener(null);
    undergraduateTimeTxt = null;
    submitBtn.setOnClickListener(null);
    submitBtn = null;

    // Clearing target last is what makes the guard at the top of unbind reject any later call.
    this.target = null;
  }
}
