/*
 * A bar chart that shares touch handling with a scrolling parent. For each gesture it waits until
 * the finger leaves the touch slop, then sorts the move into vertical or horizontal by the ratio
 * of its offsets. It then either leaves the gesture to the parent or keeps it and turns chart
 * dragging on. touchDownPoint and verticalScroll hold this per-gesture state and are reset on up
 * or cancel, and setup swaps in a LabelCountXAxis with its own renderer and turns tap highlighting
 * off.
 */
package com.sollevia.crm.fragment.huoke;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.renderer.XAxisRenderer;

public class CrmBarChart extends BarChart {
    PointF touchDownPoint;
    int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    /**
     * Null means the direction is not decided yet; the boxed Boolean supplies this third state.
     */
    Boolean verticalScroll;
    public CrmBarChart(Context context) {
        super(context);
    }

    public CrmBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrmBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Decides once per gesture whether it is mainly vertical; vertical moves are left to the parent,
    // horizontal ones drag the chart.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownPoint = new PointF(ev.getX(), ev.getY());
            // Dragging stays off until the direction is known, so a small vertical wiggle never
            // pans the chart.
            setDragEnabled(false);
        }else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (verticalScroll == null && touchDownPoint != null) {
                float delateY = Math.abs(ev.getY() - touchDownPoint.y);
                float delateX = Math.abs(ev.getX() - touchDownPoint.x);
                if (delateY < touchSlop && delateX < touchSlop) {
                    // While the finger is still inside the slop, the event passes through and the
                    // parent gets no request.
                    return super.dispatchTouchEvent(ev);
                }
                // Vertical over horizontal travel: dy 30 and dx 20 give 1.5, which is vertical; dy
                // 5 and dx 20 give 0.25, which is horizontal; dy 10 and dx 20 give 0.5, which
                // stays undecided until a later move. A dx of 0 with dy past the slop gives
                // Infinity, which counts as vertical.
                float scrollPercentage = delateY / delateX;
                if (scrollPercentage > 0.6f) {
                    verticalScroll = true;
                }else if (scrollPercentage < 0.4f) {
                    verticalScroll = false;
                }
            }
        }else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            touchDownPoint = null;
            verticalScroll = null;
            highlightValue(null);
        }
        if (verticalScroll != null) {
            // A horizontal result (false) forbids the parent from intercepting and a vertical one
            // allows it; this is sent again on every later event of the gesture.
            getParent().requestDisallowInterceptTouchEvent(!verticalScroll);
            setDragEnabled(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void init() {
        super.init();
        // This must come after super.init(), which builds the default axis, and the renderer is
        // rebuilt so it draws the replaced axis.
        mXAxis = new LabelCountXAxis();
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        setHighlightPerTapEnabled(false);
    }
}
