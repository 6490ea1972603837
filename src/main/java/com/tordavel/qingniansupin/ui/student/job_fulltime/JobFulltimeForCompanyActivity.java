/*
 * Shows a company page with a header and two tabs, each hosting a fragment in one container: tab 1
 * company info, tab 2 company jobs. Tab clicks go to selectTab, which restyles the headers and
 * calls switchFragment; that hides every existing fragment, then adds the chosen one on first use
 * or shows it again later. Fragments are tagged so initData can find ones the FragmentManager
 * already holds. Public accessors expose the company id, header views and job tab label to other
 * code.
 */
package com.tordavel.qingniansupin.ui.student.job_fulltime;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class JobFulltimeForCompanyActivity extends BaseOtherActivity {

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
     * switchFragment uses this, so initData has to have run before any tab is selected.
     */
    private FragmentManager fragmentManager;
    private String companyId;
    private JobFulltimForCompanyInfoFragment infoFragment;
    private JobFulltimForCompanyJobsFragment jobsFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_job_focompany_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        // Re-finds fragments already added under these tags, so switchFragment shows them instead
        // of adding a second copy; the tags must match the ones used in ft.add.
        infoFragment = (JobFulltimForCompanyInfoFragment) fragmentManager.findFragmentByTag("company_info");
        jobsFragment = (JobFulltimForCompanyJobsFragment) fragmentManager.findFragmentByTag("company_jobs");
    }

    @Override
    protected void initViews() {
        // The id is kept here and read back through getCompanyId; nothing in this class loads
        // company data itself.
        companyId = getIntent().getStringExtra("company_id");
        setCompanyId(companyId);
        titleTxt.setText("企业详情");
        // Opens on the info tab, which creates or reveals the info fragment.
        selectTab(1);
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        companyNameTxt.setText(companyName);
    }

    public void setCompanyContent(String companyContent) {
        companyContentTxt.setText(companyContent);
    }

    public CircleImageView getEmployeePortraitImage() {
        return employeePortraitImage;
    }

    /**
     * Only one fragment is visible after each call; any type other than 1 or 2 hides them all and
     * still commits.
     */
    public void switchFragment(int type) {
        //开启事务
        FragmentTransaction ft = fragmentManager.beginTransaction();

        //隐藏所有fragment
        hideFragments(ft);

        switch (type) {
            case 1:
                // First visit adds the fragment with its tag; later visits only show it, so its
                // state is kept across tab switches.
                if (infoFragment == null) {
                    infoFragment = new JobFulltimForCompanyInfoFragment();
                    ft.add(R.id.main_fragment_container, infoFragment, "company_info");
                } else {
                    //再次切换，显示出来
                    ft.show(infoFragment);
                }
                break;
            case 2:
                if (jobsFragment == null) {
                    jobsFragment = new JobFulltimForCompanyJobsFragment();
                    ft.add(R.id.main_fragment_container, jobsFragment, "company_jobs");
                } else {
                    //再次切换，显示出来
                    ft.show(jobsFragment);
                }
                break;
        }
        //不要忘记提交事务
        ft.commit();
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
        }
    }

    /**
     * Lets other code replace the job tab's label, for example to include a count.
     */
    public void setJobTabText(String txt) {
        jobBtn.setText(txt);
    }

    public void hideFragments(FragmentTransaction ft) {
        if (infoFragment != null) {
            ft.hide(infoFragment);
        }
        if (jobsFragment != null) {
            ft.hide(jobsFragment);
        }
    }

    /**
     * Values other than 1 and 2 change nothing.
     */
    public void selectTab(int i) {
        if (i == 1) {
            infoBtn.setTextColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.colorPrimary));
            infoXian.setVisibility(View.VISIBLE);
            jobBtn.setTextColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.txt_color_gray));
            jobXian.setVisibility(View.GONE);
            switchFragment(i);
        } else if (i == 2) {
            jobBtn.setTextColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.colorPrimary));
            jobXian.setVisibility(View.VISIBLE);
            infoBtn.setTextColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.txt_color_gray));
            infoXian.setVisibility(View.GONE);
            switchFragment(i);
        }
    }
}
