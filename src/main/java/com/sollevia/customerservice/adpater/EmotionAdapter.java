/*
 * Backs one page of an emoji grid. The names passed in are copied and padded with nulls to 24
 * cells. The last cell always shows the delete icon, and every other cell shows the image
 * EmotionMap gives for its name or stays blank. Taps go to the two listener interfaces set from
 * outside, and a tap on a blank cell does nothing.
 */
package com.sollevia.customerservice.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sollevia.customerservice.chat.EmotionMap;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.customerservice.R;

public class EmotionAdapter  extends BaseAdapter{
	
	private Context context;
	private List<String> emotions = new ArrayList<String>();
	private OnItemClickListener itemClickListener;
	private OnDelClickListener delClickListener;
	
	public EmotionAdapter(Context context,List<String> emotions) {
		this.context = context;
		// The names are copied into this adapter's own list, so adding the null padding never
		// touches the caller's list.
		this.emotions.addAll(emotions);
		//需要插入最后一格图标
		int leftItemNum = 24 - this.emotions.size();
		for(int i=0;i<leftItemNum;i++){
			this.emotions.add(null);
		}
	}
	
	public static class ViewHolder{
		ImageView icon;
		IconFont deleteIcon;
	}

	@Override
	public int getCount() {
		return emotions.size();
	}

	@Override
	public String getItem(int position) {
		return  emotions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView == null){
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.cs_item_chat_emotion, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.iv_emoji);
			holder.deleteIcon = (IconFont) convertView.findViewById(R.id.ic_delete);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		// This is checked before the name lookup, so the last cell is always delete, whatever it
		// holds.
		if(position == getCount() - 1){
			holder.icon.setVisibility(View.GONE);
			holder.deleteIcon.setVisibility(View.VISIBLE);
			holder.deleteIcon.setOnClickListener(v -> onDelButtonClick(v));
		}else{
			holder.deleteIcon.setVisibility(View.GONE);
			String emotionName = emotions.get(position);
			int resId = EmotionMap.getImageByName(emotionName);
			// EmotionMap returns -1 when it has no image for the name.
			if(resId != -1){
				holder.icon.setVisibility(View.VISIBLE);
				holder.icon.setImageResource(resId);
				holder.icon.setOnClickListener(v -> onEmotionClick(position,v));
			}else{
				// INVISIBLE keeps the cell's space in the grid. The image and listener are cleared
				// because a recycled holder may still carry them from an earlier cell.
				holder.icon.setVisibility(View.INVISIBLE);
				holder.icon.setImageDrawable(null);
				holder.icon.setOnClickListener(null);
			}
		}
		
		return convertView;
	}
	
	private void onEmotionClick(int position,View v){
		// The null check means padding cells never reach the listener.
		if(itemClickListener!=null && emotions.get(position)!=null){
			itemClickListener.onItemClick(position,emotions.get(position));
		}
	}
	
	private void onDelButtonClick(View v){
		if(delClickListener!=null){
			delClickListener.onDelClick(v);
		}
	}
	
	public void setOnDelClickListener(OnDelClickListener clickListener){
		this.delClickListener = clickListener;
	}
	
	public void setOnItemClickListener(OnItemClickListener itemClickListener){
		this.itemClickListener = itemClickListener;
	}
	
	public interface OnDelClickListener{
		void onDelClick(View v);
	}
	
	public interface OnItemClickListener{
		void onItemClick(int position,String emotionName);
	}

}
