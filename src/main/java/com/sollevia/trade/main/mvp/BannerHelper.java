/*
 * Keeps a row of dot indicators in step with a banner carousel and records a stats click event for
 * the first banner and for each page selected. It also starts or stops auto-turning depending on
 * how many pages exist. initIndicator stores the page count, which onResume checks before
 * restarting the convenientBanner field. BannerPageFactory inflates one list-item view per banner
 * position, and the collect methods turn banner or rank lists into the id lists initIndicator
 * expects.
 */
package com.sollevia.trade.main.mvp;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyRankV47;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.view.convenientbanner.PageItemUpdateListener;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.List;

public class BannerHelper {
    protected Context context;
    protected ConvenientBanner convenientBanner;
    /**
     * Index 0 is the drawable for unselected dots and index 1 for the selected dot.
     */
    private int[] ovalColors = new int[]{R.drawable.oval_cc_88, R.drawable.oval_cc_ff};
    /**
     * Page count from the last initIndicator call; onResume restarts turning only when it is above
     * one.
     */
    private int pageCount;

    BannerHelper(Context context) {
        this.context = context;
    }

    /**
     * 初始化banner指示器
     */
    public void initIndicator(ConvenientBanner banner, LinearLayout indicator, List<Long> ids, int position) {
        // A null id list counts as empty, giving no dots, a hidden indicator and no turning.
        int size = ids == null ? 0 : ids.size();
        indicator.removeAllViews();
        final List<ImageView> dots = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ImageView dot = new ImageView(context);
            // Half of 5dp on each side, so neighbouring dots sit 5dp apart.
            dot.setPadding(SizeUtils.dp2px(5) / 2, 0, SizeUtils.dp2px(5) / 2, 0);
            // Example: with three ids and position 1, dot 1 gets the selected drawable and dots 0
            // and 2 the unselected one.
            dot.setImageResource(position == i ? ovalColors[1] : ovalColors[0]);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            indicator.addView(dot, params);
            dots.add(dot);
        }

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dots.size(); i++) {
                    dots.get(i).setImageResource(position == i ? ovalColors[1] : ovalColors[0]);
                }

                try {
                    // Any exception from the lookup is only printed, so page switching carries on.
                    BxsStatsUtils.recordClickEvent("QZQ", "banner", String.valueOf(ids.get(position).longValue()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Auto-turning every 3000 needs at least two pages; with one or none the indicator is
        // removed from layout and turning stops.
        if (size > 1) {
            indicator.setVisibility(View.VISIBLE);
            banner.startTurning(3000);
        } else {
            indicator.setVisibility(View.GONE);
            banner.stopTurning();
        }
        //入口第一个轮播图埋点
        try {
            // With an empty list get(0) throws and the catch skips the event.
            BxsStatsUtils.recordClickEvent("QZQ", "banner", String.valueOf(ids.get(0).longValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        pageCount = size;
    }

    public void onPause() {
        if (convenientBanner != null) {
            convenientBanner.stopTurning();
        }
    }

    public void onResume() {
        // Repeats the size check from initIndicator so a single page is not turned after resume.
        if (convenientBanner != null && pageCount > 1) {
            convenientBanner.startTurning(3000);
        }
    }

    public static class BannerPageFactory implements PageItemUpdateListener {
        private List<BXBanner> banners;
        private Context context;

        BannerPageFactory(Context context, List<BXBanner> banners) {
            this.context = context;
            this.banners = banners;
        }
        @Override
        public Object pageItemUpdate(ViewGroup parent, int position) {
            if (banners.size() < position) return null;
            BXBanner banner = banners.get(position);
            // Each call inflates a new view without a parent and fills it from the banner through
            // attachData.
            ListItem imageView  = (ListItem) LayoutInflater.from(context).inflate(R.layout.item_trade_banner_common, null);
            imageView.attachData(banner);
            return imageView;
        }
    }

    List<Long> collectBannerIds(List<BXBanner> banners) {
        List<Long> ids = new ArrayList<>();
        if (null != banners && !banners.isEmpty()) {
            for (BXBanner banner : banners) {
                // One id per banner in list order, duplicates kept; a null or empty list yields an
                // empty list.
                ids.add(banner.getId());
            }
        }
        return ids;
    }

    List<Long> collectBannerIdsFromRank(List<BXEarnMoneyRankV47> banners) {
        List<Long> ids = new ArrayList<>();
        if (null != banners && !banners.isEmpty()) {
            for (BXEarnMoneyRankV47 earnMoneyRank : banners) {
                // Ranks without a banner are skipped, so the result can be shorter than the input
                // and its indexes need not match it.
                if (earnMoneyRank.getBanner() != null) {
                    ids.add(earnMoneyRank.getBanner().getId());
                }
            }
        }
        return ids;
    }
}
