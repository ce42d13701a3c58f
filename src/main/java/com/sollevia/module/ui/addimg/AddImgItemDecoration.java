/*
 * Adds vertical gaps between grid cells: each item gets the given spacing above it, and a further
 * 9dp below it when it lies in the last row, with no horizontal offsets. Offsets are applied only
 * under a GridLayoutManager.
 */
package com.sollevia.module.ui.addimg;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class AddImgItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    AddImgItemDecoration(int spacing){
        this.spacing = spacing;
    }

    private boolean isInLastRow(RecyclerView parent, int pos, int spanCount, int childCount){
        if(parent.getLayoutManager() instanceof GridLayoutManager){
            int remain = childCount%spanCount;
            // Lowers childCount to the first index of the last row: 7 items in 3 columns give 6,
            // and 6 items give 3, so positions 3 to 5 form the last row.
            childCount = remain==0?childCount-spanCount:childCount-remain;
            if(pos >= childCount)
                return true;
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            int spanCount = layoutManager.getSpanCount();
            int childCount = layoutManager.getItemCount();
            int childIndex = parent.getChildLayoutPosition(view);
            int itemPosition = childIndex + 1;
            // With 3 columns, indexes 0, 3 and 6 give 1, the first column; both branches below set
            // the same offsets.
            int spanIndex = itemPosition % spanCount;
            boolean bottomEdge = isInLastRow(parent, childIndex, spanCount, childCount);
            //item 在第一列
            if (spanIndex == 1) {
                if(bottomEdge){
                    rect.set(0, spacing, 0,  SizeUtils.dp2px(9));
                }else{
                    rect.set(0, spacing, 0, 0);
                }

            } else {
                if (bottomEdge) {
                    rect.set(0, spacing, 0, SizeUtils.dp2px(9));
                } else {
                    rect.set(0, spacing, 0, 0);
                }
            }
        }
    }
}
