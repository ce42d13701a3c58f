/*
 * Lists the user's insurance policies from PersonalPolicyService one page at a time, with
 * pull-to-refresh, load-more at the list end and an EmptyLayout for status. Every load goes
 * through the handler: MSG_LOAD_ORDER_PAGE calls reloadPolicies, and the response reaches
 * onPolicyPageLoaded or onLoadFailed, which fill the shared policies list, move the lastUuid
 * cursor and post MSG_LOG_OUT to close the refresh header. displayState gates requests and
 * loadingMore decides between replacing and appending. initArguments must run before anything
 * posts to the handler.
 */
package com.sollevia.invoice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.service.insurance.PersonalPolicyService;
import com.sollevia.invoice.R;
import com.sollevia.invoice.R2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment {
    
    public static final String TAG = OrderFragment.class.getSimpleName();
    private static final String ORDER_PROCESS_TYPE = "order_process_type";
    private static final String ORDER_TYPE = "orderType";

    private static final int MSG_LOAD_ORDER_PAGE = 1101;
    /**
     * Handled only by finishing the pull-to-refresh header; posted after each loaded page and each
     * failure.
     */
    private static final int MSG_LOG_OUT = 1;
    private int processType;


    @BindView(R2.id.lv_orders)
    ListView lvOrders;
    @BindView(R2.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R2.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R2.id.ptr_display)
    PtrFrameLayout ptrDisplay;

    /**
     * Paging cursor: the getCreateDatetime() value of the last listed policy, sent only when
     * loading more; null means the next request asks for the first page.
     */
    private Long lastUuid;
    /**
     * True while the pending or next request should append instead of replace; it also keeps
     * updateErrorLayout from changing anything.
     */
    private boolean loadingMore;
    /**
     * Created in initArguments, so sendToHandler before onCreateView would find it null.
     */
    private OrderHandler handler4;
    /**
     * Backing list handed to orderAdapter; it is cleared and refilled in place so the adapter
     * always sees the same instance.
     */
    private final List<BXInsurePolicy> policies = new ArrayList<>();

    private ProviderListAdapter<BXInsurePolicy> orderAdapter;
    private int orderType;


    /**
     * Both values are read back in initArguments, which falls back to 0 and -1 when a key is
     * absent, and are then passed to listPolicy21.
     */
    public static OrderFragment getInstance(int process_type, int orderType) {
        OrderFragment myOrderFragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ORDER_PROCESS_TYPE, process_type);
        bundle.putInt(ORDER_TYPE, orderType);
        myOrderFragment.setArguments(bundle);
        return myOrderFragment;
    }


    /**
     * 0 after initView, 1 from initData or onActivityResult, 2 while a request is pending, 3 after
     * the list is shown, 4 after a failure; loadPolicies refuses to start in states 0 and 2.
     */
    private int displayState = 0;


    private void loadPolicies(int processType) {
        if (displayState == 2 || displayState == 0)
            return;

        // onLoadMore, a pull or a retry may change loadingMore while the call is pending, so the
        // callbacks restore the value from request time. onPolicyPageLoaded and onLoadFailed then
        // append or replace according to the request that actually ran.
        final boolean more = loadingMore;
        LogUtils.e(TAG, "load more is " + loadingMore + "__lastUUID is " + lastUuid);

        manageRpcCall(
                new PersonalPolicyService().listPolicy21(
                        processType,
                        orderType,
                        loadingMore ? lastUuid : null
                ),
                new ErrorHandlingSubscriber<BXPageResult>(getActivity()) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        loadingMore = more;
                        onLoadFailed();
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        // HTTP failures take the same path as API failures, with no error object.
                        onApiError(null);
                    }

                    @Override
                    public void onVerifyError() {
                        // displayState stays 2 here, and the onActivityResult call for request
                        // code 1001 is what reopens the gate after login.
                        navigateToLogin();
                    }

                    @Override
                    public void onSucceed(BXPageResult bxPageResult) {
                        loadingMore = more;
                        if (bxPageResult != null)
                            onPolicyPageLoaded(bxPageResult);
                        else
                            onLoadFailed();
                    }
                });

        // Set after the call is queued: state 2 disables pull-to-refresh (unless loading more) and
        // blocks further loads until a callback moves the state on.
        setDisplayState(2);

    }

    private void sendDelayedMessage(int what, Object objData, long delayedMillis) {
        Message msg = handler4.obtainMessage();
        msg.what = what;
        msg.obj = objData;

        handler4.sendMessageDelayed(msg, delayedMillis);
    }

    private void onPolicyItemClick(AdapterView parent, View view, int position, long id) {
        // The one-pixel header added in initView takes position 0, so tapping the first policy
        // reports position 1 and reads adapter item 0.
        position -= lvOrders.getHeaderViewsCount(); // 被HeaderView Shift了...
        BXInsurePolicy selectedItem = orderAdapter.getItem(position);

        // Rows without a detail URL ignore the tap; others record a click event with the policy
        // uuid and open the URL through BxsScheme.
        if (selectedItem != null && selectedItem.getDetailUrl() != null) {
            BxsStatsUtils.recordClickEvent(TAG,"list",selectedItem.getUuid());
            BxsScheme.bxsSchemeJump(getActivity(), selectedItem.getDetailUrl());
        }
    }

    private void onPolicyPageLoaded(BXPageResult pageResult) {
        LogUtils.e(TAG, "order req success, start checking...");

        if (pageResult == null)
            return;
        // A page without a policy list is treated as a failure rather than as an empty result.
        if (pageResult.getPolicyList() == null) {
            onLoadFailed();
            return;
        }

        List<BXInsurePolicy> orders = pageResult.getPolicyList();

        // A first-page response replaces everything loaded before; a load-more response keeps it
        // and appends.
        if (!loadingMore) {
            LogUtils.e(TAG, "order check success, size is " + orders.size());
            policies.clear();
        } else {
            LogUtils.e(TAG, "load more order success, size is " + orders.size());
        }

        policies.addAll(orders);
        refreshPolicyList();
        // The first flag is true when nothing is listed at all, and the second asks the footer for
        // more only while the server has not reported the last page.
        loadMoreListViewContainer.loadMoreFinish(policies.size() == 0, !pageResult.getIsEnd());
        sendToHandler(MSG_LOG_OUT, null);
    }

    private void onLoadMore(LoadMoreContainer loadMoreContainer) {
        LogUtils.e(TAG, "load more");
        // The request runs later, when the handler delivers the message, and is still dropped if
        // displayState is 0 or 2.
        loadingMore = true;
        sendToHandler(MSG_LOAD_ORDER_PAGE, null);
    }

    private void setDisplayState(int state) {
        displayState = state;
        updateErrorLayout(displayState);
    }

    private void onRetryClick(View view) {
        loadingMore = false;
        lastUuid = null;
        sendToHandler(MSG_LOAD_ORDER_PAGE, null);
    }

    /**
     * While loadingMore is true every case returns before touching anything, so a load-more never
     * replaces the list with a status layout. States 2 and 4 also disable pull-to-refresh, 0, 1
     * and 3 fall through to enable it, and other values change nothing.
     */
    private void updateErrorLayout(int state) {
        if (errorLayout == null) return;
        switch (state) {
            case 0: {
                if (loadingMore) return;
                errorLayout.setErrorType(3);
                break;
            }
            case 1: {
                if (loadingMore) return;
                errorLayout.setErrorType(3);
                break;
            }
            case 2: {
                if (loadingMore) return;
                errorLayout.setErrorType(1);
                ptrDisplay.setEnabled(false);
                return;
            }
            case 3: {
                if (loadingMore) return;
                if (policies.size() == 0) {
                    errorLayout.setErrorType(2);
                } else {
                    errorLayout.setErrorType(3);
                }
                break;
            }
            case 4: {
                if (loadingMore) return;
                errorLayout.setErrorType(0);
                ptrDisplay.setEnabled(false);
                return;
            }

            default: {
                return;
            }
        }
        ptrDisplay.setEnabled(true);
    }

    private void initArguments() {
        // The handler is created here because onCreateView calls this method before initView and
        // initData can post messages.
        handler4 = new OrderHandler(this);

        Bundle arguments = getArguments();
        if (arguments != null) {
            processType = arguments.getInt(ORDER_PROCESS_TYPE, 0);
            orderType = arguments.getInt(ORDER_TYPE, -1);
        }
    }

    /**
     * Whether this fetches the first or a further page depends on loadingMore and lastUuid, not on
     * this method.
     */
    private void reloadPolicies(){
        loadPolicies(processType);
    }

    private void onLoadFailed() {
        LogUtils.e(TAG, "order req failed.");
        setDisplayState(4);
        // A failed further page ends the footer too, so scrolling can ask for it again.
        if (loadingMore)
            loadMoreListViewContainer.loadMoreFinish(policies.size() == 0, true);
        sendToHandler(MSG_LOG_OUT, null);
    }

    private void navigateToLogin() {
        LogUtils.e(TAG, "not login");
        LoginRouter.LoginRoute.postcard().navigation(getActivity(), 1001);

    }

    private void refreshPolicyList() {
        // The adapter and click listener are attached on the first call only.
        if (lvOrders.getAdapter() == null) {
            lvOrders.setAdapter(orderAdapter);
            lvOrders.setOnItemClickListener((parent, view, position, id) -> onPolicyItemClick(parent, view, position, id));
        }
        orderAdapter.notifyDataSetChanged();

        int size = (policies != null) ? policies.size() : 0;
        LogUtils.e(TAG, "whole dealing order is " + size);


        // Example: with 20 policies the cursor becomes getCreateDatetime() of policies.get(19);
        // with none it resets to null.
        lastUuid = (size == 0) ? null : policies.get(size - 1).getCreateDatetime();

        setDisplayState(3);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initArguments();

        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        ButterKnife.bind(this, view);
        initView(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initData();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Setting the state directly, without redrawing the layout, reopens the guard in
        // loadPolicies so the reload below can run. A return from login shows the retry layout
        // until a reload replaces it.
        displayState = 1;
        if (requestCode == 1001)
            setDisplayState(4);
        // The reload uses whatever loadingMore and lastUuid currently hold, so it may request a
        // further page rather than the first.
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                reloadPolicies();
            }
        }
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);

        // State 0 keeps loadPolicies closed until initData switches to state 1.
        setDisplayState(0);

        MyPtrHeader orderPtrHeader = new MyPtrHeader(getApplication());
        orderPtrHeader.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));

        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(orderPtrHeader);
        ptrDisplay.addPtrUIHandler(orderPtrHeader);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling starts only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvOrders, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // The first-page reload is posted 1500 ms after the pull begins, and MSG_LOG_OUT
                // then closes the header.
                ptrDisplay.postDelayed(() -> {
                    loadingMore = false;
                    lastUuid = null;
                    sendToHandler(MSG_LOAD_ORDER_PAGE, null);
                }, 1500);
            }
        });

        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(this::onLoadMore);


        // A one-pixel, non-selectable header; it is the reason onPolicyItemClick subtracts the
        // header count.
        View ptr_display_head = new View(getActivity());
        ptr_display_head.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        lvOrders.addHeaderView(ptr_display_head, null, false);
        lvOrders.setHeaderDividersEnabled(false);
        lvOrders.setDivider(getResources().getDrawable(R.drawable.divider));
        lvOrders.setDividerHeight(SizeUtils.dp2px(10));

        errorLayout.setOnRefreshListener(this::onRetryClick);
    }

    @Override
    public void initData() {
        super.initData();

        // The adapter is created once and kept in the fragment, so a recreated view reuses it
        // along with the policies already loaded.
        if (orderAdapter == null)
            orderAdapter = new ProviderListAdapter<BXInsurePolicy>(getActivity(), null, R.layout.item_order_record, policies);

        setDisplayState(1);
        // With policies already loaded the list is only redrawn; otherwise a first-page request is
        // posted.
        if (policies.size() > 0)
            refreshPolicyList();
        else if (displayState != 3) {
            loadingMore = false;
            lastUuid = null;
            sendToHandler(MSG_LOAD_ORDER_PAGE, null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Drops queued load and refresh messages so none arrive after the fragment is destroyed.
        if (handler4 != null)
            handler4.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void sendToHandler(int what, Object objData) {
        sendDelayedMessage(what, objData, 0);
    }

    public void sendToHandler(int what, Object objData, long delayedMillis) {
        sendDelayedMessage(what, objData, delayedMillis);
    }


    /**
     * Runs MSG_LOAD_ORDER_PAGE and MSG_LOG_OUT on the fragment, and ignores every message once the
     * fragment reports its view destroyed.
     */
    private static class OrderHandler extends Handler {

        private OrderFragment fragment;

        public OrderHandler(OrderFragment orderFragment) {
            WeakReference<OrderFragment> orderFragmentWeakReference = new WeakReference<>(orderFragment);
            fragment = orderFragmentWeakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragment.isViewDestroyed()) {
                LogUtils.e(TAG, "view is destroyed! just return");
                return;
            }

            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_LOAD_ORDER_PAGE:
                    fragment.reloadPolicies();
                    break;

                case MSG_LOG_OUT:
                    if (fragment.ptrDisplay != null)
                        fragment.ptrDisplay.refreshComplete();
                    break;
            }
        }
    }

}
