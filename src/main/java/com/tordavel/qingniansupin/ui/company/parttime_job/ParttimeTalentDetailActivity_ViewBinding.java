/*
 * Generated ButterKnife binding that fills the talent-detail activity's view fields from a layout
 * root and wires its two buttons to the activity's click handler. The constructor looks up each
 * required view by resource id, casts it to the field's type and stores it on the target, keeping
 * the two button views so their listeners can be removed later. unbind() reverses this by nulling
 * every field, detaching both listeners and dropping the target, and it may run only once per
 * binding.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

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

/**
 * Holds the target activity and the button views between construction and unbind(), so one
 * instance binds exactly one activity.
 */
public class ParttimeTalentDetailActivity_ViewBinding<T extends ParttimeTalentDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind(); a null value marks the binding as
   * already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind() can remove the click listener from this view without looking it up
   * again.
   */
  private View btnView1View;

  private View btnView2View;

  /**
   * Every lookup uses the findRequired variants, so a missing id or a view of the wrong class
   * throws at once, naming the field in the message, instead of leaving a null field for later.
   */
  public ParttimeTalentDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    // The button is found as a plain View first because the same reference is needed both for the
    // typed field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.btn_view1, "field 'btnView1' and method 'onViewClicked'");
    target.btnView1 = Utils.castView(view, R.id.btn_view1, "field 'btnView1'", TextView.class);
    btnView1View = view;
    // The debouncing listener ignores further clicks until the previous one has been handled, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons call the same target method with the clicked view, so that view is the only
        // thing telling the two buttons apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view2, "field 'btnView2' and method 'onViewClicked'");
    target.btnView2 = Utils.castView(view, R.id.btn_view2, "field 'btnView2'", TextView.class);
    btnView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views have no click handling, so they are only looked up and cast; a layout
    // lacking any one of these ids fails here.
    target.portraitImage = Utils.findRequiredViewAsType(source, R.id.portrait_image, "field 'portraitImage'", CircleImageView.class);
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
    target.applyCountBook = Utils.findRequiredViewAsType(source, R.id.apply_count_book, "field 'applyCountBook'", TextView.class);
    target.punishCountAll = Utils.findRequiredViewAsType(source, R.id.punish_count_all, "field 'punishCountAll'", TextView.class);
    target.punishTotalAmount = Utils.findRequiredViewAsType(source, R.id.punish_total_amount, "field 'punishTotalAmount'", TextView.class);
    target.positionRecyclerView = Utils.findRequiredViewAsType(source, R.id.position_recyclerView, "field 'positionRecyclerView'", RecyclerView.class);
    target.salaryLabelTxt = Utils.findRequiredViewAsType(source, R.id.salary_label_txt, "field 'salaryLabelTxt'", TextView.class);
    target.last_login_label_txt = Utils.findRequiredViewAsType(source, R.id.last_login_label_txt, "field 'last_login_label_txt'", TextView.class);
    target.addressRecyclerView = Utils.findRequiredViewAsType(source, R.id.address_recyclerView, "field 'addressRecyclerView'", RecyclerView.class);
    target.timeRecyclerView = Utils.findRequiredViewAsType(source, R.id.time_recyclerView, "field 'timeRecyclerView'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.schoolTypeTxt = Utils.findRequiredViewAsType(source, R.id.school_type_txt, "field 'schoolTypeTxt'", TextView.class);
    target.schoolTypeTxt1 = Utils.findRequiredViewAsType(source, R.id.school_type_txt1, "field 'schoolTypeTxt1'", TextView.class);
  }

  /**
   * Must be called at most once and after construction; a second call finds target null and
   * throws.
   */
  @Override
  public void unbind() {
    // The target is read into a local before being cleared so that the whole method works on one
    // reference.
    T target = this.target;
    // Guards against a double unbind, which would otherwise fail further down with a
    // NullPointerException on the already-nulled button views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.btnView1 = null;
    target.btnView2 = null;
    target.portraitImage = null;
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
    target.applyCountBook = null;
    target.punishCountAll = null;
    target.punishTotalAmount = null;
    target.positionRecyclerView = null;
    target.salaryLabelTxt = null;
    target.last_login_label_txt = null;
    target.addressRecyclerView = null;
    target.timeRecyclerView = null;
    target.rootView = null;
    target.schoolTypeTxt = null;
    target.schoolTypeTxt1 = null;

    // The anonymous listeners capture the target, so they are detached to stop the views from
    // keeping the activity reachable.
    btnView1View.setOnClickListener(null);
    btnView1View = null;
    btnView2View.setOnClickListener(null);
    btnView2View = null;

    // Cleared last; from here on, any further unbind() call throws the "already cleared"
    // exception.
    this.target = null;
  }
}
