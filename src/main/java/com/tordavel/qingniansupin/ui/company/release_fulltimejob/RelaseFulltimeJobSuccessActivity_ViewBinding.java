/*
 * Wires the success screen's title text and detail button onto its activity's fields, and sends
 * button clicks to the activity's onViewClicked through a debouncing listener. unbind undoes all
 * of it and can run only once per binding.
 */
package com.tordavel.qingniansupin.ui.company.release_fulltimejob;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class RelaseFulltimeJobSuccessActivity_ViewBinding<T extends RelaseFulltimeJobSuccessActivity> implements Unbinder {
    protected T target;
    private View toDetailBtnView;

    public RelaseFulltimeJobSuccessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.to_detail_btn, "field 'toDetailBtn' and method 'onViewClicked'");
        target.toDetailBtn = Utils.castView(view, R.id.to_detail_btn, "field 'toDetailBtn'", TextView.class);
        // The raw view is kept so that unbind can detach the click listener after the target's
        // field has been nulled.
        toDetailBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails fast instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;
        target.toDetailBtn = null;

        toDetailBtnView.setOnClickListener(null);
        toDetailBtnView = null;

        this.target = null;
    }
}
