/*
 * Screen for editing a free-text personal introduction capped at 400 characters. The text arrives
 * in the "experience" intent extra. A TextWatcher keeps the "n/400" counter current and trims
 * anything past the cap. The finish button posts the text over EventBus under PERSONAL_EXPERIENCE
 * and closes the screen.
 */
package com.tordavel.qingniansupin.ui.student.info;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;
import com.tordavel.qingniansupin.utils.EventCodes;

public class PersonalExperienceActivity extends BaseOtherActivity
{
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.experience_edit)
    EditText experienceEdit;
    @BindView(R.id.lines_txt)
    TextView linesTxt;
    private String experience;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_personal_experience;
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        titleTxt.setText("个人简介");
        rightBtn.setText("完成");
        rightBtn.setVisibility(View.VISIBLE);
        // The counter is driven only by this watcher, so it changes whenever the edit text
        // changes, including when it is filled from the intent extra while the watcher is
        // attached.
        experienceEdit.addTextChangedListener(experienceWatcher);

    }

    @Override
    protected void initViews()
    {
        experience = getIntent().getStringExtra("experience");
        experienceEdit.setText(experience);
        // Placing the cursor after the loaded text lets typing continue at the end instead of at
        // position 0.
        experienceEdit.setSelection(experienceEdit.getText().length());
    }

    /**
     * onTextChanged stores the latest text so afterTextChanged can measure it. The counter is
     * refreshed on every edit, including edits this watcher makes itself while trimming.
     */
    TextWatcher experienceWatcher = new TextWatcher()
    {
        //记录输入框改变后的内容
        private CharSequence text;
        //记录光标的位置
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            text = s;
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            selectionStart = experienceEdit.getSelectionStart();
            selectionEnd = experienceEdit.getSelectionEnd();
            linesTxt.setText(text.length() + "/400");
            if(text.length() > 400){
                showToast("你输入的字数已经超过了限制！");
                // The surplus is cut from just before the cursor. For example, pasting so the
                // length reaches 410 with the cursor at 410 gives an excess of 10, which deletes
                // positions 400 to 410.
                int excess = text.length() - 400;
                s.delete(selectionStart - excess, selectionEnd);
                // delete() re-enters this watcher, which refreshes selectionStart
                int tempSelection = selectionStart;
                // setText moves the caret, so the position captured after the deletion is applied
                // again to leave the cursor where the cut ended.
                experienceEdit.setText(s);
                experienceEdit.setSelection(tempSelection);
            }
        }
    };


    @OnClick(R.id.right_btn)
    public void onViewClicked()
    {
        // Empty text is refused with a toast and the screen stays open. Any other text, including
        // whitespace only, is posted to subscribers before finish().
        if (!experienceEdit.getText().toString().equals("")) {
            EventBus.getDefault().post(new EventMessage(EventCodes.PERSONAL_EXPERIENCE,experienceEdit.getText().toString()));
            finish();
        } else {
            showToast("请输入个人简介");
        }

    }
}
