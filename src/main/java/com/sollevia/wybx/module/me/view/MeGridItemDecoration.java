/*
 * Draws 0.5dp divider lines over the visible cells of a RecyclerView grid. Each cell gets a
 * vertical line just outside its right edge, and each cell outside the last row gets a horizontal
 * line inside its bottom edge. getItemOffsets and onDraw only defer to the superclass, so no space
 * is reserved and the lines overlap the cells. onDrawOver casts the layout manager to
 * GridLayoutManager.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.wybx.R;

public class MeGridItemDecoration extends RecyclerView.ItemDecoration {
    private Paint dividerPaint = new Paint();
    private int dividerSize;

    public MeGridItemDecoration(Context context) {
        super();
        this.dividerPaint.setColor(ContextCompat.getColor(context, R.color.divide));
        // The 0.5dp width is converted to whole pixels once, in the constructor.
        this.dividerSize = SizeUtils.dp2px(0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // The cast throws ClassCastException if the RecyclerView uses any other layout manager.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int columnCount = layoutManager.getSpanCount();
        // itemCount is the adapter's total, not the visible child count, so the last-row test uses
        // the full list.
        int itemCount = layoutManager.getItemCount();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // The vertical line spans from the cell's right edge to right + dividerSize. The
            // bottom line lies inside the cell, between bottom - dividerSize and bottom.
            int upperM = child.getTop();
            int leftM = child.getLeft();
            int rightM = child.getRight();
            int bottomM = child.getBottom();
            if (position % columnCount == 0) {
                // 绘制右边分隔线
                c.drawRect(rightM, upperM, rightM + dividerSize, bottomM, dividerPaint);
            } else {
                // 绘制右边分隔线
                c.drawRect(rightM, upperM, rightM + dividerSize, bottomM, dividerPaint);
            }
            if (!isLastRowItem(parent, position, columnCount, itemCount)) {
                // 绘制底部分隔线
                c.drawRect(leftM, bottomM - dividerSize, rightM, bottomM, dividerPaint);
            }
        }
    }

    /**
     * 判断该项Item是否是最后一行
     *
     * @param parent     父视图
     * @param index      项目索引
     * @param columnNums 总列数
     * @param childCount 全部项的数量
     * @return 是最后一行的item返回true
     */
    private boolean isLastRowItem(RecyclerView parent, int index, int columnNums, int childCount) {
        boolean result = false;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            // With 10 items in 3 columns, lineCount is 3 and remainder is 1, so only index 9 is in
            // the last row. With 9 items, the remainder is 0 and indexes 6 and above count as the
            // last row. With 0 items, the result is false.
            int lineCount = childCount / columnNums;
            int remainder = childCount % columnNums;
            if (remainder == 0) {
                result = (lineCount != 0) && (index >= columnNums * (lineCount - 1));
            } else {
                result = index >= (childCount - remainder);
            }
        }
        return result;
    }
}
