/*
 * Runs a three-step form for releasing a part-time job. Each step is a fragment in one container
 * that is shown while the others are hidden. initViews reads the recruit, job-name and company
 * extras, creates the shared submit bean with the recruit and company ids filled in, and opens
 * step one. The public show methods and getSubmitDatasBean() are the entry points for switching
 * steps and reaching that bean. The back key and the title-bar back both step backwards through
 * goToPreviousStep.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ReleaseParttimeJobSubmitDatasBean;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;
import com.tordavel.qingniansupin.utils.StringUtils;

/*
 * 发布兼职工作
 * */
public class ReleaseParttimeJobMainActivity extends BaseOtherActivity {

    @BindView(R.id.title_txt)
    TextView titleTxt;

    private ReleaseParttimeSteponeFragment stepOneFragment;
    private ReleaseParttimeSteptwoFragment stepTwoFragment;
    private ReleaseParttimeStepthreeFragment stepThreeFragment;
    private FragmentManager fragmentManager;
    private ReleaseParttimeJobSubmitDatasBean jobSubmitDatas;
    /**
     * Stays 0 until the first show call and is then 1 to 3, the step on screen; goToPreviousStep
     * reads it to decide where back leads.
     */
    private int currentStep = 0;
    private String recruitId;
    private String jobName;
    private String companyId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_parttime_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("发布兼职工作");
    }

    @Override
    protected void initViews() {
        //获取Intent传过来的工作recruit_id
        recruitId = getIntent().getStringExtra("recruit_id");
        //获取Intent传过来的工作名jobName
        jobName = getIntent().getStringExtra("job_name");
        if (StringUtils.isEmpty(jobName)) {
            setJobName(jobName);
        }
        //获取Intent传过来的工作公司companyId
        companyId = getIntent().getStringExtra("company_id");
        //初始化FragmentManager
        fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager may already hold the step
        // fragments under these tags; reusing them stops the show methods from adding a second
        // copy to the container.
        stepOneFragment = (ReleaseParttimeSteponeFragment) fragmentManager.findFragmentByTag("step_one");
        stepTwoFragment = (ReleaseParttimeSteptwoFragment) fragmentManager.findFragmentByTag("step_two");
        stepThreeFragment = (ReleaseParttimeStepthreeFragment) fragmentManager.findFragmentByTag("step_three");
        jobSubmitDatas = new ReleaseParttimeJobSubmitDatasBean();

        // Missing ids are stored as empty strings rather than null, so the bean starts with no
        // null in either field.
        if (!StringUtils.isEmpty(recruitId)) {
            jobSubmitDatas.setRecruit_id(recruitId);
        } else {
            jobSubmitDatas.setRecruit_id("");
        }
        if (!StringUtils.isEmpty(companyId)) {
            jobSubmitDatas.setProvider_company_id(companyId);
        } else {
            jobSubmitDatas.setProvider_company_id("");
        }
        showStepOne();

    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    // 隐藏fragment
    private void hideFragments(FragmentTransaction transaction) {
        // Only fragments that exist are hidden; a step that has never been shown is still null and
        // is skipped.
        if (null != stepOneFragment) {
            transaction.hide(stepOneFragment);
        }
        if (null != stepTwoFragment) {
            transaction.hide(stepTwoFragment);
        }
        if (null != stepThreeFragment) {
            transaction.hide(stepThreeFragment);
        }
    }

    public ReleaseParttimeJobSubmitDatasBean getSubmitDatasBean() {
        return jobSubmitDatas;
    }

    public void showStepOne() {
        currentStep = 1;
        // All steps are hidden, then step one is added on its first visit or shown again
        // otherwise, all in one transaction so the switch takes effect together on commit.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        if (null == stepOneFragment) {
            stepOneFragment = new ReleaseParttimeSteponeFragment();
            transaction.add(R.id.main_fragment_container, stepOneFragment, "step_one");
        } else {
            transaction.show(stepOneFragment);
        }
        transaction.commit();
    }

    public void showStepTwo() {
        currentStep = 2;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        if (null == stepTwoFragment) {
            stepTwoFragment = new ReleaseParttimeSteptwoFragment();
            transaction.add(R.id.main_fragment_container, stepTwoFragment, "step_two");
        } else {
            transaction.show(stepTwoFragment);
        }
        transaction.commit();
    }

    public void showStepThree() {
        currentStep = 3;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        if (null == stepThreeFragment) {
            stepThreeFragment = new ReleaseParttimeStepthreeFragment();
            transaction.add(R.id.main_fragment_container, stepThreeFragment, "step_three");
        } else {
            transaction.show(stepThreeFragment);
        }
        transaction.commit();
    }

    /**
     * On step 3 back shows step 2, on step 2 it shows step 1, and on step 1 it closes the
     * activity; while currentStep is still 0 nothing happens.
     */
    public void goToPreviousStep() {
        if (currentStep == 1) {
            finish();
        } else if (currentStep == 2) {
            showStepOne();
        } else if (currentStep == 3) {
            showStepTwo();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Only the key-down of the back key is consumed. Returning true skips the default
        // handling, which would close the activity at once; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            goToPreviousStep();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public void back(View view) {
        goToPreviousStep();
    }

}
