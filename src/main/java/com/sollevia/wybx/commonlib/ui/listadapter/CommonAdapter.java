/*
 * Binds a list of items to rows whose inflated layout root must itself be a ListItem. For each
 * row, getView resets the first and last flags, the shared handler and the position before any
 * data is attached, because a recycled row still holds the state of the row it last showed.
 * attachItemData is the one step subclasses can override to change how an item reaches its row.
 */
package com.sollevia.wybx.commonlib.ui.listadapter;

import com.sollevia.view.adapter.BaseListAdapter;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollevia.wybx.commonlib.ui.listitem.ListItem;

import java.util.List;

public class CommonAdapter<T> extends BaseListAdapter<T> {
    private Context context;
    private int layoutId;
    private Handler handler;

    public CommonAdapter(Context context, Handler handler, int layoutId) {
        super();
        this.layoutId = layoutId;
        this.context = context;
        this.handler = handler;
    }

    public CommonAdapter(Context context, Handler handler, int layoutId, List<T> items) {
        super(items);
        this.layoutId = layoutId;
        this.context = context;
        this.handler = handler;
    }

    @SuppressWarnings({"CastToConcreteClass", "unchecked"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItem<T> listItem;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            // The cast means the root view of layoutId must be a ListItem subclass; any other root
            // throws ClassCastException here.
            listItem = (ListItem<T>) convertView;
        } else {
            listItem = (ListItem<T>) convertView;
        }

        listItem.setFirst(position == 0 ? true : false);
        // With 5 items only position 4 is last; with 1 item position 0 is both first and last.
        listItem.setLast(position == getCount() - 1 ? true : false);
        listItem.setHandler(handler);
        listItem.setPosition(position);

        // attach data
        T item = getItem(position);
        attachItemData(listItem, item);

        return convertView;
    }

    /**
     * Runs after the row flags and handler are set, so the item's onAttachData can already read
     * them.
     */
    protected void attachItemData(ListItem<T> listItem, T item) {
        listItem.attachData(item);
    }

}
