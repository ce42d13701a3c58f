/*
 * Spaces grid cells: every item gets vSpace pixels above it, and items in the last row also get 9
 * dp below. Offsets are set only under a GridLayoutManager; other managers keep the superclass
 * offsets.
 */
package com.sollevia.module.utils.mediauploader;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class MediaItemDecoration extends RecyclerView.ItemDecoration {

    private int vSpace;

    public MediaItemDecoration(int vSpace) {
        this.vSpace = vSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
            int col = manager.getSpanCount();
            int count = manager.getItemCount();

            int position = parent.getChildLayoutPosition(view);
            int p = position + 1;

            boolean isFirstCol = (p % col) == 1;
            boolean isLastRaw = isLastRaw(parent, position, col, count);

            if (isLastRaw || (isFirstCol && isLastRaw)) { // 最后一行时底部留出间距
                outRect.set(0, vSpace, 0, SizeUtils.dp2px(9));
            } else {
                outRect.set(0, vSpace, 0, 0);
            }
        }
    }

    /**
     * The last row starts at the highest multiple of spanCount below childCount; e.g. 7 items in 3
     * columns give remainder 1 and start 6, while 6 items give remainder 0 and start 3.
     */
    private boolean isLastRaw(RecyclerView parent, int itemPosition, int spanCount, int childCount) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int remainder = childCount % spanCount;
            int lastLinePosition;
            if (remainder == 0) {
                lastLinePosition = childCount - spanCount; //如果最后一行是满的
            } else {
                lastLinePosition = childCount - remainder; //如果最后一行不满
            }
            return itemPosition >= lastLinePosition; //如果当前位置是最后一行开始，返回true
        }
        return false;
    }
}
