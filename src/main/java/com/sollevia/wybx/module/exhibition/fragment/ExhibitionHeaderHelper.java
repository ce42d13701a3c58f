/*
 * Builds the header and footer views for an exhibition list and fills the header's icon row,
 * promotion slots, banner carousels and product-recommend pager with the data the caller binds.
 * The constructor inflates both views, so bind methods can be called right away. The header also
 * tracks section exposure: each scroll in its view tree re-checks which sections are visible, and
 * a section is reported to ZyStatsUtils only when it changes to visible. The report payload comes
 * from exposureData, stored at bind time, or from the item a carousel or pager currently shows.
 * Clicks jump through BxsScheme and are logged. The footer wraps an EmptyLayout whose refresh
 * action posts a message to the caller's handler.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.homepage.BXHomepageProductRecommendWrapper;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.user.BXPromotionBannerInfo;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BannerBuilder;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.stats.server.ZyStatsUtils;
import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.view.banner.Banner;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerNoAnimIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.ExposureReporter;
import com.sollevia.wybx.module.exhibition.view.ExhibitionProductIndicatorItem;
import com.sollevia.wybx.module.exhibition.view.ExhibitionProductPage;
import com.sollevia.wybx.module.exhibition.view.ExhibitionRecommendBigItem;
import com.sollevia.wybx.module.exhibition.view.ExhibitionRecommendSmallItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 首页上边运营头helper
 */
class ExhibitionHeaderHelper {
    @BindView(R.id.iil_icon_list)
    BXIconInfoLayout iilIconList;
    @BindView(R.id.cl_module_ad_600)
    ViewGroup clModuleAd600;
    @BindView(R.id.cv_top_banner)
    CardView cvTopBanner;
    @BindView(R.id.section_top_banner)
    Banner sectionTopBanner;
    @BindView(R.id.cv_banner)
    CardView cvBanner;
    @BindView(R.id.section_banner)
    Banner sectionBanner;
    @BindView(R.id.iv_top_banner)
    ImageView ivTopBanner;
    @BindView(R.id.cv_banner_600)
    CardView cvBanner600;
    @BindView(R.id.section_banner_600)
    Banner sectionBanner600;
    @BindView(R.id.ll_product_vp)
    LinearLayout llProductVp;
    @BindView(R.id.product_section_indicator)
    WYIndicator productSectionIndicator;
    @BindView(R.id.product_section_vp)
    ViewPager productSectionVp;
    @BindView(R.id.ad_big_1)
    ExhibitionRecommendBigItem adBig1;
    @BindView(R.id.ad_big_2)
    ExhibitionRecommendBigItem adBig2;
    @BindView(R.id.ad_small_1)
    ExhibitionRecommendSmallItem adSmall1;
    @BindView(R.id.ad_small_2)
    ExhibitionRecommendSmallItem adSmall2;

    private Context context;
    /**
     * Target of the footer's refresh message; if it is null, refresh taps do nothing.
     */
    private Handler handler;

    private View headerView;
    private FrameLayout footerLayout;
    private EmptyLayout emptyLayout;

    /**
     * Holds the list last given to buildBanner for the section_banner carousel; onExposureChanged
     * reads it to report the item currently shown under banner_lb.
     */
    private List<BXBanner> topBannerList;
    /**
     * Holds the list last given to buildBanner600; the YF_new branch of onExposureChanged reads it
     * by the carousel's current index.
     */
    private List<BXBanner> banner600List;
    /**
     * Holds the product list last bound to the pager. Its size decides whether bindProductPager
     * reuses the adapter, and the page listener and exposure code index into it by page position.
     */
    private List<BXHomepageProductRecommendWrapper> productList;

    /**
     * Scratch rect reused by every isViewVisible call; only the boolean result is used.
     */
    private Rect visibleRect = new Rect();
    /**
     * Last visibility recorded per section key. A missing key compares as the string "null", so
     * the first check of any section always records it and reports it if visible.
     */
    private Map<String, Boolean> exposureFlags = new HashMap<>();
    /**
     * Exposure payload per section key, stored when the icon row, promotion slots or product tabs
     * are bound. The carousel and product-page keys build their payload at report time from the
     * current item instead.
     */
    private Map<String, List<Map<String, String>>> exposureData = new HashMap<>();

    /**
     * Both views are built here, so the getters only rebuild one if its field is still null.
     */
    ExhibitionHeaderHelper(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;

        initHeaderView();
        initFooterView();
    }

    void onCleared() {
    }

    void onHidden() {
    }

    //////////////////////////////////////////////////////////////header section////////////////////////////////////////
    private void initHeaderView() {
        // Inflated without a parent, so the layout's root params are not applied; the container
        // that later receives the header decides its size.
        headerView = LayoutInflater.from(context).inflate(R.layout.fragment_main_header, null);
        // Must run before checkExposure, which reads every bound view field.
        ButterKnife.bind(this, headerView);

        // The header is not yet attached to a window, so isShown is false and each section is
        // recorded as not visible; real reports start on later scrolls.
        checkExposure();
        // Fires on any scroll in the header's window; onExposureChanged passes only visibility
        // changes through, so repeated calls do not repeat reports.
        headerView.getViewTreeObserver().addOnScrollChangedListener(() -> checkExposure());
    }


    View getHeaderView() {
        if (headerView == null) {
            initHeaderView();
        }
        return headerView;
    }

    private void checkExposure() {
        // Each key is paired with the view whose visibility gates it; keys must match those stored
        // in exposureData and tested in onExposureChanged.
        onExposureChanged("icon", isViewVisible(iilIconList));
        onExposureChanged("kp_wntj_new_lt", isViewVisible(adBig1));
        onExposureChanged("kp_wntj_new_lb", isViewVisible(adBig2));
        onExposureChanged("kp_wntj_new_rt", isViewVisible(adSmall1));
        onExposureChanged("kp_wntj_new_rb", isViewVisible(adSmall2));
        onExposureChanged("banner_lb", isViewVisible(cvBanner));
        onExposureChanged("YF_new", isViewVisible(cvBanner600));
        onExposureChanged("CPTJ_tab", isViewVisible(productSectionIndicator));
        onExposureChanged("CPTJ_kp", isViewVisible(productSectionVp));
    }

    /**
     * 组合Icon数据
     *
     * @param dataList
     */
    void bindIcons(List<BXIconInfo> dataList) {
        // Stored rather than sent, so the icon row is reported when it actually scrolls into view.
        exposureData.put("icon", ExposureReporter.getExposureIconJson(dataList));
        iilIconList.bindDataOnAppHomePage(dataList, "ExhibitionFragment");
    }


    /**
     * 绑定活动机构数据
     *
     * @param promotionInfo
     */
    void bindPromotionSection(BXPromotionBannerInfo promotionInfo) {
        // fillPromotion6 runs only for non-null info, and the block is shown only when it returns
        // true, that is, when at least two promotion banners were bound.
        clModuleAd600.setVisibility(promotionInfo != null && fillPromotion6(promotionInfo) ? View.VISIBLE : View.GONE);
    }


    /**
     * 绑定顶部banner数据数据
     *
     * @param bannerList
     */
    void bindTopBannerSection(List<BXBanner> bannerList) {
        // The top slot shows either this carousel or the single image from bindTopBannerItem; each
        // method hides the other's view first.
        ivTopBanner.setVisibility(View.GONE);
        if (bannerList == null || bannerList.size() == 0) {
            cvTopBanner.setVisibility(View.GONE);
            return;
        }
        cvTopBanner.setVisibility(View.VISIBLE);
        buildTopBanner(bannerList);
    }


    /**
     * 绑定顶部单个banner数据
     *
     * @param bxBanner
     */
    void bindTopBannerItem(BXBanner bxBanner) {
        cvTopBanner.setVisibility(View.GONE);
        if (bxBanner != null) {
            ivTopBanner.setVisibility(View.VISIBLE);
            WYImageLoader.getInstance().display(context, bxBanner.getImageUrl(), ivTopBanner, WYImageOptions.NONE);
            // The click listener captures this banner, so a later bind replaces both image and
            // target.
            ivTopBanner.setOnClickListener((view) -> onTopBannerClick(bxBanner, view));
        } else {
            ivTopBanner.setVisibility(View.GONE);
        }
    }


    //////////////////////////////////////////////////////////////footer section////////////////////////////////////////
    private void initFooterView() {
        footerLayout = new FrameLayout(context);
        // AbsListView params, the type a list header or footer view needs: full width, height set
        // by content.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        footerLayout.setLayoutParams(params);

        //noinspection AlibabaMethodTooLong
        emptyLayout = (EmptyLayout) LayoutInflater.from(context).inflate(R.layout.fragment_main_footer, footerLayout, true).findViewById(R.id.half_empty_layout);
        // Text and image shown when the empty layout is in its no-data state.
        emptyLayout.setNoDataResIds(R.string.this_company_has_no_planbook_go_explore, R.mipmap.icon_empty_view_no_data_common);
        emptyLayout.setOnRefreshListener(this::notifyRefresh);
    }


    View getFooterView() {
        if (footerLayout == null) {
            initFooterView();
        }
        return footerLayout;
    }

    private void notifyRefresh(View v) {
        // Sends message 52 only when a handler was supplied; what refreshing does is up to the
        // handler's owner.
        if (handler != null)
            handler.sendEmptyMessage(52);
    }


    void setFooterState(int errorType) {
        // Ignored until the footer has been inflated with its child and emptyLayout was found.
        if (footerLayout == null || footerLayout.getChildCount() == 0) {
            return;
        }
        if (emptyLayout == null) {
            return;
        }

        emptyLayout.setErrorType(errorType);
        // Error type 3 hides the empty layout; any other type shows it in that type's state.
        emptyLayout.setVisibility(errorType == 3 ? View.GONE : View.VISIBLE);
    }

 ///////////////////////////////////////////////////////////////////// 运营banner ///////////////////////////////////////////////
    void bindBannerSection(List<BXBanner> bannerList){
        // A null or empty list hides the whole card; the carousel keeps its previous data.
        if (bannerList == null || bannerList.size() == 0) {
            cvBanner.setVisibility(View.GONE);
            return;
        }
        cvBanner.setVisibility(View.VISIBLE);
        buildBanner(bannerList);
    }


    void bindBanner600Section(List<BXBanner> bannerList){
        if (bannerList == null || bannerList.size() == 0) {
            cvBanner600.setVisibility(View.GONE);
            return;
        }
        cvBanner600.setVisibility(View.VISIBLE);
        buildBanner600(bannerList);
    }

    void bindProductSection(List<BXHomepageProductRecommendWrapper> productList){
        // Null or empty hides the block. One product shows only the pager, without tabs. Two or
        // more show the pager with a tab strip.
        if (productList == null || productList.size() == 0) {
            llProductVp.setVisibility(View.GONE);
        } else {
            if (productList.size() == 1) {
                llProductVp.setVisibility(View.VISIBLE);
                productSectionIndicator.setVisibility(View.GONE);
                productSectionVp.setVisibility(View.VISIBLE);
                bindProductPager(productList);
            }else {
                llProductVp.setVisibility(View.VISIBLE);
                productSectionIndicator.setVisibility(View.VISIBLE);
                productSectionVp.setVisibility(View.VISIBLE);
                bindProductPager(productList);
                bindProductIndicator(productList);

                // Links indicator scrolling to the pager; the onPageSelected call then marks the
                // tab for the page already shown, since the pager raises no selection event for
                // it.
                IndicatorHelper.bind(productSectionIndicator, productSectionVp);
                productSectionIndicator.onPageSelected(productSectionVp.getCurrentItem());

            }
        }
    }

    private void buildTopBanner(List<BXBanner> bannerList) {
        // The top carousel sets no page-change listener and does not update topBannerList, so its
        // pages send no exposure reports.
        new BannerBuilder(sectionTopBanner)
                .setLayout(R.layout.banner_extend)
                .setRatio(345, 110)
                .setCurrentIndicator(0)
                .setOnItemClickListener((view, position) -> onTopBannerItemClick(bannerList, view, position))
                .setData(bannerList)
                .build();
    }

    private void buildBanner(List<BXBanner> bannerList) {
        // Kept for the banner_lb branch of onExposureChanged; exposeBanner covers page changes
        // while the carousel is visible.
        this.topBannerList = bannerList;
        new BannerBuilder(sectionBanner)
                .setLayout(R.layout.banner_extend)
                .setRatio(690, 140)
                .setCurrentIndicator(0)
                .setOnItemClickListener((view, position) -> onTaskBannerClick(bannerList, view, position))
                .setPageChangeListener(position -> exposeBanner(bannerList, position))
                .setData(bannerList)
                .build();
    }

    private void buildBanner600(List<BXBanner> bannerList) {
        this.banner600List = bannerList;
        new BannerBuilder(sectionBanner600)
                .setLayout(R.layout.banner_extend)
                .setRatio(690, 190)
                .setCurrentIndicator(0)
                .setOnItemClickListener((view, position) -> onBanner600Click(bannerList, view, position))
                .setPageChangeListener(position -> exposeBanner600(bannerList, position))
                .setData(bannerList)
                .build();
    }

    private void bindProductPager(List<BXHomepageProductRecommendWrapper> recommendWrapperList) {
        // The old adapter is reused only when the previous list had the same size. Example: 3
        // products then 3 products calls setItems on the existing adapter; 3 then 4, or the first
        // bind with productList null, installs a new adapter.
        boolean rebind = true;
        if (productList != null && productList.size() == recommendWrapperList.size()) {
            rebind = false;
        }
        productList = recommendWrapperList;
        ViewGroup.MarginLayoutParams layoutParams;
        // A single page fills the pager's width, so 9dp side margins inset it; several pages use
        // no margin because each takes 0.88 of the width and the next one peeks in.
        if (recommendWrapperList.size() == 1) {
            layoutParams = (ViewGroup.MarginLayoutParams) productSectionVp.getLayoutParams();
            layoutParams.leftMargin = SizeUtils.dp2px(9);
            layoutParams.rightMargin = SizeUtils.dp2px(9);
        } else {
            layoutParams = (ViewGroup.MarginLayoutParams) productSectionVp.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
        }
        productSectionVp.setLayoutParams(layoutParams);
        // The transformer receives the page count, which picks its single-page or multi-page
        // offsets.
        productSectionVp.setPageTransformer(false, new ProductPageTransformer(recommendWrapperList.size()));
        // Removing before adding keeps one copy of the shared listener across repeated binds.
        productSectionVp.removeOnPageChangeListener(pageListener);
        productSectionVp.addOnPageChangeListener(pageListener);
        if (productSectionVp.getAdapter() instanceof ExhibitionHeaderHelper.ProductPagerAdapter && !rebind) {
            ProductPagerAdapter adapter = (ProductPagerAdapter) productSectionVp.getAdapter();
            adapter.setItems(recommendWrapperList);
        } else {
            ProductPagerAdapter adapter = new ProductPagerAdapter(recommendWrapperList);
            productSectionVp.setAdapter(adapter);
        }
    }

    private void bindProductIndicator(List<BXHomepageProductRecommendWrapper> productList) {
        // Tab payload is stored here; the CPTJ_tab key is reported through the generic branch of
        // onExposureChanged.
        exposureData.put("CPTJ_tab", ExposureReporter.getExposureRecommendTab(productList));
        // A new navigator is built on every bind, so tab titles never carry over from an earlier
        // list.
        final ProductTabNavigator navigator = new ProductTabNavigator(context, productSectionVp);
        productSectionIndicator.setNavigator(navigator);
        navigator.setItems(productList);
    }

    //////////////////////////////////////////////////////////////listener calls////////////////////////////////////////

    private void onExposureChanged(String sectionType, boolean visible) {
        // Comparing strings lets a missing (null) flag count as a change without unboxing it.
        if (!String.valueOf(visible).equals(String.valueOf(exposureFlags.get(sectionType)))) {
            exposureFlags.put(sectionType, visible);
            if (visible) {
                List<Map<String, String>> exposureData = null;
                int index;
                BXBanner bxBanner;
                // All four promotion slots report under the shared key kp_wntj_new, each with its
                // own stored payload, and the method returns before the generic report.
                if (sectionType.startsWith("kp_wntj_new")) {
                    ZyStatsUtils.sectionExposure("kp_wntj_new", this.exposureData.get(sectionType));
                    return;
                } else if ("banner_lb".equals(sectionType) && topBannerList != null && topBannerList.size() != 0) {
                    // The flag is already true at this point, so an out-of-range index drops this
                    // report and no retry happens until the section leaves and re-enters view.
                    index = sectionBanner.getCurrentIndicator();
                    if (index >= topBannerList.size() || index < 0)
                        return;

                    bxBanner = topBannerList.get(index);
                    // Positions sent to the report are 1-based: carousel index 0 goes out as 1.
                    exposureData = ExposureReporter.getExposureBanner(bxBanner, index + 1);
                    if (exposureData == null)
                        return;
                } else if ("YF_new".equals(sectionType) && banner600List != null && banner600List.size() != 0) {
                    index = sectionBanner600.getCurrentIndicator();
                    if (index >= banner600List.size() || index < 0)
                        return;
                    bxBanner = banner600List.get(index);
                    exposureData = ExposureReporter.getExposureBanner(bxBanner, index + 1);

                    if (exposureData == null)
                        return;
                } else if ("CPTJ_kp".equals(sectionType) && productList != null && productList.size() != 0) {
                    // Reports the product page currently shown, not the whole list.
                    int position = productSectionVp.getCurrentItem();
                    if (position >= productList.size() || position < 0)
                        return;

                    exposureData = ExposureReporter.getExposureRecommendList(productList.get(position));
                    if (exposureData == null)
                        return;
                } else {
                    // The icon and CPTJ_tab keys land here, as do banner_lb, YF_new and CPTJ_kp
                    // when their list is null or empty; the stored payload is sent as found, even
                    // when no payload was stored.
                    exposureData = this.exposureData.get(sectionType);
                }
                ZyStatsUtils.sectionExposure(sectionType, exposureData );
            }
        }
    }

    private void onTaskBannerClick(List<BXBanner> bannerList, View view, int position) {
        BxsScheme.bxsSchemeJump(context, bannerList.get(position).getUrl());
        // Logged position is 1-based, matching the exposure reports.
        ZyStatsUtils.clickTaskBanner(String.valueOf(bannerList.get(position).getId()), position+1);
    }

    private void exposeBanner(List<BXBanner> bannerList, int position) {
        // Page changes are reported only while the carousel is on screen; coming into view is
        // covered by onExposureChanged.
        if (isViewVisible(sectionBanner)) {
            List<Map<String, String>> data = ExposureReporter.getExposureBanner(bannerList.get(position), position + 1);
            if (data != null)
                ZyStatsUtils.sectionExposure("banner_lb", data);
        }
    }

    private void exposeBanner600(List<BXBanner> bannerList, int position) {
        if (isViewVisible(sectionBanner600)) {
            List<Map<String, String>> data = ExposureReporter.getExposureBanner(bannerList.get(position), position + 1);
            if (data != null)
                ZyStatsUtils.sectionExposure("YF_new", data);
        }
    }

    private void onBanner600Click(List<BXBanner> bannerList, View view, int position) {
        BxsScheme.bxsSchemeJump(context, bannerList.get(position).getUrl());
        ZyStatsUtils.clickBanner600(String.valueOf(bannerList.get(position).getId()), position+1);
    }

    /**
     * index is the slot number 1 to 4 set in fillPromotion6.
     */
    private void onBannerClick(BXBanner bxBanner, int index, View v) {
        BxsScheme.bxsSchemeJump(context, bxBanner.getUrl());
        ZyStatsUtils.clickZyWntj(String.valueOf(bxBanner.getId()), index);
    }

    private void onTopBannerItemClick(List<BXBanner> bannerList, View view, int position) {
        BxsScheme.bxsSchemeJump(context, bannerList.get(position).getUrl());
        ZyStatsUtils.clickTopBanner(String.valueOf(bannerList.get(position).getId()), position+1);
    }

    private void onTopBannerClick(BXBanner bxBanner, View view) {
        BxsScheme.bxsSchemeJump(context, bxBanner.getUrl());
         ZyStatsUtils.clickTopSingleBanner(String.valueOf(bxBanner.getId()));
    }

    private boolean fillPromotion6(BXPromotionBannerInfo promotionInfo) {
        List<BXBanner> promotionBanners = promotionInfo.getPromotion6();
        // Fewer than two banners returns false, which hides the whole promotion block.
        if (promotionBanners == null || promotionBanners.size() < 2)
            return false;

        // With two or three banners, only the two big slots are used and both small slots are
        // hidden; with three, the third banner is ignored.
        if (promotionBanners.size() < 4) {
            exposureData.put("kp_wntj_new_lt", ExposureReporter.getExposureBanner(promotionBanners.get(0), 1));
            bindBigSmallItem(adBig1, promotionBanners.get(0), 1);
            exposureData.put("kp_wntj_new_lb", ExposureReporter.getExposureBanner(promotionBanners.get(1), 2));
            bindBigSmallItem(adBig2, promotionBanners.get(1), 2);
            bindBigSmallItem(adSmall1, null, 3);
            bindBigSmallItem(adSmall2, null, 4);
        } else {
            // Four or more banners fill all four slots in order; any beyond the fourth are
            // ignored.
            exposureData.put("kp_wntj_new_lt", ExposureReporter.getExposureBanner(promotionBanners.get(0), 1));
            bindBigSmallItem(adBig1, promotionBanners.get(0), 1);
            exposureData.put("kp_wntj_new_lb", ExposureReporter.getExposureBanner(promotionBanners.get(1), 2));
            bindBigSmallItem(adBig2, promotionBanners.get(1), 2);
            exposureData.put("kp_wntj_new_rt", ExposureReporter.getExposureBanner(promotionBanners.get(2), 3));
            bindBigSmallItem(adSmall1, promotionBanners.get(2), 3);
            exposureData.put("kp_wntj_new_rb", ExposureReporter.getExposureBanner(promotionBanners.get(3), 4));
            bindBigSmallItem(adSmall2, promotionBanners.get(3), 4);
        }
        return true;
    }

    private void bindBigSmallItem(View view, BXBanner bxBanner,int index) {
        // A null view is skipped so an unbound slot cannot crash the bind.
        if (view == null)
            return;
        if (bxBanner == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            if (view instanceof ExhibitionRecommendBigItem) {
                ExhibitionRecommendBigItem item = (ExhibitionRecommendBigItem) view;
                item.onAttachData(bxBanner, RoundedCornersTransformation.CornerType.ALL);
            } else if (view instanceof ExhibitionRecommendSmallItem) {
                ExhibitionRecommendSmallItem item = (ExhibitionRecommendSmallItem) view;
                item.onAttachData(bxBanner, RoundedCornersTransformation.CornerType.ALL);
            }

            // The listener captures this banner and slot number, replacing the one from any
            // earlier bind.
            view.setOnClickListener(v -> onBannerClick(bxBanner, index, v));
        }
    }


    private boolean isViewVisible(View view) {
        // isShown requires the view and all its ancestors to be visible and attached;
        // getGlobalVisibleRect then returns false when the view is clipped entirely off screen.
        return view.isShown() && view.getGlobalVisibleRect(visibleRect);
    }

    /**
     * One shared instance, so bindProductPager's remove-then-add finds and replaces it.
     */
    ExposurePageListener pageListener = new ExposurePageListener();

    private class ProductPageTransformer implements ViewPager.PageTransformer {
        /**
         * Holds the product page count, not a type code: 1 selects the single-page branch.
         */
        private int pageType;
        ProductPageTransformer(int pageType) {
            this.pageType = pageType;
        }
        @Override
        public void transformPage(View page, float position) {
            // Offsets come from the screen width and 0.12, the part of the width each 0.88-wide
            // page leaves free. On a 1080px screen that is 129.6px, giving 32.4px at the first
            // item, -32.4px at the last and 64.8px between.
            int pageWidth = ScreenUtils.getScreenWidth();
            int currentItem = productSectionVp.getCurrentItem();
            if (pageType == 1) {
                // A lone page is never shifted and its shadow stays fixed at 1.
                page.setTranslationX(0);
                if (!(page instanceof ExhibitionProductPage)) {
                    return;
                }
                ExhibitionProductPage productPage = (ExhibitionProductPage) page;
                productPage.moveShadow(1f);
            } else {
                float offsetX;
                // The offset depends on the pager's current item, not on each page's own position,
                // so every visible page shifts by the same amount.
                if (currentItem == 0) {
                    offsetX = pageWidth * (1 - 0.88f) / 4;
                } else if(currentItem == pageType -1){
                    offsetX = -pageWidth * (1 - 0.88f) /4;
                } else {
                    offsetX = pageWidth * (1 - 0.88f) /2;
                }
                page.setTranslationX(offsetX);

                if (!(page instanceof ExhibitionProductPage)) {
                    return;
                }
                ExhibitionProductPage productPage = (ExhibitionProductPage) page;
                // The shadow follows the page's scroll position, which the pager passes relative
                // to the current page.
                productPage.moveShadow(position);
            }

        }
    }
    private static class ProductPagerAdapter extends PagerAdapter {
        /**
         * The adapter keeps its own copy of the list; later changes to the caller's list are seen
         * only through setItems.
         */
        private List<BXHomepageProductRecommendWrapper> items = new ArrayList<>();

        ProductPagerAdapter(List<BXHomepageProductRecommendWrapper> recommendWrappers) {
            this.items.addAll(recommendWrappers);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ExhibitionProductPage itemView;

            itemView = (ExhibitionProductPage) LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_main_header_product_vp_item, container, false);
            // Pages are tagged with their position so they can be found by index later.
            itemView.setTag(position);
            container.addView(itemView);
            itemView.setPosition(position);
            itemView.attachData(items.get(position));
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so setItems
            // always shows fresh data.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public float getPageWidth(int position) {
            // A single product takes the full width; otherwise each page takes 0.88 of it so the
            // next page shows at the edge.
            if (items.size() == 1)
                return 1f;
            return 0.88f;
        }

        void setItems(List<BXHomepageProductRecommendWrapper> recommendWrappers) {
            this.items.clear();
            this.items.addAll(recommendWrappers);
            // Together with POSITION_NONE, this recreates every live page from the new items.
            notifyDataSetChanged();
        }

    }

    class ExposurePageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Drops positions outside the bound list, such as one left over from a longer earlier
            // list.
            if (position < 0 || position >= productList.size()) {
                return;
            }
            // Logged on every selection, swipes and tab taps alike, with a 1-based position.
            ZyStatsUtils.clickCptjTab(String.valueOf(productList.get(position).getTabId()), position+1);
            // The page's exposure is sent only when the pager is on screen at the moment of
            // selection.
            if (isViewVisible(productSectionVp)) {
                List<Map<String, String>> data = ExposureReporter.getExposureRecommendList(productList.get(position));
                if (data != null)
                    ZyStatsUtils.sectionExposure("CPTJ_kp", data);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }


    class ProductTabNavigator extends CommonNavigator {
        /**
         * The pager that tab taps switch.
         */
        private ViewPager viewPager;

        /**
         * Titles drive the tab count; products supply each tab's content, both read by tab index.
         */
        private List<String> titles = new ArrayList<>();
        private List<BXHomepageProductRecommendWrapper> products = new ArrayList<>();

        ProductTabNavigator(Context context, ViewPager viewPager) {
            super(context);
            this.viewPager = viewPager;
            isNeedDivide(true);
            setAdapter(new NavigatorAdapter() {
                @Override
                public int getCount() {
                    return titles.size();
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    final LinePagerNoAnimIndicator indicator = new LinePagerNoAnimIndicator(context);
                    // The indicator line is scaled by the width of page 0: 0.88 with several
                    // products, 1 with one product or no adapter.
                    indicator.setPageWidthScale(productSectionVp.getAdapter() == null ? 1f :
                            productSectionVp.getAdapter().getPageWidth(0));
                    indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    return indicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int index) {
                    CommonPagerTitleView titleView = new CommonPagerTitleView(context);

                    //noinspection AlibabaMethodTooLong
                    final ExhibitionProductIndicatorItem item = (ExhibitionProductIndicatorItem) LayoutInflater.from(context).inflate(R.layout.fragment_main_header_product_indicator, null);
                    // The item view is built once per tab, and the listener below toggles its
                    // selected look.
                    item.attachData(products.get(index));
                    titleView.setContentView(item);

                    // Tapping a tab selects that page, which then runs the shared page listener.
                    titleView.setOnClickListener((v) -> onTabClick(index, v));
                    titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                        @Override
                        public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        }

                        @Override
                        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        }

                        @Override
                        public void onSelected(int index, int totalCount) {
                            item.setItemSelected(true);
                        }

                        @Override
                        public void onDeselected(int index, int totalCount) {
                            item.setItemSelected(false);
                        }
                    });
                    return titleView;
                }
            });
        }


        private void onTabClick(int index, View view) {
            // Uses the pager's default smooth scroll when switching pages.
            viewPager.setCurrentItem(index);
        }

        private void updateAdjustMode() {
            // Switches to adjust mode when checkTitleOverScreen, given the titles and 24, returns
            // true; nothing here turns it back off.
            if (checkTitleOverScreen(titles, 24)) {
                setAdjustMode(true);
            }
        }

        void setItems(List<BXHomepageProductRecommendWrapper> wrapperList) {
            // titles is cleared first; products is appended to, and getTitleView reads it by tab
            // index.
            titles.clear();

            for (int i = 0; i < wrapperList.size(); i++) {
                products.add(wrapperList.get(i));
                titles.add(wrapperList.get(i).getTitle());
            }
            updateAdjustMode();
            // Makes the navigator rebuild its tabs from the new titles.
            notifyDataSetChanged();
        }
    }

}
