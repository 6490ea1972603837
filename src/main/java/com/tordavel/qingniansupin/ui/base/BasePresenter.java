/*
 * Holds the view a presenter reports to: attachView sets it, and detachView clears it.
 */
package com.tordavel.qingniansupin.ui.base;

import android.app.Activity;

public abstract class BasePresenter<T> {

    public T view;

    public void attachView(T view, Activity activity) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }
}
