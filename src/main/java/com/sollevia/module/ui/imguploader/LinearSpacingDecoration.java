/*
 * Offsets the cells of a horizontal LinearLayoutManager list: every cell gets a right gap and a
 * bottom gap, and only the first cell also gets a leading gap on its left.
 */
package com.sollevia.module.ui.imguploader;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

class LinearSpacingDecoration extends RecyclerView.ItemDecoration {

    private int bottomSpace = SizeUtils.dp2px(21);
    private int sideSpace = SizeUtils.dp2px(6);
    private int topSpace;

    /**
     * spaceDp is converted to pixels once here and applied as the first cell's left offset.
     */
    LinearSpacingDecoration(int spaceDp) {
        topSpace = SizeUtils.dp2px(spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            int position = parent.getChildLayoutPosition(view);
            if (position == 0) {
                outRect.set(topSpace, 0, sideSpace, bottomSpace);
            } else {
                outRect.set(0, 0, sideSpace, bottomSpace);
            }
        }
    }
}
