// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView): a picker of up to
// three linked levels of options (the second level's list follows the first level's current item,
// the third the second's). The builder's custom layout is inflated into a Dialog and handed to its
// CustomListener; its WheelViews with the ids options1, options2 and options3 (as in the real
// layout) show the levels, and a layout without them gets the wheels added below its own views.
// returnData() reports the current items to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private WheelView wvOption1, wvOption2, wvOption3;
    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initView();
    }

    private void initView() {
        initViews();
        WheelView[] wheels = initContent(new Runnable() {
            @Override
            public void run() {
                returnData();
            }
        }, "options1", "options2", "options3");
        wvOption1 = wheels[0];
        wvOption2 = wheels[1];
        wvOption3 = wheels[2];
        for (WheelView wheel : new WheelView[]{wvOption1, wvOption2, wvOption3}) {
            wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
            wheel.isCenterLabel(mPickerOptions.isCenterLabel);
        }
        wvOption1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateOption2(wvOption2.getCurrentItem(), wvOption3.getCurrentItem());
            }
        });
        wvOption2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateOption3(wvOption3.getCurrentItem());
            }
        });
        createDialog();
    }

    public void setPicker(List<T> optionsItems) {
        this.setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.mOptions1Items = options1Items;
        this.mOptions2Items = options2Items;
        this.mOptions3Items = options3Items;
        wvOption1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wvOption2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wvOption3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        reSetCurrentItems();
    }

    private void reSetCurrentItems() {
        if (mOptions1Items == null) {
            return;
        }
        wvOption1.setCurrentItem(0);
        updateOption2(0, 0);
    }

    /** Shows the second level of the first level's current item, keeping option2 if it fits. */
    private void updateOption2(int option2, int option3) {
        if (mOptions2Items != null) {
            int option1 = wvOption1.getCurrentItem();
            List<T> items = option1 < mOptions2Items.size() ? mOptions2Items.get(option1) : null;
            wvOption2.setAdapter(new ArrayWheelAdapter<>(items == null ? new java.util.ArrayList<T>() : items));
            wvOption2.setCurrentItem(option2);
        }
        updateOption3(option3);
    }

    private void updateOption3(int option3) {
        if (mOptions3Items != null) {
            int option1 = wvOption1.getCurrentItem();
            int option2 = wvOption2.getCurrentItem();
            List<List<T>> level = option1 < mOptions3Items.size() ? mOptions3Items.get(option1) : null;
            List<T> items = level != null && option2 < level.size() ? level.get(option2) : null;
            wvOption3.setAdapter(new ArrayWheelAdapter<>(items == null ? new java.util.ArrayList<T>() : items));
            wvOption3.setCurrentItem(option3);
        }
    }

    /** Reports the current item of each level to the OnOptionsSelectListener. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wvOption1.getCurrentItem(),
                    wvOption2.getCurrentItem(), wvOption3.getCurrentItem(), null);
        }
    }
}
