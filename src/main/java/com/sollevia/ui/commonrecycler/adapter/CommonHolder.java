/*
 * A view holder whose item view must be an RvListItem, so adapters can cast itemView back when
 * binding.
 */
package com.sollevia.ui.commonrecycler.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.commonrecycler.rvitem.RvListItem;

/**
 * 通用Holder
 */
public class CommonHolder extends RecyclerView.ViewHolder {

    public CommonHolder(RvListItem itemView) {
        super(itemView);
    }
}
