/*
 * Indicator hosted by CommonNavigator: it receives the tab bounds list after each layout, along
 * with page events forwarded from the pager.
 */
package com.sollevia.view.indicator.buildins.commonnavigator.base;

import com.sollevia.view.indicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * 导航器里的指示物（如下划线）
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
