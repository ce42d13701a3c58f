/*
 * Text tab that sets its color from the swipe fraction instead of switching it only on selection,
 * reusing the colors and the select and deselect handling of SimplePagerTitleView.
 */
package com.sollevia.view.indicator.buildins.commonnavigator.titles;

import android.content.Context;

import com.sollevia.view.indicator.buildins.ColorEvaluator;

/**
 * 文字页签，翻页过程中颜色在普通色和选中色之间渐变
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ColorEvaluator.eval(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Same call as onLeave with the two colors swapped, so entering runs from normal toward
        // selected.
        setTextColor(ColorEvaluator.eval(enterPercent, mNormalColor, mSelectedColor));
    }
}
