/*
 * Binds the detail screen's views into the fields of a DepositDetailActivity and wires its back
 * button, then undoes both on unbind. The constructor finds each required view under the given
 * root by id and stores it on the target, so the activity can use those fields only after the
 * constructor has run. unbind() nulls the same fields, detaches the click listener and clears the
 * target, so a second unbind() throws.
 */
package com.tordavel.qingniansupin.ui.account.deposit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class DepositDetailActivity_ViewBinding<T extends DepositDetailActivity> implements Unbinder {
    /**
     * Cleared in unbind(); null means the bindings have already been released.
     */
    protected T target;
    /**
     * Holds the back_btn view, kept only so unbind() can remove the listener set on it.
     */
    private View viewPunish;

    public DepositDetailActivity_ViewBinding(final T t, View view) {
        this.target = t;
        // Each lookup throws if the id is absent from the view tree or the view has another type;
        // the quoted text names the field in that error message.
        t.titleTxt = Utils.findRequiredViewAsType(view, R.id.title_txt, "field 'titleTxt'", TextView.class);
        t.rightBtn = Utils.findRequiredViewAsType(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
        t.typeImg = Utils.findRequiredViewAsType(view, R.id.type_img, "field 'typeImg'", ImageView.class);
        t.detailTitleTxt = Utils.findRequiredViewAsType(view, R.id.detail_title_txt, "field 'detailTitleTxt'", TextView.class);
        t.typeTxt = Utils.findRequiredViewAsType(view, R.id.type_txt, "field 'typeTxt'", TextView.class);
        t.amountTxt = Utils.findRequiredViewAsType(view, R.id.amount_txt, "field 'amountTxt'", TextView.class);
        t.numberTxt = Utils.findRequiredViewAsType(view, R.id.number_txt, "field 'numberTxt'", TextView.class);
        t.withdrawAmountTxt = Utils.findRequiredViewAsType(view, R.id.withdraw_amount_txt, "field 'withdrawAmountTxt'", TextView.class);
        t.chargeAmountTxt = Utils.findRequiredViewAsType(view, R.id.charge_amount_txt, "field 'chargeAmountTxt'", TextView.class);
        t.withdrawStatusTxt = Utils.findRequiredViewAsType(view, R.id.withdraw_status_txt, "field 'withdrawStatusTxt'", TextView.class);
        t.withdrawAccountTxt = Utils.findRequiredViewAsType(view, R.id.withdraw_account_txt, "field 'withdrawAccountTxt'", TextView.class);
        t.withdrawView = Utils.findRequiredViewAsType(view, R.id.withdraw_view, "field 'withdrawView'", LinearLayout.class);
        t.timeTxt = Utils.findRequiredViewAsType(view, R.id.time_txt, "field 'timeTxt'", TextView.class);
        t.remarkTxt = Utils.findRequiredViewAsType(view, R.id.remark_txt, "field 'remarkTxt'", TextView.class);
        t.remarkView = Utils.findRequiredViewAsType(view, R.id.remark_view, "field 'remarkView'", LinearLayout.class);
        t.punishTxt = Utils.findRequiredViewAsType(view, R.id.punish_txt, "field 'punishTxt'", TextView.class);
        t.punishView = Utils.findRequiredViewAsType(view, R.id.punish_view, "field 'punishView'", LinearLayout.class);
        // Found without a cast because no field of the activity keeps this view; only its click is
        // bound.
        View view2 = Utils.findRequiredView(view, R.id.back_btn, "method 'onViewClicked'");
        this.viewPunish = view2;
        // The debouncing listener ignores further taps until the current one has been handled,
        // which guards the handler against double taps.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                t.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T t = this.target;
        // Guards against a second unbind(), which would otherwise dereference a null target.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.titleTxt = null;
        t.rightBtn = null;
        t.typeImg = null;
        t.detailTitleTxt = null;
        t.typeTxt = null;
        t.amountTxt = null;
        t.numberTxt = null;
        t.withdrawAmountTxt = null;
        t.chargeAmountTxt = null;
        t.withdrawStatusTxt = null;
        t.withdrawAccountTxt = null;
        t.withdrawView = null;
        t.timeTxt = null;
        t.remarkTxt = null;
        t.remarkView = null;
        t.punishTxt = null;
        t.punishView = null;
        // The listener is detached before the reference is dropped, so the view no longer holds
        // the anonymous listener that captures the activity.
        this.viewPunish.setOnClickListener(null);
        this.viewPunish = null;
        this.target = null;
    }
}
