/*
 * Builds the whole payment password panel in code: a title bar, a row of six boxes, a forget link
 * and a four-by-three key pad, all created in init(). Key taps feed inputDigit() and
 * deleteDigit(), which keep the digit buffer and the boxes in step, so box i shows a dot exactly
 * when digit i is held. The cancel image and the forget link get no click handler here; callers
 * reach them through the getters and attach their own.
 */
package com.tordavel.qingniansupin.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Six-digit payment password entry with its own number pad: a title bar with a cancel button,
 * six boxes that show a dot per digit, a "forget password" link and the pad. When the sixth digit
 * is typed the finish listener is called; getStrPassword() then returns the digits.
 */
public class PasswordView extends LinearLayout {

    /**
     * Sizes both the box array and the digit buffer; the number of boxes drawn and the finish test
     * both follow it.
     */
    private static final int PASSWORD_LENGTH = 6;

    /**
     * Holds the typed digits; its length is the index of the next empty box.
     */
    private StringBuilder password = new StringBuilder();
    private TextView[] boxes = new TextView[PASSWORD_LENGTH];
    private TextView titleText, forgetText;
    private ImageView cancelImage;
    private OnFinishInputListener onFinishInputListener;

    public PasswordView(Context context) {
        super(context);
        init(context);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Converts dp to pixels and truncates, e.g. 44 dp at density 2 gives 88 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Each constructor calls this once, so a view inflated from a layout file and one built in
     * code get the same children.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        // Title bar: cancel on the left, title centred.
        RelativeLayout titleBar = new RelativeLayout(context);
        cancelImage = new ImageView(context);
        cancelImage.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        int padding = dp(12);
        cancelImage.setPadding(padding, padding, padding, padding);
        // A 48 dp square with 12 dp padding on every side leaves 24 dp for the icon.
        RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(dp(48), dp(48));
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        cancelParams.addRule(RelativeLayout.CENTER_VERTICAL);
        titleBar.addView(cancelImage, cancelParams);
        titleText = new TextView(context);
        titleText.setTextColor(Color.parseColor("#333333"));
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleBar.addView(titleText, titleParams);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));

        // The six boxes.
        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setOrientation(HORIZONTAL);
        boxRow.setGravity(Gravity.CENTER);
        boxRow.setPadding(dp(16), dp(16), dp(16), dp(8));
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(1, Color.parseColor("#cccccc"));
            box.setBackground(border);
            // Boxes have a fixed 44 dp size, so six of them plus the 16 dp side paddings need 296
            // dp of width.
            boxRow.addView(box, new LayoutParams(dp(44), dp(44)));
            boxes[i] = box;
        }
        addView(boxRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        forgetText = new TextView(context);
        forgetText.setText("忘记密码？");
        forgetText.setTextColor(Color.parseColor("#3399ff"));
        forgetText.setGravity(Gravity.RIGHT);
        forgetText.setPadding(dp(16), dp(4), dp(16), dp(12));
        addView(forgetText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Number pad: 1-9, then an empty key, 0 and delete.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        for (int row = 0; row < 4; row++) {
            LinearLayout keyRow = new LinearLayout(context);
            keyRow.setOrientation(HORIZONTAL);
            for (int column = 0; column < 3; column++) {
                // row * 3 + column walks the array row by row, e.g. row 3, column 2 gives index
                // 11, the delete key.
                final String key = keys[row * 3 + column];
                TextView keyView = new TextView(context);
                keyView.setText(key);
                keyView.setGravity(Gravity.CENTER);
                keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                keyView.setTextColor(Color.parseColor("#333333"));
                GradientDrawable keyBackground = new GradientDrawable();
                // Single-character keys are the digits and get white; the empty key and the delete
                // key get grey.
                keyBackground.setColor(key.length() == 1 ? Color.WHITE : Color.parseColor("#e6e6e6"));
                keyBackground.setStroke(1, Color.parseColor("#dddddd"));
                keyView.setBackground(keyBackground);
                // The empty key gets no listener, so tapping it does nothing.
                if (key.length() > 0) {
                    keyView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every digit key's text is one character long and the delete label is
                            // longer, so the length tells them apart.
                            if (key.length() == 1) {
                                inputDigit(key);
                            } else {
                                deleteDigit();
                            }
                        }
                    });
                }
                // Width 0 with weight 1 splits each row into three equal keys.
                keyRow.addView(keyView, new LayoutParams(0, dp(54), 1));
            }
            addView(keyRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Digits past the sixth are ignored. The sixth one calls the finish listener.
     */
    private void inputDigit(String digit) {
        // Once six digits are in, further taps change nothing and the listener is not called again
        // until a digit is deleted.
        if (password.length() >= PASSWORD_LENGTH) {
            return;
        }
        password.append(digit);
        // The new length minus one is the box for this digit, e.g. the third digit fills boxes[2].
        boxes[password.length() - 1].setText("●");
        // Fires only on the step from five to six digits, because the early return keeps the
        // length from passing six.
        if (password.length() == PASSWORD_LENGTH && onFinishInputListener != null) {
            onFinishInputListener.onFinishInput();
        }
    }

    private void deleteDigit() {
        // With an empty buffer, length - 1 would index boxes[-1], so it returns first.
        if (password.length() == 0) {
            return;
        }
        // The box is cleared before the digit is removed, while length - 1 still points at it.
        boxes[password.length() - 1].setText("");
        password.deleteCharAt(password.length() - 1);
    }

    public void setTitle_txt(String title) {
        titleText.setText(title);
    }

    /**
     * Only one listener is held; a new call replaces the old one, and null stops the finish call.
     */
    public void setOnFinishInput(OnFinishInputListener onFinishInputListener) {
        this.onFinishInputListener = onFinishInputListener;
    }

    /**
     * The digits typed so far, e.g. "123456" once all six are in.
     */
    public String getStrPassword() {
        return password.toString();
    }

    public ImageView getCancelImageView() {
        return cancelImage;
    }

    public TextView getForgetTextView() {
        return forgetText;
    }

    public interface OnFinishInputListener {
        void onFinishInput();
    }
}
