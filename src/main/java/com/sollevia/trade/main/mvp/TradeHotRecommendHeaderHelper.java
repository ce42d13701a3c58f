/*
 * Builds the hot-recommend header: a banner of ranking pages, each drawn with a layout chosen by
 * its rank type, and a horizontal list of recommend banners with an optional more link passed to
 * BxsScheme.bxsSchemeJump. getHeader inflates the layout, binds the views and initialises the
 * inherited banner. It also hides the recommend section until bindRecommendData shows it, so it
 * must run before either bind method. Each bind call hides its section on null or empty input.
 */
package com.sollevia.trade.main.mvp;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.earnmoney.BXEarnMoneyHotRecommendBanner;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyRankV47;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.view.convenientbanner.PageItemUpdateListener;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class TradeHotRecommendHeaderHelper extends BannerHelper {

    @BindView(R2.id.banner_indicator)
    LinearLayout indicator;
    @BindView(R2.id.banner_container)
    View bannerContainer;
    @BindView(R2.id.recommend_container)
    View recommendContainer;
    @BindView(R2.id.recommend_more)
    View recommendMore;
    @BindView(R2.id.recommend_recyclerview)
    RecyclerView recyclerView;

    public TradeHotRecommendHeaderHelper(Context context) {
        super(context);
    }

    /**
     * Ranks are bound to the banner through RecommendBannerPageAdapter, one page per rank starting
     * from page 0, and the indicator is rebuilt from the same ranks.
     */
    public void bindData(List<BXEarnMoneyRankV47> rankV47s) {
        if (rankV47s == null || rankV47s.isEmpty()) {
            bannerContainer.setVisibility(View.GONE);
            convenientBanner.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            return;
        }
        bannerContainer.setVisibility(View.VISIBLE);
        convenientBanner.setVisibility(View.VISIBLE);
        indicator.setVisibility(View.VISIBLE);
        RecommendBannerPageAdapter adapter = new RecommendBannerPageAdapter(context, rankV47s);
        convenientBanner
                .setPageItemUpdateListener(adapter)
                .setCurrentItem(0)
                .setItemSize(rankV47s.size())
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        initIndicator(convenientBanner, indicator, collectBannerIdsFromRank(rankV47s), 0);
    }

    /**
     * Shows the section only when the banner list is non-empty. Each call sets a new layout
     * manager and a new adapter, so earlier items are replaced rather than appended.
     */
    public void bindRecommendData(BXEarnMoneyHotRecommendBanner recommendBanner) {
        if (null != recommendBanner && null!= recommendBanner.getBannerList() && recommendBanner.getBannerList().size() > 0) {
            recommendContainer.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            CommonRvAdapter<BXBanner> adapter = new CommonRvAdapter<>(context, R.layout.trade_item_recommend);
            recyclerView.setAdapter(adapter);
            adapter.addAllAndNotifyChanged(recommendBanner.getBannerList(), true);
            recommendMore.setVisibility(recommendBanner.getHasMore() ? View.VISIBLE : View.GONE);
            // The old handler is cleared first so that a previous more URL is not kept when the
            // new one is empty. In that case the button can still be visible but does nothing on
            // click.
            recommendMore.setOnClickListener(null);
            if (!TextUtils.isEmpty(recommendBanner.getMoreUrl())) {
                recommendMore.setOnClickListener(v -> onMoreClick(recommendBanner, v));
            }
        } else recommendContainer.setVisibility(View.GONE);
    }

    /**
     * Opens the more URL of the banner captured by the lambda, which is the one from the
     * bindRecommendData call that set this listener.
     */
    private void onMoreClick(BXEarnMoneyHotRecommendBanner recommendBanners, View view) {
        BxsScheme.bxsSchemeJump(context, recommendBanners.getMoreUrl());
    }

    public View getHeader(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.header_view_hot_recommend, parent, false);
        ButterKnife.bind(this, view);
        convenientBanner = view.findViewById(R.id.banner);
        convenientBanner.init(context, 1);
        recommendContainer.setVisibility(View.GONE);
        recommendMore.setVisibility(View.GONE);
        return view;
    }

    /**
     * Turns each rank into a banner page view; the list passed in is kept by reference.
     */
    class RecommendBannerPageAdapter implements PageItemUpdateListener {
        private Context context;
        private List<BXEarnMoneyRankV47> items;

        RecommendBannerPageAdapter(Context context, List<BXEarnMoneyRankV47> items) {
            this.context = context;
            this.items = items;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object pageItemUpdate(ViewGroup container, int position) {
            // Returns null for a position past the end of the list. It also returns null for a
            // rank type outside 1 to 7, where layouts stays 0; for example, type 8 gives no page.
            if (items.size() <= position) return null;
            View view = null;
            BXEarnMoneyRankV47 rank = items.get(position);
            // Each rank type has its own page layout.
            int layouts = 0;
            switch (rank.getRankType()) {
                case 1:
                case 3:
                    layouts = R.layout.item_trade_hot_recommend_banner_premium_rank;
                    break;
                case 2:
                    layouts = R.layout.item_trade_hot_recommend_banner_name_value;
                    break;
                case 4:
                    layouts = R.layout.item_trade_hot_recommend_banner_self_rank;
                    break;
                case 5:
                    layouts = R.layout.item_trade_hot_recommend_banner_last_period;
                    break;
                case 6:
                    layouts = R.layout.item_trade_hot_recommend_banner_mobile_activity;
                    break;
                case 7:
                    layouts = R.layout.item_trade_hot_recommend_banner_common;
                    break;
            }
            if (layouts > 0) {
                // The view is inflated without a parent, so layout params from the layout's root
                // are not applied. Each chosen layout's root must implement ListItem, or the cast
                // fails with ClassCastException.
                view = LayoutInflater.from(context).inflate(layouts, null);
                ((ListItem) view).attachData(rank);
            }
            return view;
        }
    }
}
