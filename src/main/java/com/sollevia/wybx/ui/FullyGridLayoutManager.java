/*
 * Grid layout manager that measures itself to fit all of its items, not only the visible ones, so
 * the list takes its size from its content. onMeasure asks measureScrapChild to measure every item
 * through the recycler. Along the scroll axis it adds up the size of the first item in each span
 * group, and across that axis it takes the first item's size. The shared mMeasuredDimension array
 * carries each result back.
 */
package com.sollevia.wybx.ui;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Scratch width and height pair that measureScrapChild writes and onMeasure reads right after;
     * when an item is not measured, it keeps the previous item's values.
     */
    private int[] mMeasuredDimension = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                   int heightSpec, int[] measuredDimension) {

        // Positions past the item count are skipped, and any exception while measuring is printed
        // and swallowed, which leaves the array unchanged.
        if (position < getItemCount()) {
            try {
                // measures the item at the given position
                View view = recycler.getViewForPosition(position);
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(), p.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    // The view was taken from the recycler only to be measured, so it goes back to
                    // the pool instead of being laid out.
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = 0;
        int height = 0;

        int modeWidth = MeasureSpec.getMode(widthSpec);
        int modeHeight = MeasureSpec.getMode(heightSpec);

        int sizeWidth = MeasureSpec.getSize(widthSpec);
        int sizeHeight = MeasureSpec.getSize(heightSpec);

        int tempWidth = 0;
        int tempHeight = 0;
        int mCount = getItemCount();
        int spanCount = getSpanCount();
        for (int i = 0; i < mCount; i++) {
            measureScrapChild(recycler, i,
                    MeasureSpec.makeMeasureSpec(i, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(i, MeasureSpec.UNSPECIFIED),
                    mMeasuredDimension);

            if (getOrientation() == HORIZONTAL) {
                // Each group of spanCount items forms one row or column, so only its first item
                // adds to the total. For example, a vertical grid with 7 items and a span of 3
                // adds the heights of items 0, 3 and 6.
                if (i % spanCount == 0) {
                    tempWidth = tempWidth + mMeasuredDimension[0];
                }
                if (i == 0) {
                    tempHeight = mMeasuredDimension[1];
                }
            } else {
                if (i % spanCount == 0) {
                    tempHeight = tempHeight + mMeasuredDimension[1];
                }
                if (i == 0) {
                    tempWidth = mMeasuredDimension[0];
                }
            }
        }

        // EXACTLY keeps the parent's size, while AT_MOST and UNSPECIFIED both use the summed
        // content size as it stands.
        switch (modeWidth) {
            case MeasureSpec.EXACTLY:
                width = sizeWidth;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                width = tempWidth;
        }
        switch (modeHeight) {
            case MeasureSpec.EXACTLY:
                height = sizeHeight;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                height = tempHeight;
        }
        setMeasuredDimension(width, height);
    }
}
