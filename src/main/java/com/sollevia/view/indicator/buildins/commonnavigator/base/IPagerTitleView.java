package com.sollevia.view.indicator.buildins.commonnavigator.base;

/**
 * 导航器里的一个页签
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * 离开该页签
     *
     * @param leavePercent 离开的比例, 0.0f - 1.0f
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * 进入该页签
     *
     * @param enterPercent 进入的比例, 0.0f - 1.0f
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
