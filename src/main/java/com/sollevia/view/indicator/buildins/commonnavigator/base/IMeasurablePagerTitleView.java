/*
 * Tab view that also reports content bounds, which CommonNavigator copies into each PositionData's
 * content fields.
 */
package com.sollevia.view.indicator.buildins.commonnavigator.base;

/**
 * 可给出文字内容区域的页签，指示线可按内容宽度画
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
