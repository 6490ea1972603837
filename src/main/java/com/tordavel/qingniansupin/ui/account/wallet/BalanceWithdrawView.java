/*
 * Callbacks for paged cash-log results: the first page, a following page, or the server's failure
 * message.
 */
package com.tordavel.qingniansupin.ui.account.wallet;

import com.tordavel.qingniansupin.bean.BalanceLogBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface BalanceWithdrawView extends BaseView {

    void showFirstPage(String info, BalanceLogBean data);

    void showNextPage(String info, BalanceLogBean data);

    void showError(String info);
}
