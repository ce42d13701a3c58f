/*
 * Gives the carousel layout manager a per-child scale and shift after layout, based on each
 * child's distance from the center item, so the center item stays full size and the others shrink.
 */
package com.sollevia.sign.signmain.view.carouselview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.ItemTransformation;

public class CarouselChildTransformer implements CarouselLayoutManager.PostLayoutListener {
    @Override
    public ItemTransformation transformChild(@NonNull View child, float itemPositionToCenterDiff, int orientation) {
        // With d as the absolute distance, this is (2/π)·atan(d+1) − 1: −0.5 at d=0, rising toward
        // 0. Negated and doubled, scale is 1 at d=0, about 0.59 at d=1, and tends to 0 far out.
        final double childPosition = 2 * (StrictMath.atan(Math.abs(itemPositionToCenterDiff) + 1d) / Math.PI) - 1d;
        final float scale = (float) (-childPosition * 2);

        float translationX = 0;
        float translationY = 0;
        final float MAX_OFFSET = 0.8f;

        // Vertical moves the child by half the height lost to scaling. Horizontal divides the lost
        // width by 0.8, so the move is 1.25 times the lost width. Signum keeps each child on its
        // own side, and the center child gets no shift.
        if (RecyclerView.VERTICAL == orientation) {
            final float childHeightReduced = child.getMeasuredHeight() * (1f - scale);
            translationY = (childHeightReduced / 2f) * Math.signum(itemPositionToCenterDiff);
        } else {
            final float childWidthReduced = child.getMeasuredWidth() * (1f - scale);
            translationX = (childWidthReduced / MAX_OFFSET) * Math.signum(itemPositionToCenterDiff);
        }
        return new ItemTransformation(scale, scale, translationX, translationY);
    }
}
