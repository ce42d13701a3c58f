/*
 * Shows a fixed row of four personal card slots. A slot with a non-empty URL loads that image with
 * rounded corners; any other slot shows an add icon. Since the count is always four, positions
 * past the end of the URL list also get the add icon. The slot size is computed from the screen
 * width each time an item view is created, and taps go to the listener registered through
 * setmOnItemClickListener.
 */
package com.sollevia.wybx.activity.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sollevia.wybx.R;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PersonalCardAdapter extends RecyclerView.Adapter<PersonalCardAdapter.MyHolder> {
	OnItemClickListener itemClickListener;

	private int selectedIndex = -1;
	private List<String> data;
	private Context context;


	public PersonalCardAdapter(Context context) {
		data = new ArrayList<>();
		this.context = context;
	}

	/**
	 * With needClear the list is replaced; otherwise the items are appended. A null or empty list
	 * adds nothing but still triggers a redraw.
	 */
	public void addData(List<String> item, boolean needClear) {
		if (needClear) data.clear();
		if (item != null && item.size() > 0)
			this.data.addAll(item);
		notifyDataSetChanged();
	}

	public void addItem(String item) {
		data.add(item);
		notifyDataSetChanged();
	}

	/**
	 * Returns the adapter's own list, so a caller's changes to it affect what is bound on the next
	 * redraw.
	 */
	public List<String> getData() {
		return data;
	}

	@Override
	public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.list_item_personal_card, parent, false);
		RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.layout_image_bg);
		initRelativeLayout(context, layout);
		return new MyHolder(view);
	}

	@Override
	public void onBindViewHolder(final MyHolder holder, final int position) {
		if (position < data.size() ) {
			String url = data.get(position);
			if (!StringUtils.isEmpty(url))
				WYImageLoader.getInstance().display(context, url, holder.image, WYImageOptions.NONE, new RoundedCornersTransformation(15, 0)
				);
			else holder.image.setImageResource(R.mipmap.add);
		} else {
			holder.image.setImageResource(R.mipmap.add);
		}
		// The overlay is hidden only on the fourth slot, position 3, and shown on slots 0 to 2.
		holder.overlay.setVisibility(position == 3 ? View.GONE : View.VISIBLE);

		// Rows bound before a listener is set get no click handler until they are rebound. The
		// position is read from the holder at click time, not taken from this bind.
		if (itemClickListener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int position = holder.getPosition();
					itemClickListener.onItemClick(holder.itemView, position);
				}
			});
		}
	}

	@Override
	public void onViewDetachedFromWindow(MyHolder holder) {
		super.onViewDetachedFromWindow(holder);

	}

	@Override
	public int getItemCount() {
		// Always four slots whatever the data size, so entries beyond the fourth are never shown.
		return 4;
	}


	public void setmOnItemClickListener(OnItemClickListener listener) {
		this.itemClickListener = listener;
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int postion);
	}

	class MyHolder extends RecyclerView.ViewHolder {

		private RelativeLayout layout;
		ImageView image;
		View overlay;

		public MyHolder(View view) {
			super(view);
			layout = (RelativeLayout) view.findViewById(R.id.layout_image_bg);
			image = (ImageView) view.findViewById(R.id.iv_personal_card_image);
			overlay = view.findViewById(R.id.view_overlay);
		}
	}

	/**
	 * 设置layout的尺寸
	 */
	public void initRelativeLayout(Context mContext, RelativeLayout layout) {
		// Screen width minus 36dp and three times 28dp, split into four. For example, at 1080 px
		// width and 3 px per dp this gives 1080 - 108 - 252 = 720, so each slot is 180 px wide.
		int width_container = Integer.parseInt(TDevice.getWidth(context)) - UIUtils.dip2px(36) - UIUtils.dip2px(28) * 3;
		int width_image = width_container / 4;
		RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) layout.getLayoutParams();
		para.width = width_image;
		// The ratio is 60dp divided by the width, and dividing 60dp by it again gives the width
		// back. In the example, 180 / 180 = 1, so the height is 180 and the slot is square, up to
		// float rounding.
		float ratio = (float) UIUtils.dip2px(60) / width_image;
		para.height = (int) (UIUtils.dip2px(60) / ratio);
		layout.setLayoutParams(para);
	}

}
