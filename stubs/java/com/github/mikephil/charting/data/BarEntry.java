// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: one bar, x its slot and
// y its height.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
