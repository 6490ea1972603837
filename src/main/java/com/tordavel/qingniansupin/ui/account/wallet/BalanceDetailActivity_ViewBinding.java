/*
 * Binds BalanceDetailActivity's annotated view fields by looking up each id in the given root
 * view, and wires clicks on the related container to the activity's onViewClicked. The constructor
 * must run after the layout is inflated, because every lookup is required and fails when an id is
 * missing or has the wrong type. unbind reverses this: it nulls every bound field, detaches the
 * click listener and drops the target, so the activity no longer reaches its views through these
 * fields.
 */
package com.tordavel.qingniansupin.ui.account.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class BalanceDetailActivity_ViewBinding<T extends BalanceDetailActivity> implements Unbinder {
    /**
     * Activity whose fields are filled; it becomes null after unbind, which marks this binding as
     * cleared.
     */
    protected T target;

    /**
     * Raw view of the related container, kept separately so unbind can remove the listener it was
     * given.
     */
    private View viewXiangguan;

    public BalanceDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the field when the id is absent
        // or the view has the wrong type, so a layout change breaks binding at once rather than
        // leaving a null field.
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
        target.typeImg = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'typeImg'", ImageView.class);
        target.detailTitleTxt = Utils.findRequiredViewAsType(source, R.id.detail_title_txt, "field 'detailTitleTxt'", TextView.class);
        target.typeTxt = Utils.findRequiredViewAsType(source, R.id.type_txt, "field 'typeTxt'", TextView.class);
        target.amountTxt = Utils.findRequiredViewAsType(source, R.id.amount_txt, "field 'amountTxt'", TextView.class);
        target.numberTxt = Utils.findRequiredViewAsType(source, R.id.number_txt, "field 'numberTxt'", TextView.class);
        target.withdrawAmountTxt = Utils.findRequiredViewAsType(source, R.id.withdraw_amount_txt, "field 'withdrawAmountTxt'", TextView.class);
        target.chargeAmountTxt = Utils.findRequiredViewAsType(source, R.id.charge_amount_txt, "field 'chargeAmountTxt'", TextView.class);
        target.withdrawStatusTxt = Utils.findRequiredViewAsType(source, R.id.withdraw_status_txt, "field 'withdrawStatusTxt'", TextView.class);
        target.withdrawAccountTxt = Utils.findRequiredViewAsType(source, R.id.withdraw_account_txt, "field 'withdrawAccountTxt'", TextView.class);
        target.withdrawView = Utils.findRequiredViewAsType(source, R.id.withdraw_view, "field 'withdrawView'", LinearLayout.class);
        target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
        target.remarkTxt = Utils.findRequiredViewAsType(source, R.id.remark_txt, "field 'remarkTxt'", TextView.class);
        target.remarkView = Utils.findRequiredViewAsType(source, R.id.remark_view, "field 'remarkView'", LinearLayout.class);
        target.xiangguanTxt = Utils.findRequiredViewAsType(source, R.id.xiangguan_txt, "field 'xiangguanTxt'", TextView.class);
        // This view is both a field and a click source, so it is looked up once as a plain View
        // and then cast, letting the same instance receive the listener.
        viewXiangguan = Utils.findRequiredView(source, R.id.xiangguan_view, "field 'xiangguanView' and method 'onViewClicked'");
        target.xiangguanView = Utils.castView(viewXiangguan, R.id.xiangguan_view, "field 'xiangguanView'", LinearLayout.class);
        // The debouncing listener ignores further clicks until a re-enable it posts to the view
        // has run, so a quick double tap calls onViewClicked once.
        viewXiangguan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;
        target.rightBtn = null;
        target.typeImg = null;
        target.detailTitleTxt = null;
        target.typeTxt = null;
        target.amountTxt = null;
        target.numberTxt = null;
        target.withdrawAmountTxt = null;
        target.chargeAmountTxt = null;
        target.withdrawStatusTxt = null;
        target.withdrawAccountTxt = null;
        target.withdrawView = null;
        target.timeTxt = null;
        target.remarkTxt = null;
        target.remarkView = null;
        target.xiangguanTxt = null;
        target.xiangguanView = null;

        // Removing the listener drops the anonymous class that captured the activity, so the view
        // stops referencing it.
        viewXiangguan.setOnClickListener(null);
        viewXiangguan = null;

        this.target = null;
    }
}
