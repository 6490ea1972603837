/*
 * Connects ChangeCityActivity's annotated fields to views inside the given source view and routes
 * taps on the commonly used button to onViewClicked. The constructor fills every field. unbind
 * later nulls them, detaches the listener and drops the activity, after which a second unbind
 * throws.
 */
package com.tordavel.qingniansupin.ui.changecity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class ChangeCityActivity_ViewBinding<T extends ChangeCityActivity> implements Unbinder {
    protected T activity;

    private View commonlyUserBtnView;

    public ChangeCityActivity_ViewBinding(final T activity, View source) {
        this.activity = activity;

        // Each lookup fails at once when the layout lacks the id, and the quoted field name
        // appears in the error.
        activity.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.commonly_user_btn, "field 'commonlyUserBtn' and method 'onViewClicked'");
        activity.commonlyUserBtn = Utils.castView(view, R.id.commonly_user_btn, "field 'commonlyUserBtn'", TextView.class);
        // Kept so unbind can remove the click listener.
        this.commonlyUserBtnView = view;
        // The debouncing listener ignores taps that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked();
            }
        });
        activity.provinceRecyclerView = Utils.findRequiredViewAsType(source, R.id.province_recyclerView, "field 'provinceRecyclerView'", RecyclerView.class);
        activity.commonlyUserRecyclerView = Utils.findRequiredViewAsType(source, R.id.commonly_user_recyclerView, "field 'commonlyUserRecyclerView'", RecyclerView.class);
        activity.commonlyUserView = Utils.findRequiredViewAsType(source, R.id.commonly_user_view, "field 'commonlyUserView'", LinearLayout.class);
        activity.cityRecyclerView = Utils.findRequiredViewAsType(source, R.id.city_recyclerView, "field 'cityRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.activity;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;
        target.commonlyUserBtn = null;
        target.provinceRecyclerView = null;
        target.commonlyUserRecyclerView = null;
        target.commonlyUserView = null;
        target.cityRecyclerView = null;

        commonlyUserBtnView.setOnClickListener(null);
        this.commonlyUserBtnView = null;

        this.activity = null;
    }
}
