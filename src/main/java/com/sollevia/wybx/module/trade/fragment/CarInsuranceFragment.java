/*
 * Shows a paged list of car insurance products under a header that holds a banner carousel and a
 * side ad, with pull-to-refresh, scroll-to-load-more and a back-to-top button. On view creation it
 * registers for price-switch updates and calls loadFromCache. That method restores the product
 * list and both banner lists from the MakeMoneyCache singleton when static flags say an earlier
 * request filled them, and asks the server otherwise. Each successful request writes into that
 * cache and sets its flag, so later instances of the fragment read the cache instead of
 * requesting. The refresh flag and page number decide whether the adapter and cache are replaced
 * or appended, and nextPage is recomputed from the adapter count after each load.
 */
package com.sollevia.wybx.module.trade.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductList;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.service.sales.RxIInsureProductService;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.module.trade.adapter.CarInsuranceProductAdapter;
import com.sollevia.wybx.module.trade.utils.MakeMoneyCache;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.modules.impl.CommonBannerModuleView;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.BXSalesUserUtils;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.stats.HomePageStatsUtils;
import com.sollevia.wybx.utils.stats.server.QzqStatsUtils;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

import java.util.List;

/**
 * Implements LoadMoreHandler so the list container calls onLoadMore, and ProPriceSwitchCallback so
 * price switch changes reach onProPriceSwitchChanged.
 */
public class CarInsuranceFragment extends BaseFragment implements LoadMoreHandler , ProPriceHelper.ProPriceSwitchCallback {
    // 广告条
    private CommonBannerModuleView commonBanner;
    /**
     * Found in the inflated list header by initContent; shown only when the first sub banner has
     * both an image URL and a link URL.
     */
    private ImageView sideAdImage;
    /**
     * Made visible whenever the carousel or the side ad is shown.
     */
    private View divider;

    // 列表视图
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreContainer;

    // 下拉刷新
    @BindView(R.id.ptr_car_insurance)
    PtrFrameLayout ptrCarInsurance;

    // 返回顶部按钮
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;

    // 车险数据
    @BindView(R.id.lv_car_insurance)
    ListView lvCarInsurance;
    /**
     * Created in initContent only when context is non-null, so loadFromCache and the request
     * callbacks check it for null.
     */
    private CarInsuranceProductAdapter adapter;
    /**
     * Holds the cached page result in loadFromCache; its isShow value is handed to the load-more
     * footer.
     */
    private BXInsureProductList insureProductList;
    private List<BXInsureProduct> products;
    private List<BXBanner> banners;

    /**
     * Read from the "customer_info" argument in prepareView and passed to every product detail web
     * view; stays null for fragments made with the no-argument newInstance.
     */
    private String customerInfo;
    private int sideAdHeight;
    /**
     * Page passed to the request by onLoadMore. Starts at 1 and after each load becomes the
     * adapter's item count plus one, e.g. 11 after ten products are shown.
     */
    private int nextPage = 1;

    /**
     * These flags are static, so they outlive the fragment and are shared by all its instances;
     * each is set after a successful request stores its data in MakeMoneyCache, and loadFromCache
     * reads them to choose cache over network.
     */
    private static boolean bannerCached = false;
    private static boolean subBannerCached = false;
    private static boolean productListCached = false;

    // 是否正在滚动
    private static boolean scrolling = false;
    // 滚动阈值
    private int scrollThreshold = 4;
    // 顶部按钮是否可见
    private static boolean backTopVisible = false;

    /**
     * Taken from the application component in prepareView; when it is null, isProPriceEnabled
     * treats the switch as on and no callback is registered.
     */
    private ProPriceHelper proPriceHelper;

    /**
     * Given to setLoadDataError when the first page fails; it reloads page 1 as a refresh together
     * with both banner lists.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            requestCarInsuranceData(true, 1);
            requestBanners();
            requestSubBanners();
        }
    };

    /**
     * 侧边广告
     *
     * @param data 广告内容
     */
    private void showSideAd(List<BXBanner> data) {
        // A null or empty list hides the side ad.
        if (data != null && !data.isEmpty()) {
            // Only the first banner is used; any others are ignored.
            final BXBanner banner = data.get(0);
            // Both an image and a target URL are needed; otherwise the ad is hidden and the
            // divider is left as it was.
            if (!TextUtils.isEmpty(banner.getImageUrl()) && !TextUtils.isEmpty(banner.getUrl())) {
                sideAdImage.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(context, banner.getImageUrl(), sideAdImage, WYImageOptions.BIG_IMAGE);
                sideAdImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // If context is gone when the click arrives, the click does nothing.
                        if (context != null) {
                            // 点击了车险推广位
                            QzqStatsUtils.clickQzqCxTgw(String.valueOf(banner.getId()));
                            GeneralWebViewActivity.jumpTo(context, banner.getUrl());
                        }
                    }
                });
            } else {
                sideAdImage.setVisibility(View.GONE);
            }
        } else {
            sideAdImage.setVisibility(View.GONE);
        }
    }

    /**
     * 是否为加载更多（页码大于 1）
     *
     * @param page 页码
     * @return 页码大于 1 时为 true
     */
    private boolean hasMorePage(int page) {
        // Page 1 is a first load or refresh, so e.g. page 1 gives false and page 2 gives true.
        return page > 1;
    }

    /**
     * Init Pull-To-Refresh
     */
    private void initPullToRefresh() {
        // The header is added both as the header view and as a UI handler so it can follow the
        // pull progress.
        MyPtrHeader ptrHeader = new MyPtrHeader(getApplication());
        ptrHeader.setPadding(0, SizeUtils.dp2px(10.f), 0, SizeUtils.dp2px(10.f));
        // Horizontal drags do not start a pull, which leaves sideways swipes to the carousel.
        ptrCarInsurance.disableWhenHorizontalMove(true);
        ptrCarInsurance.setDurationToCloseHeader(1000);
        ptrCarInsurance.setHeaderView(ptrHeader);
        ptrCarInsurance.addPtrUIHandler(ptrHeader);

        ptrCarInsurance.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // While the carousel is being touched a refresh cannot start.
                if (commonBanner != null && commonBanner.isTouching()) {
                    return false;
                }
                // Checks the list view itself rather than the content view passed in.
                return PtrContentChecker.checkContentCanBePulledDown(frame, lvCarInsurance, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (context != null) {
                    // 顶部下拉刷新
                    HomePageStatsUtils.clickPullRefresh(context);
                    // Requests start 500 ms after the pull; clearing scrolling lets onScroll
                    // recompute the back-to-top threshold from the new first screen.
                    ptrCarInsurance.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrolling = false;
                            requestCarInsuranceData(true, 1);
                            requestBanners();
                            requestSubBanners();
                        }
                    }, 500);
                }
            }
        });
    }

    /**
     * Init No Data Empty View
     */
    private void initEmptyView() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.trade_personal_insurance_empty, R.mipmap.trade_no_insurance_product);
        }
    }

    /**
     * Load data from cache
     */
    private void loadFromCache() {
        // With a cached list, no request is sent for products.
        if (productListCached) {
            insureProductList = MakeMoneyCache.getInstance().getCacheCarBXInsureProductList();
            products = MakeMoneyCache.getInstance().getCacheCarBXInsureProduct();
            // A null cached result or an empty product list both show the no-data view.
            if (insureProductList == null) {
                setNoData(null, null);
            } else {
                if (products == null || products.isEmpty()) {
                    setNoData(null, null);
                } else {
                    if (adapter != null) {
                        // true replaces any rows already in the adapter.
                        adapter.addAllAndNotifyChanged(products, true);
                        nextPage = adapter.getCount() + 1;

                        // The button was hidden in initContent; the static flag restores the state
                        // the list had before.
                        if (backTopVisible) {
                            ivBackTop.setVisibility(View.VISIBLE);
                        }
                    }

                    if (loadMoreContainer != null) {
                        // false tells the footer rows are present; isShow comes from the cached
                        // page result.
                        loadMoreContainer.loadMoreFinish(false, insureProductList.getIsShow());
                    }
                }
            }
        } else {
            // Fetched as a refresh, so requestCarInsuranceData does not show the loading view.
            requestCarInsuranceData(true, 1);
        }

        if (!bannerCached) {
            requestBanners();
        } else {
            banners = MakeMoneyCache.getInstance().getCacheCarBxBanners();
            // A cached empty list leaves the carousel hidden as initContent set it.
            if (banners != null && !banners.isEmpty()) {
                commonBanner.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                commonBanner.bindData(banners);
            }
        }

        if (!subBannerCached) {
            requestSubBanners();
        } else {
            List<BXBanner> subBanners = MakeMoneyCache.getInstance().getCacheCarSubBxBanners();
            showSideAd(subBanners);
        }
    }

    /**
     * Request banner
     */
    private void requestBanners() {
        // Without a context no request is made.
        if (context != null) {
            RxIInsureProductService insuranceApi = new RxIInsureProductService();
            manageRpcCall(insuranceApi.getCarInsureBanner(
                    BXSalesUserUtils.getCompanyId(),
                    BXSalesUserUtils.getCityCode()),
                    new ErrorHandlingSubscriber<List<BXBanner>>(context) {
                        @Override
                        public void onSucceed(List<BXBanner> data) {
                            // The result is cached and the flag set even when it is null or empty,
                            // so later instances will not request banners again.
                            MakeMoneyCache.getInstance().setCacheCarBxBanners(data);
                            bannerCached = true;

                            // Empty data hides the carousel but does not touch the divider.
                            if (data == null || data.isEmpty()) {
                                commonBanner.setVisibility(View.GONE);
                            } else {
                                commonBanner.setVisibility(View.VISIBLE);
                                divider.setVisibility(View.VISIBLE);
                                commonBanner.bindData(data);
                            }
                        }
                    });
        }
    }

    /**
     * Request sub banner which is rendered as side advertise image view
     */
    private void requestSubBanners() {
        if (context != null) {
            RxIInsureProductService insuranceApi = new RxIInsureProductService();
            manageRpcCall(insuranceApi.getCarInsureSubBanner(
                    BXSalesUserUtils.getCompanyId(),
                    BXSalesUserUtils.getCityCode()),
                    new ErrorHandlingSubscriber<List<BXBanner>>(context) {
                        @Override
                        public void onSucceed(List<BXBanner> data) {
                            // Cached and flagged on any success, including empty data, which
                            // showSideAd turns into a hidden ad.
                            MakeMoneyCache.getInstance().setCacheCarSubBxBanners(data);
                            subBannerCached = true;
                            showSideAd(data);
                        }
                    });
        }
    }

    /**
     * Create a new instance
     *
     * @return CarInsuranceFragment 车险 Fragment
     */
    public static CarInsuranceFragment newInstance() {
        return new CarInsuranceFragment();
    }

    /**
     * Stores customerInfo under the key that prepareView reads back.
     */
    public static CarInsuranceFragment newInstance(String customerInfo) {
        CarInsuranceFragment carInsuranceFragment = new CarInsuranceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("customer_info", customerInfo);
        carInsuranceFragment.setArguments(bundle);
        return carInsuranceFragment;
    }

    /**
     * ProPrice 开关是否打开（无 helper 时默认打开）
     *
     * @return true 或者 false
     */
    private boolean isProPriceEnabled() {
        // With no helper the switch counts as on, so push money is shown.
        return proPriceHelper == null || proPriceHelper.getProPriceSwitchStatus();
    }

    /**
     * 注册 ProPrice 开关回调
     */
    private void registerProPriceCallback() {
        if (proPriceHelper != null) {
            proPriceHelper.registerProPriceSwitchCallback(this);
        }
    }

    /**
     * 注销 ProPrice 开关回调
     */
    private void unregisterProPriceCallback() {
        if (proPriceHelper != null) {
            proPriceHelper.unregisterProPriceSwitchCallback(this);
        }
    }

    @Override
    protected void prepareView() {
        super.prepareView();

        // registerProPriceCallback and unregisterProPriceCallback act on this instance.
        proPriceHelper = getApplication().getApplicationComponent().proPriceHelper();

        Bundle arguments = getArguments();
        if (arguments != null) {
            customerInfo = arguments.getString("customer_info");
        }
    }

    @Override
    protected void initContent(View contentView) {
        super.initContent(contentView);
        // Fills the four @BindView fields through CarInsuranceFragment_ViewBinding; every view use
        // below depends on it.
        ButterKnife.bind(this, contentView);
        // Without a context no listeners or adapter are set up, and adapter stays null.
        if (context != null) {
            // Clicks reach this fragment's onClick, which scrolls to the top.
            ivBackTop.setOnClickListener(this);
            ivBackTop.setVisibility(View.GONE);

            // 添加头部广告条
            View headerView = LayoutInflater.from(context).inflate(R.layout.layout_car_insurance_header, lvCarInsurance, false);

            commonBanner = (CommonBannerModuleView) headerView.findViewById(R.id.commonBanner);
            commonBanner.setItemLayoutId(R.layout.item_insure_product_banner);
            commonBanner.setModuleHandler(getHandler());
            // Banner clicks reach handleFragmentMessage through the module handler, and this value
            // matches the case 1 handled there.
            commonBanner.setClickEvent(1);
            commonBanner.setBannerModuleId("CarInsurance");
            commonBanner.setPageIndicatorIds(new int[]{R.drawable.indicator_white_oval_normal, R.drawable
                    .indicator_white_rectangle_selected});
            commonBanner.init(3.75f, 2);
            // Stays hidden until banner data arrives.
            commonBanner.setVisibility(View.GONE);

            sideAdImage = (ImageView) headerView.findViewById(R.id.imv_side_ad);
            // The computed height is written into the layout params before the header joins the
            // list.
            sideAdHeight = WyUiUtitls.adjustHeight(context, 0, 0, 4.8f);
            sideAdImage.getLayoutParams().height = sideAdHeight;
            divider = headerView.findViewById(R.id.view_divide);

            lvCarInsurance.addHeaderView(headerView);

            initPullToRefresh();
            initEmptyView();

            // 处理车险列表滚动加载
            loadMoreContainer.useDefaultFooter();
            // The container calls onLoadMore on this fragment when the list reaches its end.
            loadMoreContainer.setLoadMoreHandler(this);
            loadMoreContainer.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Until the user drags or flings, the threshold follows the last visible
                    // position, i.e. the rows on the first screen. If rows 0 to 6 show at rest,
                    // the threshold is 6 and the button appears once row 7 is the first visible
                    // one.
                    if (!scrolling) {
                        scrollThreshold = lvCarInsurance.getLastVisiblePosition();
                    }

                    // backTopVisible keeps this state for loadFromCache in a later view.
                    if (firstVisibleItem > scrollThreshold) {
                        ivBackTop.setVisibility(View.VISIBLE);
                        backTopVisible = true;
                    } else {
                        ivBackTop.setVisibility(View.GONE);
                        backTopVisible = false;
                    }
                }

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    switch (scrollState) {
                        // Idle leaves scrolling set; only a pull-to-refresh clears it.
                        case SCROLL_STATE_IDLE:
                            break;
                        case SCROLL_STATE_TOUCH_SCROLL:
                            scrolling = true;
                            break;
                        case SCROLL_STATE_FLING:
                            scrolling = true;
                            break;
                    }
                }
            });

            adapter = new CarInsuranceProductAdapter(context, getHandler(), R.layout.item_car_insurance);
            // Initial push-money display follows the current switch state.
            adapter.setShowPushMoney(isProPriceEnabled());
            lvCarInsurance.setAdapter(adapter);
            lvCarInsurance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @Instrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    // addHeaderView makes the list wrap the adapter, so positions count the header
                    // row; the header item is not a BXInsureProduct and is skipped.
                    if (context != null && parent.getAdapter() != null) {
                        Object object = parent.getAdapter().getItem(position);
                        if (object instanceof BXInsureProduct) {
                            // 点击了车险列表项
                            BXInsureProduct product = (BXInsureProduct) object;
                            // position + 1 includes the header row, so the first product logs as
                            // 2.
                            QzqStatsUtils.clickQzqCxList(String.valueOf(product.getId()), position + 1);

                            String url = product.getDetailUrl();
                            // The detail page opens with customerInfo attached.
                            context.startActivity(GeneralWebViewActivity.makeWebViewWithCrmInfo(context, url, customerInfo));
                        }
                    }
                }
            });
        }
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Only what 1, sent by the carousel, is handled.
        switch (msg.what) {
            case 1:
                if (msg.obj != null && msg.obj instanceof BXBanner) {
                    BXBanner banner = (BXBanner) msg.obj;
                    // arg1 carries the clicked banner's position for the stats call.
                    int ad_position = msg.arg1;
                    // 点击了车险广告条
                    QzqStatsUtils.clickQzqCxBanner(String.valueOf(banner.getId()), ad_position);

                    // Banners without a URL are logged but open nothing.
                    if (!TextUtils.isEmpty(banner.getUrl())) {
                        GeneralWebViewActivity.jumpTo(context, banner.getUrl());
                    }
                }
                break;
        }
        // Returns true for every message, handled or not.
        return true;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_trade_car_insurance;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The base class handles the click first, then the back-to-top id is checked.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back_top:
                lvCarInsurance.smoothScrollToPositionFromTop(0, 0);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops price-switch callbacks once the view is gone.
        unregisterProPriceCallback();
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // Not a refresh; for nextPage 1 this shows the loading view.
        requestCarInsuranceData(false, nextPage);
    }

    @Override
    public void onProPriceSwitchChanged(boolean openProPrice, boolean setProPriceText) {
        // The first flag is the update's success; a failed update leaves the adapter unchanged,
        // a successful one shows or hides push money as the second flag says.
        if (openProPrice && adapter != null) {
            adapter.setShowPushMoney(setProPriceText);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The callback is registered before any data loads, so a switch change during loading
        // still reaches the adapter.
        registerProPriceCallback();
        loadFromCache();
    }

    /**
     * Request car insurance data
     *
     * @param refresh 是否刷新
     * @param page    页数
     */
    public void requestCarInsuranceData(final boolean refresh, final int page) {
        if (context != null) {
            // true means a load-more page; false means page 1.
            final boolean hasMorePage = hasMorePage(page);

            // The full loading view appears only for a non-refresh first page; refreshes use the
            // pull header and later pages the footer.
            if (!refresh && !hasMorePage) {
                setLoading(null);
            }

            RxIInsureProductService insuranceApi = new RxIInsureProductService();
            manageRpcCall(insuranceApi.getCarProductListPaged(page),
                    new ErrorHandlingSubscriber<BXInsureProductList>(context) {
                        @Override
                        public void onEnd() {
                            // Closes the pull header once the call ends, whether or not a pull
                            // started it.
                            super.onEnd();
                            if (ptrCarInsurance != null) {
                                ptrCarInsurance.refreshComplete();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A load-more failure shows an error in the footer; a page 1 failure
                            // shows the full error view with retryListener.
                            if (hasMorePage) {
                                if (loadMoreContainer != null) {
                                    loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
                                }
                            } else {
                                setLoadDataError(null, retryListener);
                            }
                        }

                        @Override
                        public void onSucceed(BXInsureProductList result) {
                            // The whole result is cached and the flag set before any check, even
                            // when it is null.
                            MakeMoneyCache.getInstance().setCacheCarBXInsureProductList(result);
                            productListCached = true;

                            setLoadDataSucceed(null);
                            if (result == null) {
                                // Empty later pages keep the rows already shown instead of showing
                                // the no-data view.
                                if (!hasMorePage) {
                                    setNoData(null, null);
                                }
                            } else {
                                List<BXInsureProduct> products = result.getProductList();
                                boolean isEmpty = products == null || products.isEmpty();
                                if (isEmpty) {
                                    if (!hasMorePage) {
                                        setNoData(null, null);
                                    }
                                } else {
                                    if (adapter != null) {
                                        if (!hasMorePage) {
                                            // Page 1 replaces the cached products and later pages
                                            // append, matching the adapter's replace flag below.
                                            MakeMoneyCache.getInstance().addCarBXInsureProduct(products, true);
                                        } else {
                                            MakeMoneyCache.getInstance().addCarBXInsureProduct(products, false);
                                        }

                                        // Page 1 replaces the adapter's rows; later pages append.
                                        adapter.addAllAndNotifyChanged(products, hasMorePage ? false : true);
                                        // E.g. after a first page of 10 and a second of 10,
                                        // nextPage is 21.
                                        nextPage = adapter.getCount() + 1;
                                    }
                                }
                                if (loadMoreContainer != null) {
                                    // isEmpty tells the footer no rows came; isShow from the
                                    // result is passed through.
                                    loadMoreContainer.loadMoreFinish(isEmpty, result.getIsShow());
                                }
                            }
                        }
                    }
            );
        }
    }
}
