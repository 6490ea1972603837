/*
 * Binds TalentChoosePositiontypeActivity's views with ButterKnife helpers. The constructor looks
 * up each required view in source and assigns it to the activity's fields. It also sends clicks on
 * the no-limit text and the right button to onViewClicked through debouncing listeners. The two
 * clickable views are kept here so unbind can detach their listeners; unbind then nulls every
 * bound field, and it may run only once.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class TalentChoosePositiontypeActivity_ViewBinding<T extends TalentChoosePositiontypeActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove this view's click listener.
     */
    private View noLimitView;
    private View rightBtnView;




    public TalentChoosePositiontypeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        // findRequiredView throws with this description if the id is missing, naming both the
        // field and the click method that need the view.
        View noLimitTxtView = Utils.findRequiredView(source, R.id.no_limit_txt, "field 'noLimitTxt' and method 'onViewClicked'");
        target.noLimitTxt = Utils.castView(noLimitTxtView, R.id.no_limit_txt, "field 'noLimitTxt'", TextView.class);
        this.noLimitView = noLimitTxtView;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap doesn't run
        // onViewClicked twice.
        noLimitTxtView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View rightBtnTxtView = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
        target.rightBtn = Utils.castView(rightBtnTxtView, R.id.right_btn, "field 'rightBtn'", TextView.class);
        this.rightBtnView = rightBtnTxtView;
        rightBtnTxtView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.positionRecyclerView = Utils.findRequiredViewAsType(source, R.id.position_recycler_view, "field 'positionRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already nulled and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;
        target.noLimitTxt = null;
        target.rightBtn = null;
        target.positionRecyclerView = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity.
        this.noLimitView.setOnClickListener(null);
        this.noLimitView = null;
        this.rightBtnView.setOnClickListener(null);
        this.rightBtnView = null;
        this.target = null;
    }
}
