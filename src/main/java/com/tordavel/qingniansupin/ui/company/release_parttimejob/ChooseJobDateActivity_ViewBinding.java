/*
 * Binds ChooseJobDateActivity's annotated fields to views in the layout and connects the header
 * button to onViewClicked. The constructor looks up each required view by id and casts it to the
 * field's type. unbind clears those fields and the click listener. An instance can be unbound only
 * once.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.tordavel.qingniansupin.R;

public class ChooseJobDateActivity_ViewBinding<T extends ChooseJobDateActivity> implements Unbinder {
    protected T target;

    private View rightBtnView;

    public ChooseJobDateActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        View view;
        // The button view is kept in rightBtnView so that unbind can remove its listener. The
        // debouncing listener drops rapid repeat taps before they reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
        target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
        rightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
        target.rightImgBtn = Utils.findRequiredViewAsType(source, R.id.right_img_btn, "field 'rightImgBtn'", LinearLayout.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
        target.timeRecyclerview = Utils.findRequiredViewAsType(source, R.id.time_recyclerview, "field 'timeRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws this exception, because target is set to null at the end of
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;
        target.rightBtn = null;
        target.rightImg = null;
        target.rightImgBtn = null;
        target.calendarView = null;
        target.timeRecyclerview = null;

        // The listener is removed so the view no longer holds a reference to the activity through
        // the click callback.
        rightBtnView.setOnClickListener(null);
        rightBtnView = null;

        this.target = null;
    }
}
