/*
 * Feeds a ListView with two kinds of rows built from a list of wrapped sales clients: group
 * headers and customer entries. getItemViewType picks the kind from the wrapper's type. getView
 * inflates or reuses the matching layout and fills it through a holder kept in the view's tag.
 * notify swaps in a new list and triggers a redraw.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.customer.activity.CustomerBriefIntroActivity;
import com.sollevia.wybx.module.customer.model.BXSalesClientWrapper;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class CustomerFragmentNewAdapter extends BaseAdapter {

	/* 布局填充器，用于将View布局文件实例化出来 */
	private LayoutInflater inflater;
	Activity activity;
	private List<BXSalesClientWrapper> clients;
	/**
	 * Each getView call overwrites both holders with the holder of the row it is building, so they
	 * only mean something inside that call.
	 */
	private ViewHolder customerHolder;
	private ViewHolderParent parentHolder;

	public CustomerFragmentNewAdapter(Activity activity, List<BXSalesClientWrapper> clients) {
		super();
		this.activity = activity;
		this.clients = clients;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the adapter can be built before any data arrives.
		return clients==null ? 0 :clients.size();
	}

	@Override
	public BXSalesClientWrapper getItem(int position) {
		return clients !=null ?clients.get(position):null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Matches the two values getItemViewType returns, 0 for headers and 1 for customers, so a
		// recycled view only goes back to a row of its own kind.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		BXSalesClientWrapper client = getItem(position);
		// Only a wrapper whose type is exactly 1 becomes a customer row. A null wrapper, a null
		// type, 0 or any other number gives a header row.
		if (client != null && client.getType() != null && client.getType() != 0 && client.getType() == 1) {
			return 1;
		} else {
			return 0;
		}
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BXSalesClientWrapper client = getItem(position);
		int type = getItemViewType(position);

		// A new view gets a fresh holder as its tag. A reused one already carries a holder of the
		// same kind, so the casts below match.
		if (convertView == null) {
			switch (type) {
			case 0:
				convertView = inflater.inflate(R.layout.item_bxcrm_customer_gloup_name, parent, false);
				parentHolder = new ViewHolderParent(convertView);
				convertView.setTag(parentHolder);
				break;
			case 1:
				convertView = inflater.inflate(R.layout.item_customer_info, parent, false);
				customerHolder = new ViewHolder(convertView);
				convertView.setTag(customerHolder);
				break;
			default:
				break;
			}
		} else {
			switch (type) {
			case 0:
				parentHolder = (ViewHolderParent) convertView.getTag();
				break;
			case 1:
				customerHolder = (ViewHolder) convertView.getTag();
				break;
			default:
				break;
			}
		}

		switch (type) {
			case 0:
				if(client != null){
					String tagValue = client.getKey();
					if(tagValue != null && !"".equals(tagValue)){
						parentHolder.name.setText(""+ tagValue);
					}else{
						parentHolder.name.setText("");
					}
					// The tvGrayBg view is hidden only on the header at position 0 and shown on
					// every later header.
					if(position == 0){
						parentHolder.tvGrayBg.setVisibility(View.GONE);
					}else{
						parentHolder.tvGrayBg.setVisibility(View.VISIBLE);
					}

				}
				break;
			case 1:
				if(client != null){
					final BXSalesClient mBXSalesClient = client.getmBXSalesClient();

					if(mBXSalesClient != null){
						customerHolder.customerName.setText(mBXSalesClient.getName());
						// The listener is set again on every bind, so a reused row opens the
						// client it now shows. mBXSalesClient is final so that the listener can
						// capture it.
						customerHolder.llCustomerItem.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {

								CustomerBriefIntroActivity.jumpTo(activity,mBXSalesClient.getCid());
							}
						});

						// With a logo, the placeholder is shown and the initial is hidden while
						// the loader fills in a circle-cropped picture. Without one, the first
						// character of the name is shown, e.g. 'Xyz' gives 'X', over a background
						// from UserUtils.getCRMHeadDrawable; a null or empty name leaves it blank.
						if(mBXSalesClient.getLogoImg()!=null && !"".equals(mBXSalesClient.getLogoImg())){
							customerHolder.imgCustomerItemHead.setImageResource(R.drawable.bg_egg_bxcrm_customer_head_img_no_edit);
							customerHolder.tvCustomerItemLastName.setVisibility(View.GONE);
							WYImageLoader.getInstance().display(activity, mBXSalesClient.getLogoImg(), customerHolder.imgCustomerItemHead, WYImageOptions.NONE,new CropCircleTransformation(activity));
							customerHolder.imgCustomerItemHead.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_egg_bxcrm_customer_head_img_no_edit));;
						}else{
							customerHolder.imgCustomerItemHead.setImageResource(R.drawable.bg_egg_bxcrm_customer_head_img_no_edit);
							customerHolder.tvCustomerItemLastName.setVisibility(View.VISIBLE);
							customerHolder.imgCustomerItemHead.setBackgroundDrawable(UserUtils.getCRMHeadDrawable(activity,mBXSalesClient.getName()));
							if(mBXSalesClient.getName() == null || mBXSalesClient.getName().isEmpty()){
								customerHolder.tvCustomerItemLastName.setText("");
							}else{
								customerHolder.tvCustomerItemLastName.setText(mBXSalesClient.getName().substring(0,1));
							}
						}
						if(UserUtils.isSalesClientConsummate(mBXSalesClient)){//客户信息是否完善
							customerHolder.imgCustomerItemNoPerfect.setVisibility(View.GONE);
						}else{
							customerHolder.imgCustomerItemNoPerfect.setVisibility(View.VISIBLE);
						}

						// The source is wrapped in full-width parentheses, e.g. X becomes （X）. A
						// null source clears the text, so a reused row shows nothing stale.
						if(mBXSalesClient.getActSource() != null){
							customerHolder.customerAct.setText("（" + mBXSalesClient.getActSource() + "）");
						}else{
							customerHolder.customerAct.setText("");
						}
					}
				}
				break;
			default:
				break;
		}
		return convertView;
	}

	/**
	 * Keeps the passed list itself rather than a copy; a null list makes the adapter empty.
	 */
	public void notify(List<BXSalesClientWrapper> clients) {
		if (clients != null) {
			this.clients = clients;
		} else {
			this.clients = null;
		}
		notifyDataSetChanged();
	}
	/**
	 * 内部类-优化
	 */
	public class ViewHolder {

		@InjectView(R.id.imgCustomerItemHead) ImageView imgCustomerItemHead;
		@InjectView(R.id.tvCustomerItemLastName) TextView tvCustomerItemLastName;
		@InjectView(R.id.llCustomerItemHead) RelativeLayout headLayout ;
		@InjectView(R.id.tvCustomerItemName) TextView customerName;
		@InjectView(R.id.tvCustomerItemIsAdd) TextView customIsAdd;
		@InjectView(R.id.imgCustomerItemIsSelectContact) ImageView imgIsSelectContact;
		@InjectView(R.id.llCustomerItem) LinearLayout llCustomerItem;
		@InjectView(R.id.tvCustomerItemTag)TextView customerAct ;
		@InjectView(R.id.imgCustomerItemNoPerfect) ImageView imgCustomerItemNoPerfect;
		
		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
	
	public class ViewHolderParent {
		@InjectView(R.id.tvItemTitle) TextView name;
		@InjectView(R.id.vvq_news_description_text) TextView tvGrayBg;
		
		ViewHolderParent(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
