// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: a bar chart drawn plainly
// on a Canvas: left y axis labels (and grid lines), one bar per entry (the highlighted one in its
// highlight colour), the values over the bars when asked, the x axis labels, and the marker over
// the highlighted bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;

public class BarChart extends Chart {
    // set in init(), which the super constructor calls: no field initializers here
    protected YAxis mAxisLeft;
    /**
     * The right axis is built and returned by getAxisRight, but onDraw never draws it, unlike
     * MPAndroidChart, which draws a right axis by default.
     */
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    private BarData data;
    private boolean drawBarShadow;
    private boolean drawValueAboveBar;
    private boolean drawGridBackground;
    private boolean pinchZoom;
    private boolean doubleTapToZoom;
    private boolean scaleEnabled;
    private Paint barPaint;
    private Paint textPaint;
    private Paint linePaint;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        drawValueAboveBar = true;
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().density);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.LTGRAY);
    }

    public void setData(BarData data) {
        this.data = data;
        mHighlighted = null;
        notifyDataSetChanged();
    }

    public BarData getData() {
        return data;
    }

    /** x from the first to the last bar (half a bar or the axis space beyond), y from the left axis minimum to the tallest bar plus its headroom; fixed bounds win. */
    @Override
    public void notifyDataSetChanged() {
        float half = data == null ? 0.5f : data.getBarWidth() / 2f;
        float xMin = mXAxis.minimumOr((data == null ? 0f : data.getXMin()) - Math.max(half, mXAxis.getSpaceMin()));
        float xMax = mXAxis.maximumOr((data == null ? 0f : data.getXMax()) + Math.max(half, mXAxis.getSpaceMax()));
        float yMin = mAxisLeft.minimumOr(0f);
        float top = data == null ? 0f : data.getYMax();
        float yMax = mAxisLeft.maximumOr(top + (top - yMin) * mAxisLeft.getSpaceTop() / 100f);
        mLeftAxisTransformer.setRanges(xMin, xMax, yMin, yMax);
        prepareContent();
    }

    /** The content area: the view less the padding, the y label column, the x label row and the extra top room. */
    private void prepareContent() {
        float labelWidth = 0;
        if (mAxisLeft.isEnabled() && mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            for (float value : yLabelValues()) {
                labelWidth = Math.max(labelWidth, textPaint.measureText(mAxisLeft.getFormattedLabel(value)) + 8f);
            }
        }
        float labelHeight = mXAxis.isEnabled() ? textPaint.getFontSpacing() + 8f : 0f;
        mViewPortHandler.setContent(getPaddingLeft() + labelWidth, getPaddingTop() + mExtraTopOffset,
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() - labelHeight);
    }

    private float[] yLabelValues() {
        float yMin = mLeftAxisTransformer == null ? 0 : mAxisLeft.minimumOr(0f);
        float top = data == null ? 0f : data.getYMax();
        float yMax = mAxisLeft.maximumOr(top + (top - yMin) * mAxisLeft.getSpaceTop() / 100f);
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        int count = mAxisLeft.getLabelCount();
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = yMin + i * (yMax - yMin) / (count - 1);
        }
        return values;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        prepareContent();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        prepareContent();
        if (drawGridBackground) {
            barPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mViewPortHandler.getContentRect(), barPaint);
        }
        if (mAxisLeft.isEnabled()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            for (float value : yLabelValues()) {
                float y = mLeftAxisTransformer.pixelY(value);
                canvas.drawText(mAxisLeft.getFormattedLabel(value), mViewPortHandler.contentLeft() - 4f, y, textPaint);
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, linePaint);
                }
            }
        }
        if (data != null) {
            float half = data.getBarWidth() / 2f;
            float base = mLeftAxisTransformer.pixelY(mAxisLeft.minimumOr(0f));
            boolean drawValues = data.isDrawValuesEnabled() && data.getEntryCount() <= mMaxVisibleCount;
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int s = 0; s < data.getDataSets().size(); s++) {
                IBarDataSet set = data.getDataSets().get(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    BarEntry e = set.getEntryForIndex(i);
                    float left = mLeftAxisTransformer.pixelX(e.getX() - half);
                    float right = mLeftAxisTransformer.pixelX(e.getX() + half);
                    float top = mLeftAxisTransformer.pixelY(e.getY());
                    if (drawBarShadow) {
                        barPaint.setColor(Color.rgb(230, 230, 230));
                        canvas.drawRect(left, mViewPortHandler.contentTop(), right, base, barPaint);
                    }
                    boolean highlighted = data.isHighlightEnabled() && mHighlighted != null
                            && mHighlighted.getDataSetIndex() == s && mHighlighted.getX() == e.getX();
                    barPaint.setColor(highlighted ? set.getHighLightColor() : set.getColor());
                    canvas.drawRect(left, top, right, base, barPaint);
                    if (drawValues) {
                        String text = set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(e.getY()) : String.valueOf(e.getY());
                        canvas.drawText(text, (left + right) / 2f, drawValueAboveBar ? top - 4f : top + textPaint.getTextSize(), textPaint);
                    }
                }
            }
        }
        // Only the x axis labels are drawn after the bars, and no description or legend is drawn,
        // unlike MPAndroidChart, which draws both by default.
        mXAxisRenderer.renderAxisLabels(canvas, textPaint);
        Entry e = mHighlighted == null ? null : getEntryForHighlight(mHighlighted);
        if (e != null && getMarker() != null) {
            MPPointF point = getPosition(e, YAxis.AxisDependency.LEFT);
            getMarker().refreshContent(e, mHighlighted);
            getMarker().draw(canvas, point.x, point.y);
        }
    }

    /** The pixel point at the top middle of the entry's bar. */
    public MPPointF getPosition(Entry e, YAxis.AxisDependency axis) {
        // The axis argument is ignored in this stub, which always maps through the left axis
        // transformer, unlike MPAndroidChart, which uses the transformer of the given axis.
        prepareContent();
        return mLeftAxisTransformer.getPixelForValues(e.getX(), e.getY());
    }

    /** The bar whose x is nearest the touch. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (data == null || data.getEntryCount() == 0) {
            return null;
        }
        prepareContent();
        float value = mLeftAxisTransformer.valueX(x);
        Highlight nearest = null;
        float distance = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSets().size(); s++) {
            IBarDataSet set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (Math.abs(e.getX() - value) < distance) {
                    distance = Math.abs(e.getX() - value);
                    nearest = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return nearest;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        if (data == null || h.getDataSetIndex() < 0 || h.getDataSetIndex() >= data.getDataSets().size()) {
            return null;
        }
        IBarDataSet set = data.getDataSets().get(h.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == h.getX()) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /**
     * These zoom flags are stored but never read, so this chart never zooms, unlike
     * MPAndroidChart, where pinch, double-tap and scale gestures zoom it.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }
}
