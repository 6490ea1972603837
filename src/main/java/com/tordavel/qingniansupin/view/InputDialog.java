package com.tordavel.qingniansupin.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tordavel.qingniansupin.R;

/**
 * A title, one line of input and confirm and cancel buttons. Taps only call the listeners, so the
 * caller decides whether the input is accepted and when the dialog closes.
 */
public class InputDialog {
    Context context;
    Dialog dialog;
    TextView titleText, confirmText, cancelText;
    EditText inputEdit;
    ConfirmListener confirmListener;
    CancelListener cancelListener;

    public InputDialog(Context context) {
        this.context = context;
        dialog = new Dialog(this.context, R.style.mydialog);
        dialog.setContentView(R.layout.dialog_input);
        titleText = (TextView) dialog.findViewById(R.id.title_txt);
        inputEdit = (EditText) dialog.findViewById(R.id.input_edit);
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

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setHint(String hint) {
        inputEdit.setHint(hint);
    }

    public void setConfirmText(String text) {
        confirmText.setText(text);
    }

    /**
     * The typed text without leading or trailing spaces; empty when nothing was typed.
     */
    public String getInput() {
        return inputEdit.getText().toString().trim();
    }

    public String getInputText() {
        return getInput();
    }

    public void setOnConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        setOnConfirmListener(confirmListener);
    }

    public void setOnCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        setOnCancelListener(cancelListener);
    }

    public void show() {
        dialog.show();
    }

    public void showDialog() {
        show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void dismissDialog() {
        dismiss();
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }
}
