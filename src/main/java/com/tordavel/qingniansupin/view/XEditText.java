package com.tordavel.qingniansupin.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText for whole numbers that can refuse input outside a range (see setMaxmumFilter).
 */
public class XEditText extends EditText {

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Refuses any edit that would make the text a number above max or below min, or not a whole
     * number at all. An empty field is always allowed. For example with (30, 0), typing "3" then
     * "1" keeps "3".
     */
    public void setMaxmumFilter(final int max, final int min) {
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                if (result.length() == 0) {
                    return null;
                }
                try {
                    long value = Long.parseLong(result);
                    if (value <= max && value >= min) {
                        return null;
                    }
                } catch (NumberFormatException e) {
                    // Not a whole number: refused below.
                }
                // Keeps the replaced part as it was.
                return dest.subSequence(dstart, dend);
            }
        }});
    }
}
