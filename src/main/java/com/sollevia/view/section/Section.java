/*
 * Implements ItemGroup as one header item followed by a list of children, mapping group positions
 * to items with the header at 0 and child i at i + 1. Adds are reported, in those group positions,
 * to the observer set by setGroupDataObserver when there is one.
 */
package com.sollevia.view.section;

import com.sollevia.view.recycleritem.GroupItem;
import com.sollevia.view.recycleritem.ItemGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A header item followed by its children. The header is position 0; children follow it, and each
 * add tells the observer which positions were inserted.
 */
public class Section implements ItemGroup {

    private final GroupItem header;
    private final List<GroupItem> children = new ArrayList<>();
    private GroupDataObserver observer;

    public Section(GroupItem header) {
        this.header = header;
    }

    public void add(GroupItem item) {
        children.add(item);
        if (observer != null) {
            // After the add, children.size() equals the new child's position: with two children
            // already, the third one lands at position 3.
            observer.onItemInserted(this, children.size());
        }
    }

    public void addAll(Collection<? extends GroupItem> items) {
        // Taken before adding, so with a header and two children the first new item is at position
        // 3.
        int start = getItemCount();
        children.addAll(items);
        if (observer != null) {
            observer.onItemRangeInserted(this, start, items.size());
        }
    }

    @Override
    public GroupItem getItem(int position) {
        return position == 0 ? header : children.get(position - 1);
    }

    @Override
    public int getItemCount() {
        return children.size() + 1;
    }

    @Override
    public int getPosition(GroupItem groupItem) {
        if (groupItem == header) {
            return 0;
        }
        int index = children.indexOf(groupItem);
        // -1 when the item is neither the header nor a child.
        return index < 0 ? -1 : index + 1;
    }

    @Override
    public void setGroupDataObserver(GroupDataObserver groupDataObserver) {
        this.observer = groupDataObserver;
    }
}
