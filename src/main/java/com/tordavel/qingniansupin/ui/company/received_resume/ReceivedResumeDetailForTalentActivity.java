/*
 * Shows one applicant's full resume on the company side of the app. initViews reads "account_id"
 * from the launching Intent and asks ReceivedResumeDetailPresenter to load that resume. It also
 * sets up four lists, each backed at first by an empty list: education, work experience and
 * projects as vertical lists, and skill tags as a three-column grid. When the request's status is
 * accepted, the presenter calls showDetail, which fills the header and job-intention text views
 * and hands each adapter the matching list from the response. On a rejected status it calls
 * showError, which toasts the server message.
 */
package com.tordavel.qingniansupin.ui.company.received_resume;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ReceivedResumeDetailForTalentBean;
import com.tordavel.qingniansupin.ui.adapter.ReceivedTalentEducationAdapter;
import com.tordavel.qingniansupin.ui.adapter.ReceivedTalentExperienceAdapter;
import com.tordavel.qingniansupin.ui.adapter.ReceivedTalentProjectAdapter;
import com.tordavel.qingniansupin.ui.adapter.ReceivedTalentSkillAdapter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ReceivedResumeDetailForTalentActivity extends BaseActivity implements ResumeDetailView {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.portrait_image)
    CircleImageView portraitImage;
    @BindView(R.id.pass_img)
    ImageView passImg;
    @BindView(R.id.name_txt)
    TextView nameTxt;
    @BindView(R.id.sex_txt)
    TextView sexTxt;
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

    /**
     * Applicant id taken from the "account_id" Intent extra; it is the only parameter of the
     * detail request.
     */
    private String accountId;

    /**
     * Each list starts empty so its adapter can be attached in initViews before any data exists;
     * showDetail later replaces it with the list from the response.
     */
    private List<ReceivedResumeDetailForTalentBean.educationEntity> educationList;
    private ReceivedTalentEducationAdapter educationAdapter;

    private List<ReceivedResumeDetailForTalentBean.experienceEntity.itemsEntity> experienceList;
    private ReceivedTalentExperienceAdapter experienceAdapter;

    private List<ReceivedResumeDetailForTalentBean.projectEntity.itemsEntity> projectList;
    private ReceivedTalentProjectAdapter projectAdapter;

    private List<ReceivedResumeDetailForTalentBean.skillEntity.itemsEntity> skillList;
    private ReceivedTalentSkillAdapter skillAdapter;

    private int index = 0;
    /**
     * The base class keeps this result in presenter, and initViews casts presenter to
     * ReceivedResumeDetailPresenter, so both methods must keep returning that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_received_resume_detail_fortalent;
    }

    public ReceivedResumeDetailPresenter buildPresenter() {
        return new ReceivedResumeDetailPresenter();
    }

    /**
     * Only sets the screen title; loading starts in initViews instead.
     */
    @Override
    protected void initData(Bundle bundle) {
        titleTxt.setText("收到的简历");
        
    }

    @Override
    protected void initViews() {
        // If the extra is missing, getStringExtra returns null and that null is still passed to
        // loadResumeDetail.
        accountId = getIntent().getStringExtra("account_id");
        ((ReceivedResumeDetailPresenter) presenter).loadResumeDetail(accountId);
        //设置教育经历recyclerview
        educationList = new ArrayList<>();
        // The item layout chosen here decides how each row looks; every adapter is later given a
        // new list through setNewData in showDetail.
        educationAdapter = new ReceivedTalentEducationAdapter(R.layout.item_received_resume_education,educationList);
        educationRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        educationRecyclerView.setAdapter(educationAdapter);
        //设置工作经历recyclerview
        experienceList = new ArrayList<>();
        experienceAdapter = new ReceivedTalentExperienceAdapter(R.layout.item_received_resume_experience,experienceList);
        experienceRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        experienceRecyclerView.setAdapter(experienceAdapter);

        //设置项目经验recyclerview
        projectList = new ArrayList<>();
        projectAdapter = new ReceivedTalentProjectAdapter(R.layout.item_received_resume_project,projectList);
        projectRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        projectRecyclerView.setAdapter(projectAdapter);

        //设置技能标签recyclerview
        skillList = new ArrayList<>();
        skillAdapter = new ReceivedTalentSkillAdapter(R.layout.item_company_publicdatas1,skillList);
        // Skill tags fill rows of three cells, so seven tags take three rows holding 3, 3 and 1.
        skillRecyclerView.setLayoutManager(new GridLayoutManager(activity,3));
        skillRecyclerView.setAdapter(skillAdapter);

    }

    /**
     * Expects account, intention, intention.expect, experience, project and skill all to be
     * present in data, since each is dereferenced without a null check; a missing one throws
     * before the lists are filled.
     */
    @Override
    public void showDetail(String info, ReceivedResumeDetailForTalentBean data) {
        //设置基本信息
        Glide.with(activity).load(data.account.avatar_url).into(portraitImage);
        nameTxt.setText(data.account.reaname);
        sexTxt.setText(data.account.gender_label);
        educationNameTxt.setText(data.account.education_name);
        cityNameTxt.setText(data.account.city_name);
        mobileTxt.setText(data.account.mobile);
        emailTxt.setText(data.account.email);
        //设置求职意向
        intentionTypeTxt.setText(data.intention.type.toString());
        intentionIndustryTxt.setText(data.intention.industry.toString());
        intentionCityTxt.setText(data.intention.district.toString());
        // Joins the two bounds into a range in thousands, so salary_min 5 and salary_max 8 show as
        // "5K-8K".
        intentionSalaryTxt.setText(data.intention.expect.salary_min+"K-"+data.intention.expect.salary_max+"K");
        // Only the exact string "1" counts as accepting internships; "0", an empty string or any
        // other value shows the refusal text, and the value must not be null.
        if(data.intention.expect.is_internship.equals("1")){
            internshipTxt.setText("可接受实习");
        }else{
            internshipTxt.setText("不可接受实习");
        }
        //设置教育经历recyclerview
        educationList = data.education;
        educationAdapter.setNewData(educationList);
        educationAdapter.notifyDataSetChanged();
        //设置工作经历recyclerview
        experienceList = data.experience.items;
        experienceAdapter.setNewData(experienceList);
        experienceAdapter.notifyDataSetChanged();
        //设置项目经验recyclerview
        projectList = data.project.items;
        projectAdapter.setNewData(projectList);
        projectAdapter.notifyDataSetChanged();
        //设置技能标签recyclerview
        skillList = data.skill.items;
        skillAdapter.setNewData(skillList);
        skillAdapter.notifyDataSetChanged();

    }

    /**
     * The status code is not used; only the server's info text is shown.
     */
    @Override
    public void showError(String status, String info) {
        showShortToast(info);
    }
}
