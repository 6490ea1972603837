/*
 * Connects MwebViewActivity's titleTxt and webView fields to views found by id under a given root,
 * and clears them again. findRequiredViewAsType fails when a view is missing or has a different
 * type. unbind nulls both fields and works only once; a second call throws IllegalStateException.
 */
package com.tordavel.qingniansupin.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.view.ProgressWebView;

public class MwebViewActivity_ViewBinding<T extends MwebViewActivity> implements Unbinder {
    protected T target;

    public MwebViewActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the view cannot be
        // found.
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;
        target.webView = null;

        this.target = null;
    }
}
