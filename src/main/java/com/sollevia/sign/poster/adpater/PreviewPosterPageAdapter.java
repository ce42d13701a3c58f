/*
 * Gives a ViewPager one page for each poster in the list. Each page is an inflated layout whose
 * image view loads that poster's preview image. The page view itself is the key object handed back
 * to the pager: isViewFromObject compares it by identity and destroyItem removes it. When the list
 * or its poster list is null, the count is zero.
 */
package com.sollevia.sign.poster.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.sollevia.bxs.model.poster.BXPosterList;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R;

/**
 * 海报预览翻页：每页显示一张海报的预览图
 */
public class PreviewPosterPageAdapter extends PagerAdapter {

    private BXPosterList posterList;
    private Context context;

    public PreviewPosterPageAdapter(Context context, BXPosterList posterList) {
        this.context = context;
        this.posterList = posterList;
    }

    @Override
    public int getCount() {
        return posterList == null || posterList.getBxPoster() == null ? 0 : posterList.getBxPoster().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // notifyDataSetChanged rebuilds every page
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToParent is false because addView below is what attaches the page. The returned
        // root is cast to RelativeLayout, so the layout's root must be one.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.sign_recycle_item_poster_new_preview, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_new_preview_poster);
        WYImageLoader.getInstance().display(context, posterList.getBxPoster().get(position).getPreviewImg(), imageView, WYImageOptions.OPTION_BANNER, null);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // instantiateItem only returns Views, so this check just guards the cast before the page
        // is removed.
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }
}
