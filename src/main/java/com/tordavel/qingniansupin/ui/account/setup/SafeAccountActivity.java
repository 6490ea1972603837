/*
 * Shows the account security screen. On every resume it posts a request for the account summary,
 * and on a success status it stores the returned mobile fields in MyApplication's static fields
 * and shows the label beside the phone row. The three rows open separate screens for changing the
 * login password, the pay password and the bound phone. ButterKnife wires those clicks through the
 * generated binding class.
 */
package com.tordavel.qingniansupin.ui.account.setup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.AccountBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.net.LoadingCallback;
import com.tordavel.qingniansupin.ui.account.changepwd.ChangePhoneActivity;
import com.tordavel.qingniansupin.ui.account.changepwd.ModifPayPwdActivity;
import com.tordavel.qingniansupin.ui.account.changepwd.ModifloginpwdActivity;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class SafeAccountActivity extends BaseOtherActivity {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.login_pwd_view)
    LinearLayout loginPwdView;
    @BindView(R.id.pay_pwd_view)
    LinearLayout payPwdView;
    @BindView(R.id.phone_txt)
    TextView phoneTxt;
    @BindView(R.id.phone_view)
    LinearLayout phoneView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_safeaccount;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("账户安全");
    }

    /**
     * Runs asynchronously, with the callback built around the activity. Only a status that
     * ResponseUtils.isSuccess accepts changes anything, so a failed status leaves the previous
     * text and cached values as they were.
     */
    public void loadAccountInfo() {
        // Tagging the request with this activity lets OkGo look up or cancel it by that tag.
        OkGo.<BaseResponse<AccountBean>>post("http://au.app.example/customer/account/abstract")
                .tag(this)
                .execute(new LoadingCallback<BaseResponse<AccountBean>>(activity) {
                    @Override
                    public void onSuccess(Response<BaseResponse<AccountBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            // The raw mobile goes into cachedToken and the display label into
                            // cachedCompany. The settings screen's logout resets both to empty
                            // strings.
                            MyApplication.cachedToken=response.body().data.account.mobile;
                            MyApplication.cachedCompany=response.body().data.account.mobile_label;
                            phoneTxt.setText("当前绑定手机号  "+MyApplication.cachedCompany);
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in initData means returning from the change-phone screen
        // fetches the summary again, so the shown number follows any new binding.
        loadAccountInfo();
    }

    @OnClick({R.id.login_pwd_view, R.id.pay_pwd_view, R.id.phone_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_pwd_view:
                startActivity(new Intent(this, ModifloginpwdActivity.class));
                break;
            case R.id.pay_pwd_view:
                startActivity(new Intent(this, ModifPayPwdActivity.class));
                break;
            case R.id.phone_view:
                startActivity(new Intent(this, ChangePhoneActivity.class));
                break;
        }
    }
}
