package com.tordavel.qingniansupin.view;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.tordavel.qingniansupin.R;

/**
 * A title, one line of input and confirm and cancel buttons. Taps only call the listeners, so the
 * caller decides whether the input is accepted and when the dialog closes.
 */
public class InputDialog extends ConfirmCancelDialog {
    TextView titleText;
    EditText inputEdit;

    public InputDialog(Context context) {
        super(context, R.layout.dialog_input);
        titleText = (TextView) dialog.findViewById(R.id.title_txt);
        inputEdit = (EditText) dialog.findViewById(R.id.input_edit);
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

    public void setOnConfirmListener(final ConfirmListener confirmListener) {
        setConfirmAction(confirmListener == null ? null : new Runnable() {
            @Override
            public void run() {
                confirmListener.onConfirm();
            }
        });
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        setOnConfirmListener(confirmListener);
    }

    public void setOnCancelListener(final CancelListener cancelListener) {
        setCancelAction(cancelListener == null ? null : new Runnable() {
            @Override
            public void run() {
                cancelListener.onCancel();
            }
        });
    }

    public void setCancelListener(CancelListener cancelListener) {
        setOnCancelListener(cancelListener);
    }

    public void showDialog() {
        show();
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
