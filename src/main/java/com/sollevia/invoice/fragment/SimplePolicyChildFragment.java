/*
 * Shows one paged list of policy expiry reminders with pull-to-refresh and load-more, and opens a
 * policy's link when an item is tapped. loadData requests the page at pageIndex through the
 * overridable loadPolicyPage. handlePageResult then fills the adapter, advances pageIndex and sets
 * the footer from the result's end flag. pageIndex is reset to 0 on view creation and on refresh,
 * and grows only when a non-empty page arrives. A verification error saves which load failed and
 * starts login, and onActivityResult repeats that load once login reports success.
 */
package com.sollevia.invoice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.bxs.service.policy.PolicyService;
import com.sollevia.invoice.R;
import com.sollevia.invoice.R2;
import com.sollevia.invoice.adapter.PolicyExpireAdapter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.recycleranimators.adapters.AlphaInAnimationAdapter;

import java.util.List;

import rx.Observable;
import com.sollevia.module.arouter.LoginRouter;

public class SimplePolicyChildFragment extends BaseFragment {

    protected static final String KEY_INSURANCE_TYPE = "key_insurance_type";
    protected static final String KEY_POLICY_STATUS = "key_policy_status";
    protected static final String KEY_ITEM_LAYOUT_ID = "key_item_layout_id";

    @BindView(R2.id.ptr_framelayout)                PtrFrameLayout ptrFramelayout;
    @BindView(R2.id.loadMoreRecyclerView)           LoadMoreRecyclerView loadMoreRecyclerView;

    /**
     * Index of the next page to request; it is protected so that loadPolicyPage overrides can send
     * it.
     */
    protected int pageIndex;
    private PolicyExpireAdapter adapter;
    private int itemLayoutId;

    private int insuranceType;
    private int policyStatus;
    // 登录成功后要重试的加载：4 为首次加载，5 为加载更多
    private int pendingLoginAction;

    /**
     * 创建本 fragment 的实例
     *
     * @param insuranceType 保险类型
     * @param policyStatus  保单状态
     * @param itemLayoutId  列表项的布局资源 id
     * @return 新的 fragment 实例
     */
    public static SimplePolicyChildFragment newInstance(int insuranceType, int policyStatus, int itemLayoutId) {
        SimplePolicyChildFragment fragment = new SimplePolicyChildFragment();

        Bundle args = new Bundle();
        args.putInt(KEY_INSURANCE_TYPE, insuranceType);
        args.putInt(KEY_POLICY_STATUS, policyStatus);
        args.putInt(KEY_ITEM_LAYOUT_ID, itemLayoutId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initializeVariable() {
        // Without arguments, all three values stay 0.
        Bundle args = getArguments();
        if (args != null) {
            insuranceType = args.getInt(KEY_INSURANCE_TYPE);
            policyStatus = args.getInt(KEY_POLICY_STATUS);
            itemLayoutId = args.getInt(KEY_ITEM_LAYOUT_ID);
        }
    }

    private void onItemClick(View v, int position) {
        BXPolicyExpireRemind remind = adapter.getAllList().get(position);
        // A null entry is ignored, so it gets neither a jump nor a click statistic.
        if (remind != null) {
            jumpToPolicy(remind);
            BxsStatsUtils.recordClickEvent(tag, "list", remind.getPolicyUuid());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 is handled. Any other result, or a login result without isLogin
        // set to true, leaves the failed load unrepeated.
        if (resultCode == 1002) {
            if (data == null) {
                return;
            }
            if (data.getBooleanExtra("isLogin", false)) {
                // Replays the load recorded in onVerifyError. A failed load never changes
                // pageIndex, so the same page is requested again.
                switch (pendingLoginAction) {
                    case 4:
                        loadData(false);
                        break;
                    case 5:
                        loadData(true);
                        break;
                }
            }
        }
    }

    /**
     * 查看保单
     */
    private void jumpToPolicy(BXPolicyExpireRemind remind) {
        String jumpUri = remind.getNewPolicyUrl();
        // The new policy URL wins; the old one is used only when the new one is null or empty.
        if (TextUtils.isEmpty(jumpUri)) {
            jumpUri = remind.getPolicyUrl();
        }
        BxsScheme.bxsSchemeJump(attachedContext, jumpUri);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view starts again from page 0 with a full load.
        pageIndex = 0;
        loadData(false);
    }

    private void handlePageResult(BXPageResult pageResult, boolean isLoadMore) {
        // A null result shows an empty page on a first load, or a load-more error otherwise. It
        // returns before the end flag is read.
        if (pageResult == null) {
            if (!isLoadMore) {
                setNoData(null, null);
            } else {
                loadMoreRecyclerView.loadMoreError("");
            }
            return;
        }
        List<BXPolicyExpireRemind> policyExpireRemindList = pageResult.getPolicyExpireRemindList();
        // An empty first page shows the no-data state. An empty later page changes nothing here,
        // but the end flag below still updates the footer.
        if (policyExpireRemindList == null || policyExpireRemindList.size() <= 0) {
            if (!isLoadMore) {
                setNoData(null, null);
            }
        } else {
            if (!isLoadMore) {
                setLoadDataSucceed(getEmptyLayout());
            }
            // Advances only for a page that has items. For example, a first page of 10 items moves
            // pageIndex from 0 to 1, so the next loadMore asks for page 1.
            pageIndex ++;
            // The second argument is true only for a first-page load.
            adapter.addAllAndNotifyChanged(policyExpireRemindList, !isLoadMore);
        }

        boolean isEnd = pageResult.getIsEnd();
        // loadMoreFinish gets true while more pages remain, and in that case the footer is set to
        // its loading state and made visible.
        loadMoreRecyclerView.loadMoreFinish(!isEnd);
        if (!isEnd) {
            loadMoreRecyclerView.getFootView().onLoadLoading();
            loadMoreRecyclerView.setLoadMoreVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_renewal_order_child;
    }

    @Override
    protected void onContentViewCreated(View view) {
        ButterKnife.bind(this, view);
        setupRefresh();
        setupRecyclerView();
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    private void onRetryClick(View v) {
        loadData(false);
    }

    private void showLoadError(boolean isLoadMore) {
        if (!isLoadMore) {
            // A failed first load shows an error state whose retry runs loadData(false) again; a
            // failed load-more only marks the footer.
            setLoadDataError(null, this::onRetryClick);
        } else {
            loadMoreRecyclerView.loadMoreError("");
        }
    }

    private void loadData(final boolean isLoadMore) {
        if (!isLoadMore) {
            // Only a first-page load replaces the content with the loading view; a load-more keeps
            // the list on screen.
            setLoading(getEmptyLayout());
        }
        // loadPolicyPage is called now, so the request carries the value pageIndex has at this
        // moment.
        manageRpcCall(loadPolicyPage(), new ErrorHandlingSubscriber<BXPageResult>() {
            @Override
            public void onSucceed(BXPageResult pageResult) {
                handlePageResult(pageResult, isLoadMore);
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                showLoadError(isLoadMore);
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                showLoadError(isLoadMore);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                showLoadError(isLoadMore);
                pendingLoginAction = isLoadMore ? 5 : 4;
                LoginRouter.LoginRoute.loginForResult(SimplePolicyChildFragment.this);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Closes the pull-to-refresh header when the call ends, including for loads that
                // no pull started.
                ptrFramelayout.refreshComplete();
            }
        });
    }

    private void loadMore() {
        loadData(true);
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(attachedContext);
        loadMoreRecyclerView.setLayoutManager(manager);
        // The item layout from the arguments goes to the adapter, which lets each tab draw its
        // rows differently.
        adapter = new PolicyExpireAdapter(attachedContext, itemLayoutId, getHandler());
        adapter.setOnItemClickListener(this::onItemClick);
        loadMoreRecyclerView.setAdapter(new AlphaInAnimationAdapter(adapter));
        loadMoreRecyclerView.setOnLoadingMoreListener(this::loadMore);
    }

    private void setupRefresh() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(header);
        ptrFramelayout.addPtrUIHandler(header);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Waits 500 ms before resetting pageIndex to 0 and reloading the first page.
                ptrFramelayout.postDelayed(this::refreshData, 500L);
            }

            private void refreshData() {
                pageIndex = 0;
                loadData(false);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is scrolled to its top.
                return loadMoreRecyclerView.isGettingTop();
            }
        });
    }

    /**
     * Subclasses override this to fetch from another source. The base version sends the insurance
     * type and policy status from the arguments along with pageIndex.
     */
    protected Observable<BXPageResult> loadPolicyPage() {
        return new PolicyService().getExpirePolicy(insuranceType, policyStatus, pageIndex);
    }
}
