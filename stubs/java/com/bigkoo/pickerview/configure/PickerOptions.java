// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView): the settings that a
// picker builder collects and hands to the picker view it builds.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public CustomListener customListener;

    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String label_year, label_month, label_day, label_hours, label_minutes, label_seconds;

    public Context context;
    public int layoutRes;
    public int dividerColor = 0xFFd5d5d5;
    public float lineSpacingMultiplier = 1.6F;
    public boolean cancelable = true;
    public boolean isCenterLabel = false;

    /**
     * Ignores buildType; the library picks a default layout from it, while here layoutRes stays 0.
     */
    public PickerOptions(int buildType) {
    }
}
