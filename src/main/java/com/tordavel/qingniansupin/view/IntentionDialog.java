package com.tordavel.qingniansupin.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tordavel.qingniansupin.R;

/**
 * Invites a student to set job intentions: a line of text, a confirm button that leads to the
 * intention screen and a cancel button. Taps only call the listeners.
 */
public class IntentionDialog {
    Context context;
    Dialog dialog;
    TextView contentText, confirmText, cancelText;
    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;

    public IntentionDialog(Context context) {
        this.context = context;
        dialog = new Dialog(this.context, R.style.mydialog);
        dialog.setContentView(R.layout.dialog_intention);
        contentText = (TextView) dialog.findViewById(R.id.content_txt);
        confirmText = (TextView) dialog.findViewById(R.id.confirm_btn);
        cancelText = (TextView) dialog.findViewById(R.id.cancel_btn);

        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                } else {
                    dismiss();
                }
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                } else {
                    dismiss();
                }
            }
        });
    }

    public void setContent(String content) {
        contentText.setText(content);
    }

    public void setConfirmText(String text) {
        confirmText.setText(text);
    }

    /**
     * false keeps the back key and outside taps from closing the dialog; only the buttons can.
     */
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
