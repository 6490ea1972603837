package com.tordavel.qingniansupin.ui.account.deposit;

import com.tordavel.qingniansupin.bean.BanksAccountBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

/**
 * 提现
 */

public interface WithdrawView extends BaseView {

    /**
     * 请求失败，显示错误信息
     *
     * @param message 错误信息
     */
    void showError(String message);


    /**
     * 读取银行卡列表成功，显示银行卡列表
     *
     * @param message   信息
     * @param bankBeans 银行卡列表
     */
    void showBankAccounts(String message, BanksAccountBean bankBeans);


    /**
     * Withdraw success and failure both carry only the server's info text, with no result bean.
     */
    void showWithdrawSuccess(String message);


    void showWithdrawError(String message);
}
