/*
 * Binds five views of the Alipay detail screen into an AliPayDetailActivity and sends clicks on
 * the modification button to its no-argument onViewClicked. unbind nulls the fields, removes that
 * listener through the kept modificationBtnView reference, and clears target, so a second call
 * throws.
 */
package com.tordavel.qingniansupin.ui.account.paymentid;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class AliPayDetailActivity_ViewBinding<T extends AliPayDetailActivity> implements Unbinder {
    protected T target;

    private View modificationBtnView;

    public AliPayDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
        target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
        target.accountTxt = Utils.findRequiredViewAsType(source, R.id.account_txt, "field 'accountTxt'", TextView.class);
        // Found untyped, then cast for the field and also stored, so unbind can still detach the
        // listener after modificationBtn is nulled.
        View modificationBtn = Utils.findRequiredView(source, R.id.modification_btn, "field 'modificationBtn' and method 'onViewClicked'");
        target.modificationBtn = Utils.castView(modificationBtn, R.id.modification_btn, "field 'modificationBtn'", TextView.class);
        modificationBtnView = modificationBtn;
        // The handler ignores the clicked view because the target method takes no parameters. The
        // debouncer still drops rapid repeat taps.
        modificationBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target marks an unbind that already finished.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;
        target.rightBtn = null;
        target.nameTxt = null;
        target.accountTxt = null;
        target.modificationBtn = null;

        modificationBtnView.setOnClickListener(null);
        modificationBtnView = null;

        this.target = null;
    }
}
