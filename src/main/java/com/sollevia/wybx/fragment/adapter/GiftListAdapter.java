/*
 * Supplies rows for a list of BXInsureProduct items, drawing each one with one of three layouts
 * chosen from the product's show type. setData, addData and clearData replace, append to or empty
 * the list, and each calls notifyDataSetChanged so the list redraws. getView inflates a layout
 * only when no recycled row is passed in and keeps the matching holder in the row's tag. It then
 * fills each view from the product: flag, logo, description text or table, remaining count,
 * sold-out styling and score needed. The present and insure buttons hand the clicked product to
 * the IWait4Score target with code 1 or 2.
 */
package com.sollevia.wybx.fragment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.TypeReference;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.wybx.R;
import com.sollevia.view.roundedimageview.RoundedImageView;
import com.sollevia.wybx.interf.IWait4Score;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftListAdapter extends BaseAdapter {

	/**
	 * Used for inflating, resources, image loading and building description views in code.
	 */
	Context context;
	// maps a product's show type to the adapter's view type
	public Map<Integer, Integer> viewTypes = new HashMap<Integer, Integer>();
	{
		// Runs before the constructor body. The values 0 to 2 are the cases getView switches on,
		// and they must stay below getViewTypeCount, which is this map's size.
		viewTypes.put(1, 0);
		viewTypes.put(2, 1);
		viewTypes.put(3, 2);
	}
	/**
	 * Backs the count, items and view types. The constructor creates it and the data methods only
	 * add to it or clear it, so it is never null.
	 */
	private List<BXInsureProduct> products;
	LayoutInflater inflater;
	/**
	 * Display width in pixels, read once in the constructor and not updated afterwards.
	 * setAspectHeight sizes the pictures from it.
	 */
	private int screenWidth ;
	/**
	 * Receives present and insure clicks. Until setScoreWaitTarget is given a non-null value it
	 * stays null, and clicks are ignored.
	 */
	IWait4Score scoreWaitTarget;
	
	/**
	 * When true, getView hides the insure button on each row it binds, so only present is offered.
	 */
	private boolean onlyPresent = false;

	/**
	 * Holder for the first layout, which has a picture and three fixed description lines. The
	 * annotated ids are bound when the constructor runs.
	 */
	class ViewHolderType1 {
		@InjectView(R.id.iv_pic)
		RoundedImageView ivPic;
		@InjectView(R.id.iv_freeFlag)
		RoundedImageView ivFreeFlag;
		@InjectView(R.id.tv_leftCount)
		TextView tvLeftCount;
		@InjectView(R.id.layout_leftCount)
		LinearLayout layoutLeftCount;
		@InjectView(R.id.layout_pic)
		FrameLayout layoutPic;
		@InjectView(R.id.tv_name)
		TextView tvName;
		@InjectView(R.id.iv_logo)
		ImageView ivLogo;
		@InjectView(R.id.tv_desc1)
		TextView tvDesc1;
		@InjectView(R.id.tv_desc2)
		TextView tvDesc2;
		@InjectView(R.id.tv_desc3)
		TextView tvDesc3;
		@InjectView(R.id.tv_scoreNeed)
		TextView tvScoreNeed;
		@InjectView(R.id.btn_present)
		Button btnPresent;
		@InjectView(R.id.btn_insure)
		Button btnInsure;
		@InjectView(R.id.iv_sellOut)
		ImageView ivSellOut;

		ViewHolderType1(View v) {
			ButterKnife.inject(this, v);
		}
	}

	/**
	 * Holder for the second layout: a picture, one description line and a container filled with a
	 * variable number of text lines.
	 */
	class ViewHolderType2 {
		@InjectView(R.id.iv_pic)
		RoundedImageView ivPic;
		@InjectView(R.id.iv_freeFlag)
		RoundedImageView ivFreeFlag;
		@InjectView(R.id.tv_leftCount)
		TextView tvLeftCount;
		@InjectView(R.id.layout_leftCount)
		LinearLayout layoutLeftCount;
		@InjectView(R.id.layout_pic)
		FrameLayout layoutPic;
		@InjectView(R.id.tv_name)
		TextView tvName;
		@InjectView(R.id.iv_logo)
		ImageView ivLogo;
		@InjectView(R.id.tv_desc)
		TextView tvDesc;
		@InjectView(R.id.layout_desc)
		LinearLayout layoutDesc;
		@InjectView(R.id.tv_scoreNeed)
		TextView tvScoreNeed;
		@InjectView(R.id.btn_present)
		Button btnPresent;
		@InjectView(R.id.btn_insure)
		Button btnInsure;
		@InjectView(R.id.iv_sellOut)
		ImageView ivSellOut;

		ViewHolderType2(View v) {
			ButterKnife.inject(this, v);
		}
	}

	/**
	 * Holder for the third layout, which has no picture area. Its details go into a table of label
	 * and value rows.
	 */
	class ViewHolderType3 {
		@InjectView(R.id.iv_freeFlag)
		RoundedImageView ivFreeFlag;
		@InjectView(R.id.tv_leftCount)
		TextView tvLeftCount;
		@InjectView(R.id.layout_leftCount)
		LinearLayout layoutLeftCount;
		@InjectView(R.id.tv_name)
		TextView tvName;
		@InjectView(R.id.iv_logo)
		ImageView ivLogo;
		@InjectView(R.id.tv_desc)
		TextView tvDesc;
		@InjectView(R.id.tablelayout_content)
		TableLayout tablelayoutContent;
		@InjectView(R.id.tv_scoreNeed)
		TextView tvScoreNeed;
		@InjectView(R.id.btn_present)
		Button btnPresent;
		@InjectView(R.id.btn_insure)
		Button btnInsure;
		@InjectView(R.id.iv_sellOut)
		ImageView ivSellOut;

		ViewHolderType3(View v) {
			ButterKnife.inject(this, v);
		}
	}

	/**
	 * Reads the screen width through the window service. API level 13 and below read the display's
	 * width directly; later levels fill a Point through getSize and take its x.
	 */
	public GiftListAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		if (Build.VERSION.SDK_INT <= 13) {
			int width = wm.getDefaultDisplay().getWidth();
			screenWidth = width;
		} else {
			Point size = new Point();
			wm.getDefaultDisplay().getSize(size);
			screenWidth = size.x;
		}
		products = new ArrayList<BXInsureProduct>();
	}

	/**
	 * Inflates with the table as parent but without attaching, so the row gets
	 * TableLayout.LayoutParams. fillTableRows relies on that type when it sets a margin. A null
	 * key or value shows as empty text.
	 */
	private TableRow createTableRow(TableLayout tableLayout, String key,
			String value) {
		TableRow tableRow = (TableRow) inflater.inflate(
				R.layout.include_receive_info_table_row, tableLayout, false);
		TextView tvKey = (TextView) tableRow.findViewById(R.id.tv_label);
		TextView tvValue = (TextView) tableRow.findViewById(R.id.tv_value);
		tvKey.setText(key == null ? "" : key);
		tvValue.setText(value == null ? "" : value);
		return tableRow;
	}

	/**
	 * Height is the screen width minus the offset, divided by the ratio. The view must already
	 * have layout params, as inflated views do. With a 1080 px screen and a 60 px offset, (1080 -
	 * 60) / 3.238095238 gives about 315 px.
	 */
	private void setAspectHeight(View view, int offset, float aspectRatio) {
		int width = screenWidth-offset;
		view.getLayoutParams().height = (int) (width / aspectRatio);
	}

	/**
	 * Rebuilds the line container from a JSON array of strings. Old children are removed first, so
	 * a recycled row shows none of its previous lines. A null string, or one that parseStringArray
	 * rejects, hides the container. Every line except the last gets a bottom margin of
	 * UIUtils.dip2px(8), so three entries give two gaps.
	 */
	private void fillTextLines(LinearLayout layout, String jsonStr) {
		if (layout != null) {
			layout.removeAllViews();
			if (jsonStr == null) {
				layout.setVisibility(View.GONE);
			} else {
				layout.setVisibility(View.VISIBLE);
				String[] descStrs = parseStringArray(jsonStr);
				if (descStrs == null) {
					layout.setVisibility(View.GONE);
				} else {
					for (int i = 0; i < descStrs.length; i++) {
						String desc = descStrs[i];
						TextView tv = createDescriptionView(desc);
						if (i < descStrs.length - 1) {
							// The cast holds because createDescriptionView sets
							// LinearLayout.LayoutParams on every view it returns.
							LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv
									.getLayoutParams();
							lp.bottomMargin = UIUtils.dip2px(8);
						}
						layout.addView(tv);
					}
				}
			}
		}
	}
	
	/**
	 * Rebuilds the table from a list of maps, clearing old rows first; a null list hides the
	 * table. Only the first key in each map's key set becomes the label, with its value beside it,
	 * so any further keys in that map are not shown. Every row except the last gets the same
	 * bottom margin as the text lines.
	 */
	private void fillTableRows(TableLayout layout, List<Map<String, String>> rowDatas){
		layout.removeAllViews();
		if (rowDatas == null) {
			layout.setVisibility(View.GONE);
		} else {
			layout.setVisibility(View.VISIBLE);
			int rowNum = rowDatas.size();
			for (int i = 0; i < rowNum; i++) {
				Map<String, String> resultDataMap = rowDatas.get(i);
				String key = resultDataMap.keySet().toArray()[0].toString();
				String value = resultDataMap.get(key);
				TableRow tableRow = createTableRow(layout, key, value);
				if (i < rowNum - 1) {
					TableLayout.LayoutParams lp = (TableLayout.LayoutParams) tableRow.getLayoutParams();
					lp.bottomMargin = UIUtils.dip2px(8);
				}
				layout.addView(tableRow);
			}
		}
	}

	/**
	 * Returns null for null or for text under five characters, so a value such as "[]" (length 2)
	 * counts as absent and fillTextLines hides its container. Otherwise each array element is read
	 * back as a string, in order.
	 */
	private String[] parseStringArray(String jsonStr) {
		if(jsonStr != null && jsonStr.length() >= 5){
			JSONArray jsonArray = JSONArray.parseArray(jsonStr);
			String[] strArray = new String[jsonArray.size()];
			for (int i = 0; i < jsonArray.size(); i++) {
				strArray[i] = jsonArray.getString(i);
			}
			return strArray;
		}
		return null;
	}
	
	/**
	 * Parses the third layout's description JSON as a list of string-to-string maps. The fastjson
	 * TypeReference keeps the generic element type.
	 */
	private List<Map<String,String>> parseMapList(String jsonStr){
		List<Map<String,String>> mapList = JSON.parseObject(jsonStr, new TypeReference<List<Map<String,String>>>(){});
		return mapList;
	}

	/**
	 * Builds one description line in code: full width, wrapped height, grey 14 sp text aligned
	 * left. Null text shows as empty.
	 */
	private TextView createDescriptionView(String str) {
		TextView tv = new TextView(context);
		LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		lparams.gravity = Gravity.CENTER;
		tv.setLayoutParams(lparams);
		tv.setTextColor(Color.parseColor("#999999"));
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		tv.setGravity(Gravity.LEFT);
		tv.setText(str == null ? "" : str);
		return tv;
	}

	/**
	 * Appends a batch of products. A null list adds nothing but still triggers a redraw.
	 */
	public void addData(List<BXInsureProduct> data) {
		if (data != null) {
			products.addAll(data);
		}
		this.notifyDataSetChanged();
	}
	
	/**
	 * After this, getCount returns 0 and the list redraws empty.
	 */
	public void clearData() {
		products.clear();
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return products.size();
	}

	@Override
	public Object getItem(int position) {
		return products.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so ids do not follow a product across setData or
		// clearData.
		return position;
	}

	/**
	 * Looks up the product's show type in viewTypes. Only show types 1, 2 and 3 have an entry,
	 * giving 0, 1 or 2.
	 */
	@Override
	public int getItemViewType(int position) {
		return viewTypes.get(((BXInsureProduct) getItem(position)).getShowType());
	}

	/**
	 * Returns 3, the size of viewTypes. ListView needs every value from getItemViewType to be
	 * below this.
	 */
	@Override
	public int getViewTypeCount() {
		return viewTypes.size();
	}

	/**
	 * A recycled convertView always comes from a row of the same view type, because the list
	 * recycles by getItemViewType. That is why its tag can be cast to the holder for that type.
	 */
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolderType1 holder1 = null;
		ViewHolderType2 holder2 = null;
		ViewHolderType3 holder3 = null;
		BXInsureProduct data = (BXInsureProduct) getItem(position);
		int viewType = getItemViewType(position);
		// Only newly inflated rows get their picture height set. The height stays on the view, so
		// recycled rows keep it. The third layout has no picture to size.
		if (convertView == null) {
			switch (viewType) {
			case 0:
				convertView = inflater.inflate(R.layout.item_insure_product,
						parent, false);
				holder1 = new ViewHolderType1(convertView);
				setAspectHeight(holder1.ivPic,UIUtils.dip2px(20), 3.238095238f);
				convertView.setTag(holder1);
				break;
			case 1:
				convertView = inflater.inflate(R.layout.item_insure_product2,
						parent, false);
				holder2 = new ViewHolderType2(convertView);
				setAspectHeight(holder2.ivPic,UIUtils.dip2px(20) , 3.238095238f);
				convertView.setTag(holder2);
				break;
			case 2:
				convertView = inflater.inflate(R.layout.item_insure_product3,
						parent, false);
				holder3 = new ViewHolderType3(convertView);
				convertView.setTag(holder3);
				break;
			}
		} else {

			switch (viewType) {
			case 0:
				holder1 = (ViewHolderType1) convertView.getTag();
				break;
			case 1:
				holder2 = (ViewHolderType2) convertView.getTag();
				break;
			case 2:
				holder3 = (ViewHolderType3) convertView.getTag();
				break;
			}
		}
		// Each branch sets every view it touches on both sides of each test, because a recycled
		// row still shows the previous product's values.
		if (data != null) {
			String freeFlag = data.getAdsStr();
			String logo = data.getCompanyLogo();
			String imgUrl = null;
			switch (viewType) {
			case 0:
				// Only an ads value of exactly "1" shows the free flag; null or any other value
				// hides it.
				if (freeFlag != null && freeFlag.equals("1")) {
					holder1.ivFreeFlag.setVisibility(View.VISIBLE);
				} else {
					holder1.ivFreeFlag.setVisibility(View.GONE);
				}
				// A null or empty logo hides the logo view; otherwise the image loader fills it.
				if (logo == null || "".equals(logo)) {
					holder1.ivLogo.setVisibility(View.GONE);
				} else {
					holder1.ivLogo.setVisibility(View.VISIBLE);
					WYImageLoader.getInstance().display(context, logo, holder1.ivLogo);
				}
				holder1.tvName
						.setText(data.getName() == null ? "" : data.getName());
				// A missing detail picture shows the default drawable, so the recycled row's old
				// image does not remain.
				imgUrl = data.getDetailLogo();
				if (imgUrl != null) {
					WYImageLoader.getInstance().display(context, imgUrl, holder1.ivPic);
				} else {
					holder1.ivPic.setImageResource(R.drawable.no_data_default);
				}
				// The first three info entries fill the three fixed lines. A shorter list or a
				// null entry leaves the rest empty; for example, two entries give text, text and
				// "".
				List<String> infoStrs = data.getInfoJson();
				if (infoStrs != null) {
					holder1.tvDesc1.setText(infoStrs.size() < 1 || infoStrs.get(0) == null ? ""
							: infoStrs.get(0));
					holder1.tvDesc2.setText(infoStrs.size() < 2 || infoStrs.get(1) == null ? ""
							: infoStrs.get(1));
					holder1.tvDesc3.setText(infoStrs.size() < 3 || infoStrs.get(2) == null ? ""
							: infoStrs.get(2));
				} else {
					holder1.tvDesc1.setText("");
					holder1.tvDesc2.setText("");
					holder1.tvDesc3.setText("");
				}
				// The remaining-count badge appears only when a count string is given.
				if(data.getLimitCountStr() != null){
					holder1.layoutLeftCount.setVisibility(View.VISIBLE);
					holder1.tvLeftCount.setText(data.getLimitCountStr());
				}else{
					holder1.layoutLeftCount.setVisibility(View.GONE);
				}
				// Sold-out rows get a mask over the picture frame, the sold-out mark and a badge
				// with white text. Otherwise the mask is removed and the orange-text badge is
				// restored.
				if(data.getIsSoldOut()){
					holder1.layoutPic.setForeground(context.getResources().getDrawable(R.drawable.product_mask));
					holder1.ivSellOut.setVisibility(View.VISIBLE);
					holder1.layoutLeftCount.setBackgroundResource(R.drawable.round_bg_left_count_sell_out);
					holder1.tvLeftCount.setTextColor(context.getResources().getColor(R.color.white));
				}else{
					holder1.layoutPic.setForeground(null);
					holder1.ivSellOut.setVisibility(View.GONE);
					holder1.layoutLeftCount.setBackgroundResource(R.drawable.round_bg_left_count);
					holder1.tvLeftCount.setTextColor(context.getResources().getColor(R.color.orange_ed8509));
				}
				if(data.getPrice()!=null){
					holder1.tvScoreNeed.setVisibility(View.VISIBLE);
					holder1.tvScoreNeed.setText(context.getResources().getString(R.string.score_need,data.getPrice()));
				}else{
					holder1.tvScoreNeed.setVisibility(View.GONE);
				}
				// Sold-out buttons turn grey and are made not clickable, with no new listener.
				// Available products get a fresh listener on each bind, carrying this position and
				// its product.
				if(data.getIsSoldOut()){
					holder1.btnPresent.setBackgroundResource(R.drawable.round_corner_grey_bg);
					holder1.btnPresent.setClickable(false);
					holder1.btnInsure.setBackgroundResource(R.drawable.round_corner_grey_bg);
					holder1.btnInsure.setClickable(false);
				}else{
					holder1.btnPresent.setBackgroundResource(R.drawable.round_corner_orange_bg);
					holder1.btnPresent.setClickable(true);
					holder1.btnPresent.setOnClickListener(new MyOnClickListener(position));
					holder1.btnInsure.setBackgroundResource(R.drawable.round_corner_orange_border_selector);
					holder1.btnInsure.setClickable(true);
					holder1.btnInsure.setOnClickListener(new MyOnClickListener(position));
				}
				// Applied on every bind, so a change to onlyPresent shows once a row is drawn
				// again.
				if(onlyPresent){
					holder1.btnInsure.setVisibility(View.GONE);
				}else{
					holder1.btnInsure.setVisibility(View.VISIBLE);
				}
				break;
			case 1:
				if (freeFlag != null && freeFlag.equals("1")) {
					holder2.ivFreeFlag.setVisibility(View.VISIBLE);
				} else {
					holder2.ivFreeFlag.setVisibility(View.GONE);
				}
				if (logo == null || "".equals(logo)) {
					holder2.ivLogo.setVisibility(View.GONE);
				} else {
					holder2.ivLogo.setVisibility(View.VISIBLE);
					WYImageLoader.getInstance().display(context, logo, holder2.ivLogo);
				}
				holder2.tvName
						.setText(data.getName() == null ? "" : data.getName());

				// This layout shows only the first info entry. It is hidden if the list is null,
				// empty or starts with null.
				List<String> descStrs = data.getInfoJson();
				if (descStrs != null && descStrs.size() > 0&& descStrs.get(0) != null) {
					holder2.tvDesc.setVisibility(View.VISIBLE);
					holder2.tvDesc.setText(descStrs.get(0));
				} else {
					holder2.tvDesc.setVisibility(View.GONE);
				}

				imgUrl = data.getDetailLogo();
				if (imgUrl != null) {
					WYImageLoader.getInstance().display(context, imgUrl, holder2.ivPic);
				} else {
					holder2.ivPic.setImageResource(R.drawable.no_data_default);
				}
				// Here the description JSON is a string array, shown as text lines.
				fillTextLines(holder2.layoutDesc, data.getDescJson());
				if(data.getLimitCountStr() != null){
					holder2.layoutLeftCount.setVisibility(View.VISIBLE);
					holder2.tvLeftCount.setText(data.getLimitCountStr());
				}else{
					holder2.layoutLeftCount.setVisibility(View.GONE);
				}
				if(data.getIsSoldOut()){
					holder2.layoutPic.setForeground(context.getResources().getDrawable(R.drawable.product_mask));
					holder2.ivSellOut.setVisibility(View.VISIBLE);
					holder2.layoutLeftCount.setBackgroundResource(R.drawable.round_bg_left_count_sell_out);
					holder2.tvLeftCount.setTextColor(context.getResources().getColor(R.color.white));
				}else{
					holder2.layoutPic.setForeground(null);
					holder2.ivSellOut.setVisibility(View.GONE);
					holder2.layoutLeftCount.setBackgroundResource(R.drawable.round_bg_left_count);
					holder2.tvLeftCount.setTextColor(context.getResources().getColor(R.color.orange_ed8509));
				}
				if(data.getPrice()!=null){
					holder2.tvScoreNeed.setVisibility(View.VISIBLE);
					holder2.tvScoreNeed.setText(context.getResources().getString(R.string.score_need,data.getPrice()));
				}else{
					holder2.tvScoreNeed.setVisibility(View.GONE);
				}
				if(data.getIsSoldOut()){
					holder2.btnPresent.setBackgroundResource(R.drawable.round_corner_grey_bg);
					holder2.btnPresent.setClickable(false);
					holder2.btnInsure.setBackgroundResource(R.drawable.round_corner_grey_bg);
					holder2.btnInsure.setClickable(false);
				}else{
					holder2.btnPresent.setBackgroundResource(R.drawable.round_corner_orange_bg);
					holder2.btnPresent.setClickable(true);
					holder2.btnPresent.setOnClickListener(new MyOnClickListener(position));
					holder2.btnInsure.setBackgroundResource(R.drawable.round_corner_orange_border_selector);
					holder2.btnInsure.setClickable(true);
					holder2.btnInsure.setOnClickListener(new MyOnClickListener(position));
				}
				if(onlyPresent){
					holder2.btnInsure.setVisibility(View.GONE);
				}else{
					holder2.btnInsure.setVisibility(View.VISIBLE);
				}
				break;
			case 2:
				if (freeFlag != null && freeFlag.equals("1")) {
					holder3.ivFreeFlag.setVisibility(View.VISIBLE);
				} else {
					holder3.ivFreeFlag.setVisibility(View.GONE);
				}
				if (logo == null || "".equals(logo)) {
					holder3.ivLogo.setVisibility(View.GONE);
				} else {
					holder3.ivLogo.setVisibility(View.VISIBLE);
					WYImageLoader.getInstance().display(context, logo, holder3.ivLogo);
				}
				holder3.tvName
						.setText(data.getName() == null ? "" : data.getName());

				 // Reuses descStrs, which was declared in the previous case and shares the
				 // switch's scope; it is assigned again here before use.
				 descStrs = data.getInfoJson();
				 if (descStrs != null && descStrs.size() > 0&& descStrs.get(0) != null) {
						holder3.tvDesc.setVisibility(View.VISIBLE);
						holder3.tvDesc.setText(descStrs.get(0));
					} else {
						holder3.tvDesc.setVisibility(View.GONE);
					}

				// In this layout the description JSON is a list of maps, shown as table rows
				// instead of text lines.
				List<Map<String,String>> rowDatas  = parseMapList(data.getDescJson());
				fillTableRows(holder3.tablelayoutContent, rowDatas);
				if(data.getLimitCountStr() != null){
					holder3.layoutLeftCount.setVisibility(View.VISIBLE);
					holder3.tvLeftCount.setText(data.getLimitCountStr());
				}else{
					holder3.layoutLeftCount.setVisibility(View.GONE);
				}
				// This layout has no picture frame, so sold-out styling skips the mask and changes
				// only the mark and the badge.
				if(data.getIsSoldOut()){
					holder3.ivSellOut.setVisibility(View.VISIBLE);
					holder3.layoutLeftCount.setBackgroundResource(R.drawable.round_bg_left_count_sell_out);
					holder3.tvLeftCount.setTextColor(context.getResources().getColor(R.color.white));
				}else{
					holder3.ivSellOut.setVisibility(View.GONE);
					holder3.layoutLeftCount.setBackgroundResource(R.drawable.round_bg_left_count);
					holder3.tvLeftCount.setTextColor(context.getResources().getColor(R.color.orange_ed8509));
				}
				if(data.getPrice()!=null){
					holder3.tvScoreNeed.setVisibility(View.VISIBLE);
					holder3.tvScoreNeed.setText(context.getResources().getString(R.string.score_need,data.getPrice()));
				}else{
					holder3.tvScoreNeed.setVisibility(View.GONE);
				}
				if(data.getIsSoldOut()){
					holder3.btnPresent.setBackgroundResource(R.drawable.round_corner_grey_bg);
					holder3.btnPresent.setClickable(false);
					holder3.btnInsure.setBackgroundResource(R.drawable.round_corner_grey_bg);
					holder3.btnInsure.setClickable(false);
				}else{
					holder3.btnPresent.setBackgroundResource(R.drawable.round_corner_orange_bg);
					holder3.btnPresent.setClickable(true);
					holder3.btnPresent.setOnClickListener(new MyOnClickListener(position));
					holder3.btnInsure.setBackgroundResource(R.drawable.round_corner_orange_border_selector);
					holder3.btnInsure.setClickable(true);
					holder3.btnInsure.setOnClickListener(new MyOnClickListener(position));
				}
				if(onlyPresent){
					holder3.btnInsure.setVisibility(View.GONE);
				}else{
					holder3.btnInsure.setVisibility(View.VISIBLE);
				}
				break;
			}
		}

		return convertView;
	}
	
	
	/**
	 * Replaces the whole list. A null argument keeps the current products, though the list still
	 * redraws.
	 */
	public void setData(List<BXInsureProduct> data) {
		if(data != null){
			products.clear();
			products.addAll(data);
		}
		this.notifyDataSetChanged();
	}

	/**
	 * Does not call notifyDataSetChanged, so rows already drawn keep their insure button until
	 * they are bound again.
	 */
	public void setOnlyPresent(boolean onlyPresent) {
		this.onlyPresent = onlyPresent;
	}
	
	/**
	 * Captures the product at the bound position when the row is drawn, so a click reports that
	 * product. It dispatches on the clicked view's id.
	 */
	private class MyOnClickListener implements View.OnClickListener {
		BXInsureProduct product ;
		int position;

		MyOnClickListener(int position) {
			this.position = position;
			product = (BXInsureProduct) getItem(position);
		}

		@Override
		public void onClick(View v) {
			if (product != null) {
				switch (v.getId()) {
				// Present passes code 1 and insure passes code 2. Any other id does nothing.
				case R.id.btn_present://赠送
					if (scoreWaitTarget != null) {
						scoreWaitTarget.wait4Scroe(product, 1);
					}
					break;
				case R.id.btn_insure://投保
					if (scoreWaitTarget != null) {
						scoreWaitTarget.wait4Scroe(product, 2);
					}
					break;
				}
			}
		}
	}

	/**
	 * Null is ignored, so this method cannot clear a target once it has been set.
	 */
	public void setScoreWaitTarget(IWait4Score scoreWaitTarget) {
		if (scoreWaitTarget != null) {
			this.scoreWaitTarget = scoreWaitTarget;
		}
	}
}
