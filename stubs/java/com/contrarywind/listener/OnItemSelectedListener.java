// Stand-in for Android-PickerView's wheel library (com.contrarywind:wheelview 4.x): told when the
// user selects an item of a WheelView.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
