/*
 * Connects MwebView_h5Activity's webView field to the view with id webView under a given root, and
 * clears it again. A missing or wrongly typed view makes the lookup fail. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.tordavel.qingniansupin.ui.main;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class MwebView_h5Activity_ViewBinding<T extends MwebView_h5Activity> implements Unbinder {
    protected T target;

    public MwebView_h5Activity_ViewBinding(T target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.webView = null;

        this.target = null;
    }
}
