/*
 * Connects the release-entrustment form's views to ReleaseEntrusActivity and disconnects them
 * again. The constructor resolves each view by id within source. It routes clicks on the submit
 * button, the job type label and the add row to the single onViewClicked(View), which tells them
 * apart by the clicked view's id. unbind nulls each field, removes those three listeners and
 * clears the target, and may run only once per binding.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class ReleaseEntrusActivity_ViewBinding<T extends ReleaseEntrusActivity> implements Unbinder {
    protected T target;
    /**
     * The three clickable views are held here, apart from the activity's fields, so unbind can
     * still reach them to remove their listeners after those fields are nulled.
     */
    private View viewSubmitBtn;
    private View viewJobTypeTxt;
    private View viewAddView;

    public ReleaseEntrusActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The lookup throws if submit_btn is missing, and castView then checks that it is a
        // TextView before it is stored.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        viewSubmitBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v along lets the shared handler branch on v.getId().
                target.onViewClicked(v);
            }
        });

        target.applyCb = Utils.findRequiredViewAsType(source, R.id.apply_cb, "field 'applyCb'", CheckBox.class);
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
        target.jobNameEdit = Utils.findRequiredViewAsType(source, R.id.job_name_edit, "field 'jobNameEdit'", EditText.class);

        view = Utils.findRequiredView(source, R.id.job_type_txt, "field 'jobTypeTxt' and method 'onViewClicked'");
        target.jobTypeTxt = Utils.castView(view, R.id.job_type_txt, "field 'jobTypeTxt'", TextView.class);
        viewJobTypeTxt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.jobContentEdit = Utils.findRequiredViewAsType(source, R.id.job_content_edit, "field 'jobContentEdit'", EditText.class);

        target.companyRecyclerView = Utils.findRequiredViewAsType(source, R.id.company_recyclerView, "field 'companyRecyclerView'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.add_view, "field 'addView' and method 'onViewClicked'");
        target.addView = Utils.castView(view, R.id.add_view, "field 'addView'", LinearLayout.class);
        viewAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a repeated unbind, since target is cleared at the end of this method.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.submitBtn = null;
        target.applyCb = null;
        target.bottomView = null;
        target.jobNameEdit = null;
        target.jobTypeTxt = null;
        target.jobContentEdit = null;
        target.companyRecyclerView = null;
        target.addView = null;
        target.rootView = null;
        target.titleTxt = null;


        // Listeners are detached after the fields are cleared, through the retained view
        // references rather than the now-null fields.
        viewSubmitBtn.setOnClickListener(null);
        viewSubmitBtn = null;

        viewJobTypeTxt.setOnClickListener(null);
        viewJobTypeTxt = null;

        viewAddView.setOnClickListener(null);
        viewAddView = null;

        this.target = null;
    }
}
