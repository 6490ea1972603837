package com.tordavel.qingniansupin.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tordavel.qingniansupin.R;

/**
 * Title, message and a confirm and a cancel button. Taps only call the listeners; the callers
 * close the dialog themselves. A button with no listener simply closes the dialog.
 */
public class ConfirmDialog extends ConfirmCancelDialog {
    TextView titleText, messageText;
    View buttonDivider;

    private String title, message, confirm, cancel;
    private boolean singleButton = false;

    public ConfirmDialog(Context context) {
        super(context, R.layout.dialog_confirm);
        titleText = (TextView) dialog.findViewById(R.id.title_txt);
        messageText = (TextView) dialog.findViewById(R.id.message_txt);
        buttonDivider = dialog.findViewById(R.id.button_divider);
        // The layout's own texts are the defaults until a setter replaces them.
        title = titleText.getText().toString();
        message = messageText.getText().toString();
        confirm = confirmText.getText().toString();
        cancel = cancelText.getText().toString();
        setup();
    }

    /**
     * An empty title hides the title row.
     */
    public void setTitle(String title) {
        this.title = title;
        setup();
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setMessage(String message) {
        this.message = message;
        setup();
    }

    public void setMessageText(String message) {
        setMessage(message);
    }

    public void setContent(String content) {
        setMessage(content);
    }

    public void setConfirmText(String confirm) {
        this.confirm = confirm;
        setup();
    }

    public void setCancelText(String cancel) {
        this.cancel = cancel;
        setup();
    }

    /**
     * Leaves only the confirm button.
     */
    public void hideCancelButton() {
        singleButton = true;
        setup();
    }

    public void setSingleButton() {
        hideCancelButton();
    }

    /**
     * Writes the texts and button state chosen so far into the views. Every setter already does
     * this, so calling it again changes nothing.
     */
    public void setup() {
        titleText.setText(title);
        titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageText.setText(message);
        confirmText.setText(confirm);
        cancelText.setText(cancel);
        cancelText.setVisibility(singleButton ? View.GONE : View.VISIBLE);
        if (buttonDivider != null) {
            buttonDivider.setVisibility(singleButton ? View.GONE : View.VISIBLE);
        }
    }

    public void build() {
        setup();
    }

    public void setOnConfirmListener(final OnConfirmListener confirmListener) {
        setConfirmAction(confirmListener == null ? null : new Runnable() {
            @Override
            public void run() {
                confirmListener.onConfirm();
            }
        });
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        setOnConfirmListener(confirmListener);
    }

    public void setOnConfirmClickListener(OnConfirmListener confirmListener) {
        setOnConfirmListener(confirmListener);
    }

    public void setOnCancelListener(final OnCancelListener cancelListener) {
        setCancelAction(cancelListener == null ? null : new Runnable() {
            @Override
            public void run() {
                cancelListener.onCancel();
            }
        });
    }

    public void setCancelListener(OnCancelListener cancelListener) {
        setOnCancelListener(cancelListener);
    }

    public void setOnCancelClickListener(OnCancelListener cancelListener) {
        setOnCancelListener(cancelListener);
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        dismiss();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
