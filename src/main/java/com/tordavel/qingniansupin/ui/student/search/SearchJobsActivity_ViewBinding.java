/*
 * Binds SearchJobsActivity's annotated fields to views in its layout and routes clicks on four of
 * them to onViewClicked. The constructor looks up each view by id, casts it to the field's type
 * and stores it on the target; unbind later clears those fields and removes the click listeners.
 * Each instance can be unbound only once.
 */
package com.tordavel.qingniansupin.ui.student.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class SearchJobsActivity_ViewBinding<T extends SearchJobsActivity> implements Unbinder {
    /**
     * Null once unbind has run; a second unbind then throws.
     */
    protected T target;

    /**
     * References to the four clickable views, kept so unbind can detach their listeners after the
     * target's fields are cleared.
     */
    private View searchViewClick;
    private View rightBtnClick;
    private View hasHistoryClick;
    private View deleteBtnClick;

    public SearchJobsActivity_ViewBinding(final T target, View view) {
        this.target = target;

        target.left = Utils.findRequiredViewAsType(view, R.id.left, "field 'left'", LinearLayout.class);
        target.seachEdit = Utils.findRequiredViewAsType(view, R.id.seach_edit, "field 'seachEdit'", EditText.class);
        // findRequiredView fails at once if the layout has no view with this id, and castView
        // fails if the view is not of the field's type, so a layout change shows up when the
        // screen is bound.
        View view1 = Utils.findRequiredView(view, R.id.search_view, "field 'searchView' and method 'onViewClicked'");
        target.searchView = Utils.castView(view1, R.id.search_view, "field 'searchView'", RelativeLayout.class);
        searchViewClick = view1;
        // ButterKnife's DebouncingOnClickListener ignores a click that comes before the previous
        // one has been handled, so a quick double tap calls onViewClicked once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
        target.rightBtn = Utils.castView(view2, R.id.right_btn, "field 'rightBtn'", TextView.class);
        rightBtnClick = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.historyRecyclerView = Utils.findRequiredViewAsType(view, R.id.history_recyclerView, "field 'historyRecyclerView'", RecyclerView.class);
        target.hasNoHistory = Utils.findRequiredViewAsType(view, R.id.has_no_history, "field 'hasNoHistory'", LinearLayout.class);
        View view3 = Utils.findRequiredView(view, R.id.has_history, "field 'hasHistory' and method 'onViewClicked'");
        target.hasHistory = Utils.castView(view3, R.id.has_history, "field 'hasHistory'", LinearLayout.class);
        hasHistoryClick = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.delete_btn, "field 'deleteBtn' and method 'onViewClicked'");
        target.deleteBtn = Utils.castView(view4, R.id.delete_btn, "field 'deleteBtn'", ImageView.class);
        deleteBtnClick = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind after the target reference has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.left = null;
        target.seachEdit = null;
        target.searchView = null;
        target.rightBtn = null;
        target.historyRecyclerView = null;
        target.hasNoHistory = null;
        target.hasHistory = null;
        target.deleteBtn = null;

        // Listeners are removed because the views may outlive this binding; setting the fields to
        // null afterwards drops the references.
        searchViewClick.setOnClickListener(null);
        searchViewClick = null;
        rightBtnClick.setOnClickListener(null);
        rightBtnClick = null;
        hasHistoryClick.setOnClickListener(null);
        hasHistoryClick = null;
        deleteBtnClick.setOnClickListener(null);
        deleteBtnClick = null;

        this.target = null;
    }
}
