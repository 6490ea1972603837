/*
 * Runs a three-step wizard for a part-time job intention by swapping three fragments in one
 * container, hiding every step and then adding or showing the current one. An "is_Create" extra of
 * "0" opens step one at once; any other value asks the presenter for the saved selection, and step
 * one is shown from showSelected. The step counter decides whether back shows the previous step or
 * closes the activity. City, districts, position, salary, the loaded bean and the create flag live
 * on the activity behind public accessors.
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
import com.tordavel.qingniansupin.bean.IntentionChooseDistrictBean;
import com.tordavel.qingniansupin.bean.JobParttimeIntentionSelectedBean;
import com.tordavel.qingniansupin.ui.base.BaseActivity;

import java.util.List;

public class JobIntentionFoParttimeActivity extends BaseActivity<ParttimeIntentionSelectedView, ParttimeIntentionSelectedPresenter>
        implements ParttimeIntentionSelectedView {


    private FragmentManager fragmentManager;
    @BindView(R.id.title_txt)
    TextView titleTxt;

    private ParttimeIntentionSteponeFragment stepOneFragment;

    private ParttimeIntentionSteptwoFragment stepTwoFragment;

    private ParttimeIntentionStepthreeFragment stepThreeFragment;

    /**
     * Current wizard step. It is 0 before any step is shown, then 1 to 3, and goBackStep compares
     * against it.
     */
    private int step = 0;

    /**
     * The saved part-time intention; it remains null when the wizard creates a new one.
     */
    private JobParttimeIntentionSelectedBean selectedBean;

    /**
     * City, district list, position and salary are held here without validation. The districts
     * getter hands out the stored list itself, so changes made through it affect this field.
     */
    private String city;

    private List<IntentionChooseDistrictBean> districts;

    /**
     * "0" means create; anything else means edit.
     */
    private String isCreate;

    private String position;

    private String salary;

    @Override
    public ParttimeIntentionSelectedPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jobintention_foparttime;
    }

    public ParttimeIntentionSelectedPresenter newPresenter() {
        return new ParttimeIntentionSelectedPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        // Uses the same tags as the show methods, so after recreation the manager's restored
        // fragments are found and reused instead of being added a second time. On a first launch
        // every lookup returns null.
        stepOneFragment = (ParttimeIntentionSteponeFragment) fragmentManager.findFragmentByTag("step_one");
        stepTwoFragment = (ParttimeIntentionSteptwoFragment) fragmentManager.findFragmentByTag("step_two");
        stepThreeFragment = (ParttimeIntentionStepthreeFragment) fragmentManager.findFragmentByTag("step_three");

    }

    @Override
    protected void initViews() {
        // The "is_Create" extra is required: a missing extra gives null, and the equals call below
        // would throw.
        isCreate = getIntent().getStringExtra("is_Create");
        setIsCreate(isCreate);
        // While the saved selection loads, step stays 0 and no fragment is visible.
        if (isCreate.equals("0"))
        {
            showStepOne();
        } else
        {
            presenter.loadSelected();
        }
    }

    public JobParttimeIntentionSelectedBean getSelectedBean() {
        return selectedBean;
    }

    public String getIsCreate() {
        return isCreate;
    }

    public void setIsCreate(String isCreate) {
        this.isCreate = isCreate;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<IntentionChooseDistrictBean> getDistricts() {
        return districts;
    }

    public String getPosition() {
        return position;
    }

    public String getSalary() {
        return salary;
    }

    public void setDistricts(List<IntentionChooseDistrictBean> districts) {
        this.districts = districts;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }


    /**
     * Overloads Activity.setTitle with a String parameter and sets the bound title view rather
     * than the window title.
     */
    public void setTitle(String title)
    {
        titleTxt.setText(title);
    }

    /**
     * Fragments that were never added are null and are skipped, so this can run before a step's
     * first add.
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
        // Setting the step before the transaction means goBackStep sees the new step at once, even
        // though commit runs later on the main thread.
        step = 1;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        // The fragment is created and added under its tag only on the first visit. After that the
        // same hidden instance is shown again, keeping what the user entered.
        if (null == stepOneFragment) {
            stepOneFragment = new ParttimeIntentionSteponeFragment();
            transaction.add(R.id.main_fragment_container, stepOneFragment, "step_one");
        } else {
            transaction.show(stepOneFragment);
        }
        transaction.commit();
    }

    public void showStepTwo() {
        // Reached forward from step one, and backward from step three through goBackStep.
        step = 2;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        if (null == stepTwoFragment) {
            stepTwoFragment = new ParttimeIntentionSteptwoFragment();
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
            stepThreeFragment = new ParttimeIntentionStepthreeFragment();
            transaction.add(R.id.main_fragment_container, stepThreeFragment, "step_three");
        } else {
            transaction.show(stepThreeFragment);
        }
        transaction.commit();
    }

    @Override
    public void showSelected(String msg, JobParttimeIntentionSelectedBean bean) {
        // The bean is stored first, so getSelectedBean returns the loaded data by the time step
        // one is displayed.
        this.selectedBean = bean;
        showStepOne();
    }

    @Override
    public void showError(String msg) {
        // A failed load shows only a toast, and no step is added.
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
        // Gives the base class's back action the same step rule as the hardware key.
        goBackStep();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key-down is consumed, and returning true prevents the default finish. For
        // example, step 2 goes back to step one, while step 1 finishes. Other keys fall through to
        // the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {

            goBackStep();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
