/*
 * Builds a list header that holds a banner carousel. getHeader inflates the layout, binds the
 * container and indicator, and sets up the inherited convenientBanner; it must run before
 * refreshBanner, which uses those views. refreshBanner shows or hides the container, banner and
 * indicator together, depending on whether any banners were given.
 */
package com.sollevia.trade.main.mvp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.trade.R2;
import com.sollevia.view.convenientbanner.ConvenientBanner;

import java.util.List;
import com.sollevia.trade.R;

/**
 * Ui helper for car layout header view.
 */
public class TradeCarHelper extends BannerHelper {

    @BindView(R2.id.banner_container) View bannerContainer;
    @BindView(R2.id.banner_indicator) LinearLayout indicator;

    public TradeCarHelper(Context context) {
        super(context);
    }

    public View getHeader(ViewGroup parent) {
        View header = LayoutInflater.from(context).inflate(R.layout.header_view_car, parent, false);

        ButterKnife.bind(this, header);

        // The banner view is looked up directly rather than bound, and must be set before
        // refreshBanner uses it.
        convenientBanner = header.findViewById(R.id.banner);
        convenientBanner.init(context, 1);
        return header;
    }

    public void refreshBanner(List<BXBanner> bannerList) {
        if (bannerList != null && !bannerList.isEmpty()) {
            bannerContainer.setVisibility(View.VISIBLE);
            convenientBanner.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.VISIBLE);

            // Pages come from BannerPageFactory, start at the first item and number as many as the
            // banners.
            convenientBanner
                    .setPageItemUpdateListener(new BannerPageFactory(context, bannerList))
                    .setCurrentItem(0)
                    .setItemSize(bannerList.size())
                    .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
            // Indicator dots are built from the banner ids, with the first one marked current to
            // match setCurrentItem(0).
            initIndicator(convenientBanner, indicator, collectBannerIds(bannerList), 0);
        } else {
            // A null or empty list hides the container, banner and indicator together.
            bannerContainer.setVisibility(View.GONE);
            convenientBanner.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
        }
    }
}
