/*
 * Shows a list of personal insurance products under a scrolling header that holds a banner
 * carousel, three promotion slots (the left one can show a countdown), category and company
 * filters, and a search entry. The list supports pull-to-refresh and load-more. On view creation,
 * banners, promotions and the last product page are first bound from MakeMoneyCache, and then
 * fresh copies are requested from RxIInsureProductService. The refreshing flag controls paging:
 * requestProducts starts from index 1 and onProductListLoaded replaces the list when it is set,
 * and otherwise they append. Filter choices come back through onActivityResult and are read from
 * the InsuranceCategoryChooseControl and TradeCompanyChooseControl singletons. A changed choice
 * triggers an automatic refresh.
 */
package com.sollevia.wybx.module.trade.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.sales.RxIInsureProductService;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsuranceProductCategory;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductList;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.user.BXPromotionBannerInfo;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.widgets.CountDownView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.manage.InsuranceCategoryChooseControl;
import com.sollevia.wybx.manage.TradeCompanyChooseControl;
import com.sollevia.wybx.module.trade.adapter.InsuranceProductAdapter;
import com.sollevia.wybx.module.trade.activity.PersonalInsuranceSearchActivity;
import com.sollevia.wybx.module.trade.activity.TradeSearchActivity;
import com.sollevia.wybx.module.trade.utils.MakeMoneyCache;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.modules.impl.CommonBannerModuleView;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.BXSalesUserUtils;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.stats.server.QzqStatsUtils;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

import java.util.ArrayList;
import java.util.List;

/**
 * 个险tab界面
 */

public class PersonalInsuranceFragment extends BaseFragment
        implements ProPriceHelper.ProPriceSwitchCallback {
    /**
     * Back-to-top button. It stays hidden until the first visible row passes lastVisiblePosition
     * in onScroll.
     */
    @BindView(R.id.iv_back_top) ImageView ivBackTop;
    LinearLayout promotionTotal; //推广栏布局
    RelativeLayout promotionLeftLayout; //左边大的推广位
    CountDownView countDownView; //倒计时控件，位于左边大的推广位内
    @BindView(R.id.load_more_list_view_container) LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.lv_personal_insurance) ListView lvPersonalInsurance;
    @BindView(R.id.ptr_display) PtrFrameLayout ptrDisplay;

    TextView categoryNameView; //险种名称
    LinearLayout categoryLayout; // 险种布局
    TextView companyNameView; //保险公司名称
    LinearLayout companyLayout; //保险公司布局
    RelativeLayout searchLayout; //搜索布局
    LinearLayout noProductLayout; //没有产品提示

    ImageView promotionLeftImage; //左边的大的推广位图片
    ImageView promotionRightImage1; //头部右边的上面的推广位图片
    ImageView promotionRightImage2; //头部右边的下面的推广位图片

    CommonBannerModuleView<BXBanner> banner; //banner

    /**
     * Threshold for the back-to-top button. It follows the last visible row only while
     * userScrolling is false, so it freezes once the user starts scrolling.
     */
    private int lastVisiblePosition = 1; //最后可见的位置，默认是1

    private InsuranceProductAdapter adapter; //listView的adapter
    private BXInsuranceProductCategory category;
    private BXCompany company;
    private String customerInfo;
    /**
     * Sent with every product request. lastProductAgeId holds the previous value so updateCategory
     * can detect a change of age tag within the same category.
     */
    private long productAgeId; //险种年龄tag id
    private long lastProductAgeId;

    /**
     * When set, the next requestProducts asks from index 1 and onProductListLoaded clears the list
     * before adding. It is cleared at the end of onProductListLoaded, which the error path never
     * reaches.
     */
    private boolean refreshing = false; //是否正在更新
    /**
     * Set after the first successful load. The fields outlive a destroyed view, so onViewCreated
     * reuses the existing products instead of requesting again.
     */
    private boolean productsLoaded = false; //产品是否已经取到
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged. It is never reassigned.
     */
    private final List<BXInsureProduct> products = new ArrayList<>();
    private boolean userScrolling = false; //用户是否正在滚动界面
    /**
     * Remembers whether the back-to-top button was showing, so onViewCreated can restore it when
     * the view is rebuilt.
     */
    private boolean changeShowBackTop = false;
    private ProPriceHelper proPriceHelper;
    private BXInsureProductList productListResult;
    private BXPromotionBannerInfo promotionBannerInfo;
    /**
     * True when a cached promotion was bound in onViewCreated. It is then passed as the cache flag
     * to requestPromotion.
     */
    private boolean promotionLoaded = false; //推广位是否已经加载过
    private boolean hasBanners;
    private List<BXBanner> banners;
    /**
     * Both heights are computed in initContent through WyUiUtitls.adjustHeight, using the ratios
     * 375/140 and 375/100.
     */
    private int promotionHeight;
    private int bannerHeight;

    /**
     * 创建这个fragment的一个实例，并且指定险种和保险公司
     * @param category  险种
     * @param company   保险公司
     */
    public static PersonalInsuranceFragment newInstance(BXInsuranceProductCategory category, BXCompany company, String customerInfo) {
        // The bundle keys must match the ones read back in readArguments.
        PersonalInsuranceFragment instance = new PersonalInsuranceFragment();
        Bundle args = new Bundle();
        args.putSerializable("category", category);
        args.putSerializable("company", company);
        args.putString("customer_info", customerInfo);
        instance.setArguments(args);
        return instance;
    }

    /**
     * No arguments bundle is set, so readArguments leaves category, company and customerInfo null.
     */
    public static PersonalInsuranceFragment newInstance() {
        return new PersonalInsuranceFragment();
    }

    /**
     * 注册ProPriceSwitchCallback
     */
    private void registerProPriceCallback() {
        // The helper is only assigned in prepareView, so the null check covers calls made before
        // that.
        if (proPriceHelper != null) {
            proPriceHelper.registerProPriceSwitchCallback(this);
        }
    }

    /**
     * 取消注册ProPriceSwitchCallback
     */
    private void unregisterProPriceCallback() {
        if (proPriceHelper != null) {
            proPriceHelper.unregisterProPriceSwitchCallback(this);
        }
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        // Arguments must be read first, so the category and company pushed into the choose-control
        // singletons below are the ones passed in, or the defaults.
        readArguments();
        InsuranceCategoryChooseControl.getInstance().setChoseCategory(category);
        InsuranceCategoryChooseControl.getInstance().getCategories(true);
        TradeCompanyChooseControl.getInstance().setChoseCompany(company);
        TradeCompanyChooseControl.getInstance().getCompanies(true);
        // It is fetched here so that isProPriceSwitchOn in initContent and the registration in
        // onViewCreated both see it.
        proPriceHelper = getApplication().getApplicationComponent().proPriceHelper();
    }

    @Override
    protected void initContent(View mainView) {
        super.initContent(mainView);
        // The views must be bound before ivBackTop and the other fields below are used.
        ButterKnife.bind(this, mainView); //绑定View
        ivBackTop.setVisibility(View.GONE);
        ivBackTop.setOnClickListener(this);
        @SuppressLint("InflateParams")
        View headerView = LayoutInflater.from(context).inflate(R.layout.header_view_personal_insurance, null);
        lvPersonalInsurance.addHeaderView(headerView);
        banner = (CommonBannerModuleView) headerView.findViewById(R.id.commonBanner);
        banner.setItemLayoutId(R.layout.item_insure_product_banner);
        // Clicks are routed through the fragment handler. handleFragmentMessage treats message
        // what 1 as a banner click, so keep that case in step with the click event set next.
        banner.setModuleHandler(getHandler());
        banner.setClickEvent(1);
        banner.setBannerModuleId("PersonalInsurance");
        banner.setPageIndicatorIds(new int[]{R.drawable.indicator_white_oval_normal, R.drawable.indicator_white_rectangle_selected});
        // The first value is the same 375/100 ratio, 3.75, that is used for bannerHeight below.
        banner.init(375 / 100f, 2);
        banner.setVisibility(View.GONE);
        bannerHeight = WyUiUtitls.adjustHeight(getContext(), 0, 0, 375 / 100f);
        promotionTotal = (LinearLayout) headerView.findViewById(R.id.ll_promotion_total); //头部整体推广的布局
        promotionLeftLayout = (RelativeLayout) headerView.findViewById(R.id.rl_promotion_left); //头部左边的推广布局
        countDownView = (CountDownView) headerView.findViewById(R.id.count_down_view); //倒计时控件
        promotionLeftImage = (ImageView) headerView.findViewById(R.id.iv_promotion_left); //左边的推广位图片
        promotionRightImage1 = (ImageView) headerView.findViewById(R.id.iv_promotion_right_1); //右上角的推广位图片
        promotionRightImage2 = (ImageView) headerView.findViewById(R.id.iv_promotion_right_2); //右下角的推广位图片
        // The promotion row height comes from the ratio 375/140, about 2.68. The left slot width
        // is then derived from that height with the ratio 167/140, about 1.19.
        promotionHeight = WyUiUtitls.adjustHeight(context, 0, 0, 375 / 140f);
        int promotionLeftWidth = WyUiUtitls.adjustWidth4specificHeight(promotionHeight, 167 / 140f);
        promotionTotal.getLayoutParams().height = promotionHeight;
        promotionLeftLayout.getLayoutParams().width = promotionLeftWidth;

        // Places the countdown at 45/350 of the row height. For example, a 280 px row gives 280 ×
        // 0.1286 = 36 px of top margin.
        int topMargin = (int) (promotionHeight * (45 / 350f)); //定位倒计时控件的位置，距离上边为45/350
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) countDownView.getLayoutParams();
        params.topMargin = topMargin;

        categoryNameView = (TextView)headerView.findViewById(R.id.tv_insurance_type_name); //险种名称
        categoryLayout = (LinearLayout) headerView.findViewById(R.id.ll_insurance_type); //险种布局
        companyNameView = (TextView)headerView.findViewById(R.id.tv_insurance_company_name); //保险公司名称
        companyLayout = (LinearLayout) headerView.findViewById(R.id.ll_insurance_company); //保险公司布局
        searchLayout = (RelativeLayout) headerView.findViewById(R.id.layout_search); //搜索布局

        noProductLayout = (LinearLayout)headerView.findViewById(R.id.ll_no_product); //没有产品布局
        // Hidden until a load ends with an empty product list.
        noProductLayout.setVisibility(View.GONE);

        adapter = new InsuranceProductAdapter(context, getHandler(), R.layout.trade_item_insurance, products);
        // The adapter's initial push-money display follows the price switch, which is true when no
        // helper exists.
        adapter.setShowPushMoney(isProPriceSwitchOn());
        lvPersonalInsurance.setAdapter(adapter);
        lvPersonalInsurance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (context != null) {
                    // List positions include the header rows. With one header, a tap on position 3
                    // maps to product index 2. Negative results (the header) and results past the
                    // end (the footer) are dropped by the next check.
                    position = position - lvPersonalInsurance.getHeaderViewsCount();
                    if (position < 0 || position > products.size() - 1) return;
                    BXInsureProduct product = adapter.getItem(position);
                    if (product != null) {
                        String detailUrl = product.getDetailUrl();
                        if (!TextUtils.isEmpty(detailUrl)) {
                            // The click is recorded with the adjusted index before the detail page
                            // opens with the customer info attached.
                            QzqStatsUtils.clickQzqGxList(String.valueOf(product.getId()), position);
                            context.startActivity(GeneralWebViewActivity.makeWebViewWithCrmInfo(context, detailUrl, customerInfo));
                        }
                    }
                }
            }
        });
        loadMoreListViewContainer.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Both fling and touch scrolling mark the user as scrolling. The idle state is
                // ignored, so the flag is only cleared when a refresh runs.
                switch (scrollState) {
                    case SCROLL_STATE_FLING:
                        userScrolling = true;
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        userScrolling = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: if row 5 was the last visible row when scrolling began, the button
                // appears once firstVisibleItem reaches 6, and hides again when the user scrolls
                // back.
                if (!userScrolling) lastVisiblePosition = lvPersonalInsurance.getLastVisiblePosition();
                if (firstVisibleItem > lastVisiblePosition) {
                    ivBackTop.setVisibility(View.VISIBLE);
                    changeShowBackTop = true;
                } else {
                    ivBackTop.setVisibility(View.GONE);
                    changeShowBackTop = false;
                }
            }
        });


        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, com.blankj.utilcode.util.SizeUtils.dp2px(10), 0, com.blankj.utilcode.util.SizeUtils.dp2px(10));
        // The pull header closes over 1000 ms. It is registered both as the header view and as a
        // UI handler so it receives pull state changes.
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View contentView, View headerView) {
                // Blocks pull-to-refresh while the banner is being touched, so swiping the
                // carousel does not start a refresh.
                if (banner != null && banner.isTouching()) return false;
                return PtrContentChecker.checkContentCanBePulledDown(ptrFrameLayout, lvPersonalInsurance, headerView);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // The work is delayed by 500 ms. Setting refreshing makes requestProducts start
                // from index 1 and the result replace the list. Clearing userScrolling lets
                // lastVisiblePosition track again.
                ptrDisplay.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        userScrolling = false;
                        refreshing = true;
                        requestProducts();
                        requestBanners();
                        requestPromotion(false);
                    }
                }, 500);
            }
        });

        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                LogUtils.e(TAG, "load more");
                // refreshing is normally false here, so the product request starts at
                // products.size() + 1 and appends. Banners and promotions are reloaded as well.
                requestProducts();
                requestBanners();
                requestPromotion(false);
            }
        });
        categoryLayout.setOnClickListener(this);
        companyLayout.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Every message is reported as handled, including any what other than 1.
        switch (msg.what) {
            case 1: //banner点击
                if (msg.obj != null && msg.obj instanceof BXBanner) {
                    BXBanner banner = (BXBanner) msg.obj;
                    // arg1 carries the clicked banner's position, which is sent with the click
                    // statistics.
                    int position = msg.arg1;
                    QzqStatsUtils.clickQzqGxBanner(String.valueOf(banner.getId()), position);
                    String bannerUrl = banner.getUrl();
                    if (!TextUtils.isEmpty(bannerUrl)) {
                        GeneralWebViewActivity.jumpTo(context, bannerUrl);
                    }
                }
                break;
        }
        return true;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_trade_personal_insurance;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_top: //返回顶部事件
                // Scrolls back to the first row, which is the header.
                lvPersonalInsurance.smoothScrollToPositionFromTop(0, 0);
                break;
            case R.id.ll_insurance_type: //保险类型布局事件
                QzqStatsUtils.clickQzqGxSx("xz");
                // Type 1 opens the category picker and type 2 the company picker. onActivityResult
                // reads the choice back under request code 10000 using the extra_type extra.
                PersonalInsuranceSearchActivity.jumpTo(this, 1);
                break;
            case R.id.ll_insurance_company: //保险公司布局事件
                QzqStatsUtils.clickQzqGxSx("gs");
                PersonalInsuranceSearchActivity.jumpTo(this, 2);
                break;
            case R.id.layout_search: //搜索布局事件
                TradeSearchActivity.jumpTo(context);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 10000 is handled. A missing extra_type defaults to
        // 1, the category branch, and any other type is handled as a company choice.
        if (resultCode == Activity.RESULT_OK && 10000 == requestCode) {
            int type = data.getIntExtra("extra_type", 1);
            if (1 == type) {
                // The old age id must be saved before the new one is read, because updateCategory
                // compares the two to decide whether to refresh.
                lastProductAgeId = productAgeId;
                productAgeId = InsuranceCategoryChooseControl.getInstance().getChooseAgeId();
                BXInsuranceProductCategory category = InsuranceCategoryChooseControl.getInstance().getChoseCategory();
                boolean isAll = false;
                if (category != null) {
                    isAll = isAllCategory(category);
                    updateCategory(category);
                }
                // isAll stays false when the singleton holds no category, which shows the blue
                // arrow.
                setArrowState(isAll, categoryNameView);
            } else {
                BXCompany company = TradeCompanyChooseControl.getInstance().getChoseCompany();
                boolean isAll = false;
                if (company != null) {
                    isAll = isAllCompany(company);
                    updateCompany(company);
                }
                setArrowState(isAll, companyNameView);
            }
        }
    }

    /**
     * 更新保险公司
     * @param company
     */
    private void updateCompany(BXCompany company) {
        // Companies are compared by id. On a change, the company is stored, refreshing is set, the
        // list scrolls to the top and autoRefresh runs the pull-refresh path. When the id is the
        // same, nothing is reloaded, but the name is still redrawn.
        if (company == null) {
            refreshing |= false;
        } else {
            if (this.company == null || !this.company.getId().equals(company.getId())) {
                this.company = company;
                refreshing |= true;
                lvPersonalInsurance.smoothScrollToPositionFromTop(0,0);
                ptrDisplay.autoRefresh();
            } else {
                refreshing |= false;
            }
            showCompanyName(this.company);
        }
    }

    /**
     * 更新保险类型
     * @param category
     */
    private void updateCategory(BXInsuranceProductCategory category) {
        if (category == null) {
            refreshing |= false;
        } else {
            // Refreshes when there is no current category, the id differs, or the id is the same
            // but the age tag changed. For example, keeping the same category while the age id
            // goes from 0 to 3 triggers a reload.
            if (this.category == null || !this.category.getCategoryId().equals(category.getCategoryId()) ||
                    (this.category.getCategoryId().equals(category.getCategoryId()) && productAgeId != lastProductAgeId)) {
                this.category = category;
                refreshing |= true;
                lvPersonalInsurance.smoothScrollToPositionFromTop(0,0);
                ptrDisplay.autoRefresh();
            } else {
                refreshing |= false;
            }
            showCategoryName(this.category);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so each view lifetime registers the
        // callback once.
        unregisterProPriceCallback();
    }

    @Override
    public void onProPriceSwitchChanged(boolean switchOn, boolean showPushMoney) {
        // Only acts when the switch is on. When it is off, the adapter keeps its current
        // push-money setting.
        if (switchOn && adapter != null) {
            adapter.setShowPushMoney(showPushMoney);
            adapter.notifyDataSetChanged();
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerProPriceCallback();
        setupEmptyLayout();
        refreshFilterViews();

        // Cached banners are shown at once so the header is not empty. requestBanners then
        // replaces them with fresh data.
        banners = MakeMoneyCache.getInstance().getCacheBxBanners();
        if (banners != null && !banners.isEmpty()) {
            banner.setVisibility(View.VISIBLE);
            banner.bindData(banners);
            hasBanners = true;
        }
        //获取banner
        requestBanners();
        //获取推广位
        promotionBannerInfo = MakeMoneyCache.getInstance().getCacheBXPromotionBannerInfo();
        if (promotionBannerInfo != null) {
            promotionLoaded = true;
            bindPromotionInfo(promotionBannerInfo);
        }
        // When a cached promotion was bound, the response takes bindPromotion's cache branch,
        // which refreshes only the left slot and its countdown.
        requestPromotion(promotionLoaded);

        // On a rebuilt view with products already loaded, the list is not requested again. The
        // back-to-top button, the load-more footer state and the empty hint are restored instead.
        if (!productsLoaded) {
            requestProducts();
        } else {
            if (changeShowBackTop) ivBackTop.setVisibility(View.VISIBLE);
            if (loadMoreListViewContainer != null) {
                productListResult = MakeMoneyCache.getInstance().getCacheBXInsureProductList();
                if (productListResult != null) {
                    // The footer state is restored from the cached page's isShow. A missing cache
                    // falls back to true.
                    loadMoreListViewContainer.loadMoreFinish(false, productListResult.getIsShow());
                } else {
                    loadMoreListViewContainer.loadMoreFinish(false, true);
                }
            }
            if (products == null || products.size() == 0) {
                noProductLayout.setVisibility(View.VISIBLE);
                loadMoreListViewContainer.setFooterVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds a cached promotion. The left slot click records statistics with position 1, or the
     * default image is shown with no click handler. The countdown is not touched here.
     */
    private void bindPromotionInfo(BXPromotionBannerInfo bxPromotionBannerInfo) {
        if (bxPromotionBannerInfo.getPromotion1() != null) {
            WYImageLoader.getInstance().display(context, bxPromotionBannerInfo.getPromotion1().getImageUrl(), promotionLeftImage, WYImageOptions.BIG_IMAGE);
            final String url = bxPromotionBannerInfo.getPromotion1().getUrl();
            final String id = String.valueOf(bxPromotionBannerInfo.getPromotion1().getId());
            promotionLeftLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QzqStatsUtils.clickQzqGxActivity(id, 1);
                    if (!TextUtils.isEmpty(url)) {
                        GeneralWebViewActivity.jumpTo(context, url);
                    }
                }
            });
        } else {
            promotionLeftImage.setImageResource(R.mipmap.default_main_promotion_left);
            promotionLeftLayout.setOnClickListener(null);
        }

        bindPromotionRight1(bxPromotionBannerInfo.getPromotion2());
        bindPromotionRight2(bxPromotionBannerInfo.getPromotion3());
    }


    /**
     * Always makes the promotion row visible. A null result resets all three slots to defaults and
     * hides the countdown. With cache true, only the left image, link and countdown are updated,
     * and the right slots keep their cached binding. With cache false, all three slots go through
     * their binders.
     */
    void bindPromotion(BXPromotionBannerInfo bxPromotionBannerInfo, boolean cache) {
        promotionTotal.setVisibility(View.VISIBLE);
        if (bxPromotionBannerInfo == null) {
            bindPromotionLeft(null);
            bindPromotionRight1(null);
            bindPromotionRight2(null);
        } else {
            if (cache) {
                if (bxPromotionBannerInfo.getPromotion1() != null) {
                    // The countdown is only started when remainSec is present. Otherwise it keeps
                    // whatever state it already had.
                    if (bxPromotionBannerInfo.getPromotion1().getRemainSec() != null) {
                        countDownView.setVisibility(View.VISIBLE);
                        countDownView.setTime(bxPromotionBannerInfo.getPromotion1().getRemainSec());
                    }
                    WYImageLoader.getInstance().display(context, bxPromotionBannerInfo.getPromotion1().getImageUrl(), promotionLeftImage, WYImageOptions.BIG_IMAGE);
                    final String url = bxPromotionBannerInfo.getPromotion1().getUrl();
                    promotionLeftLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(url)) {
                                GeneralWebViewActivity.jumpTo(context, url);
                            }
                        }
                    });
                }
            } else {
                bindPromotionLeft(bxPromotionBannerInfo.getPromotion1());
                bindPromotionRight1(bxPromotionBannerInfo.getPromotion2());
                bindPromotionRight2(bxPromotionBannerInfo.getPromotion3());
            }
        }
    }

    /**
     * hashCode of the left banner that last set the countdown. When an equal banner is bound again
     * by a refresh or load-more, the running countdown is not restarted.
     */
    private int bannerHash;

    private void bindPromotionLeft(final BXBanner bxPromotionBanner) {
        // With no banner, the slot falls back to the default image, loses its click handler, and
        // the countdown is cancelled and hidden.
        if (bxPromotionBanner == null) {
            promotionLeftImage.setImageResource(R.mipmap.default_main_promotion_left);
            promotionLeftLayout.setOnClickListener(null);
            countDownView.cancel();
            countDownView.setVisibility(View.GONE);
        } else {
            WYImageLoader.getInstance().display(context, bxPromotionBanner.getImageUrl(), promotionLeftImage, WYImageOptions.BIG_IMAGE);
            final String url = bxPromotionBanner.getUrl();
            promotionLeftLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(url)) {
                        GeneralWebViewActivity.jumpTo(context, url);
                    }
                }
            });

            if (bannerHash != bxPromotionBanner.hashCode()) {
                // A banner without remainSec hides and cancels the countdown. Otherwise the
                // countdown restarts with the new remaining seconds.
                if (bxPromotionBanner.getRemainSec() == null) {
                    countDownView.setVisibility(View.GONE);
                    countDownView.cancel();
                } else {
                    countDownView.setVisibility(View.VISIBLE);
                    countDownView.setTime(bxPromotionBanner.getRemainSec());
                }
                bannerHash = bxPromotionBanner.hashCode();
            }
        }
    }

    private void bindPromotionRight1(final BXBanner bxPromotionBanner) {
        if (bxPromotionBanner == null) {
            promotionRightImage1.setImageResource(R.mipmap.default_main_promotion_right_1);
            promotionRightImage1.setOnClickListener(null);
        } else {
            WYImageLoader.getInstance().display(context, bxPromotionBanner.getImageUrl(), promotionRightImage1, WYImageOptions.BIG_IMAGE);
            final String url = bxPromotionBanner.getUrl();
            final String id = String.valueOf(bxPromotionBanner.getId());
            promotionRightImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Statistics position 2 identifies the upper right slot. The lower right slot
                    // uses 3 and the left slot uses 1.
                    QzqStatsUtils.clickQzqGxActivity(id, 2);
                    if (!TextUtils.isEmpty(url)) {
                        GeneralWebViewActivity.jumpTo(context, url);
                    }
                }
            });
        }
    }

    private void bindPromotionRight2(final BXBanner bxPromotionBanner) {
        if (bxPromotionBanner == null) {
            promotionRightImage2.setImageResource(R.mipmap.default_trade_promotion_right_2);
            promotionRightImage2.setOnClickListener(null);
        } else {
            WYImageLoader.getInstance().display(context, bxPromotionBanner.getImageUrl(), promotionRightImage2, WYImageOptions.BIG_IMAGE);
            final String url = bxPromotionBanner.getUrl();
            final String id = String.valueOf(bxPromotionBanner.getId());
            promotionRightImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QzqStatsUtils.clickQzqGxActivity(id, 3);
                    if (!TextUtils.isEmpty(url)) {
                        GeneralWebViewActivity.jumpTo(context, url);
                    }
                }
            });
        }
    }

    /**
     * 是否是全部公司
     * @param company   公司对象
     */
    private boolean isAllCompany(BXCompany company) {
        // Counts as "all" when the company is null, its id is 0, or its name equals the localized
        // "all" label. A null id is still accepted if the name matches.
        return company == null || (company.getId() != null && company.getId().longValue() == 0) ||
                TextUtils.equals(company.getName(), getString(R.string.trade_personal_filter_all));
    }

    /**
     * 是否是全部险种
     * @param category  险种对象
     */
    private boolean isAllCategory(BXInsuranceProductCategory category) {
        // Same rule as isAllCompany, applied to the category id and name.
        return category == null || (category.getCategoryId() != null && category.getCategoryId().longValue() == 0) ||
                TextUtils.equals(category.getName(), getString(R.string.trade_personal_filter_all));
    }

    /**
     * 初始化空提示布局
     */
    private void setupEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        // The empty layout may be absent, so the no-data text and image are only set when it
        // exists.
        if (emptyLayout != null)
            emptyLayout.setNoDataResIds(R.string.trade_personal_insurance_empty, R.mipmap.trade_no_insurance_product);
    }

    /**
     * 刷新筛选条件文本输入框上的内容
     */
    private void refreshFilterViews() {
        // Draws the current filter names and arrow colours from the fields read in readArguments.
        showCategoryName(category);
        showCompanyName(company);
        setArrowState(isAllCategory(category), categoryNameView);
        setArrowState(isAllCompany(company), companyNameView);
    }

    /**
     * 读取参数
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        // Without a bundle, all three fields stay null. With a bundle, a missing category or
        // company is replaced by its default, while customerInfo may remain null.
        if (bundle != null) {
            category = (BXInsuranceProductCategory) bundle.getSerializable("category");
            if (category == null) {
                category = InsuranceCategoryChooseControl.getDefaultCategory();
            }
            company = (BXCompany) bundle.getSerializable("company");
            if (company == null) {
                company = TradeCompanyChooseControl.getDefaultCompany();
            }
            customerInfo = bundle.getString("customer_info");
        }
    }

    /**
     * 请求banner
     */
    private void requestBanners() {
        // Skips the request when the fragment has no context.
        if (context != null) {
            manageRpcCall(new RxIInsureProductService().getInsureBanner(BXSalesUserUtils.getCompanyId(), BXSalesUserUtils.getCityCode()), new ErrorHandlingSubscriber<List<BXBanner>>(context) {
                @Override
                public void onSucceed(List<BXBanner> bxInsureProductBanners) {
                    // The result is cached even when it is null or empty, so a rebuilt view also
                    // hides the banner.
                    MakeMoneyCache.getInstance().setCacheBxBanners(bxInsureProductBanners);
                    if (bxInsureProductBanners == null || bxInsureProductBanners.isEmpty()) {
                        banner.setVisibility(View.GONE);
                        hasBanners = false;
                    } else {
                        banner.setVisibility(View.VISIBLE);
                        banner.bindData(bxInsureProductBanners);
                        hasBanners = true;
                    }
                }
            });
        }
    }

    private void requestPromotion(final boolean cache) {
        if (context != null) {
            manageRpcCall(new RxIInsureProductService().getInsurePromotion(), new ErrorHandlingSubscriber<BXPromotionBannerInfo>(context) {
                @Override
                public void onSucceed(BXPromotionBannerInfo promotionBannerInfo) {
                    // The response is cached first, so the next view creation binds it from cache.
                    MakeMoneyCache.getInstance().setCacheBXPromotionBannerInfo(promotionBannerInfo);
                    bindPromotion(promotionBannerInfo, cache);
                }
            });
        }
    }

    /**
     * 请求产品列表
     */
    private void requestProducts() {
        if (context != null) {
            BXInsureProductReqParam param = new BXInsureProductReqParam();
            // A null filter is sent as 0. The category id is sent as a string.
            param.setSelectCompanyId(company != null ? company.getId().longValue() : 0);
            param.setInsuranceCategory(String.valueOf(category != null ? category.getCategoryId() : 0));
            param.setSearchKey(null);
            param.setProductAgeId(productAgeId);
            // The start index is 1-based. A refresh asks from 1, and with 20 products loaded a
            // load-more asks from 21.
            param.setStartIndex(refreshing ? 1 : products.size() + 1);

            manageRpcCall(new RxIInsureProductService().getProductListByCondition(param), new ErrorHandlingSubscriber<BXInsureProductList>(context) {
                @Override
                public void onEnd() {
                    super.onEnd();
                    // Collapses the pull-to-refresh header once the call ends.
                    ptrDisplay.refreshComplete();
                }

                @Override
                public void onSucceed(BXInsureProductList bxInsureProductList) {
                    LogUtils.e(TAG, "on success");
                    // Caches the page, clears any error state, merges the items, and only then
                    // marks products as loaded.
                    MakeMoneyCache.getInstance().setCacheBXInsureProductList(bxInsureProductList);
                    setLoadDataSucceed(null);
                    onProductListLoaded(bxInsureProductList);
                    productsLoaded = true;
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Shows the error state with a retry that reloads banners, promotions and
                    // products.
                    setLoadDataError(null, retryListener);
                }

                @Override
                public void onVerifyError() {
                    LogUtils.e(TAG, "on verify error");
                    super.onVerifyError();
                }

                @Override
                public void onHttpError(RpcHttpError httpError) {
                    LogUtils.e(TAG, "on http error");
                    super.onHttpError(httpError);
                }

                @Override
                public void onApiError(RpcApiError error) {
                    LogUtils.e(TAG, "on api error");
                    super.onApiError(error);
                    // API errors also show a network error toast after the base handling.
                    showToast2(getString(R.string.network_error));
                }
            });
        }
    }

    /**
     * 列表加载完成
     * @param bxInsureProductList
     */
    private void onProductListLoaded(BXInsureProductList bxInsureProductList) {
        // A null page ends load-more with the empty flag and leaves the current products
        // untouched. refreshing is still cleared below.
        if (bxInsureProductList == null) {
            LogUtils.e(TAG, "product list is null");
            loadMoreListViewContainer.loadMoreFinish(true, false);
        } else {
            final List<BXInsureProduct> list = bxInsureProductList.getProductList();
            // Clearing only while refreshing is what makes a refresh replace the list and a
            // load-more append to it.
            if (refreshing) products.clear();
            if (list != null) {
                LogUtils.e(TAG, "list size is " + list.size());
                products.addAll(list);
                // The seal is shown only when both filters are "all" by id 0 or null. A match on
                // the "all" name alone does not count here.
                if ((category == null || category.getCategoryId() == 0) && (company == null || company.getId() == 0)) {
                    adapter.setShowSeal(true);
                } else {
                    adapter.setShowSeal(false);
                }
                adapter.setShowPushMoney(isProPriceSwitchOn());
                adapter.notifyDataSetChanged();
            }
            // The first argument is true when this page brought no items. The second comes from
            // the server's isShow flag.
            loadMoreListViewContainer.loadMoreFinish(list == null || list.size() == 0, bxInsureProductList.getIsShow());
            // An empty list shows the no-product hint inside the header and hides the footer. Any
            // products restore the footer.
            if (products.size() == 0) {
                noProductLayout.setVisibility(View.VISIBLE);
                loadMoreListViewContainer.setFooterVisibility(View.GONE);
            } else {
                noProductLayout.setVisibility(View.GONE);
                loadMoreListViewContainer.setFooterVisibility(View.VISIBLE);
            }
        }
        refreshing = false;
    }

    /**
     * 显示公司名称
     * @param company
     */
    private void showCompanyName(BXCompany company) {
        String name;
        // An id of 0 means no specific company, so the generic company label is shown in place of
        // a name.
        if (company == null || company.getId() == 0) {
            name = getResources().getString(R.string.trade_personal_insurance_company);
        } else {
            name = company.getName();
        }
        if (companyNameView != null) companyNameView.setText(name);
    }

    /**
     * 显示分类名称
     * @param category  分类对象
     */
    private void showCategoryName(BXInsuranceProductCategory category) {
        String name;
        // An id of 0 shows the generic category label.
        if (category == null || category.getCategoryId() == 0) {
            name = getResources().getString(R.string.trade_personal_insurance_type);
        } else {
            name = category.getName();
        }
        if (categoryNameView != null) categoryNameView.setText(name);
    }
    /**
     * Used by setLoadDataError. It repeats the full load of banners, promotions and products.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            requestBanners();
            requestPromotion(false);
            requestProducts();
        }
    };

    private void setArrowState(boolean isAll, TextView textView) {
        // Filter views can be null before initContent binds them.
        if (textView == null) return;
        Drawable drawable;
        if (isAll) {
            textView.setTextColor(getResources().getColor(R.color.text_black));
            drawable = getResources().getDrawable(R.mipmap.triangle_down_grey);
            // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to its
            // intrinsic minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            textView.setTextColor(getResources().getColor(R.color.text_blue));
            drawable = getResources().getDrawable(R.mipmap.triangle_down_blue);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * 获取推广费开关状态
     * @return 没有ProPriceHelper时默认返回true
     */
    private boolean isProPriceSwitchOn() {
        // Falls back to true when no helper is available, which shows push money by default.
        return proPriceHelper != null ? proPriceHelper.getProPriceSwitchStatus() : true;
    }

}
