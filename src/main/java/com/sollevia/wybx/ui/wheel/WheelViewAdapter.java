package com.sollevia.wybx.ui.wheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮的适配器接口。包含占位符的适配器有null item视图，而不是使用通用的固定高度的空row。
 */
public interface WheelViewAdapter {
    /**
     * 返回项数
     * @return 项目的数量
     */
    int getItemsCount();
 
    /**
     * 获取给定索引项的视图
     * @param index 项目索引
     * @param convertView 重用视图对象，如果无法重用，则为null
     * @param parent 父视图
     * @return index的项目视图
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * 获取空项的视图
     * @param convertView 重用视图对象，如果无法重用，则为null
     * @param parent 父视图
     * @return empty item的视图
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * 注册dataset observer
     * @param observer The observer to register
     */
	void registerDataSetObserver(DataSetObserver observer);

    /**
     * 取消注册dataset observer
     * @param observer The observer to unregister
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
