/*
 * Shows the company user's personal center, with profile, verification status, wallet, deposit and
 * needy-plan status, plus entries to settings, account, verification, wallet, deposit, company
 * info and web record pages. initViews and pull-to-refresh both call loadData, which asks
 * CompanyPresenter for the company profile and the account summary. The replies come back through
 * showCompanyProfile, showAccount or showError. showCompanyProfile saves the verification and
 * needy statuses in fields, and the needy-plan click reads them, so that button follows the last
 * loaded profile. A REFRESH_COMPANY_INFO event reloads only the profile.
 */
package com.tordavel.qingniansupin.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.AccountBean;
import com.tordavel.qingniansupin.bean.CompanyProfilesBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.account.auth.AuthActivity;
import com.tordavel.qingniansupin.ui.account.deposit.DepositMainActivity;
import com.tordavel.qingniansupin.ui.account.setup.SettingActivity;
import com.tordavel.qingniansupin.ui.account.wallet.BalanceMainActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseFragment;
import com.tordavel.qingniansupin.ui.company.auth.CompanyInfoActivity;
import com.tordavel.qingniansupin.ui.company.info.CompanyUserInfoActivity;
import com.tordavel.qingniansupin.ui.main.MwebView_h5Activity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.view.ConfirmDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EventBusRegister
public class CompanyFragmentMyself extends BaseFragment implements CompanyView{

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.name_txt)
    TextView nameTxt;
    @BindView(R.id.auth_status_txt)
    TextView authStatusTxt;
    @BindView(R.id.company_name_txt)
    TextView companyNameTxt;
    @BindView(R.id.position_name_txt)
    TextView positionNameTxt;
    @BindView(R.id.portrait_image)
    CircleImageView portraitImage;
    @BindView(R.id.wallet_money_txt)
    TextView walletMoneyTxt;
    @BindView(R.id.deposit_txt)
    TextView depositTxt;
    @BindView(R.id.needy_status_txt)
    TextView needyStatusTxt;
    @BindView(R.id.punish_count_txt)
    TextView punishCountTxt;
    @BindView(R.id.help_tel_view)
    TextView helpTelView;
    @BindView(R.id.company_auth_status_txt)
    TextView companyAuthStatusTxt;
    @BindView(R.id.finance_status_txt)
    TextView financeStatusTxt;

    /**
     * Both start at 0 until a profile arrives. With authStatus 0, a tap on the needy-plan button
     * shows the verification dialog.
     */
    private int needyStatus = 0;
    private int authStatus = 0;


    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * createPresenter returns this, and loadData and onMessage cast the presenter field back to
     * CompanyPresenter.
     */
    public CompanyPresenter newPresenter(){
        return new CompanyPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_myself;
    }

    @Override
    protected void initViews() {
        titleTxt.setText("个人中心");
        // A pull-to-refresh runs the same two loads as the first display. The header is closed in
        // showCompanyProfile.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {

            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                loadData();
            }
        });

        loadData();
    }

    /**
     * The two requests are sent back to back with no ordering between their replies. Only the
     * profile reply updates the visible fields.
     */
    public void loadData(){
        ((CompanyPresenter) presenter).loadCompanyProfile();
        ((CompanyPresenter) presenter).loadAccountSummary();
    }

    @OnClick({R.id.setting_btn, R.id.to_accountinfo_view, R.id.auth_btn, R.id.finance_status_txt, R.id.wallet_btn, R.id.deposit_btn, R.id.wages_record_btn, R.id.my_company_btn, R.id.entrustment_record_btn, R.id.help_tel_view, R.id.needy_status_txt, R.id.company_needy_plan_btn, R.id.company_auth_status_txt, R.id.punish_count_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_btn:
                startActivity(new Intent(context, SettingActivity.class));
                break;
            case R.id.to_accountinfo_view:
                startActivity(new Intent(context, CompanyUserInfoActivity.class));
                break;
            case R.id.auth_btn:
                startActivity(new Intent(context, AuthActivity.class));
                break;
            case R.id.company_needy_plan_btn:
                // 200 means the real-name verification has passed
                if(authStatus != 200){
                    // dialog is final so both listeners can dismiss it. Any status other than 200,
                    // including the default 0, lands here and returns before the plan check.
                    final ConfirmDialog dialog = new ConfirmDialog(context);
                    dialog.setMessage("您还未完成实名认证，请前往实名认证成功后再加入贫困生扶持计划");
                    dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            startActivity(new Intent(context, AuthActivity.class));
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
                    return;
                }
                // Once verification has passed, the plan page opens for zero or a negative status;
                // 2 and 3 do nothing here.
                if(needyStatus <= 0){
                    // The request token is read at click time and appended as a query parameter,
                    // so the web page gets the current token.
                    startActivity(new Intent(context, MwebView_h5Activity.class).putExtra("url", "https://h5.service.example/sup_poor_company_plain?token=" + MyApplication.getRequestToken()));
                }
                break;
            case R.id.wallet_btn:
                startActivity(new Intent(context, BalanceMainActivity.class));
                break;
            case R.id.deposit_btn:
                startActivity(new Intent(context, DepositMainActivity.class));
                break;
            case R.id.wages_record_btn:
                // Like the needy-plan page, this opens a web view with the current request token
                // in the URL.
                startActivity(new Intent(context, MwebView_h5Activity.class).putExtra("url", "https://h5.service.example/c_payroll_records?token=" + MyApplication.getRequestToken()));
                break;
            case R.id.my_company_btn:
                startActivity(new Intent(context, CompanyInfoActivity.class));
                break;
            case R.id.entrustment_record_btn:
                // The company type is compared as a string. "2" and "3" open two different record
                // pages, and any other value does nothing.
                if(MyApplication.getCompanyType().equals("2")){
                    startActivity(new Intent(context, MwebView_h5Activity.class).putExtra("url", "https://h5.service.example/c_entrust_records_a?token=" + MyApplication.getRequestToken()));
                }else if(MyApplication.getCompanyType().equals("3")){
                    startActivity(new Intent(context, MwebView_h5Activity.class).putExtra("url", "https://h5.service.example/c_entrust_records_b?token=" + MyApplication.getRequestToken()));
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEventBase base) {
        // Only the profile is reloaded here. The account summary is not requested again.
        if (base.code == EventCodes.REFRESH_COMPANY_INFO) {
            ((CompanyPresenter) presenter).loadCompanyProfile();
        }
    }

    @Override
    public void showError(String message) {
        // Errors from either load are shown as a short toast.
        showShortToast(message);
    }

    @Override
    public void showCompanyProfile(String message, CompanyProfilesBean data) {
        // The 500 ms delay closes the refresh header that a pull opened. Calling it after the
        // first load has no visible effect.
        refreshLayout.finishRefresh(500);
        nameTxt.setText(data.profiles.realname);
        authStatusTxt.setText(data.profiles.auth_status_label);
        companyNameTxt.setText(data.profiles.company_name);
        positionNameTxt.setText(data.profiles.company_position);
        // Glide loads the avatar into the circular image view asynchronously. The view may update
        // after this method returns.
        Glide.with(context).load(data.profiles.avatar).into(portraitImage);
        walletMoneyTxt.setText(data.profiles.cash);
        depositTxt.setText(data.profiles.deposit);
        companyAuthStatusTxt.setText(data.profiles.company_auth_status_label);
        // Both values are stored for onViewClicked, which uses them to decide between the
        // verification dialog and the plan page.
        needyStatus = data.profiles.is_company_needy;
        authStatus = data.profiles.auth_status;
        // 2: qualification under review, 3: taking part in the plan
        if(data.profiles.is_company_needy > 0){
            if(data.profiles.is_company_needy == 2){
                needyStatusTxt.setText("企业资质审核中");
            }else if(data.profiles.is_company_needy == 3){
                needyStatusTxt.setText("扶贫上岗：" + data.profiles.apply_count + "人次    " + "发放扶贫工资：" + data.profiles.payoff_total + "元");
            }
        }else{
            // Zero or a negative status shows the invitation to join the plan, matching the click
            // rule that opens the plan page for these values.
            needyStatusTxt.setText("加入中国青年基金会贫困生扶贫计划");
        }
    }

    @Override
    public void showAccount(String message, AccountBean data) {
        // Stores the account's mobile and mobile_label in MyApplication's static fields
        // cachedToken and cachedCompany. Nothing on this screen changes from this reply.
        MyApplication.cachedToken = data.account.mobile;
        MyApplication.cachedCompany = data.account.mobile_label;
    }
}
