/*
 * Shows a horizontal row of dot images and marks one of them as selected. setDotRessource stores
 * the two drawables. setNumberOfPage rebuilds the dots and selects the first at once, using
 * whatever drawables are stored, so setDotRessource should be called first or the first paint uses
 * resource id 0. selectDot repaints every dot on each call.
 */
package com.sollevia.wybx.module.intro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 导航页的页码指示器：一排圆点，当前页的圆点显示选中图
 */
public class IntroPageIndicator extends LinearLayout {
    private int selectedDotRes;
    private int unselectedDotRes;
    private int selectedPosition;

    public IntroPageIndicator(Context context) {
        this(context, null);
    }

    public IntroPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setDotRessource(int selectedDotRes, int unselectedDotRes) {
        this.selectedDotRes = selectedDotRes;
        this.unselectedDotRes = unselectedDotRes;
    }

    public void setNumberOfPage(int numberOfPage) {
        // Removing the old dots first means that repeated calls replace the row instead of adding
        // to it.
        removeAllViews();
        // 4 dp turned into pixels for each side, for example 8 px at density 2, which puts
        // adjacent dots 8 dp apart.
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < numberOfPage; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            addView(dot, params);
        }
        selectDot(0);
    }

    /**
     * There is no bounds check: a position outside the row leaves every dot unselected.
     */
    public void selectDot(int position) {
        selectedPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == selectedPosition ? selectedDotRes : unselectedDotRes);
        }
    }
}
