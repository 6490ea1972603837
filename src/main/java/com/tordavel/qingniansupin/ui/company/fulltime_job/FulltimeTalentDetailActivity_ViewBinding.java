/*
 * Copies the views of FulltimeTalentDetailActivity's layout into the activity's fields and routes
 * clicks on two buttons to its onViewClicked, then undoes all of it in unbind. The constructor
 * finds each view by id under the given root. A missing id or a view of the wrong type fails
 * straight away, with the quoted description naming the field. The two clickable views are also
 * kept in this object so their listeners can be removed after the activity's fields are cleared.
 * The target is held from construction until unbind, and unbind works only once.
 */
package com.tordavel.qingniansupin.ui.company.fulltime_job;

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

public class FulltimeTalentDetailActivity_ViewBinding<T extends FulltimeTalentDetailActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * The raw btn_view1 view is kept here because unbind clears target.btnView1 before it removes
   * the click listener.
   */
  private View btnView1View;

  private View btnView2View;

  /**
   * target is final because the anonymous click listeners capture it. source is the root view that
   * every id is searched under.
   */
  public FulltimeTalentDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    View view;
    // The lookup and the cast are done as separate steps because this one view becomes both a
    // field and a click source. The description names both uses, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.btn_view1, "field 'btnView1' and method 'onViewClicked'");
    target.btnView1 = Utils.castView(view, R.id.btn_view1, "field 'btnView1'", TextView.class);
    btnView1View = view;
    // The click goes through ButterKnife's debouncing listener, which suppresses rapid repeat
    // clicks. The clicked view is passed on so onViewClicked can tell the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The same local variable is reused for the second button, and its view is saved in
    // btnView2View before the listener is attached.
    view = Utils.findRequiredView(source, R.id.btn_view2, "field 'btnView2' and method 'onViewClicked'");
    target.btnView2 = Utils.castView(view, R.id.btn_view2, "field 'btnView2'", TextView.class);
    btnView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on, each view is only stored in a field, with no listener. A missing id still
    // throws during construction, so the layout must contain every one of these ids.
    target.portraitImage = Utils.findRequiredViewAsType(source, R.id.portrait_image, "field 'portraitImage'", CircleImageView.class);
    target.lastLoginLabelTxt = Utils.findRequiredViewAsType(source, R.id.last_login_label_txt, "field 'lastLoginLabelTxt'", TextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.authStatusTxt = Utils.findRequiredViewAsType(source, R.id.auth_status_txt, "field 'authStatusTxt'", TextView.class);
    target.needyTxt = Utils.findRequiredViewAsType(source, R.id.needy_txt, "field 'needyTxt'", TextView.class);
    target.oldTxt = Utils.findRequiredViewAsType(source, R.id.old_txt, "field 'oldTxt'", TextView.class);
    target.ageTxt = Utils.findRequiredViewAsType(source, R.id.age_txt, "field 'ageTxt'", TextView.class);
    target.sexTxt = Utils.findRequiredViewAsType(source, R.id.sex_txt, "field 'sexTxt'", TextView.class);
    target.educationLabel = Utils.findRequiredViewAsType(source, R.id.education_label, "field 'educationLabel'", TextView.class);
    target.graduationLabel = Utils.findRequiredViewAsType(source, R.id.graduation_label, "field 'graduationLabel'", TextView.class);
    target.gradeLabel = Utils.findRequiredViewAsType(source, R.id.grade_label, "field 'gradeLabel'", TextView.class);
    target.zhuanyeView = Utils.findRequiredViewAsType(source, R.id.zhuanye_view, "field 'zhuanyeView'", LinearLayout.class);
    target.accountView = Utils.findRequiredViewAsType(source, R.id.account_view, "field 'accountView'", RelativeLayout.class);
    target.telTxt = Utils.findRequiredViewAsType(source, R.id.tel_txt, "field 'telTxt'", TextView.class);
    target.nativePlaceTxt = Utils.findRequiredViewAsType(source, R.id.native_place_txt, "field 'nativePlaceTxt'", TextView.class);
    target.qqTxt = Utils.findRequiredViewAsType(source, R.id.qq_txt, "field 'qqTxt'", TextView.class);
    target.heightTxt = Utils.findRequiredViewAsType(source, R.id.height_txt, "field 'heightTxt'", TextView.class);
    target.emailTxt = Utils.findRequiredViewAsType(source, R.id.email_txt, "field 'emailTxt'", TextView.class);
    target.wechatTxt = Utils.findRequiredViewAsType(source, R.id.wechat_txt, "field 'wechatTxt'", TextView.class);
    target.depositTxt = Utils.findRequiredViewAsType(source, R.id.deposit_txt, "field 'depositTxt'", TextView.class);
    target.schoolTxt = Utils.findRequiredViewAsType(source, R.id.school_txt, "field 'schoolTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
    target.majorTxt = Utils.findRequiredViewAsType(source, R.id.major_txt, "field 'majorTxt'", TextView.class);
    target.educationTxt = Utils.findRequiredViewAsType(source, R.id.education_txt, "field 'educationTxt'", TextView.class);
    target.majorView = Utils.findRequiredViewAsType(source, R.id.major_view, "field 'majorView'", LinearLayout.class);
    target.isBiyeTxt = Utils.findRequiredViewAsType(source, R.id.is_biye_txt, "field 'isBiyeTxt'", TextView.class);
    target.individualResumeTxt = Utils.findRequiredViewAsType(source, R.id.individual_resume_txt, "field 'individualResumeTxt'", TextView.class);
    target.applyCountAll = Utils.findRequiredViewAsType(source, R.id.apply_count_all, "field 'applyCountAll'", TextView.class);
    // The three RecyclerViews are bound like the plain views. No adapter or layout manager is set
    // here.
    target.positionRecyclerView = Utils.findRequiredViewAsType(source, R.id.position_recyclerView, "field 'positionRecyclerView'", RecyclerView.class);
    target.timeRecyclerView = Utils.findRequiredViewAsType(source, R.id.time_recyclerView, "field 'timeRecyclerView'", RecyclerView.class);
    target.addressRecyclerView = Utils.findRequiredViewAsType(source, R.id.address_recyclerView, "field 'addressRecyclerView'", RecyclerView.class);
    target.salaryLabelTxt = Utils.findRequiredViewAsType(source, R.id.salary_label_txt, "field 'salaryLabelTxt'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
    target.schoolTypeTxt = Utils.findRequiredViewAsType(source, R.id.school_type_txt, "field 'schoolTypeTxt'", TextView.class);
    target.schoolTypeTxt1 = Utils.findRequiredViewAsType(source, R.id.school_type_txt1, "field 'schoolTypeTxt1'", TextView.class);
  }

  /**
   * Undoes the constructor. After this call, the activity's view fields are null and neither
   * button reacts to clicks.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled as the last step of a successful unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field drops the activity's references to the view hierarchy. Any field added
    // to the constructor needs a matching line here.
    target.titleTxt = null;
    target.btnView1 = null;
    target.btnView2 = null;
    target.portraitImage = null;
    target.lastLoginLabelTxt = null;
    target.nameTxt = null;
    target.authStatusTxt = null;
    target.needyTxt = null;
    target.oldTxt = null;
    target.ageTxt = null;
    target.sexTxt = null;
    target.educationLabel = null;
    target.graduationLabel = null;
    target.gradeLabel = null;
    target.zhuanyeView = null;
    target.accountView = null;
    target.telTxt = null;
    target.nativePlaceTxt = null;
    target.qqTxt = null;
    target.heightTxt = null;
    target.emailTxt = null;
    target.wechatTxt = null;
    target.depositTxt = null;
    target.schoolTxt = null;
    target.timeTxt = null;
    target.addressTxt = null;
    target.majorTxt = null;
    target.educationTxt = null;
    target.majorView = null;
    target.isBiyeTxt = null;
    target.individualResumeTxt = null;
    target.applyCountAll = null;
    target.positionRecyclerView = null;
    target.timeRecyclerView = null;
    target.addressRecyclerView = null;
    target.salaryLabelTxt = null;
    target.rootView = null;
    target.bottomView = null;
    target.schoolTypeTxt = null;
    target.schoolTypeTxt1 = null;

    // The listeners are detached through the views kept in this object, because the matching
    // target fields are already null. This also releases the anonymous listeners' hold on target.
    btnView1View.setOnClickListener(null);
    btnView1View = null;
    btnView2View.setOnClickListener(null);
    btnView2View = null;

    // This comes last, so the guard above only trips after a complete unbind.
    this.target = null;
  }
}
