/*
 * Shows a pull-to-refresh, paged list of insurance products under header sections (banner,
 * entrance icons, roll words, satisfaction card), with a filter bar and a title bar that fades in
 * as the list scrolls. InsuranceMainPresenter, created lazily, fetches the data and pushes it back
 * through the MainView methods. The fragment passes header data on to MainHeaderManager and
 * product pages to InsuranceProductAdapter. Filter taps open chooser activities, and
 * onActivityResult hands the chosen values to the presenter. Whether commission is shown follows
 * the ProPriceHelper switch, which drives both the eye icon and the adapter. Login and logout
 * listeners live from onCreate to onDestroy, while pro-price and sales-user listeners live from
 * initView to onDestroyView.
 */
package com.sollevia.trade.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.BXSatisfactionCard;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyRollWord;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXMemberLevelTip;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsuranceProductCategory;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductAge;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.module.arouter.ARouterPath;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.base.BaseMainFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.interfaces.OnLoginListener;
import com.sollevia.module.interfaces.OnLogoutListener;
import com.sollevia.module.interfaces.TitleBarOwner;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.search.SearchHint;
import com.sollevia.module.ued.BxsPictureFrameActivity;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.trade.filter.activity.PersonalInsuranceChooseAgeActivity;
import com.sollevia.trade.filter.activity.PersonalInsuranceChooseCompanyActivity;
import com.sollevia.trade.filter.activity.PersonalInsuranceChooseTypeActivity;
import com.sollevia.trade.filter.activity.PersonalInsuranceFilterActivity;
import com.sollevia.trade.main.activity.LevelTipActivity;
import com.sollevia.trade.main.adapter.InsuranceProductAdapter;
import com.sollevia.trade.main.mvp.InsuranceMainPresenter;
import com.sollevia.trade.main.mvp.MainHeaderManager;
import com.sollevia.trade.main.mvp.MainView;
import com.sollevia.trade.main.view.FilterBarView;
import com.sollevia.trade.model.ProductReqParamBean;
import com.sollevia.trade.search.TradeSearchActivity;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's MainView and as the listener for login, logout, pro-price switch and
 * verification events, so several external callbacks converge on this one object.
 */
public class InsuranceMainFragment extends BaseMainFragment implements OnLoginListener, OnLogoutListener,
        ProPriceHelper.OnProPriceVerifyListener, ProPriceHelper.ProPriceSwitchCallback, MainView {
    /**
     * Request codes are matched as case labels in onActivityResult, so the four values must stay
     * distinct from each other.
     */
    private static final int REQUEST_ACTIVITY_FILTER = 10300;
    private static final int REQUEST_ACTIVITY_COMPANY = 10000;
    private static final int REQUEST_ACTIVITY_TYPE = 10200;
    private static final int REQUEST_ACTIVITY_AGE = 10100;

    /**
     * Bound by ButterKnife in createContentView, so these fields are null until the content view
     * has been inflated.
     */
    @BindView(R.id.ptr_display) PtrFrameLayout ptrDisplay;
    @BindView(R.id.load_more_list_view_container) LoadMoreRecyclerView loadMoreRv;
    @BindView(R.id.trade_loading_image) ImageView loadImageView;
    @BindView(R.id.bg_trade_header) View bgTradeHeader;
    /**
     * Container for the floating copy of the filter bar, shown once the list has scrolled past its
     * first row.
     */
    @BindView(R.id.type_container) View floatTypeContainer;

    private TextView searchTextView;
    /**
     * Last title-bar alpha (0 to 255) computed by the scroll listener; it is re-applied in
     * createTitleBarView and setupTitleBar so a rebuilt bar keeps its current fade.
     */
    private int titleAlpha;
    private IconFont eyeIcon;

    private InsuranceProductAdapter productAdapter;
    private BxSalesUserManager.OnBxSalesUserChangedListener salesUserListener;

    private MainHeaderManager headerManager;
    private InsuranceMainPresenter listPresenter;
    /**
     * Read from the "customer_info" argument and forwarded to product detail navigation; it stays
     * null when the no-argument newInstance was used.
     */
    private String customerInfo;
    private ProPriceHelper proPriceHelper;
    /**
     * Taken from the "category" argument, or from the default category when that is missing; both
     * filter bars and the age chooser use it.
     */
    private BXInsuranceProductCategory category;
    /**
     * Two bars with the same contents: one inside the list header and one floating; refreshFilter
     * keeps them in sync.
     */
    private FilterBarView filterView, floatFilterView;
    /**
     * Flag saved by onVerifyError and passed back to updateProPriceSwitch once a verification
     * result reports a login.
     */
    private boolean proPriceRetryPending;

    /**
     * A missing helper counts as "switch on", so commission is shown by default, for example
     * before onCreate has assigned the helper.
     */
    private boolean isProPriceSwitchOn() {
        return proPriceHelper == null || proPriceHelper.getProPriceSwitchStatus();
    }

    /**
     * True shows the open-eye glyph and false the closed one; it does nothing before
     * createTitleBarView has created the icon.
     */
    private void updateEyeIcon(boolean shouldRefreshAdapter) {
        if (eyeIcon != null) {
            eyeIcon.setText(shouldRefreshAdapter
                    ? getResources().getText(R.string.iconfont_open_eye)
                    : getResources().getText(R.string.iconfont_close_eye));
        }
    }

    /**
     * True when the host activity owns the title bar; in that case the list and the floating
     * filter bar are pushed down by the bar height, and the fragment's own title bar is made
     * visible.
     */
    private boolean isEmbeddedInActivity() {
        return getActivity() instanceof TitleBarOwner;
    }

    private void initRecyclerView() {
        // The two header views are added before any product rows, so they take the first adapter
        // positions.
        productAdapter = new InsuranceProductAdapter(context, R.layout.trade_item_insurance, getHandler());
        productAdapter.addHeaderView(getHeaderManager().getHeaderView());
        productAdapter.addHeaderView(getHeaderManager().getHeaderViewSecond());
        productAdapter.setOnItemClickListener((view, position) -> {
            BXInsureProduct item = productAdapter.getItem(position);
            // Rows without a detail URL are ignored, so neither a stats event nor navigation
            // happens for them.
            if (item == null || TextUtils.isEmpty(item.getDetailUrl())) return;
            Map<String, String> propertyMap = new HashMap<>(3);
            propertyMap.put("type", String.valueOf(item.getType()));
            // The position + 1 makes the reported rank 1-based.
            BxsStatsUtils.recordClickEvent(pageName, "list", String.valueOf(item.getId()), position + 1, propertyMap);
            ARouterPath.ProductDetail.postcard(item.getDetailUrl(), customerInfo).navigation(context);
        });

        if (isEmbeddedInActivity()) {
            // Title bar height is 44dp plus the status bar; at 3x density that is 132 px, and with
            // a 72 px status bar the top padding becomes 204 px.
            int offset = SizeUtils.dp2px(44) + BarUtils.getStatusBarHeight();
            loadMoreRv.setPadding(0, offset, 0, 0);
        }
        loadMoreRv.setLayoutManager(new LinearLayoutManager(getContext()));
        loadMoreRv.setAdapter(productAdapter);

        // Shows the floating filter bar once the first row is no longer the top visible item, and
        // hides it again when the list returns to the top.
        loadMoreRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisiblePosition;
            LinearLayoutManager layoutManager;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The layout manager is cached on the first scroll event; if it is not a
                // LinearLayoutManager, the listener does nothing.
                if (layoutManager == null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                }
                if (layoutManager == null) {
                    return;
                }
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisiblePosition > 0) {
                    // VISIBLE is set only from GONE, which avoids repeated setVisibility calls on
                    // every scroll event past the header.
                    if (View.GONE == floatTypeContainer.getVisibility()) {
                        floatTypeContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    floatTypeContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initPullToRefresh() {
        // The same MyPtrHeader object is both the header view and a UI handler, so it receives the
        // pull-position updates it draws from.
        com.sollevia.view.pulltorefresh.MyPtrHeader headerView = new com.sollevia.view.pulltorefresh.MyPtrHeader(getApplication());
        headerView.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        headerView.setPositionChangedListener(new com.sollevia.view.pulltorefresh.OnPtrPositionChangedListener() {
            @Override
            public void onUIPositionStatusChanged(boolean canDoRefresh) {
                // The title bar is hidden while the pull has reached the refresh threshold and
                // shown again when it drops below it.
                if (canDoRefresh) {
                    InsuranceMainFragment.this.setTitleBarVisible(false);
                } else {
                    InsuranceMainFragment.this.setTitleBarVisible(true);
                }
            }
        });
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(headerView);
        ptrDisplay.addPtrUIHandler(headerView);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when loadMoreRv itself cannot scroll further up; the
                // list is checked directly rather than the content argument.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, loadMoreRv, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // requestAll starts after a 500 ms delay; the header stays open until
                // refreshProductList or loadError calls refreshComplete.
                ptrDisplay.postDelayed(() -> getListPresenter().requestAll(), 500);
            }
        });
    }

    public static InsuranceMainFragment newInstance() {
        return new InsuranceMainFragment();
    }

    /**
     * The keys "category" and "customer_info" are read back in initData; the category is stored
     * through putSerializable.
     */
    public static InsuranceMainFragment newInstance(BXInsuranceProductCategory category, String customerInfo) {
        InsuranceMainFragment insuranceMainFragment = new InsuranceMainFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category", category);
        bundle.putString("customer_info", customerInfo);
        insuranceMainFragment.setArguments(bundle);
        return insuranceMainFragment;
    }

    private void initLoadMore() {
        // Each load-more asks for the next page with the flag true; a failure reaches loadError,
        // which shows it in the list footer.
        loadMoreRv.setOnLoadingMoreListener(() -> getListPresenter().requestMainList(true));
    }

    private void initScrollListener() {
        // Same height as the title bar: 44dp plus the status bar.
        final int headerHeight = SizeUtils.dp2px(44) + BarUtils.getStatusBarHeight();
        loadMoreRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            LinearLayoutManager layoutManager;
            int firstVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (layoutManager == null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                }
                if (layoutManager == null) {
                    return;
                }
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // The fade is computed only while the first row is the top visible item; after
                // that, the last alpha stays. Example with headerHeight 200: maxScrollY is 240. At
                // top 0 the distance is 200, so titleAlpha = 255*200/240 = 212 and bannerAlpha =
                // 41 + 205 = 246. At top -40 the distance is 240, which is not below 240, so
                // titleAlpha = 255.
                if (firstVisiblePosition == 0) {
                    // getChildAt(0) is the first attached child, which is position 0 in this
                    // branch.
                    int top = layoutManager.getChildAt(0).getTop();
                    int maxScrollY = (int) (headerHeight * 1.2);
                    if (headerHeight - top < maxScrollY) {
                        titleAlpha = (int) (255 * ((float) (headerHeight - top) / maxScrollY));
                    } else {
                        titleAlpha = 255;
                    }
                    setTitleBarAlpha(titleAlpha);

                    int bannerAlpha = (int) (((float) (headerHeight - top) / (maxScrollY)) * 50) + 205;
                    // bannerAlpha runs from 205 upward and is capped at 255 once the distance
                    // exceeds maxScrollY.
                    if (bannerAlpha > 255) {
                        bannerAlpha = 255;
                    }
                    searchTextView.getBackground().setAlpha(bannerAlpha);

                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bgTradeHeader.getLayoutParams();
                    // The header background moves with the list: top 200 with headerHeight 200
                    // gives margin 0, and top 100 gives -100.
                    params.topMargin = top - headerHeight;
                    bgTradeHeader.setLayoutParams(params);

                    // The eye icon turns gray once the bar is more than half opaque, and white
                    // otherwise.
                    if (titleAlpha > 127) {
                        eyeIcon.setTextColor(getResources().getColor(R.color.gray_99));
                    } else {
                        eyeIcon.setTextColor(getResources().getColor(R.color.white));
                    }
                }
            }
        });
    }

    private void initFilterViews() {
        if (isEmbeddedInActivity()) {
            // Moves the floating bar down by the same offset that initRecyclerView uses as list
            // padding.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) floatTypeContainer.getLayoutParams();
            int offset = SizeUtils.dp2px(44) + BarUtils.getStatusBarHeight();
            params.topMargin = offset;
        }

        // Both bars use this fragment as click listener, so onClick handles taps from either copy
        // the same way.
        filterView = new FilterBarView(getHeaderManager().getFilterContainer());
        filterView.setCategory(category);
        filterView.setOnClickListener(this);

        floatFilterView = new FilterBarView(floatTypeContainer);
        floatFilterView.setCategory(category);
        floatFilterView.setOnClickListener(this);
    }

    /**
     * Repaints every section from the presenter's current data, so a recreated view shows what is
     * already held before new requests return; a null product list is skipped by
     * refreshProductList.
     */
    private void refreshAll() {
        refreshSatisfactionCard(getListPresenter().getSatisfactionCard());
        refreshEarnMoneyRollWordList(getListPresenter().getEarnMoneyRollWordList());
        refreshEntranceIcons(getListPresenter().getEntranceIcons());
        refreshBanner(getListPresenter().getBanner());
        refreshProductList(getListPresenter().getProductList(), true);
        refreshFilter(getListPresenter().getSelectAge(), getListPresenter().getSelectCompanies(), getListPresenter().getSelectTypes(), getListPresenter().getFilterParam());
    }

    /**
     * Created on first use and kept after onDestroyView, so data held by the presenter survives a
     * view rebuild.
     */
    private InsuranceMainPresenter getListPresenter() {
        if (listPresenter == null) {
            listPresenter = new InsuranceMainPresenter(getActivity(), this);
        }
        return listPresenter;
    }

    /**
     * Created lazily like the presenter and also kept across view rebuilds; initRecyclerView and
     * initFilterViews read its header views and filter container.
     */
    private MainHeaderManager getHeaderManager() {
        if (headerManager == null) {
            headerManager = new MainHeaderManager(getActivity(), getHandler());
        }
        return headerManager;
    }

    /**
     * Paired with unregisterProPriceCallbacks in onDestroyView, so the helper stops calling into
     * this fragment once its view is gone.
     */
    private void registerProPriceCallbacks() {
        if (proPriceHelper != null) {
            proPriceHelper.registerProPriceSwitchCallback(this);
            proPriceHelper.setOnProPriceVerifyListener(this);
        }
    }

    private void unregisterProPriceCallbacks() {
        if (proPriceHelper != null) {
            proPriceHelper.unregisterProPriceSwitchCallback(this);
            proPriceHelper.removeOnProPriceVerifyListener();
        }
    }

    @Override
    protected View createTitleBarView(LayoutInflater inflater) {
        View titleBarView = inflater.inflate(R.layout.fragment_make_money_title_bar, null);
        searchTextView = (TextView) titleBarView.findViewById(R.id.tv_search_view);
        searchTextView.setOnClickListener(v -> {
            TradeSearchActivity.jumpTo(getContext());
            BxsStatsUtils.recordClickEvent(pageName, "search");
        });

        eyeIcon = (IconFont) titleBarView.findViewById(R.id.iv_eye);
        // The initial glyph reflects the switch state at creation time; later changes arrive
        // through onProPriceSwitchChanged and onProPriceStatus.
        updateEyeIcon(isProPriceSwitchOn());
        eyeIcon.setOnClickListener(this);

        setTitleBarBackground(R.color.white);
        setTitleBarAlpha(titleAlpha);
        setTitleBarOverlay(true);

        // The fragment's own title bar is shown only when the host is a TitleBarOwner, and is GONE
        // otherwise.
        if (isEmbeddedInActivity()) {
            titleBarView.setVisibility(View.VISIBLE);
        } else {
            titleBarView.setVisibility(View.GONE);
        }

        return titleBarView;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.fragment_trade_personal_insurance, container, false);
        // Populates the @BindView fields; every later method that touches them depends on this
        // call having run.
        ButterKnife.bind(this, viewGroup);
        return viewGroup;
    }

    @Override
    protected int getTitleBarType() {
        return 1;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // The presenter and header manager get onCreateView first, because the init helpers below
        // read header views and the filter container from the header manager.
        getListPresenter().onCreateView();
        getHeaderManager().onCreateView();

        initScrollListener();
        initRecyclerView();
        initPullToRefresh();
        initLoadMore();
        initFilterViews();

        // The loading animation runs until refreshProductList or loadError hides the image.
        ViewUtils.startViewAnimation(loadImageView);

        registerProPriceCallbacks();
        registerSalesUserListener();
    }

    private void unregisterSalesUserListener() {
        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(salesUserListener);
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            // Message 39312 re-requests the satisfaction card; the message is still passed to
            // super afterwards.
            case 39312:
                getListPresenter().requestSatisfactionCard();
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing or null "category" falls through to the default category below.
            category = ((BXInsuranceProductCategory) arguments.getSerializable("category"));
            customerInfo = arguments.getString("customer_info");
        }
        if (category == null) {
            category = com.sollevia.trade.utils.InsuranceCategoryManager.getDefaultCategory();
        }
        com.sollevia.trade.utils.InsuranceCategoryManager.getInstance().getCategories(true);
    }

    @Override
    public void loadError(String msg) {
        // Hides the loader, closes the pull header and shows the message in the load-more footer.
        loadImageView.setVisibility(View.GONE);
        ptrDisplay.refreshComplete();
        loadMoreRv.loadMoreError(msg);
    }

    @Override
    public void loading() {
        loadImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On success, each request code reads its own extra: "extra_age" for age, "extra_param"
        // for company and type, and "extra_list" for the full filter. The value is handed to the
        // presenter.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ACTIVITY_AGE: {
                    BXInsureProductAge insureProductAge = (BXInsureProductAge) data.getSerializableExtra("extra_age");
                    getListPresenter().setSelectAge(insureProductAge);
                }
                break;
                case REQUEST_ACTIVITY_COMPANY: {
                    ProductReqParamBean param = (ProductReqParamBean) data.getSerializableExtra("extra_param");
                    getListPresenter().setSelectCompanies(param.selectCompanyList);
                }
                break;
                case REQUEST_ACTIVITY_FILTER: {
                    ProductReqParamBean param = (ProductReqParamBean) data.getSerializableExtra("extra_list");
                    getListPresenter().setFilterParam(param);
                }
                break;
                case REQUEST_ACTIVITY_TYPE: {
                    ProductReqParamBean param = (ProductReqParamBean) data.getSerializableExtra("extra_param");
                    getListPresenter().setSelectTypes(param.selectTypeList);
                }
                break;
            }
        } else {
            switch (requestCode) {
                case 1001:
                    // Request 1001 with result code 1002 and isLogin true retries the switch
                    // update using the flag stored by onVerifyError.
                    if (resultCode == 1002) {
                        boolean isLoginForProPriceUpdate = data.getBooleanExtra("isLogin", false);
                        if (isLoginForProPriceUpdate && proPriceHelper != null) {
                            proPriceHelper.updateProPriceSwitch(proPriceRetryPending);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Taps from both filter bars and from the eye icon all arrive here and are told apart by
        // view id.
        int viewId = v.getId();
        if (R.id.ll_insurance_type == viewId) {
            BxsStatsUtils.recordClickEvent(pageName, "bxzl");
            // The type chooser receives company ids rather than company objects, together with the
            // selected types and the filter's sub-classification ids.
            List<Long> companyList = new ArrayList<>();
            for (BXCompany company : getListPresenter().getSelectCompanies()) {
                companyList.add(company.getId());
            }

            ProductReqParamBean param = new ProductReqParamBean();
            param.selectCompanyIdList.addAll(companyList);
            param.selectTypeList.addAll(getListPresenter().getSelectTypes());
            param.filterSubList.addAll(getListPresenter().getFilterParam().filterSubList);

            PersonalInsuranceChooseTypeActivity.jumpTo(this, param);
        } else if (R.id.ll_insurance_company == viewId) {
            BxsStatsUtils.recordClickEvent(pageName, "company");
            List<Long> typeList = new ArrayList<>();
            for (BXInsureProductSubClassification item : getListPresenter().getSelectTypes()) {
                typeList.add(item.getSubClassificationId());
            }
            // Selected type ids are merged with the filter's sub list; for example, types [3, 5]
            // plus filterSubList [7] send [3, 5, 7] to the company chooser.
            typeList.addAll(getListPresenter().getFilterParam().filterSubList);

            ProductReqParamBean param = new ProductReqParamBean();
            param.selectCompanyList.addAll(getListPresenter().getSelectCompanies());
            param.selectTypeIdList.addAll(typeList);

            PersonalInsuranceChooseCompanyActivity.jumpTo(this, param);
        } else if (R.id.ll_insurance_age == viewId) {
            BxsStatsUtils.recordClickEvent(pageName, "age");
            PersonalInsuranceChooseAgeActivity.jumpTo(this, category, getListPresenter().getSelectAge());
        } else if (R.id.ll_filter == viewId) {
            BxsStatsUtils.recordClickEvent(pageName, "sx");
            List<Long> companyList = new ArrayList<>();
            for (BXCompany company : getListPresenter().getSelectCompanies()) {
                companyList.add(company.getId());
            }
            // Writes the current company and type ids into the presenter's own filter param
            // object, which is then passed to the filter screen.
            getListPresenter().getFilterParam().setSelectCompanyIdList(companyList);

            List<Long> typeList = new ArrayList<>();
            for (BXInsureProductSubClassification item : getListPresenter().getSelectTypes()) {
                typeList.add(item.getSubClassificationId());
            }
            getListPresenter().getFilterParam().setSubClassificationIdList(typeList);

            PersonalInsuranceFilterActivity.jumpTo(this, getListPresenter().getFilterParam());
        } else if (R.id.iv_eye == viewId) {
            // With no helper, the tap is ignored. Otherwise it records "0" when turning the switch
            // off and "1" when turning it on, then asks for the flip. The icon and list update
            // later through the switch callbacks.
            if (proPriceHelper == null) return;
            boolean currentProPriceSwitchStatus = proPriceHelper.getProPriceSwitchStatus();
            String nextStatus = currentProPriceSwitchStatus ? "0" : "1";
            BxsStatsUtils.recordClickEvent(pageName, "tgf", nextStatus);
            proPriceHelper.updateProPriceSwitch(!currentProPriceSwitchStatus);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both listeners stay registered until onDestroy, and each login or logout triggers a full
        // requestAll.
        BaseApplication.getInstance().addLogoutListener(this);
        BaseApplication.getInstance().addLoginListener(this);
        // The helper comes from the host activity's component and is shared with whatever else
        // uses that component.
        proPriceHelper = getComponent(ActivityComponent.class).proPriceHelper();

        // The presenter and header manager exist before any view is built.
        getListPresenter();
        getHeaderManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseApplication.getInstance().removeLoginListener(this);
        BaseApplication.getInstance().removeLogoutListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only view-level resources are released here; the presenter and header manager objects
        // are kept for a later view.
        getListPresenter().onDestroyView();
        getHeaderManager().onDestroyView();
        unregisterProPriceCallbacks();
        unregisterSalesUserListener();
    }

    @Override
    public void onLogin() {
        getListPresenter().requestAll();
    }

    @Override
    public void onLogout() {
        getListPresenter().requestAll();
    }

    @Override
    public void onPause() {
        super.onPause();
        getListPresenter().onPause();
    }

    @Override
    public void onProPriceStatus(boolean shouldRefreshAdapter) {
        updateEyeIcon(shouldRefreshAdapter);
        if (!shouldRefreshAdapter) {
            Boolean isFirstSwitchInApp = GlobalPreferencesManager.getInstance().isFirstSwitchProPrice().get();
            if (isFirstSwitchInApp) {
                GlobalPreferencesManager.getInstance().isFirstSwitchProPrice().set(false);
                showProPriceClosedDialog();
            }
        }
    }

    private void showProPriceClosedDialog() {
        if (context != null) {
            new CommonDialog.CommonDialogBuilder(context)
                    .setTitle(getString(R.string.trade_dialog_title))
                    .setContent(getString(R.string.trade_tips_pro_price_closed))
                    .setPositiveBtn(getString(R.string.trade_dialog_btn_know))
                    .setBtnListener(isPositive -> {
                    }).create().show();
        }
    }

    private void registerSalesUserListener() {
        // A change of sales user re-applies the current commission visibility to every row.
        salesUserListener = new BxSalesUserManager.OnBxSalesUserChangedListener() {
            @Override
            public void onBXSalesUserChanged(BXSalesUser bxSalesUser) {
                if (productAdapter != null) {
                    productAdapter.setShowPushMoney(isProPriceSwitchOn());
                    productAdapter.notifyDataSetChanged();
                }
            }
        };
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(salesUserListener);
    }

    @Override
    public void onProPriceSwitchChanged(boolean oldStatus, boolean newStatus) {
        updateEyeIcon(newStatus);
        // The adapter is redrawn only when the old status was on; a change from off to on updates
        // just the icon here.
        if (oldStatus) {
            if (productAdapter != null) {
                productAdapter.setShowPushMoney(newStatus);
                productAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getListPresenter().onResume();
    }

    @Override
    public void onVerifyError(boolean shouldUpdateFeatureOnLogin) {
        // Stores the retry flag and opens phone verification for a result; the answer is handled
        // in onActivityResult under request 1001.
        proPriceRetryPending = shouldUpdateFeatureOnLogin;
        VerifyPhoneActivity.jumpToForResult(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paints cached data first, then calls requestExceptList on the presenter.
        refreshAll();
        getListPresenter().requestExceptList();
    }

    @Override
    public void refreshBanner(BXBanner banner) {
        getHeaderManager().refreshBanner(banner);
    }

    @Override
    public void refreshEarnMoneyRollWordList(List<BXEarnMoneyRollWord> earnMoneyRollWordList) {
        getHeaderManager().refreshEarnMoneyRollWordList(earnMoneyRollWordList);
    }

    @Override
    public void refreshEntranceIcons(List<BXIconInfo> bxIconInfos) {
        getHeaderManager().refreshEntranceIcons(bxIconInfos);
    }

    @Override
    public void refreshFilter(BXInsureProductAge selectAge, List<BXCompany> selectCompanies, List<BXInsureProductSubClassification> selectTypes, ProductReqParamBean filterParam) {
        // Each value goes to both bars so the header copy and the floating copy always show the
        // same selection.
        filterView.setAge(selectAge);
        floatFilterView.setAge(selectAge);
        filterView.setCompany(selectCompanies);
        floatFilterView.setCompany(selectCompanies);
        filterView.setType(selectTypes);
        floatFilterView.setType(selectTypes);
        filterView.setFilter(filterParam);
        floatFilterView.setFilter(filterParam);
    }

    @Override
    public void refreshMemberLevelTip(BXMemberLevelTip bxMemberLevelTip) {
        // The tip screen opens only when the tip has an image or text, and the time of showing is
        // saved in preferences.
        if (bxMemberLevelTip != null
                && (!TextUtils.isEmpty(bxMemberLevelTip.getImgUrl()) || !TextUtils.isEmpty(bxMemberLevelTip.getTipText()))) {
            LevelTipActivity.jump(getActivity(), bxMemberLevelTip.getImgUrl(), bxMemberLevelTip.getTipText());
            GlobalPreferencesManager.getInstance().getLastLevelTipTime().set(System.currentTimeMillis());
        }
    }

    @Override
    public void refreshProductList(List<BXInsureProduct> productList, boolean hasNext) {
        // A null list is ignored entirely, so the loader and the pull header stay as they are.
        if (productList != null) {
            productAdapter.addAllAndNotifyChanged(productList, true);
            productAdapter.setShowPushMoney(isProPriceSwitchOn());
            productAdapter.notifyDataSetChanged();
            loadMoreRv.loadMoreFinish(hasNext);
            // An empty list hides the footer, disables load-more and tells the header manager the
            // result is empty; a non-empty list re-enables all three.
            loadMoreRv.setFootViewVisibility(productList.size() == 0 ? View.GONE : View.VISIBLE);
            loadMoreRv.setLoadingMoreEnabled(productList.size() == 0 ? false : true);
            getHeaderManager().emptyProduct(productList.size() == 0 ? true : false);

            ptrDisplay.refreshComplete();
            loadImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshSatisfactionCard(BXSatisfactionCard satisfactionCard) {
        getHeaderManager().refreshSatisfactionCard(satisfactionCard);
    }

    @Override
    public void refreshSearchHint(String searchHint) {
        // The argument is not used; the hint always comes from SearchHint.TRADE.
        searchTextView.setHint(SearchHint.TRADE.getHint());
    }

    @Override
    public void setupTitleBar() {
        super.setupTitleBar();
        // After base setup, the last scroll alpha and the overlay are re-applied so the bar
        // matches the current scroll position.
        setTitleBarAlpha(titleAlpha);
        setTitleBarOverlay(true);
    }

    @Override
    public void showMakeMoneyAd(BXBanner makeMoneyAd) {
        // When an ad is present, opens a picture screen with its image URL and target URL; a null
        // ad does nothing.
        if (makeMoneyAd != null) {
            String imageUrl = makeMoneyAd.getImageUrl();
            String targetUrl = makeMoneyAd.getUrl();
            Intent intent = BxsPictureFrameActivity.makeIntent(context, imageUrl, targetUrl, 0.737F);
            startActivity(intent);
        }
    }
}
