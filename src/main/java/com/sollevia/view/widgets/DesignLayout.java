/*
 * A RelativeLayout that scales its own padding and its direct children's sizes and margins from a
 * 720-pixel-wide design to the real screen width, once, after XML inflation.
 */
package com.sollevia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class DesignLayout extends RelativeLayout {
    /**
     * Static, so the first instance computes it from its display metrics and every later instance
     * reuses that value.
     */
    private static float scale;

    private static boolean initialized = false;

    public DesignLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!initialized) {
            // Example: a 1080-pixel-wide screen gives 1.5, so a 100-pixel child width becomes 150.
            scale = getResources().getDisplayMetrics().widthPixels / 720.0F;
            initialized = true;
        }
    }

    private void scaleLayoutParams(View v) {
        LayoutParams params = (LayoutParams) v.getLayoutParams();
        // Only positive sizes are scaled; zero and the negative MATCH_PARENT and WRAP_CONTENT
        // constants pass through unchanged.
        params.height = params.height > 0 ? (int) (params.height * scale) : params.height;
        params.width = params.width > 0 ? (int) (params.width * scale) : params.width;
        params.leftMargin = (int) (params.leftMargin * scale);
        params.rightMargin = (int) (params.rightMargin * scale);
        params.topMargin = (int) (params.topMargin * scale);
        params.bottomMargin = (int) (params.bottomMargin * scale);
        v.setLayoutParams(params);
    }

    private void scalePadding(View v) {
        v.setPadding((int) (v.getPaddingLeft() * scale), (int) (v.getPaddingTop() * scale), (int) (v.getPaddingRight() * scale), (int) (v.getPaddingBottom() * scale));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children's own padding is not scaled, only this layout's padding and the children's
        // layout params; children added after inflation are not scaled either.
        scalePadding(this);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            scaleLayoutParams(getChildAt(i));
        }
    }

}
