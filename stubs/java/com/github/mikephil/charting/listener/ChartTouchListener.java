// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: the gestures a chart tells
// its OnChartGestureListener about.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {
    public enum ChartGesture {
        NONE, DRAG, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }
}
