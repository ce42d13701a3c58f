/*
 * Measures a grid RecyclerView from its own items, so it can size itself to its content. onMeasure
 * passes each adapter position to measureItem. measureItem takes a view from the recycler,
 * measures it, adds its margins, writes the size into the shared measuredSize array and recycles
 * the view. One size per row (vertical) or per column (horizontal) is summed along the scroll
 * axis. The other axis takes the first item's size, and an EXACTLY spec overrides either value.
 */
package com.sollevia.live.view;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 按子项测量尺寸计算自身大小的GridLayoutManager
 */

public class FullyGridLayoutManager extends GridLayoutManager {
    /**
     * Reused {width, height} buffer that measureItem fills and onMeasure reads right after; if a
     * measurement is skipped or fails, it still holds the previous item's values.
     */
    private int[] measuredSize = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * Writes measuredDimension only when position is in range and measuring succeeds, otherwise
     * the array is left as it was; any exception is printed and swallowed, so one bad item does
     * not stop the pass.
     */
    private void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec,
                             int heightSpec, int[] measuredDimension) {
        if (position < getItemCount()) {
            try {
                View view = recycler.getViewForPosition(position);
                if (view != null) {
                    // 获得每一个item的LayoutParams

                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // 对每一个item进行测量
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft()
                                    + getPaddingRight(), p.width
                    );
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop()
                                    + getPaddingBottom(), p.height
                    );
                    view.measure(childWidthSpec, childHeightSpec);
                    // 获得测量宽度
                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec,
                          int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        int count = getItemCount();
        int span = getSpanCount();
        for (int i = 0; i < count; i++) {
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSize);
            if (getOrientation() == HORIZONTAL) {
                if (i % span == 0) {
                    width = width + measuredSize[0];
                }
                if (i == 0) {
                    height = measuredSize[1];
                }
            } else {
                // Only the first item of each span group adds to the total. Example: spanCount 3
                // and 7 vertical items start rows at 0, 3 and 6, so three 100px rows give a height
                // of 300, and the width is item 0's width.
                if (i % span == 0) {
                    height = height + measuredSize[1];
                }
                if (i == 0) {
                    width = measuredSize[0];
                }
            }
        }

        // Each case falls through into empty cases, so EXACTLY replaces the computed size with the
        // spec size, while AT_MOST and UNSPECIFIED keep the summed value with no clamp.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        setMeasuredDimension(width, height);
    }

}
