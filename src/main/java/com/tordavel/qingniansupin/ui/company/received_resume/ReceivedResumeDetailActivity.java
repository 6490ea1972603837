/*
 * Shows one received application's resume and lets the company switch the application's status or
 * copy the applicant's mobile number. initViews reads the apply_id extra, asks the presenter for
 * the detail and sets up four lists with empty adapters. showReviewDetail then fills the header,
 * basic info, intention and lists, and sets the bottom buttons from the status. The first button
 * toggles the status through the presenter, and showStatusSwitched reloads the detail so the badge
 * and buttons follow the new status. applyStatus, applyId and jobTitle carry state between these
 * callbacks.
 */
package com.tordavel.qingniansupin.ui.company.received_resume;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ReceivedResumeDetailBean;
import com.tordavel.qingniansupin.ui.adapter.ReceivedResumeEducationAdapter;
import com.tordavel.qingniansupin.ui.adapter.ReceivedResumeExperienceAdapter;
import com.tordavel.qingniansupin.ui.adapter.ReceivedResumeProjectAdapter;
import com.tordavel.qingniansupin.ui.adapter.ReceivedResumeSkillAdapter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.view.ResumeActionDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ReceivedResumeDetailActivity extends BaseActivity implements ReceivedResumeReviewView {

  @BindView(R.id.btn_view1)
  TextView btnView1;
  @BindView(R.id.btn_view2)
  TextView btnView2;
  @BindView(R.id.title_txt)
  TextView titleTxt;
  @BindView(R.id.portrait_image)
  CircleImageView portraitImage;
  @BindView(R.id.pass_img)
  ImageView passImg;
  @BindView(R.id.sex_txt)
  TextView sexTxt;
  @BindView(R.id.name_txt)
  TextView nameTxt;
  @BindView(R.id.education_name_txt)
  TextView educationNameTxt;
  @BindView(R.id.city_name_txt)
  TextView cityNameTxt;
  @BindView(R.id.mobile_txt)
  TextView mobileTxt;
  @BindView(R.id.email_txt)
  TextView emailTxt;
  @BindView(R.id.education_recyclerView)
  RecyclerView educationRecyclerView;
  @BindView(R.id.experience_recyclerView)
  RecyclerView experienceRecyclerView;
  @BindView(R.id.intention_type_txt)
  TextView intentionTypeTxt;
  @BindView(R.id.intention_industry_txt)
  TextView intentionIndustryTxt;
  @BindView(R.id.intention_salary_txt)
  TextView intentionSalaryTxt;
  @BindView(R.id.intention_city_txt)
  TextView intentionCityTxt;
  @BindView(R.id.internship_txt)
  TextView internshipTxt;
  @BindView(R.id.project_recyclerView)
  RecyclerView projectRecyclerView;
  @BindView(R.id.skill_recyclerView)
  RecyclerView skillRecyclerView;

  private ReceivedResumeEducationAdapter educationAdapter;
  private List<ReceivedResumeDetailBean.resumeEntity.educationEntity> educationList;
  private ReceivedResumeExperienceAdapter experienceAdapter;
  private List<ReceivedResumeDetailBean.resumeEntity.experienceEntity> experienceList;
  private ReceivedResumeProjectAdapter projectAdapter;
  private List<ReceivedResumeDetailBean.resumeEntity.projectEntity> projectList;
  private ReceivedResumeSkillAdapter skillAdapter;
  private List<ReceivedResumeDetailBean.resumeEntity.skillEntity> skillList;
  /**
   * Stays 0 until a detail arrives, so a click on the first button before that sends "10".
   */
  private int applyStatus = 0;
  private String applyId;
  private String jobTitle;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_received_resume_detail;
  }

  @Override
  public ReceivedResumeReviewPresenter createPresenter() {
    return new ReceivedResumeReviewPresenter();
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    titleTxt.setText("");
  }

  @Override
  protected void initViews() {
    // Becomes null if the intent lacks the extra, and that value is then passed to loadDetail and
    // switchStatus.
    applyId = this.getIntent().getStringExtra("apply_id");
    ((ReceivedResumeReviewPresenter) presenter).loadDetail(applyId);

    educationList = new ArrayList<>();
    educationAdapter = new ReceivedResumeEducationAdapter(R.layout
            .item_received_resume_education,
        educationList);
    educationRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
    educationRecyclerView.setAdapter(educationAdapter);

    experienceList = new ArrayList<>();
    experienceAdapter = new ReceivedResumeExperienceAdapter(R.layout
            .item_received_resume_experience,
        experienceList);
    experienceRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
    experienceRecyclerView.setAdapter(experienceAdapter);

    projectList = new ArrayList<>();
    projectAdapter = new ReceivedResumeProjectAdapter(R.layout.item_received_resume_project,
        projectList);
    projectRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
    projectRecyclerView.setAdapter(projectAdapter);

    skillList = new ArrayList<>();
    skillAdapter = new ReceivedResumeSkillAdapter(R.layout.item_company_publicdatas1,
        skillList);
    // Lays out skill tags three per row, unlike the other lists, which stack vertically.
    skillRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
    skillRecyclerView.setAdapter(skillAdapter);
  }

  /**
   * data.resume, its account, intention and intention.expect, and data.apply must all be non-null,
   * since each is dereferenced without checks.
   */
  @Override
  public void showReviewDetail(String info, ReceivedResumeDetailBean data) {
    //头像
    Glide.with(activity)
        .load(data.resume.account.avatar_url)
        .into(portraitImage);
    //---- 顶部申请状态
    if (data.apply.status == 10) {
      //已通过
      passImg.setVisibility(View.VISIBLE);
    } else {
      passImg.setVisibility(View.GONE);
    }

    jobTitle = data.apply.job_title;
    //----基本信息
    nameTxt.setText(data.resume.account.reaname);
    sexTxt.setText(data.resume.account.gender_label);
    educationNameTxt.setText(data.resume.account.education_name);
    cityNameTxt.setText(data.resume.account.city_name);
    mobileTxt.setText(data.resume.account.mobile);
    emailTxt.setText(data.resume.account.email);

    //---- 意向
    intentionTypeTxt.setText(data.resume.intention.type.toString());
    intentionIndustryTxt.setText(data.resume.intention.industry.toString());
    intentionCityTxt.setText(data.resume.intention.district.toString());
    intentionSalaryTxt.setText(data.resume.intention.expect.salary_min +
        "" + data.resume.intention.expect.salary_max + "");
    // is_internship must be non-null. Only the string "1" counts as accepting; any other value
    // shows the not-accepting text.
    if (data.resume.intention.expect.is_internship.equals("1")) {
      internshipTxt.setText("");
    } else {
      internshipTxt.setText("不可接受实习");
    }

    //----教育经历
    educationList = data.resume.education;
    educationAdapter.setNewData(educationList);
    educationAdapter.notifyDataSetChanged();

    //---- 工作经历
    experienceList = data.resume.experience;
    experienceAdapter.setNewData(experienceList);
    experienceAdapter.notifyDataSetChanged();

    //---- 项目经历
    projectList = data.resume.project;
    projectAdapter.setNewData(projectList);
    projectAdapter.notifyDataSetChanged();

    //----技能标签
    skillList = data.resume.skill;
    skillAdapter.setNewData(skillList);
    skillAdapter.notifyDataSetChanged();

    //---- 底部操作按钮
    applyStatus = data.apply.status;
    if (applyStatus == 0) {
      btnView1.setText("");
      btnView2.setText("");
      btnView1.setVisibility(View.VISIBLE);
      btnView2.setVisibility(View.VISIBLE);
    } else if (applyStatus == 10) {//已通过
      btnView1.setVisibility(View.VISIBLE);
      btnView2.setVisibility(View.GONE);
      btnView1.setText("");
    }
  }

  @Override
  public void showReviewError(String res, String info) {
    showShortToast(info);
  }

  @Override
  public void showStatusSwitched(String res, String info) {
    showShortToast(info);
    ((ReceivedResumeReviewPresenter) presenter).loadDetail(applyId);
  }

  @OnClick({R.id.btn_view1, R.id.btn_view2})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_view1:
        //状态切换
        if (applyStatus == 0) {
          ((ReceivedResumeReviewPresenter) presenter).switchStatus(applyId,
              "10");
        } else {
          ((ReceivedResumeReviewPresenter) presenter).switchStatus(applyId, "0");
        }
        break;
      case R.id.btn_view2:
        // Builds a new dialog on each click, filled from the texts already shown. Confirming
        // copies the mobile number to the clipboard and then dismisses the dialog.
        final ResumeActionDialog dialog = new ResumeActionDialog(activity);
        dialog.setTitle("");
        dialog.setName("" + nameTxt.getText().toString());
        dialog.setJobTitle("" + jobTitle);
        dialog.setMobile("" + mobileTxt.getText().toString());
        dialog.setConfirmText("");
        dialog.setOnConfirmListener(new ResumeActionDialog.ConfirmListener() {
          @Override
          public void onConfirm() {
            // Reads the number from the TextView, so it copies whatever the detail last displayed.
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", mobileTxt.getText().toString()));
            ReceivedResumeDetailActivity.this.showShortToast("");
            dialog.dismiss();
          }
        });
        dialog.setOnCancelListener(new ResumeActionDialog.CancelListener() {
          @Override
          public void onCancel() {
            dialog.dismiss();
          }
        });
        dialog.show();
        break;
      default:
        break;
    }
  }
}
