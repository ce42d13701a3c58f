/*
 * Flattens a list of ItemGroups into one adapter position range and acts as data observer for each
 * group, turning a group-relative change into an adapter notification by adding the item count of
 * all groups before it. Every lookup walks the groups from the start, so item count, getItem and
 * group start are linear in the number of groups.
 */
package com.sollevia.view.section;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.recycleritem.GroupItem;
import com.sollevia.view.recycleritem.ItemGroup;
import com.sollevia.view.recycleritem.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the items of its groups one after another. An item's layout is its view type; the layout's
 * root is a ListItem that gets the item attached. In a grid each item takes getSpanSize(spanCount,
 * position) of the spanCount columns.
 */
public class SectionAdapter extends RecyclerView.Adapter<ViewHolder> implements ItemGroup.GroupDataObserver {

    private final List<ItemGroup> groups = new ArrayList<>();
    /**
     * Passed to each item when sizing spans; it is not read from the GridLayoutManager, so it
     * stays 1 until setSpanCount is called.
     */
    private int spanCount = 1;
    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return getItem(position).getSpanSize(spanCount, position);
        }
    };

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void add(ItemGroup group) {
        // Taken before the group is added, so it is the adapter position of the group's first
        // item.
        int start = getItemCount();
        // The observer is set so later changes inside the group are mapped to adapter positions.
        group.setGroupDataObserver(this);
        groups.add(group);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public void clear() {
        for (ItemGroup group : groups) {
            // Detaching the observer stops removed groups from sending notifications into this
            // adapter.
            group.setGroupDataObserver(null);
        }
        groups.clear();
        notifyDataSetChanged();
    }

    public GroupItem getItem(int position) {
        // Groups of 3 and 4 items with position 5: 5 is not below 3, so it becomes 2, which is
        // below 4, giving the second group's item 2.
        for (ItemGroup group : groups) {
            if (position < group.getItemCount()) {
                return group.getItem(position);
            }
            position -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException("no item at " + position);
    }

    /**
     * Adapter position of the group's first item.
     */
    private int getStart(ItemGroup group) {
        // A group not in the list gets the total item count as its start.
        int start = 0;
        for (ItemGroup g : groups) {
            if (g == group) {
                break;
            }
            start += g.getItemCount();
        }
        return start;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ItemGroup group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the layout resource id, which onCreateViewHolder inflates directly.
        return getItem(position).getLayout();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
        // The layout's root must be a ListItem or the cast fails; attachToRoot is false because
        // RecyclerView adds the view itself.
        ListItem item = (ListItem) LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((ListItem) holder.itemView).attachData(getItem(position));
    }

    @Override
    public void onChanged(ItemGroup group) {
        // A whole-group change is reported as a full data change.
        notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(ItemGroup group, int positionStart, int itemCount) {
        notifyItemRangeChanged(getStart(group) + positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(ItemGroup group, int positionStart, int itemCount) {
        notifyItemRangeInserted(getStart(group) + positionStart, itemCount);
    }

    @Override
    public void onItemChanged(ItemGroup group, int position) {
        notifyItemChanged(getStart(group) + position);
    }

    @Override
    public void onItemInserted(ItemGroup group, int position) {
        notifyItemInserted(getStart(group) + position);
    }

    @Override
    public void onItemMoved(ItemGroup group, int fromPosition, int toPosition) {
        // Both ends are shifted by the same group start.
        int start = getStart(group);
        notifyItemMoved(start + fromPosition, start + toPosition);
    }

    @Override
    public void onItemRangeRemoved(ItemGroup group, int positionStart, int itemCount) {
        notifyItemRangeRemoved(getStart(group) + positionStart, itemCount);
    }

    @Override
    public void onItemRemoved(ItemGroup group, int position) {
        notifyItemRemoved(getStart(group) + position);
    }
}
