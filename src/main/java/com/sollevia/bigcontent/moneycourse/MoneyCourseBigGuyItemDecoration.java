/*
 * Pads the two-column grid and paints the padding. getItemOffsets gives cells in the left column
 * 10.5 dp on the left and the others 10.5 dp on the right, plus 7.5 dp above the first row and
 * below the last; onDrawOver fills those same strips with white over the children. Both methods
 * drop a load-more footer from the item count when the adapter is a LoadMoreWrapper that has one,
 * so the footer never counts toward the last row. The column split only tells the first column
 * apart from all the others.
 */
package com.sollevia.bigcontent.moneycourse;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.R;
import com.sollevia.view.commonrecycler.LoadMoreWrapper;

public class MoneyCourseBigGuyItemDecoration extends RecyclerView.ItemDecoration {

    private Paint dividerPaint = new Paint();

    MoneyCourseBigGuyItemDecoration(Context context) {
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.white));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Without a GridLayoutManager the offsets stay at the base class values.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
            int columnCount = manager.getSpanCount();
            int childCount = manager.getItemCount();

            if (parent.getAdapter() instanceof LoadMoreWrapper) {
                LoadMoreWrapper adapter = (LoadMoreWrapper) parent.getAdapter();
                if (adapter.hasLoadMore()) {
                    --childCount;
                }
            }

            int itemPosition = parent.getChildLayoutPosition(view);
            // Example with 5 items and 2 columns: positions 0 and 1 get the top inset, even
            // positions take the left inset, and position 4 sits alone in the last row as the only
            // one with the bottom inset.
            if (itemPosition % columnCount == 0) {
                // 左边
                outRect.set(SizeUtils.dp2px(10.5f),
                            isFirstRow(itemPosition, columnCount) ? SizeUtils.dp2px(7.5f) : 0,
                            0,
                            isLastRow(itemPosition, columnCount, childCount) ? SizeUtils.dp2px(7.5f) : 0);
            } else {
                // 右边
                outRect.set(0,
                            isFirstRow(itemPosition, columnCount) ? SizeUtils.dp2px(7.5f) : 0,
                            SizeUtils.dp2px(10.5f),
                            isLastRow(itemPosition, columnCount, childCount) ? SizeUtils.dp2px(7.5f) : 0);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Unlike getItemOffsets, this casts without checking; with no layout manager both counts
        // stay 0 and the loop never runs.
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();

        int columnCount = 0, childCount = 0;
        if (manager != null) {
            columnCount = manager.getSpanCount();
            childCount = manager.getItemCount();
        }

        if (parent.getAdapter() instanceof LoadMoreWrapper) {
            LoadMoreWrapper moreWrapper = (LoadMoreWrapper) parent.getAdapter();
            if (moreWrapper.hasLoadMore()) {
                --childCount;
            }
        }

        // The loop bound is the adapter item count, while getChildAt indexes attached views, so
        // indexes past the attached views return null and are skipped.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            if (child == null) {
                continue;
            }

            int top = child.getTop();
            int bottom = child.getBottom();
            int left = child.getLeft();
            int right = child.getRight();
            int position = parent.getChildLayoutPosition(child);
            // Left-column cells get the strip to their left plus, on the first or last row, a
            // strip above or below that spans from that left strip to the cell's right edge;
            // right-column cells mirror this on the right.
            if (position % columnCount == 0) {
                // left
                c.drawRect(left - SizeUtils.dp2px(10.5f), top, left, bottom, dividerPaint);

                if (isFirstRow(position, columnCount)) {
                    c.drawRect(left - SizeUtils.dp2px(10.5f),
                               top - SizeUtils.dp2px(7.5f),
                               right,
                               top,
                               dividerPaint);
                }

                if (isLastRow(position, columnCount, childCount)) {
                    c.drawRect(left - SizeUtils.dp2px(10.5f),
                               bottom,
                               right,
                               bottom + SizeUtils.dp2px(7.5f),
                               dividerPaint);
                }
            } else {
                // right
                c.drawRect(right,
                           top,
                           right + SizeUtils.dp2px(10.5f),
                           bottom,
                           dividerPaint);

                if (isFirstRow(position, columnCount)) {
                    c.drawRect(left,
                               top - SizeUtils.dp2px(7.5f),
                               right + SizeUtils.dp2px(10.5f),
                               top,
                               dividerPaint);
                }

                if (isLastRow(position, columnCount, childCount)) {
                    c.drawRect(left,
                               bottom,
                               right + SizeUtils.dp2px(10.5f),
                               bottom + SizeUtils.dp2px(7.5f),
                               dividerPaint);
                }
            }
        }
    }

    private boolean isFirstRow(int pos, int columnCount) {
        return pos < columnCount;
    }

    private boolean isLastRow(int pos, int columnCount, int childCount) {
        int mod = childCount % columnCount;
        // A full last row has columnCount items. With 6 items and 2 columns, mod is 0, so the last
        // row is positions 4 and 5; with 5 items it is position 4 alone.
        int lastRowCount = mod == 0 ? columnCount : mod;

        return pos >= childCount - lastRowCount;
    }
}
