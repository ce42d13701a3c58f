/*
 * Holds either a header or footer container, or a data row view, for the load-more recycler
 * adapters.
 */
package com.sollevia.wybx.commonlib.ui.commonrecycler;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.wybx.commonlib.ui.commonrecycler.item.CommonItem;
import com.sollevia.wybx.commonlib.ui.commonrecycler.item.RvListItem;

public class CommonHolder extends RecyclerView.ViewHolder {

	public CommonHolder(CommonItem i) {
		super(i);
	}

	public CommonHolder (RvListItem i) {
		super(i);
	}

}
