/*
 * Works like CommonAdapter but also pushes an edit-mode flag and a shared status map into every
 * row, so rows can show a selection state. The caller owns the map and hands it in through
 * setIsEditMode, and isChecked reads from it. Until setIsEditMode is called, the flag is false and
 * the map is null.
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
import java.util.List;

public class CommonEditableAdapter<K, T> extends BaseListAdapter<T> {
    private Context context;
    private int layoutId;
    private Handler handler;
    /**
     * Holds the caller's map itself and not a copy, so entries the caller adds or removes show up
     * in isChecked and in rows the next time they are bound.
     */
    private HashMap<K, T> statusMap;
    private boolean isEditMode;

    public CommonEditableAdapter(Context context, Handler handler, int layoutId) {
        super();
        this.layoutId = layoutId;
        this.context = context;
        this.handler = handler;
    }

    public CommonEditableAdapter(Context context, Handler handler, int layoutId, List<T> items) {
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
            listItem = (ListItem<T>) convertView;
        } else {
            listItem = (ListItem<T>) convertView;
        }

        // Set on every bind so a recycled row drops the edit state of whichever row it showed
        // before.
        listItem.setIsEditMode(isEditMode, statusMap);
        listItem.setFirst(position == 0 ? true : false);
        listItem.setLast(position == getCount() - 1 ? true : false);
        listItem.setHandler(handler);
        listItem.setPosition(position);
        listItem.attachData(getItem(position));

        return convertView;
    }

    /**
     * An id counts as checked only when the map exists and holds a non-null value for it. Index is
     * only compared to the count: with 3 items, index 5 gives false whatever the map holds, while
     * a negative index passes that check.
     */
    public boolean isChecked(int index, K id) {
        if (index < getCount() && statusMap != null && statusMap.get(id) != null) {
            return true;
        }
        return false;
    }

    /**
     * Rows already on screen keep their old mode until getView binds them again.
     */
    public void setIsEditMode(boolean flag, HashMap<K, T> map) {
        isEditMode = flag;
        statusMap = map;
    }
}
