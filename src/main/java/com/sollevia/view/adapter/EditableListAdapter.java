/*
 * List adapter whose rows come from one layout whose root must implement ListItem. Each row bound
 * is told whether the list is in edit mode and receives the shared map of checked entries, so it
 * can draw its own selection. setIsEditMode replaces the mode and the map, and rows bound after
 * that call get the new state; isChecked answers from the same map by key.
 */
package com.sollevia.view.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollevia.view.listitem.ListItem;

import java.util.HashMap;
import java.util.List;

/**
 * EditableListAdapter 对于list item还处于编辑(edit)模式的列表，如果一条出现了编辑状态，
 * 那么这个列表的全部子项都将出现编辑状态，同时标记其是否被选中。
 * 
 * 
 * @param <K>
 *            The class of key
 * @param <T>
 *            The class of list items
 */
public class EditableListAdapter<K, T> extends BaseListAdapter<T> {
	private boolean editMode;
	/**
	 * Null until setIsEditMode is called; in that state isChecked always returns false.
	 */
	private HashMap<K, T> checkedItems;
	private Handler handler;
	private Context context;
	private int layoutId;

	public EditableListAdapter(Context context, Handler handler, int layoutId) {
		this.layoutId = layoutId;
		this.context = context;
		this.handler = handler;
	}

	public EditableListAdapter(Context context, Handler handler, int layoutId,
			List<T> items) {
		super(items);
		this.layoutId = layoutId;
		this.context = context;
		this.handler = handler;
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListItem<T> listItem = null;
		// A new row is inflated only when the list has none to recycle; the cast throws
		// ClassCastException if the layout root is not a ListItem.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(layoutId,
					parent, false);
			listItem = (ListItem<T>) convertView;
		} else {
			listItem = (ListItem<T>) convertView;
		}
		listItem.setIsEditMode(editMode, checkedItems);
		listItem.setFirst(position == 0);
		// With 5 items, only position 4 is flagged last and only position 0 is flagged first.
		listItem.setLast(position == getCount() - 1);
		listItem.setHandler(handler);
		listItem.setPosition(position);
		listItem.attachData(getItem(position));

		return convertView;
	}

	/**
	 * The check status is driven by keys
	 * 
	 * @param key
	 *            The key indicate each list item, and can be retrieved by
	 *            checkedItems
	 */
	public boolean isChecked(int position, K key) {
		if (position < getCount() && checkedItems != null) {
			// A key counts as checked only when it maps to a non-null value, so a key mapped to
			// null reads as unchecked; the position is checked only against the upper bound.
			if (checkedItems.get(key) != null) {
				return true;
			}
		}
		return false;
	}

	public void setIsEditMode(boolean isEditMode, HashMap<K, T> checkedItems) {
		editMode = isEditMode;
		this.checkedItems = checkedItems;
	}

}
