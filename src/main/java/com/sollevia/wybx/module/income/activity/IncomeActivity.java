/*
 * Shows a sales user's income screen: a pager of one or two account tabs with settled and
 * withdrawable amounts, plus lists of sold and recommended insurance products. Setup runs through
 * the base activity's hooks: initVariable creates the lists and registers for sales-user changes,
 * initView wires the tab navigator, pager and product lists, and initData starts loading. loadData
 * sends two separate RPC requests. The account overview decides whether a broker tab exists,
 * rebuilds the pager fragments and picks the starting tab, while the product request fills the two
 * lists. currentTabIndex, set on page changes, is passed to the settlement and withdraw screens,
 * and a sales-user change reloads everything.
 */
package com.sollevia.wybx.module.income.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXSelledInsureProductList;
import com.sollevia.bxs.model.sales.BXUserAccount;
import com.sollevia.bxs.model.sales.BXUserAccountOverview;
import com.sollevia.bxs.model.sales.BXUserAccountType;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.main.adapter.InsuranceProductRvAdapter;
import com.sollevia.util.StringUtils;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.income.adapter.IncomePagerAdapter;
import com.sollevia.wybx.module.income.fragment.IncomePagerFragment;
import com.sollevia.wybx.module.income.settlement.SettlementActivity;
import com.sollevia.wybx.module.me.activity.CanWithDrawActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益Activity
 */

public class IncomeActivity extends BaseActivity implements HasComponent<ActivityComponent>, BxSalesUserManager.OnBxSalesUserChangedListener {

    /**
     * Holds this activity once initVariable runs; the item-click lambdas in initView ignore clicks
     * while it is still null.
     */
    private Context context;
    private CommonNavigator navigator;
    /**
     * Backs the navigator adapter's count and titles. It holds two entries when a broker account
     * exists and none otherwise, and each change needs navigator.notifyDataSetChanged to show.
     */
    private List<String> tabTitles;
    private IncomePagerAdapter pagerAdapter;
    /**
     * Pager pages, rebuilt on each successful overview load: the broker page at index 0 when a
     * broker account exists, then the user-account page.
     */
    List<Fragment> fragments;
    private InsuranceProductRvAdapter productAdapter;
    private InsuranceProductRvAdapter recommendAdapter;
    /**
     * Latest accounts from the overview response, kept so a tab switch can show amounts again
     * without a reload; either may be null.
     */
    private BXUserAccount brokerAccount;
    private BXUserAccount userAccount;
    /**
     * Pager position of the selected tab, passed to the settlement and withdraw screens; only
     * onPageSelected changes it.
     */
    private int currentTabIndex;
    private ProPriceHelper proPriceHelper;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.if_settlement)
    IconFont ifSettlement;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.if_help)
    IconFont ifHelp;
    @BindView(R.id.ll_settlement)
    LinearLayout llSettlement;
    @BindView(R.id.if_withdraw)
    IconFont ifWithdraw;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.ll_withdraw)
    LinearLayout llWithdraw;
    @BindView(R.id.tv_list_title)
    TextView tvListTitle;
    @BindView(R.id.lv_products)
    RecyclerView lvProducts;
    @BindView(R.id.ll_saled_products)
    LinearLayout llSaledProducts;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.income_empty_layout)
    EmptyLayout incomeEmptyLayout;
    @BindView(R.id.tv_recommend_title)
    TextView tvRecommendTitle;
    @BindView(R.id.lv_recommend_products)
    RecyclerView lvRecommendProducts;
    @BindView(R.id.ll_recommend_products)
    LinearLayout llRecommendProducts;
    @BindView(R.id.ll_settlement_withdraw)
    LinearLayout llSettlementWithDraw;
    @BindView(R.id.indicator_tab_control)
    WYIndicator wyIndicator;

    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, IncomeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income;
    }

    @Override
    public void initData() {
        // Shows the loading state on emptyLayout before the requests start; the overview request's
        // success and error handlers replace it.
        setLoading(emptyLayout);
        loadData();
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        context = this;
        // Registered here and unregistered in onDestroy, so onBxSalesUserInfoChanged reloads data
        // only while the activity is alive.
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(this);
        // initView null-checks this helper before each use.
        proPriceHelper = getActivityComponent().bxsProPriceHelper();
    }

    @Override
    public void initView() {
        // A navigator kept from an earlier initView call is reused. It is first removed from its
        // old parent because an Android view can have only one parent, and it is set on the
        // indicator again right after.
        if (navigator == null) {
            initTabNavigator();
        } else {
            ViewGroup viewGroup = ((ViewGroup) navigator.getParent());
            if (viewGroup != null) {
                viewGroup.removeAllViews();
            }
        }
        wyIndicator.setNavigator(navigator);
        IndicatorHelper.bind(wyIndicator, viewpager);
        // The help icon shows only when the price helper exists and reports the entrance as
        // enabled.
        boolean showPushMoney = proPriceHelper != null && proPriceHelper.isShowProPriceEntrance();
        ifHelp.setVisibility(showPushMoney ? View.VISIBLE : View.GONE);
        incomeEmptyLayout.setNoDataResIds(R.string.no_income_str, R.mipmap.icon_empty_view_no_data_common);
        // The adapter starts with no fragments; loadAccountOverview supplies them through
        // setFragments.
        pagerAdapter = new IncomePagerAdapter(getSupportFragmentManager(), null);
        viewpager.setAdapter(pagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On moving to page 1, clearCircle is called on fragments.get(0). Page 1 exists
                // only when two tabs exist, and then index 0 holds the broker page.
                currentTabIndex = position;
                if (position == 1) {
                    Fragment fragment = fragments.get(0);
                    if (fragment != null) {
                        ((IncomePagerFragment) fragment).clearCircle();
                    }
                }
                // Page 0 shows broker amounts and any other page shows user amounts; a null
                // account is skipped, so the previous figures stay. Each selection also records a
                // tab click event with a per-tab label and number.
                if (position == 0) {
                    if (brokerAccount != null) {
                        showAccountAmounts(brokerAccount);
                    }
                    BxsStatsUtils.recordClickEvent(TAG, "tab", "yj", 1);
                } else {
                    if (userAccount != null) {
                        showAccountAmounts(userAccount);
                    }
                    BxsStatsUtils.recordClickEvent(TAG, "tab", "tgsr", 2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //是否显示推工价
        boolean push = proPriceHelper != null && proPriceHelper.getProPriceSwitchStatus();
        productAdapter = new InsuranceProductRvAdapter(this, R.layout.trade_item_insurance, getHandler());
        productAdapter.setShowPushMoney(push);
        recommendAdapter = new InsuranceProductRvAdapter(this, R.layout.trade_item_insurance, getHandler());
        recommendAdapter.setShowPushMoney(push);
        lvRecommendProducts.setLayoutManager(new LinearLayoutManager(context));
        lvRecommendProducts.setNestedScrollingEnabled(false);
        lvRecommendProducts.setAdapter(recommendAdapter);
        lvProducts.setLayoutManager(new LinearLayoutManager(context));
        lvProducts.setNestedScrollingEnabled(false);
        lvProducts.setAdapter(productAdapter);
        // Each list's click goes to its own handler because each handler reads from its own
        // adapter's list.
        recommendAdapter.setOnItemClickListener((view, position) -> {
            if (context == null) return;
            onRecommendItemClick(view, position);
        });
        productAdapter.setOnItemClickListener((view, position) -> {
            if (context == null) return;
            onProductItemClick(view, position);
        });
        //设置监听
        llSettlement.setOnClickListener(this);
        llWithdraw.setOnClickListener(this);
        ifHelp.setOnClickListener(this);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, IncomeActivity.this::onBackClick);
        setCenterTitle(R.string.title_bar_center_income);
        // The right title action opens the income list through openIncomeList.
        setRightTitle(R.string.title_bar_right_detail, false, this::openIncomeList);
        return true;
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    public void onBxSalesUserInfoChanged(BXSalesUser bxSalesUser) {
        // Reloads both the account overview and the product lists; the loading state is not set
        // again here.
        loadData();
    }

    @Override
    public void onClick(View v) {
        // Only the settlement and withdraw cases build an intent and reach startActivity. The help
        // case opens its page through the scheme jump and returns, and unknown ids return with
        // intent still null.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ll_settlement:
                // Both target screens receive currentTabIndex so they open for the tab being
                // viewed, e.g. 1 for the user-account tab when a broker tab also exists.
                intent = SettlementActivity.makeIntent(context, currentTabIndex);
                break;
            case R.id.ll_withdraw:
                BxsStatsUtils.recordClickEvent(TAG, "ktx");
                intent = CanWithDrawActivity.makeIntent(context, currentTabIndex);
                break;
            case R.id.if_help:
                BxsStatsUtils.recordClickEvent(TAG, "sm_jsz");
                BxsScheme.bxsSchemeJump(context, "https://app.sales-platform.example/view/custom-service/faq-detail.html?uuid=settlementInfo");
                return;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(this);
    }

    /**
     * 加载信息
     */
    private void loadData() {
        // Each request has its own subscriber and updates only its own views.
        loadAccountOverview();
        loadSelledProducts();
    }

    /**
     * 打开账单列表
     */
    private void openIncomeList(View v) {
        BxsStatsUtils.recordClickEvent(TAG, "mx");
        IncomeListActivity.jumpTo(IncomeActivity.this);
    }

    /**
     * 加载账户信息
     */
    private void loadAccountOverview() {
        // Hidden until a non-null overview arrives, so amounts are not shown while loading or
        // after an error.
        llSettlementWithDraw.setVisibility(View.GONE);
        manageRpcCall(new AccountService().getUserAccountInfo(), new ErrorHandlingSubscriber<BXUserAccountOverview>() {
            @Override
            public void onSucceed(BXUserAccountOverview response) {
                //设置错误提示显示
                if (response == null) {
                    // A null response hides the loading layout and shows the income empty layout
                    // with error type 2 in place of the account content.
                    emptyLayout.setVisibility(View.GONE);
                    incomeEmptyLayout.setVisibility(View.VISIBLE);
                    incomeEmptyLayout.setErrorType(2);
                    llSettlementWithDraw.setVisibility(View.GONE);
                    return;
                }
                //当前tab 位置
                int currentTab = 0;
                setLoadDataSucceed(emptyLayout);
                incomeEmptyLayout.setVisibility(View.GONE);
                llSettlementWithDraw.setVisibility(View.VISIBLE);
                brokerAccount = response.getBrokerAccount();
                userAccount = response.getUserAccount();
                //显示已结算和可提现数据
                fragments.clear();
                // Without a broker account only the user page is added, the indicator is hidden,
                // and user amounts are shown directly.
                if (brokerAccount == null) {
                    wyIndicator.setVisibility(View.INVISIBLE);
                    setTabsVisible(false);
                    showAccountAmounts(userAccount);
                } else {
                    wyIndicator.setVisibility(View.VISIBLE);
                    setTabsVisible(true);
                    fragments.add(IncomePagerFragment.getInstance(brokerAccount, 0, BXUserAccountType.ID_BROKER_INCOME, 3));
                    // The broker account's tabSelected flag picks the start page: true gives 0
                    // (broker), false gives 1 (user). The amounts shown follow that choice.
                    currentTab = brokerAccount.getTabSelected() ? 0 : 1;
                    showAccountAmounts(currentTab == 0 ? brokerAccount : userAccount);
                }
                fragments.add(IncomePagerFragment.getInstance(userAccount, 1, BXUserAccountType.ID_USER_INCOME, 3));
                pagerAdapter.setFragments(fragments);
                // Runs after setFragments so the target page exists. The amounts shown above
                // already match currentTab, whether or not this changes the page.
                viewpager.setCurrentItem(currentTab);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verify error opens the login route and leaves a retry on emptyLayout that runs
                // loadData again.
                LoginRouter.LoginRoute.postcard().navigation();
                incomeEmptyLayout.setVisibility(View.GONE);
                IncomeActivity.this.setLoadDataError(emptyLayout, v -> loadData());
                llSettlementWithDraw.setVisibility(View.GONE);
            }

            @Override
            public void onApiError(RpcApiError rpcApiError) {
                // API errors get the same retry view as a verify error, without the login
                // redirect.
                super.onApiError(rpcApiError);
                incomeEmptyLayout.setVisibility(View.GONE);
                IncomeActivity.this.setLoadDataError(emptyLayout, v -> loadData());
                llSettlementWithDraw.setVisibility(View.GONE);
            }

            @Override
            public void onHttpError(RpcHttpError rpcHttpError) {
                // HTTP errors are handled the same way as API errors.
                super.onHttpError(rpcHttpError);
                incomeEmptyLayout.setVisibility(View.GONE);
                IncomeActivity.this.setLoadDataError(emptyLayout, v -> loadData());
                llSettlementWithDraw.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 设置tabTitle
     *
     * @param hasBroker 是否有经纪账户
     */
    private void setTabsVisible(boolean hasBroker) {
        // Titles must match the pager's fragments: two entries for the broker and user pages, or
        // none when only the user page exists.
        if (hasBroker) {
            wyIndicator.setVisibility(View.VISIBLE);
            tabTitles.clear();
            tabTitles.add(getString(R.string.tab_title_broker));
            tabTitles.add(getString(R.string.tab_title_income));
        } else {
            wyIndicator.setVisibility(View.INVISIBLE);
            tabTitles.clear();
        }
        // Without this call the navigator would keep the previous tab count and titles.
        navigator.notifyDataSetChanged();
    }

    /**
     * 显示金额
     *
     * @param account 账户
     */
    private void showAccountAmounts(BXUserAccount account) {
        // Amounts are formatted with StringUtils.toMoneyDisplayStr; a null account shows 0.00 in
        // both fields.
        Double withDraw, settlement;
        if (account != null) {
            settlement = account.getSettlementAmount();
            withDraw = account.getActiveAmount();
            tvWithdraw.setText(StringUtils.toMoneyDisplayStr(withDraw));
            tvSettlement.setText(StringUtils.toMoneyDisplayStr(settlement));
        } else {
            tvWithdraw.setText("0.00");
            tvSettlement.setText("0.00");
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 加载售卖商品
     */
    private void loadSelledProducts() {
        // Here only the verify-error case is overridden; it routes to login with this activity as
        // the context.
        manageRpcCall(new InsureProductService2().getProductIdsByUserId(), new ErrorHandlingSubscriber<BXSelledInsureProductList>(this) {
            @Override
            public void onSucceed(BXSelledInsureProductList response) {
                // A null response hides both product sections.
                if (response == null) {
                    llSaledProducts.setVisibility(View.GONE);
                    llRecommendProducts.setVisibility(View.GONE);
                    return;
                }
                List<BXInsureProduct> recommendProducts = response.getRecommendInsureProductList();
                List<BXInsureProduct> selledProducts = response.getSelledInsureProductList();
                // Each section is shown only when its list is non-null and non-empty.
                if (selledProducts == null || selledProducts.size() == 0) {
                    llSaledProducts.setVisibility(View.GONE);
                } else {
                    productAdapter.addAllAndNotifyChanged(selledProducts, true);
                    llSaledProducts.setVisibility(View.VISIBLE);
                }
                if (recommendProducts == null || recommendProducts.size() == 0) {
                    llRecommendProducts.setVisibility(View.GONE);
                } else {
                    llRecommendProducts.setVisibility(View.VISIBLE);
                    recommendAdapter.addAllAndNotifyChanged(recommendProducts, true);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(IncomeActivity.this);
            }
        });
    }

    /**
     * 初始化导航
     */
    private void initTabNavigator() {
        // The adapter reads tabTitles whenever notifyDataSetChanged runs, so the navigator follows
        // setTabsVisible.
        navigator = new CommonNavigator(context);
        navigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                // Tapping a title moves the pager, and onPageSelected then updates currentTabIndex
                // and the amounts.
                SimplePagerTitleView simple = new ColorTransitionPagerTitleView(context);
                simple.setText(tabTitles.get(index));
                simple.setOnClickListener(v -> selectTab(index, v));
                return simple;
            }

            /**
             * 根据下标选中tab
             * @param index 下标
             * @param view view
             */
            private void selectTab(int index, View view) {
                viewpager.setCurrentItem(index);
            }
        });
    }

    /**
     * 响应产品点击
     *
     * @param view     view
     * @param position 位置
     */
    private void onRecommendItemClick(View view, int position) {
        // Rejects any position outside the adapter's list. With 3 items, 0 to 2 pass. With an
        // empty list the upper limit is -1, so every position is rejected.
        if (position < 0 || position > recommendAdapter.getAllList().size() - 1) {
            return;
        }
        BXInsureProduct product = recommendAdapter.getAllList().get(position);
        // Items with no detail URL are ignored. Otherwise a click event with the product id is
        // recorded and the URL opens through the scheme handler.
        if (product != null && !TextUtils.isEmpty(product.getDetailUrl())) {
            BxsStatsUtils.recordClickEvent(TAG, "list", String.valueOf(product.getId()));
            BxsScheme.bxsSchemeJump(context, product.getDetailUrl());
        }
    }

    /**
     * 响应产品点击
     *
     * @param view     view
     * @param position 位置
     */
    private void onProductItemClick(View view, int position) {
        // Same bounds rule as the recommend list, applied to productAdapter's list.
        if (position < 0 || position > productAdapter.getAllList().size() - 1) {
            return;
        }
        BXInsureProduct product = productAdapter.getAllList().get(position);
        // Same rule as the recommend list: items with no detail URL are ignored, and the rest
        // record a click and open their URL.
        if (product != null && !TextUtils.isEmpty(product.getDetailUrl())) {
            BxsStatsUtils.recordClickEvent(TAG, "list", String.valueOf(product.getId()));
            BxsScheme.bxsSchemeJump(context, product.getDetailUrl());
        }
    }
}
