/*
 * Callbacks the auth-image presenter uses to report upload results (stored path plus URL, or error
 * text) and submit results as text.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import com.tordavel.qingniansupin.ui.base.BaseView;

public interface AuthImageView extends BaseView {
    void showUploadSuccess(String source, String url);

    void showUploadError(String text);

    void showSubmitSuccess(String text);

    void showSubmitError(String text);
}
