/*
 * Shows a paged list of insurance share entries fetched through CouponService, with
 * pull-to-refresh, a load-more footer and an empty or error layout. onCreateView calls getPageTag,
 * binds the views and wires the refresh, load-more and retry handlers, and then onViewCreated runs
 * initData, which starts the first request. Every fetch goes through requestInsureShares, which
 * sends lastUuid as a cursor only for load-more; a successful page replaces or extends
 * insureShareInfos, and updateList stores the last item's uuid as the next cursor. Failures and
 * empty results go through onApiError. Completed requests post message 13000 to close the refresh
 * header.
 */
package com.sollevia.invoice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsureShareInfo;
import com.sollevia.bxs.service.insurance.CouponService;
import com.sollevia.invoice.R;
import com.sollevia.invoice.R2;
import com.sollevia.invoice.adapter.OrderUnreceivedListAdapter;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class OrderUnreceivedGiftFragment extends BaseFragment{

    public static final String TAG = OrderUnreceivedGiftFragment.class.getSimpleName();

    /**
     * Filled by the generated binding during ButterKnife.bind in onCreateView and nulled on
     * unbind, so updateViewState and onActivityResult check them for null first.
     */
    @BindView(R2.id.lv_coupon)ListView lvCoupon;
    @BindView(R2.id.error_layout)EmptyLayout errorLayout;
    @BindView(R2.id.load_more_list_view_container)LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R2.id.ptr_display) PtrFrameLayout ptrDisplay;

    /**
     * Last value given to setState: 0 after initView, 1 in initData, 2 once a request is issued, 3
     * after the list is updated, 4 after a failure.
     */
    private int state;

    private List<BXInsureShareInfo> insureShareInfos;
    private OrderUnreceivedListAdapter adapter;
    /**
     * Uuid of the last item in insureShareInfos, sent as the cursor for the next page; null once
     * the list is empty or a first-page load is started.
     */
    private String lastUuid;

    /**
     * Read when a request starts and copied into loadMoreReq, so that request's callbacks keep the
     * value they began with.
     */
    private boolean isLoadMore;

    private RefreshHandler refreshHandler;

    // Message 13000 finishes the pull-to-refresh animation.
    private static class RefreshHandler extends Handler {
        private OrderUnreceivedGiftFragment fragment;

        public RefreshHandler(OrderUnreceivedGiftFragment fragment5) {
            fragment= new WeakReference<>(fragment5).get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Drops the message once the fragment reports its view destroyed, so refreshComplete
            // is not called after the view is torn down.
            if (fragment.viewDestroyed) {
                return;
            }
            super.handleMessage(msg);
            if (msg.what == 13000) {
                if (fragment.ptrDisplay != null) {
                    fragment.ptrDisplay.refreshComplete();
                }

            }
        }
    }

    private void setState(int state) {
        this.state = state;
        updateViewState(this.state);
    }

    /**
     * Messages go through refreshHandler, so getPageTag must have run before any request completes.
     */
    private void sendMessage(int message, Object object) {
        Message msg = refreshHandler.obtainMessage();
        msg.what = message;
        if (object != null) {
            msg.obj = object;
        }
        msg.sendToTarget();
    }

    private void onLoadMore(LoadMoreContainer loadMoreContainer) {
        LogUtils.e(TAG, "load more");
        isLoadMore = true;
        requestInsureShares();
    }

    // Maps the loading state to the empty layout's error type and whether pull-to-refresh is enabled.
    private void updateViewState(int state) {
        if (errorLayout == null || ptrDisplay == null)return;
        switch (state) {
            case 0:
            case 1:
            case 2:
                // During a load-more, states 0 to 2 leave the layout and pull-to-refresh
                // untouched; only the footer shows progress.
                if (isLoadMore)return;
                errorLayout.setErrorType(1);
                ptrDisplay.setEnabled(false);
                break;
            case 3:
                if (!isLoadMore){
                    // A first-page result with items gives error type 3, and one with zero items
                    // gives 2; either way pull-to-refresh is re-enabled.
                    if (insureShareInfos.size() != 0) {
                        errorLayout.setErrorType(3);
                    }else {
                        errorLayout.setErrorType(2);
                    }
                    ptrDisplay.setEnabled(true);
                }
                break;
            case 4:
                if (isLoadMore)return;
                errorLayout.setErrorType(0);
                ptrDisplay.setEnabled(false);
                break;
        }
    }

    private void onRetryClick(View view) {
        // A retry always restarts from the first page, even after a failed load-more.
        lastUuid = null;
        isLoadMore = false;
        requestInsureShares();
    }

    private void requestInsureShares() {
        // Stays null for first-page loads, so a refresh or retry asks for the start of the list
        // even while lastUuid still holds a cursor.
        String lastUuidReq = null;
        if (isLoadMore){
            lastUuidReq = lastUuid;
        }
        LogUtils.e(TAG, "load more is " + isLoadMore + "__" + "lastUUID is " + lastUuid);
        final boolean loadMoreReq = isLoadMore;
        CouponService couponService = new CouponService();
        manageRpcCall(couponService.getInsureShares(lastUuidReq), new ErrorHandlingSubscriber<BXPageResult>(getActivity()) {
            @Override
            public void onApiError(RpcApiError error) {
                LogUtils.e(TAG, "req fail.");
                setState(4);
                // Passes true where onSucceed passes !result.getIsEnd(), so after a failed
                // load-more the footer still offers more pages.
                if (loadMoreReq) {
                    loadMoreListViewContainer.loadMoreFinish(insureShareInfos.size() == 0, true);
                }
                sendMessage(13000, null);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                // HTTP errors take the same path as API errors; onApiError never reads its
                // argument, so null is passed.
                onApiError(null);
            }

            @Override
            public void onSucceed(BXPageResult result) {
                LogUtils.e(TAG, "is login");

                LogUtils.e(TAG, "coupon req success, start checking...");
                // A missing page or list fails the same way as an error, footer included.
                if (result == null) {
                    onApiError(null);
                    return;
                }
                List<BXInsureShareInfo> insureShareInfos_new = result.getInsureShareInfoList();
                if (insureShareInfos_new == null){
                    onApiError(null);
                    return;
                }
                // A first page replaces the list and a load-more appends to it; for example, 10
                // loaded items plus a 10-item load-more page gives 20.
                if (!loadMoreReq) {
                    LogUtils.e(TAG, "unreceived result check success, size is " + insureShareInfos_new.size());
                    insureShareInfos.clear();
                } else {
                    LogUtils.e(TAG, "load more success, size is " + insureShareInfos_new.size());
                }
                insureShareInfos.addAll(insureShareInfos_new);
                updateList();
                // The footer keeps offering more pages until the server marks the result as the
                // end.
                loadMoreListViewContainer.loadMoreFinish(insureShareInfos.size() == 0, !result.getIsEnd());
                sendMessage(13000, null);
            }

            @Override
            public void onVerifyError() {
                LogUtils.e(TAG, "not login");
                // The login screen's result comes back through onActivityResult, which repeats the
                // request.
                LoginRouter.LoginRoute.loginForResult(OrderUnreceivedGiftFragment.this);
            }

        });
        // Marks a request as in flight; for a first-page load this shows error type 1 and disables
        // pull-to-refresh until state 3 or 4 arrives.
        setState(2);
    }

    private void updateList() {
        // The adapter is attached to the list on the first result rather than in initView.
        if (lvCoupon.getAdapter() == null) {
            lvCoupon.setAdapter(adapter);
        }
        if (insureShareInfos != null){
            adapter.setData(insureShareInfos);
        }
        adapter.notifyDataSetChanged();
        // Derives the cursor; with 20 items, lastUuid becomes the uuid at index 19, and with none
        // it becomes null, so the next load-more starts from the beginning.
        int couponSize = insureShareInfos.size();
        if (couponSize == 0) {
            lastUuid = null;
        } else {
            LogUtils.e(TAG, "now coupons size is " + couponSize);
            BXInsureShareInfo couponExchange = insureShareInfos.get(couponSize - 1);
            lastUuid = couponExchange.getUuid();
        }
        setState(3);
        sendMessage(13000, null);
    }

    @Override
    public void initData() {
        // Kept across calls, so a repeated initData reuses the same list and adapter and only
        // restarts the first-page request.
        if (insureShareInfos == null) {
            insureShareInfos = new ArrayList<>();
        }
        if (adapter == null) {
            adapter = new OrderUnreceivedListAdapter(getActivity());
        }
        adapter.setData(insureShareInfos);
        setState(1);
        isLoadMore = false;
        lastUuid = null;
        requestInsureShares();
    }

    @Override
    public void initView(View view) {
        setState(0);

        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));

        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests lvCoupon rather than the content view passed in, so a pull starts only
                // when the list itself can't scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCoupon, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Waits 1500 ms before fetching the first page; the header stays open until
                // message 13000 calls refreshComplete.
                ptrDisplay.postDelayed(() -> requestFirstPage(), 1500);
            }

            private void requestFirstPage(){
                isLoadMore = false;
                lastUuid = null;
                requestInsureShares();
            }
        });

        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(this::onLoadMore);

        errorLayout.setOnRefreshListener(this::onRetryClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Repeats the request with the current isLoadMore and lastUuid only when the login result
        // carries isLogin true; the refresh header is closed either way.
        if (requestCode == 1001 && resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                requestInsureShares();
            }
        }
        if (ptrDisplay != null) {
            ptrDisplay.refreshComplete();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Creates refreshHandler and resets the state before any request can post message 13000.
        getPageTag();
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_gift_unreceived, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here because initData needs the views bound in onCreateView and the refreshHandler
        // created by getPageTag.
        initData();
    }

    protected void getPageTag() {
        state = 0;
        refreshHandler = new RefreshHandler(this);
    }
}
