/*
 * Shows a brand page made of a header above a paged news list; the header holds a banner carousel,
 * an icon list and a news title. initView builds the adapter and header; initData starts three
 * independent requests through loadData: news, banners and icons. Each result fills its part of
 * the page; each empty result sets its own flag and calls checkNoData, which switches to the
 * no-data state only when all three are empty. Pull-to-refresh is off; load-more fetches the next
 * news page using pageIndex, which grows after each non-empty page.
 */
package com.sollevia.course.branddisplay;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.constant.FieldCodes;
import com.sollevia.bxs.constant.TypeCodes;
import com.sollevia.bxs.model.community.BXBrandNews;
import com.sollevia.bxs.model.community.BXBrandNewsPageResult;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.service.advertising.AppConfigService;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.BXIconInfoManager;
import com.sollevia.module.utils.BxSalesUserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.view.banner.Banner;
import com.sollevia.view.commonrecycler.adapter.HeaderAndMultiRvAdapter;
import com.sollevia.view.utils.DensityUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 品牌展示
 */
public class BrandDisplayActivity extends BaseActivity {
    @BindView(R2.id.srl_brand_display) BxsSmartRefreshLayout srlBrandDisplay;

    private HeaderAndMultiRvAdapter<BXBrandNews> adapter;
    private Banner banner;
    private BXIconInfoLayout iconInfoLayout;
    private TextView newsHeaderText;
    /**
     * Page requested next; starts at 0 and advances only after a page with news arrives, so an
     * empty or failed page is requested again on the next load.
     */
    private int pageIndex;
    /**
     * Each flag records that one of the three sources came back empty; checkNoData needs all three
     * set.
     */
    private boolean iconListEmpty = false;
    private boolean bannerListEmpty = false;
    private boolean newsListEmpty = false;

    /**
     * 跳转品牌展示页面
     *
     * @param context 上下文
     * @return 品牌展示页面
     */
    public static Intent intent(Context context) {
        // Callers open the page with this intent; it carries no extras.
        return new Intent(context, BrandDisplayActivity.class);
    }

    @Override
    public void initView() {
        initAdapter();
    }

    private void initAdapter() {
        // Only load-more is enabled; first loads and retries go through loadData instead.
        srlBrandDisplay.setEnableRefresh(false);
        adapter = new HeaderAndMultiRvAdapter<BXBrandNews>(this) {
            @Override
            public int getDefItemViewType(int position) {
                List<BXBrandNews> dataList = adapter.getAllList();
                return dataList.get(position).getIsBigImage() ? 1 : 2;
            }
        };
        adapter.addItemType(1, R.layout.item_brand_display_article_image);
        adapter.addItemType(2, R.layout.item_brand_display_article_text);
        srlBrandDisplay.setLayoutManager(new LinearLayoutManager(this));
        // Inflating with the list as parent but without attaching gives the header proper layout
        // params while leaving the adapter to add it.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_brand_display_header, srlBrandDisplay, false);
        banner = headerView.findViewById(R.id.banner);
        iconInfoLayout = headerView.findViewById(R.id.iil_icon_list);
        newsHeaderText = headerView.findViewById(R.id.tv_news_header);
        // The news title stays hidden until a non-empty news page arrives.
        newsHeaderText.setVisibility(View.GONE);
        adapter.addHeaderView(headerView);
        srlBrandDisplay.setAdapter(adapter);
        // Load-more calls loadNews(true), so its failures only close the footer instead of
        // replacing the page with an error view.
        srlBrandDisplay.setOnLoadMoreListener(this::onLoadMore);
        adapter.setOnItemClickListener(this::onNewsItemClick);
    }

    @Override
    public void initData() {
        loadData(false);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.title_bar_center_brand_display);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand_display;
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    /**
     * 左上角返回按钮点击事件
     *
     * @param v 返回按钮控件
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 点击品牌资讯 Item
     *
     * @param view     点击的 View
     * @param position 点击的位置
     */
    private void onNewsItemClick(View view, int position) {
        if (position == 0) {
            //处理点击 header 的情况
            return;
        }
        // The header occupies position 0, so the list index is position minus one: a tap at
        // position 3 opens news item 2. The stats call records the adapter position, not the list
        // index.
        List<BXBrandNews> newsList = adapter.getAllList();
        if (newsList != null && newsList.get(position - 1) != null) {
            BXBrandNews news = newsList.get(position - 1);
            BxsScheme.bxsSchemeJump(this, news.getJumpUrl());
            BxsStatsUtils.recordClickEvent(TAG, "list_zxzx", String.valueOf(news.getId()), position);
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadNews(true);
    }

    void loadData(boolean isLoadMore) {
        // Starts all three requests without waiting; they may finish in any order, and the flags
        // together with checkNoData give the same outcome whatever the order.
        loadNews(isLoadMore);
        loadBanners();
        loadIconList();
    }

    void loadNews(final boolean isLoadMore) {
        manageRpcCall(new CommunityService().getLatestBrandNews(pageIndex),
                new ErrorHandlingSubscriber<BXBrandNewsPageResult>() {
                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // A failed load-more only closes the footer as failed and keeps the shown
                        // list; a failed first load replaces the page with an error view whose
                        // retry reruns all three loads.
                        if (isLoadMore) {
                            srlBrandDisplay.loadMoreFinish(false);
                        } else {
                            setLoadDataError(null, this::retryAfterVerifyError);
                        }
                    }

                    @Override
                    public void onSucceed(BXBrandNewsPageResult result) {
                        // An empty page, first or later, ends load-more. An empty first page marks
                        // news as empty for the no-data check.
                        if (result == null || result.getNewsList() == null || result.getNewsList().size() == 0) {
                            srlBrandDisplay.loadMoreFinish(true);
                            if (!isLoadMore) {
                                newsListEmpty = true;
                                setLoadDataSucceed(null);
                            }
                            checkNoData();
                            return;
                        }
                        newsHeaderText.setVisibility(View.VISIBLE);
                        // isEnd tells the footer whether more pages remain; the adapter's second
                        // argument is !isLoadMore, true only on a first load.
                        boolean isEnd = result.getIsEnd();
                        List<BXBrandNews> newsList = result.getNewsList();
                        adapter.addAllAndNotifyChanged(newsList, !isLoadMore);
                        srlBrandDisplay.loadMoreFinish(isEnd);
                        setLoadDataSucceed(null);
                        // Advancing only here means the next load-more asks for the page after the
                        // last one shown.
                        pageIndex++;
                    }

                    @Override
                    public void onApiError(RpcApiError e) {
                        super.onApiError(e);
                        // Same split as the verification error: a load-more failure closes the
                        // footer, while a first-load failure shows the error view with a retry.
                        if (isLoadMore) {
                            srlBrandDisplay.loadMoreFinish(false);
                        } else {
                            setLoadDataError(null, this::retryAfterApiError);
                        }
                    }

                    @Override
                    public void onHttpError(RpcHttpError e) {
                        super.onHttpError(e);
                        // Same split again for HTTP failures.
                        if (isLoadMore) {
                            srlBrandDisplay.loadMoreFinish(false);
                        } else {
                            setLoadDataError(null, this::retryAfterHttpError);
                        }
                    }

                    // The three retry handlers behave the same: each restarts news, banners and
                    // icons with loadData(false).
                    private void retryAfterVerifyError(View view) {
                        loadData(false);
                    }

                    private void retryAfterHttpError(View view) {
                        loadData(false);
                    }

                    private void retryAfterApiError(View view) {
                        loadData(false);
                    }
                });
    }

    /**
     * 显示轮播图
     *
     * @param banners 轮播图列表
     */
    private void showBanners(final List<BXBanner> banners) {
        // A null or empty list hides the carousel instead of registering an empty one.
        if (banners != null && banners.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            // Each banner page shows its image with 6 dp rounded corners and opens its link on
            // tap; the dot indicator appears only when there is more than one banner.
            banner.setLayout(R.layout.banner_extend)
                    .register(R.layout.item_banner_brand_display, new Banner.ViewHolderFactory<BXBanner>() {
                        @Override
                        public void onBindViewHolder(RecyclerView.ViewHolder holder, BXBanner bxBanner, int position) {
                            ImageView ivContent = holder.itemView.findViewById(R.id.image);
                            WYImageLoader.getInstance().display(BrandDisplayActivity.this, bxBanner.getImageUrl(), ivContent,
                                    WYImageOptions.OPTION_BRAND_BXS, new RoundedCornersTransformation(DensityUtils.dp2px(BrandDisplayActivity.this, 6), 0));
                            holder.itemView.setOnClickListener(v -> jumpToBannerUrl(banners, position, v));
                        }

                        @Override
                        public RecyclerView.ViewHolder onCreateViewHolder(View itemView, int itemType) {
                            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass
                            // wraps the inflated view.
                            return new RecyclerView.ViewHolder(itemView) {
                            };
                        }

                        /**
                         * 轮播图点击事件
                         *
                         * @param list 轮播图列表
                         * @param position banner序号
                         */
                        private void jumpToBannerUrl(List<BXBanner> list, int position, View view) {
                            // The jump and the stats call share one try, so any exception they
                            // raise is printed and the tap is dropped instead of stopping the
                            // page.
                            try {
                                BxsScheme.bxsSchemeJump(BrandDisplayActivity.this, list.get(position).getUrl());
                                if (list.get(position) != null) {
                                    BxsStatsUtils.recordClickEvent(TAG, "banner_ppzs", String.valueOf(list.get(position).getId()), position);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).setShowIndicator(banners.size() > 1).setData(banners);
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * 加载轮播图
     */
    private void loadBanners() {
        // Banners are requested for the brand display type, the user's company id and the city
        // code; only a successful response is handled here.
        manageRpcCall(new AppConfigService().getBannerList(TypeCodes.BRAND_DISPLAY, BxSalesUserUtils.getCompanyId(), BxSalesUserUtils.getCityCode(this)),
                new ErrorHandlingSubscriber<List<BXBanner>>() {
                    @Override
                    public void onSucceed(List<BXBanner> bxBanners) {
                        // An empty result sets its flag and hides the carousel; a failed request
                        // never sets the flag, so it never counts toward the empty page.
                        if(bxBanners == null || bxBanners.size() == 0) {
                            bannerListEmpty = true;
                            checkNoData();
                            banner.setVisibility(View.GONE);
                            return;
                        }
                        banner.setVisibility(View.VISIBLE);
                        showBanners(bxBanners);
                    }
                });
    }

    /**
     * 显示资讯图标列表
     *
     * @param bxIconInfoList 资讯图标列表
     */
    private void showIconList(List bxIconInfoList) {
        // A null or empty icon list counts as empty for checkNoData and hides the icon row.
        if (bxIconInfoList == null || bxIconInfoList.size() == 0) {
            iconListEmpty = true;
            checkNoData();
            iconInfoLayout.setVisibility(View.GONE);
            return;
        }
        iconInfoLayout.setVisibility(View.VISIBLE);
        iconInfoLayout.bindData(bxIconInfoList, TAG);
    }

    /**
     * 加载资讯图标列表
     */
    private void loadIconList() {
        // The manager hands the list it fetches to showIconList as a callback.
        BXIconInfoManager.getInstance().getBXIconInfoList(FieldCodes.BRAND_DISPLAY, this::showIconList);
    }

    /**
     * 判断是否轮播图、品牌实力、品牌动态都没有内容，若三者都没有内容，则显示页面为空
     */
    private void checkNoData() {
        // Each empty path calls this, so the page turns empty only when the last of the three
        // sources reports empty; a source that fails or returns content keeps the page visible.
        if(iconListEmpty && bannerListEmpty && newsListEmpty) {
            setNoData(null, null);
        }
    }
}
