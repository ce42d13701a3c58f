/*
 * Binds data rows of several view types, with no headers or footers. A subclass picks each
 * position's type in getDefItemViewType, and addItemType maps each type to a layout.
 * onCreateDefViewHolder inflates that layout as a ListItem wrapped in a CommonHolder. bindItem
 * marks first, last, position and handler before attaching the data.
 */
package com.sollevia.view.commonrecycler.adapter;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.listitem.ListItem;

/**
 * description：常用多类型recyclerView适配器类
 */
public abstract class MultiRvAdapter<D> extends BasicRvAdapter<D> {
    /**
     * Maps a view type to a layout id; it stays null until addItemType is first called.
     */
    private SparseArray itemTypes;
    private Context context;
    private Handler handler;

    public MultiRvAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public MultiRvAdapter(Context context, Handler handler) {
        super(context);
        this.context = context;
        this.handler = handler;
    }

    public void addItemType(int type, int layoutId) {
        if (itemTypes == null) {
            itemTypes = new SparseArray();
        }
        // Every type that getDefItemViewType returns must be registered here before rows are
        // created.
        itemTypes.put(type, layoutId);
    }

    @Override
    public abstract int getDefItemViewType(int position);

    @Override
    public RecyclerView.ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        final int layoutId = getLayoutId(viewType);
        // The layout root must be a ListItem, or the cast throws ClassCastException.
        ListItem view = (ListItem) LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new CommonHolder(view);
    }

    @Override
    protected void onDefBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        ListItem listItem = (ListItem) holder.itemView;
        // The position is the data index, since there are no header rows.
        D data = getAllList().get(position);
        bindItem(listItem, data, position);
    }

    protected int getLayoutId(int viewType) {
        // An unregistered type yields null, and unboxing it throws NullPointerException.
        return (int) itemTypes.get(viewType);
    }

    /**
     * 设置数据到item view
     *
     * @param data
     */
    protected void bindItem(ListItem<D> listItem, D data, int position) {
        listItem.setFirst(position == 0);
        // The handler is passed even when null; overrides of bindItem replace all of this marking.
        listItem.setHandler(handler);
        listItem.setPosition(position);
        listItem.setLast(position == getItemCount() - 1);
        listItem.attachData(data);
    }
}
