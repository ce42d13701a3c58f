/*
 * Feeds a ViewPager one page per path in its list: instantiateItem inflates a page with a
 * PhotoView and a caption, adds it to the container and hands it to the subclass's displayImage,
 * and destroyItem removes it. Bitmaps the subclass reports are held in a SparseArray keyed by page
 * position, and one tap listener stored on the adapter is shared by all pages.
 */
package com.sollevia.view.ubrowser.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.sollevia.view.R;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * UBrowser的图片页适配器：每页一个可缩放的图片和一行说明，子类在displayImage里加载图片，
 * 加载完成后用updateCurrentBitmap记下位图以便保存。
 */
public abstract class ImageAdapter extends PagerAdapter {

    protected Context mContext;
    /**
     * Filled from the constructor's list; a null list gives zero pages.
     */
    private final List<String> mData = new ArrayList<>();
    /**
     * An entry exists only between updateCurrentBitmap and destroyItem for that position;
     * getCurrentBitmap returns null at other times.
     */
    private final SparseArray<Bitmap> bitmaps = new SparseArray<>();
    private PhotoViewAttacher.OnViewTapListener onViewTapListener;

    public ImageAdapter(Context context, List<String> data) {
        this.mContext = context;
        if (data != null) {
            mData.addAll(data);
        }
    }

    protected abstract void displayImage(ViewHolder viewHolder, int position, String imgPath);

    @Override
    public int getCount() {
        return mData.size();
    }

    public String getItem(int position) {
        return mData.get(position);
    }

    public Bitmap getCurrentBitmap(int position) {
        return bitmaps.get(position);
    }

    public void updateCurrentBitmap(int position, Bitmap bitmap) {
        bitmaps.put(position, bitmap);
    }

    public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
        this.onViewTapListener = listener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly below.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.ubrowser_item_image, container, false);
        ViewHolder holder = new ViewHolder(itemView);
        // The wrapper reads the field at tap time, so a listener set after pages exist still
        // applies, and no listener is allowed.
        holder.getTargetView().setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                if (onViewTapListener != null) {
                    onViewTapListener.onViewTap(view, x, y);
                }
            }
        });
        container.addView(itemView);
        // Called after the page is in the container, so the subclass works on an attached view.
        displayImage(holder, position, getItem(position));
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // The bitmap is dropped with its page, so it no longer counts as that position's current
        // bitmap.
        bitmaps.remove(position);
    }

    public static class ViewHolder {
        private final PhotoView targetView;
        private final TextView descriptionView;

        ViewHolder(View itemView) {
            targetView = (PhotoView) itemView.findViewById(R.id.pv_image);
            descriptionView = (TextView) itemView.findViewById(R.id.tv_description);
        }

        public PhotoView getTargetView() {
            return targetView;
        }

        public TextView getDescriptionView() {
            return descriptionView;
        }
    }
}
