/*
 * Shows a list of items in a RecyclerView, inflating the same layout for every row and binding
 * each row's data from the list kept by the base adapter. Each bind tells the row its position and
 * whether it is first or last, attaches the row's data, and adds a click handler when a listener
 * is set. Rows play a bottom-in animation the first time a position beyond any earlier one is
 * bound, and the animation is cleared when the row leaves the window. refereshItem re-notifies the
 * previous and the new highlighted positions.
 */
package com.sollevia.wybx.commonlib.ui.recycleradapter.loadmorebase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.sollevia.wybx.commonlib.R;
import com.sollevia.view.commonrecycler.adapter.CommonHolder;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;

public class CommonLoadMoreRvAdapter<D> extends BasicLoadMoreRvListAdapter<D> {

    //上次动画播放的位置
    private int lastAnimatedPosition = -1;

    /**
     * Position last passed to refereshItem; -1 means none has been set, so there is no previous
     * row to notify.
     */
    private int highlightedPosition = -1;

    private Context context;
    private int layoutId;

    public CommonLoadMoreRvAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    /**
     * Only positions past the highest one animated so far get the animation, so scrolling back
     * does not replay it; e.g. after rows 0 to 5 have animated, binding row 3 again does nothing
     * and binding row 6 animates.
     */
    private void startItemAnimation(View item, int position) {
        if (position > lastAnimatedPosition) {
            item.startAnimation(AnimationUtils.loadAnimation(item.getContext(), R.anim.item_bottom_in));
            lastAnimatedPosition = position;
        }
    }

    @Override public void onBindViewHolder(CommonHolder holder, final int position) {
        if (holder == null)
            return;

        // The cast relies on the layout's root view being an RvListItem, as inflated in
        // onCreateViewHolder.
        final RvListItem item = (RvListItem) holder.itemView;
        item.setFirst(position == 0);
        item.setPosition(position);
        item.setLast(position == getItemCount() - 1);
        item.attachData(getAllList().get(position));
        // The click reports the position captured when this row was bound.
        if (onItemClickListener != null){
            item.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    onItemClickListener.onItemClick(item, position);
                }
            });
        }
        startItemAnimation(holder.itemView, position);
    }

    @Override public CommonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RvListItem itemView = (RvListItem) LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new CommonHolder(itemView);
    }

    /**
     * Clearing the animation here stops a recycled view from carrying an unfinished animation into
     * its next bind.
     */
    @Override public void onViewDetachedFromWindow(CommonHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.itemView.clearAnimation();
    }

    /**
     * Notifies the old highlighted position, if any, and then the new one, so both rows are bound
     * again; the same position given twice is notified twice.
     */
    public void refereshItem(int position) {
        if (highlightedPosition != -1) {
            notifyItemChanged(highlightedPosition);
        }
        highlightedPosition = position;
        notifyItemChanged(position);
    }

    OnItemClickListener onItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
