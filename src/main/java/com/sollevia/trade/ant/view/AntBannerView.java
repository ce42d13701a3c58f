/*
 * Shows a paged banner carousel, or a fallback image when there are no banners. onFinishInflate
 * adds the header layout, binds it, hides both views and sets itemCount to -1. onAttachData passes
 * the list to showBanners, which picks one of the two views and gives the carousel a new
 * BannerPageAdapter. That adapter builds one ImageView per page and turns taps into a stats record
 * plus a scheme jump. The carousel turns on its own only when there is more than one banner, and
 * startTurning follows the same rule through itemCount.
 */
package com.sollevia.trade.ant.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.view.convenientbanner.PageItemUpdateListener;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class AntBannerView extends ListItem {

    /**
     * Both views are set by ButterKnife.bind in onFinishInflate and are null before that.
     */
    @BindView(R2.id.convenient_banner)ConvenientBanner convenientBanner;
    @BindView(R2.id.iv_default)ImageView imageView;

    /**
     * Holds -1 until a non-empty list is shown, then the banner count; an empty or null list
     * leaves it unchanged.
     */
    private int itemCount;

    /**
     * These are color resource ids handed to setPageIndicator, not color values.
     */
    private int[] pageIndicatorColors = new int[]{R.color.oval_white_88, R.color.oval_white_ff};

    public AntBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Unchecked cast: data that is not a List throws ClassCastException, while null falls
        // through to the fallback image.
        showBanners((List<BXBanner>) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout is inflated without attaching and then added, so it becomes this view's only
        // added child; the views bound next live inside it.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.header_view_ant_insurance_banner, this, false));
        // Must run after addView, because the bound ids are looked up in the child hierarchy just
        // added.
        ButterKnife.bind(this);
        imageView.setVisibility(GONE);
        convenientBanner.setVisibility(GONE);
        // -1 keeps startTurning from doing anything before data arrives.
        itemCount = -1;
        convenientBanner.init(getContext(), 1);
    }

    public void startTurning() {
        // Example: with 3 banners itemCount is 3 and turning starts at the same 5000 interval as
        // showBanners; with 1 banner, or -1 before data, nothing happens.
        if (itemCount > 1) {
            convenientBanner.startTurning(5000);
        }
    }

    public void stopTurning() {
        convenientBanner.stopTurning();
    }

    /**
     * 展示轮播图
     */
    protected void showBanners(List<BXBanner> banners) {
        // A null or empty list shows only the default image and leaves the carousel untouched.
        if (banners == null || banners.isEmpty()) {
            imageView.setVisibility(View.VISIBLE);
            convenientBanner.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(GONE);
            convenientBanner.setVisibility(View.VISIBLE);
            // Each call installs a new adapter over the given list, moves to page 0 and sets the
            // page count, indicator colors and transformer.
            convenientBanner.setPageItemUpdateListener(new BannerPageAdapter(getContext(), banners))
                    .setCurrentItem(0)
                    .setItemSize(banners.size())
                    .setPageIndicator(pageIndicatorColors)
                    .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
            // Recorded so a later startTurning call can tell whether there is more than one page.
            itemCount = banners.size();
            // A single banner is stopped explicitly, so turning left over from an earlier
            // multi-banner list does not continue.
            if (banners.size() > 1) {
                convenientBanner.startTurning(5000);
            } else {
                convenientBanner.stopTurning();
            }
        }
    }

    /**
     * Keeps the very list passed to showBanners and builds page views from it on request.
     */
    private class BannerPageAdapter implements PageItemUpdateListener {
        private Context context;
        private List<BXBanner> banners;

        BannerPageAdapter(Context context, List<BXBanner> banners) {
            this.context = context;
            this.banners = banners;
        }


        private void onBannerClick(BXBanner banner, int position, View view) {
            // The reported position is 1-based, so the first page is sent as 1.
            BxsStatsUtils.recordClickEvent("AntInsuranceFragment", "banner", String.valueOf(banner.getId()), position + 1);
            // Without a URL the tap is still counted but no navigation happens.
            if (!TextUtils.isEmpty(banner.getUrl())) {
                BxsScheme.bxsSchemeJump(getContext(), banner.getUrl());
            }
        }

        @Override
        public Object pageItemUpdate(ViewGroup parent, int position) {
            if (banners.size() < position) {
                return new ImageView(context);
            }
            BXBanner banner = banners.get(position);
            ImageView bannerImage = new ImageView(context);
            // The placeholder stays when the banner or its image URL is null; otherwise the loader
            // replaces it.
            bannerImage.setImageResource(R.drawable.home_banner_360_160);
            bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
            // A page with no banner or no image URL gets no click listener, so it cannot be
            // tapped.
            if (banner!= null && banner.getImageUrl() != null) {
                WYImageLoader.getInstance().display(context, banner.getImageUrl(), bannerImage);
                bannerImage.setOnClickListener(view -> onBannerClick(banner, position, view));
            }
            return bannerImage;
        }
    }
}
