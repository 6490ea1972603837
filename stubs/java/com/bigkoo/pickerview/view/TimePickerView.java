// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView): a date and time
// picker. The builder's custom layout is inflated into a Dialog and handed to its CustomListener;
// its WheelViews with the ids year, month, day, hour, min and second (as in the real layout) show
// those fields, and a layout without them gets the wheels added below its own views. The type
// array hides fields, the range limits the dates, and returnData() reports the picked time to the
// OnTimeSelectListener (hidden fields keep the values of the starting date).
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private WheelView[] wheels;
    private final Calendar current = Calendar.getInstance();
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initView();
    }

    private void initView() {
        initViews();
        wheels = initContent(new Runnable() {
            @Override
            public void run() {
                returnData();
            }
        }, "year", "month", "day", "hour", "min", "second");
        String[] labels = {mPickerOptions.label_year, mPickerOptions.label_month, mPickerOptions.label_day,
                mPickerOptions.label_hours, mPickerOptions.label_minutes, mPickerOptions.label_seconds};
        OnItemSelectedListener onChanged = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                readWheels();
                setTime();
            }
        };
        for (int i = 0; i < wheels.length; i++) {
            boolean shown = mPickerOptions.type == null || i >= mPickerOptions.type.length || mPickerOptions.type[i];
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            wheels[i].setLabel(labels[i]);
            wheels[i].isCenterLabel(mPickerOptions.isCenterLabel);
            wheels[i].setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
            wheels[i].setOnItemSelectedListener(onChanged);
        }

        if (mPickerOptions.startDate != null && mPickerOptions.endDate != null
                && !mPickerOptions.startDate.after(mPickerOptions.endDate)) {
            start.setTimeInMillis(mPickerOptions.startDate.getTimeInMillis());
            end.setTimeInMillis(mPickerOptions.endDate.getTimeInMillis());
        } else {
            start.set(DEFAULT_START_YEAR, Calendar.JANUARY, 1, 0, 0, 0);
            end.set(DEFAULT_END_YEAR, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        if (mPickerOptions.date != null) {
            current.setTimeInMillis(mPickerOptions.date.getTimeInMillis());
        }
        current.set(Calendar.MILLISECOND, 0);
        setTime();
        createDialog();
    }

    /** Puts the current time on the wheels, each limited to what the range allows. */
    private void setTime() {
        int startYear = start.get(Calendar.YEAR), endYear = end.get(Calendar.YEAR);
        int year = clamp(current.get(Calendar.YEAR), startYear, endYear);
        int monthMin = year == startYear ? start.get(Calendar.MONTH) + 1 : 1;
        int monthMax = year == endYear ? end.get(Calendar.MONTH) + 1 : 12;
        int month = clamp(current.get(Calendar.MONTH) + 1, monthMin, monthMax);
        Calendar firstOfMonth = Calendar.getInstance();
        firstOfMonth.clear();
        firstOfMonth.set(year, month - 1, 1);
        int dayMin = year == startYear && month == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int dayMax = firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == end.get(Calendar.MONTH) + 1) {
            dayMax = Math.min(dayMax, end.get(Calendar.DAY_OF_MONTH));
        }
        int day = clamp(current.get(Calendar.DAY_OF_MONTH), dayMin, dayMax);
        current.set(year, month - 1, day);

        setWheel(wheels[0], startYear, endYear, year);
        setWheel(wheels[1], monthMin, monthMax, month);
        setWheel(wheels[2], dayMin, dayMax, day);
        setWheel(wheels[3], 0, 23, current.get(Calendar.HOUR_OF_DAY));
        setWheel(wheels[4], 0, 59, current.get(Calendar.MINUTE));
        setWheel(wheels[5], 0, 59, current.get(Calendar.SECOND));
    }

    private static void setWheel(WheelView wheel, int min, int max, int value) {
        wheel.setAdapter(new NumericWheelAdapter(min, max));
        wheel.setCurrentItem(value - min);
    }

    private static int valueOf(WheelView wheel) {
        return (Integer) wheel.getAdapter().getItem(wheel.getCurrentItem());
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Takes the values shown on the wheels as the current time. */
    private void readWheels() {
        int year = valueOf(wheels[0]);
        int month = valueOf(wheels[1]);
        int day = valueOf(wheels[2]);
        Calendar firstOfMonth = Calendar.getInstance();
        firstOfMonth.clear();
        firstOfMonth.set(year, month - 1, 1);
        day = Math.min(day, firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
        current.set(year, month - 1, day, valueOf(wheels[3]), valueOf(wheels[4]), valueOf(wheels[5]));
    }

    /** Reports the picked time to the OnTimeSelectListener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            readWheels();
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), null);
        }
    }
}
