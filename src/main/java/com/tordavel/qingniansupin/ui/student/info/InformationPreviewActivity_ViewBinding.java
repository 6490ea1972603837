/*
 * Connects InformationPreviewActivity to its layout. The constructor resolves each required view
 * by id under the root, casts it and assigns it to the matching activity field. Clicks on the edit
 * button and the education-management button go through a debounced listener to the activity's
 * onViewClicked. The binding keeps private references to those two clickable views so unbind can
 * detach their listeners before dropping everything, and unbind works only once.
 */
package com.tordavel.qingniansupin.ui.student.info;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InformationPreviewActivity_ViewBinding<T extends InformationPreviewActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value means the binding is
   * spent.
   */
  protected T target;

  private View rightBtnView;

  /**
   * The education-management button has no field on the activity, so this reference is the only
   * handle unbind has for removing its listener.
   */
  private View educationManagementView;

  /**
   * Construction throws if any bound id is absent from source or belongs to a different view
   * class. Every id listed here must therefore exist in the activity's layout with a matching
   * type.
   */
  public InformationPreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    // The listener captures the final target and passes the clicked view on, so onViewClicked
    // chooses its action from the view's id. Debouncing ignores repeat clicks until the current
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.portraitImage = Utils.findRequiredViewAsType(source, R.id.portrait_image, "field 'portraitImage'", CircleImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.ageTxt = Utils.findRequiredViewAsType(source, R.id.age_txt, "field 'ageTxt'", TextView.class);
    target.sexTxt = Utils.findRequiredViewAsType(source, R.id.sex_txt, "field 'sexTxt'", TextView.class);
    target.isBiyeTxt = Utils.findRequiredViewAsType(source, R.id.is_biye_txt, "field 'isBiyeTxt'", TextView.class);
    target.zhuanyeTxt = Utils.findRequiredViewAsType(source, R.id.zhuanye_txt, "field 'zhuanyeTxt'", TextView.class);
    target.zhuanyeView = Utils.findRequiredViewAsType(source, R.id.zhuanye_view, "field 'zhuanyeView'", LinearLayout.class);
    target.accountView = Utils.findRequiredViewAsType(source, R.id.account_view, "field 'accountView'", RelativeLayout.class);
    target.telTxt = Utils.findRequiredViewAsType(source, R.id.tel_txt, "field 'telTxt'", TextView.class);
    target.nativePlaceTxt = Utils.findRequiredViewAsType(source, R.id.native_place_txt, "field 'nativePlaceTxt'", TextView.class);
    target.qqTxt = Utils.findRequiredViewAsType(source, R.id.qq_txt, "field 'qqTxt'", TextView.class);
    target.heightTxt = Utils.findRequiredViewAsType(source, R.id.height_txt, "field 'heightTxt'", TextView.class);
    target.emailTxt = Utils.findRequiredViewAsType(source, R.id.email_txt, "field 'emailTxt'", TextView.class);
    target.wechatTxt = Utils.findRequiredViewAsType(source, R.id.wechat_txt, "field 'wechatTxt'", TextView.class);
    target.educationExperienceListview = Utils.findRequiredViewAsType(source, R.id.education_experience_recyclerView, "field 'educationExperienceListview'", RecyclerView.class);
    target.educationExperienceNodataTxt = Utils.findRequiredViewAsType(source, R.id.education_experience_nodata_txt, "field 'educationExperienceNodataTxt'", TextView.class);
    target.individualResumeTxt = Utils.findRequiredViewAsType(source, R.id.individual_resume_txt, "field 'individualResumeTxt'", TextView.class);
    target.idcardTxt = Utils.findRequiredViewAsType(source, R.id.idcard_txt, "field 'idcardTxt'", TextView.class);
    target.authStatusTxt = Utils.findRequiredViewAsType(source, R.id.auth_status_txt, "field 'authStatusTxt'", TextView.class);
    target.vipStatusTxt = Utils.findRequiredViewAsType(source, R.id.vip_status_txt, "field 'vipStatusTxt'", TextView.class);
    target.addressTypeTxt = Utils.findRequiredViewAsType(source, R.id.address_type_txt, "field 'addressTypeTxt'", TextView.class);
    target.dormitoryAddressTxt = Utils.findRequiredViewAsType(source, R.id.dormitory_address_txt, "field 'dormitoryAddressTxt'", TextView.class);
    target.graduateAddressView = Utils.findRequiredViewAsType(source, R.id.graduate_address_view, "field 'graduateAddressView'", LinearLayout.class);
    target.zhiweiTxt = Utils.findRequiredViewAsType(source, R.id.zhiwei_txt, "field 'zhiweiTxt'", TextView.class);
    target.zhiweiView = Utils.findRequiredViewAsType(source, R.id.zhiwei_view, "field 'zhiweiView'", LinearLayout.class);
    // Looked up without a cast or field assignment because only its click is bound. The
    // description mentions just the method, and that is what a missing-view error will name.
    view = Utils.findRequiredView(source, R.id.education_management_btn, "method 'onViewClicked'");
    educationManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast on a second call, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding on to views after unbind.
    target.titleTxt = null;
    target.rightBtn = null;
    target.portraitImage = null;
    target.nameTxt = null;
    target.ageTxt = null;
    target.sexTxt = null;
    target.isBiyeTxt = null;
    target.zhuanyeTxt = null;
    target.zhuanyeView = null;
    target.accountView = null;
    target.telTxt = null;
    target.nativePlaceTxt = null;
    target.qqTxt = null;
    target.heightTxt = null;
    target.emailTxt = null;
    target.wechatTxt = null;
    target.educationExperienceListview = null;
    target.educationExperienceNodataTxt = null;
    target.individualResumeTxt = null;
    target.idcardTxt = null;
    target.authStatusTxt = null;
    target.vipStatusTxt = null;
    target.addressTypeTxt = null;
    target.dormitoryAddressTxt = null;
    target.graduateAddressView = null;
    target.zhiweiTxt = null;
    target.zhiweiView = null;

    // Detaching the listeners matters because each one holds the target. Without this, a click
    // arriving after unbind would call into a cleared activity.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    educationManagementView.setOnClickListener(null);
    educationManagementView = null;

    // Nulled last, since the steps above still read through target; this null is what the guard
    // checks.
    this.target = null;
  }
}
