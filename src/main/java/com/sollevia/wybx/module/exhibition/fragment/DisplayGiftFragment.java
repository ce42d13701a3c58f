/*
 * Shows a pull-to-refresh list of gift products for the company the host currently selects, under
 * a header with a count card and a banner. initViews sets request status 0, which blocks product
 * loads until initData sets 1, reads the host's company and requests the products and the unused
 * shared coupon count. Each request status goes through setRequestStatus to updateErrorState,
 * which picks the empty-layout type and whether pulling is enabled. Pull, error-layout retry,
 * standing callbacks and a matching activity result all post message 2001 to RefreshHandler, which
 * reloads both requests. The adapter calls back into wait4Score, which checks the product price
 * against the user's score before presenting or insuring.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXReturnCount;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.service.appconfig.AppConfigApi;
import com.sollevia.bxs.service.insurance.CouponService;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.callback.CompanyChangedListener;
import com.sollevia.module.callback.CompanyManager;
import com.sollevia.module.callback.ScoreWaiter;
import com.sollevia.module.callback.StandingRefreshListener;
import com.sollevia.module.constants.ConstantValues;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.StandingControl;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.ExposureReporter;
import com.sollevia.wybx.module.exhibition.model.ExhibitionProduct;
import com.sollevia.wybx.module.exhibition.activity.GiftPresentActivity;
import com.sollevia.wybx.module.exhibition.activity.GiftUnreceivedActivity;
import com.sollevia.wybx.module.exhibition.activity.InsureDetailActivity;
import com.sollevia.wybx.module.exhibition.adapter.GiftListAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself with three hosts: company changes come from the CompanyManager parent, standing
 * refreshes from StandingControl, and score checks from the list adapter.
 */
public class DisplayGiftFragment extends BaseFragment implements CompanyChangedListener, StandingRefreshListener, ScoreWaiter {
    /**
     * Used as the log tag and as the page name passed to both MobclickAgent page calls.
     */
    public static final String CANONICAL_NAME = DisplayGiftFragment.class.getCanonicalName();

    @BindView(R.id.lv_display_gift)
    ListView lvDisplayGift;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;

    /**
     * Handler created with no Looper argument, so it binds to the thread that runs initViews and
     * runs reloads there.
     */
    private static class RefreshHandler extends Handler {
        private DisplayGiftFragment fragment;
        public RefreshHandler(DisplayGiftFragment fragment) {
            this.fragment = new WeakReference<>(fragment).get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages still queued after the view is gone are dropped, because both branches
            // below touch the list and the refresh layout.
            if (fragment.isViewDestroyed()) return;
            super.handleMessage(msg);

            switch (msg.what) {
                case 2001:
                    // With no current company there is nothing to reload, and the message only
                    // stops the refresh animation.
                    if (fragment.company != null) {
                        fragment.loadProducts(fragment.company.getId());
                        fragment.loadUnreceivedCount();
                    } else {
                        fragment.ptrDisplay.refreshComplete();
                    }
                    break;
            }
        }
    }

    private ImageView bannerView;    // banner
    private BXCompany company;
    // 请求状态：0 初始化，1 开始加载，2 请求中，3 加载成功，4 加载失败
    private int requestStatus;
    /**
     * Unused shared coupon count from the last successful coupon request; updateLeftCountView
     * turns it into the header card text.
     */
    private long leftCount;
    /**
     * Set by the first successful load and cleared on a company switch; while a request is in
     * flight it decides between the full-page state and keeping the list.
     */
    private boolean onceLoaded;
    protected LayoutInflater layoutInflater;
    /**
     * A single list instance handed to the adapter; loads replace its contents in place instead of
     * swapping the reference.
     */
    private List<BXInsureProduct> products;
    private GiftListAdapter adapter;
    private View headerView;

    /**
     * The parent fragment, or the activity if there is none, captured in onCreateView.
     */
    private CompanyManager companyHost;

    private RefreshHandler handler;

    /**
     * Requires the handler from initViews; a call before onViewCreated would fail on the null
     * handler.
     */
    private void sendHandlerMessage(int message) {
        Message msg = handler.obtainMessage();
        msg.what = message;
        msg.sendToTarget();
    }

    /**
     * Status 0 means initData has not run yet, and status 2 means a request is pending; statuses
     * 1, 3 and 4 let a new request start.
     */
    private void loadProducts(long companyId) {
        LogUtils.e(CANONICAL_NAME, "mGiftReqStatus is " + requestStatus);
        if (requestStatus == 2 || requestStatus == 0) {        //请求中或初始化状态时不发起请求
            return;
        }
        LogUtils.e(CANONICAL_NAME, "start request product");
        InsureProductService2 insuranceService = new InsureProductService2();
        manageRpcCall(insuranceService.listProductByCompanyId(companyId),
                new ErrorHandlingSubscriber<List<BXInsureProduct>>(getActivity()) {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(CANONICAL_NAME, e);
                        // Responses for a company that is no longer current are dropped, e.g. a
                        // request for company 5 answering after a switch to 7 leaves the newer
                        // request's state untouched.
                        if (DisplayGiftFragment.this.company == null || DisplayGiftFragment.this.company.getId() != companyId) return;
                        setRequestStatus(4);
                    }
                    @Override
                    public void onSucceed(List<BXInsureProduct> products) {
                        LogUtils.e("gift request success, start checking...");
                        if (DisplayGiftFragment.this.company == null || DisplayGiftFragment.this.company.getId() != companyId) return;
                        if (products == null) {
                            LogUtils.e("gift result check fail: is null");
                            setRequestStatus(4);
                        } else {
                            LogUtils.e("gift result check success: size is " + products.size());
                            DisplayGiftFragment.this.products.clear();
                            DisplayGiftFragment.this.products.addAll(products);
                            onProductsLoaded();
                            // The banner is only fetched for a non-empty list; for an empty one,
                            // status 3 hides it.
                            if (products.size() > 0) {
                                loadBanner();
                            }
                        }
                    }
        });
        // Set after the call is registered; until onError or onProductsLoaded moves it to 4 or 3,
        // further loadProducts calls return early.
        setRequestStatus(2);
    }

    /**
     * List positions count header rows, so with one header a tap at position 1 maps to item 0 and
     * a tap on the header gives -1 and returns.
     */
    private void onProductClick(AdapterView parent, View view, int position, long id) {
        int temp = position - lvDisplayGift.getHeaderViewsCount();
        if (temp < 0) return;
        BXInsureProduct product = (BXInsureProduct) adapter.getItem(temp);
        if (product == null) return;
        // When the host holds customer info, the detail page is opened through crmJumpTo with that
        // info; otherwise through the plain jumpTo.
        if (companyHost != null && companyHost.getCustomInfo() != null) {
            try {
                InsureDetailActivity.crmJumpTo(getActivity(), product, companyHost.getCustomInfo());
            } catch (NullPointerException e) {
                LogUtils.e(e);
            }
        } else {
            try {
                InsureDetailActivity.jumpTo(getActivity(), product);
            } catch (NullPointerException e) {
                LogUtils.e(e);
            }
        }
    }

    /**
     * Every status change is mirrored to the views at once, so the field and the screen stay in
     * step.
     */
    private void setRequestStatus(int status) {
        requestStatus = status;
        updateErrorState(requestStatus);
    }

    private void onGiftHeadClick(View view) {
        GiftUnreceivedActivity.jumpTo(getActivity());
    }

    /**
     * Returns early before the views are bound. Cases 0 and 1 don't touch bannerView, which
     * matters because initViews sets status 0 before the header exists. Case 2 does not complete
     * the refresh, so the animation runs until 3 or 4.
     */
    private void updateErrorState(int type) {
        if (errorLayout == null) return;
        try {
            switch (type) {
                case 0:
                    ptrDisplay.refreshComplete();
                    errorLayout.setErrorType(3);
                    ptrDisplay.setEnabled(true);
                    break;
                case 1:
                    ptrDisplay.refreshComplete();
                    errorLayout.setErrorType(3);
                    ptrDisplay.setEnabled(true);
                    break;
                case 3:
                    // An empty result shows error type 2 and hides the banner, while a non-empty
                    // one shows type 3.
                    if (products.size() != 0) {
                        errorLayout.setErrorType(3);
                        ptrDisplay.setEnabled(true);
                    } else {
                        errorLayout.setErrorType(2);
                        ptrDisplay.setEnabled(true);
                        bannerView.setVisibility(View.GONE);
                    }
                    ptrDisplay.refreshComplete();
                    break;
                case 2:
                    // Only the first load replaces the screen with error type 1 and blocks
                    // pulling; later reloads leave the current list visible.
                    if (!onceLoaded) {
                        errorLayout.setErrorType(1);
                        ptrDisplay.setEnabled(false);
                    } else {
                        errorLayout.setErrorType(3);
                        ptrDisplay.setEnabled(true);
                    }
                    break;
                case 4:
                    errorLayout.setErrorType(0);
                    // Pulling is disabled on failure, so a retry goes through the error layout's
                    // refresh listener, which posts 2001.
                    ptrDisplay.setEnabled(false);
                    ptrDisplay.refreshComplete();
                    bannerView.setVisibility(View.GONE);
                    break;
            }
        } catch (NullPointerException e) {
            LogUtils.e(e);
        }
    }

    private void onRefreshClick(View view) {
        sendHandlerMessage(2001);
    }

    private CompanyManager getCompanyManager() {
        // The host must implement CompanyManager; otherwise this cast throws ClassCastException.
        return (CompanyManager) (getParentFragment() == null ? getActivity() : getParentFragment());
    }

    private void initViews() {
        // Status 0 comes first, so no product request can start until initData sets 1.
        setRequestStatus(0);
        handler = new RefreshHandler(this);
        // Products and adapter survive view recreation because fields outlive the view; only the
        // views are rebuilt.
        if (products == null) {
            products = new ArrayList<>();
        }
        if (adapter == null) {
            adapter = new GiftListAdapter(getActivity());
            adapter.setOnlyPresent(false);
            adapter.setScoreWaitTarget(this);
        }
        adapter.setData(products);

        // Inflated with the list as parent for layout params but not attached; updateLeftCountView
        // adds it as a header.
        headerView = layoutInflater.inflate(R.layout.fragment_gift_header, lvDisplayGift, false);
        updateLeftCountView();

        final MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);

        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts when the list itself is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvDisplayGift, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Waits 500 ms before posting 2001; the handler then reloads, or just completes
                // the refresh when no company is set.
                ptrDisplay.postDelayed(this::sendRefreshMessage, 500);
            }

            private void sendRefreshMessage() {
                sendHandlerMessage(2001);
            }
        });
        errorLayout.setOnRefreshListener(this::onRefreshClick);

        // Key 1 matches getCurrentCompany(1) and the removal in onDestroyView.
        getCompanyManager().addCompanyChangedListener(1, this);
    }

    private void updateLeftCountView() {
        // The header is added only while the list has none, so repeated count updates reuse it and
        // size the banner once.
        if (lvDisplayGift.getHeaderViewsCount() == 0) {
            lvDisplayGift.addHeaderView(headerView, null, true);
            bannerView = headerView.findViewById(R.id.imv_gift_banner);

            int bannerHeight = ViewUtils.adjustHeight(getActivity(), 0, 0, 3.75f);
            ViewGroup.LayoutParams params = bannerView.getLayoutParams();
            params.height = bannerHeight;
            bannerView.setLayoutParams(params);

            headerView.findViewById(R.id.cv_gift_head).setOnClickListener(this::onGiftHeadClick);
        }
        TextView tvGiftLeft = headerView.findViewById(R.id.tv_gift_left);

        String countText;
        // Counts above 99 show "99+", e.g. 150; 1 to 99 show the number; 0 or less hide the card
        // and return without changing the text.
        if (leftCount > 99) {
            lvDisplayGift.findViewById(R.id.cv_gift_head).setVisibility(View.VISIBLE);
            lvDisplayGift.requestLayout();
            countText = getResources().getString(R.string.gift_left, "99+");
        } else if (leftCount <= 0) {
            lvDisplayGift.findViewById(R.id.cv_gift_head).setVisibility(View.GONE);
            lvDisplayGift.requestLayout();
            return;
        } else {
            lvDisplayGift.findViewById(R.id.cv_gift_head).setVisibility(View.VISIBLE);
            lvDisplayGift.requestLayout();
            countText = getResources().getString(R.string.gift_left, "" + leftCount);
        }
        tvGiftLeft.setText(countText);
    }

    private void onProductsLoaded() {
        // The list is filled before status 3 is set, so updateErrorState sees the new product
        // count.
        refreshProductList();
        setRequestStatus(3);
        if (!onceLoaded) {
            onceLoaded = true;
        }
    }

    private void refreshProductList() {
        // The adapter and item listener are attached on the first call, including after the view
        // is recreated.
        if (lvDisplayGift.getAdapter() == null) {
            lvDisplayGift.setAdapter(adapter);
            lvDisplayGift.setOnItemClickListener(this::onProductClick);
        }
        if (products != null) {
            adapter.setData(products);
        }
        adapter.notifyDataSetChanged();
    }

    private void loadCurrentCompany() {
        // May set company to null; every caller handles that case separately.
        company = companyHost.getCurrentCompany(1);
    }

    private void loadBanner() {
        AppConfigApi appConfigApi = new AppConfigApi();
        manageRpcCall(appConfigApi.giftInsuranceBanner(), new ErrorHandlingSubscriber<BXBanner>(getActivity()) {
            @Override
            public void onSucceed(BXBanner result) {
                if (bannerView == null) return ;
                // A null banner hides the view instead of keeping an old image.
                if (result == null) {
                    bannerView.setVisibility(View.GONE);
                    return ;
                }
                String imgUrl = result.getImageUrl();
                String htmlUrl = result.getUrl();
                Integer jType = result.getJType();

                if (bannerView != null) {
                    bannerView.setVisibility(View.VISIBLE);
                    //加载广告图
                    WYImageLoader.getInstance().display(DisplayGiftFragment.this.getActivity(), imgUrl, bannerView, WYImageOptions.OPTION_BANNER);
                    bannerView.setOnClickListener(view -> handleBannerClick(jType, htmlUrl, result, view));
                }
            }

            private void handleBannerClick(Integer jType, String htmlUrl, BXBanner result, View view) {
                // TWENTY_TWO parses params as ExhibitionProduct and builds a BXInsureProduct with
                // only id, URLs, price and sold-out flag; a non-numeric productId or price throws
                // NumberFormatException inside the click.
                if (ConstantValues.TWENTY_ONE.equals(jType)) {//跳转内部连接
                    BxsScheme.bxsSchemeJump(DisplayGiftFragment.this.getActivity(), htmlUrl);
                } else if (ConstantValues.TWENTY_TWO.equals(jType)) {
                    String params = result.getParams();
                    if (!StringUtils.isEmpty(params)) {
                        ExhibitionProduct product = JSON.parseObject(params, ExhibitionProduct.class);
                        //蹦到商品详情，还需要一个BXInsureProduct需要组装其中的参数信息
                        BXInsureProduct insureProduct = new BXInsureProduct();
                        insureProduct.setId(Long.parseLong(product.getProductId()));
                        insureProduct.setDetailUrl(product.getDetailUrl());
                        insureProduct.setInsureUrl(product.getInsureUrl());
                        insureProduct.setPrice(Double.parseDouble(product.getProductPrice()));
                        insureProduct.setIsSoldOut(product.isSoldOut());
                        InsureDetailActivity.jumpTo(DisplayGiftFragment.this.getActivity(), insureProduct);
                    }
                }
            }
        });
    }

    /**
     * Failures are only logged and a null count is ignored, so the header keeps the previous
     * value.
     */
    private void loadUnreceivedCount() {
        LogUtils.e(CANONICAL_NAME, "request unreceived gift");
        CouponService couponService = new CouponService();
        manageRpcCall(couponService.getUnUsedSharedCouponCount(),
                new ErrorHandlingSubscriber<BXReturnCount>(getActivity()) {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(CANONICAL_NAME, e);
                    }
                    @Override
                    public void onSucceed(BXReturnCount result) {
                        LogUtils.e(CANONICAL_NAME, "unreceived request succeed");
                        if (result != null && result.getUnUsedCount() != null) {
                            leftCount = result.getUnUsedCount();
                            updateLeftCountView();
                        }
                    }
        });
    }

    private void goLogin() {
        // Request code 2001; onActivityResult reacts to result code 1002 without checking the
        // request code.
        LoginRouter.LoginRoute.loginForResult(this, 2001);
    }

    @Override
    public void companyChanged() {
        BXCompany temp = company;
        loadCurrentCompany();
        if (company != null && (temp == null || !temp.getId().equals(company.getId()))) {
            LogUtils.e("palm", "__companyChanged__current is " + company + "__temp is " + temp + "__request");
            products.clear();
            // Clearing onceLoaded makes the new load show the full-page loading state instead of
            // the old company's list. loadProducts still skips while status is 0; a request in flight
            // (status 2) is superseded.
            onceLoaded = false;
            adapter.setData(products);
            bannerView.setVisibility(View.GONE);
            // Assigned directly rather than through setRequestStatus, so no view update happens
            // before loadProducts sets 2.
            if (requestStatus == 2) requestStatus = 1;
            loadProducts(company.getId());
        } else if (company != null && onceLoaded && products != null && products.size() > 0) {
            LogUtils.e("palm", "__companyChanged__current is " + company + "__onceLoaded is " + onceLoaded + "__mData is " + products + "__doRefresh");
            refreshProductList();
        } else if (company == null) {
            if (!NetworkUtils.isConnected()) {
                errorLayout.setErrorType(0);
            } else {
                errorLayout.setErrorType(1);
            }
            LogUtils.e("palm", "__companyChanged__current is " + company + "__temp is " + temp + "__loading state " + requestStatus);
        } else {
            try {
                errorLayout.setErrorType(2);
                LogUtils.e("palm", "__companyChanged__current is " + company + "__temp is " + temp + "__onceLoaded is " + onceLoaded + "__mData is " + products + "__nodata");
            } catch (NullPointerException e) {
                LogUtils.e(e);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        StandingControl.getInstance().refreshUserScoreManual();
        setRequestStatus(1);
        loadUnreceivedCount();

        BXCompany temp = company;
        company = null;
        loadCurrentCompany();
        if (company != null && (temp == null || !temp.getId().equals(company.getId()))) {
            LogUtils.e("palm", "__initData__current is " + company + "__temp is " + temp + "__request");
            loadProducts(company.getId());
        } else if (company != null && onceLoaded && products != null && products.size() > 0) {
            LogUtils.e("palm", "__initData__current is " + company + "__onceLoaded is " + onceLoaded + "__mData is " + products + "__doRefresh");
            refreshProductList();
        } else if (company == null) {
            if (!NetworkUtils.isConnected()) {
                errorLayout.setErrorType(0);
            } else {
                errorLayout.setErrorType(1);
            }
            LogUtils.e("palm", "__initData__current is " + company + "__temp is " + temp + "__loading state " + requestStatus);
        } else {
            try {
                errorLayout.setErrorType(2);
                LogUtils.e("palm", "__initData__current is " + company + "__temp is " + temp + "__onceLoaded is " + onceLoaded + "__mData is " + products + "__nodata");
            } catch (NullPointerException e) {
                LogUtils.e(e);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.e(CANONICAL_NAME, "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with code 1002 reloads products and count.
        if (resultCode == 1002) {
            sendHandlerMessage(2001);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        LogUtils.e(CANONICAL_NAME, "onAttach");
        super.onAttach(activity);
        // Paired with removeStandingCallback in onDetach.
        StandingControl.getInstance().addStandingCallback(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.e(CANONICAL_NAME, "onCreateView");
        // Kept for inflating the list header in initViews.
        layoutInflater = inflater;
        super.onCreateView(inflater, container, savedInstanceState);
        companyHost = getCompanyManager();
        View view = inflater.inflate(R.layout.fragment_insurance_gift, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in initViews, so each recreated view registers once.
        getCompanyManager().removeCompanyChangedListener(1, this);
    }

    @Override
    public void onDetach() {
        LogUtils.e(CANONICAL_NAME, "onDetach");
        super.onDetach();
        StandingControl.getInstance().removeStandingCallback(this);
    }

    @Override
    public void onPause() {
        LogUtils.e(CANONICAL_NAME, "onPause");
        super.onPause();
        // Paired with onPageStart in onResume under the same name.
        MobclickAgent.onPageEnd(CANONICAL_NAME);
    }

    @Override
    public void onRefreshStanding(Long standing) {
        sendHandlerMessage(2001);
    }

    @Override
    public void onResume() {
        LogUtils.e(CANONICAL_NAME, "onResume");
        super.onResume();
        StandingControl.getInstance().refreshUserScoreManual();
        MobclickAgent.onPageStart(CANONICAL_NAME);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first: initData needs the handler, the adapter and status 0 to move
        // from.
        initViews();
        initData();
    }

    @Override
    public void wait4Score(BXInsureProduct product, int type) {
        if (product == null) return;
        Long reward = StandingControl.getInstance().getUserLeftScore(this, false, this::goLogin);
        if (reward == null) {
            reattachContext();
            return;
        }
        if (product.getPrice() == null) {
            return;
        }
        switch (type) {
            case 1: //赠送   
                // The price is truncated before comparing, e.g. 100.5 becomes 100, which passes
                // with a score of 100.
                if (product.getPrice().longValue() <= reward) {
                    GiftPresentActivity.popUp(getActivity(), product, reward);
                } else {
                    ExposureReporter.noEnoughScoreAlert(getActivity(),
                            getResources().getString(R.string.lack_of_score),
                            getResources().getString(R.string.no_enough_score_to_present, reward, product.getPrice().longValue()));
                }
                break;
            case 2: //购买
                if (product.getPrice().longValue() <= reward) {
                    if (product.getInsureUrl() != null) {
                        BxsScheme.bxsSchemeJump(getActivity(), product.getInsureUrl());
                    }
                } else {
                    ExposureReporter.noEnoughScoreAlert(getActivity(),
                            getResources().getString(R.string.lack_of_score),
                            getResources().getString(R.string.no_enough_score_to_insure, reward, product.getPrice().longValue()));
                }
                break;
        }
    }
}
