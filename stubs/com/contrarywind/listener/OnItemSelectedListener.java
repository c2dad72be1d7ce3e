// Stand-in for Android-PickerView's wheel (com.contrarywind)
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
