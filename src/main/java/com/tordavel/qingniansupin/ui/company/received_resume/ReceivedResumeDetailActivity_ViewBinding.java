/*
 * Binds the activity's annotated view fields and its click handler, in ButterKnife's Unbinder
 * form. The constructor finds each view by id under root, casts it to the field's type and stores
 * it on target, and routes clicks on both buttons to onViewClicked. unbind reverses this: it nulls
 * every bound field, detaches the two click listeners and drops target, so it can succeed only
 * once.
 */
package com.tordavel.qingniansupin.ui.company.received_resume;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReceivedResumeDetailActivity_ViewBinding<T extends ReceivedResumeDetailActivity>
    implements Unbinder {
  /**
   * Kept so that unbind can remove the click listeners these views hold.
   */
  private View btnView1Root;
  private View btnView2Root;
  protected T target;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from root, and they
   * use the quoted description in the error message. As a result, binding fails immediately rather
   * than leaving a null field.
   */
  public ReceivedResumeDetailActivity_ViewBinding(final T target, View root) {
    this.target = target;
    target.titleTxt = Utils.findRequiredViewAsType(root, R.id.title_txt, "field 'titleTxt'",
        TextView.class);
    View btnView1Source = Utils.findRequiredView(root, R.id.btn_view1,
        "field 'btnView1' and method 'onViewClicked'");
    target.btnView1 = Utils.castView(btnView1Source, R.id.btn_view1, "field 'btnView1'",
        TextView.class);
    this.btnView1Root = btnView1Source;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a double tap reaches onViewClicked once.
    btnView1Source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Wired the same way as the first button, and both share onViewClicked, which tells them apart
    // by view id.
    View btnView2Source = Utils.findRequiredView(root, R.id.btn_view2,
        "field 'btnView2' and method 'onViewClicked'");
    target.btnView2 = Utils.castView(btnView2Source, R.id.btn_view2, "field 'btnView2'",
        TextView.class);
    this.btnView2Root = btnView2Source;
    btnView2Source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.portraitImage = Utils.findRequiredViewAsType(root, R.id.portrait_image,
        "field 'portraitImage'", CircleImageView.class);
    target.passImg = Utils.findRequiredViewAsType(root, R.id.pass_img, "field 'passImg'",
        ImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(root, R.id.name_txt, "field 'nameTxt'",
        TextView.class);
    target.sexTxt = Utils.findRequiredViewAsType(root, R.id.sex_txt, "field 'sexTxt'",
        TextView.class);
    target.educationNameTxt = Utils.findRequiredViewAsType(root, R.id.education_name_txt,
        "field 'educationNameTxt'", TextView.class);
    target.cityNameTxt = Utils.findRequiredViewAsType(root, R.id.city_name_txt,
        "field 'cityNameTxt'", TextView.class);
    target.mobileTxt = Utils.findRequiredViewAsType(root, R.id.mobile_txt, "field 'mobileTxt'",
        TextView.class);
    target.emailTxt = Utils.findRequiredViewAsType(root, R.id.email_txt, "field 'emailTxt'",
        TextView.class);
    target.educationRecyclerView = Utils.findRequiredViewAsType(root, R.id.education_recyclerView,
        "field 'educationRecyclerView'", RecyclerView.class);
    target.experienceRecyclerView = Utils.findRequiredViewAsType(root, R.id.experience_recyclerView,
        "field 'experienceRecyclerView'", RecyclerView.class);
    target.intentionTypeTxt = Utils.findRequiredViewAsType(root, R.id.intention_type_txt,
        "field 'intentionTypeTxt'", TextView.class);
    target.intentionIndustryTxt = Utils.findRequiredViewAsType(root, R.id.intention_industry_txt,
        "field 'intentionIndustryTxt'", TextView.class);
    target.intentionSalaryTxt = Utils.findRequiredViewAsType(root, R.id.intention_salary_txt,
        "field 'intentionSalaryTxt'", TextView.class);
    target.intentionCityTxt = Utils.findRequiredViewAsType(root, R.id.intention_city_txt,
        "field 'intentionCityTxt'", TextView.class);
    target.internshipTxt = Utils.findRequiredViewAsType(root, R.id.internship_txt,
        "field 'internshipTxt'", TextView.class);
    target.projectRecyclerView = Utils.findRequiredViewAsType(root, R.id.project_recyclerView,
        "field 'projectRecyclerView'", RecyclerView.class);
    target.skillRecyclerView = Utils.findRequiredViewAsType(root, R.id.skill_recyclerView,
        "field 'skillRecyclerView'", RecyclerView.class);
  }

  /**
   * A second call throws, because the first call sets target to null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.titleTxt = null;
    target.btnView1 = null;
    target.btnView2 = null;
    target.portraitImage = null;
    target.passImg = null;
    target.nameTxt = null;
    target.sexTxt = null;
    target.educationNameTxt = null;
    target.cityNameTxt = null;
    target.mobileTxt = null;
    target.emailTxt = null;
    target.educationRecyclerView = null;
    target.experienceRecyclerView = null;
    target.intentionTypeTxt = null;
    target.intentionIndustryTxt = null;
    target.intentionSalaryTxt = null;
    target.intentionCityTxt = null;
    target.internshipTxt = null;
    target.projectRecyclerView = null;
    target.skillRecyclerView = null;
    // Detaching the listeners drops the views' references to the activity that the anonymous
    // listeners hold through target.
    this.btnView1Root.setOnClickListener(null);
    this.btnView1Root = null;
    this.btnView2Root.setOnClickListener(null);
    this.btnView2Root = null;
    this.target = null;
  }
}
