/*
 * Pages a slide deck for a ViewPager: each position inflates one page view, loads the image named
 * by that position's string into it, and adds it to the container. The inflated view is itself the
 * page's key object, so isViewFromObject compares identity and destroyItem removes that same view.
 * Tapping any page posts message 4099 carrying pageKey to the handler supplied by the owner.
 */
package com.sollevia.live.stream.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.sollevia.live.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.util.List;

public class LivePptPageAdapter extends PagerAdapter {
    private String pageKey;
    private List<String> pages;
    private Handler handler;
    private Context context;

    /**
     * The list is kept by reference, so after changing it the owner has to call
     * notifyDataSetChanged for the pager to pick up the new count.
     */
    public LivePptPageAdapter(Context context, List<String> list, String key, Handler handler)
    {
        this.context = context;
        this.pages = list;
        this.pageKey = key;
        this.handler = handler;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof View)
            container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager drop and re-instantiate every page on
        // notifyDataSetChanged, so a replaced list never leaves old images on screen.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int pos) {
        // A null or empty list yields no page object at all.
        if (getCount() == 0)
            return null;
        ConstraintLayout pageView = (ConstraintLayout) LayoutInflater.from(context).inflate(R2.layout.layout_live_ppt_pager_item, container, false);
        ImageView imvPpt = pageView.findViewById(R2.id.imv_live_ppt);
        WYImageLoader.getInstance().display(context, pages.get(pos), imvPpt, WYImageOptions.OPTION_COURSE_PPT);
        pageView.setOnClickListener(this::onPageClicked);
        container.addView(pageView);
        return pageView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    private void onPageClicked(View v) {
        // Taps do nothing without a handler; every page sends the same pageKey rather than its own
        // position.
        if (handler != null)
            handler.obtainMessage(4099, pageKey).sendToTarget();
    }
}
