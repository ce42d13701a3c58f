/*
 * A RecyclerView holder whose item view is a ListItem, with getBindData exposing the data bound to
 * that item.
 */
package com.sollevia.view.recycleritem;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.listitem.ListItem;

public class ViewHolder<D> extends RecyclerView.ViewHolder {
    private ListItem<D> item;

    public ViewHolder(ListItem<D> item) {
        super(item);
        this.item = item;
    }

    public D getBindData() {
        return item.getData();
    }
}
