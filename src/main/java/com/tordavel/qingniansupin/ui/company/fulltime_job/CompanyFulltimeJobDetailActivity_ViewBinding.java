/*
 * Connects CompanyFulltimeJobDetailActivity's view fields and its click handler to the inflated
 * layout. The constructor looks up each view id under source, casts the view to the field's type
 * and stores it on target. Five views (right, submit, resume, browse, intention) also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked, and they are kept in fields of
 * their own. unbind nulls every view field on the target, detaches those five listeners and drops
 * the target; a second call throws.
 */
package com.tordavel.qingniansupin.ui.company.fulltime_job;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

/**
 * T is bounded by the activity type, so the constructor can write the activity's package-private
 * view fields directly.
 */
public class CompanyFulltimeJobDetailActivity_ViewBinding<T extends CompanyFulltimeJobDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks for null here to detect a repeated call.
   */
  protected T target;

  /**
   * The clickable views are held separately from the target's fields, so unbind can still remove
   * their listeners after it has nulled those fields.
   */
  private View rightBtnClickView;

  private View submitBtnClickView;

  private View resumeClickView;

  private View browseClickView;

  private View intentionClickView;

  /**
   * Each lookup is given a description naming the field and, where there is one, the method, so a
   * missing view can be reported by name.
   */
  public CompanyFulltimeJobDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local variable is reused for each clickable id: the view is found untyped, cast to the
    // field's type, saved in its click field and then given a listener.
    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.titleTxt1 = Utils.findRequiredViewAsType(source, R.id.title_txt1, "field 'titleTxt1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnClickView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast double
    // tap runs onViewClicked once instead of, for example, starting a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are found and cast in one step with findRequiredViewAsType.
    target.jobAddressTxt = Utils.findRequiredViewAsType(source, R.id.job_address_txt, "field 'jobAddressTxt'", TextView.class);
    target.jobSalaryTxt = Utils.findRequiredViewAsType(source, R.id.job_salary_txt, "field 'jobSalaryTxt'", TextView.class);
    target.jobEducationTxt = Utils.findRequiredViewAsType(source, R.id.job_education_txt, "field 'jobEducationTxt'", TextView.class);
    target.jobExperienceTxt = Utils.findRequiredViewAsType(source, R.id.job_experience_txt, "field 'jobExperienceTxt'", TextView.class);
    target.jobContentTxt = Utils.findRequiredViewAsType(source, R.id.job_content_txt, "field 'jobContentTxt'", TextView.class);
    target.internshipTxt = Utils.findRequiredViewAsType(source, R.id.internship_txt, "field 'internshipTxt'", TextView.class);
    target.jobRulesTxt = Utils.findRequiredViewAsType(source, R.id.job_rules_txt, "field 'jobRulesTxt'", TextView.class);
    target.jobRulesTxt1 = Utils.findRequiredViewAsType(source, R.id.job_rules_txt1, "field 'jobRulesTxt1'", TextView.class);
    target.resumeImgRecyclerView = Utils.findRequiredViewAsType(source, R.id.resume_img_recyclerView, "field 'resumeImgRecyclerView'", RecyclerView.class);
    target.resumeCountTxt = Utils.findRequiredViewAsType(source, R.id.resume_count_txt, "field 'resumeCountTxt'", TextView.class);
    // The resume, browse and intention rows are LinearLayouts, but their clicks go to the same
    // onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.resume_view, "field 'resumeView' and method 'onViewClicked'");
    target.resumeView = Utils.castView(view, R.id.resume_view, "field 'resumeView'", LinearLayout.class);
    resumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.browseImgRecyclerView = Utils.findRequiredViewAsType(source, R.id.browse_img_recyclerView, "field 'browseImgRecyclerView'", RecyclerView.class);
    target.browseCountTxt = Utils.findRequiredViewAsType(source, R.id.browse_count_txt, "field 'browseCountTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.browse_view, "field 'browseView' and method 'onViewClicked'");
    target.browseView = Utils.castView(view, R.id.browse_view, "field 'browseView'", LinearLayout.class);
    browseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.intentionImgRecyclerView = Utils.findRequiredViewAsType(source, R.id.intention_img_recyclerView, "field 'intentionImgRecyclerView'", RecyclerView.class);
    target.intentionCountTxt = Utils.findRequiredViewAsType(source, R.id.intention_count_txt, "field 'intentionCountTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.intention_view, "field 'intentionView' and method 'onViewClicked'");
    target.intentionView = Utils.castView(view, R.id.intention_view, "field 'intentionView'", LinearLayout.class);
    intentionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logoImg'", ImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.industryTxt = Utils.findRequiredViewAsType(source, R.id.industry_txt, "field 'industryTxt'", TextView.class);
    target.scaleTxt = Utils.findRequiredViewAsType(source, R.id.scale_txt, "field 'scaleTxt'", TextView.class);
    target.jobTypeTxt = Utils.findRequiredViewAsType(source, R.id.job_type_txt, "field 'jobTypeTxt'", TextView.class);
    target.jobSkillTxt = Utils.findRequiredViewAsType(source, R.id.job_skill_txt, "field 'jobSkillTxt'", TextView.class);
    target.comapnyView = Utils.findRequiredViewAsType(source, R.id.comapny_view, "field 'comapnyView'", LinearLayout.class);
  }

  /**
   * The order is: null the target's view fields, clear the listeners on the saved click views,
   * then drop target, so that a later call reaches the null check.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails at once instead of quietly working on a target that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.titleTxt1 = null;
    target.rightBtn = null;
    target.submitBtn = null;
    target.jobAddressTxt = null;
    target.jobSalaryTxt = null;
    target.jobEducationTxt = null;
    target.jobExperienceTxt = null;
    target.jobContentTxt = null;
    target.internshipTxt = null;
    target.jobRulesTxt = null;
    target.jobRulesTxt1 = null;
    target.resumeImgRecyclerView = null;
    target.resumeCountTxt = null;
    target.resumeView = null;
    target.browseImgRecyclerView = null;
    target.browseCountTxt = null;
    target.browseView = null;
    target.intentionImgRecyclerView = null;
    target.intentionCountTxt = null;
    target.intentionView = null;
    target.logoImg = null;
    target.companyName = null;
    target.industryTxt = null;
    target.scaleTxt = null;
    target.jobTypeTxt = null;
    target.jobSkillTxt = null;
    target.comapnyView = null;

    // Each anonymous listener captured target, so setting it to null removes that reference from
    // the view.
    rightBtnClickView.setOnClickListener(null);
    rightBtnClickView = null;
    submitBtnClickView.setOnClickListener(null);
    submitBtnClickView = null;
    resumeClickView.setOnClickListener(null);
    resumeClickView = null;
    browseClickView.setOnClickListener(null);
    browseClickView = null;
    intentionClickView.setOnClickListener(null);
    intentionClickView = null;

    // Clearing target last is what makes a second unbind throw.
    this.target = null;
  }
}
