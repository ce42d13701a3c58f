/*
 * A list adapter for rows whose layout is picked per position by a subclass through getLayoutId.
 * Each layout root must be a ListItem. Binding follows the same order as the editable adapter, and
 * attachItemData is the hook for subclasses that need to bind data differently. Edit mode and the
 * status map start as false and null, until setIsEditMode sets them.
 */
package com.sollevia.wybx.commonlib.ui.listadapter;

import com.sollevia.view.adapter.BaseListAdapter;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollevia.wybx.commonlib.ui.listitem.ListItem;

import java.util.HashMap;

public abstract class MultiItemAdapter<K, T> extends BaseListAdapter<T> {
    private Handler handler;
    private Context context;
    private boolean isEditMode;
    private HashMap<K, T> statusMap;

    public MultiItemAdapter(Context context, Handler handler) {
        super();
        this.context = context;
        this.handler = handler;
    }

    /**
     * Must return a layout whose root view is a ListItem, or the cast in getView fails.
     */
    public abstract int getLayoutId(int position);

    @SuppressWarnings({"CastToConcreteClass", "unchecked"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItem<T> listItem;
        if (convertView == null) {
            // The layout id is looked up only when a new view has to be inflated. A recycled
            // convertView is used as it comes.
            convertView = LayoutInflater.from(context).inflate(getLayoutId(position), parent, false);
            listItem = (ListItem<T>) convertView;
        } else {
            listItem = (ListItem<T>) convertView;
        }

        listItem.setIsEditMode(isEditMode, statusMap);
        listItem.setFirst(position == 0 ? true : false);
        listItem.setLast(position == getCount() - 1 ? true : false);
        listItem.setHandler(handler);
        listItem.setPosition(position);

        // attach data
        T item = getItem(position);
        attachItemData(listItem, item);

        return convertView;
    }

    protected void attachItemData(ListItem<T> listItem, T item) {
        listItem.attachData(item);
    }

    /**
     * Stores the caller's map by reference, and rows receive it on their next bind.
     */
    public void setIsEditMode(boolean flag, HashMap<K, T> map) {
        isEditMode = flag;
        statusMap = map;
    }
}
