/*
 * Binds the views of a ReleaseParttimeStepthreeFragment layout to that fragment's fields and sends
 * clicks from ten of those views to its onViewClicked method. The constructor looks up each view
 * by resource id under the source view and stores it in the matching target field. A missing or
 * wrongly typed view throws an exception. For each clickable view, the constructor also keeps a
 * private reference and attaches a listener. unbind reverses this: it nulls every target field,
 * detaches each listener and then drops the target. It is meant to run once after construction,
 * and a second call throws.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

/**
 * Generic over T so it can fill the package-visible fields of ReleaseParttimeStepthreeFragment or
 * any subclass. One instance holds the bindings of exactly one target from construction until
 * unbind.
 */
public class ReleaseParttimeStepthreeFragment_ViewBinding<T extends ReleaseParttimeStepthreeFragment> implements Unbinder {
  /**
   * The fragment whose fields are written. It is set to null by unbind, and the null check at the
   * start of unbind relies on this to detect a repeated call.
   */
  protected T target;

  /**
   * Like the nine private View fields after it, this is kept only so unbind can remove the click
   * listener from the same view instance that received it. Views without listeners have no such
   * field.
   */
  private View viewAddLimitBtnView;

  private View viewApplyType1BtnView;

  private View viewApplyType2BtnView;

  private View viewApplyType3BtnView;

  private View viewApplyTimeBtnView;

  private View viewApplyTimeOtherBtnView;

  private View viewApplyTimeOtherChooseTxt;

  private View viewSubmitBtn;

  private View viewApplyEndTimeBtnView;

  private View viewApplyEndTimeOtherBtnView;

  /**
   * source must be the root of an inflated hierarchy that contains every id looked up here.
   * Lookups run in order, and the first failure throws at once. Fields assigned and listeners
   * attached before that point stay in place, and no binding object is returned.
   */
  public ReleaseParttimeStepthreeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. Such a view needs three things from one
    // lookup: the untyped reference kept for unbind, the cast target field, and a listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. The quoted text only names
    // the field in the exception message when the id is absent or the view has another type.
    target.limitNumberTxt = Utils.findRequiredViewAsType(source, R.id.limit_number_txt, "field 'limitNumberTxt'", TextView.class);
    target.limitIdentityTypeTxt = Utils.findRequiredViewAsType(source, R.id.limit_identity_type_txt, "field 'limitIdentityTypeTxt'", TextView.class);
    target.limitEducationTxt = Utils.findRequiredViewAsType(source, R.id.limit_education_txt, "field 'limitEducationTxt'", TextView.class);
    target.limitGenderTxt = Utils.findRequiredViewAsType(source, R.id.limit_gender_txt, "field 'limitGenderTxt'", TextView.class);
    target.limitOtherTxt = Utils.findRequiredViewAsType(source, R.id.limit_other_txt, "field 'limitOtherTxt'", TextView.class);
    target.limitView = Utils.findRequiredViewAsType(source, R.id.limit_view, "field 'limitView'", LinearLayout.class);
    // Clickable views are found untyped first and cast afterwards. This lets the same View object
    // be both stored in a private field and given the listener. The description names both the
    // field and the method, so an error message points to either.
    view = Utils.findRequiredView(source, R.id.add_limit_btnView, "field 'addLimitBtnView' and method 'onViewClicked'");
    target.addLimitBtnView = Utils.castView(view, R.id.add_limit_btnView, "field 'addLimitBtnView'", LinearLayout.class);
    viewAddLimitBtnView = view;
    // DebouncingOnClickListener ignores a click that comes while an earlier debounced click is
    // still being handled, so fast repeated taps lead to one onViewClicked call rather than
    // several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same target method. The fragment has to tell the source apart
        // from the View passed in, usually by its id.
        target.onViewClicked(v);
      }
    });
    target.applyType1Cb = Utils.findRequiredViewAsType(source, R.id.apply_type1_cb, "field 'applyType1Cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.apply_type1_btnView, "field 'applyType1BtnView' and method 'onViewClicked'");
    target.applyType1BtnView = Utils.castView(view, R.id.apply_type1_btnView, "field 'applyType1BtnView'", LinearLayout.class);
    viewApplyType1BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.applyType2Cb = Utils.findRequiredViewAsType(source, R.id.apply_type2_cb, "field 'applyType2Cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.apply_type2_btnView, "field 'applyType2BtnView' and method 'onViewClicked'");
    target.applyType2BtnView = Utils.castView(view, R.id.apply_type2_btnView, "field 'applyType2BtnView'", LinearLayout.class);
    viewApplyType2BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.applyType2NameEditText = Utils.findRequiredViewAsType(source, R.id.apply_type2_name_editText, "field 'applyType2NameEditText'", EditText.class);
    target.applyType2TelEditText = Utils.findRequiredViewAsType(source, R.id.apply_type2_tel_editText, "field 'applyType2TelEditText'", EditText.class);
    target.applyType2View = Utils.findRequiredViewAsType(source, R.id.apply_type2_view, "field 'applyType2View'", LinearLayout.class);
    target.applyType3Cb = Utils.findRequiredViewAsType(source, R.id.apply_type3_cb, "field 'applyType3Cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.apply_type3_btnView, "field 'applyType3BtnView' and method 'onViewClicked'");
    target.applyType3BtnView = Utils.castView(view, R.id.apply_type3_btnView, "field 'applyType3BtnView'", LinearLayout.class);
    viewApplyType3BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.applyType3TimeEditText = Utils.findRequiredViewAsType(source, R.id.apply_type3_time_editText, "field 'applyType3TimeEditText'", EditText.class);
    target.applyType3AddressEditText = Utils.findRequiredViewAsType(source, R.id.apply_type3_address_editText, "field 'applyType3AddressEditText'", EditText.class);
    target.applyType3NameEditText = Utils.findRequiredViewAsType(source, R.id.apply_type3_name_editText, "field 'applyType3NameEditText'", EditText.class);
    target.applyType3TelEditText = Utils.findRequiredViewAsType(source, R.id.apply_type3_tel_editText, "field 'applyType3TelEditText'", EditText.class);
    target.applyType3View = Utils.findRequiredViewAsType(source, R.id.apply_type3_view, "field 'applyType3View'", LinearLayout.class);
    target.applyTimeCb = Utils.findRequiredViewAsType(source, R.id.apply_time_cb, "field 'applyTimeCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.apply_time_btnView, "field 'applyTimeBtnView' and method 'onViewClicked'");
    target.applyTimeBtnView = Utils.castView(view, R.id.apply_time_btnView, "field 'applyTimeBtnView'", LinearLayout.class);
    viewApplyTimeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.applyTimeOtherCb = Utils.findRequiredViewAsType(source, R.id.apply_time_other_cb, "field 'applyTimeOtherCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.apply_time_other_btnView, "field 'applyTimeOtherBtnView' and method 'onViewClicked'");
    target.applyTimeOtherBtnView = Utils.castView(view, R.id.apply_time_other_btnView, "field 'applyTimeOtherBtnView'", LinearLayout.class);
    viewApplyTimeOtherBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is a plain text label, not a row container, yet it gets its own listener too. Like
    // submitBtn, it is cast to TextView, while the other clickable views are cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.apply_time_other_chooseTxt, "field 'applyTimeOtherChooseTxt' and method 'onViewClicked'");
    target.applyTimeOtherChooseTxt = Utils.castView(view, R.id.apply_time_other_chooseTxt, "field 'applyTimeOtherChooseTxt'", TextView.class);
    viewApplyTimeOtherChooseTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A container bound without a listener. Such fields are only nulled in unbind and have no
    // private View reference to clear.
    target.applyTimeOtherChooseView = Utils.findRequiredViewAsType(source, R.id.apply_time_other_chooseView, "field 'applyTimeOtherChooseView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    viewSubmitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.applyEndTimeCb = Utils.findRequiredViewAsType(source, R.id.apply_end_time_cb, "field 'applyEndTimeCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.apply_end_time_btnView, "field 'applyEndTimeBtnView' and method 'onViewClicked'");
    target.applyEndTimeBtnView = Utils.castView(view, R.id.apply_end_time_btnView, "field 'applyEndTimeBtnView'", LinearLayout.class);
    viewApplyEndTimeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.applyEndTimeOtherCb = Utils.findRequiredViewAsType(source, R.id.apply_end_time_other_cb, "field 'applyEndTimeOtherCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.apply_end_time_other_btnView, "field 'applyEndTimeOtherBtnView' and method 'onViewClicked'");
    target.applyEndTimeOtherBtnView = Utils.castView(view, R.id.apply_end_time_other_btnView, "field 'applyEndTimeOtherBtnView'", LinearLayout.class);
    viewApplyEndTimeOtherBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as an EditText, so the fragment can read typed input from it, unlike the TextView
    // limit labels at the top.
    target.applyEndTimeOtherTxt = Utils.findRequiredViewAsType(source, R.id.apply_end_time_other_txt, "field 'applyEndTimeOtherTxt'", EditText.class);
    target.applyEndTimeOtherView = Utils.findRequiredViewAsType(source, R.id.apply_end_time_other_View, "field 'applyEndTimeOtherView'", LinearLayout.class);
    // The remaining containers, from the root layout to the limit rows, are plain lookups with no
    // listener. A missing id among them still aborts the constructor.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.applyEndTimeView = Utils.findRequiredViewAsType(source, R.id.apply_end_time_view, "field 'applyEndTimeView'", RelativeLayout.class);
    target.limitNumberView = Utils.findRequiredViewAsType(source, R.id.limit_number_view, "field 'limitNumberView'", LinearLayout.class);
    target.limitIdentityTypeView = Utils.findRequiredViewAsType(source, R.id.limit_identity_type_view, "field 'limitIdentityTypeView'", LinearLayout.class);
    target.limitEducationView = Utils.findRequiredViewAsType(source, R.id.limit_education_view, "field 'limitEducationView'", LinearLayout.class);
    target.limitGenderView = Utils.findRequiredViewAsType(source, R.id.limit_gender_view, "field 'limitGenderView'", LinearLayout.class);
    target.limitOtherView = Utils.findRequiredViewAsType(source, R.id.limit_other_view, "field 'limitOtherView'", LinearLayout.class);
  }

  /**
   * Must follow a successful constructor, and only once. It first clears the target's fields, then
   * detaches and drops each listener view, and finally releases the target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run. Without this check, a second call would reach
    // the nulled listener views below and fail with a NullPointerException instead of this clearer
    // message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field bound in the constructor means the fragment no longer points at any view
    // of this hierarchy once unbound. The list must match the constructor field for field.
    target.limitNumberTxt = null;
    target.limitIdentityTypeTxt = null;
    target.limitEducationTxt = null;
    target.limitGenderTxt = null;
    target.limitOtherTxt = null;
    target.limitView = null;
    target.addLimitBtnView = null;
    target.applyType1Cb = null;
    target.applyType1BtnView = null;
    target.applyType2Cb = null;
    target.applyType2BtnView = null;
    target.applyType2NameEditText = null;
    target.applyType2TelEditText = null;
    target.applyType2View = null;
    target.applyType3Cb = null;
    target.applyType3BtnView = null;
    target.applyType3TimeEditText = null;
    target.applyType3AddressEditText = null;
    target.applyType3NameEditText = null;
    target.applyType3TelEditText = null;
    target.applyType3View = null;
    target.applyTimeCb = null;
    target.applyTimeBtnView = null;
    target.applyTimeOtherCb = null;
    target.applyTimeOtherBtnView = null;
    target.applyTimeOtherChooseTxt = null;
    target.applyTimeOtherChooseView = null;
    target.submitBtn = null;
    target.applyEndTimeCb = null;
    target.applyEndTimeBtnView = null;
    target.applyEndTimeOtherCb = null;
    target.applyEndTimeOtherBtnView = null;
    target.applyEndTimeOtherTxt = null;
    target.applyEndTimeOtherView = null;
    target.rootView = null;
    target.applyEndTimeView = null;
    target.limitNumberView = null;
    target.limitIdentityTypeView = null;
    target.limitEducationView = null;
    target.limitGenderView = null;
    target.limitOtherView = null;

    // Each listener is an anonymous class that captures target. Removing it breaks the chain from
    // the view through the listener back to the fragment before the private reference itself is
    // dropped.
    viewAddLimitBtnView.setOnClickListener(null);
    viewAddLimitBtnView = null;
    viewApplyType1BtnView.setOnClickListener(null);
    viewApplyType1BtnView = null;
    viewApplyType2BtnView.setOnClickListener(null);
    viewApplyType2BtnView = null;
    viewApplyType3BtnView.setOnClickListener(null);
    viewApplyType3BtnView = null;
    viewApplyTimeBtnView.setOnClickListener(null);
    viewApplyTimeBtnView = null;
    viewApplyTimeOtherBtnView.setOnClickListener(null);
    viewApplyTimeOtherBtnView = null;
    viewApplyTimeOtherChooseTxt.setOnClickListener(null);
    viewApplyTimeOtherChooseTxt = null;
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
    viewApplyEndTimeBtnView.setOnClickListener(null);
    viewApplyEndTimeBtnView = null;
    viewApplyEndTimeOtherBtnView.setOnClickListener(null);
    viewApplyEndTimeOtherBtnView = null;

    // Marks this binding as spent, so a later unbind call trips the check above.
    this.target = null;
  }
}
