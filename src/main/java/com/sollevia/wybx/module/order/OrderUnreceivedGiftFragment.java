/*
 * Shows a paged list of insurance gift shares that have not been received yet, with
 * pull-to-refresh, load-more and an error layout whose retry reloads the first page. onCreateView
 * makes the handler, binds the views and wires the gestures, then onViewCreated prepares the list
 * and adapter and starts the first request. loadData asks the coupon service for one page, and the
 * callbacks merge the result into insureShareList, push a copy into the adapter and store the last
 * item's uuid as the cursor for the next page. An int page state (0 to 4), fed through
 * setPageState, picks the error layout type and whether pulling is allowed, and message 13000
 * stops the refresh indicator on the handler's thread.
 */
package com.sollevia.wybx.module.order;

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
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsureShareInfo;
import com.sollevia.bxs.service.sales.RxIInsureCouponService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.login.LoginNavigator;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.order.adapter.OrderUnreceivedListAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class OrderUnreceivedGiftFragment extends BaseFragment {

    /**
     * Created in initHandler, which onCreateView runs first, so it exists before any callback
     * calls sendMessage.
     */
    private OrderUnreceivedGiftFragment.FragmentHandler handler;
    public static final String TAG = OrderUnreceivedGiftFragment.class.getSimpleName();

    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    /**
     * True while a request is fetching the next page; it makes updateErrorView leave the layout
     * alone, and only a refresh or retry sets it false again.
     */
    private boolean loadingMore;
    /**
     * Cursor for paging: the uuid of the last loaded item, or null to ask for the first page.
     */
    private String lastUuid;
    private int loadState;
    private OrderUnreceivedListAdapter adapter;
    /**
     * Created once in initData and kept across view recreation; the adapter holds its own copy, so
     * changes show only after adapter.setData.
     */
    private List<BXInsureShareInfo> insureShareList;
    @BindView(R.id.lv_coupon)
    ListView lvCoupon;
    @BindView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;

    /**
     * Every state change goes through here so the stored state and the visible layout change
     * together.
     */
    private void setPageState(int state) {
        this.loadState = state;
        updateErrorView(loadState);
    }

    /**
     * Built in onCreateView without a Looper argument, so it is tied to the looper of the thread
     * that creates it and its messages run there.
     */
    private static class FragmentHandler extends Handler {
        private OrderUnreceivedGiftFragment fragment;

        public FragmentHandler(OrderUnreceivedGiftFragment fragment) {
            WeakReference<OrderUnreceivedGiftFragment> mActivity = new WeakReference<>(
                    fragment);
            this.fragment = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages are dropped once the fragment's view is destroyed, so a late refresh
            // stop does not reach a torn-down view.
            if(!fragment.viewDestroyed) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // stops the pull-to-refresh indicator
                    case 13000:
                        // The views are nulled on unbind, so the indicator is stopped only while
                        // the view is still bound.
                        if (fragment.ptrDisplay != null) {
                            fragment.ptrDisplay.refreshComplete();
                        }
                        break;
                }
            }
        }
    }

    /**
     * The object is attached only when not null; every caller in this class passes null and uses
     * only the message id.
     */
    private void sendMessage(int msgId, Object msgObj) {
        Message msg = handler.obtainMessage();
        msg.what = msgId;
        if (msgObj != null) {
            msg.obj = msgObj;
        }
        msg.sendToTarget();
    }

    // Updates the error layout and pull-to-refresh availability for a page state; ignored while loading more.
    private void updateErrorView(int state) {
        // Returns before binding, when the views are not yet assigned.
        if (errorLayout == null || ptrDisplay == null) {
            return;
        }
        switch (state) {
            // States 0, 1 and 2 (initial, preparing, loading) share one layout, error type 1 with
            // pulling disabled.
            case 0:
            case 1:
            case 2:
                if (!loadingMore) {
                    errorLayout.setErrorType(1);
                    ptrDisplay.setEnabled(false);
                }
                break;
            // Loaded state: a non-empty list gives type 3 and an empty one type 2, and pulling is
            // enabled in both cases.
            case 3:
                if (!loadingMore) {
                    if (insureShareList.size() != 0) {
                        errorLayout.setErrorType(3);
                        ptrDisplay.setEnabled(true);
                    } else {
                        errorLayout.setErrorType(2);
                        ptrDisplay.setEnabled(true);
                    }
                }
                break;
            // Failed state: type 0 with pulling disabled; the error layout's refresh listener is
            // the way to retry.
            case 4:
                if (!loadingMore) {
                    errorLayout.setErrorType(0);
                    ptrDisplay.setEnabled(false);
                }
                break;
            default:
                break;
        }
    }


    private void loadData() {
        LogUtils.e(TAG, "load more is " + loadingMore + "__lastUUID is " + lastUuid);
        // Captures the mode at request time, because a pull-to-refresh can set loadingMore false
        // before this request's callback runs.
        final boolean more = loadingMore;
        RxIInsureCouponService service = new RxIInsureCouponService();
        // The cursor is sent only for load-more; otherwise null is sent and the first page is
        // fetched.
        manageRpcCall(service.getInsureShares(loadingMore ? lastUuid : null), new ErrorHandlingSubscriber<BXPageResult>(getActivity()) {
            @Override
            public void onApiError(RpcApiError error) {
                LogUtils.e(TAG, "req fail.");
                if (more) {
                    // Only a load-more request has a footer to finish; it passes whether the list
                    // is empty, and true as the second argument.
                    loadMoreListViewContainer.loadMoreFinish(insureShareList.size() == 0, true);
                }
                setPageState(4);
                sendMessage(13000, null);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                // HTTP failures take the same path as API errors, with a null error.
                this.onApiError(null);
            }

            @Override
            public void onSucceed(BXPageResult result) {
                LogUtils.e(TAG, "is login");
                LogUtils.e(TAG, "coupon req success, start checking...");
                if (result != null) {
                    List<BXInsureShareInfo> list = result.getInsureShareInfoList();
                    if (list != null) {
                        // A first-page result replaces the list, and a load-more result is
                        // appended to it.
                        if (!more) {
                            LogUtils.e(TAG, "unreceived result check success, size is " + list.size());
                            insureShareList.clear();
                            insureShareList.addAll(list);
                        } else {
                            LogUtils.e(TAG, "load more success, size is " + list.size());
                            insureShareList.addAll(list);
                        }
                        refreshCouponList();
                        // The second argument is the inverse of isEnd, so a last page passes
                        // false.
                        loadMoreListViewContainer.loadMoreFinish(insureShareList.size() == 0, result.getIsEnd() ? false : true);
                        sendMessage(13000, null);
                    } else {
                        // A null item list fails the same way as an error, footer and refresh
                        // indicator included; a null result changes nothing.
                        onApiError(null);
                    }
                }
            }

            @Override
            public void onVerifyError() {
                LogUtils.e(TAG, "not login");
                // Opens login for a result; onActivityResult reloads after a successful login.
                LoginNavigator.jumpToForResult(OrderUnreceivedGiftFragment.this);
            }
        });
        // Marks the page as loading after subscribing; for a load-more, the loadingMore flag keeps
        // the layout unchanged.
        setPageState(2);
    }

    private void refreshCouponList() {
        // The adapter is attached on the first result, not in initView.
        if (lvCoupon.getAdapter() == null)
            lvCoupon.setAdapter(adapter);
        if (insureShareList != null) {
            adapter.setData(insureShareList);
        }
        adapter.notifyDataSetChanged();
        // Recomputes the cursor from the list: with 20 items it becomes the uuid of index 19, and
        // with none it resets to null so the next request starts over.
        int num = insureShareList.size();
        if (num == 0) {
            lastUuid = null;
        } else {
            LogUtils.e(TAG, "now coupons size is " + num);
            lastUuid = insureShareList.get(num - 1).getUuid();
        }
        setPageState(3);
        sendMessage(13000, null);
    }

    protected void initHandler() {
        // Starts in the initial state before the views exist.
        loadState = 0;
        handler = new OrderUnreceivedGiftFragment.FragmentHandler(this);
    }

    @Override
    public void initData() {
        // Reuses the existing list and adapter when the view is recreated, so earlier rows are
        // kept until the new first page replaces them.
        if (insureShareList == null) {
            insureShareList = new ArrayList<>();
        }
        if (adapter == null)
            adapter = new OrderUnreceivedListAdapter(getActivity());
        adapter.setData(insureShareList);
        // Resets to first-page mode before the initial request.
        setPageState(1);
        loadingMore = false;
        lastUuid = null;
        loadData();
    }

    @Override
    public void initView(View view) {
        // Shows the initial layout with pulling disabled until the first data arrives.
        setPageState(0);
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull only when the list itself can be pulled down.
                return PtrContentChecker.checkContentCanBePulledDown(frame, lvCoupon, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Waits 1500 ms before reloading the first page; the indicator stops when the
                // request ends.
                ptrDisplay.postDelayed(() -> {
                    loadingMore = false;
                    lastUuid = null;
                    loadData();
                }, 1500L);
            }
        });
        loadMoreListViewContainer.useDefaultFooter();
        // Sets load-more mode so loadData sends lastUuid and appends the next page.
        loadMoreListViewContainer.setLoadMoreHandler(loadMoreListViewContainer -> {
            LogUtils.e(TAG, "load more");
            loadingMore = true;
            loadData();
        });

        // Retry from the error layout clears the cursor and the load-more mode, then reloads the
        // first page.
        errorLayout.setOnRefreshListener(v -> {
            lastUuid = null;
            loadingMore = false;
            loadData();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request 1001 with result 1002 whose intent carries isLogin true,
        // keeping the current cursor and mode.
        if (requestCode == 1001 && resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) loadData();
        }
        // The refresh indicator is stopped after any activity result, whether or not a reload
        // started.
        if (ptrDisplay != null) ptrDisplay.refreshComplete();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The handler must exist before views are bound and before any callback can send message
        // 13000.
        initHandler();
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_gift_unreceived, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume so Umeng analytics records time spent on this page.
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
        // Starts loading only after onCreateView has bound the views and wired the gestures.
        initData();
    }

}
