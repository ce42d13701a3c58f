/*
 * Shows header views, then data rows, then footer views. Data rows use one layout unless a
 * subclass overrides getViewTypeForItem. getPositionType splits positions into header, data and
 * footer ranges, and getItem returns null outside the data range. getDefItemViewType relies on
 * that null to give header and footer rows types of zero or below, while data rows use a layout id
 * as their type. onCreateDefViewHolder inflates a positive type as a layout, or takes the view
 * from an ItemViewProvider when one is set. Binding runs only for rows where getItem is non-null.
 */
package com.sollevia.view.commonrecycler.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.ItemViewProvider;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.List;

public class HeaderRvAdapter<D> extends BasicRvAdapter<D> {
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    /**
     * This is the default data layout; getViewTypeForItem returns it as the view type, and
     * onCreateDefViewHolder then inflates it.
     */
    private int layoutId;
    private Handler handler;
    private ItemViewProvider itemViewProvider;

    public HeaderRvAdapter(Context context, int layoutId) {
        this(context, layoutId, null);
    }

    public HeaderRvAdapter(Context context, int layoutId, Handler handler) {
        super(context);
        this.layoutId = layoutId;
        this.handler = handler;
    }

    public HeaderRvAdapter(Context context, int layoutId, Handler handler, List<D> data) {
        super(context, data);
        this.layoutId = layoutId;
        this.handler = handler;
    }

    @Override
    public int getItemCount() {
        // Headers and footers are added to the base count, so super.getItemCount() here means the
        // count without them.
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

    /**
     * 增加一个头部
     *
     * @param view view
     */
    public void addHeaderView(View view, boolean isRemove) {
        // When true, all existing headers are replaced by this one; when false, it behaves like
        // addHeaderView(view).
        if (isRemove) {
            headerViews.clear();
        }
        headerViews.add(view);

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

    @Override
    public int getDefItemViewType(int position) {
        // Header rows get 0 - position, so position 0 is type 0 and position 3 is -3; footer rows
        // follow the headers, counted without the data rows. Data rows get their layout id.
        D obj = getItem(position);
        if (obj == null) {
            return getPositionType(position) == 1 ? 0 - (position - super.getItemCount()) : 0 - position;
        } else {
            // A type of zero or below would be read as a header or footer index, so data types are
            // forced positive.
            int viewType = getViewTypeForItem(position, obj);
            if (viewType <= 0) {
                viewType = Integer.MAX_VALUE;
            }
            return viewType;
        }
    }

    @Override
    public D getItem(int position) {
        int positionType = getPositionType(position);
        if (positionType != 0) {
            // Header and footer positions have no data.
            return null;
        }
        // With 2 headers, position 2 is data index 0.
        int pos = position - headerViews.size();
        return getAllList().get(pos);
    }

    /**
     * return data item view layout type
     *
     * @param position item position
     * @param data     item data
     * @return layoutId
     */
    protected int getViewTypeForItem(int position, D data) {
        // An override must return a layout resource id, because a positive type is inflated
        // directly.
        return layoutId;
    }

    private int getPositionType(int position) {
        // Returns -1 for header, 1 for footer and 0 for data: with 2 headers and 3 items,
        // positions 0 and 1 give -1, 2 to 4 give 0, and 5 onward gives 1.
        if (position < headerViews.size()) {
            return -1;
        } else if (position >= headerViews.size() + super.getItemCount()) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType <= 0) {
            // Types 0 and below are negated indexes. Past the headers the index counts headers
            // then footers, so headers are subtracted: with 2 headers, type -2 gives footer 0.
            int index = -viewType;
            if (index < headerViews.size()) {
                holder = new RecyclerView.ViewHolder(headerViews.get(index)) {
                };
                // Header holders are kept out of recycling so a header view is not handed to
                // another position; footer holders stay recyclable.
                holder.setIsRecyclable(false);
            } else {
                index -= headerViews.size();
                holder = new RecyclerView.ViewHolder(footerViews.get(index)) {
                };
            }
        } else {
            View itemView;
            // When a provider is set, it supplies the view for every data type and viewType is not
            // inflated.
            if (itemViewProvider != null) {
                itemView = itemViewProvider.providerItemView();
            } else {
                itemView = mLayoutInflater.inflate(viewType, parent, false);
            }
            holder = new RecyclerView.ViewHolder(itemView) {
            };
        }
        return holder;
    }

    @Override
    protected void onDefBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // Null marks a header or footer row, which is left as added; a null data item is skipped
        // the same way.
        D data = getItem(position);
        if (data == null) {
            return;
        }
        ListItem listItem = (ListItem) holder.itemView;
        // With 2 headers, 5 items and 1 footer, first is position 2 and last is 8 - 1 - 1 = 6.
        listItem.setFirst(position == headerViews.size());
        listItem.setPosition(position);
        listItem.setLast(position == this.getItemCount() - getFooterCount() - 1);
        if (handler != null) {
            listItem.setHandler(handler);
        }
        bindDataToView(listItem, data);
    }

    protected void bindDataToView(ListItem<D> item, D data) {
        item.attachData(data);
    }

    public void setItemViewProvider(ItemViewProvider itemViewProvider) {
        this.itemViewProvider = itemViewProvider;
    }
}
