/*
 * Full-screen bottom popup with confirm and cancel buttons. Cancel closes it, and confirm runs
 * whatever listener the caller registers.
 */
package com.tordavel.qingniansupin.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tordavel.qingniansupin.R;

public class UnboundPopup {

    private View contentView;
    public TextView confirmBtn, cancelBtn;
    public PopupWindow popupWindow;

    public UnboundPopup(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.unbound_pop_layout, null);
        confirmBtn = (TextView) contentView.findViewById(R.id.confirm_btn);
        cancelBtn = (TextView) contentView.findViewById(R.id.cancel_btn);
        // Focusable with outside touch enabled, and MATCH_PARENT in both sizes so the #66000000
        // background dims the full screen behind the buttons.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Unlike cancel, confirm does not close the popup by itself, so the listener passed in has to
     * call dismiss if the popup should go away.
     */
    public void setConfirmListener(View.OnClickListener onClickListener) {
        confirmBtn.setOnClickListener(onClickListener);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void show(View parent) {
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

}
