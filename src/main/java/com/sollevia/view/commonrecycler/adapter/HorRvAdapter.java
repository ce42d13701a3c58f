/*
 * Binds rows like CommonRvAdapter but first gives each HorListItem row the total item count, so
 * every row view must be a HorListItem.
 */
package com.sollevia.view.commonrecycler.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.commonrecycler.rvitem.HorListItem;

public class HorRvAdapter<D> extends CommonRvAdapter<D> {

    public HorRvAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void onDefBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        HorListItem horListItem = (HorListItem) holder.itemView;
        // The count is set before the base binding, which then attaches the row's data.
        horListItem.setCount(getItemCount());
        super.onDefBindViewHolder(holder, position);
    }
}
