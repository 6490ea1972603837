/*
 * Connects SplashActivity's homeBgImg and viseonCode fields to views found by id under a given
 * root, and clears them again. A missing or wrongly typed view makes the lookup fail. unbind nulls
 * both fields and works once; a second call throws IllegalStateException.
 */
package com.tordavel.qingniansupin.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
    protected T target;

    public SplashActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.homeBgImg = Utils.findRequiredViewAsType(source, R.id.home_bg_img, "field 'homeBgImg'", ImageView.class);
        target.viseonCode = Utils.findRequiredViewAsType(source, R.id.viseon_code, "field 'viseonCode'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.homeBgImg = null;
        target.viseonCode = null;

        this.target = null;
    }
}
