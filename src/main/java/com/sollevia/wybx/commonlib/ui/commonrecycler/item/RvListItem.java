/*
 * Base for recycler rows that bind data of type D; onAttachData is empty here, so a subclass
 * overrides it to bind its data.
 */
package com.sollevia.wybx.commonlib.ui.commonrecycler.item;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.wybx.commonlib.ui.listitem.Item;
import com.sollevia.wybx.commonlib.ui.listitem.ListItem;

public abstract class RvListItem<D> extends ListItem<D> implements Item<D> {
	public RvListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onAttachData(D data) {

	}
}
