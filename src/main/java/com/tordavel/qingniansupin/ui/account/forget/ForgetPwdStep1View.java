/*
 * Callbacks through which the first reset step's presenter reports server replies to the screen.
 */
package com.tordavel.qingniansupin.ui.account.forget;

import com.tordavel.qingniansupin.ui.base.BaseView;

public interface ForgetPwdStep1View extends BaseView {

    void showError(String message);

    void onStep1Verified(String info, String mobile, String captcha);

    void showSmsSent(String info);
}
