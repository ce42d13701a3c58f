/*
 * Spaces out the rows of a RecyclerView list. Rows that are AllSuperVisorItem views get the
 * horizontal inset on both sides plus the bottom gap, and every other row gets only the bottom
 * gap.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.livevideo.mvp.allsupervisor.itemview.AllSuperVisorItem;

/**
 * 超级老师列表分割线Item装饰类
 */

public class AllSuperVisorItemDecoration extends RecyclerView.ItemDecoration {
    private Paint paint = new Paint();
    private int horizontalSpacing;
    private int bottomSpacing;

    public AllSuperVisorItemDecoration(Context context, int horizontalSpacing, int bottomSpacing) {
        paint.setColor(context.getResources().getColor(R.color.bg_white));
        this.horizontalSpacing = horizontalSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The choice depends on the row's view class, not its adapter position, so a list with
        // mixed row types is spaced by the kind of view each row inflated.
        if (view instanceof AllSuperVisorItem) {
            outRect.set(horizontalSpacing, 0, horizontalSpacing, bottomSpacing);
        } else {
            outRect.set(0, 0, 0, bottomSpacing);
        }
    }
}
