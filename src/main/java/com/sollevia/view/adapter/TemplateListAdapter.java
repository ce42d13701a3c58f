/*
 * Abstract adapter that lets each position choose its own row layout through getLayoutId. It then
 * binds rows the way the edit-mode adapter does: edit state, the checked map, first and last
 * flags, handler and position are pushed into each ListItem. After that, onBindItem runs and
 * bindData attaches the item.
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
 * TemplateListAdapter 允许不同的子view有不同的样式。
 * 
 * 
 * @param <K>
 *            The class of key
 * @param <T>
 *            The class of list items
 */
public abstract class TemplateListAdapter<K, T> extends BaseListAdapter<T> {
	private boolean editMode;
	private HashMap<K, T> checkedItems;
	private Handler handler;
	private Context context;

	public TemplateListAdapter(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	public TemplateListAdapter(Context context, Handler handler, List<T> items) {
		super(items);
		this.context = context;
		this.handler = handler;
	}

	/**
	 * Asked only when a new row is inflated; a recycled view is reused whatever layout it was
	 * inflated from.
	 */
	public abstract int getLayoutId(int position);

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListItem<T> listItem = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					getLayoutId(position), parent, false);
			listItem = (ListItem<T>) convertView;
		} else {
			listItem = (ListItem<T>) convertView;
		}
		listItem.setIsEditMode(editMode, checkedItems);
		listItem.setFirst(position == 0);
		listItem.setLast(position == getCount() - 1);
		listItem.setHandler(handler);
		listItem.setPosition(position);
		// The subclass hook runs before the data is attached, so any setup it does is in place
		// when attachData runs; the default does nothing.
		onBindItem(listItem, getItem(position), position);
		bindData(listItem, getItem(position));

		return convertView;
	}

	/**
	 * The map is kept by reference and handed to each row at bind time, so later changes to it
	 * show on rows as they are bound again.
	 */
	public void setIsEditMode(boolean isEditMode, HashMap<K, T> checkedItems) {
		editMode = isEditMode;
		this.checkedItems = checkedItems;
	}

	protected void bindData(ListItem<T> view, T data) {
		view.attachData(data);
	}

	protected void onBindItem(ListItem<T> view, T itemData, int position) {
	}
}
