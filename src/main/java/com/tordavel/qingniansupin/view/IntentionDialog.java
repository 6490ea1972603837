package com.tordavel.qingniansupin.view;

import android.content.Context;
import android.widget.TextView;

import com.tordavel.qingniansupin.R;

/**
 * Invites a student to set job intentions: a line of text, a confirm button that leads to the
 * intention screen and a cancel button. Taps only call the listeners.
 */
public class IntentionDialog extends ConfirmCancelDialog {
    TextView contentText;

    public IntentionDialog(Context context) {
        super(context, R.layout.dialog_intention);
        contentText = (TextView) dialog.findViewById(R.id.content_txt);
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

    public void setOnConfirmListener(final OnConfirmListener confirmListener) {
        setConfirmAction(confirmListener == null ? null : new Runnable() {
            @Override
            public void run() {
                confirmListener.onConfirm();
            }
        });
    }

    public void setOnCancelListener(final OnCancelListener cancelListener) {
        setCancelAction(cancelListener == null ? null : new Runnable() {
            @Override
            public void run() {
                cancelListener.onCancel();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
