/*
 * Confirmation screen shown after a needy-plan update is submitted. The intent's goto_type extra
 * picks which of two buttons is visible; one sets the app identity and returns to the main screen,
 * the other opens the application schedule. Both the toolbar back action and the hardware back key
 * also lead to the schedule rather than simply closing. Each of these exits finishes this screen
 * and posts NEEDY_PLAN_UPDATED on the default EventBus.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;
import com.tordavel.qingniansupin.ui.main.FragmentMainActivity;
import com.tordavel.qingniansupin.utils.EventCodes;

import org.greenrobot.eventbus.EventBus;

public class NeedyPlanUpdateSuccessActivity extends BaseOtherActivity {

  @BindView(R.id.title_txt)
  TextView titleTxt;
  @BindView(R.id.submit_btn)
  TextView submitBtn;
  @BindView(R.id.submit_btn1)
  TextView submitBtn1;

  /**
   * Read from the goto_type extra and 0 when the extra is absent.
   */
  private int gotoType; //  1 前往首页 ，2 进入审核详情页

  @Override
  protected int getLayoutId() {
    return R.layout.activity_needyplan_update_success;
  }

  @Override
  protected void initViews() {
    gotoType = getIntent().getIntExtra("goto_type", 0);
    // Any value other than 1 or 2, including the default 0, leaves both buttons at their layout
    // visibility.
    if (gotoType == 1) {
      submitBtn.setVisibility(View.VISIBLE);
      submitBtn1.setVisibility(View.GONE);
    }else if (gotoType == 2) {
      submitBtn.setVisibility(View.GONE);
      submitBtn1.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    // Only texts are set here; which button is visible was already decided from goto_type.
    titleTxt.setText("提交成功");
    submitBtn.setText("前往首页");
    submitBtn1.setText("查看审核进度");
  }

  @OnClick({R.id.submit_btn, R.id.submit_btn1})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.submit_btn:
        // The identity is set before the event is posted and the main screen started, so both
        // follow the new value.
        MyApplication.setIdentity(1);
        EventBus.getDefault().post(new EventMessage(EventCodes.NEEDY_PLAN_UPDATED, ""));
        startActivity(new Intent(activity, FragmentMainActivity.class));
        finish();
        break;
      case R.id.submit_btn1:
        openScheduleAndFinish();
        break;
    }
  }

  public void openScheduleAndFinish(){
    startActivity(new Intent(activity, NeedyApplyScheduleActivity.class));
    finish();
    // Posted after finish(), unlike the home branch where it comes first; finish only schedules
    // the close, so the post still runs.
    EventBus.getDefault().post(new EventMessage(EventCodes.NEEDY_PLAN_UPDATED, ""));
  }

  @Override
  public void back(View view) {
    // The toolbar back action also routes to the schedule instead of only closing this screen.
    openScheduleAndFinish();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the down event of the back key is consumed; its key-up and every other key fall through
    // to the default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
      openScheduleAndFinish();
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }
}
