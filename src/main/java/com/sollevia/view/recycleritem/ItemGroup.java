/*
 * A contract for a group of items that can be looked up by position and that reports content
 * changes to one registered observer.
 */
package com.sollevia.view.recycleritem;

public interface ItemGroup {
    /**
     * Positions run from zero within this group.
     */
    GroupItem getItem(int position);

    /**
     * 当前组的所有item数量
     */
    int getItemCount();

    /**
     * 获取目标item在本group的位置
     */
    int getPosition(GroupItem groupItem);

    void setGroupDataObserver(GroupDataObserver groupDataObserver);

    /**
     * Callbacks a group uses to announce changes to its items. Each callback names the group that
     * changed, so one observer can serve many groups.
     */
    interface GroupDataObserver {
        void onChanged(ItemGroup group);

        void onItemRangeChanged(ItemGroup group, int positionStart, int itemCount);

        void onItemRangeInserted(ItemGroup group, int positionStart, int itemCount);

        void onItemChanged(ItemGroup group, int position);

        void onItemInserted(ItemGroup group, int position);

        void onItemMoved(ItemGroup group, int fromPosition, int toPosition);

        void onItemRangeRemoved(ItemGroup group, int positionStart, int itemCount);

        void onItemRemoved(ItemGroup group, int position);
    }
}
