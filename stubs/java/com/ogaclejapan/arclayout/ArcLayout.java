/*
 * Places each visible child evenly by angle on a quarter circle around the chosen corner, with a
 * radius of the smaller side less half the largest child; unlike the library, it reads no arc
 * attributes from XML and draws no arc.
 */
package com.ogaclejapan.arclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for ArcLayout (com.ogaclejapan.arclayout, not served): lays its children out evenly on a quarter circle around
 * the corner given by setArc (bottom right unless set).
 */
public class ArcLayout extends ViewGroup {

    private Arc arc = Arc.BOTTOM_RIGHT;

    public ArcLayout(Context context) {
        super(context);
    }

    public ArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setArc(Arc arc) {
        this.arc = arc;
        requestLayout();
    }

    public Arc getArc() {
        return arc;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = Math.max(height == 0 ? Integer.MAX_VALUE : height, 0);
            height = Math.min(height, Math.max(width, getSuggestedMinimumHeight()));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int maxChild = 0;
        int visible = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            visible++;
            maxChild = Math.max(maxChild, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
        }
        if (visible == 0) {
            return;
        }
        int cx = (arc == Arc.TOP_RIGHT || arc == Arc.BOTTOM_RIGHT) ? width : 0;
        int cy = (arc == Arc.BOTTOM_LEFT || arc == Arc.BOTTOM_RIGHT) ? height : 0;
        double radius = Math.max(0, Math.min(width, height) - maxChild / 2.0);
        double step = visible > 1 ? (arc.endAngle - arc.startAngle) / (double) (visible - 1) : 0;
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            double angle = Math.toRadians(visible > 1 ? arc.startAngle + step * index : (arc.startAngle + arc.endAngle) / 2.0);
            int x = (int) Math.round(cx + radius * Math.cos(angle));
            int y = (int) Math.round(cy + radius * Math.sin(angle));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left = Math.max(0, Math.min(width - w, x - w / 2));
            int top = Math.max(0, Math.min(height - h, y - h / 2));
            child.layout(left, top, left + w, top + h);
            index++;
        }
    }
}
