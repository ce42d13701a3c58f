package com.sollevia.wybx.ui.wheel;

/**
 * 通知WheelView的变化。
 */
public interface OnWheelChangedListener {
	/**
	 * 当当前项目被改变时调用
	 * 
	 * @param wheel WheelView对象. 
	 * @param oldValue 旧值
	 * @param newValue 新值
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
