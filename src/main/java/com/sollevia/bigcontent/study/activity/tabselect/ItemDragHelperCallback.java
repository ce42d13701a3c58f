/*
 * Drives drag-to-reorder in the tab grid: only holders of view type 2 can be picked up, swiping is
 * off, and each accepted step is reported to TabMoveListener.onItemMoving. onItemMoveFinish is
 * called once the drag ends. A move is refused when the source and target have different view
 * types, so a tab cannot cross a header or enter the other section.
 */
package com.sollevia.bigcontent.study.activity.tabselect;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ItemDragHelperCallback extends ItemTouchHelper.Callback {
    private final TabMoveListener listener;

    public ItemDragHelperCallback(TabMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        // only "mine" items (type 2) can be dragged, except the one at position 1
        if (viewHolder.getItemViewType() == 2 && viewHolder.getAdapterPosition() != 1) {
            final int dragFlags;
            //设置拖拽方向为上下左右
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // In a grid, tabs can move sideways as well as vertically; any other layout manager
            // allows only up and down.
            if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END;
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            return makeMovementFlags(0, 0);
        }

    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * Returning true tells ItemTouchHelper the move happened, so the listener must already have
     * reordered the data by then. Dropping onto position 1 is refused, which keeps the first mine
     * tab in place.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        int fromPosition = srcViewHolder.getAdapterPosition();
        int toPosition = targetViewHolder.getAdapterPosition();
        if (srcViewHolder.getItemViewType() != targetViewHolder.getItemViewType()) {
            return false;
        } else {
            if (toPosition != 1) {
                listener.onItemMoving(fromPosition, toPosition);
                return true;
            }
            return false;
        }

    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

    }

    /**
     * Runs when the drag gesture and its settle animation end; the listener refreshes the whole
     * list before the base class resets the view.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        listener.onItemMoveFinish();
        super.clearView(recyclerView, viewHolder);
    }
}
