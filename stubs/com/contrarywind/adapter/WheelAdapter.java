// Stand-in for Android-PickerView's wheel (com.contrarywind): items of a WheelView
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
