/*
 * Connects the balance-withdraw screen's widgets to its activity. The constructor looks up each
 * view by id inside source and stores it in the matching activity field. It also gives the choose
 * and submit views click listeners that call back into the activity. unbind reverses all of this:
 * it clears every field and listener and nulls target, so the binding can be undone only once.
 */
package com.tordavel.qingniansupin.ui.account.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class BalanceWithdrawActivity_ViewBinding<T extends BalanceWithdrawActivity> implements Unbinder {
    protected T target;

    private View chooseViewBtnView;
    private View submitBtnView;

    public BalanceWithdrawActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws an exception that quotes the description string when the id
        // is absent or the view has a different type.
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
        target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
        target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
        target.noTxt = Utils.findRequiredViewAsType(source, R.id.no_txt, "field 'noTxt'", TextView.class);
        // The view is looked up as a plain View first, so one object can be cast for the field,
        // kept for unbind and given the listener.
        View view = Utils.findRequiredView(source, R.id.choose_view_btn, "field 'chooseViewBtn' and method 'onViewClicked'");
        target.chooseViewBtn = Utils.castView(view, R.id.choose_view_btn, "field 'chooseViewBtn'", LinearLayout.class);
        chooseViewBtnView = view;
        // Both clickable views call the same onViewClicked with the clicked view, so the activity
        // has to tell them apart by v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.balanceTxt = Utils.findRequiredViewAsType(source, R.id.balance_txt, "field 'balanceTxt'", TextView.class);
        target.moneyEdit = Utils.findRequiredViewAsType(source, R.id.money_edit, "field 'moneyEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        submitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind nulls target, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;
        target.rightBtn = null;
        target.imgView = null;
        target.nameTxt = null;
        target.noTxt = null;
        target.chooseViewBtn = null;
        target.balanceTxt = null;
        target.moneyEdit = null;
        target.submitBtn = null;
        target.rootView = null;

        // Each listener reaches the activity through the captured target, so it is removed here to
        // drop that link along with the field references.
        chooseViewBtnView.setOnClickListener(null);
        chooseViewBtnView = null;
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;

        this.target = null;
    }
}
