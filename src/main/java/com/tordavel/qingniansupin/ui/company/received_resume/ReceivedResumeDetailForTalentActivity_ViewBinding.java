/*
 * Connects each view field of ReceivedResumeDetailForTalentActivity to the view with the matching
 * id inside a root view, and later disconnects them. The constructor looks up all nineteen ids at
 * once and assigns them straight into the activity's package-private fields, so every id must
 * exist in the inflated layout. unbind sets the same fields back to null and can succeed only
 * once.
 */
package com.tordavel.qingniansupin.ui.company.received_resume;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReceivedResumeDetailForTalentActivity_ViewBinding<T extends ReceivedResumeDetailForTalentActivity> implements Unbinder {
  /**
   * Activity being bound, kept so unbind can reach the same fields; it is set to null once
   * cleared, which marks the binding as used up.
   */
  protected T target;

  /**
   * source is the root view searched for each id. Lookups run in field order, and the first
   * missing or wrongly typed view stops the constructor with an exception that names the field by
   * its quoted text.
   */
  public ReceivedResumeDetailForTalentActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
    // The portrait is looked up as the circular image view type from the de.hdodenhof library,
    // matching the field's declared type.
    target.portraitImage = Utils.findRequiredViewAsType(source, R.id.portrait_image, "field 'portraitImage'", CircleImageView.class);
    target.passImg = Utils.findRequiredViewAsType(source, R.id.pass_img, "field 'passImg'", ImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.sexTxt = Utils.findRequiredViewAsType(source, R.id.sex_txt, "field 'sexTxt'", TextView.class);
    target.educationNameTxt = Utils.findRequiredViewAsType(source, R.id.education_name_txt, "field 'educationNameTxt'", TextView.class);
    target.cityNameTxt = Utils.findRequiredViewAsType(source, R.id.city_name_txt, "field 'cityNameTxt'", TextView.class);
    target.mobileTxt = Utils.findRequiredViewAsType(source, R.id.mobile_txt, "field 'mobileTxt'", TextView.class);
    target.emailTxt = Utils.findRequiredViewAsType(source, R.id.email_txt, "field 'emailTxt'", TextView.class);
    target.educationRecyclerView = Utils.findRequiredViewAsType(source, R.id.education_recyclerView, "field 'educationRecyclerView'", RecyclerView.class);
    target.experienceRecyclerView = Utils.findRequiredViewAsType(source, R.id.experience_recyclerView, "field 'experienceRecyclerView'", RecyclerView.class);
    target.intentionTypeTxt = Utils.findRequiredViewAsType(source, R.id.intention_type_txt, "field 'intentionTypeTxt'", TextView.class);
    target.intentionIndustryTxt = Utils.findRequiredViewAsType(source, R.id.intention_industry_txt, "field 'intentionIndustryTxt'", TextView.class);
    target.intentionSalaryTxt = Utils.findRequiredViewAsType(source, R.id.intention_salary_txt, "field 'intentionSalaryTxt'", TextView.class);
    target.intentionCityTxt = Utils.findRequiredViewAsType(source, R.id.intention_city_txt, "field 'intentionCityTxt'", TextView.class);
    target.internshipTxt = Utils.findRequiredViewAsType(source, R.id.internship_txt, "field 'internshipTxt'", TextView.class);
    target.projectRecyclerView = Utils.findRequiredViewAsType(source, R.id.project_recyclerView, "field 'projectRecyclerView'", RecyclerView.class);
    target.skillRecyclerView = Utils.findRequiredViewAsType(source, R.id.skill_recyclerView, "field 'skillRecyclerView'", RecyclerView.class);
  }

  /**
   * Clears all nineteen references, so the activity holds no views through this binding
   * afterwards.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.topView = null;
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

    // Dropping target last is what makes a repeat call hit the check above.
    this.target = null;
  }
}
