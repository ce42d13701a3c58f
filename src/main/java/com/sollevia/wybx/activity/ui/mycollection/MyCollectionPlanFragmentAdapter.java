/*
 * Binds saved plan-book holders to list rows and keeps the edit-mode selection state. In edit mode
 * each row shows a check icon, and tapping the row toggles its holder's checked flag. Outside edit
 * mode a tap opens the plan's result URL in a web view. The fragment reads getIsEdit to block
 * paging, switches modes with setIsEdit, and collects the IDs of checked rows through
 * getCheckedList for deletion.
 */
package com.sollevia.wybx.activity.ui.mycollection;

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
import com.sollevia.wybx.activity.ui.GeneralWebViewActivity;
import com.sollevia.wybx.fragment.adapter.BaseCustomerAdapter;
import com.sollevia.wybx.interf.IDisplayListHeader;
import com.sollevia.wybx.model.DataCollectionPlanHolder;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.util.ArrayList;
import java.util.List;

//我的收藏计划书适配
public class MyCollectionPlanFragmentAdapter extends BaseCustomerAdapter<DataCollectionPlanHolder>{
	Context context;
	/**
	 * Stays null unless assigned elsewhere, and while null every position binds as a saved-plan
	 * row in getRealView.
	 */
	private IDisplayListHeader headerCallback = null;
	private LayoutInflater inflater;
	boolean isEdit = false;
    /**
     * A single list is created in the constructor and reused; each getCheckedList call overwrites
     * its contents.
     */
    private List<String> checkedList;  //最终选择列表

	public MyCollectionPlanFragmentAdapter(Context context) {
		this.context=context;
		inflater= LayoutInflater.from(context);
		checkedList = new ArrayList<>();
	}

    /**
     * 获取选择的计划书列表
     */
    public List<String> getCheckedList(){
        // Cleared first so that rows unchecked since the last call are dropped; the returned list
        // holds the UUIDs of the checked rows in list order.
        checkedList.clear();
        for(int i = 0;i<dataList.size();i++){
            if(dataList.get(i).isChecked()){
                checkedList.add(dataList.get(i).getPlans().getUuid());
            }
        }
        return checkedList;
    }

    public boolean getIsEdit(){
        return isEdit;
    }

	@Override
	public View getRealView(int position, View convertView, ViewGroup parent) {
		View view;
		// The null-callback branch binds the saved-plan layout with its check icon; the other
		// branch serves a header at position 0.
		if (headerCallback == null) {
			final DataCollectionPlanHolder holder = dataList.get(position);
			final BXPlanbookResult plans = holder.getPlans();
			ViewHolder viewHolder;
			// A recycled view reuses the ViewHolder stored in its tag; otherwise the row is
			// inflated and its child views are looked up once.
			if (convertView == null) {
				view = inflater.inflate(R.layout.item_plan_with_bar, parent, false);
				viewHolder = new ViewHolder();
				viewHolder.logo = (ImageView) view.findViewById(R.id.item_plan_logo);
				viewHolder.name = (TextView) view.findViewById(R.id.item_plan_name);
				viewHolder.info = (TextView) view.findViewById(R.id.item_plan_info);
				viewHolder.freeTag = (ImageView) view.findViewById(R.id.item_plan_free_tag);
				viewHolder.onlineSalesTag = (ImageView) view.findViewById(R.id.item_plan_online_sales_tag);
				viewHolder.newTag = (ImageView) view.findViewById(R.id.item_company_plan_new_tag);
				viewHolder.hotTag = (ImageView) view.findViewById(R.id.item_company_plan_hot_tag);
				viewHolder.checkIcon = (ImageView) view.findViewById(R.id.collect_batch);
				viewHolder.container = (RelativeLayout) view.findViewById(R.id.rl_entrance_container);
				view.setTag(viewHolder);
			} else {
				view = convertView;
				viewHolder = (ViewHolder) view.getTag();
			}
			if (viewHolder != null) {
				viewHolder.logo.setScaleType(ImageView.ScaleType.FIT_XY);
				WYImageLoader.getInstance().display(context, plans.getLogoUrl(), viewHolder.logo);
				viewHolder.name.setText(plans.getPlName());

				String plan = "";
				String age = plans.getClientAge();
				String cycle = plans.getYears();
				String money = plans.getBaofei();
				Integer sex = plans.getClientSex();

				// Each present field is followed by three spaces. Example: age "30", years "20",
				// premium "5000" and no sex text give "30   20   5000元   ".
				plan += (age == null ? "" : age + "   ");
				plan += (cycle == null ? "" : cycle + "   ");
				plan += (money == null ? "" : money + "元   ");

				// Sex text, when not empty, is placed before the other fields with the same
				// three-space gap.
				String sexText = UserUtils.getSexString(sex);
				if (sexText != null && !"".equals(sexText)) {
					sexText += "   ";
				} else {
					sexText = "";
				}
				plan = sexText + plan;

				viewHolder.info.setText(plan);

				// The free tag is always hidden for saved plans.
				viewHolder.freeTag.setVisibility(View.GONE);
				viewHolder.onlineSalesTag.setVisibility(plans.getIsOnlineSales() ? View.VISIBLE : View.GONE);
				viewHolder.hotTag.setVisibility(plans.getIsHot() ? View.VISIBLE : View.GONE);
				viewHolder.newTag.setVisibility(plans.getIsNew() ? View.VISIBLE : View.GONE);

                // The icon reflects the holder's checked flag each time the row binds, so recycled
                // views show the right state.
                if(isEdit){
                    viewHolder.checkIcon.setVisibility(View.VISIBLE);

                    if(!holder.isChecked()){
                        viewHolder.checkIcon.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_collect_plan_unbatch));
                    } else {
                        viewHolder.checkIcon.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_collect_plan_batch));
                    }
                } else {
                    viewHolder.checkIcon.setVisibility(View.GONE);
                }

                // A new listener is set on each bind so that a recycled view acts on the holder
                // and plan it currently shows.
                viewHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //编辑状态下
                        if(isEdit){
                            if(!holder.isChecked()){
                                holder.setChecked(true);
                            }else{
                                holder.setChecked(false);
                            }
                            // A full refresh is needed to redraw the check icon, because the
                            // listener only changes the holder's flag.
                            notifyDataSetChanged();
                        } else{
                            //(浏览)网页视图
                            GeneralWebViewActivity.jumpTo(context, plans.getResultUrl(), null);
                        }
                    }
                });

			}
		} else {
			// Return header instead
			if (position == 0) {
				view = headerCallback.onHeaderInit(parent);
			} else {
				ViewHolder viewHolder;
				BXInsuranceType insuranceType = (BXInsuranceType) getItem(position);
				if (convertView == null) {
					view = inflater.inflate(R.layout.item_plan, parent, false);
					viewHolder = new ViewHolder();
					viewHolder.logo = (ImageView) view.findViewById(R.id.item_plan_logo);
					viewHolder.name = (TextView) view.findViewById(R.id.item_plan_name);
					viewHolder.info = (TextView) view.findViewById(R.id.item_plan_info);
					viewHolder.freeTag = (ImageView) view.findViewById(R.id.item_plan_free_tag);
					viewHolder.onlineSalesTag = (ImageView) view.findViewById(R.id.item_plan_online_sales_tag);
					viewHolder.newTag = (ImageView) view.findViewById(R.id.item_company_plan_new_tag);
					viewHolder.hotTag = (ImageView) view.findViewById(R.id.item_company_plan_hot_tag);
					view.setTag(viewHolder);
				} else {
					view = convertView;
					viewHolder = (ViewHolder) view.getTag();
				}

				if (viewHolder != null) {
					viewHolder.logo.setScaleType(ImageView.ScaleType.FIT_XY);
					WYImageLoader.getInstance().display(context, insuranceType.getLogoUrl(), viewHolder.logo);
					viewHolder.name.setText(insuranceType.getName());
					viewHolder.info.setText(insuranceType.getDescription());

					viewHolder.freeTag.setVisibility(insuranceType.getIsFreeProduct() ? View.VISIBLE : View.GONE);
					viewHolder.onlineSalesTag.setVisibility(insuranceType.getIsOnlineSales() ? View.VISIBLE : View.GONE);
					viewHolder.hotTag.setVisibility(insuranceType.getIsHot() ? View.VISIBLE : View.GONE);
					viewHolder.newTag.setVisibility(insuranceType.getIsNew() ? View.VISIBLE : View.GONE);

				}
			}
		}

		return view;
	}

    /**
     * 设置是否编辑模式
     */
    public void setIsEdit(boolean isEdit){
        // Clearing every check on both entry and exit means each edit session starts with nothing
        // selected.
        for(int i = 0;i<dataList.size();i++){
            dataList.get(i).setChecked(false);
        }
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

	class ViewHolder {
		ImageView logo;
		TextView name;
		TextView info;
		ImageView freeTag;
		ImageView onlineSalesTag;
		ImageView newTag;
		ImageView hotTag;

        //编辑状态是否显示Checkbox
        ImageView checkIcon;
        RelativeLayout container;
	}

}
