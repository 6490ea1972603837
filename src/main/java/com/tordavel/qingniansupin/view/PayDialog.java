package com.tordavel.qingniansupin.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordavel.qingniansupin.R;

/**
 * Bottom sheet that shows the amount to pay and the ways to pay it: Alipay, WeChat Pay and the
 * account balance. Each way only runs the caller's listener; the caller closes the sheet when the
 * payment is handed off. The balance row stays hidden until a balance listener is set, so a
 * screen that recharges the balance does not offer it.
 */
public class PayDialog {
    Context context;
    Dialog dialog;
    ImageView closeBtn;
    TextView amountText;
    LinearLayout alipayBtn, wechatBtn, balanceBtn;

    public PayDialog(Context context) {
        this.context = context;
        dialog = new Dialog(this.context, R.style.mydialog);
        dialog.setContentView(R.layout.dialog_pay);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.popwin_anim_style);
        }
        closeBtn = (ImageView) dialog.findViewById(R.id.close_btn);
        amountText = (TextView) dialog.findViewById(R.id.amount_txt);
        alipayBtn = (LinearLayout) dialog.findViewById(R.id.alipay_btn);
        wechatBtn = (LinearLayout) dialog.findViewById(R.id.wechat_btn);
        balanceBtn = (LinearLayout) dialog.findViewById(R.id.balance_btn);
        balanceBtn.setVisibility(View.GONE);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * false keeps the back key and outside taps from closing the sheet.
     */
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    /**
     * The text is shown as given, so a caller that wants a currency sign passes it in.
     */
    public void setPayAmount(String amount) {
        amountText.setText(amount);
    }

    public void setOnAlipayClickListener(View.OnClickListener listener) {
        alipayBtn.setOnClickListener(listener);
    }

    public void setOnWechatPayClickListener(View.OnClickListener listener) {
        wechatBtn.setOnClickListener(listener);
    }

    public void setOnBalancePayClickListener(View.OnClickListener listener) {
        balanceBtn.setOnClickListener(listener);
        balanceBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the close button's default, which only closes the sheet.
     */
    public void setOnCloseClickListener(View.OnClickListener listener) {
        closeBtn.setOnClickListener(listener);
    }

    /**
     * A dialog needs no anchor; parent is taken so the sheet is shown like the other popups.
     */
    public void show(View parent) {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
