/*
 * Feeds a Gallery with image views built from a list of URL strings. addData appends to the list
 * or replaces it, then refreshes the view. Each getView builds a 219×275 dp ImageView, scales it
 * to 70% on API 15 and up, and passes the URL at that position to WYImageLoader with rounded
 * corners.
 */
package com.sollevia.wybx.activity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageAdapter extends BaseAdapter {
	private Context context;
	List<String> imageUrls;

	public ImageAdapter(Context c) {
		context = c;
		imageUrls = new ArrayList<String>();
	}

    /**
     * With replace set, the list is cleared first, so a null or empty list with replace true
     * leaves the adapter empty.
     */
    public void addData(List<String> list,boolean replace){
        if (replace){
            imageUrls.clear();
        }
        if (list!=null && list.size()>0){
            imageUrls.addAll(list);
        }
        notifyDataSetChanged();
    }


	public int getCount() {
		return imageUrls.size();
	}

	/**
	 * Returns the position itself, not the URL stored there.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("NewApi") public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is never reused, so every call creates and styles a new view.
		View view=new ImageView(context);
		Gallery.LayoutParams params=new Gallery.LayoutParams(UIUtils.dip2px(219),UIUtils.dip2px(275));
		view.setLayoutParams(params);
		view.setBackgroundResource(R.drawable.image_reflection);
		((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			view.setScaleX(0.7f);
			view.setScaleY(0.7f);
		}

		WYImageLoader.getInstance().display(context,imageUrls.get(position),(ImageView) view,
				WYImageOptions.NONE,new RoundedCornersTransformation((int) context.getResources().getDimension(R.dimen.space_9),0));
		return view;
	}
}
