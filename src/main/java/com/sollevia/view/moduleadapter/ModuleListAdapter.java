/*
 * Holds a list of items for a ListView and turns each one into a view whose layout is chosen
 * through a ModuleTypeRegistry. A subclass maps each item to a type string in getModuleType. The
 * registry turns that string into a layout resource for inflation and into a small view-type index
 * for ListView recycling. getView inflates only when no recycled view is passed in, then always
 * hands the view to bindView, so subclasses bind data there and never create views themselves.
 */
package com.sollevia.view.moduleadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollevia.view.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView类型的模块化adapter
 * 只负责多类型视图的复用
 * <p>
 * 泛型T为绑定到视图上的数据
 * 若要添加header/footer,请考虑使用{@link android.widget.HeaderViewListAdapter}
 * 若要单个模块设置点击事件,需要让对应的模块View实现OnClickListener等接口
 */
public abstract class ModuleListAdapter<T> extends BaseListAdapter {

    private final ModuleTypeRegistry typeRegistry;

    private final List<T> items = new ArrayList<>();

    protected ModuleListAdapter(ModuleTypeRegistry typeRegistry) {
        this.typeRegistry = typeRegistry;
    }

    /**
     * With isRefresh false the new items are appended after the current ones; with true it behaves
     * like refresh. A null list still triggers a redraw.
     */
    public void clearRefresh(List<T> list, boolean isRefresh) {
        if (isRefresh) {
            this.items.clear();
        }

        if (list != null) {
            items.addAll(list);
        }

        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public T getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * ListView needs a type from 0 to getViewTypeCount()-1, and the registry returns the index of
     * the item's layout among its distinct layouts, so two type strings sharing one layout also
     * share recycled views.
     */
    @Override
    public int getItemViewType(int position) {
        return typeRegistry.getViewType(getModuleType(getItem(position)));
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);

        // ListView only passes back a convertView of the same view type, so a non-null view
        // already has this item's layout and is just rebound.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(typeRegistry.getLayoutId(getModuleType(item)), parent, false);
        }

        bindView(convertView, item, position);
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return typeRegistry.getTypeCount();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    public void refresh(List<T> list) {
        this.items.clear();

        if (list != null) {
            this.items.addAll(list);
        }
        this.notifyDataSetChanged();
    }


    /**
     * 子类需要继承此方法实现复用多类型View的关键
     * 具体实现参考文件:{@link ModuleTypeRegistry.Builder#register(String, int)}
     *
     * @param data 数据对象
     * @return 类型标识字符串, 和{@link #getView(int, View, ViewGroup)} 配合使用
     */
    protected abstract String getModuleType(T data);

    /**
     * 将数据绑定到view上
     * 这里通过cast成自己的ModuleView可以方便的实现自定义的多类型View
     * <p>
     * 如果要绑定点击事件，需要在模块View的相关方法中实现
     *
     * @param view     需要绑定的View
     * @param data     数据对象
     * @param position 数据位置
     */
    protected abstract void bindView(View view, T data, int position);
}
