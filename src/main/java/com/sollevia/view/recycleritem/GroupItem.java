/*
 * A single list entry that acts as a group of exactly one item: it counts itself once, returns
 * itself for any position and keeps the observer it is handed.
 */
package com.sollevia.view.recycleritem;

public abstract class GroupItem implements ItemGroup, SpanSizeProvider {

    public boolean isClickable() {
        return true;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public GroupItem getItem(int position) {
        return this;
    }

    @Override
    public int getPosition(GroupItem groupItem) {
        // The comparison is by identity, so a distinct but equal item gets -1.
        return this == groupItem ? 0 : -1;
    }

    protected ItemGroup.GroupDataObserver observer;

    @Override
    public void setGroupDataObserver(ItemGroup.GroupDataObserver groupDataObserver) {
        this.observer = groupDataObserver;
    }

    public abstract int getLayout();

}
