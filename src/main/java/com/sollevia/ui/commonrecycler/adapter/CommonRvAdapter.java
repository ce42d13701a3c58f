/*
 * A single-view-type adapter that inflates one layout per row, with an RvListItem as the root.
 * Before the row's data item is attached, that view is told whether it is first or last, its
 * position and an optional Handler.
 */
package com.sollevia.ui.commonrecycler.adapter;

import android.content.Context;
import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sollevia.view.commonrecycler.rvitem.RvListItem;

/**
 * 通用Recycler Adapter
 * 可用于在非ListView直接使用
 */
public class CommonRvAdapter<D> extends BasicRvAdapter<D> {

    private int layoutId;
    private Context context;
    /**
     * Optional; when null, the item's handler is left as it was.
     */
    private Handler handler;

    public CommonRvAdapter(Context context, int layoutId) {
        super(context);
        this.context = context;
        this.layoutId = layoutId;
    }

    public CommonRvAdapter(Context context, int layoutId, Handler handler) {
        super(context);
        this.context = context;
        this.layoutId = layoutId;
        this.handler = handler;
    }

    @Override
    protected void onBindDefViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // The cast holds because onCreateDefViewHolder inflates every row as an RvListItem.
        RvListItem<D> item = (RvListItem<D>) holder.itemView;
        item.setFirst(position == 0);
        item.setPosition(position);
        // E.g. with 3 rows only position 2 is marked last.
        item.setLast(position == getItemCount() - 1);
        if (this.handler != null) {
            item.setHandler(handler);
        }
        // The data list index is the row position, with no offset.
        bindData(item, getAllList().get(position));
    }

    /**
     * Subclasses override this to bind differently; the default hands the data item to the view.
     */
    protected void bindData(RvListItem<D> item, D d) {
        item.attachData(d);
    }

    @Override
    public int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public CommonHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be an RvListItem or this cast throws a ClassCastException.
        RvListItem itemView = (RvListItem) LayoutInflater.from(context).inflate(layoutId, parent, false);
        CommonHolder itemHolder = new CommonHolder(itemView);
        return itemHolder;
    }

}
