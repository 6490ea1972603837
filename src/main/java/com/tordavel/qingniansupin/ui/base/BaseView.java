/*
 * Screen operations every presenter may call: loading, toasts and keyboard.
 */
package com.tordavel.qingniansupin.ui.base;

public interface BaseView {

    void showLoading();

    void hideLoading();

    void showToast(CharSequence text);

    void hideKeyboard();
}
