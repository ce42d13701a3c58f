/*
 * Shows a paged, pull-to-refresh list of expiring-policy reminders filtered by one insurance type
 * and one policy status. Each request is built by createExpirePolicyCall from the shared pageNum,
 * and handlePageResult appends the returned rows and advances the page. A pull-to-refresh or the
 * error view's retry runs a full load, and scrolling to the list footer runs a load-more. When a
 * request fails verification, the interrupted kind of load is saved in pendingAction and the login
 * screen is opened; onActivityResult replays that load once login succeeds. Tapping a row opens
 * its policy URL through the scheme router and records a click event.
 */
package com.sollevia.wybx.module.me.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.bxs.service.policy.PolicyService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.login.LoginNavigator;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.recycleranimators.adapters.AnimationAdapterWrapper;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.adapter.ExpirePolicyAdapter;

import java.util.List;

import rx.Observable;

/**
 * 保单列表
 */
public class SimplePolicyChildFragment extends BaseFragment {

    private int insuranceType;
    private int policyStatus;
    private int itemLayoutId;
    private ExpirePolicyAdapter expirePolicyAdapter;
    /**
     * Page index sent with each request. It is reset to 0 before a pull-to-refresh reload and
     * increases only when a page returns at least one row, so an empty page is asked for again on
     * the next load.
     */
    protected int pageNum;

    // 4: reload the list after login, 5: load more after login
    private int pendingAction;

    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R.id.ptr_framelayout)
    PtrFrameLayout ptrFramelayout;

    /**
     * These argument keys must match the ones read in initArguments. The layoutId becomes the row
     * layout handed to ExpirePolicyAdapter.
     */
    public static SimplePolicyChildFragment newInstance(int insuranceType, int policyStatus, int layoutId) {
        SimplePolicyChildFragment fragment = new SimplePolicyChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_insurance_type", insuranceType);
        bundle.putInt("key_policy_status", policyStatus);
        bundle.putInt("key_item_layout_id", layoutId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_renewal_order_child;
    }

    @Override
    protected void initViews(View rootView) {
        ButterKnife.bind(this, rootView);
        initPullToRefresh();
        initRecyclerView();
    }

    @Override
    protected void initArguments() {
        Bundle bundle = getArguments();
        // When there are no arguments, all three fields keep their default of 0 and are sent that
        // way in the request.
        if (bundle != null) {
            insuranceType = bundle.getInt("key_insurance_type");
            policyStatus = bundle.getInt("key_policy_status");
            itemLayoutId = bundle.getInt("key_item_layout_id");
        }
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageNum = 0;
        // The first load is a full load: it shows the loading container and passes true as the
        // adapter's second argument.
        loadPolicies(false);
    }

    /**
     * 请求rpc
     */
    protected Observable<BXPageResult> createExpirePolicyCall() {
        // pageNum is read when the call is built, so callers must set it before calling
        // loadPolicies. The method is protected so that a subclass can send a different request.
        return new PolicyService()
                .getExpirePolicy(insuranceType, policyStatus, pageNum);
    }

    private void loadPolicies(final boolean isLoadMore) {
        // Only a full load covers the page with the loading view. A load-more uses the list footer
        // instead.
        if (!isLoadMore)
            setLoading(getLoadingContainer());
        manageRpcCall(createExpirePolicyCall(), new ErrorHandlingSubscriber<BXPageResult>() {
            @Override
            public void onSucceed(BXPageResult result) {
                handlePageResult(result, isLoadMore);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                handleLoadError(isLoadMore);
                // Value 4 marks a full reload and value 5 marks a load-more. onActivityResult maps
                // these back to the matching loadPolicies call after login.
                if (!isLoadMore) {
                    pendingAction = 4;
                } else {
                    pendingAction = 5;
                }
                LoginNavigator.jumpToForResult(SimplePolicyChildFragment.this);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                handleLoadError(isLoadMore);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                handleLoadError(isLoadMore);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // This runs after both success and failure, so the pull-to-refresh header always
                // closes.
                ptrFramelayout.refreshComplete();
            }
        });
    }

    private void handleLoadError(boolean isLoadMore) {
        // A failed full load shows the error view, and its retry reloads using the current
        // pageNum. A failed load-more only marks the footer as failed.
        if (!isLoadMore)
            setLoadDataError(null, view -> loadPolicies(false));
        else
            loadMoreRecyclerView.loadMoreError("");
    }

    private void handlePageResult(BXPageResult result, final boolean isLoadMore) {
        // A null result shows the empty view on a full load, or a footer error on a load-more.
        if (result == null) {
            if (!isLoadMore)
                setNoData(null, null);
            else
                loadMoreRecyclerView.loadMoreError("");
        } else {
            List<BXPolicyExpireRemind> policyExpireRemindList = result.getPolicyExpireRemindList();
            if (policyExpireRemindList != null && policyExpireRemindList.size() > 0) {
                if (!isLoadMore)
                    setLoadDataSucceed(getLoadingContainer());
                // Example: page 0 returns 10 rows, so pageNum becomes 1 and the next load-more
                // asks for page 1.
                pageNum++;
                // The second argument is true only for a full load, so the adapter can tell a
                // fresh list from an appended page.
                expirePolicyAdapter.addAllAndNotifyChanged(policyExpireRemindList, !isLoadMore);
            } else {
                // An empty page during a load-more leaves the rows already shown unchanged.
                if (!isLoadMore)
                    setNoData(null, null);
            }

            // isEnd decides whether load-more stays enabled. While more pages remain, the footer
            // is reset to its loading state and made visible, ready for the next scroll to the
            // bottom.
            boolean isEnd = result.getIsEnd();
            loadMoreRecyclerView.loadMoreFinish(!isEnd);
            if (!isEnd) {
                loadMoreRecyclerView.getFootView().onLoadLoading();
                loadMoreRecyclerView.setLoadMoreVisibility(View.VISIBLE);
            }
        }
    }

    private void initPullToRefresh() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f));
        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(header);
        ptrFramelayout.addPtrUIHandler(header);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is scrolled to its top.
                return loadMoreRecyclerView.isGettingTop();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // After a 500 ms delay the page index is reset to 0 and a full load runs.
                ptrFramelayout.postDelayed(() -> {
                    pageNum = 0;
                    loadPolicies(false);
                }, 500L);
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        loadMoreRecyclerView.setLayoutManager(linearLayoutManager);
        expirePolicyAdapter = new ExpirePolicyAdapter(context, itemLayoutId, getHandler());

        expirePolicyAdapter.setOnItemClickListener((view, position) -> {
            // The position indexes the adapter's full list. Null entries are ignored and record no
            // click.
            BXPolicyExpireRemind remind = expirePolicyAdapter.getAllList().get(position);
            if (remind != null) {
                openPolicyDetail(remind);
                BxsStatsUtils.recordClickEvent(pageName, "list", remind.getPolicyUuid());
            }
        });
        loadMoreRecyclerView.setAdapter(new AnimationAdapterWrapper(expirePolicyAdapter));

        loadMoreRecyclerView.setOnLoadingMoreListener(() -> loadPolicies(true));
    }

    private void openPolicyDetail(BXPolicyExpireRemind remind) {
        String newPolicyUrl = remind.getNewPolicyUrl();
        // The new policy URL is used first. The plain policy URL is the fallback when the new one
        // is null or empty.
        String policyUrl = TextUtils.isEmpty(newPolicyUrl) ? remind.getPolicyUrl() : newPolicyUrl;
        BxsScheme.bxsSchemeJump(context, policyUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 with the extra "isLogin" set to true replays the saved load. The
        // request code is not checked.
        if (resultCode == 1002 && data != null) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                if (4 == pendingAction) {
                    loadPolicies(false);
                } else if (5 == pendingAction) {
                    loadPolicies(true);
                }
            }
        }
    }
}
