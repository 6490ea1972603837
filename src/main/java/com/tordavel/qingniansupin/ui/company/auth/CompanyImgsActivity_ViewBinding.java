/*
 * Attaches CompanyImgsActivity to its layout. The constructor finds title_txt, right_btn,
 * img_recyclerView and no_datas_view in source, assigns them to the target's fields and routes
 * right_btn clicks to onViewClicked. unbind clears those fields and the listener, and it throws if
 * called twice.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class CompanyImgsActivity_ViewBinding<T extends CompanyImgsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept after target.rightBtn has been nulled so unbind can still detach the listener from the
     * button.
     */
    private View rightBtnView;

    @UiThread
    public CompanyImgsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
        target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
        rightBtnView = view;
        // The debouncing listener drops repeated taps until the main thread re-enables clicks, so
        // a quick double tap opens UpdateImgActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recyclerView, "field 'imgRecyclerView'", RecyclerView.class);
        target.noDatasView = Utils.findRequiredViewAsType(source, R.id.no_datas_view, "field 'noDatasView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;
        target.rightBtn = null;
        target.imgRecyclerView = null;
        target.noDatasView = null;

        rightBtnView.setOnClickListener(null);
        rightBtnView = null;

        this.target = null;
    }
}
