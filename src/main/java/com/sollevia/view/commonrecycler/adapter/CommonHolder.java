/*
 * Wraps a ListItem view as a RecyclerView holder, so its item view is always a ListItem.
 */
package com.sollevia.view.commonrecycler.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.listitem.ListItem;

public class CommonHolder extends RecyclerView.ViewHolder {
    public CommonHolder(ListItem listItem) {
        super(listItem);
    }
}
