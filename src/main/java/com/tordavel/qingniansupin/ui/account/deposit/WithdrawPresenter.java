/*
 * Drives the withdrawal screen. loadBankAccounts fetches the selectable wallet accounts for the
 * view to list, and withdraw posts the amount, type, chosen wallet id and payment password. Both
 * replies are judged by ResponseUtils.isSuccess on the status field. Each ends in one success
 * callback or one error callback on WithdrawView, and each callback is given the server's info
 * text.
 */
package com.tordavel.qingniansupin.ui.account.deposit;

import com.lzy.okgo.OkGo;
import com.tordavel.qingniansupin.bean.BanksAccountBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

/**
 * 提现
 */
public class WithdrawPresenter extends BasePresenter<WithdrawView> {

    /**
     * Sends no parameters and builds its callback with the no-argument BaseCallback constructor,
     * unlike withdraw, which passes the view and true.
     */
    public void loadBankAccounts() {
        OkGo.<BaseResponse<BanksAccountBean>>post("https://api.example/customer/wallet/search-for-sel")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<BanksAccountBean>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<BanksAccountBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showBankAccounts(response.body().info, response.body().data);
                        } else {
                            view.showError(response.body().info);
                        }
                    }
                });
    }

    public void withdraw(String amount, String type, String walletId, String payPwd) {
        OkGo.<OtherResponse>post("https://api.example/asset/deposit/withdraw")
                .tag(this)
                .params("amount", amount)
                .params("type", type)
                .params("wallet_id", walletId)
                .params("pay_pwd", payPwd)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showWithdrawSuccess(response.body().info);
                        } else {
                            // A failure goes to showWithdrawError, not showError, so the screen
                            // can handle a rejected withdrawal apart from a failed account-list
                            // load.
                            view.showWithdrawError(response.body().info);
                        }
                    }
                });
    }
}
