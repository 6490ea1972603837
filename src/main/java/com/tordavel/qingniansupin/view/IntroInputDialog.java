/*
 * Builds a dialog from the intro input layout through the shared confirm and cancel base class,
 * keeps its one edit field, and wraps the caller's listener interfaces as Runnable actions that
 * the base class runs.
 */
package com.tordavel.qingniansupin.view;

import android.content.Context;
import android.widget.EditText;

import com.tordavel.qingniansupin.R;

/**
 * Multi-line input for a company introduction, with confirm and cancel buttons. Taps only call
 * the listeners; getText() reads what was typed.
 */
public class IntroInputDialog extends ConfirmCancelDialog {
    EditText introEdit;

    public IntroInputDialog(Context context) {
        super(context, R.layout.dialog_intro_input);
        introEdit = (EditText) dialog.findViewById(R.id.intro_edit);
    }

    /**
     * Trims leading and trailing whitespace, so text of only spaces comes back as an empty string.
     */
    public String getText() {
        return introEdit.getText().toString().trim();
    }

    /**
     * A null listener is passed on as a null action rather than wrapped, so no Runnable is built
     * around a missing listener.
     */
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
