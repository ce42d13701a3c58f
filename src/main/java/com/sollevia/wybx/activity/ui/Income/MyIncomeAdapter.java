/*
 * Feeds a list widget with account course entries and shows each one as a message, a formatted
 * time and a signed, coloured amount. The constructor and addItem copy incoming entries into the
 * adapter's own list, while notify takes over the caller's list as it is. addItem and notify both
 * end with notifyDataSetChanged so the widget redraws. getView reuses row views by keeping a
 * ViewHolder in each view's tag.
 */
package com.sollevia.wybx.activity.ui.Income;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollevia.bxs.model.sales.BXUserAccountCourse;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.TimeZoneUtil;
import com.sollevia.wybx.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class MyIncomeAdapter extends BaseAdapter {

	private Context context;
	private List<BXUserAccountCourse> items;
    private LayoutInflater inflater;
	
	/**
	 * Shared by all getView calls. It only points at the holder of the row that is currently being
	 * bound.
	 */
	private ViewHolder holder;

	public MyIncomeAdapter(Context context,List<BXUserAccountCourse> itemsin) {
		this.context = context;
		items = new ArrayList<>();
		// A null or empty input leaves the adapter with an empty list, and getCount then returns
		// 0.
		if(itemsin!=null && itemsin.size()>0){
			items.addAll(itemsin);
		}
		inflater = LayoutInflater.from(this.context);
	}

	/**
	 * With ifclear true the list is replaced, for example when the first page loads again. With
	 * false the new entries are appended after the existing ones. A null list with ifclear true
	 * empties the adapter.
	 */
	public void addItem(boolean ifclear, List<BXUserAccountCourse> itemsin) {
		if (ifclear) {
			items.clear();
		}
		if (itemsin != null && itemsin.size() > 0) {
			items.addAll(itemsin);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return (items == null ? 0 : items.size());
	}

	@Override
	public BXUserAccountCourse getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_my_income_item,
					parent, false);

			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			// A recycled row still carries the holder that was stored in its tag when it was first
			// inflated.
			holder = (ViewHolder) convertView.getTag();
		}
		BXUserAccountCourse item = getItem(position);
		if (null != item) {
			holder.myCountItemMsg.setText(item.getMsg());
			holder.myCountItemTime.setText(TimeZoneUtil.getDateFormat(item
					.getTime()));
			// Zero counts as income. An amount of 0 shows as "+" followed by the formatted value
			// in the add colour. A negative amount gets no prefix and uses the change colour.
			if (item.getAmount()>=0) {
				holder.myCountItemAmount.setText("+"+UIUtils.getFromatStr(item.getAmount()));
				holder.myCountItemAmount.setTextColor(context.getResources().getColor(R.color.add_text_color));
			}else{
				holder.myCountItemAmount.setText(""+UIUtils.getFromatStr(item.getAmount()));
				holder.myCountItemAmount.setTextColor(context.getResources().getColor(R.color.change_text_color));
			}
		}
		return convertView;
	}

	/**
	 * Unlike addItem, this keeps a reference to the caller's list instead of copying it, so later
	 * edits to that list show up at the next redraw. A null list keeps the current items.
	 */
	public void notify(List<BXUserAccountCourse> itemsin) {
		if (itemsin != null) {
			items = itemsin;
		}
		notifyDataSetChanged();
	}

	class ViewHolder {
		@InjectView(R.id.my_count_item_msg)
		TextView myCountItemMsg;
		@InjectView(R.id.my_count_item_time)
		TextView myCountItemTime;
		@InjectView(R.id.my_count_item_amount)
		TextView myCountItemAmount;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
