package com.sollevia.view;

import android.view.View;

/**
 * The provider can be set to adapter, 
 * and it may provide the item views if it is set.
 *
 */
public interface ItemViewProvider {
	/**
	 * Providing an item view for list view, 
	 * this method only called when list view always need a new view.
	 * 
	 * It can not be null value. If its layout param has not been set,
	 * ProviderListAdapter will set a default value.
	 */
	public View providerItemView();
}
