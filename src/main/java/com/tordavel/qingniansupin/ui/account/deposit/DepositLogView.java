/*
 * Screen callbacks for deposit records: an error message, or a success or failure result that
 * carries the server message and a DepositLogBean.
 */
package com.tordavel.qingniansupin.ui.account.deposit;

import com.tordavel.qingniansupin.bean.DepositLogBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface DepositLogView extends BaseView {
    void showError(String message);

    void showDepositSuccess(String message, DepositLogBean dataBean);

    void showDepositFailure(String message, DepositLogBean dataBean);
}
