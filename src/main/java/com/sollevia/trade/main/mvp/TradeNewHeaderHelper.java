/*
 * Builds the trade header view and fills its banner from the banners of earn-money rank entries.
 * getHeader must run first, since it inflates the layout and binds mBanner, which bindData and the
 * listeners use. Taps open the banner's scheme URL and record a click; page changes record an
 * exposure only while the banner is on screen.
 */
package com.sollevia.trade.main.mvp;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.earnmoney.BXEarnMoneyRankV47;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BannerBuilder;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.view.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class TradeNewHeaderHelper extends BannerHelper {

    @BindView(R2.id.banner)
    Banner mBanner;

    /**
     * Reused by every visibility check instead of allocating a new Rect.
     */
    private Rect visibleRect = new Rect();

    public TradeNewHeaderHelper(Context context) {
        super(context);
    }

    /**
     * 记录Banner曝光埋点
     */
    private void recordBannerExposure(ArrayList<BXBanner> BXBanners, int position) {
        try {
            long id = BXBanners.get(position).getId();
            if (isViewVisible(mBanner)) {
                BxsStatsUtils.recordOneElementExposureEvent("QZQ", "banner", String.valueOf(id));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 轮播图点击
     */
    private void onBannerClick(ArrayList<BXBanner> BXBanners, View view, int position) {
        try {
            //跳转scheme
            BxsScheme.bxsSchemeJump(context, BXBanners.get(position).getUrl());
            //轮播图点击埋点
            BxsStatsUtils.recordClickEvent("QZQ", "banner", String.valueOf(BXBanners.get(position).getId().longValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isViewVisible(View view) {
        // isShown needs the view and every ancestor visible, and getGlobalVisibleRect is false
        // when no part lies on screen; both must hold.
        return view.isShown() && view.getGlobalVisibleRect(visibleRect);
    }

    public void bindData(List<BXEarnMoneyRankV47> bxEarnMoneyRanks) {
        // Returns without rebuilding, so the banner keeps its previous setup while hidden.
        if (null == bxEarnMoneyRanks || bxEarnMoneyRanks.isEmpty()) {
            mBanner.setVisibility(View.GONE);
            return;
        }
        ArrayList<BXBanner> BXBanners = new ArrayList<>();
        for (BXEarnMoneyRankV47 bxEarnMoneyRank : bxEarnMoneyRanks) {
            BXBanners.add(bxEarnMoneyRank.getBanner());
        }
        if (BXBanners.isEmpty()) {
            mBanner.setVisibility(View.GONE);
        } else {
            mBanner.setVisibility(View.VISIBLE);
            // Clicks, page changes and data all use the same list, so a position indexes one list;
            // the ratio passed is 530 by 156.
            new BannerBuilder(mBanner)
                    .setRatio(530, 156)
                    .setOnItemClickListener((view, position) -> onBannerClick(BXBanners, view, position))
                    .setPageChangeListener(position -> recordBannerExposure(BXBanners, position))
                    .setData(BXBanners)
                    .build();
        }
    }

    public View getHeader(ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.header_view_new, viewGroup, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
