package com.sollevia.wybx.commonlib.ui.recycleradapter.loadmorebase;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.commonrecycler.adapter.CommonHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the item list that all subclasses bind from.
 */
public abstract class BasicLoadMoreRvListAdapter<D> extends RecyclerView.Adapter<CommonHolder> {
    private final List<D> items = new ArrayList<>();

    /**
     * With clear, old items are dropped first; null or empty newItems appends nothing and sends no
     * notification.
     */
    public void addAllAndNotifyChanged(List<? extends D> newItems, boolean clear) {
        if (clear)
            items.clear();

        int preSize = items.size();
        if (newItems != null && !newItems.isEmpty()) {
            items.addAll(newItems);

            notifyItemRangeChanged(preSize, items.size());
        }
    }

    public List<D> getAllList() {
        return items;
    }

    @Override public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
