/*
 * Binds CompanyUserInfoActivity's view fields from an inflated source view and routes clicks on
 * the right button and the portrait row to onViewClicked; unbind reverses this. Every lookup is
 * required, so a missing id makes the constructor throw. unbind may run once, since a second call
 * throws.
 */
package com.tordavel.qingniansupin.ui.company.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CompanyUserInfoActivity_ViewBinding<T extends CompanyUserInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the target fields are
   * nulled.
   */
  private View rightBtnView;

  private View portraitClickView;

  public CompanyUserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    // One lookup serves both the field and the click listener; the description names both for
    // ButterKnife's missing-view error.
    View rightBtn_Ytmp = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(rightBtn_Ytmp, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = rightBtn_Ytmp;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled.
    rightBtn_Ytmp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.portraitImage = Utils.findRequiredViewAsType(source, R.id.portrait_image, "field 'portraitImage'", CircleImageView.class);
    View portraitView_Ytmp = Utils.findRequiredView(source, R.id.portrait_view, "field 'portraitView' and method 'onViewClicked'");
    target.portraitView = Utils.castView(portraitView_Ytmp, R.id.portrait_view, "field 'portraitView'", LinearLayout.class);
    portraitClickView = portraitView_Ytmp;
    portraitView_Ytmp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", TextView.class);
    target.telTxt = Utils.findRequiredViewAsType(source, R.id.tel_txt, "field 'telTxt'", TextView.class);
    target.telView = Utils.findRequiredViewAsType(source, R.id.tel_view, "field 'telView'", LinearLayout.class);
    target.positionTxt = Utils.findRequiredViewAsType(source, R.id.position_txt, "field 'positionTxt'", TextView.class);
    target.sexView = Utils.findRequiredViewAsType(source, R.id.sex_view, "field 'sexView'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.rightBtn = null;
    target.portraitImage = null;
    target.portraitView = null;
    target.nameEdit = null;
    target.telTxt = null;
    target.telView = null;
    target.positionTxt = null;
    target.sexView = null;
    target.rootView = null;

    // Listeners are removed through the saved references because the target fields are already
    // null.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    portraitClickView.setOnClickListener(null);
    portraitClickView = null;

    // Clearing target marks the binding as released for the check above.
    this.target = null;
  }
}
