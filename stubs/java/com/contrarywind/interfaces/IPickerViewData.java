// Stand-in for Android-PickerView's wheel library (com.contrarywind:wheelview 4.x): the interface
// of items that give their own wheel text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
