/*
 * Binds a data list to rows that all share view type 0, with each row view being a ListItem. A
 * holder's view comes from an ItemViewProvider when one is set, or else from inflating the layout
 * passed to the constructor. On binding, the row is given its position, whether it is first or
 * last, the handler and the parent id. It then receives its data through bindDataToView, which
 * subclasses can override. A provider or parent id set later applies only to holders created or
 * bound after the call.
 */
package com.sollevia.view.commonrecycler.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.ItemViewProvider;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class CommonRvAdapter<D> extends BasicRvAdapter<D> {
    private int layoutId;
    private Handler handler;
    private ItemViewProvider mIViewProvider;
    private Context mContext;
    private String mParentId;

    public CommonRvAdapter(Context context, int layoutId) {
        super(context);
        this.mContext = context;
        this.layoutId = layoutId;
    }

    public CommonRvAdapter(Context context, int layoutId, Handler handler) {
        super(context);
        this.mContext = context;
        this.layoutId = layoutId;
        this.handler = handler;
    }

    public CommonRvAdapter(Context context, int layoutId, Handler handler, List<D> data) {
        super(context, data);
        this.mContext = context;
        this.layoutId = layoutId;
        this.handler = handler;
    }

    @Override
    public int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // The provider is asked once for every holder created, and each holder needs its own view
        // instance.
        if (mIViewProvider != null) {
            itemView = mIViewProvider.providerItemView();
        } else {
            itemView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        }
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(itemView) {
        };
        return holder;
    }

    @Override
    protected void onDefBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // The root view must be a ListItem, whether inflated or provided; any other view throws
        // ClassCastException here.
        ListItem listItem = (ListItem) holder.itemView;
        listItem.setFirst(position == 0);
        listItem.setPosition(position);
        // With a count of 4, only position 3 is marked last.
        listItem.setLast(position == getItemCount() - 1);
        // A null handler is skipped, so setHandler is never called with null.
        if (handler != null)
            listItem.setHandler(handler);
        listItem.setParentId(mParentId);
        // The adapter position is used directly as the data index because there are no header rows
        // here.
        D data = getAllList().get(position);
        bindDataToView(listItem, data);
    }

    protected void bindDataToView(ListItem<D> item, D data) {
        item.attachData(data);
    }

    public void setItemViewProvider(ItemViewProvider mIViewProvider) {
        this.mIViewProvider = mIViewProvider;
    }

    public void setParentId(String parentId) {
        this.mParentId = parentId;
    }
}
