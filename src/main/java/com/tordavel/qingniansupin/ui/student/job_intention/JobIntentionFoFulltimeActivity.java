/*
 * Runs a three-step wizard for a full-time job intention by swapping three fragments in one
 * container, hiding every step and then adding or showing the current one. An "is_Create" extra of
 * "0" starts step one at once; any other value asks the presenter to load the saved selection, and
 * step one appears only when showSelected receives it. The step counter drives goBackStep, which
 * both the back control and the hardware back key use. The selected bean, district, salary and
 * create flag are kept on the activity and exposed through public getters and setters.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.JobFulltimeIntentionSelectedBean;
import com.tordavel.qingniansupin.ui.base.BaseActivity;

public class JobIntentionFoFulltimeActivity extends BaseActivity<FulltimeIntentionSelectedView, FulltimeIntentionSelectedPresenter>
        implements FulltimeIntentionSelectedView {


    private FragmentManager fragmentManager;
    @BindView(R.id.title_txt)
    TextView titleTxt;

    private FulltimeSteponeFragment stepOneFragment;

    private FulltimeSteptwoFragment stepTwoFragment;

    private FulltimeStepthreeFragment stepThreeFragment;

    /**
     * Current wizard step. It is 0 until a step is first shown, then 1 to 3, and goBackStep reads
     * it to choose the previous step.
     */
    private int step = 0;

    /**
     * The saved full-time intention from the presenter; it stays null in create mode.
     */
    private JobFulltimeIntentionSelectedBean selectedBean;

    /**
     * District and salary are plain holders with public accessors, and nothing checks the values
     * set.
     */
    private String district;

    private String salary;

    /**
     * "0" means create a new intention; any other value means edit the saved one.
     */
    private String isCreate;

    @Override
    public FulltimeIntentionSelectedPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        // This is the same layout resource the part-time wizard inflates, so it must contain
        // title_txt and main_fragment_container.
        return R.layout.activity_jobintention_foparttime;
    }

    public FulltimeIntentionSelectedPresenter newPresenter() {
        return new FulltimeIntentionSelectedPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        // Looks up the fragments by the tags the show methods add them with, so fragments the
        // manager restores after recreation are reused rather than added again. On a first start
        // all three are null.
        stepOneFragment = (FulltimeSteponeFragment) fragmentManager.findFragmentByTag("step_one");
        stepTwoFragment = (FulltimeSteptwoFragment) fragmentManager.findFragmentByTag("step_two");
        stepThreeFragment = (FulltimeStepthreeFragment) fragmentManager.findFragmentByTag("step_three");

    }

    @Override
    protected void initViews() {
        // The caller must supply the "is_Create" extra: getStringExtra returns null when it is
        // missing, and equals would then throw a NullPointerException.
        isCreate = getIntent().getStringExtra("is_Create");
        setIsCreate(isCreate);
        // In edit mode step stays 0 until the load returns, so back closes the activity in the
        // meantime.
        if (isCreate.equals("0"))
        {
            showStepOne();
        } else
        {
            presenter.loadSelected();
        }
    }

    public JobFulltimeIntentionSelectedBean getSelectedBean() {
        return selectedBean;
    }

    public String getIsCreate() {
        return isCreate;
    }

    public void setIsCreate(String isCreate) {
        this.isCreate = isCreate;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Overloads Activity.setTitle with a String parameter and writes to the bound title view
     * rather than the window title.
     */
    public void setTitle(String title)
    {
        titleTxt.setText(title);
    }


    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    /**
     * Null entries are steps never added yet, so they are skipped. This lets a show method hide
     * everything before it adds a new fragment.
     */
    private void hideFragments(FragmentTransaction transaction) {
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

    public void showStepOne() {
        // The step is recorded before the transaction, so goBackStep sees the new step even though
        // commit only schedules the change.
        step = 1;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        // The first visit creates the fragment and adds it under its tag. Later visits show the
        // same instance, so input on that step is kept when the user returns to it.
        if (null == stepOneFragment) {
            stepOneFragment = new FulltimeSteponeFragment();
            transaction.add(R.id.main_fragment_container, stepOneFragment, "step_one");
        } else {
            transaction.show(stepOneFragment);
        }
        transaction.commit();
    }

    public void showStepTwo() {
        step = 2;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        if (null == stepTwoFragment) {
            stepTwoFragment = new FulltimeSteptwoFragment();
            transaction.add(R.id.main_fragment_container, stepTwoFragment, "step_two");
        } else {
            transaction.show(stepTwoFragment);
        }
        transaction.commit();
    }

    public void showStepThree() {
        step = 3;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        if (null == stepThreeFragment) {
            stepThreeFragment = new FulltimeStepthreeFragment();
            transaction.add(R.id.main_fragment_container, stepThreeFragment, "step_three");
        } else {
            transaction.show(stepThreeFragment);
        }
        transaction.commit();
    }

    @Override
    public void showSelected(String msg, JobFulltimeIntentionSelectedBean bean) {
        // The bean is stored before step one is shown, so getSelectedBean already returns the
        // loaded data when that step appears.
        this.selectedBean = bean;
        showStepOne();
    }

    @Override
    public void showError(String msg) {
        // Only shows a toast, and no fragment is added, so the container stays empty.
        showToast(msg);
    }

    /**
     * Steps 0 and 1 close the activity; steps 2 and 3 go back one. Step 0 lasts while the saved
     * intention is loading, and for good if that load fails.
     */
    public void goBackStep()
    {
        if (step <= 1)
        {
            finish();
        }
        else if (step == 2)
        {
            showStepOne();
        }
        else if (step == 3)
        {
            showStepTwo();
        }
    }

    @Override
    public void back(View view) {
        // Routes the base class's back action through goBackStep, the same path as the hardware
        // key.
        goBackStep();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes only the back key-down. Returning true stops the default handling, which would
        // finish the activity from any step; for example, at step 3 it shows step two instead.
        // Other keys go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {

            goBackStep();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
