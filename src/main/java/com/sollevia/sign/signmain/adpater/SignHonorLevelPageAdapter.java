/*
 * Feeds a ViewPager with one page per honor image. Each page inflates a preview layout and loads
 * the item's image URL into its ImageView through WYImageLoader with the banner options. Pages are
 * added to and removed from the container directly, and getItemPosition makes every page rebuild
 * on notifyDataSetChanged.
 */
package com.sollevia.sign.signmain.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.sollevia.bxs.model.sign.BXSignHonorImgInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R;

import java.util.List;

public class SignHonorLevelPageAdapter extends PagerAdapter {

    private List<BXSignHonorImgInfo> imageList;
    private Context context;

    public SignHonorLevelPageAdapter(Context context, List<BXSignHonorImgInfo> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty rather than throwing.
        return imageList == null ? 0 : imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate all pages on notifyDataSetChanged, so
        // list changes show even where a position keeps the same index.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With no images, no page is inflated and null is returned as the key.
        if(getCount() == 0) return null;
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.sign_recycle_item_poster_new_preview, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_new_preview_poster);
        WYImageLoader.getInstance().display(context,imageList.get(position).getImgUrl(),imageView, WYImageOptions.OPTION_BANNER,null);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Matches the key returned by instantiateItem, which is the inflated view.
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }
}
