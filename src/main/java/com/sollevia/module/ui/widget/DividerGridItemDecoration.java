/*
 * Draws a thin line along the bottom edge of each visible grid cell except those in the last row.
 * The line paints over the cells instead of adding space, since getItemOffsets leaves the offsets
 * unchanged. It works only with a GridLayoutManager, because onDrawOver casts to it directly and
 * uses its span count and item count.
 */
package com.sollevia.module.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.module.R;

/**
 * 带间隔的GridItem
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private Paint dividerPaint;
    private int dividerSize;

    /**
     * Colour and height are fixed per instance. dividerSize is the pixel height returned by
     * SizeUtils.dp2px(0.5f).
     */
    public DividerGridItemDecoration(Context context) {
        dividerPaint = new Paint();
        dividerPaint.setColor(context.getResources().getColor(R.color.divide));
        dividerSize = SizeUtils.dp2px(0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

    }

    /**
     * 判断是否是最后一行
     */
    private boolean isLastRow(RecyclerView parent, int pos, int columnNum, int childCount) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            // Example with 3 columns: 10 items leave a remainder of 1, so positions 9 and up are
            // in the last row; 9 items leave no remainder, so positions 6 to 8 are.
            int reminder = childCount % columnNum;
            int remianderChildCount = 0;
            if (reminder == 0) {
                remianderChildCount = childCount - columnNum;
            } else {
                remianderChildCount = childCount - reminder;
            }
            return pos >= remianderChildCount;
        }
        return false;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // childCount here is the adapter's total item count, not the number of attached children,
        // so the last-row test works on adapter positions.
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int columnNum = manager.getSpanCount();
        int childCount = manager.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            if (!isLastRow(parent, parent.getChildAdapterPosition(child), columnNum, childCount)) {
                // The line sits inside the child's bottom dividerSize pixels rather than below it.
                c.drawRect(left, bottom - dividerSize, right, bottom, dividerPaint);
            }
        }
    }
}
