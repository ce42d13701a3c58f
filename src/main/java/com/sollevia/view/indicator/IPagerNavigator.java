/*
 * Callbacks a WYIndicator sends its navigator: detach and attach when navigators are swapped, plus
 * the three ViewPager page events.
 */
package com.sollevia.view.indicator;

/**
 * WYIndicator里的导航器：接收ViewPager的滚动和选中事件
 */
public interface IPagerNavigator {

    void onAttachToIndicator();

    void onDetachFromIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
