// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: what every chart has: the
// x axis, description, legend, a marker over the highlighted value, the listeners told of touches
// and highlights, and the touches themselves (tap, double tap, long press, fling, drag).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart extends View {
    protected XAxis mXAxis;
    protected ViewPortHandler mViewPortHandler;
    protected Highlight mHighlighted;
    protected boolean mDragEnabled;
    protected int mMaxVisibleCount;
    protected float mExtraTopOffset;
    /**
     * The description and legend are only held so callers can configure them, since nothing in
     * this stub draws them, unlike MPAndroidChart, which draws both.
     */
    private Description description;
    private Legend legend;
    private MarkerView marker;
    private boolean highlightPerTap;
    private OnChartValueSelectedListener selectionListener;
    private OnChartGestureListener gestureListener;
    private ChartTouchListener.ChartGesture lastGesture;
    private GestureDetector gestureDetector;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** Builds the parts; subclasses add theirs after calling it (the constructors call it). */
    protected void init() {
        mXAxis = new XAxis();
        mViewPortHandler = new ViewPortHandler();
        mMaxVisibleCount = 100;
        description = new Description();
        legend = new Legend();
        highlightPerTap = true;
        lastGesture = ChartTouchListener.ChartGesture.NONE;
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                lastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                if (gestureListener != null) {
                    gestureListener.onChartSingleTapped(e);
                }
                if (highlightPerTap) {
                    highlightValue(getHighlightByTouchPoint(e.getX(), e.getY()), true);
                }
                return true;
            }

            // A double tap is only reported to the listener, unlike MPAndroidChart, which also
            // zooms in on a double tap when double-tap zoom is on, as it is by default.
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                lastGesture = ChartTouchListener.ChartGesture.DOUBLE_TAP;
                if (gestureListener != null) {
                    gestureListener.onChartDoubleTapped(e);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                lastGesture = ChartTouchListener.ChartGesture.LONG_PRESS;
                if (gestureListener != null) {
                    gestureListener.onChartLongPressed(e);
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastGesture = ChartTouchListener.ChartGesture.FLING;
                if (gestureListener != null) {
                    gestureListener.onChartFling(e1, e2, velocityX, velocityY);
                }
                return true;
            }

            // A drag is only reported to the listener and moves nothing, unlike MPAndroidChart,
            // which pans the viewport when the chart is zoomed in.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!mDragEnabled) {
                    return false;
                }
                lastGesture = ChartTouchListener.ChartGesture.DRAG;
                if (gestureListener != null) {
                    gestureListener.onChartTranslate(e2, -distanceX, -distanceY);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && gestureListener != null) {
            lastGesture = ChartTouchListener.ChartGesture.NONE;
            gestureListener.onChartGestureStart(event, lastGesture);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && gestureListener != null) {
            gestureListener.onChartGestureEnd(event, lastGesture);
        }
        return handled || super.onTouchEvent(event);
    }

    /** The value under a touch at (x, y) in pixels, or null where there is none. */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** The value a highlight points at, or null when the data holds no such value. */
    protected abstract Entry getEntryForHighlight(Highlight h);

    /** Recomputes the ranges after the data changed. */
    public abstract void notifyDataSetChanged();

    public void highlightValue(Highlight h) {
        highlightValue(h, false);
    }

    /** Highlights h (null clears); callListener tells the selection listener. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = h == null ? null : getEntryForHighlight(h);
        mHighlighted = e == null ? null : h;
        if (callListener && selectionListener != null) {
            if (mHighlighted == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(e, mHighlighted);
            }
        }
        invalidate();
    }

    public Highlight getHighlighted() {
        return mHighlighted;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTap = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        this.mMaxVisibleCount = count;
    }

    /** Extra room above the content, in dp. */
    public void setExtraTopOffset(float offset) {
        this.mExtraTopOffset = offset * getResources().getDisplayMetrics().density;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        this.gestureListener = listener;
    }
}
