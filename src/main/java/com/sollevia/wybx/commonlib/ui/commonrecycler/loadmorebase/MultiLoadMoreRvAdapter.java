/*
 * Multi-type adapter: subclasses map data positions to view types through getDefItemViewType, and
 * addItemType registers the layout inflated for each type. Each row's root view must be an
 * RvListItem, which is given its data item on bind.
 */
package com.sollevia.wybx.commonlib.ui.commonrecycler.loadmorebase;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sollevia.wybx.commonlib.ui.commonrecycler.CommonHolder;
import com.sollevia.wybx.commonlib.ui.commonrecycler.item.RvListItem;

/**
 * 默认有加载更多功能
 */
public abstract class MultiLoadMoreRvAdapter<D> extends BasicLoadMoreRvListAdapter<D> {

    private Context context;


    public MultiLoadMoreRvAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Raw map from view type to layout resource, created by the first addItemType call.
     */
    private SparseArray typeArray;

    protected int getItemType(int viewType) {
        // Every view type used must be registered first: a missing type yields null, and unboxing
        // it throws NullPointerException, as does calling this before any addItemType.
        return (int)typeArray.get(viewType);
    }

    @Override
    protected void bindItem(CommonHolder holder, int position) {
        if (holder != null) {
            RvListItem item  = (RvListItem) holder.itemView;

            item.setFirst(position == 0);
            item.setPosition(position);
            item.setLast(position == getItemCount() - 1);
            item.attachData(getAllList().get(position));

        }
    }

    public void addItemType(int viewType, int layoutRes) {
        if (typeArray == null) {
            typeArray = new SparseArray();
        }
        // Registering a type again replaces its earlier layout.
        typeArray.put(viewType,layoutRes);
    }

    @Override
    public abstract int getDefItemViewType(int position);


    @Override
    public CommonHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        RvListItem item = (RvListItem) LayoutInflater.from(context).inflate(getItemType(viewType), parent, false);
        return new CommonHolder(item);
    }

}
