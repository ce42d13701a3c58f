/*
 * Offsets each visible child of this FrameLayout downward by a multiple of its own measured height
 * less a fixed dp amount, so the children form a staggered, overlapping column. The offset is
 * written into each child's topMargin on every layout pass, so any top margin set elsewhere for
 * these children is replaced.
 */
package com.sollevia.crm.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class BankListFrameLayout extends FrameLayout {

    public BankListFrameLayout(@NonNull Context context) {
        super(context);
    }

    public BankListFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BankListFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Counts the GONE children seen so far, so that i - goneCount is the child's index among
        // visible children only, and a hidden child leaves no gap in the stack.
        int goneCount = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt == null) continue;
            if (childAt.getVisibility() == GONE) {
                goneCount++;
                continue;
            }
            // Offset per step is the child's measured height minus SizeUtils.dp2px(39), or dp2px(32)
            // below API 21. Example: height 100 and an offset value of 30 gives the second and
            // third visible children margins of 70 and 140.
            int height = childAt.getMeasuredHeight();
            // The margin is changed on the existing params object in place, not through
            // setLayoutParams, so no new layout request is issued.
            FrameLayout.LayoutParams params = (LayoutParams) childAt.getLayoutParams();
            params.topMargin = (height - SizeUtils.dp2px(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 39 : 32)) * (i - goneCount);
        }
        // Margins must be set before super.onLayout, because FrameLayout reads each child's
        // topMargin when it positions that child in this same pass; set afterwards, they would
        // only appear on the next layout.
        super.onLayout(changed, left, top, right, bottom);
    }

}
