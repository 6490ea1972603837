/*
 * Entry screen of the needy-student support plan; it allows an application only after identity
 * verification and a complete profile. Tapping submit asks the presenter for the auth summary, and
 * showAuthAbstract either moves on to presenter.checkStepOneComplete or offers a dialog leading to
 * AuthFoOnlineActivity. showCompleteStatus then opens either the first application step or the
 * student-profile completion screen, passing goto_type along. The screen closes itself when a
 * NEEDY_PLAN_UPDATED event arrives. The toolbar back and the hardware back key share the same
 * goto_type check, where 1 asks before giving up.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.AuthBean;
import com.tordavel.qingniansupin.bean.UserInfoIsCompleteBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.ui.account.auth.AuthFoOnlineActivity;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.main.MwebViewActivity;
import com.tordavel.qingniansupin.ui.student.userinfocomplete.CompleteStudentInfoActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.view.ConfirmDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EventBusRegister
public class NeedyPlanMainActivity extends BaseActivity<NeedyPlanStep1View, NeedyPlanStep1Presenter> implements NeedyPlanStep1View {


    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.to_plan)
    TextView toPlan;
    @BindView(R.id.bottom_view)
    LinearLayout bottomView;

    /**
     * Read from the launching intent in initViews; -1 means the extra was absent.
     */
    private int isGraduation;
    private int gotoType;//goto_type：1--返回时提示是否放弃申请，2--审核未通过，重新申请


    @Override
    protected int getLayoutId() {
        return R.layout.activity_needy_plan;
    }

    @Override
    protected void initViews() {
        // Both a missing extra (-1) and 0 show the submit button; only a positive value hides it,
        // which blocks starting an application from this screen.
        isGraduation = getIntent().getIntExtra("is_graduation", -1);
        // Defaults to 0 when absent, which makes back close the screen directly.
        gotoType = getIntent().getIntExtra("goto_type", 0);
        if (isGraduation < 0) {

            submitBtn.setVisibility(View.VISIBLE);

        } else if (isGraduation == 0) {

            submitBtn.setVisibility(View.VISIBLE);
        } else {
            submitBtn.setVisibility(View.GONE);

        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("青年贫困生扶持计划");
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public NeedyPlanStep1Presenter createPresenter() {
        return new NeedyPlanStep1Presenter();
    }

    @Override
    public void showAuthAbstract(String msg, AuthBean data_bean) {
        // Any other status, for example 100, falls through to the verification dialog instead of
        // continuing.
        if (data_bean.auth.status == 0 || data_bean.auth.status == 200) {//认证通过或者正在认证
            presenter.checkStepOneComplete();//检查第一步是否完成
        } else {
            final ConfirmDialog dialog = new ConfirmDialog(activity);
            dialog.setConfirmText("前往实名认证");
            dialog.setMessage("您还未进行实名认证，请实名认证后再申请");
            dialog.setTitleText("温馨提示");
            dialog.setCancelText("取消");
            dialog.setOnConfirmClickListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // The dialog is dismissed after starting verification so it is not still
                    // showing when the user comes back.
                    startActivity(new Intent(activity, AuthFoOnlineActivity.class));
                    dialog.dismissDialog();
                }
            });
            dialog.setOnCancelClickListener(new ConfirmDialog.OnCancelListener() {
                @Override
                public void onCancel() {
                    dialog.dismissDialog();
                }
            });
            dialog.showDialog();
        }
    }


    @OnClick({R.id.submit_btn, R.id.to_plan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // The first step of the chain: the result returns through showAuthAbstract, which
                // may in turn trigger showCompleteStatus.
                presenter.loadAuthAbstract();
                break;
            case R.id.to_plan:
                startActivity(new Intent(activity, MwebViewActivity.class)
                        .putExtra("title", "青年贫困生扶持计划")
                        .putExtra("url", "http://um.site.example/#/article_qnpksfcjh?need=app"));
                break;


        }
    }

    @Override
    public void showCompleteStatus(String msg, UserInfoIsCompleteBean data_bean) {
        // Only the value 1 counts as complete. gotoType is forwarded either way so the later
        // screens can apply the same back behaviour.
        if (data_bean.is_complete_for_profiles == 1) {
            startActivity(new Intent(activity, NeedyPlanUpdateStep1Activity.class).putExtra("goto_type", gotoType));
        } else {
            startActivity(new Intent(activity, CompleteStudentInfoActivity.class).putExtra("type", "needy").putExtra("goto_type", gotoType));
        }
    }

    @Override
    public void showStatusMessage(String msg, String status) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMessage event) {
        // A later step posts this code once the plan is saved, so back from there does not land on
        // this outdated entry screen.
        if (event.getCode() == EventCodes.NEEDY_PLAN_UPDATED) {
            finish();
        }
    }

    @Override
    public void back(View view) {
        // Only gotoType 1 asks before leaving; 0 and 2 close immediately.
        if (gotoType == 1) {
            showGiveUpDialog();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handling only ACTION_DOWN and returning true consumes the key, so the default back
        // handling does not also finish the activity behind the dialog.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            //监听到返回按钮点击事件
            if (gotoType == 1) {
                showGiveUpDialog();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * 提示是否放弃申请对话框
     */
    public void showGiveUpDialog() {
        // Confirming dismisses the dialog and then finishes the activity; cancelling only
        // dismisses it and stays on this screen.
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setTitleText("温馨提示");
        dialog.setMessage("是否放弃此次青年贫困生扶持计划申请，如放弃可前往个人中心->青年贫困生扶持计划进行申请。");
        dialog.setConfirmText("放弃");
        dialog.setCancelText("取消");
        dialog.setOnConfirmClickListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismissDialog();
                finish();
            }
        });
        dialog.setOnCancelClickListener(new ConfirmDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                dialog.dismissDialog();
            }
        });
        dialog.showDialog();

    }

}
