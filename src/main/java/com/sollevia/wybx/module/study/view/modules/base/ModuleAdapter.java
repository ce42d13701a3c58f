/*
 * Base list adapter for rows that use several layouts. The subclass maps each item to a string
 * key, and the ModuleRegistry turns that key into a layout resource and a view type index. getView
 * inflates the layout on a fresh row and then hands binding to the subclass. Items are replaced as
 * a whole through refresh.
 */
package com.sollevia.wybx.module.study.view.modules.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块adapter(适用于模块内Item有多种布局样式)
 */
public abstract class ModuleAdapter<T> extends BaseAdapter {
    /**
     * Owned by the adapter; only refresh changes it.
     */
    private final List<T> items = new ArrayList<>();
    private final ModuleRegistry registry;

    protected ModuleAdapter(ModuleRegistry moduleRegistry) {
        super();
        this.registry = moduleRegistry;
    }

    /**
     * 获取Layout Id对应的唯一key
     */
    protected abstract String getLayoutKey(T item);

    /**
     * 将item赋值给itemView
     * @param itemView 传入的已经是对应的布局View,不会为null
     * @param item     item
     */
    protected abstract void bindView(View itemView, T item);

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
        // Row ids are positions, so they are not stable across refresh.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The key becomes the index of its layout in registration order. ListView recycles only
        // views of the same type, so convertView already has the right layout.
        return registry.getLayoutType(getLayoutKey(getItem(position)));
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // An unregistered key throws a RuntimeException from getLayoutId.
            convertView = inflater.inflate(registry.getLayoutId(getLayoutKey(item)), parent, false);
        }

        // Runs for both new and recycled views, so bindView must reset every field it sets.
        bindView(convertView, item);

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return registry.getLayoutTypeCount();
    }

    public void refresh(List<T> moreItems) {
        items.clear();
        // A null list just empties the adapter.
        if (moreItems != null) items.addAll(moreItems);
        notifyDataSetChanged();
    }
}
