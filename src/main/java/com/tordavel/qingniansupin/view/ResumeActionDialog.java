/*
 * Fills a confirm and cancel dialog from its resume action layout with four text rows and wraps
 * the caller's listener interfaces as Runnable actions for the base class. Each setter only writes
 * text, except setTitle, which also hides or shows its row; the confirm label can be replaced
 * through setConfirmText.
 */
package com.tordavel.qingniansupin.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tordavel.qingniansupin.R;

/**
 * Shows an applicant's name, the job applied for and the mobile number, with a confirm action
 * (the caller's, e.g. copying the number) and a cancel button. Taps only call the listeners.
 */
public class ResumeActionDialog extends ConfirmCancelDialog {
    TextView titleText, nameText, jobTitleText, mobileText;

    public ResumeActionDialog(Context context) {
        super(context, R.layout.dialog_resume_action);
        titleText = (TextView) dialog.findViewById(R.id.title_txt);
        nameText = (TextView) dialog.findViewById(R.id.name_txt);
        jobTitleText = (TextView) dialog.findViewById(R.id.job_title_txt);
        mobileText = (TextView) dialog.findViewById(R.id.mobile_txt);
    }

    /**
     * An empty title hides the title row.
     */
    public void setTitle(String title) {
        titleText.setText(title);
        // TextUtils.isEmpty treats null and the empty string alike, so either hides the row, and
        // any later non-empty title shows it again.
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

    /**
     * A null listener becomes a null action rather than a wrapper around nothing.
     */
    public void setOnConfirmListener(final ConfirmListener confirmListener) {
        setConfirmAction(confirmListener == null ? null : new Runnable() {
            @Override
            public void run() {
                confirmListener.onConfirm();
            }
        });
    }

    /**
     * The Runnable calls the listener captured at this call, so a later call replaces it.
     */
    public void setOnCancelListener(final CancelListener cancelListener) {
        setCancelAction(cancelListener == null ? null : new Runnable() {
            @Override
            public void run() {
                cancelListener.onCancel();
            }
        });
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }
}
