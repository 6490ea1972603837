/*
 * Shows a full-screen, focusable PopupWindow with a title, a text field and two buttons over a
 * dimmed backdrop. The caller fills it with setTitle and setContent, shows it, and reads the
 * trimmed text with getContent from its confirm listener. Cancel is the only button wired here.
 */
package com.tordavel.qingniansupin.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tordavel.qingniansupin.R;

/**
 * Full-screen popup for editing a company introduction. Cancel closes it; confirm only runs the
 * caller's listener, which reads getContent() and closes it.
 */
public class CompanyIntroDialog {

    private View contentView;
    private TextView titleText, confirmBtn, cancelBtn;
    private EditText contentEdit;
    public PopupWindow popupWindow;

    public CompanyIntroDialog(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_company_intro, null);
        titleText = (TextView) contentView.findViewById(R.id.title_txt);
        contentEdit = (EditText) contentView.findViewById(R.id.content_edit);
        confirmBtn = (TextView) contentView.findViewById(R.id.confirm_btn);
        cancelBtn = (TextView) contentView.findViewById(R.id.cancel_btn);
        // Focusable so the text field gets the keyboard.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // #66000000 dims the screen behind the popup to about 40% black; having a background also
        // lets outside taps close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * Fills the text field, e.g. with the introduction the server holds now.
     */
    public void setContent(String content) {
        contentEdit.setText(content);
        // Moves the cursor to the end of the text so typing continues after the existing text.
        contentEdit.setSelection(contentEdit.getText().length());
    }

    public String getContent() {
        // The text is trimmed, so leading and trailing spaces are dropped and input of only spaces
        // yields "".
        return contentEdit.getText().toString().trim();
    }

    public void setOnConfirmClickListener(View.OnClickListener onClickListener) {
        // Until this is set, confirm taps do nothing.
        confirmBtn.setOnClickListener(onClickListener);
    }

    public void dismiss() {
        // Dismissing keeps the typed text, so showing the same instance again displays it unless
        // setContent is called first.
        popupWindow.dismiss();
    }

    public void show(View parent) {
        // parent only supplies the window token; the popup fills the screen either way.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
