// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: what a BarChart reads of
// a set of bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    int getColor();

    int getHighLightColor();

    ValueFormatter getValueFormatter();

    String getLabel();
}
