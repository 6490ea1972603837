/*
 * Runs a two-step form for releasing a full-time job by swapping two step fragments inside one
 * container. initViews reads the intent extras and seeds a shared submit bean. It then either
 * shows step one directly or, when type is positive, asks the presenter to load the job's details;
 * that result arrives in showJobDetail, which then shows step one. Public getters expose the
 * submit bean, job detail, type, id and name. currentStep records which step is visible, and both
 * the toolbar back button and the hardware back key use it.
 */
package com.tordavel.qingniansupin.ui.company.release_fulltimejob;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.FulltimeJobDetailBean;
import com.tordavel.qingniansupin.bean.ReleaseFulltimeJobSubmitDatasBean;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.StringUtils;

public class ReleaseFulltimeJobMainActivity extends BaseActivity implements FulltimeJobDetailView {

    @BindView(R.id.title_txt)
    TextView titleTxt;

    private FragmentManager fragmentManager;
    private ReleaseFulltimeSteponeFragment stepOneFragment;
    private ReleaseFulltimeSteptwoFragment stepTwoFragment;

    /**
     * Stays 0 until a step is first shown, then holds 1 or 2, the step last displayed.
     */
    private int currentStep = 0;

    private int type;

    private String jobId;
    private String jobName;
    private String companyId;
    private String recruitId;
    /**
     * Holds an empty bean until a load succeeds, and is then replaced by the presenter's data.
     */
    private FulltimeJobDetailBean jobDetail;
    private ReleaseFulltimeJobSubmitDatasBean submitDatas;

    public ReleaseFulltimeJobSubmitDatasBean getSubmitDatas() {
        return submitDatas;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_fulltime_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("发布全职工作");
    }

    public int getType() {
        return type;
    }

    public FulltimeJobDetailBean getJobDetail() {
        return jobDetail;
    }

    @Override
    protected void initViews() {
        fragmentManager = getSupportFragmentManager();
        submitDatas = new ReleaseFulltimeJobSubmitDatasBean();
        // A missing extra gives 0, which the branch below treats as a new job rather than an edit.
        type = getIntent().getIntExtra("type", 0);
        jobId = getIntent().getStringExtra("job_id");
        companyId = getIntent().getStringExtra("company_id");
        recruitId = getIntent().getStringExtra("recruit_id");
        jobName = getIntent().getStringExtra("job_name");

        if (StringUtils.isEmpty(jobName)) setJobName(jobName);
        // The recruit and provider company ids fall back to an empty string, so the bean never
        // holds null for them.
        if (!StringUtils.isEmpty(recruitId)) submitDatas.setRecruit_id(recruitId);
        else submitDatas.setRecruit_id("");
        if (!StringUtils.isEmpty(companyId)) submitDatas.setProvider_company_id(companyId);
        else submitDatas.setProvider_company_id("");

        jobDetail = new FulltimeJobDetailBean();

        // Editing an existing job loads its details first; a new job starts at step one
        if (type > 0) {
            ((FulltimeJobDetailPresenter) presenter).loadJobDetail(jobId);
        } else {
            showStepOne();
        }
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobId() {
        return jobId;
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public FulltimeJobDetailPresenter newPresenter() {
        return new FulltimeJobDetailPresenter();
    }

    /**
     * Each fragment is null until its step is first shown, because both are created lazily.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (stepOneFragment != null) transaction.hide(stepOneFragment);
        if (stepTwoFragment != null) transaction.hide(stepTwoFragment);
    }

    public void showStepOne() {
        currentStep = 1;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        // On the first display the fragment is added to the container; later displays only un-hide
        // the same instance, so it is never recreated while the activity lives.
        if (stepOneFragment == null) {
            stepOneFragment = new ReleaseFulltimeSteponeFragment();
            transaction.add(R.id.main_fragment_container, stepOneFragment);
        } else {
            transaction.show(stepOneFragment);
        }
        transaction.commit();
    }

    public void showStepTwo() {
        currentStep = 2;

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);

        // Follows the same lazy add-or-show pattern as showStepOne, hiding step one first so only
        // one step is visible.
        if (stepTwoFragment == null) {
            stepTwoFragment = new ReleaseFulltimeSteptwoFragment();
            transaction.add(R.id.main_fragment_container, stepTwoFragment);
        } else {
            transaction.show(stepTwoFragment);
        }
        transaction.commit();
    }

    /**
     * Step two returns to step one, and step one closes the activity. At step 0, while details are
     * still loading or after the load failed, the press also closes the activity.
     */
    public void handleBack() {
        if (currentStep <= 1) {
            finish();
            return;
        }

        if (currentStep == 2) {
            showStepOne();
            return;
        }
    }

    @Override
    public void back(View view) {
        handleBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key-down is always consumed and passed to handleBack, so super never handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showJobDetail(String message, FulltimeJobDetailBean data) {
        // In edit mode this is the only path to step one, so the form appears only after the
        // details arrive.
        jobDetail = data;
        showStepOne();
    }

    @Override
    public void showErrorMessage(String requestTag, String errorMsg) {
        // On failure only a toast is shown; currentStep stays 0 and no step fragment is displayed.
        showShortToast(errorMsg);
    }
}
