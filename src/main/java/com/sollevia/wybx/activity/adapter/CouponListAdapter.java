/*
 * List adapter that shows insurance coupons from an in-memory list. getView reuses row views
 * through a ViewHolder tag and styles each row from the coupon's status code. Codes 1 and 2 get
 * their own icons and colors, and every other code falls back to grey. For codes other than 1, a
 * state label is picked by checking 100, 102 and 2 in turn, with a default. setData replaces the
 * list and refreshes, while addData and clearData only change the list and leave the refresh to
 * the caller.
 */
package com.sollevia.wybx.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.bxs.model.sales.BXInsureCoupon;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.TimeZoneUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class CouponListAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	/**
	 * Owned by the adapter; addData and setData copy elements in and never keep the caller's list.
	 */
	private List<BXInsureCoupon> coupons;

	public CouponListAdapter(Context context) {
		super();
		this.context = context;
		inflater = LayoutInflater.from(context);
		coupons = new ArrayList<BXInsureCoupon>();
	}

	/**
	 * Null input is ignored; nothing is notified here, so call notifyDataSetChanged after
	 * appending to redraw.
	 */
	public void addData(List<BXInsureCoupon> coupons) {
		if (coupons != null) {
			this.coupons.addAll(coupons);
		}
	}

	/**
	 * Like addData, this does not notify the list view.
	 */
	public void clearData() {
		coupons.clear();
	}

	@Override
	public int getCount() {
		return coupons.size();
	}

	@Override
	public Object getItem(int position) {
		return coupons.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the position as the id, so ids shift when items are added or removed before it.
		return position;
	}

	@Override
	public View getView(int position, View contentView, ViewGroup parent) {
		BXInsureCoupon coupon = (BXInsureCoupon) getItem(position);
		ViewHolder holder = null;
		// With no view to recycle, a row is inflated against parent without attaching it and its
		// holder stored as the tag.
		if (contentView == null) {
			contentView = inflater.inflate(R.layout.coupon_list_item, parent, false);
			holder = new ViewHolder(contentView);
			contentView.setTag(holder);
		} else {
			holder = (ViewHolder) contentView.getTag();
		}
		if (holder != null) {

			// Status 1 gives icon_valid, 2 gives icon_have_used, and any other code, such as 100
			// or 102, gives icon_overdue.
			if (coupon.getStatusCode() == 1) {
				holder.ivItemIcon.setImageResource(R.drawable.icon_valid);
			} else if (coupon.getStatusCode() == 2) {
				holder.ivItemIcon.setImageResource(R.drawable.icon_have_used);
			} else {
				holder.ivItemIcon.setImageResource(R.drawable.icon_overdue);
			}

			holder.tvTitle.setText(coupon.getName());

			if (coupon.getStatusCode() == 1) {
				holder.tvTitle.setTextColor(context.getResources().getColor(R.color.color_53535A));
			} else if (coupon.getStatusCode() == 2) {
				holder.tvTitle.setTextColor(context.getResources().getColor(R.color.color_53535A));
			} else {
				holder.tvTitle.setTextColor(context.getResources().getColor(R.color.color_B0B0B6));
			}

			// Trace for status 100: icon_overdue, grey title, the state label shows
			// about_to_expire in grey, grey value, no collect time and grey duration.
			if (coupon.getStatusCode() == 1) {
				holder.tvState.setVisibility(View.GONE);
			} else {
				holder.tvState.setVisibility(View.VISIBLE);
				if (coupon.getStatusCode() == 100) {
					holder.tvState.setText(R.string.about_to_expire);
					holder.tvState.setTextColor(context.getResources().getColor(R.color.color_B0B0B6));
				} else if (coupon.getStatusCode() == 102) {
					holder.tvState.setText(R.string.has_received);
					holder.tvState.setTextColor(context.getResources().getColor(R.color.color_B0B0B6));
				} else if (coupon.getStatusCode() == 2) {
					holder.tvState.setText(R.string.has_used);
					holder.tvState.setTextColor(context.getResources().getColor(R.color.color_E64604));
				} else {
					holder.tvState.setText(R.string.has_expired);
					holder.tvState.setTextColor(context.getResources().getColor(R.color.color_B0B0B6));
				}
			}

			// A null price is formatted as 0 through the coupon_value string.
			holder.tvValue.setText(context.getResources().getString(R.string.coupon_value, coupon.getPrice() != null ? coupon.getPrice().doubleValue() : 0));
			if (coupon.getStatusCode() == 1) {
				holder.tvValue.setTextColor(context.getResources().getColor(R.color.color_e63400));
			} else if (coupon.getStatusCode() == 2) {
				holder.tvValue.setTextColor(context.getResources().getColor(R.color.color_e63400));
			} else {
				holder.tvValue.setTextColor(context.getResources().getColor(R.color.color_B0B0B6));
			}

			// Only status 2 shows the collect-time line, always with the same fixed time text
			// passed to coupon_remain_time.
			if (coupon.getStatusCode() == 2) {
				holder.tvCollectTime.setVisibility(View.VISIBLE);
				holder.tvCollectTime.setText(context.getResources().getString(R.string.coupon_remain_time, "24小时"));
				holder.tvCollectTime.setTextColor(context.getResources().getColor(R.color.color_e63400));
			} else {
				holder.tvCollectTime.setVisibility(View.GONE);
			}

			// Both dates go through TimeZoneUtil.getDataFormateNoHour before filling the two
			// arguments of coupon_duration.
			holder.tvDuration.setText(context.getResources().getString(R.string.coupon_duration,
					TimeZoneUtil.getDataFormateNoHour(coupon.getStartDatetime()),
					TimeZoneUtil.getDataFormateNoHour(coupon.getEndDatetime())));

			if (coupon.getStatusCode() == 1) {
				holder.tvDuration.setTextColor(context.getResources().getColor(R.color.color_63636C));
			} else if (coupon.getStatusCode() == 2) {
				holder.tvDuration.setTextColor(context.getResources().getColor(R.color.color_63636C));
			} else {
				holder.tvDuration.setTextColor(context.getResources().getColor(R.color.color_B0B0B6));
			}

		}

		return contentView;
	}

	public void setData(List<BXInsureCoupon> coupons) {
		// A null list keeps the current items, but the adapter still refreshes.
		if (coupons != null) {
			this.coupons.clear();
			this.coupons.addAll(coupons);
		}
		notifyDataSetChanged();
	}

	/**
	 * Views bound once by ButterKnife.inject from the row layout and reused whenever the row is
	 * recycled.
	 */
	class ViewHolder {

		@InjectView(R.id.item_icon)			ImageView ivItemIcon;
		@InjectView(R.id.txt_title)			TextView tvTitle;			//标题
		@InjectView(R.id.tv_coupon_state)	TextView tvState;			//优惠券的状态
		@InjectView(R.id.tv_coupon_value)	TextView tvValue;			//价值
		@InjectView(R.id.tv_coupon_collect_time)TextView tvCollectTime;	//领取时间
		@InjectView(R.id.tv_coupon_duration)TextView tvDuration;			//有效时间

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

	}

}
