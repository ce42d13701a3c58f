/*
 * Lays out and paints grid dividers for a RecyclerView driven by a GridLayoutManager, using one
 * drawable for both directions. getItemOffsets reserves the gaps, spreading the divider width
 * evenly over the columns and leaving none below the final row. onDraw then paints the bars into
 * those gaps. Both use isLastRow, so they agree on which cells get no bottom bar.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.sollevia.sign.R;


public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Every bar shares this drawable, and its bounds are reset before each draw.
     */
    private final Drawable divider;

    public GridItemDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.sign_picture_puzzle_divider);
    }

    private int getGridSpanCount(RecyclerView parent) {
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) layoutManager;
            return manager.getSpanCount();
        }
        // Signals a layout manager other than GridLayoutManager.
        return -1;
    }

    /**
     * Paints a bar to the right of every attached child, the last column included, as tall as the
     * child plus its margins.
     */
    private void drawVerticalDividers(Canvas canvas, RecyclerView parent) {
        int left, right, top, bottom;
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            left = child.getRight() + layoutParams.rightMargin;
            top = child.getTop() - layoutParams.topMargin;
            right = left + divider.getIntrinsicWidth();
            bottom = child.getBottom() + layoutParams.bottomMargin;
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    private void drawHorizontalDividers(Canvas canvas, RecyclerView parent) {
        final int childSize = parent.getChildCount();
        int left, right, top, bottom;
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            // Last-row cells get no bottom offset, so no bar is drawn under them.
            if (isLastRow(parent.getChildLayoutPosition(child), parent)) {
                continue;
            }
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            left = child.getLeft() - layoutParams.leftMargin;
            right = child.getRight() + layoutParams.rightMargin;
            top = child.getBottom() + layoutParams.bottomMargin;
            bottom = top + divider.getMinimumHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getGridSpanCount(parent);
        int childCount = parent.getAdapter().getItemCount();

        int dividerWidth = divider.getIntrinsicWidth();
        int dividerHeight = divider.getIntrinsicHeight();

        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (itemPosition < 0) {
            return;
        }
        int column = itemPosition % spanCount;

        // Every cell gives up the same width, and adjacent gaps sum to one divider. With 3 spans
        // and a 6 px divider, column 0 gets left 0 and right 4, column 1 gets left 2 and right 2,
        // and column 2 gets left 4 and right 0.
        int left = dividerWidth * column / spanCount;
        int right = dividerWidth - (column + 1) * dividerWidth / spanCount;
        int bottom = isLastRow(itemPosition, parent) ? 0 : dividerHeight;
        outRect.set(left, 0, right, bottom);
    }

    /**
     * Works from the adapter's item count. With 3 spans and 7 items, mod is 1, so only position 6
     * is last; with 6 items, positions 3 to 5 are last. Other layout managers give false.
     */
    public boolean isLastRow(int pos, RecyclerView parent) {
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            int childCount = parent.getAdapter().getItemCount();
            int mod = childCount % spanCount;

            if (mod == 0) {
                return pos >= childCount - spanCount;
            } else {
                return pos >= childCount - mod;
            }
        }
        return false;
    }

    public boolean isLastSpan(int pos, RecyclerView parent) {
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) layoutManager;
            int spanCount = manager.getSpanCount();
            // For example, positions 2, 5 and 8 with 3 spans.
            return ((pos + 1) % spanCount == 0);
        }
        return false;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        drawHorizontalDividers(canvas, parent);
        // These are drawn after the horizontal bars, so vertical bars paint on top where they
        // cross.
        drawVerticalDividers(canvas, parent);
    }
}
