/*
 * Builds a centred vertical panel in code, with a spinner above a fixed loading text on a
 * translucent dark background, inside a dialog that uses the app's dialog style. showDialog() and
 * dismissDialog() check the current state first, so repeated calls from several requests neither
 * show it twice nor dismiss a dialog that is already closed.
 */
package com.tordavel.qingniansupin.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tordavel.qingniansupin.R;

/**
 * Spinner with a short text, shown while a request runs. The user cannot close it; only
 * dismissDialog() (or dismiss()) does.
 */
public class LoadingDialog extends Dialog {

    private Context context;

    public LoadingDialog(Context context) {
        super(context, R.style.mydialog);
        // Kept so dp() can reach the display metrics and showDialog() can check whether an
        // activity host is finishing.
        this.context = context;
        LinearLayout contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setGravity(Gravity.CENTER);
        int padding = dp(20);
        contentView.setPadding(padding, padding, padding, padding);
        contentView.setBackgroundColor(Color.parseColor("#B3000000"));
        ProgressBar progressBar = new ProgressBar(context);
        contentView.addView(progressBar);
        TextView messageText = new TextView(context);
        messageText.setText("加载中...");
        messageText.setTextColor(Color.WHITE);
        messageText.setPadding(0, dp(10), 0, 0);
        contentView.addView(messageText);
        setContentView(contentView);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private int dp(int value) {
        // Converts density-independent pixels to whole pixels by truncation, e.g. 20 dp at a
        // density of 1.5 gives 30 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Shows the dialog unless it is already showing or its activity is finishing.
     */
    public void showDialog() {
        // Only an Activity host is checked here; any other Context goes straight to the isShowing
        // test.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (!isShowing()) {
            show();
        }
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
