package com.sollevia.wybx.ui.wheel;

/**
 * 监听WheelView的滚动
 */
public interface OnWheelScrollListener {
	/**
	 * 当滚动开始时调用
	 * 
	 * @param wheel WheelView对象
	 */
	void onScrollingStarted(WheelView wheel);

	/**
	 * 滚动结束时调用
	 * 
	 * @param wheel 滚动视图对象
	 */
	void onScrollingFinished(WheelView wheel);
}
