package com.sollevia.view.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView适配器基类：持有数据列表，子类实现getView
 *
 * @param <T> 列表项数据类型
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    private final List<T> items;

    public BaseListAdapter() {
        items = new ArrayList<>();
    }

    /**
     * The caller's list itself backs the adapter: callers change it and then call
     * notifyDataSetChanged. Null gives an empty list of the adapter's own.
     */
    public BaseListAdapter(List<T> items) {
        this.items = items != null ? items : new ArrayList<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<T> getAllList() {
        return items;
    }

    /**
     * @param list  新数据，null不添加
     * @param clear true时先清空原数据
     */
    public void addAllAndNotifyChanged(List<T> list, boolean clear) {
        if (clear) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 清空数据，不刷新
     */
    public void clear() {
        items.clear();
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }
}
