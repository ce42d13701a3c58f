/*
 * Spaces a two-column grid by setting each item's offsets from its adapter position, with the
 * column count fixed at 2.
 */
package com.sollevia.sign.video.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ShortVideoDecoration extends RecyclerView.ItemDecoration {
    private int spanCount = 2;
    private int horizontalSpacing;//水平间距
    private int verticalSpacing;//竖直间距

    public ShortVideoDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        // Even positions are the left column. Traced: pos 0 gives (0,0,h,v), pos 2 (0,v,h,v), pos
        // 1 (h,0,0,v), pos 3 (h,v,0,v), so neighbours end up 2h apart across and 2v apart down.
        if (pos % spanCount == 0) {//左边一列
            if (pos == 0) {//第一个item
                outRect.set(0, 0, horizontalSpacing, verticalSpacing);
            } else {
                outRect.set(0, verticalSpacing, horizontalSpacing, verticalSpacing);
            }
        } else if ((pos + 1) == 2) {//右边一列
            outRect.set(horizontalSpacing, 0, 0, verticalSpacing);
        } else {
            outRect.set(horizontalSpacing, verticalSpacing, 0, verticalSpacing);
        }
    }
}
