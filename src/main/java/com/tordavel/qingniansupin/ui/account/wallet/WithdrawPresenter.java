/*
 * Loads the accounts available for withdrawal and submits a withdrawal. Each is sent as a POST
 * tagged with the presenter. Both replies are checked with ResponseUtils.isSuccess on the body's
 * status, and the body's info is forwarded to the matching success or error callback on the view.
 */
package com.tordavel.qingniansupin.ui.account.wallet;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BanksAccountBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class WithdrawPresenter extends BasePresenter<WithdrawView> {

    /**
     * Sends no parameters and uses the no-argument BaseCallback constructor, unlike withdraw,
     * which passes the view and true.
     */
    public void loadBankAccounts() {
        OkGo.<BaseResponse<BanksAccountBean>>post("https://api.example/customer/wallet/search-for-sel").tag(this)
                .execute(new BaseCallback<BaseResponse<BanksAccountBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<BanksAccountBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showBankAccounts(response.body().info, response.body().data);
                        } else {
                            view.showBankAccountsError(response.body().info);
                        }
                    }
                });
    }

    /**
     * All four strings go to the server exactly as given, with no checks or formatting here, so
     * validation is up to the caller.
     */
    public void withdraw(String amount, String type, String walletId, String payPwd) {
        OkGo.<OtherResponse>post("https://api.example/asset/cash/withdraw").tag(this)
                .params("amount", amount)
                .params("type", type)
                .params("wallet_id", walletId)
                .params("pay_pwd", payPwd)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            // Only info is read from the reply; nothing else about the withdrawal
                            // reaches the view.
                            view.showWithdrawSuccess(response.body().info);
                        } else {
                            view.showWithdrawError(response.body().info);
                        }
                    }
                });
    }
}
