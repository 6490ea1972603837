/*
 * Shows one full-time job to a student and drives applying for it. The job id comes from an intent
 * extra in initViews, and every onResume asks the JobDetailPresenter for the detail. The detail
 * returns through showJobDetail, which fills the views and keeps companyId, the title and the
 * coordinates for later clicks. The submit button starts an availability check: showApplyAvailable
 * answers by sending the application, showAvailabilityError shows a dialog instead, and
 * showApplySuccess reloads the detail. An AppBarLayout listener switches the toolbar title between
 * a fixed caption and the job title as the header collapses.
 */
package com.tordavel.qingniansupin.ui.student.job_fulltime;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.JobFulltimeDetailBean;
import com.tordavel.qingniansupin.loaction.MyMapActivity;
import com.tordavel.qingniansupin.ui.account.auth.AuthActivity;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.main.MwebView_h5Activity;
import com.tordavel.qingniansupin.utils.StringUtils;
import com.tordavel.qingniansupin.view.ConfirmDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class JobFulltimeDetailActivity extends BaseActivity implements JobDetailView {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.right_img_btn)
    LinearLayout rightImgBtn;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.salary_label_txt)
    TextView salaryLabelTxt;
    @BindView(R.id.job_title_txt)
    TextView jobTitleTxt;
    @BindView(R.id.internship_txt)
    TextView internshipTxt;
    @BindView(R.id.job_city_txt)
    TextView jobCityTxt;
    @BindView(R.id.experience_txt)
    TextView experienceTxt;
    @BindView(R.id.education_txt)
    TextView educationTxt;
    @BindView(R.id.portrait_image)
    CircleImageView portraitImage;
    @BindView(R.id.contact_name_txt)
    TextView contactNameTxt;
    @BindView(R.id.contact_position_txt)
    TextView contactPositionTxt;
    @BindView(R.id.contact_view)
    RelativeLayout contactView;
    @BindView(R.id.company_view)
    RelativeLayout companyView;
    @BindView(R.id.job_intro_txt)
    TextView jobIntroTxt;
    @BindView(R.id.r_view)
    ImageView rView;
    @BindView(R.id.job_company_txt)
    TextView jobCompanyTxt;
    @BindView(R.id.job_address_txt)
    TextView jobAddressTxt;
    @BindView(R.id.job_address_txt1)
    TextView jobAddressTxt1;
    @BindView(R.id.job_limit_txt1)
    TextView jobLimitTxt1;
    @BindView(R.id.job_limit_txt2)
    TextView jobLimitTxt2;
    @BindView(R.id.job_content_txt)
    TextView jobContentTxt;
    @BindView(R.id.skill_flowlayout)
    TagFlowLayout skillFlowlayout;
    @BindView(R.id.job_name_view)
    LinearLayout jobNameView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    private TagAdapter<String> skillAdapter;
    /**
     * Rebuilt on each showJobDetail and never left empty there; it falls back to a single "不限"
     * tag.
     */
    private List<String> skillLabels;
    /**
     * Null if the "job_id" extra is absent; it is passed unchanged to every presenter call and to
     * the publisher screen.
     */
    private String jobId;
    /**
     * Set only by showJobDetail, so a company click before the first load sends a null
     * "company_id" extra.
     */
    private String companyId;
    private String jobTitle;
    /**
     * Kept as strings from the bean and parsed to double only when the address is clicked.
     */
    private String jobLat;
    private String jobLng;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_job_fulltime_detail;
    }

    @Override
    public BasePresenter createPresenter() {
        // The casts of presenter to JobDetailPresenter elsewhere in this class rely on it being
        // the type built here.
        return buildPresenter();
    }

    public JobDetailPresenter buildPresenter() {
        return new JobDetailPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Default caption; the app bar listener puts it back whenever the title row is in view.
        titleTxt.setText("职位详情");
    }

    @Override
    protected void initViews() {
        submitBtn.setText("投递简历");

        // onResume and the click handlers pass this id to the presenter, so it has to be set
        // before they run.
        jobId = getIntent().getStringExtra("job_id");
        setAppBarListener();
    }

    // Shows the job title in the toolbar once the title row has scrolled out of view
    private void setAppBarListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when the bar is fully expanded and goes negative as it
                // collapses. With a 120 px title row, an offset of -130 shows the job title and
                // -50 shows the fixed caption.
                if (i <= -jobNameView.getHeight()) {
                    // Copies whatever the title row currently shows, so no separate title field
                    // needs to be kept in sync.
                    titleTxt.setText(jobTitleTxt.getText().toString());
                } else {
                    titleTxt.setText("职位详情");
                }
            }
        });
    }

    @Override
    public void showDetailError(String code, String msg) {
        showToast(msg);
    }

    @Override
    protected void onResume() {
        // Loading here rather than once in initViews refreshes the page each time the user comes
        // back from the auth, resume or map screens.
        super.onResume();
        ((JobDetailPresenter) presenter).loadJobDetail(jobId);
    }

    @Override
    public void showAvailabilityError(String code, String msg) {
        // Builds a new dialog on every call. Two specific codes get a confirm button that opens
        // another screen plus a cancel button; any other code gets one button that only closes the
        // dialog.
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setTitle("温馨提示");
        dialog.setMessage(msg);
        if (code.equals("21800204")) {//未实名认证
            dialog.setConfirmText("前往认证");
            dialog.setCancelText("暂不认证");
            dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    startActivity(new Intent(activity, AuthActivity.class));
                    dialog.dismiss();
                }
            });
            dialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (code.equals("21800205")) {//未填写简历
            dialog.setConfirmText("前往完善");
            dialog.setCancelText("暂不完善");
            dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // Opens the web view with a "url" extra whose query carries
                    // MyApplication.getRequestToken().
                    startActivity(new Intent(activity, MwebView_h5Activity.class).putExtra("url", "https://h5.resume.example/u_resume?token=" + MyApplication.getRequestToken()));
                    dialog.dismiss();
                }
            });
            dialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            dialog.setConfirmText("确定");
            // Only this fallback hides cancel, so the message is shown with a single closing
            // button.
            dialog.hideCancelButton();
            dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void showApplySuccess(String msg) {
        // Reloads the detail so the views show the job as it is after the application.
        showToast(msg);
        ((JobDetailPresenter) presenter).loadJobDetail(jobId);
    }

    @Override
    public void showApplyAvailable(String code) {
        ((JobDetailPresenter) presenter).sendApplication(jobId);
    }

    @Override
    public void showJobDetail(String code, JobFulltimeDetailBean data) {
        jobTitleTxt.setText(data.job.title);
        jobCityTxt.setText(data.job.city_name);
        jobIntroTxt.setText(data.job.intro);
        internshipTxt.setText(data.job.is_internship_label);
        experienceTxt.setText(data.job.experience_label);
        educationTxt.setText(data.job.education_id_label);
        salaryLabelTxt.setText(data.job.salary_label);
        contactNameTxt.setText(data.job.employee.realname);
        // Joins company name and position with a slash: "A" and "B" give "A/B".
        contactPositionTxt.setText(data.job.employee.company_name + "/" + data.job.employee.position);
        // Kept for the company click; the map click uses jobTitle, jobLat and jobLng, which are
        // set below.
        companyId = data.job.company_id;
        Glide.with(activity).load(data.job.employee.logo).into(portraitImage);
        jobCompanyTxt.setText(data.job.employee.company_name);
        jobContentTxt.setText(data.job.company.scale_name + "/" + data.job.company.industry_name);
        // City and county are joined with no separator between them.
        jobAddressTxt.setText(data.job.city_name + data.job.county_name);
        jobAddressTxt1.setText(data.job.address);
        jobTitle = data.job.title;
        jobLat = data.job.lat;
        jobLng = data.job.lng;

        // Starts from a fresh list on each load. When the bean has tags, the bean's own list
        // replaces this one rather than being copied into it.
        skillLabels = new ArrayList<>();
        // For example, ["Java","SQL"] gives two tags. An empty list, or a value that
        // StringUtils.isEmpty reports as empty, gives the single tag "不限".
        if (StringUtils.isEmpty(data.job.skill_label)) {
            skillLabels.add("不限");
        } else {
            if (data.job.skill_label.size() > 0) {
                skillLabels = data.job.skill_label;
            } else {
                skillLabels.add("不限");
            }
        }
        // A new adapter on each load makes the flow layout redraw every tag. Each tag is a
        // TextView inflated from item_tags1 with skillFlowlayout supplying layout params but not
        // attached to it.
        skillAdapter = new TagAdapter<String>(skillLabels) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_tags1,
                        skillFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        skillFlowlayout.setAdapter(skillAdapter);
        jobLimitTxt1.setText("性别限制：" + data.job.gender_type_label);
        // An empty major_label shows "不限" instead of a blank limit.
        if (data.job.major_label.length() > 0) {
            jobLimitTxt2.setText("专业限制：" + data.job.major_label);
        } else {
            jobLimitTxt2.setText("专业限制：不限");
        }
    }

    @OnClick({R.id.submit_btn, R.id.contact_view, R.id.company_view, R.id.right_img_btn, R.id.job_address_txt1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only starts the availability check; whether the application is sent depends on which
            // view callback follows.
            case R.id.submit_btn:
                ((JobDetailPresenter) presenter).checkApplyAvailable(jobId);
                break;
            case R.id.contact_view:
                // The contact row opens the publisher view of the same job, passing jobId rather
                // than a contact id.
                startActivity(new Intent(activity, JobFulltimeDetailForPublishActivity.class).putExtra("job_id", jobId));
                break;
            case R.id.company_view:
                startActivity(new Intent(activity, JobFulltimeForCompanyActivity.class).putExtra("company_id", companyId));
                break;
            case R.id.job_address_txt1:
                // The address opens the map at the job's place, labelled with its title.
                if (TextUtils.isEmpty(jobLat) || TextUtils.isEmpty(jobLng)) {
                    break;
                }
                // Latitude goes in "latx" and longitude in "laty", each parsed from the stored
                // strings.
                startActivity(new Intent(activity, MyMapActivity.class).putExtra("lableName", jobTitle)
                        .putExtra("latx", Double.parseDouble(jobLat)).putExtra("laty", Double.parseDouble(jobLng)));
                break;
        }
    }
}
