/*
 * List adapter for saved news items wrapped in DataHolder rows, with an edit mode for choosing
 * rows to delete. getRealView reuses row views through an IHolder stored as each view's tag and
 * rebinds every field. It resets visibility on every bind, so a recycled row does not keep the
 * previous item's tag, play icon or image. setIsEdit clears every row's checked flag before
 * switching mode and refreshing, and getCheckedList then collects the news ids of the rows whose
 * flag is set.
 */
package com.sollevia.wybx.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollevia.bxs.model.learning.BXLNews;
import com.sollevia.wybx.R;
import com.sollevia.wybx.fragment.adapter.BaseCustomerAdapter;
import com.sollevia.wybx.model.DataHolder;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class CollectAdapter extends BaseCustomerAdapter<DataHolder> {

	private Context context;
	private ImageLoader imageLoader;
	private boolean isEdit = false;
	/**
	 * A reused buffer filled by getCheckedList; callers get this same instance, so a later call
	 * overwrites a list they kept.
	 */
	private List<Long> checkedIds;

	public CollectAdapter(Context context) {
		this.context = context;
		imageLoader = ImageLoader.getInstance();
		checkedIds = new ArrayList<Long>();
	}

	public List<Long> getCheckedList() {
		// Cleared first so repeated calls do not duplicate ids; e.g. with rows 0 and 2 of 3
		// checked the result holds the nids of those two rows in order.
		checkedIds.clear();
		for (int index = 0; index < dataList.size(); index++) {
			if (dataList.get(index).isChecked()) {
				checkedIds.add(dataList.get(index).getNews().getNid());
			}
		}
		return checkedIds;
	}
	
	public boolean getIsEdit(){
		return isEdit;
	}
	
	@Override
	public View getRealView(int position, View mView, ViewGroup parent) {
		DataHolder holder = dataList.get(position);
		IHolder collectHolder = null;
		BXLNews news = holder.getNews();
		// Writes the news item's string form to the log on every bind.
		LogUtils.e("", news._getAsString());
		// A null mView means there is nothing to recycle, so a row is inflated and its IHolder
		// stored as the tag; otherwise the tag from an earlier inflate is reused.
		if (mView == null) {
			mView = getInflater(context).inflate(R.layout.collect_list_item, null);
			collectHolder = new IHolder(mView);
			mView.setTag(collectHolder);
		} else {
			collectHolder = (IHolder) mView.getTag();
		}
		
		// The checkbox shows only in edit mode and mirrors the row's checked flag, which setIsEdit
		// resets to false on each mode change.
		if(isEdit){
			collectHolder.cbDelete.setVisibility(View.VISIBLE);
			collectHolder.cbDelete.setChecked(holder.isChecked());
		}else{
			collectHolder.cbDelete.setVisibility(View.GONE);
		}
		collectHolder.tvTitle.setText(news.getTitle());
		collectHolder.tvSource.setText(news.getSource());
		collectHolder.tvDate.setText(news.getTime());
		
		// hotType values 1 to 6 each choose a background drawable, text color and label; any other
		// value or null hides the tag, so a recycled row never keeps an old one.
		Integer hotType = news.getHotType();
		if(hotType != null){
			switch (hotType) {
			case 1:
				collectHolder.tvTag.setVisibility(View.VISIBLE);
				collectHolder.tvTag.setBackgroundResource(R.drawable.ic_ribao);
				collectHolder.tvTag.setTextColor(context.getResources().getColor(R.color.color_56BFC0));
				collectHolder.tvTag.setText("热门");
				break;
			case 2:
				collectHolder.tvTag.setVisibility(View.VISIBLE);
				collectHolder.tvTag.setBackgroundResource(R.drawable.ic_dujia);
				collectHolder.tvTag.setTextColor(context.getResources().getColor(R.color.color_9DCC47));
				collectHolder.tvTag.setText("独家");
				break;
			case 3:
				collectHolder.tvTag.setVisibility(View.VISIBLE);
				collectHolder.tvTag.setBackgroundResource(R.drawable.ic_tuijian);
				collectHolder.tvTag.setTextColor(context.getResources().getColor(R.color.color_DDC13C));
				collectHolder.tvTag.setText("推荐");
				break;
			case 4:
				collectHolder.tvTag.setVisibility(View.VISIBLE);
				collectHolder.tvTag.setBackgroundResource(R.drawable.ic_kuaixun);
				collectHolder.tvTag.setTextColor(context.getResources().getColor(R.color.color_5BC5A6));
				collectHolder.tvTag.setText("快讯");
				break;
			case 5:
				collectHolder.tvTag.setVisibility(View.VISIBLE);
				collectHolder.tvTag.setBackgroundResource(R.drawable.ic_huodong);
				collectHolder.tvTag.setTextColor(context.getResources().getColor(R.color.color_DE7EB9));
				collectHolder.tvTag.setText("活动");
				break;
			case 6:
				collectHolder.tvTag.setVisibility(View.VISIBLE);
				collectHolder.tvTag.setBackgroundResource(R.drawable.ic_hongbao);
				collectHolder.tvTag.setTextColor(context.getResources().getColor(R.color.color_917DD3));
				collectHolder.tvTag.setText("随文赠险");
				break;
			default:
				collectHolder.tvTag.setVisibility(View.GONE);
				break;
			}
		}else{
			collectHolder.tvTag.setVisibility(View.GONE);
		}
		
		// vType 2 and 3 show the play icon with different drawables; 1, any other value and null
		// hide it.
		Integer vType = news.getVType();
		if(vType != null){
			switch (vType) {
			case 1:
				collectHolder.imvPlay.setVisibility(View.GONE);
				break;
			case 2:
				collectHolder.imvPlay.setVisibility(View.VISIBLE);
				collectHolder.imvPlay.setImageResource(R.drawable.ic_video_img);
				break;
			case 3:
				collectHolder.imvPlay.setVisibility(View.VISIBLE);
				collectHolder.imvPlay.setImageResource(R.drawable.ic_favorite_talk);
				break;
			default:
				collectHolder.imvPlay.setVisibility(View.GONE);
				break;
			}
		}else{
			collectHolder.imvPlay.setVisibility(View.GONE);
		}
		
		List<String> thumbnails = news.getThumbnails();
		// Only the first thumbnail is shown.
		if (thumbnails != null && thumbnails.size() > 0) {
			String imgUrl = thumbnails.get(0);
			imageLoader.displayImage(imgUrl, collectHolder.ivDisplay);
		} else {
			// Cancelling the pending load and clearing the drawable keeps a recycled row from
			// showing an image still loading for, or left from, its previous item.
			imageLoader.cancelDisplayTask(collectHolder.ivDisplay);
			collectHolder.ivDisplay.setImageDrawable(null);
		}
		return mView;
	}

	public void setIsEdit(boolean isEdit) {
		// Resetting every flag means both entering and leaving edit mode start with nothing
		// selected.
		for (int index = 0; index < dataList.size(); index++) {
			dataList.get(index).setChecked(false);
		}
		this.isEdit = isEdit;
		// The refresh lets every visible row show or hide its checkbox for the new mode.
		notifyDataSetChanged();
	}

	/**
	 * Holds the views that ButterKnife.inject finds once per inflated row, so rebinding needs no
	 * further lookups.
	 */
	class IHolder {
		@InjectView(R.id.cb_delete)			CheckBox cbDelete;				//删除单选框
		@InjectView(R.id.iv_display)		ImageView ivDisplay;			//显示的图片
		@InjectView(R.id.rl_im_container) 	RelativeLayout rlImContainer;	//存放图片的容器
		@InjectView(R.id.txt_title)			TextView tvTitle;				//标题
		@InjectView(R.id.tv_tag)			TextView tvTag;					//标签
		@InjectView(R.id.tvSource)			TextView tvSource;				//来源
		@InjectView(R.id.tvDate)			TextView tvDate;				//日期
		@InjectView(R.id.imv_play)			ImageView imvPlay;				//播放图标

		IHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

}
