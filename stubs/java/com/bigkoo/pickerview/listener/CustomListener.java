/* Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), not served: only the members the app calls, written from its callers; the wheels are framework DatePicker/TimePicker/NumberPicker in a bottom dialog. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
