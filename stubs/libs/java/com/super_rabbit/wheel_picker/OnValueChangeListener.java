// Stand-in for WheelPicker's OnValueChangeListener, which no registry here serves: told the old
// and new text each time the wheel settles on another value.
package com.super_rabbit.wheel_picker;

public interface OnValueChangeListener {
    void onValueChange(WheelPicker picker, String oldVal, String newVal);
}
