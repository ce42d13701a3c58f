// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: turns an axis or bar value
// into the text drawn for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
