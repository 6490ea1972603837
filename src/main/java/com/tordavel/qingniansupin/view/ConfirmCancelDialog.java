package com.tordavel.qingniansupin.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tordavel.qingniansupin.R;

/**
 * What the confirm-and-cancel dialogs share: a Dialog on their layout, whose confirm_btn and
 * cancel_btn taps only call the action set for them; a button with none simply closes the dialog.
 */
abstract class ConfirmCancelDialog {
    Context context;
    Dialog dialog;
    TextView confirmText, cancelText;
    private Runnable confirmAction, cancelAction;

    ConfirmCancelDialog(Context context, int layout) {
        this.context = context;
        dialog = new Dialog(this.context, R.style.mydialog);
        dialog.setContentView(layout);
        confirmText = (TextView) dialog.findViewById(R.id.confirm_btn);
        cancelText = (TextView) dialog.findViewById(R.id.cancel_btn);

        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runOrDismiss(confirmAction);
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runOrDismiss(cancelAction);
            }
        });
    }

    private void runOrDismiss(Runnable action) {
        if (action != null) {
            action.run();
        } else {
            dismiss();
        }
    }

    /** What a confirm tap does (a listener's call); null closes the dialog. */
    void setConfirmAction(Runnable action) {
        confirmAction = action;
    }

    /** What a cancel tap does (a listener's call); null closes the dialog. */
    void setCancelAction(Runnable action) {
        cancelAction = action;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
