/*
 * Gives every item in a grid-laid RecyclerView a 7.5 dp offset on all four sides, so neighbouring
 * items end up 15 dp apart. Lists using other layout managers get no offsets.
 */
package com.sollevia.order.compensate.submitinfo.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class EquityOptionDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public EquityOptionDecoration() {
        spacing = SizeUtils.dp2px(7.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            outRect.set(spacing, spacing, spacing, spacing);
        }
    }
}
