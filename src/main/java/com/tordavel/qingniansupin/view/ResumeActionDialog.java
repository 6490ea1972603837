package com.tordavel.qingniansupin.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tordavel.qingniansupin.R;

/**
 * Shows an applicant's name, the job applied for and the mobile number, with a confirm action
 * (the caller's, e.g. copying the number) and a cancel button. Taps only call the listeners.
 */
public class ResumeActionDialog {
    Context context;
    Dialog dialog;
    TextView titleText, nameText, jobTitleText, mobileText, confirmText, cancelText;
    ConfirmListener confirmListener;
    CancelListener cancelListener;

    public ResumeActionDialog(Context context) {
        this.context = context;
        dialog = new Dialog(this.context, R.style.mydialog);
        dialog.setContentView(R.layout.dialog_resume_action);
        titleText = (TextView) dialog.findViewById(R.id.title_txt);
        nameText = (TextView) dialog.findViewById(R.id.name_txt);
        jobTitleText = (TextView) dialog.findViewById(R.id.job_title_txt);
        mobileText = (TextView) dialog.findViewById(R.id.mobile_txt);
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

    /**
     * An empty title hides the title row.
     */
    public void setTitle(String title) {
        titleText.setText(title);
        titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setName(String name) {
        nameText.setText(name);
    }

    public void setJobTitle(String jobTitle) {
        jobTitleText.setText(jobTitle);
    }

    public void setMobile(String mobile) {
        mobileText.setText(mobile);
    }

    public void setConfirmText(String text) {
        confirmText.setText(text);
    }

    public void setOnConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setOnCancelListener(CancelListener cancelListener) {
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
