/*
 * Full-screen bottom popup offering take photo, pick from album and cancel. Callers attach
 * handlers to the first two and show it over a parent view, while cancel only closes it. The
 * button fields and the PopupWindow are public so callers can reach them directly.
 */
package com.tordavel.qingniansupin.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tordavel.qingniansupin.R;

public class TakePhotoPopup {

    private View contentView;
    public LinearLayout takePhotoBtn,albumBtn;
    private TextView cancelBtn;
    public PopupWindow popupWindow;

    public TakePhotoPopup(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.takephoto_layout, null);
        takePhotoBtn = (LinearLayout) contentView.findViewById(R.id.takephoto_btn);
        albumBtn = (LinearLayout) contentView.findViewById(R.id.album_btn);
        cancelBtn = (TextView) contentView.findViewById(R.id.cancel_btn);
        // Sizing the window to MATCH_PARENT in both directions lets the translucent black
        // background set below act as a dim overlay across the whole screen, with the layout's
        // buttons drawn on top of it.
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
     * Each setter replaces any earlier click listener on its button and then calls dismiss on the
     * popup.
     */
    public void setTakePhotoListener(View.OnClickListener takePhotoListener) {
        takePhotoBtn.setOnClickListener(takePhotoListener);
        dismiss();
    }

    public void setAlbumListener(View.OnClickListener albumListener) {
        albumBtn.setOnClickListener(albumListener);
        dismiss();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * Anchors to the window that holds parent, at its bottom edge with no x or y offset.
     */
    public void show(View parent) {
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

}
