package com.sollevia.wybx.ui.wheel;

/**
 * 滚轮的适配器接口
 */
@Deprecated
public interface WheelAdapter {
    /**
     * 返回项数
     * @return 项目的数量
     */
    int getItemsCount();
 
    /**
     * 返回项
     * @param index 物品的索引
     * @return index项的文本或null
     */
	String getItem(int index);

	/**
	 * 获取项目标签的最大长度
	 */
	int getMaximumLength();
}
