/*
 * Shows the products the user has sold in a list with pull-to-refresh and a load-more footer. When
 * the sold list is empty, it shows recommended products under a notice header instead.
 * onViewCreated binds the views, wires refresh, the list header and the back-to-top button, then
 * calls loadProducts. loadProducts is also reached from pull refresh, load more, the empty-layout
 * retry and a successful return from login. Each load runs one RPC through manageRpcCall, and its
 * subscriber hands the response to renderProductList, starts login on a verify error and closes
 * the refresh header in onEnd. Handler messages with code 66900 and a product open that product's
 * detail URL.
 */
package com.sollevia.trade.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXSelledInsureProductList;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.trade.main.adapter.FrequentlyProductModuleAdapter;
import com.sollevia.trade.main.adapter.InsureProductFactory;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;

/**
 * 常卖产品
 */
public class FrequentlySellFragment extends BaseFragment implements PtrHandler {

    /**
     * These view fields are null until ButterKnife.bind runs in onViewCreated, and every init
     * helper relies on them.
     */
    @BindView(R2.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R2.id.ptr)
    PtrFrameLayout mPtr;
    @BindView(R2.id.load_more_container)
    LoadMoreListViewContainer mLoadMoreContainer;
    @BindView(R2.id.list_view)
    ListView mListView;
    @BindView(R2.id.iv_back_top)
    ImageView mBackTop;

    /**
     * This view lives inside the list header inflated in initListView. It is shown only when the
     * response has recommended products but no sold ones.
     */
    private View noDataHeaderView;
    private FrequentlyProductModuleAdapter productAdapter;

    /**
     * Fetched from the activity component in initializeVariable. getPageTag treats a null helper
     * as switched on.
     */
    private ProPriceHelper proPriceHelper;

    public FrequentlySellFragment() {
    }

    /**
     * The fragment takes no parameters, so its arguments bundle stays empty.
     */
    public static FrequentlySellFragment newInstance() {
        FrequentlySellFragment fragment = new FrequentlySellFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The scroll listener copies the list's last visible position here only while isUserScrolling
     * is false. A touch scroll or a fling sets isUserScrolling to true.
     */
    private int lastVisiblePosition = 0;
    private boolean isUserScrolling;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_frequently_sell;
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.frequently_sell_title);
        // The left title icon acts as the back button through onBackClick.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        return true;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        proPriceHelper = getComponent(ActivityComponent.class).bxsProPriceHelper();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request 1001 with result 1002 and an "isLogin" extra of true. The
        // reload shows the loading state, and any other result leaves the list as it is.
        if (1001 == requestCode && 1002 == resultCode && data.getBooleanExtra("isLogin", false)) loadProducts(true, true);
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Only code 66900 is handled here, but every message still goes to super, and super's
        // return value is returned.
        switch (msg.what) {
            case 66900:
                if (msg.obj instanceof BXInsureProduct) {
                    BXInsureProduct bxInsureProduct = (BXInsureProduct) msg.obj;
                    // A product whose detail URL is null or empty is ignored, so there is no jump
                    // and no statistic.
                    if (!TextUtils.isEmpty(bxInsureProduct.getDetailUrl())) {
                        BxsScheme.bxsSchemeJump(attachedContext, bxInsureProduct.getDetailUrl());
                        BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(bxInsureProduct.getId()));
                    }
                }
                break;
            default:
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    private void renderProductList(BXSelledInsureProductList selledInsureProductList, boolean firstPage, boolean isLastPage) {
        // hasData is true when the response is non-null and at least one of its two lists is
        // non-empty. For example, 0 sold and 2 recommended products give true and take the
        // recommended branch below.
        boolean hasData = selledInsureProductList != null && ((selledInsureProductList.getSelledInsureProductList() != null && !selledInsureProductList.getSelledInsureProductList().isEmpty()) || (selledInsureProductList.getRecommendInsureProductList() != null && !selledInsureProductList.getRecommendInsureProductList().isEmpty()));

        if (hasData) {
            mEmptyLayout.setErrorType(3);
            // The sold list wins whenever it has items. The recommended list is used only when the
            // sold list is empty, and then the notice header is shown.
            if (selledInsureProductList.getSelledInsureProductList() != null && !selledInsureProductList.getSelledInsureProductList().isEmpty()) {
                noDataHeaderView.setVisibility(View.GONE);
                productAdapter.clearRefresh(InsureProductFactory.getComposeList(selledInsureProductList, noDataHeaderView.getContext()), firstPage);
            } else {
                noDataHeaderView.setVisibility(View.VISIBLE);
                productAdapter.clearRefresh(InsureProductFactory.getRecommendComposeList(selledInsureProductList, noDataHeaderView.getContext()), firstPage);
            }

            // onSucceed always passes true for isLastPage, so the footer is told there is no more
            // to load.
            mLoadMoreContainer.loadMoreFinish(false, !isLastPage);
        } else {
            // An empty later page leaves the current rows and the empty layout untouched. An empty
            // first page shows the no-data tip and icon.
            if (firstPage) {
                mEmptyLayout.setNoDataResIds(R.string.frequently_sell_no_data_tip, R.drawable.icon_empty_view_no_data_common);
                mEmptyLayout.setErrorType(2);
            }
        }
    }

    /**
     * showErrInfo is true for the first load, retry and login return, which drive the empty
     * layout's loading and error states. Pull refresh and load more pass false because they have
     * their own indicators.
     */
    private void loadProducts(boolean firstPage, final boolean showErrInfo) {
        if (showErrInfo) mEmptyLayout.setErrorType(1);

        // The RPC is the same whatever firstPage is. firstPage only changes how the result is
        // rendered and how a failure is reported.
        final boolean refresh = firstPage;
        manageRpcCall(
                new InsureProductService2().getProductIdsByUserId(),
                new ErrorHandlingSubscriber<BXSelledInsureProductList>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (showErrInfo) mEmptyLayout.setErrorType(0);
                        // Only a load-more failure (refresh false) puts the error text in the
                        // footer.
                        if (!refresh) mLoadMoreContainer.loadMoreError(0, FrequentlySellFragment.this.getString(R.string.load_more_tips_error_info));
                    }

                    @Override
                    public void onSucceed(BXSelledInsureProductList response) {
                        renderProductList(response, refresh, true);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();

                        // Sends the user to login for a result, and the reload then happens in
                        // onActivityResult.
                        LoginRouter.LoginRoute.loginForResult(FrequentlySellFragment.this);
                    }

                    @Override
                    public void onEnd() {
                        // Closes the pull-to-refresh header for any load, whichever path started
                        // it.
                        mPtr.refreshComplete();
                    }
                });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the init helpers below, because each of them uses bound views.
        ButterKnife.bind(this, view);
        initPtr();
        initListView();
        initBackTop();

        loadProducts(true, true);
    }

    private void onLoadMore(LoadMoreContainer loadMoreContainer) {
        loadProducts(false, false);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pulling down is allowed only when mListView is scrolled to its top, rather than the
        // content view passed in.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A pull refresh reloads the first page without switching the empty layout to its loading
        // state.
        loadProducts(true, false);
    }


    /**
     * 返回顶部
     *
     * @param view
     */
    private void onBackTopClick(View view) {
        // Scrolls back to position 0, which is the header row, with no offset.
        mListView.smoothScrollToPositionFromTop(0, 0);
    }

    /**
     * 加载失败 重试
     *
     * @param view
     */
    private void onRetryClick(View view) {
        loadProducts(true, true);
    }

    private void onBackClick(View view) {
        getActivity().onBackPressed();
    }

    private void initPtr() {
        // The header gets 10dp padding above and below. It is also registered as a UI handler so
        // it can follow the pull.
        com.sollevia.view.pulltorefresh.MyPtrHeader header = new com.sollevia.view.pulltorefresh.MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        // The header takes 1000 ms to close after a refresh completes.
        mPtr.setDurationToCloseHeader(1000);
        mPtr.setHeaderView(header);
        mPtr.addPtrUIHandler(header);
        mPtr.setPtrHandler(this);
        mLoadMoreContainer.useDefaultFooter();
        // Each time the footer asks for more, onLoadMore reloads without the error state.
        mLoadMoreContainer.setLoadMoreHandler(this::onLoadMore);
    }

    private void initListView() {
        // The header is added before setAdapter, which older ListView versions require.
        View rootView = LayoutInflater.from(attachedContext).inflate(R.layout.header_view_frequently_sell, null);
        mListView.addHeaderView(rootView);
        noDataHeaderView = rootView.findViewById(R.id.head_no_data);
        productAdapter = new FrequentlyProductModuleAdapter(getHandler());
        // The adapter's push-money display follows getPageTag.
        productAdapter.setShowPushMoney(getPageTag());
        mListView.setAdapter(productAdapter);
        // The scroll listener is set on the load-more container rather than directly on the list
        // view.
        mLoadMoreContainer.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: //停止滑动的状态
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL: //用户用手指滚动时的状态
                        isUserScrolling = true;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING: //列表正在滑动状态
                        isUserScrolling = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i2, int i3) {
                if (!isUserScrolling) lastVisiblePosition = mListView.getLastVisiblePosition();
            }
        });
        // Retry from the empty layout reloads the first page and shows the loading state.
        mEmptyLayout.setOnRefreshListener(this::onRetryClick);
    }

    private boolean getPageTag() {
        // A missing price helper counts as switched on.
        return proPriceHelper == null || proPriceHelper.getProPriceSwitchStatus();
    }

    private void initBackTop() {
        mBackTop.setOnClickListener(this::onBackTopClick);
        mBackTop.setVisibility(View.GONE);
    }



}
