/*
 * Feeds a ListView with insurance types, one inflated row per BXInsuranceType, with an optional
 * header view supplied through IDisplayListHeader in front. When a header is set, position 0
 * belongs to the header and each later position maps to data index position minus one. getCount,
 * getItem and getView all follow that mapping. Rows cache their views in a
 * PlanbookListAdapter$ViewHolder stored as the view tag. addData appends and setData replaces the
 * list, and both then notify observers, while clearData empties the list without notifying.
 */
package com.sollevia.wybx.fragment.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.wybx.R;
import com.sollevia.wybx.interf.IDisplayListHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：
 *	保单列表适配器
 */
@Deprecated
public class PlanbookListAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<BXInsuranceType> data;
	/**
	 * When non-null, an extra header row is shown at position 0 and every item position shifts
	 * down by one.
	 */
	private IDisplayListHeader listHeader = null;

	public PlanbookListAdapter(Context context){
		this.context = context;
		inflater = LayoutInflater.from(context);
		data = new ArrayList<BXInsuranceType>();
	}

	/**
	 * 说明 ： 向列表中添加数据
	 * @param datas 要添加到列表中的数据集合
	 */
	public void addData(List<BXInsuranceType> datas) {
		// A null or empty argument is ignored, yet observers are still notified below.
		if(datas!=null&&datas.size()!=0&&data!=null) {
			data.addAll(datas);
		}
		notifyDataSetChanged();
	}

	/**
	 * 说明 ：清空列表数据
	 */
	public void clearData() {
		if(data!=null) {
			data.clear();
		}

	}


	@Override
	public int getCount() {

		// With a header, three items give a count of four: the header plus three rows.
		return listHeader == null ? data.size() : data.size()+1;
	}

	@Override
	public Object getItem(int position) {

		// Returns null for the header slot; with a header, position 3 reads data index 2.
		return listHeader == null ? data.get(position) : (position == 0 ? null : data.get(position - 1));
	}

	@Override
	public long getItemId(int position) {

		// The position itself serves as the id, so an item's id changes whenever rows are added or
		// removed before it.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Without a header every position is a data row, so a recycled view always carries a
		// ViewHolder tag.
		if(listHeader == null){
			BXInsuranceType insuranceType = (BXInsuranceType) getItem(position);
			PlanbookListAdapter$ViewHolder holder;
			if (convertView == null) {

				convertView = inflater.inflate(R.layout.listitem_fragment_planbook,parent, false);
				holder = new PlanbookListAdapter$ViewHolder(this);
				holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_planbook_comp_icon);
				holder.tvTypeName = (TextView) convertView.findViewById(R.id.tv_planbook_type_name);
				holder.tvSubContent = (TextView) convertView.findViewById(R.id.tv_planbook_sub_content);
				holder.ivNew = (ImageView) convertView.findViewById(R.id.iv_planbook_is_new);
				holder.ivHot = (ImageView) convertView.findViewById(R.id.iv_planbook_is_hot);
				convertView.setTag(holder);
			} else {

				holder = (PlanbookListAdapter$ViewHolder) convertView.getTag();
			}

			if(holder != null){
				holder.ivIcon.setScaleType(ImageView.ScaleType.FIT_XY);
				// Resets the icon to a fixed resource before the logo loads, so a recycled row
				// does not keep showing the previous item's logo.
				holder.ivIcon.setImageResource(2130903160);
				ImageLoader.getInstance().displayImage(insuranceType.getLogoUrl(), holder.ivIcon);
				holder.tvTypeName.setText(insuranceType.getName());
				holder.tvSubContent.setText(insuranceType.getDescription());

				// Both badges are set on every bind, in both directions, because a recycled row
				// may still show the badges of the item it held before.
				if (insuranceType.getIsHot()) {

					holder.ivHot.setVisibility(View.VISIBLE);
				} else {

					holder.ivHot.setVisibility(View.GONE);
				}

				if (insuranceType.getIsNew()) {

					holder.ivNew.setVisibility(View.VISIBLE);
				} else {

					holder.ivNew.setVisibility(View.GONE);
				}
			}
		}else{

			if(position == 0){
				// The header view comes from onHeaderInit on each call at position 0, and the
				// recycled view passed in is not used.
				convertView = listHeader.onHeaderInit(parent);
			}else{
				BXInsuranceType insuranceType = (BXInsuranceType) getItem(position);
				PlanbookListAdapter$ViewHolder holder;
				// A recycled view may be the header, whose tag is not a ViewHolder, so a new row
				// is inflated instead of casting that tag.
				if (convertView == null || !(convertView.getTag() instanceof PlanbookListAdapter$ViewHolder)) {

					convertView = inflater.inflate(R.layout.listitem_fragment_planbook,parent, false);
					holder = new PlanbookListAdapter$ViewHolder(this);
					holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_planbook_comp_icon);
					holder.tvTypeName = (TextView) convertView.findViewById(R.id.tv_planbook_type_name);
					holder.tvSubContent = (TextView) convertView.findViewById(R.id.tv_planbook_sub_content);
					holder.ivNew = (ImageView) convertView.findViewById(R.id.iv_planbook_is_new);
					holder.ivHot = (ImageView) convertView.findViewById(R.id.iv_planbook_is_hot);
					convertView.setTag(holder);
				} else {

					holder = (PlanbookListAdapter$ViewHolder) convertView.getTag();
				}

				if(holder != null){
					holder.ivIcon.setScaleType(ImageView.ScaleType.FIT_XY);
					holder.ivIcon.setImageResource(2130903160);
					ImageLoader.getInstance().displayImage(insuranceType.getLogoUrl(), holder.ivIcon);
					holder.tvTypeName.setText(insuranceType.getName());
					holder.tvSubContent.setText(insuranceType.getDescription());

					if (insuranceType.getIsHot()) {

						holder.ivHot.setVisibility(View.VISIBLE);
					} else {

						holder.ivHot.setVisibility(View.GONE);
					}

					if (insuranceType.getIsNew()) {

						holder.ivNew.setVisibility(View.VISIBLE);
					} else {

						holder.ivNew.setVisibility(View.GONE);
					}
				}
			}
		}
		return convertView;
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {

		// A null observer is dropped here rather than passed on to BaseAdapter.
		if(observer != null) {
			super.unregisterDataSetObserver(observer);
		}
	}

	public void setData(List<BXInsuranceType> data) {
		// Replaces the contents only for a non-empty list, and a null or empty argument keeps the
		// current rows; the elements are copied into the adapter's own list.
		if(data!=null&&data.size()!=0&&this.data!=null) {

			this.data.clear();
			this.data.addAll(data);
		}
		notifyDataSetChanged();

	}

	public void removeListHeader() {

		// The header row leaves getCount and getView, but no notify call is made here.
		this.listHeader = null;
	}

	public void setListHeader(IDisplayListHeader iDisplayListHeader) {

		// A null header is ignored, so removeListHeader is the only way to drop one.
		if(iDisplayListHeader != null){

			this.listHeader = iDisplayListHeader;
		}
	}
}
