// Stand-in for Android-PickerView's wheel library (com.contrarywind:wheelview 4.x): the data
// source of a WheelView.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
