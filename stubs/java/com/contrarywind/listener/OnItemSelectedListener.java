// Stand-in for WheelView (com.contrarywind, part of Android-PickerView): told when the wheel settles
// on an item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
