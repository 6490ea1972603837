/*
 * Callbacks for a withdrawal screen: the loaded bank-account list or its failure, and the
 * withdrawal result message.
 */
package com.tordavel.qingniansupin.ui.account.wallet;

import com.tordavel.qingniansupin.bean.BanksAccountBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface WithdrawView extends BaseView {

    void showBankAccounts(String info, BanksAccountBean data);

    void showBankAccountsError(String info);

    void showWithdrawSuccess(String info);

    void showWithdrawError(String info);
}
