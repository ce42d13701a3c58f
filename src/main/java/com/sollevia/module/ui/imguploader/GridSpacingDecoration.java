/*
 * Supplies per-cell offsets for a list driven by a GridLayoutManager. The first column gets a
 * wider left margin than the other columns, and the last column gets a right gap. Every row after
 * the first gets a top gap, and the final row gets a bottom gap. Nothing is applied under any
 * other layout manager.
 */
package com.sollevia.module.ui.imguploader;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int edgeSpace = SizeUtils.dp2px(15);
    private int innerSpace = SizeUtils.dp2px(6);
    private int topSpace = SizeUtils.dp2px(12);
    private int bottomSpace = SizeUtils.dp2px(21);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();

            int columnCount = gridLayoutManager.getSpanCount();

            int itemPosition = parent.getChildLayoutPosition(view);

            // Row and column come from the layout position, so adapter header and footer cells
            // count too; with 3 spans, position 7 is row 2, column 1.
            int column = itemPosition % columnCount;
            int row = itemPosition / columnCount;

            int itemCount = gridLayoutManager.getItemCount();

            boolean isLastRow;
            boolean remainder = itemCount % columnCount != 0;
            int rowCount = remainder ? (itemCount / columnCount + 1) : itemCount / columnCount;
            isLastRow = rowCount == row + 1;

            int left = column == 0 ? edgeSpace : innerSpace;
            int right = column + 1 == columnCount ? innerSpace : 0;
            int top = row == 0 ? 0 : topSpace;
            int bottom = isLastRow ? bottomSpace : 0;

            outRect.set(left, top, right, bottom);
        }
    }
}
