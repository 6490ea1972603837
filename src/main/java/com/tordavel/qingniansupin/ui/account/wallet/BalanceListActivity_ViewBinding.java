/*
 * Binds BalanceListActivity's annotated view fields from the inflated root view and routes clicks
 * on the date button to onViewClicked. It passes the clicked view so the activity can switch on
 * its id. Every lookup is required and throws when an id is missing or has the wrong type. unbind
 * nulls each bound field, removes the click listener and clears the target, after which a second
 * unbind throws.
 */
package com.tordavel.qingniansupin.ui.account.wallet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;

public class BalanceListActivity_ViewBinding<T extends BalanceListActivity> implements Unbinder {
    protected T target;

    /**
     * Date button held as a plain View, kept so unbind can detach its listener.
     */
    private View viewRightImgBtn;

    public BalanceListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
        target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'dateTxt'", TextView.class);
        target.incomeTxt = Utils.findRequiredViewAsType(source, R.id.income_txt, "field 'incomeTxt'", TextView.class);
        target.expenseTxt = Utils.findRequiredViewAsType(source, R.id.expense_txt, "field 'expenseTxt'", TextView.class);
        target.nodatasTxt = Utils.findRequiredViewAsType(source, R.id.nodatas_txt, "field 'nodatasTxt'", TextView.class);
        target.noDatasView = Utils.findRequiredViewAsType(source, R.id.no_datas_view, "field 'noDatasView'", LinearLayout.class);
        target.depositRecyclerview = Utils.findRequiredViewAsType(source, R.id.deposit_recyclerview, "field 'depositRecyclerview'", RecyclerView.class);
        target.hasDataView = Utils.findRequiredViewAsType(source, R.id.has_data_view, "field 'hasDataView'", LinearLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
        // Looked up once as a View and then cast, so the same instance serves both as the field
        // and as the click source.
        viewRightImgBtn = Utils.findRequiredView(source, R.id.right_img_btn, "field 'rightImgBtn' and method 'onViewClicked'");
        target.rightImgBtn = Utils.castView(viewRightImgBtn, R.id.right_img_btn, "field 'rightImgBtn'", LinearLayout.class);
        // Debouncing swallows repeat taps until its posted re-enable runs, so one quick double tap
        // opens the date popup only once.
        viewRightImgBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v lets onViewClicked match R.id.right_img_btn in its switch.
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target doubles as the cleared flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;
        target.rightBtn = null;
        target.dateTxt = null;
        target.incomeTxt = null;
        target.expenseTxt = null;
        target.nodatasTxt = null;
        target.noDatasView = null;
        target.depositRecyclerview = null;
        target.hasDataView = null;
        target.rootView = null;
        target.refreshLayout = null;
        target.rightImg = null;
        target.rightImgBtn = null;

        // Detaching the listener releases the anonymous class that captured the activity.
        viewRightImgBtn.setOnClickListener(null);
        viewRightImgBtn = null;

        this.target = null;
    }
}
