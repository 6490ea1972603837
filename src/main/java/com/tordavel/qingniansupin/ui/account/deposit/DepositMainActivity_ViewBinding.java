/*
 * Binds the main deposit screen's views into a DepositMainActivity and routes taps on five of them
 * to its single onViewClicked(View), which tells them apart by id. Each clickable view is kept in
 * its own field so unbind() can detach its listener. unbind() then nulls the target's fields and
 * the target itself, so a second call throws.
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

public class DepositMainActivity_ViewBinding<T extends DepositMainActivity> implements Unbinder {
    protected T target;
    /**
     * One field per clickable view, set in the constructor and cleared in unbind().
     */
    private View viewTitleTxt;
    private View viewRightBtn;
    private View viewRechargeBtn;
    private View viewWithdrawBtn;
    private View viewAccountBtn;

    /**
     * t is final so the anonymous listeners below can call back into it.
     */
    public DepositMainActivity_ViewBinding(final T t, View view) {
        this.target = t;
        // findRequiredView throws if the id is absent, and castView then checks the type, so this
        // view is both stored in a field and given a listener.
        View view2 = Utils.findRequiredView(view, R.id.title_txt, "field 'titleTxt' and method 'onViewClicked'");
        t.titleTxt = Utils.castView(view2, R.id.title_txt, "field 'titleTxt'", TextView.class);
        this.viewTitleTxt = view2;
        // Passes the tapped view through so the activity's switch can branch on its id; the
        // debouncing base ignores repeat taps until the current one has been handled.
        view2.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view) {
                t.onViewClicked(view);
            }
        });
        // view2 is reused for each clickable view, so its value is copied into a dedicated field
        // before the next lookup.
        view2 = Utils.findRequiredView(view, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
        t.rightBtn = Utils.castView(view2, R.id.right_btn, "field 'rightBtn'", TextView.class);
        this.viewRightBtn = view2;
        view2.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view) {
                t.onViewClicked(view);
            }

        });
        // Plain display views need only a typed lookup and no listener.
        t.depositTxt = Utils.findRequiredViewAsType(view, R.id.deposit_txt, "field 'depositTxt'", TextView.class);
        view2 = Utils.findRequiredView(view, R.id.recharge_btn_view, "field 'rechargeBtnView' and method 'onViewClicked'");
        t.rechargeBtnView = Utils.castView(view2, R.id.recharge_btn_view, "field 'rechargeBtnView'", LinearLayout.class);
        this.viewRechargeBtn = view2;
        view2.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view) {
                t.onViewClicked(view);
            }

        });
        view2 = Utils.findRequiredView(view, R.id.withdraw_btn_view, "field 'withdrawBtnView' and method 'onViewClicked'");
        t.withdrawBtnView = Utils.castView(view2, R.id.withdraw_btn_view, "field 'withdrawBtnView'", LinearLayout.class);
        this.viewWithdrawBtn = view2;
        view2.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view) {
                t.onViewClicked(view);
            }

        });
        t.tishiTxt = Utils.findRequiredViewAsType(view, R.id.tishi_txt, "field 'tishiTxt'", TextView.class);
        t.withdrawBtnImg = Utils.findRequiredViewAsType(view, R.id.withdraw_btn_img, "field 'withdrawBtnImg'", ImageView.class);
        t.withdrawBtnTxt = Utils.findRequiredViewAsType(view, R.id.withdraw_btn_txt, "field 'withdrawBtnTxt'", TextView.class);
        view2 = Utils.findRequiredView(view, R.id.account_btn_view, "field 'accountBtnView' and method 'onViewClicked'");
        t.accountBtnView = Utils.castView(view2, R.id.account_btn_view, "field 'accountBtnView'", LinearLayout.class);
        this.viewAccountBtn = view2;
        // The activity's handler opens the payout account screen for this view.
        view2.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view) {
                t.onViewClicked(view);
            }

        });
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            // A null target means the bindings were already released.
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.titleTxt = null;
        t.rightBtn = null;
        t.depositTxt = null;
        t.rechargeBtnView = null;
        t.withdrawBtnView = null;
        t.tishiTxt = null;
        t.withdrawBtnImg = null;
        t.withdrawBtnTxt = null;
        t.accountBtnView = null;
        // Listeners are detached before the references are dropped, so the views stop holding the
        // anonymous listeners that capture the activity.
        this.viewTitleTxt.setOnClickListener(null);
        this.viewTitleTxt = null;
        this.viewRightBtn.setOnClickListener(null);
        this.viewRightBtn = null;
        this.viewRechargeBtn.setOnClickListener(null);
        this.viewRechargeBtn = null;
        this.viewWithdrawBtn.setOnClickListener(null);
        this.viewWithdrawBtn = null;
        this.viewAccountBtn.setOnClickListener(null);
        this.viewAccountBtn = null;
        this.target = null;
    }
}
