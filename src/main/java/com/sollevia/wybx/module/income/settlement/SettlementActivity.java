/*
 * Screen that shows income in settlement as one or two swipeable pages, plus an optional banner
 * and tip. initData starts loadAccountInfo. Its success callback builds the fragment list, sets
 * the tab titles and picks the starting page. The page-change listener keeps currentAccountType in
 * step with the visible page, and the "income detail" link uses that value to open the matching
 * income list. Tab titles live in tabTitles, which the navigator adapter reads on every refresh,
 * so they must be updated before notifyDataSetChanged. Load failures offer a retry that calls
 * loadAccountInfo again.
 */
package com.sollevia.wybx.module.income.settlement;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.sales.BXUserAccount;
import com.sollevia.bxs.model.sales.BXUserAccountAd;
import com.sollevia.bxs.model.sales.BXUserAccountOverview;
import com.sollevia.bxs.model.sales.BXUserAccountType;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.income.activity.IncomeListActivity;
import com.sollevia.wybx.module.income.adapter.IncomePagerAdapter;
import com.sollevia.wybx.module.income.fragment.IncomePagerFragment;
import com.sollevia.wybx.ui.widget.ScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SettlementActivity extends BaseActivity {

    @BindView(R.id.ll_tablayout)
    LinearLayout llTablayout;
    @BindView(R.id.viewpager)
    ScrollViewPager viewpager;
    @BindView(R.id.indicator_tab_control)
    WYIndicator wyIndicator;
    @BindView(R.id.income_empty_layout)
    EmptyLayout incomeEmptyLayout;
    @BindView(R.id.rl_pager)
    RelativeLayout rlPager;
    @BindView(R.id.tv_settlement_income_detail)
    TextView tvSettlementIncomeDetail;
    @BindView(R.id.if_arrow_right)
    IconFont ifArrowRight;
    @BindView(R.id.tv_income_settlement_description)
    TextView tvIncomeSettlementDescription;
    @BindView(R.id.imv_banner)
    ImageView imvBanner;
    private CommonNavigator navigator;
    private List<String> tabTitles;
    private IncomePagerAdapter pagerAdapter;
    /**
     * Holds the pages in display order. It is refilled on each successful load and handed to the
     * adapter.
     */
    List<Fragment> fragments;
    private Context context;
    /**
     * Starting page requested through the Intent. It is only honoured when useLocalPosition is
     * true and a broker page exists.
     */
    private int localPosition;
    private boolean useLocalPosition;
    /**
     * Account type passed to the income list: the broker type for page 0 and the user type for any
     * other page.
     */
    private int currentAccountType;

    public static Intent makeIntent(Context context) {
        return new Intent(context, SettlementActivity.class);
    }

    /**
     * Opens the screen on a given page. For example, passing 1 shows the second tab even when the
     * server's tabSelected flag would pick the first.
     */
    public static Intent makeIntent(Context context, int localPosition) {
        Intent intent = new Intent(context, SettlementActivity.class);
        intent.putExtra("local_position", localPosition);
        intent.putExtra("use_local_position", true);
        return intent;
    }

    private void setupViewPager() {
        // The adapter starts with no pages; loadAccountInfo supplies them later through
        // setFragments.
        pagerAdapter = new IncomePagerAdapter(getSupportFragmentManager(), null);
        viewpager.setAdapter(pagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageSelected(int pot) {
                // Index 1 only exists when the broker page is present, so fragments.get(0) is then
                // the broker page. Clearing its circle stops the animation on the page that has
                // just gone off screen.
                if (pot == 1) { //当滑到第二个界面的时候，把第一个界面的动画清除
                    IncomePagerFragment fragment = (IncomePagerFragment) fragments.get(0);
                    if (fragment != null) {
                        fragment.clearCircle();
                    }
                }
                // Besides logging the tab switch, this keeps currentAccountType matched to the
                // page now visible.
                if (pot == 0) {
                    BxsStatsUtils.recordClickEvent(TAG, "tab", "yj", 1);
                    currentAccountType = BXUserAccountType.ID_BROKER_IN_SETTLEMENT;
                } else {
                    BxsStatsUtils.recordClickEvent(TAG, "tab", "tgsr", 2);
                    currentAccountType = BXUserAccountType.ID_USER_IN_SETTLEMENT;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement;
    }

    @Override
    public void initData() {
        // The loading state is set before the request so the screen shows progress until a
        // callback replaces it.
        setLoading(null);
        loadAccountInfo();
    }

    @Override
    protected void initVariable() {
        super.initVariable();

        context = this;
        this.fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();

        Intent intent = getIntent();
        localPosition = intent.getIntExtra("local_position", 0);
        useLocalPosition = intent.getBooleanExtra("use_local_position", false);
    }

    @Override
    public void initView() {
        // The navigator is created once. When it already exists, its old parent is emptied first,
        // because Android will not add a view that still has a parent to another container.
        if (navigator == null) {
            initNavigator();
        } else {
            ViewGroup vg = (ViewGroup) navigator.getParent();
            if (vg != null) {
                vg.removeAllViews();
            }
        }
        wyIndicator.setNavigator(navigator);
        IndicatorHelper.bind(wyIndicator, viewpager);

        setupViewPager();

        // Clicks on the detail link go to onClick, which reads currentAccountType at the moment of
        // the click.
        tvSettlementIncomeDetail.setOnClickListener(this);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.income_settlement_title);
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * Fills or empties the titles that the navigator adapter counts, then refreshes it. An empty
     * list gives a navigator with no tabs.
     */
    private void showTabs(boolean showTabs) {
        if (showTabs) {
            wyIndicator.setVisibility(View.VISIBLE);
            tabTitles.clear();
            tabTitles.add(getString(R.string.tab_title_broker));
            tabTitles.add(getString(R.string.tab_title_income));
        } else {
            wyIndicator.setVisibility(View.INVISIBLE);
            tabTitles.clear();
        }
        navigator.notifyDataSetChanged();

    }

    private void loadAccountInfo() {
        manageRpcCall(new AccountService().getUserAccountInfo(), new ErrorHandlingSubscriber<BXUserAccountOverview>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);

                // The retry handler reruns the whole load.
                setLoadDataError(null, this::retryFromApiError);
            }

            private void retryFromApiError(View v) {
                loadAccountInfo();
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                setLoadDataError(null, this::retryFromHttpError);
            }

            private void retryFromHttpError(View v) {
                loadAccountInfo();
            }

            @Override
            public void onSucceed(BXUserAccountOverview userAccountOverview) {
                // A null overview shows the no-data state and leaves the pager and banner
                // untouched.
                if (userAccountOverview == null) {
                    setNoData(null, null);
                    return;
                } else {
                    setLoadDataSucceed(null);
                }

                BXUserAccount userAccount = userAccountOverview.getUserAccount();
                BXUserAccount brokerInSettlementAccount = userAccountOverview.getBrokerAccount();
                BXUserAccountAd userAccountAd = userAccountOverview.getBxUserAccountAd();

                int currentPosition = 0;
                //设置fragments
                fragments.clear();
                // Without a broker account there is one page, the user page, with no tabs, and the
                // detail link uses the user account type.
                if (brokerInSettlementAccount == null) {
                    wyIndicator.setVisibility(View.INVISIBLE);
                    showTabs(false);
                    currentPosition = 0;
                    currentAccountType = BXUserAccountType.ID_USER_IN_SETTLEMENT;
                } else {
                    wyIndicator.setVisibility(View.VISIBLE);
                    showTabs(true);
                    // The broker page is always index 0 and passes position 0, so it is the only
                    // page that spins its circle.
                    fragments.add(IncomePagerFragment.getInstance(brokerInSettlementAccount, 0,
                            BXUserAccountType.ID_BROKER_IN_SETTLEMENT, 2));
                    boolean showBroker = brokerInSettlementAccount.getTabSelected();
                    // An Intent position wins over the server flag. Otherwise a false tabSelected
                    // opens the user page (1) and a true one opens the broker page (0).
                    if (useLocalPosition) {//使用 Intent 传入的位置
                        currentPosition = localPosition;
                    } else {//根据 tabSelected 决定默认选中的页
                        if (!showBroker) {
                            currentPosition = 1;
                        } else {
                            currentPosition = 0;
                        }
                    }
                    // This value is set for the broker case even when the start page is 1. When
                    // the selected page then changes, the listener in setupViewPager overwrites
                    // it.
                    currentAccountType = BXUserAccountType.ID_BROKER_IN_SETTLEMENT;
                }
                // The user page is always added last with position 1, even when it is the only
                // page at index 0. It therefore never starts the circle, and a tap on it logs
                // "bysr". Both pages use display mode 2, the settled amount.
                fragments.add(IncomePagerFragment.getInstance(userAccount, 1, BXUserAccountType.ID_USER_IN_SETTLEMENT, 2));

                pagerAdapter.setFragments(fragments);
                // The pages are set before the current item, so currentPosition refers to the new
                // list.
                viewpager.setCurrentItem(currentPosition);

                if (userAccountAd != null) {
                    String imgUrl = userAccountAd.getBannerImg();
                    String scheme = userAccountAd.getBannerUrl();
                    String description = userAccountAd.getTips();

                    // The banner corners are rounded by 6 dp, converted to pixels for this device.
                    WYImageLoader.getInstance().display(context, imgUrl, imvBanner, WYImageOptions.NONE, new RoundedCornersTransformation(DensityUtils.dp2px(context, 6.0f), 0));
                    imvBanner.setOnClickListener(v -> onBannerClick(scheme, v));
                    imvBanner.setVisibility(View.VISIBLE);

                    tvIncomeSettlementDescription.setText(description);
                    // TextUtils.isEmpty treats both null and "" as empty, so a missing tip hides
                    // the text view.
                    tvIncomeSettlementDescription.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
                } else {
                    tvIncomeSettlementDescription.setVisibility(View.GONE);
                    imvBanner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();

                // The retry is set up before the login route opens, so a retry is on offer when
                // the user comes back to this screen.
                setLoadDataError(null, this::retryFromVerify);
                LoginRouter.LoginRoute.postcard().navigation();

            }

            private void retryFromVerify(View v) {
                loadAccountInfo();
            }
        });
    }

    /**
     * Opens the banner's scheme, then logs it under "qytgw" together with the scheme string.
     */
    private void onBannerClick(String scheme, View v) {
        BxsScheme.bxsSchemeJump(context, scheme);
        BxsStatsUtils.recordClickEvent(TAG, "qytgw", scheme);
    }

    private void initNavigator() {
        navigator = new CommonNavigator(context);
        navigator.setAdapter(new NavigatorAdapter() {

            @Override
            public int getCount() {
                // Reads tabTitles on each refresh, so showTabs controls how many tabs are drawn.
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The underline matches the title width, accelerates as it leaves a tab and
                // decelerates with factor 2.0 as it arrives.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(tabTitles.get(index));
                // Tapping a title moves the pager to that index, which in turn runs the
                // page-change listener.
                colorTransitionPagerTitleView.setOnClickListener(v -> onTabClick(index, v));
                return colorTransitionPagerTitleView;
            }
        });
    }

    private void onTabClick(int index, View view) {
        viewpager.setCurrentItem(index);
    }

    @Override
    public void onClick(View v) {
        // Only the income detail link is handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.tv_settlement_income_detail://收入明细
                IncomeListActivity.jumpTo(context, currentAccountType);
                break;

        }
    }

}
