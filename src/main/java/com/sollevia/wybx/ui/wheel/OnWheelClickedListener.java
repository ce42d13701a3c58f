package com.sollevia.wybx.ui.wheel;

/**
 * 滚轮点击监听
 */
public interface OnWheelClickedListener {
	/**
	 * 被点击时调用
	 * 
	 * @param wheel WheelView
	 * @param itemIndex 项目索引
	 */
	void onItemClicked(WheelView wheel, int itemIndex);
}
