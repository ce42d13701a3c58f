/*
 * Lists withdrawal entries with a message, a formatted time and an amount coloured by the entry's
 * status, using the same row layout as the income list. Entries arrive through the constructor or
 * addItem, which copy them into the adapter's own list, or through notify, which takes over the
 * given list. addItem and notify trigger a redraw. Each row's ViewHolder saves the amount view's
 * original text colours so that a recycled row can get them back.
 */
package com.sollevia.wybx.activity.ui.Income;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollevia.bxs.model.sales.BXUserAccountCourse;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.TimeZoneUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class WithDrawDetailAdapter extends BaseAdapter {

	private Context context;
	private List<BXUserAccountCourse> items;
    private LayoutInflater inflater;
	
	/**
	 * Reassigned on every getView call, so it only ever refers to the row being bound at that
	 * moment.
	 */
	private ViewHolder holder;

	public WithDrawDetailAdapter(Context context,List<BXUserAccountCourse> itemsin) {
		this.context = context;
		items = new ArrayList<>();
		if(itemsin!=null && itemsin.size()>0){
			items.addAll(itemsin);
		}
		inflater = LayoutInflater.from(this.context);
	}

	/**
	 * ifclear true drops the current entries before appending. A null or empty list adds nothing
	 * but still triggers a redraw.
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
			// Uses the income row layout, so the holder ids match the ones used by the income
			// adapter.
			convertView = inflater.inflate(R.layout.adapter_my_income_item,
					parent, false);

			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		BXUserAccountCourse item = getItem(position);
		if (null != item) {
			holder.myCountItemMsg.setText(item.getMsg());
			holder.myCountItemTime.setText(TimeZoneUtil.getDateFormat(item
					.getTime()));
			// Status 0 and 1 share one colour, and 2 uses another. Any other status shows the
			// amount in the layout's default colour.
			switch (item.getStatus()){
				case 0:
				case 1:
					// The amount is written with plain string concatenation, with no sign prefix
					// or number formatting.
					holder.myCountItemAmount.setText(""+item.getAmount());
					holder.myCountItemAmount.setTextColor(context.getResources().getColor(R.color.change_text_color));
					break;
				case 2:
					holder.myCountItemAmount.setText(""+item.getAmount());
					holder.myCountItemAmount.setTextColor(context.getResources().getColor(R.color.password_weak));
					break;
				default:
					holder.myCountItemAmount.setText(""+item.getAmount());
					// A recycled row may still have a status 0–2 colour. Restoring the saved
					// colours stops, for example, a status 3 row from inheriting that colour.
					holder.myCountItemAmount.setTextColor(holder.defaultAmountColors);
					break;
			}

		}
		return convertView;
	}

	/**
	 * Keeps the caller's list by reference. A null list leaves the current items in place and
	 * still redraws.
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
		/**
		 * Captured once in the constructor, right after injection and before any setTextColor
		 * call, so it holds the colours defined by the layout.
		 */
		ColorStateList defaultAmountColors;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
			defaultAmountColors = myCountItemAmount.getTextColors();
		}
	}
}
