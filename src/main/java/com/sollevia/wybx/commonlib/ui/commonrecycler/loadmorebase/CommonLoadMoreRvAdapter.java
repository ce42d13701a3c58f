/*
 * Single-type adapter that inflates one layout for every data row, whose root must be an
 * RvListItem, and binds each row by attaching its data item.
 */
package com.sollevia.wybx.commonlib.ui.commonrecycler.loadmorebase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sollevia.wybx.commonlib.ui.commonrecycler.CommonHolder;
import com.sollevia.wybx.commonlib.ui.commonrecycler.item.RvListItem;

/**  单一item类型 并且带有加载更多脚**/
public class CommonLoadMoreRvAdapter<D> extends BasicLoadMoreRvListAdapter<D> {

	private int layoutRes;
	private Context context;

	public CommonLoadMoreRvAdapter(Context context, int layoutRes) {
		super(context);
		this.context = context;
		this.layoutRes = layoutRes;
	}

	@Override
	protected void bindItem(CommonHolder holder, int position) {
		if (holder != null) {
			RvListItem item  = (RvListItem) holder.itemView;
			item.setFirst(position == 0);
			item.setPosition(position);
			item.setLast(position == getItemCount() - 1);
			// position is already the data index, so it indexes getAllList directly.
			bindRvItem(item, getAllList().get(position));
		}
	}

	/**
	 * Override point for custom binding; by default the data is handed to the row's attachData.
	 */
	protected void bindRvItem(RvListItem<D> item, D data) {
		item.attachData(data);
	}

	@Override
	public int getDefItemViewType(int position) {
		// The one data row type is 0, which stays clear of the header and footer types.
		return 0;
	}

	@Override
	public CommonHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
		RvListItem item = (RvListItem) LayoutInflater.from(context).inflate(layoutRes,parent,false);
		return new CommonHolder(item);
	}
}
