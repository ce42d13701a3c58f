/*
 * Shows header views, then data rows of several view types, then footer views in one list.
 * Positions fall into three ranges: the first getHeaderCount() are headers, the last
 * getFooterCount() are footers, and data rows sit between them. Each header and footer row gets
 * its own negative view type, which onCreateDefViewHolder decodes back to the stored view. Each
 * data row takes the type a subclass returns from getDefItemViewType for its data index, and
 * addItemType maps that type to a layout. Binding touches only data rows; header and footer views
 * are shown as they were added.
 */
package com.sollevia.view.commonrecycler.adapter;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：用于列表需要头部尾部，item有多种类型
 */
public abstract class HeaderAndMultiRvAdapter<D> extends BasicRvAdapter<D> {
    /**
     * Maps a data view type to a layout resource id; it stays null until the first addItemType
     * call.
     */
    private SparseArray itemTypes;
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();

    private Handler handler;

    public HeaderAndMultiRvAdapter(Context context) {
        this(context, null);
    }

    public HeaderAndMultiRvAdapter(Context context, Handler handler) {
        super(context);
        this.handler = handler;
    }

    public HeaderAndMultiRvAdapter(Context context, Handler handler, List<D> data) {
        super(context, data);
        this.handler = handler;
    }

    @Override
    public int getItemCount() {
        // Headers and footers are counted on top of the base count, so super.getItemCount()
        // elsewhere in this class means the count without them.
        return super.getItemCount() + headerViews.size() + footerViews.size();
    }

    /**
     * 增加一个头部
     *
     * @param view view
     */
    public void addHeaderView(View view) {
        headerViews.add(view);

        // A full refresh is used because a new header shifts every later position.
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    /**
     * 增加尾部
     *
     * @param view 可以为LoadMoreView、头部View、尾部View
     */
    public void addFooterView(View view) {
        footerViews.add(view);

        notifyDataSetChanged();
    }

    /**
     * Every type that getDefItemViewType can return must be registered before rows are created, or
     * getLayoutId unboxes a null and throws NullPointerException.
     */
    public void addItemType(int type, int layoutId) {
        if (itemTypes == null) {
            itemTypes = new SparseArray();
        }
        itemTypes.put(type, layoutId);
    }

    @Override
    public int getItemViewType(int position) {
        if ((getHeaderCount() > 0 && position < getHeaderCount()) || (getFooterCount() > 0 && position >= super.getItemCount() + headerViews.size())) {
            // Header rows get type -(position + 1), so position 0 becomes -1; footer rows follow
            // the headers, counted without the data rows. Each one gets its own type, clear of
            // data types as long as those are zero or positive.
            return position < getHeaderCount() ? -(position + 1) : -(position - super.getItemCount() + 1);
        }
        // Subclasses receive the data index: with 2 headers, position 5 is data index 3.
        return getDefItemViewType(position - getHeaderCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType < 0) {
            // Undoes the encoding. Past the headers the index counts headers then footers, so
            // headers are subtracted: with 2 headers, type -3 gives 2 - 2 = footer 0.
            int index = -viewType - 1;
            if (index < headerViews.size()) {
                // The stored View itself becomes the holder's item view.
                view = headerViews.get(index);
            } else {
                index -= headerViews.size();
                view = footerViews.get(index);
            }
        } else {
            final int layoutId = getLayoutId(viewType);
            view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        }

        return new RecyclerView.ViewHolder(view) {
        };
    }


    @Override
    protected void onDefBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // Header and footer rows carry no data and are left as added.
        if ((getHeaderCount() > 0 && position < getHeaderCount()) || (getFooterCount() > 0 && position >= super.getItemCount() + headerViews.size())) {
            return;
        }
        // Headers are subtracted to get the data index, and a null item is skipped without
        // binding.
        D data = super.getItem(position - getHeaderCount());
        if (data == null) {
            return;
        }
        ListItem listItem = (ListItem) holder.itemView;
        // First and last refer to data rows: with 2 headers, 5 items and 1 footer, first is
        // position 2 and last is 8 - 1 - 1 = 6.
        listItem.setFirst(position == headerViews.size());
        listItem.setPosition(position);
        listItem.setLast(position == getItemCount() - getFooterCount() - 1);
        // The handler is passed even when it is null.
        listItem.setHandler(handler);

        bindDataToView(listItem, data);
    }

    protected int getLayoutId(int viewType) {
        // Unboxes the registered layout; itemTypes is still null if addItemType was never called.
        return (int) itemTypes.get(viewType);
    }

    /**
     * 设置数据到item view
     *
     * @param data
     */
    protected void bindDataToView(ListItem<D> listItem, D data) {
        listItem.attachData(data);
    }

}
