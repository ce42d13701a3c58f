/*
 * Adds spacing around list rows. Host rows get the horizontal margin on both sides plus the bottom
 * margin; every other row, such as a header, gets only the bottom margin. For example, with 16 and
 * 8, a host row is inset 16 left and right and followed by 8 below.
 */
package com.sollevia.live.common.activity.allsupervisor.itemview;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.live.R;

public class AllSuperVisorItemDecoration extends RecyclerView.ItemDecoration {
    private int horizontalMargin;
    private int bottomMargin;

    public AllSuperVisorItemDecoration(Context context, int horizontalMargin, int bottomMargin) {
        new Paint().setColor(context.getResources().getColor(R.color.bg_white));
        this.horizontalMargin = horizontalMargin;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if(view instanceof AllSuperVisorItem){
            outRect.set(horizontalMargin,0,horizontalMargin,bottomMargin);
        }else {
            outRect.set(0,0,0,bottomMargin);
        }
    }
}
