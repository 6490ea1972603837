/*
 * Company detail screen with a header (portrait, name and description) and two tabs, company info
 * and company jobs, each held in a fragment inside one container. The company id comes from the
 * "company_id" intent extra. The header views are exposed through public getters and setters. Tab
 * clicks go through selectTab, which recolors the tab labels and underline views and then calls
 * switchTab. switchTab hides every existing fragment and adds or shows the chosen one in a single
 * transaction. On destroy the activity posts an event bus message so listeners know the screen has
 * closed.
 */
package com.tordavel.qingniansupin.ui.company.cooperation;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;
import com.tordavel.qingniansupin.utils.EventCodes;

import de.hdodenhof.circleimageview.CircleImageView;

public class CompanyDetailActivity extends BaseOtherActivity {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.main_fragment_container)
    FrameLayout mainFragmentContainer;
    @BindView(R.id.employee_portrait_image)
    CircleImageView employeePortraitImage;
    @BindView(R.id.company_name_txt)
    TextView companyNameTxt;
    @BindView(R.id.company_content_txt)
    TextView companyContentTxt;
    @BindView(R.id.info_btn)
    TextView infoBtn;
    @BindView(R.id.info_xian)
    View infoXian;
    @BindView(R.id.job_btn)
    TextView jobBtn;
    @BindView(R.id.job_xian)
    View jobXian;

    /**
     * Set in initData; switchTab needs it, so no tab can be switched before initData runs.
     */
    private FragmentManager fragmentManager;
    /**
     * Created on first selection and then reused; after recreation it is restored by tag, so the
     * same fragment is not added twice.
     */
    private CompanyDetailInfoFragment infoFragment;
    private CompanyDetailJobsFragment jobsFragment;
    private String companyId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_job_focompany_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        if (savedInstanceState != null) {
            // After recreation the FragmentManager already holds the fragments added earlier.
            // Looking them up by the tags used in switchTab lets later switches show them instead
            // of adding duplicates.
            infoFragment = (CompanyDetailInfoFragment) fragmentManager.findFragmentByTag("info_fragment");
            jobsFragment = (CompanyDetailJobsFragment) fragmentManager.findFragmentByTag("jobs_fragment");
        }
    }

    @Override
    protected void initViews() {
        // Read before any tab opens; it stays null when the extra is missing.
        companyId = getIntent().getStringExtra("company_id");
        titleTxt.setText("企业详情");
        // The info tab is shown first.
        selectTab(1);
    }

    public CircleImageView getEmployeePortraitImage() {
        return employeePortraitImage;
    }
    public String getCompanyId(){
        return  companyId;
    }
    public void setCompanyName(String companyName) {
        companyNameTxt.setText(companyName);
    }

    public void setCompanyContent(String content) {
        companyContentTxt.setText(content);
    }
    // 1: company info tab, 2: company jobs tab; fragments are created once, then shown/hidden
    public void switchTab(int tab) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding first leaves only the chosen fragment visible after commit; for a tab number
        // other than 1 or 2 the transaction only hides.
        hideFragments(transaction);
        switch (tab) {
            case 1:
                // On the first visit the fragment is added with its tag, the same tag initData
                // searches for after recreation.
                if (infoFragment == null) {
                    infoFragment = new CompanyDetailInfoFragment();
                    transaction.add(R.id.main_fragment_container, infoFragment, "info_fragment");
                } else {
                    transaction.show(infoFragment);
                }
                break;
            case 2:
                if (jobsFragment == null) {
                    jobsFragment = new CompanyDetailJobsFragment();
                    transaction.add(R.id.main_fragment_container, jobsFragment, "jobs_fragment");
                } else {
                    transaction.show(jobsFragment);
                }
                break;
            default:
                break;
        }
        transaction.commit();
    }

    public void setJobButtonText(String text) {
        jobBtn.setText(text);
    }

    /**
     * Hides only fragments that exist, since a fragment that was never created has nothing to
     * hide.
     */
    public void hideFragments(FragmentTransaction transaction) {
        if (infoFragment != null) {
            transaction.hide(infoFragment);
        }
        if (jobsFragment != null) {
            transaction.hide(jobsFragment);
        }
    }
    /**
     * Only 1 and 2 do anything; any other number leaves colors, underlines and fragments
     * unchanged. Example: selectTab(2) colors the jobs label with colorPrimary and shows its
     * underline, grays the info label and hides its underline, then switches to the jobs fragment.
     */
    public void selectTab(int number) {
        if (number == 1) {
            infoBtn.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            infoXian.setVisibility(View.VISIBLE);
            jobBtn.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_gray));
            jobXian.setVisibility(View.GONE);
            switchTab(number);
        } else if (number == 2) {
            jobBtn.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            jobXian.setVisibility(View.VISIBLE);
            infoBtn.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_gray));
            infoXian.setVisibility(View.GONE);
            switchTab(number);
        }
    }
    @OnClick({R.id.info_btn, R.id.job_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.info_btn:
                selectTab(1);
                break;
            case R.id.job_btn:
                selectTab(2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after the base onDestroy, with code COMPANY_DETAIL_CLOSED and an empty payload
        // string.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(EventCodes.COMPANY_DETAIL_CLOSED, ""));
    }
}
