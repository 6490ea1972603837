/*
 * Binds the result screen's annotated fields to views found by id in the source view and sends
 * clicks on the two navigation buttons to its onViewClicked. unbind clears every bound field and
 * both listeners and throws if called a second time.
 */
package com.tordavel.qingniansupin.ui.student.job_parttime;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class JobParttimeApplyResultAvtivity_ViewBinding<T extends JobParttimeApplyResultAvtivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listeners once the activity's fields are null.
     */
    private View gotoMyjobsView;
    private View gotoJobsView;

    public JobParttimeApplyResultAvtivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
        target.resultTxt = Utils.findRequiredViewAsType(source, R.id.result_txt, "field 'resultTxt'", TextView.class);
        View view;
        // Looked up as a plain view and then cast, because the same view also gets a listener; the
        // description names both field and method in the error for a missing id.
        view = Utils.findRequiredView(source, R.id.goto_myjobs, "field 'gotoMyjobs' and method 'onViewClicked'");
        target.gotoMyjobs = Utils.castView(view, R.id.goto_myjobs, "field 'gotoMyjobs'", TextView.class);
        gotoMyjobsView = view;
        // Both buttons share onViewClicked, which tells them apart by view id; debouncing drops
        // clicks that follow one too closely.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_jobs, "field 'gotoJobs' and method 'onViewClicked'");
        target.gotoJobs = Utils.castView(view, R.id.goto_jobs, "field 'gotoJobs'", TextView.class);
        gotoJobsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;
        target.rightBtn = null;
        target.resultTxt = null;
        target.gotoMyjobs = null;
        target.gotoJobs = null;
        target.rootView = null;

        // Clearing the listeners removes their reference to the activity through target.
        gotoMyjobsView.setOnClickListener(null);
        gotoMyjobsView = null;
        gotoJobsView.setOnClickListener(null);
        gotoJobsView = null;

        this.target = null;
    }
}
