// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView). The real picker
// slides in at the bottom of the activity; this one shows its content in a Dialog at the bottom of
// the screen. Touching outside closes it only when the builder left it cancelable.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class BasePickerView {
    protected PickerOptions mPickerOptions;
    protected Context context;
    protected LinearLayout contentContainer;
    private Dialog mDialog;

    public BasePickerView(Context context) {
        this.context = context;
    }

    protected void initViews() {
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(0xFFFFFFFF);
    }

    /**
     * Fills the content: the builder's custom layout (handed to its CustomListener), or without one
     * the default top bar whose submit runs onSubmit. Answers the layout's WheelViews with the id
     * names wheelIds; where any is missing, all are new wheels in a row below the content.
     */
    protected WheelView[] initContent(Runnable onSubmit, String... wheelIds) {
        View content;
        if (mPickerOptions.layoutRes == 0) {
            content = createDefaultTopBar(onSubmit);
        } else {
            content = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer, false);
        }
        contentContainer.addView(content);
        if (mPickerOptions.customListener != null && mPickerOptions.layoutRes != 0) {
            mPickerOptions.customListener.customLayout(content);
        }
        WheelView[] wheels = new WheelView[wheelIds.length];
        boolean found = true;
        for (int i = 0; i < wheelIds.length; i++) {
            int id = content.getResources().getIdentifier(wheelIds[i], "id", content.getContext().getPackageName());
            View view = id == 0 ? null : content.findViewById(id);
            wheels[i] = view instanceof WheelView ? (WheelView) view : null;
            found &= wheels[i] != null;
        }
        if (!found) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < wheelIds.length; i++) {
                wheels[i] = new WheelView(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            contentContainer.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (240 * context.getResources().getDisplayMetrics().density)));
        }
        return wheels;
    }

    protected void createDialog() {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(contentContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * The top bar used when the builder gave no custom layout: cancel closes the picker, submit
     * runs onSubmit (the picker's returnData) and closes it.
     */
    protected View createDefaultTopBar(final Runnable onSubmit) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.addView(createTextButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(createTextButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit.run();
                dismiss();
            }
        }));
        return bar;
    }

    private View createTextButton(String text, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(17);
        button.setPadding(40, 24, 40, 24);
        button.setOnClickListener(listener);
        return button;
    }
}
