/*
 * Binds collected insurance plans to list rows and supports an edit mode in which each row shows a
 * checked or unchecked marker. The shared state is isEdit plus the checked flag on each
 * DataCollectionPlanHolder. setIsEdit resets every flag, switches the mode and redraws.
 * getRealView reads both values to choose the marker drawable, and getCheckedList reads the flags
 * to collect the uuids of the selected plans. A second branch renders a header row and product
 * rows when a header listener is present.
 */
package com.sollevia.wybx.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.wybx.R;
import com.sollevia.wybx.fragment.adapter.BaseCustomerAdapter;
import com.sollevia.wybx.interf.IDisplayListHeader;
import com.sollevia.wybx.model.DataCollectionPlanHolder;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from one of two sources. With no header listener, every row is a collected plan from
 * data. With a header listener, row 0 is the header and the other rows are BXInsuranceType
 * items from getItem.
 */
public class CollectionPlanFragmentAdapter extends BaseCustomerAdapter<DataCollectionPlanHolder> {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * While this is null, getRealView treats every position as a plan row taken straight from
	 * data.
	 */
	private IDisplayListHeader headerListener = null;
	/**
	 * When true, rows show the check marker. Because the field is private, only setIsEdit assigns
	 * it, and that method also resets all checked flags.
	 */
	private boolean isEdit = false;
	/**
	 * Created once in the constructor and then reused by getCheckedList, so it is never null after
	 * construction.
	 */
	private List<String> checkedList;
    /**
     * The same list instance is cleared and refilled on each call, so a reference kept from an
     * earlier call changes too. It holds the uuids of checked rows in data order, and is empty
     * when nothing is checked.
     */
    public List<String> getCheckedList() {
        checkedList.clear();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChecked()){
                checkedList.add(data.get(i).getPlans().getUuid());
            }
        }
        return checkedList;
    }

    /**
     * Reports the mode last set by setIsEdit, and false until then.
     */
    public boolean getIsEdit() {
        return isEdit;
    }

    /**
     * The context is kept for image loading and drawable lookups, and the inflater is derived from
     * it once for the row layouts.
     */
    public CollectionPlanFragmentAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		checkedList = new ArrayList<>();
	}

	@Override
	public View getRealView(int position, View convertView, ViewGroup parent) {
		// Plan mode. The position indexes data directly, with no header offset.
		if (headerListener == null) {
            final DataCollectionPlanHolder planHolder = data.get(position);
            final BXPlanbookResult plans = planHolder.getPlans();
			ViewHolder viewHolder;
            // A view is inflated only when no recycled row is offered. The holder caches the child
            // lookups and is stored as the view's tag, so a recycled row skips findViewById.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_plan_collection_plan, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.ivPic = (ImageView) convertView.findViewById(R.id.rounded_image_pic);
                viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.rounded_item_title);
                viewHolder.tvSubtitle = (TextView) convertView.findViewById(R.id.rounded_item_subtitle);
                viewHolder.ivFree = (ImageView) convertView.findViewById(R.id.rounded_free);
                viewHolder.ivOnSale = (ImageView) convertView.findViewById(R.id.rounded_has_sell);
                viewHolder.ivNew = (ImageView) convertView.findViewById(R.id.iv_is_new);
                viewHolder.ivHot = (ImageView) convertView.findViewById(R.id.iv_is_hot);
                viewHolder.ivChecked = (ImageView) convertView.findViewById(R.id.image_checked);
                viewHolder.layoutBg = (RelativeLayout) convertView.findViewById(R.id.layout_bg);
                convertView.setTag(viewHolder);
            } else
                viewHolder = (ViewHolder) convertView.getTag();
            // If a recycled view has no tag, viewHolder stays null and the row is returned without
            // being rebound.
            if (viewHolder != null) {

                // FIT_XY stretches the logo to fill the image view regardless of its aspect ratio.
                viewHolder.ivPic.setScaleType(ImageView.ScaleType.FIT_XY);
                WYImageLoader.getInstance().display(context, plans.getLogoUrl(),
                        viewHolder.ivPic);
                viewHolder.tvTitle.setText(plans.getPlName());
                String clientage = plans.getClientAge();
                String years = plans.getYears();
                String baofei = plans.getBaofei();
                Integer clientSex = plans.getClientSex();
                // Each present part gets three trailing spaces and each null part becomes empty,
                // in the order sex, age, years, premium. For example, sex S, age "30", years null
                // and baofei "500" give "S   30   500元   ", with the trailing spaces kept.
                String str_clientage = clientage == null ? "" : clientage + "   ";
                String str_baofei = baofei == null ? "" : baofei + "元   ";
                String str_years = years == null ? "" : years + "   ";
                String str_sex = UserUtils.getSexString(clientSex);
                // A null or empty sex string is dropped entirely, so no bare separator is left at
                // the front.
                str_sex = str_sex == null || "".equals(str_sex) ? "" : str_sex + "   ";
                String info = str_sex + str_clientage + str_years + str_baofei;
                viewHolder.tvSubtitle.setText(info + "");
                // The free badge is always hidden in plan rows; only the product branch reads a
                // free flag.
                viewHolder.ivFree.setVisibility(View.GONE);
                viewHolder.ivOnSale.setVisibility(plans.getIsOnlineSales() ? View.VISIBLE : View.GONE);
                viewHolder.ivHot.setVisibility(plans.getIsHot() ? View.VISIBLE : View.GONE);
                viewHolder.ivNew.setVisibility(plans.getIsNew() ? View.VISIBLE : View.GONE);
                // Every branch sets visibility and drawable explicitly, because a recycled row
                // would otherwise keep whatever the previous item showed.
                if (isEdit) {
                    viewHolder.ivChecked.setVisibility(View.VISIBLE);
                    if (!planHolder.isChecked()) {
                        viewHolder.ivChecked.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.collection_btn_unchecked));
                    } else {
                        viewHolder.ivChecked.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.collection_btn_checked));
                    }
                } else {
                    viewHolder.ivChecked.setVisibility(View.GONE);
                }
            }

		} else if (position == 0) {
			// The header view comes from the listener and replaces convertView outright; it
			// carries no ViewHolder tag.
			convertView = headerListener.onHeaderInit(parent);
		} else {
			ViewHolder viewHolder;
            // The result of getItem is cast to BXInsuranceType, so in this branch the inherited
            // item source must yield that type for positions 1 and above.
            BXInsuranceType item = (BXInsuranceType) getItem(position);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.product_listitem, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.ivPic = (ImageView) convertView.findViewById(R.id.rounded_image_pic);
                viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.rounded_item_title);
                viewHolder.tvSubtitle = (TextView) convertView.findViewById(R.id.rounded_item_subtitle);
                viewHolder.ivFree = (ImageView) convertView.findViewById(R.id.rounded_free);
                viewHolder.ivOnSale = (ImageView) convertView.findViewById(R.id.rounded_has_sell);
                viewHolder.ivNew = (ImageView) convertView.findViewById(R.id.iv_is_new);
                viewHolder.ivHot = (ImageView) convertView.findViewById(R.id.iv_is_hot);
                // ivChecked and layoutBg stay null for this layout's holder, and this branch never
                // reads them.
                convertView.setTag(viewHolder);
            } else
                viewHolder = (ViewHolder) convertView.getTag();
            if (viewHolder != null) {
                viewHolder.ivPic.setScaleType(ImageView.ScaleType.FIT_XY);
                WYImageLoader.getInstance().display(context, item.getLogoUrl(),
                        viewHolder.ivPic);
                viewHolder.tvTitle.setText(item.getName());
                viewHolder.tvSubtitle.setText(item.getDescription());
                viewHolder.ivFree.setVisibility(item.getIsFreeProduct() ? View.VISIBLE : View.GONE);
                viewHolder.ivOnSale.setVisibility(item.getIsOnlineSales() ? View.VISIBLE : View.GONE);
                viewHolder.ivHot.setVisibility(item.getIsHot() ? View.VISIBLE : View.GONE);
                viewHolder.ivNew.setVisibility(item.getIsNew() ? View.VISIBLE : View.GONE);
            }
        }
		return convertView;
	}

	/**
	 * One holder type serves both row layouts; only plan rows fill ivChecked and layoutBg.
	 */
	private class ViewHolder {
		ImageView ivPic; //图片
		TextView tvTitle;  //标题
		TextView tvSubtitle;  //副标题
		ImageView ivFree; //是否有免费体验
		ImageView ivOnSale; //是否有在售
		ImageView ivNew; //是否是新产品
		ImageView ivHot; //是否是爆款产品
		ImageView ivChecked; //是否选中产品
		RelativeLayout layoutBg;
	}

	/**
	 * Clears every checked flag first, so both entering and leaving edit mode start with no
	 * selection. It then redraws all rows so the markers appear or disappear.
	 */
	public void setIsEdit(boolean isEdit) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(false);
        }
		this.isEdit = isEdit;
		notifyDataSetChanged();
	}
}
