package com.tordavel.qingniansupin.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.AccountBean;
import com.tordavel.qingniansupin.bean.NeedyApplyScheduleBean;
import com.tordavel.qingniansupin.bean.StudentProfilesBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.account.auth.AuthActivity;
import com.tordavel.qingniansupin.ui.account.deposit.DepositMainActivity;
import com.tordavel.qingniansupin.ui.account.setup.SettingActivity;
import com.tordavel.qingniansupin.ui.account.wallet.BalanceMainActivity;
import com.tordavel.qingniansupin.ui.base.BaseFragment;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.main.MwebView_h5Activity;
import com.tordavel.qingniansupin.ui.student.education.EducationManagementListActivity;
import com.tordavel.qingniansupin.ui.student.info.EditInfoActivity;
import com.tordavel.qingniansupin.ui.student.info.InformationPreviewActivity;
import com.tordavel.qingniansupin.ui.student.job_intention.JobIntentionMainActivity;
import com.tordavel.qingniansupin.ui.student.needyplan.NeedyApplyScheduleActivity;
import com.tordavel.qingniansupin.ui.student.needyplan.NeedyPlanMainActivity;
import com.tordavel.qingniansupin.utils.EventCodes;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Profile page for a student account. It shows the name, verification state, balances and the
 * needy-plan state, and links to the profile, resume, education, job intentions, jobs, wallet,
 * deposit, verification, the needy plan and settings.
 */
@EventBusRegister
public class StudentFragmentMyself extends BaseFragment implements UserCenterView {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.portrait_image)
    CircleImageView portraitImage;
    @BindView(R.id.name_txt)
    TextView nameTxt;
    @BindView(R.id.auth_status_txt)
    TextView authStatusTxt;
    @BindView(R.id.wallet_money_txt)
    TextView walletMoneyTxt;
    @BindView(R.id.deposit_txt)
    TextView depositTxt;
    @BindView(R.id.needy_status_txt)
    TextView needyStatusTxt;

    /**
     * The needy-plan application's status: 0 in review, 100 rejected, 200 passed. -1 until an
     * application is known, in which case the plan button opens the application form.
     */
    private int needyApplyStatus = -1;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public UserCenterPresenter newPresenter() {
        return new UserCenterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_student_myself;
    }

    @Override
    protected void initViews() {
        titleTxt.setText("个人中心");
        // A pull reloads everything shown on the page.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
        loadData();
    }

    /**
     * Three separate requests; the results come back through onUserProfile, onAccountAbstract
     * and onNeedyApplyDetail.
     */
    public void loadData() {
        ((UserCenterPresenter) presenter).fetchUserProfile();
        ((UserCenterPresenter) presenter).fetchAccountAbstract();
        ((UserCenterPresenter) presenter).fetchNeedyApplyDetail();
    }

    @OnClick({R.id.setting_btn, R.id.to_accountinfo_view, R.id.auth_btn, R.id.resume_btn, R.id.education_btn, R.id.job_intention_btn, R.id.my_jobs_btn, R.id.wallet_btn, R.id.deposit_btn, R.id.needy_plan_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_btn:
                startActivity(new Intent(context, SettingActivity.class));
                break;
            case R.id.to_accountinfo_view:
                startActivity(new Intent(context, EditInfoActivity.class));
                break;
            case R.id.resume_btn:
                // The read-only resume, which links on to editing and education.
                startActivity(new Intent(context, InformationPreviewActivity.class));
                break;
            case R.id.auth_btn:
                startActivity(new Intent(context, AuthActivity.class));
                break;
            case R.id.education_btn:
                startActivity(new Intent(context, EducationManagementListActivity.class));
                break;
            case R.id.job_intention_btn:
                // Opens on the part-time tab.
                startActivity(new Intent(context, JobIntentionMainActivity.class).putExtra("type", 1));
                break;
            case R.id.my_jobs_btn:
                startActivity(new Intent(context, MwebView_h5Activity.class).putExtra("url", "http://h5.app.example/u_my_jobs?token=" + MyApplication.getRequestToken()));
                break;
            case R.id.wallet_btn:
                startActivity(new Intent(context, BalanceMainActivity.class));
                break;
            case R.id.deposit_btn:
                startActivity(new Intent(context, DepositMainActivity.class));
                break;
            case R.id.needy_plan_btn:
                // With an application on record its progress is shown; otherwise the plan's
                // entry screen starts a new one (it checks the real-name verification itself).
                if (needyApplyStatus >= 0) {
                    startActivity(new Intent(context, NeedyApplyScheduleActivity.class));
                } else {
                    startActivity(new Intent(context, NeedyPlanMainActivity.class));
                }
                break;
        }
    }

    /**
     * Profile edits and needy-plan submissions elsewhere post these codes so the page shows the
     * new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEventBase base) {
        if (base.code == EventCodes.REFRESH_USER_INFO || base.code == EventCodes.REFRESH_STUDENT_INFO) {
            ((UserCenterPresenter) presenter).fetchUserProfile();
        } else if (base.code == EventCodes.NEEDY_PLAN_UPDATED) {
            ((UserCenterPresenter) presenter).fetchNeedyApplyDetail();
        }
    }

    @Override
    public void onUserProfile(String msg, StudentProfilesBean data) {
        refreshLayout.finishRefresh(500);
        nameTxt.setText(data.profiles.realname);
        authStatusTxt.setText(data.profiles.auth_status_label);
        Glide.with(context).load(data.profiles.avatar).into(portraitImage);
        walletMoneyTxt.setText(data.profiles.balance_cash);
        depositTxt.setText(data.profiles.balance_deposit);
    }

    @Override
    public void onRequestFailed(String status, String msg) {
        refreshLayout.finishRefresh(500);
        showShortToast(msg);
    }

    /**
     * Keeps the bound mobile number for the screens that show it (password and phone changes,
     * payment accounts), as the company page does.
     */
    @Override
    public void onAccountAbstract(String msg, AccountBean data) {
        MyApplication.cachedToken = data.account.mobile;
        MyApplication.cachedCompany = data.account.mobile_label;
    }

    /**
     * A reply without an application leaves the invitation to join the plan.
     */
    @Override
    public void onNeedyApplyDetail(String msg, NeedyApplyScheduleBean data) {
        if (data == null || data.apply == null) {
            needyApplyStatus = -1;
            needyStatusTxt.setText("加入青年贫困生扶持计划");
            return;
        }
        needyApplyStatus = data.apply.status;
        if (data.apply.status == 0) {
            needyStatusTxt.setText("材料审核中");
        } else if (data.apply.status == 100) {
            needyStatusTxt.setText("审核未通过");
        } else if (data.apply.status == 200) {
            needyStatusTxt.setText("已加入扶持计划");
        }
    }
}
