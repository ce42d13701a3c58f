// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: turns chart values into
// pixels of the content area (y grows upwards) and back.
package com.github.mikephil.charting.utils;

/**
 * Maps values straight onto the content rectangle; setRanges widens a range that does not grow to
 * one unit, so 3 to 3 becomes 3 to 4.
 */
public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin, xMax = 1f, yMin, yMax = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void setRanges(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin;
        this.xMax = xMax > xMin ? xMax : xMin + 1f;
        this.yMin = yMin;
        this.yMax = yMax > yMin ? yMax : yMin + 1f;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float pixelX(float x) {
        return viewPortHandler.contentLeft() + (x - xMin) / (xMax - xMin) * viewPortHandler.getContentRect().width();
    }

    public float pixelY(float y) {
        return viewPortHandler.contentBottom() - (y - yMin) / (yMax - yMin) * viewPortHandler.getContentRect().height();
    }

    public float valueX(float pixelX) {
        return xMin + (pixelX - viewPortHandler.contentLeft()) / viewPortHandler.getContentRect().width() * (xMax - xMin);
    }

    public MPPointF getPixelForValues(float x, float y) {
        return new MPPointF(pixelX(x), pixelY(y));
    }
}
