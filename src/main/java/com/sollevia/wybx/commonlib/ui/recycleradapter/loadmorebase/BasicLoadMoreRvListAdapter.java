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
     * With clear, old items are dropped first and reported removed; null or empty newItems appends
     * nothing, and new items are reported inserted after the kept ones.
     */
    public void addAllAndNotifyChanged(List<? extends D> newItems, boolean clear) {
        if (clear) {
            int oldSize = items.size();
            items.clear();
            notifyItemRangeRemoved(0, oldSize);
        }

        int preSize = items.size();
        if (newItems != null && !newItems.isEmpty()) {
            items.addAll(newItems);

            notifyItemRangeInserted(preSize, newItems.size());
        }
    }

    public List<D> getAllList() {
        return items;
    }

    @Override public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
