/*
 * Adapter that builds each row either from an ItemViewProvider, when one is set, or by inflating
 * one layout, then gives the row its position, first and last flags, handler and parent ID before
 * binding the item. Binding runs getView, then bindItemAt, then bindDataToView, then attachData,
 * so a subclass can override bindItemAt when it needs the position or bindDataToView when it does
 * not. The provider and parent ID are plain fields and affect only rows created or bound after
 * they are set.
 */
package com.sollevia.view.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollevia.view.ItemViewProvider;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

/**
 * ProviderListAdapter inflates list items from a layout unless an
 * ItemViewProvider is set. Please refer to {@link ItemViewProvider}.
 * 
 * 
 * @param <T>
 *            The class of list items
 */
public class ProviderListAdapter<T> extends BaseListAdapter<T> {
	private int layoutId;
	private Context context;
	private Handler handler;
	private ItemViewProvider itemViewProvider;
	/**
	 * Null until setParentId is called; every row receives it as it stands, null included.
	 */
	private String parentId;

	public ProviderListAdapter(Context context, Handler handler, int layoutId) {
		this.layoutId = layoutId;
		this.context = context;
		this.handler = handler;
	}

	public ProviderListAdapter(Context context, Handler handler, int layoutId,
			List<T> items) {
		super(items);
		this.layoutId = layoutId;
		this.context = context;
		this.handler = handler;
	}

	protected void bindDataToView(ListItem<T> view, T data) {
		view.attachData(data);
	}

	public String getParentId() {
		return this.parentId;
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListItem<T> listItem = null;
		if (convertView == null) {
			// The provider is asked only for new rows; a recycled row keeps the view it already
			// has, even if the provider has since changed.
			if (itemViewProvider != null) {
				convertView = itemViewProvider.providerItemView();
				// A view without layout params gets WRAP_CONTENT in both directions; params the
				// view already has are kept.
				if (convertView.getLayoutParams() == null)
					convertView.setLayoutParams(new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
			} else {
				convertView = LayoutInflater.from(context).inflate(layoutId,
						parent, false);
			}
			// Both the provider's view and the inflated layout root must implement ListItem, or
			// this cast throws.
			listItem = (ListItem<T>) convertView;
		} else {
			listItem = (ListItem<T>) convertView;
		}

		listItem.setFirst(position == 0);
		listItem.setLast(position == getCount() - 1);
		listItem.setHandler(handler);
		listItem.setPosition(position);
		listItem.setParentId(parentId);
		bindItemAt(listItem, getItem(position), position);
		return convertView;
	}

	public void setItemViewProvider(ItemViewProvider itemViewProvider) {
		this.itemViewProvider = itemViewProvider;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	/**
	 * The default ignores the position and only delegates to bindDataToView.
	 */
	protected void bindItemAt(ListItem<T> view, T data, int position) {
		bindDataToView(view, data);
	}

}
