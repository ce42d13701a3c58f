/*
 * Shows a pageable list of insurance policies for one order process type and order type, loaded
 * through PersonalPolicyService and rendered by a ProviderListAdapter built over the policies
 * list. Every load is requested by posting message 1101 to MessageHandler, which calls
 * loadPolicies; this covers the first page, pull-to-refresh, a retry from the empty layout and
 * load-more. Message 1 ends the pull-to-refresh animation. The loadState field gates new loads and
 * drives the empty layout: it is 0 after initView, 1 after initData, 2 while a request is out, 3
 * after a list refresh and 4 after a failure. Paging sends the create time of the last loaded
 * policy as a cursor, and loadingMore decides whether a result replaces the list or extends it.
 */
package com.sollevia.wybx.module.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.service.insurance.PersonalPolicyService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.login.LoginNavigator;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment {

    /**
     * 展示状态
     */
    private int loadState = 0;

    /**
     * Used as the log tag and also as the page name for MobclickAgent and click statistics.
     */
    public static final String logTag = OrderFragment.class.getSimpleName();


    //ListView控件
    @BindView(R.id.lv_orders) ListView lvOrders;
    //EmptyLayout控件
    @BindView(R.id.error_layout) EmptyLayout errorLayout;

    @BindView(R.id.loadMoreListViewContainer) LoadMoreListViewContainer loadMoreListViewContainer;
    /**
     * Pull-to-refresh frame, enabled or disabled by updateEmptyView according to loadState.
     */
    @BindView(R.id.ptr_display) PtrFrameLayout ptrDisplay;

    //Adapter适配器
    private ProviderListAdapter<BXInsurePolicy> policyAdapter;

    /**
     * Read from the arguments in initArguments, 0 when absent, and sent as the first argument of
     * every listPolicy21 call.
     */
    private int orderProcessType;

    private MessageHandler handler;

    /**
     * Passed to policyAdapter when the adapter is built and only changed in place afterwards, by
     * clear and addAll.
     */
    private final List<BXInsurePolicy> policies = new ArrayList<>();

    /**
     * True while the pending or last request is a load-more page; while it is set, updateEmptyView
     * leaves the empty layout and pull-to-refresh alone.
     */
    private boolean loadingMore;
    /**
     * Paging cursor: the create time of the last policy in the list, set by refreshList and sent
     * only on load-more requests; null means a first page.
     */
    private Long lastCreateDatetime;
    /**
     * Read from the orderType argument, -1 when absent.
     */
    private int orderType;

    /**
     * Runs the messages posted by sendToHandler on the looper of the thread that created it, and
     * skips them once the fragment's view is destroyed.
     */
    private static class MessageHandler extends Handler {

        private OrderFragment fragment;

        public MessageHandler(OrderFragment fragment) {
            WeakReference<OrderFragment> fragmentWeak = new WeakReference<>(fragment);
            this.fragment = fragmentWeak.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Delayed messages can arrive after the view is gone, so in that case nothing touches
            // views or starts a load.
            if (fragment.isViewDestroyed()) {
                LogUtils.e(logTag, "view is destroyed! just return");
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (fragment.ptrDisplay != null) {
                        fragment.ptrDisplay.refreshComplete();
                    }
                    break;
                case 1101:
                    fragment.reloadPolicies();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Requests one page and hands the outcome to handlePolicyResult or onLoadFailed. It does
     * nothing in state 2, so only one request is out at a time. It also does nothing in state 0,
     * before initData has run; onActivityResult resets the state to 1 to unblock it.
     */
    private void loadPolicies(int orderProcessType) {
        if (loadState == 2 || loadState == 0) {
            return;
        }
        LogUtils.e(logTag, "load more is " + loadingMore + "__lastUUID is " + lastCreateDatetime);
        // Captures the mode at request time, and each callback restores it. A flag change while
        // the request is out, such as a pull-to-refresh resetting it, therefore cannot turn an
        // appended page into a replacement or the reverse.
        final boolean isLoadMore = loadingMore;
        // The cursor is sent only for load-more; a null cursor asks for the first page.
        manageRpcCall(new PersonalPolicyService().listPolicy21(orderProcessType, orderType, loadingMore ? lastCreateDatetime : null), new ErrorHandlingSubscriber<BXPageResult>(getActivity()) {
            @Override
            public void onApiError(RpcApiError e) {
                loadingMore = isLoadMore;
                onLoadFailed();
            }

            @Override
            public void onHttpError(RpcHttpError e) {
                // HTTP errors follow the same path as API errors.
                onApiError(null);
            }

            @Override
            public void onSucceed(BXPageResult result) {
                loadingMore = isLoadMore;
                if (result != null) {
                    handlePolicyResult(result);
                } else {
                    onLoadFailed();
                }
            }

            @Override
            public void onVerifyError() {
                jumpToLogin();
            }
        });
        // Marks a request as out; on a first-page load this also shows error type 1 and disables
        // pull-to-refresh.
        setLoadState(2);
    }

    /**
     * 通过延时发消息
     */
    private void sendDelayedMessage(int msgWhat, Object obj, long delay) {
        // obtainMessage returns a pooled Message whose target is this handler.
        Message msg = handler.obtainMessage();
        msg.what = msgWhat;
        msg.obj = obj;
        handler.sendMessageDelayed(msg, delay);
    }

    /**
     * A null policy list counts as a failure. Otherwise a load-more appends the page and a
     * first-page load replaces the list: 20 shown plus a page of 10 gives 30, while a refresh
     * returning 10 leaves 10. It then re-renders and tells the footer whether the list is empty
     * and whether pages remain, the negation of isEnd. Finally it ends the refresh animation.
     */
    private void handlePolicyResult(BXPageResult result) {
        LogUtils.e(logTag, "order req success, start checking...");
        if (result != null) {
            if (result.getPolicyList() == null) {
                onLoadFailed();
            } else {
                List<BXInsurePolicy> resultPolicies = result.getPolicyList();
                if (loadingMore) {
                    LogUtils.e(logTag, "load more order success, size is " + resultPolicies.size());
                    policies.addAll(resultPolicies);
                } else {
                    LogUtils.e(logTag, "order check success, size is " + resultPolicies.size());
                    policies.clear();
                    policies.addAll(resultPolicies);
                }
                refreshList();
                loadMoreListViewContainer.loadMoreFinish(policies.size() == 0, !result.getIsEnd());
                sendToHandler(1, null);
            }
        }
    }

    /**
     * Keeps the field and the empty layout in step; every state change except the one in
     * onActivityResult goes through here.
     */
    private void setLoadState(int loadState) {
        this.loadState = loadState;
        updateEmptyView(loadState);
    }

    /**
     * Maps a state to an error type and a pull-to-refresh switch, but only for first-page loads,
     * so a load-more leaves both untouched. Returns early while the views are unbound.
     */
    private void updateEmptyView(int loadState) {
        if (errorLayout == null) {
            return;
        }
        switch (loadState) {
            case 0:
                if (!loadingMore) {
                    errorLayout.setErrorType(3);
                    ptrDisplay.setEnabled(true);
                }
                break;
            case 1:
                if (!loadingMore) {
                    errorLayout.setErrorType(3);
                    ptrDisplay.setEnabled(true);
                }
                break;
            case 2:
                if (!loadingMore) {
                    errorLayout.setErrorType(1);
                    ptrDisplay.setEnabled(false);
                }
                break;
            // After a refresh an empty list gets error type 2 and a non-empty one type 3;
            // pull-to-refresh stays enabled in both cases.
            case 3:
                if (!loadingMore) {
                    if (policies.size() == 0) {
                        errorLayout.setErrorType(2);
                        ptrDisplay.setEnabled(true);
                    } else {
                        errorLayout.setErrorType(3);
                        ptrDisplay.setEnabled(true);
                    }
                }
                break;
            // After a failure pull-to-refresh is disabled, as it is during a load.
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

    private void initArguments() {
        // Created here, inside onCreateView, so the handler exists before initView's listeners or
        // initData post to it.
        handler = new MessageHandler(this);
        Bundle args = getArguments();
        if (args != null) {
            orderProcessType = args.getInt("order_process_type", 0);
            orderType = args.getInt("orderType", -1);
        }
    }

    private void reloadPolicies() {
        loadPolicies(orderProcessType);
    }

    /**
     * Stores the arguments under the keys that initArguments reads back.
     */
    public static OrderFragment getInstance(int orderProcess, int orderType) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putInt("order_process_type", orderProcess);
        args.putInt("orderType", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets state 4 and ends the refresh animation. For a failed load-more it also finishes the
     * footer, passing true in the slot that handlePolicyResult fills from !isEnd.
     */
    private void onLoadFailed() {
        LogUtils.e(logTag, "order req failed.");
        setLoadState(4);
        if (loadingMore) {
            loadMoreListViewContainer.loadMoreFinish(policies.size() == 0, true);
        }
        sendToHandler(1, null);
    }

    private void jumpToLogin() {
        LogUtils.e(logTag, "not login");
        LoginNavigator.jumpToForResult(getActivity());
    }

    private void refreshList() {
        // The adapter and the click listener are attached once, on the first render.
        if (lvOrders.getAdapter() == null) {
            lvOrders.setAdapter(this.policyAdapter);
            lvOrders.setOnItemClickListener((parent, view, position, id1) -> {
                // Subtracts the header view added in initView, so clicked position 1 is policy 0.
                int p = position - lvOrders.getHeaderViewsCount();
                BXInsurePolicy policy = policyAdapter.getItem(p);
                // Only a policy with a detail URL opens a page and records a click.
                if (policy != null && policy.getDetailUrl() != null) {
                    BxsStatsUtils.recordClickEvent(logTag, "list", policy.getUuid());
                    GeneralWebViewActivity.jumpTo(getActivity(), policy.getDetailUrl());
                }
            });
        }
        policyAdapter.notifyDataSetChanged();
        int dealingPoliciesCount = policies != null ? policies.size() : 0;
        LogUtils.e(logTag, "whole dealing order is " + dealingPoliciesCount);
        // The cursor becomes the create time of the last policy; with 30 policies that is index
        // 29. An empty list clears the cursor.
        if (dealingPoliciesCount == 0) {
            lastCreateDatetime = null;
        } else {
            lastCreateDatetime = policies.get(dealingPoliciesCount - 1).getCreateDatetime();
        }
        setLoadState(3);
    }

    /**
     * Called from onViewCreated. It builds the adapter over policies once. It then either
     * re-renders policies kept from an earlier view or resets paging and requests the first page.
     * Setting state 1 first lifts the state-0 block in loadPolicies.
     */
    @Override
    public void initData() {
        super.initData();
        if (policyAdapter == null) {
            policyAdapter = new ProviderListAdapter<>(getActivity(), null, R.layout.item_order_record, policies);
        }
        setLoadState(1);
        if (policies != null && policies.size() > 0) {
            refreshList();
        } else if (loadState != 3) {
            loadingMore = false;
            lastCreateDatetime = null;
            sendToHandler(1101, null);
        }
    }

    /**
     * Called from onCreateView after binding. It sets state 0, which blocks loads until initData
     * runs. It then wires pull-to-refresh, load-more, the list header and dividers, and the
     * empty-layout retry.
     */
    @Override
    public void initView(View baseView) {
        super.initView(baseView);
        setLoadState(0);

        //下拉刷新
        final MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when PtrContentChecker reports that the list can be
                // pulled down.
                return PtrContentChecker.checkContentCanBePulledDown(frame, lvOrders, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Waits 1500 ms, then resets paging and posts a first-page load; the header closes
                // when message 1 arrives after the result.
                ptrDisplay.postDelayed(() -> {
                    loadingMore = false;
                    lastCreateDatetime = null;
                    sendToHandler(1101, null);
                }, 1500);
            }
        });

        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler((container) -> {
            LogUtils.e(logTag, "load more");
            // Sets load-more mode but keeps the cursor, so the next page starts after the last
            // loaded policy.
            loadingMore = true;
            sendToHandler(1101, null);
        });

        View listHeader = new View(getActivity());
        listHeader.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        // A non-selectable header 1 px high; the click handler in refreshList offsets positions by
        // the header count.
        lvOrders.addHeaderView(listHeader, null, false);
        lvOrders.setHeaderDividersEnabled(false);
        lvOrders.setDivider(getResources().getDrawable(R.drawable.divider));//setting your own divider
        lvOrders.setDividerHeight(SizeUtils.dp2px(10));

        // A retry from the empty layout reloads the first page.
        errorLayout.setOnRefreshListener(v -> {
            loadingMore = false;
            lastCreateDatetime = null;
            sendToHandler(1101, null);
        });
    }

    /**
     * Reloads when login returns result code 1002 with isLogin true. The state is set to 1
     * directly, without updating the empty layout, so a load blocked in state 2 after a
     * verification error can run again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        loadState = 1;
        if (resultCode == 1002) {
            if (intent.getBooleanExtra("isLogin", false)) {
                reloadPolicies();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化参数
        initArguments();
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        // Views must be bound before initView and initData use them.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume under the same page name.
        MobclickAgent.onPageEnd(logTag);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(logTag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load starts here, once the view and its listeners exist.
        initData();
    }

    /**
     * Posts with no delay; the message still runs later on the handler's looper, not inline.
     */
    public void sendToHandler(int msgWhat, Object obj) {
        sendDelayedMessage(msgWhat, obj, 0);
    }

    public void sendToHandler(int msgWhat, Object obj, long delay) {
        sendDelayedMessage(msgWhat, obj, delay);
    }
}
