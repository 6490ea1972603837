/*
 * Binds the confirmation screen's annotated fields to views found by id in the source view, and
 * routes clicks on the cancel and submit buttons to the activity's onViewClicked. unbind clears
 * the fields and both listeners and may be called only once.
 */
package com.tordavel.qingniansupin.ui.student.job_parttime;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class JobParttimeApplyAvtivity_ViewBinding<T extends JobParttimeApplyAvtivity> implements Unbinder {
    protected T target;

    /**
     * The two button views are kept so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View cancelBtnView;
    private View submitBtnView;

    public JobParttimeApplyAvtivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
        View view;
        // The buttons are found as plain views first because each also needs a listener; the
        // description names both field and method for the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
        target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
        cancelBtnView = view;
        // The debouncing listener drops clicks that follow one too closely, which keeps a quick
        // double tap from reaching onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        submitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
        target.applyEndtime = Utils.findRequiredViewAsType(source, R.id.apply_endtime, "field 'applyEndtime'", TextView.class);
        target.applyContent = Utils.findRequiredViewAsType(source, R.id.apply_content, "field 'applyContent'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared at the end, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;
        target.rightBtn = null;
        target.topView = null;
        target.cancelBtn = null;
        target.submitBtn = null;
        target.bottomView = null;
        target.applyEndtime = null;
        target.applyContent = null;

        // Removing the listeners drops the anonymous classes' hold on the activity through target.
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;

        this.target = null;
    }
}
