package com.tordavel.qingniansupin.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tordavel.qingniansupin.R;

/**
 * Multi-line input for a company introduction, with confirm and cancel buttons. Taps only call
 * the listeners; getText() reads what was typed.
 */
public class IntroInputDialog {
    Context context;
    Dialog dialog;
    EditText introEdit;
    TextView confirmText, cancelText;
    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;

    public IntroInputDialog(Context context) {
        this.context = context;
        dialog = new Dialog(this.context, R.style.mydialog);
        dialog.setContentView(R.layout.dialog_intro_input);
        introEdit = (EditText) dialog.findViewById(R.id.intro_edit);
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

    public String getText() {
        return introEdit.getText().toString().trim();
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
