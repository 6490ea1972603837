/*
 * Attaches NeedyApplyScheduleActivity's view fields to the inflated layout and routes taps on both
 * buttons into its onViewClicked. The constructor looks up each id in the source view and casts it
 * to the declared widget type. It keeps the two clickable views so unbind can detach their
 * listeners later. unbind may run only once: it clears the target's fields and listeners, and a
 * second call throws.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class NeedyApplyScheduleActivity_ViewBinding<T extends NeedyApplyScheduleActivity> implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the target's own field is nulled
   * separately.
   */
  private View submitBtnView;

  private View toHelpBtnView;

  public NeedyApplyScheduleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception raised when the id is missing or the
    // view has a different type.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'statusImg'", ImageView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.status_txt, "field 'statusTxt'", TextView.class);
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'contentTxt'", TextView.class);
    target.remarkTxt = Utils.findRequiredViewAsType(source, R.id.remark_txt, "field 'remarkTxt'", TextView.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
    target.xianView = Utils.findRequiredView(source, R.id.xian_view, "field 'xianView'");
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.auditView = Utils.findRequiredViewAsType(source, R.id.audit_view, "field 'auditView'", LinearLayout.class);
    // Clickable views are looked up first and cast afterwards, because the same view object is
    // needed for the field, the listener and the saved reference.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    // The debouncing listener filters out repeated rapid taps, so one burst of taps calls
    // onViewClicked once and does not, for example, start the main screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.noPassView = Utils.findRequiredViewAsType(source, R.id.no_pass_view, "field 'noPassView'", LinearLayout.class);
    target.needyTypeTxt = Utils.findRequiredViewAsType(source, R.id.needy_type_txt, "field 'needyTypeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_help_btn, "field 'toHelpBtn' and method 'onViewClicked'");
    target.toHelpBtn = Utils.castView(view, R.id.to_help_btn, "field 'toHelpBtn'", TextView.class);
    toHelpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.passView = Utils.findRequiredViewAsType(source, R.id.pass_view, "field 'passView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly instead of silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding views that belong to a destroyed layout.
    target.titleTxt = null;
    target.statusImg = null;
    target.statusTxt = null;
    target.contentTxt = null;
    target.remarkTxt = null;
    target.imgView = null;
    target.xianView = null;
    target.timeTxt = null;
    target.auditView = null;
    target.submitBtn = null;
    target.noPassView = null;
    target.needyTypeTxt = null;
    target.toHelpBtn = null;
    target.passView = null;

    // The listeners capture target, so they are detached before the saved view references are
    // dropped.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    toHelpBtnView.setOnClickListener(null);
    toHelpBtnView = null;
  }
}
