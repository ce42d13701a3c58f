/* Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), not served: only the members the app calls, written from its callers; the wheels are framework DatePicker/TimePicker/NumberPicker in a bottom dialog. */
package com.bigkoo.pickerview.lib;

public class WheelView {
    public enum DividerType {
        FILL, WRAP
    }
}
