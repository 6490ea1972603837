/*
 * Binds the school search screen's views for ButterKnife. The constructor looks up each view by id
 * in source and stores it in the activity's matching field. It attaches a debouncing click
 * listener to the right button, the "other school" text and the submit button, and each listener
 * forwards to onViewClicked. unbind nulls those fields and detaches the listeners, and it must be
 * called at most once.
 */
package com.tordavel.qingniansupin.ui.student.userinfocomplete;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class EducatonSearchSchoolActivity_ViewBinding<T extends EducatonSearchSchoolActivity>
        implements Unbinder {
    /**
     * Held until unbind; it is set to null there, and that null marks the bindings as cleared.
     */
    protected T target;

    /**
     * These three views are kept only so that unbind can remove their click listeners.
     */
    private View rightBtnView;

    private View otherSchoolTxtView;

    private View submitBtnView;

    /**
     * If a required id is missing from source, the lookup fails and the description string names
     * the field in the error; the cast checks the view's type the same way.
     */
    public EducatonSearchSchoolActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'",
                TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
        target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
        rightBtnView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap on the right button does not post the selection twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'",
                EditText.class);
        target.schoolListview = Utils.findRequiredViewAsType(source, R.id.school_listview, "field 'schoolListview'",
                RecyclerView.class);
        target.hasDataView = Utils.findRequiredViewAsType(source, R.id.has_data_view, "field 'hasDataView'",
                LinearLayout.class);
        target.nodatasView = Utils.findRequiredViewAsType(source, R.id.nodatas_view, "field 'nodatasView'",
                LinearLayout.class);
        target.nodatasView1 = Utils.findRequiredViewAsType(source, R.id.nodatas_view1, "field 'nodatasView1'",
                LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.other_school_txt, "field 'otherSchoolTxt' and method 'onViewClicked'");
        target.otherSchoolTxt = Utils.castView(view, R.id.other_school_txt, "field 'otherSchoolTxt'",
                TextView.class);
        otherSchoolTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        submitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.otherSchoolEdit = Utils.findRequiredViewAsType(source, R.id.other_school_edit, "field 'otherSchoolEdit'",
                EditText.class);
        target.otherSchoolView = Utils.findRequiredViewAsType(source, R.id.other_school_view, "field 'otherSchoolView'",
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws, which makes double unbinding fail loudly.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;
        target.rightBtn = null;
        target.searchEdit = null;
        target.schoolListview = null;
        target.hasDataView = null;
        target.nodatasView = null;
        target.nodatasView1 = null;
        target.otherSchoolTxt = null;
        target.submitBtn = null;
        target.otherSchoolEdit = null;
        target.otherSchoolView = null;

        // Removing the listeners drops their reference to the activity, so the views no longer
        // keep it reachable.
        rightBtnView.setOnClickListener(null);
        rightBtnView = null;
        otherSchoolTxtView.setOnClickListener(null);
        otherSchoolTxtView = null;
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;

        this.target = null;
    }
}
