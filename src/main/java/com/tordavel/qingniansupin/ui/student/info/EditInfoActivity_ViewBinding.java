/*
 * Wires the edit-info layout into an EditInfoActivity. The constructor finds each required view by
 * id under the given root, casts it to the field's type and stores it on the target. Six of those
 * views also get a debounced click listener, and each listener forwards to the target's single
 * onViewClicked handler. The binding keeps its own references to those six clickable views so that
 * unbind can later detach their listeners and then clear every target field and the target itself.
 * unbind may run only once per binding; a second call throws.
 */
package com.tordavel.qingniansupin.ui.student.info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditInfoActivity_ViewBinding<T extends EditInfoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes; a null value marks a binding that has
   * already been cleared.
   */
  protected T target;

  /**
   * Each private View field below holds a clickable view only so that unbind can remove its
   * listener; none of them is handed to the target.
   */
  private View rightBtnView;

  private View portraitView;

  private View telView;

  private View sexView;

  private View introductionView;

  private View nativePlaceView;

  /**
   * If any bound id is missing from source, or its view has the wrong class, the lookup throws
   * during construction, so the layout must contain every id used here. target is final so the
   * anonymous listeners can capture it and call through it.
   */
  public EditInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    View view;
    // One lookup serves both the target's field, after the cast, and the private reference used
    // for listener removal. The description string names both uses, so a failed lookup reports
    // which field and method needed the view.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap triggers one action. Every clickable view shares target.onViewClicked, which
    // must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.portraitImage = Utils.findRequiredViewAsType(source, R.id.portrait_image, "field 'portraitImage'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.portrait_view, "field 'portraitView' and method 'onViewClicked'");
    target.portraitView = Utils.castView(view, R.id.portrait_view, "field 'portraitView'", LinearLayout.class);
    portraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", TextView.class);
    target.telTxt = Utils.findRequiredViewAsType(source, R.id.tel_txt, "field 'telTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tel_view, "field 'telView' and method 'onViewClicked'");
    target.telView = Utils.castView(view, R.id.tel_view, "field 'telView'", LinearLayout.class);
    telView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sexTxt = Utils.findRequiredViewAsType(source, R.id.sex_txt, "field 'sexTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sex_view, "field 'sexView' and method 'onViewClicked'");
    target.sexView = Utils.castView(view, R.id.sex_view, "field 'sexView'", LinearLayout.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.heightRightView = Utils.findRequiredViewAsType(source, R.id.height_right_view, "field 'heightRightView'", TextView.class);
    target.addressTypeTxt = Utils.findRequiredViewAsType(source, R.id.address_type_txt, "field 'addressTypeTxt'", TextView.class);
    target.introTxt = Utils.findRequiredViewAsType(source, R.id.intro_txt, "field 'introTxt'", TextView.class);
    target.introTxt1 = Utils.findRequiredViewAsType(source, R.id.intro_txt1, "field 'introTxt1'", TextView.class);
    target.heightEdit = Utils.findRequiredViewAsType(source, R.id.height_edit, "field 'heightEdit'", EditText.class);
    target.schoolPositionEdit = Utils.findRequiredViewAsType(source, R.id.school_position_edit, "field 'schoolPositionEdit'", EditText.class);
    target.dormitoryAddressEdit = Utils.findRequiredViewAsType(source, R.id.dormitory_address_edit, "field 'dormitoryAddressEdit'", EditText.class);
    target.wechatEdit = Utils.findRequiredViewAsType(source, R.id.wechat_edit, "field 'wechatEdit'", EditText.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.introduction_view, "field 'introductionView' and method 'onViewClicked'");
    target.introductionView = Utils.castView(view, R.id.introduction_view, "field 'introductionView'", LinearLayout.class);
    introductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.manImg = Utils.findRequiredViewAsType(source, R.id.man_img, "field 'manImg'", ImageView.class);
    target.womanImg = Utils.findRequiredViewAsType(source, R.id.woman_img, "field 'womanImg'", ImageView.class);
    target.graduateZhiweiView = Utils.findRequiredViewAsType(source, R.id.graduate_zhiwei_view, "field 'graduateZhiweiView'", LinearLayout.class);
    target.graduateAddressView = Utils.findRequiredViewAsType(source, R.id.graduate_address_view, "field 'graduateAddressView'", LinearLayout.class);
    // Here the clickable view is the text view itself rather than a wrapping row. Its reference is
    // kept under nativePlaceView, while error messages name nativePlaceTxt.
    view = Utils.findRequiredView(source, R.id.native_place_txt, "field 'nativePlaceTxt' and method 'onViewClicked'");
    target.nativePlaceTxt = Utils.castView(view, R.id.native_place_txt, "field 'nativePlaceTxt'", TextView.class);
    nativePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qqEdit = Utils.findRequiredViewAsType(source, R.id.qq_edit, "field 'qqEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeat call: target is nulled at the end, so a second unbind fails fast
    // instead of working on cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.rightBtn = null;
    target.portraitImage = null;
    target.portraitView = null;
    target.nameEdit = null;
    target.telTxt = null;
    target.telView = null;
    target.sexTxt = null;
    target.sexView = null;
    target.heightRightView = null;
    target.addressTypeTxt = null;
    target.introTxt = null;
    target.introTxt1 = null;
    target.heightEdit = null;
    target.schoolPositionEdit = null;
    target.dormitoryAddressEdit = null;
    target.wechatEdit = null;
    target.emailEdit = null;
    target.introductionView = null;
    target.rootView = null;
    target.manImg = null;
    target.womanImg = null;
    target.graduateZhiweiView = null;
    target.graduateAddressView = null;
    target.nativePlaceTxt = null;
    target.qqEdit = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // the target, so a listener left attached would keep the activity reachable from its views and
    // let a late click reach a cleared activity.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    portraitView.setOnClickListener(null);
    portraitView = null;
    telView.setOnClickListener(null);
    telView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    introductionView.setOnClickListener(null);
    introductionView = null;
    nativePlaceView.setOnClickListener(null);
    nativePlaceView = null;

    // Cleared last, because the steps above still read through target; this null is what the guard
    // checks.
    this.target = null;
  }
}
