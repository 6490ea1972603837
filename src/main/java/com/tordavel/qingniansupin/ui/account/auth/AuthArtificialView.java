/*
 * Callbacks the manual verification presenter uses to report upload results, submit outcomes and
 * error messages to its screen.
 */
package com.tordavel.qingniansupin.ui.account.auth;

import com.tordavel.qingniansupin.ui.base.BaseView;

public interface AuthArtificialView extends BaseView {

    void showError(String error);

    void showResult(String status, String info);

    void onUploadDone(String path, String imgPath);

    void onSubmitDone(String status, String info);

}
