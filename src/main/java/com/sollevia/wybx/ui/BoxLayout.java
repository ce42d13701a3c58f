/*
 * Lays its children out in a grid of four equal-width columns, filled row after row. onMeasure
 * gives each child exactly a quarter of the inner width and makes the layout as tall as the number
 * of rows times the tallest child. onLayout places child i in column i % 4 and row i / 4. Clicks
 * reach the listener through click listeners that enableChildClickListener attaches to the
 * children present at that moment, each reporting its index only while that index is below the
 * count from setChildCount.
 */
package com.sollevia.wybx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * One row of equal boxes, four to a row; each child fills one box. A click on a box reports the
 * box's position.
 */
public class BoxLayout extends ViewGroup {

    private static final int COLUMNS = 4;

    public interface OnChildViewClickListener {
        void onChildViewClick(int position);
    }

    /**
     * Read at click time, not when the listeners are attached. With the default 0, no click is
     * reported at all.
     */
    private int childCount;
    private OnChildViewClickListener onChildViewClickListener;

    public BoxLayout(Context context) {
        super(context);
    }

    public BoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The number of boxes about to be added; clicks are reported for these only.
     */
    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public void setOnChildViewClickListener(OnChildViewClickListener listener) {
        this.onChildViewClickListener = listener;
    }

    /**
     * Makes each box report its clicks to the listener.
     */
    public void enableChildClickListener() {
        // Only the children present now get a listener, so call this after adding the boxes;
        // children added later report no clicks.
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onChildViewClickListener != null && position < childCount) {
                        onChildViewClickListener.onChildViewClick(position);
                    }
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division of the inner width. For example, 1000 px with 10 px padding on each
        // side gives (1000 - 20) / 4 = 245 px per box. Any remainder stays empty at the right.
        int boxWidth = (width - getPaddingLeft() - getPaddingRight()) / COLUMNS;
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, boxWidth), MeasureSpec.EXACTLY);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The height is left unconstrained so each child reports its natural height for the
            // fixed box width.
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // Rounds up: 5 children give (5 + 3) / 4 = 2 rows. With no children the height is just the
        // padding.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int height = resolveSize(rows * maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int boxWidth = (r - l - getPaddingLeft() - getPaddingRight()) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int row = i / COLUMNS;
            // In the example above, child 5 lands in row 1, column 1, at the left padding plus 245
            // px.
            int left = getPaddingLeft() + (i % COLUMNS) * boxWidth;
            int top = getPaddingTop() + row * child.getMeasuredHeight();
            child.layout(left, top, left + boxWidth, top + child.getMeasuredHeight());
        }
    }
}
