/*
 * Binds the activity's title, right button and ability recycler view by id into its fields, and
 * sends right-button clicks to onViewClicked through ButterKnife's DebouncingOnClickListener.
 * unbind nulls those fields, detaches the click listener and clears target, so a second call to
 * unbind throws IllegalStateException.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class JobAbilityActivity_ViewBinding<T extends JobAbilityActivity> implements Unbinder{
    protected T target;

    /**
     * The button is kept so that unbind can remove its listener after the target's field is set to
     * null.
     */
    private View rightBtnView;

    public JobAbilityActivity_ViewBinding(final T target, View source){
        this.target = target;

        View view;
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        // The lookup throws with this description if the right_btn id is missing from source.
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
        target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
        rightBtnView = view;
        // Repeat taps in quick succession are dropped, so the done action does not post or finish
        // twice from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v){
                target.onViewClicked();
            }
        });
        target.abilityRecyclerView = Utils.findRequiredViewAsType(source, R.id.ability_recyclerView, "field " +
                                                                                                            "'abilityRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind(){
        T target = this.target;
        // target is cleared at the end of unbind, so a null here means the bindings were already
        // released.
        if(target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.titleTxt = null;
        target.rightBtn = null;
        target.abilityRecyclerView = null;

        rightBtnView.setOnClickListener(null);
        rightBtnView = null;

        this.target = null;
    }
}
