/*
 * Shows one full-time job posting to the company that published it, and lets the company stop or
 * restart hiring, edit the posting, or open the lists behind three counters. initData reads the
 * job id from the "job_id" intent extra. Every onResume asks FulltimeJobDetailPresenter to
 * loadDetail, and the answer comes back through showJobDetail or showError. showJobDetail fills
 * the text views, hides the provider-company block when its name is empty, records stop_by_type in
 * jobStopType and trims each avatar list to at most six entries. onViewClicked uses jobStopType to
 * choose between stopJob (behind a confirmation dialog) and startJob, and showMessage reloads the
 * detail so the button shows the new state.
 */
package com.tordavel.qingniansupin.ui.company.fulltime_job;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.FulltimeJobDetailBean;
import com.tordavel.qingniansupin.ui.adapter.FulltimeApplyAdapter;
import com.tordavel.qingniansupin.ui.adapter.FulltimeBrowseAdapter;
import com.tordavel.qingniansupin.ui.adapter.FulltimeIntentionAdapter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.company.received_resume.ReceivedResumeListActivity;
import com.tordavel.qingniansupin.ui.company.release_fulltimejob.ReleaseFulltimeJobMainActivity;
import com.tordavel.qingniansupin.utils.StringUtils;
import com.tordavel.qingniansupin.view.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：全职工作详情
 */

public class CompanyFulltimeJobDetailActivity extends BaseActivity implements FulltimeJobDetailView {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.title_txt1)
    TextView titleTxt1;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.job_address_txt)
    TextView jobAddressTxt;
    @BindView(R.id.job_salary_txt)
    TextView jobSalaryTxt;
    @BindView(R.id.job_education_txt)
    TextView jobEducationTxt;
    @BindView(R.id.job_experience_txt)
    TextView jobExperienceTxt;
    @BindView(R.id.job_content_txt)
    TextView jobContentTxt;
    @BindView(R.id.internship_txt)
    TextView internshipTxt;
    @BindView(R.id.job_rules_txt)
    TextView jobRulesTxt;
    @BindView(R.id.job_rules_txt1)
    TextView jobRulesTxt1;
    @BindView(R.id.resume_img_recyclerView)
    RecyclerView resumeImgRecyclerView;
    @BindView(R.id.resume_count_txt)
    TextView resumeCountTxt;
    @BindView(R.id.resume_view)
    LinearLayout resumeView;
    @BindView(R.id.browse_img_recyclerView)
    RecyclerView browseImgRecyclerView;
    @BindView(R.id.browse_count_txt)
    TextView browseCountTxt;
    @BindView(R.id.browse_view)
    LinearLayout browseView;
    @BindView(R.id.intention_img_recyclerView)
    RecyclerView intentionImgRecyclerView;
    @BindView(R.id.intention_count_txt)
    TextView intentionCountTxt;
    @BindView(R.id.intention_view)
    LinearLayout intentionView;
    @BindView(R.id.logo_img)
    ImageView logoImg;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.industry_txt)
    TextView industryTxt;
    @BindView(R.id.scale_txt)
    TextView scaleTxt;
    @BindView(R.id.job_type_txt)
    TextView jobTypeTxt;
    @BindView(R.id.job_skill_txt)
    TextView jobSkillTxt;
    private String jobId;
    /**
     * Only showJobDetail sets this, so before the first detail arrives it stays 0 and a tap on the
     * submit button offers to stop hiring.
     */
    private int jobStopType = 0; //0未截止 1已截止 2被用人企业截止

    /**
     * These three adapter/list pairs feed the three avatar grids; on every load showJobDetail
     * builds or picks a new list object for each pair and hands it over with setNewData rather
     * than editing the old list.
     */
    private FulltimeApplyAdapter applyAdapter;
    private List<FulltimeJobDetailBean.applyEntity> applyList;
    private FulltimeBrowseAdapter browseAdapter;
    private List<FulltimeJobDetailBean.browseEntity> browseList;
    private FulltimeIntentionAdapter intentionAdapter;
    private List<FulltimeJobDetailBean.intentionEntity> intentionList;
    @BindView(R.id.comapny_view)
    LinearLayout comapnyView;


    @Override
    public BasePresenter createPresenter() {
        // createDetailPresenter is public and non-final, so overriding it changes the presenter
        // built here; every cast of presenter to FulltimeJobDetailPresenter in this class depends
        // on it returning that type.
        return createDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_fulltimejob_detail;
    }

    public FulltimeJobDetailPresenter createDetailPresenter() {
        return new FulltimeJobDetailPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The right-hand title button becomes the edit entry, which onViewClicked sends to
        // ReleaseFulltimeJobMainActivity with the job id and type 1.
        rightBtn.setText("修改");
        rightBtn.setVisibility(View.VISIBLE);
        // getStringExtra gives null when the extra is absent; the value is passed on unchanged to
        // every presenter call and every screen launched from here.
        jobId = getIntent().getStringExtra("job_id");
        browseList = new ArrayList<>();
        intentionList = new ArrayList<>();
        applyAdapter = new FulltimeApplyAdapter(R.layout.item_avatar, applyList);
        browseAdapter = new FulltimeBrowseAdapter(R.layout.item_avatar, browseList);
        intentionAdapter = new FulltimeIntentionAdapter(R.layout.item_avatar, intentionList);
        // Six columns match the six-item cap applied in showJobDetail, so each avatar grid fills
        // at most one row.
        resumeImgRecyclerView.setLayoutManager(new GridLayoutManager(activity, 6));
        resumeImgRecyclerView.setAdapter(applyAdapter);
        browseImgRecyclerView.setLayoutManager(new GridLayoutManager(activity, 6));
        browseImgRecyclerView.setAdapter(browseAdapter);
        intentionImgRecyclerView.setLayoutManager(new GridLayoutManager(activity, 6));
        intentionImgRecyclerView.setAdapter(intentionAdapter);
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void showJobDetail(String tag, FulltimeJobDetailBean bean) {
        // Values are copied straight from bean.job_detail, and the label_* strings are shown as
        // they arrive, with no formatting here.
        titleTxt.setText(bean.job_detail.title);
        titleTxt1.setText(bean.job_detail.no);
        jobTypeTxt.setText(bean.job_detail.label_type);
        jobAddressTxt.setText(bean.job_detail.label_address);
        jobSalaryTxt.setText(bean.job_detail.label_salary);
        jobEducationTxt.setText(bean.job_detail.label_education_id);
        jobExperienceTxt.setText(bean.job_detail.label_experience);
        jobContentTxt.setText(bean.job_detail.intro);
        internshipTxt.setText(bean.job_detail.label_is_internship);
        // Skill names are the only job field with a fallback: when StringUtils.isEmpty reports
        // them empty, the view shows 不限 instead of a blank line.
        if (StringUtils.isEmpty(bean.job_detail.label_skill_names)) {
            jobSkillTxt.setText("不限");
        } else {
            jobSkillTxt.setText(bean.job_detail.label_skill_names);
        }

        jobRulesTxt.setText(bean.job_detail.label_gender_type);
        jobRulesTxt1.setText(bean.job_detail.label_major);

        // Each counter appends a unit to the server total, e.g. apply_count 12 shows as "12份";
        // these totals can be larger than the six avatars drawn below them.
        resumeCountTxt.setText(bean.statistical.apply_count + "份");
        browseCountTxt.setText(bean.statistical.browse_count + "人");
        intentionCountTxt.setText(bean.statistical.recommend_count + "人");

        // An empty provider name hides the whole company block and leaves the logo, name, scale
        // and industry views as they were.
        if (StringUtils.isEmpty(bean.job_detail.company_provider_info.name)) {
            comapnyView.setVisibility(View.GONE);
        } else {
            comapnyView.setVisibility(View.VISIBLE);
            Glide.with(activity).load(bean.job_detail.company_provider_info.logo).into(logoImg);
            companyName.setText(bean.job_detail.company_provider_info.name);
            scaleTxt.setText(bean.job_detail.company_provider_info.scale);
            industryTxt.setText(bean.job_detail.company_provider_info.industry_label);
        }

        // The state is stored so that onViewClicked acts on the latest loaded value. For 0 and 1
        // the button keeps the normal background and stays clickable, 2 turns it grey and disables
        // clicks, and any other value leaves the button unchanged.
        jobStopType = bean.job_detail.stop_by_type;
        if (bean.job_detail.stop_by_type == 0) {
            submitBtn.setText("截止招聘");
            submitBtn.setBackgroundResource(R.drawable.bottom_btn_bg);
            submitBtn.setClickable(true);
        } else if (bean.job_detail.stop_by_type == 1) {
            submitBtn.setText("启动招聘");
            submitBtn.setBackgroundResource(R.drawable.bottom_btn_bg);
            submitBtn.setClickable(true);
        } else if (bean.job_detail.stop_by_type == 2) {
            submitBtn.setText("已被用人企业截止招聘，请联系相关人员确认原因");
            submitBtn.setBackgroundResource(R.drawable.bottom_btn_gray);
            submitBtn.setClickable(false);
        }


        // 头像列表只显示前几项
        if (bean.applys.size() > 6) {
            // With more than six entries, a fresh list gets indices 0 to 5, e.g. 9 applicants give
            // a list of 6; with six or fewer, the bean's own list goes to the adapter.
            applyList = new ArrayList<>();
            for (int j = 0; j < 6; j++) {
                applyList.add(bean.applys.get(j));
            }
        } else {
            applyList = bean.applys;
        }
        applyAdapter.setNewData(applyList);
        applyAdapter.notifyDataSetChanged();


        if (bean.browses.size() > 6) {
            browseList = new ArrayList<>();
            for (int j = 0; j < 6; j++) {
                browseList.add(bean.browses.get(j));
            }
        } else {
            browseList = bean.browses;
        }
        browseAdapter.setNewData(browseList);
        browseAdapter.notifyDataSetChanged();

        intentionList = bean.recommend_items;
        // Recommended talents follow the same six-item cap as the applicant and browser grids.
        if (bean.recommend_items.size() > 6) {
            intentionList = new ArrayList<>();
            for (int j = 0; j < 6; j++) {
                intentionList.add(bean.recommend_items.get(j));
            }
        } else {
            intentionList = bean.recommend_items;
        }
        intentionAdapter.setNewData(intentionList);
        intentionAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        // Reloading in onResume, and not only once at start, refreshes the page on return from the
        // edit screen or any of the list screens opened below.
        super.onResume();
        ((FulltimeJobDetailPresenter) presenter).loadDetail(jobId);
    }

    @Override
    public void showError(String tag, String error_msg) {
        // Errors only show a toast and nothing on screen is reset, so the last loaded detail and
        // button state stay visible.
        showShortToast(error_msg);
    }

    @Override
    public void showMessage(String msg) {
        // After the toast the detail is reloaded, so showJobDetail can update jobStopType and the
        // submit button.
        showShortToast(msg);
        ((FulltimeJobDetailPresenter) presenter).loadDetail(jobId);
    }


    @OnClick({R.id.submit_btn, R.id.right_btn, R.id.resume_view, R.id.browse_view, R.id.intention_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // State 0 needs confirmation: stopJob runs only from onConfirm, after the dialog
                // is dismissed, and cancel just closes the dialog. State 1 calls startJob at once
                // with no dialog, and state 2 does nothing here because the button was made
                // unclickable.
                if (jobStopType == 0) {//未结束
                    // The dialog is final so both anonymous listeners can dismiss this same
                    // instance.
                    final ConfirmDialog dialog;
                    dialog = new ConfirmDialog(activity);
                    dialog.setTitle("温馨提示");
                    dialog.setMessage("截止招聘后您将无法收到求职者的简历，您也将无法对同学发送此工作的邀约，是否确认暂停");
                    dialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    });
                    dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                            ((FulltimeJobDetailPresenter) presenter).stopJob(jobId);
                        }
                    });
                    dialog.show();

                } else if (jobStopType == 1) {
                    ((FulltimeJobDetailPresenter) presenter).startJob(jobId);
                }
                break;
            case R.id.right_btn:
                // The edit screen gets the job id plus type 1; because onResume reloads the
                // detail, edits made there show when the user comes back.
                startActivity(new Intent(activity, ReleaseFulltimeJobMainActivity.class).putExtra("job_id", jobId).putExtra("type", 1));
                break;
            case R.id.resume_view:
                // The three list screens each receive only the job id.
                startActivity(new Intent(activity, ReceivedResumeListActivity.class).putExtra("job_id", jobId));
                break;
            case R.id.browse_view:
                startActivity(new Intent(activity, CompanyFulltimeJobDetailBrowseActivity.class).putExtra("job_id", jobId));
                break;
            case R.id.intention_view:
                startActivity(new Intent(activity, CompanyFulltimeJobDetailTalentActivity.class).putExtra("job_id", jobId));
                break;
        }
    }
}
