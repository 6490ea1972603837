/*
 * Wraps an Android Dialog built from a fixed layout with confirm and cancel areas, passing each
 * tap to a caller-supplied callback and then closing the dialog. Callers construct it, register
 * both listeners, then call show; the two text views are looked up here but their text is never
 * changed.
 */
package com.tordavel.qingniansupin.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordavel.qingniansupin.R;

public class ConfirmDialog2 {
    Context context;
    Dialog dialog;
    TextView confirmText, cancelText;
    LinearLayout confirmView, cancelView;
    ConfirmListener confirmListener;
    CancelListener cancelListener;

    /**
     * Builds the dialog and wires both click areas during construction, so each listener field is
     * read only when a tap happens and can be set after the constructor returns.
     */
    public ConfirmDialog2(Context context) {
        this.context = context;
        dialog = new Dialog(this.context, R.style.mydialog);
        dialog.setContentView(R.layout.my_register_dialog);
        confirmText = (TextView) dialog.findViewById(R.id.txt_queding);
        cancelText = (TextView) dialog.findViewById(R.id.txt_quxiao);
        confirmView = (LinearLayout) dialog.findViewById(R.id.queding_view);
        cancelView = (LinearLayout) dialog.findViewById(R.id.quxiao_view);

        confirmView = (LinearLayout) dialog.findViewById(R.id.queding_view);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called with no null check, so setConfirmListener must run before
                // the user can tap; the dialog closes after the callback returns.
                confirmListener.onConfirm();
                dismiss();
            }
        });

        //取消事件

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same rule holds here: setCancelListener must be called before the dialog is
                // shown.
                cancelListener.onCancel();
                dismiss();
            }
        });
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }
}
