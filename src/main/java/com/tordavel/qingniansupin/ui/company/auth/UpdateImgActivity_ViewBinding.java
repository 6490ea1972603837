/*
 * Connects UpdateImgActivity's layout to its fields and click handler. The constructor looks up
 * each view by id in source and fails with an exception naming the field if one is missing. It
 * routes clicks on the submit and add views to onViewClicked. unbind reverses this: it clears the
 * fields and listeners, and throws if it is called a second time.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class UpdateImgActivity_ViewBinding<T extends UpdateImgActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener set on this view.
     */
    private View viewSubmitBtn;
    private View viewAddView;

    public UpdateImgActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        viewSubmitBtn = view;
        // DebouncingOnClickListener filters repeat clicks that arrive in quick succession, so a
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recyclerView, "field 'imgRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add_view, "field 'addView' and method 'onViewClicked'");
        target.addView = Utils.castView(view, R.id.add_view, "field 'addView'", LinearLayout.class);
        viewAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind, so a second call fails here instead of
        // touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;
        target.submitBtn = null;
        target.imgRecyclerView = null;
        target.addView = null;

        viewSubmitBtn.setOnClickListener(null);
        viewSubmitBtn = null;
        viewAddView.setOnClickListener(null);
        viewAddView = null;

        this.target = null;
    }
}
