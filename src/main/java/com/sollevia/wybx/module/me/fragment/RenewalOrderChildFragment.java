/*
 * Shows a paged list of policy expiry reminders fetched from PolicyService, with pull-to-refresh
 * and load-more. onViewCreated resets pageNum and starts the first load. A pull resets pageNum
 * after a short delay and reloads, and reaching the list end asks for the next page. Every load
 * goes through loadData, whose subscriber sends results to handlePageResult and failures to
 * handleLoadError. A phone-verification failure also records which load to retry, and
 * onActivityResult reruns it after login; row taps and a handler message open links.
 */
package com.sollevia.wybx.module.me.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.constant.BxsConstants;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.bxs.service.policy.PolicyService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.recycleranimators.adapters.RecyclerViewAnimatorAdapter;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.adapter.PolicyExpireRemindAdapter;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.List;

public class RenewalOrderChildFragment extends BaseFragment {

    /**
     * Neither field is assigned in this class. pageType is sent with each request and itemType
     * goes to the adapter, so they stay 0 unless set before the view is created.
     */
    int pageType;
    int itemType;

    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R.id.ptr_framelayout)
    PtrFrameLayout ptrFramelayout;

    /**
     * The page index sent with the next request. It starts at 0 and grows by one only when a page
     * comes back non-empty, so a failed or empty load asks for the same page again.
     */
    private int pageNum;
    // remembers which load to retry after phone verification (4: first load, 5: load more)
    private int pendingAction;

    private PolicyExpireRemindAdapter adapter;

    /**
     * The flags pick the case: both false is the first full-screen load, refreshing is a
     * pull-down, and load_more is paging. Example: a first load that returns 10 items with isEnd
     * false shows the content, moves pageNum from 0 to 1 and keeps load-more enabled. A null or
     * empty first page shows the empty view, while a null or empty refresh leaves the screen as it
     * was.
     */
    private void handlePageResult(BXPageResult data, boolean refreshing, boolean load_more) {
        if (data == null) {
            if (load_more)
                loadMoreRecyclerView.loadMoreError("");
            else if (!refreshing) setNoData(null, null);
        } else {
            boolean isEnd = data.getIsEnd();
            List<BXPolicyExpireRemind> list = data.getPolicyExpireRemindList();
            if (list != null && list.size() > 0) {
                if (!load_more && !refreshing) {
                    setLoadDataSucceed(getContentView());
                }
                pageNum++;
                // The second argument is true for the first load and for a refresh, and false when
                // appending a page.
                adapter.addAllAndNotifyChanged(list, !load_more);
                // Passes true while more pages remain, so paging stops once isEnd is true.
                loadMoreRecyclerView.loadMoreFinish(!isEnd);
            } else {
                if (load_more) {
                    // An empty page at the end only stops paging, while an empty page that is not
                    // the end is reported as a load-more error.
                    if (isEnd) {
                        loadMoreRecyclerView.loadMoreFinish(false);
                    } else {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                } else if (!refreshing) {
                    setNoData(null, null);
                }
            }
        }
    }

    private void jumpToPolicy(BXPolicyExpireRemind remind) {
        String newPolicyUrl = remind.getNewPolicyUrl();
        // Prefers newPolicyUrl. For example, an empty newPolicyUrl with policyUrl set opens
        // policyUrl.
        String url = TextUtils.isEmpty(newPolicyUrl) ? remind.getPolicyUrl() : newPolicyUrl;
        BxsScheme.bxsSchemeJump(context, url);
    }

    private void openInvoiceUrl(BXInsurePolicyOrder bxInsurePolicyOrder) {
        if (bxInsurePolicyOrder != null) {
            String applyUrl = bxInsurePolicyOrder.getApplyInvoiceUrl();
            // Nothing opens when the order is null or its invoice URL is null or empty.
            if (!ObjectUtils.isEmpty(applyUrl)) {
                GeneralWebViewActivity.jumpTo(getActivity(), applyUrl);
            }
        }
    }

    private void loadData(final boolean load_more, final boolean refreshing) {
        // Only the first load swaps the content for the loading view. A refresh or load-more keeps
        // the list visible.
        if (!load_more && !refreshing) {
            setLoading(getContentView());
        }

        PolicyService bxsPolicyService = new PolicyService();
        manageRpcCall(bxsPolicyService.getExpirePolicy(pageType, BxsConstants.POLICY_CATEGORY, pageNum), new ErrorHandlingSubscriber<BXPageResult>() {

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                handleLoadError(refreshing, load_more);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // This runs for every kind of load, so the pull header is closed even when no
                // refresh was in progress.
                ptrFramelayout.refreshComplete();
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                handleLoadError(refreshing, load_more);
            }

            @Override
            public void onSucceed(BXPageResult data) {
                handlePageResult(data, refreshing, load_more);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                handleLoadError(refreshing, load_more);
                // A failed refresh sets no retry, so pendingAction keeps whatever value it had
                // before.
                if (!load_more && !refreshing) {
                    pendingAction = 4;
                } else if (load_more) {
                    pendingAction = 5;
                }
                VerifyPhoneActivity.jumpToForResult(RenewalOrderChildFragment.this);
            }

        });
    }

    private void handleLoadError(boolean refreshing, boolean load_more) {
        // A refresh failure shows nothing extra. A first-load failure shows the error view, whose
        // retry starts a new first load with the current pageNum.
        if (load_more)
            loadMoreRecyclerView.loadMoreError("");
        else if (!refreshing) setLoadDataError(null, view -> loadData(false, false));
    }

    private void initRefresh() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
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
                // pageNum is reset inside the delayed task, 500ms after the pull, just before page
                // 0 is requested.
                ptrFramelayout.postDelayed(() -> {
                    pageNum = 0;
                    loadData(false, true);
                }, 500);
            }
        });
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        loadMoreRecyclerView.setLayoutManager(layoutManager);

        adapter = new PolicyExpireRemindAdapter(context, itemType, getHandler());
        boolean isShowPrivacy = BxsApplication.getInstance().getApplicationComponent().privacyInfoHelper().isShowPrivacyInfo();
        adapter.setCategory(BxsConstants.POLICY_CATEGORY);
        adapter.setShowPrivacy(isShowPrivacy);
        adapter.setOnItemClickListener((v, position) -> {
            // The click position indexes the adapter's own list, which must hold
            // BXPolicyExpireRemind items for this cast to succeed.
            BXPolicyExpireRemind remind = (BXPolicyExpireRemind) adapter.getAllList().get(position);
            jumpToPolicy(remind);
        });
        RecyclerViewAnimatorAdapter adapter1 = new RecyclerViewAnimatorAdapter(adapter);
        loadMoreRecyclerView.setAdapter(adapter1);
        // Reaching the end requests the page that pageNum currently points to.
        loadMoreRecyclerView.setOnLoadingMoreListener(() -> loadData(true, false));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_renewal_order_child;
    }

    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);
        initRefresh();
        initRecycler();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            // Message 35073 carries a BXInsurePolicyOrder in obj. A click event is recorded before
            // its invoice page is opened.
            case 35073:
                BxsStatsUtils.recordClickEvent(pageName, "btn_sq");
                openInvoiceUrl((BXInsurePolicyOrder) msg.obj);
                break;
        }
        // Returns true for every message, including codes not matched above.
        return true;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Retries only when the result code is 1002 and the returned intent has isLogin true.
        // pendingAction 4 redoes the full-screen first load, and 5 requests the page that pageNum
        // still points to.
        if (resultCode == 1002 && data != null && data.getBooleanExtra("isLogin", false)) {
            if (4 == pendingAction) {
                loadData(false, false);
            } else if (5 == pendingAction) {
                loadData(true, false);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This load uses ptrFramelayout and adapter, which initView sets up, so they must exist by
        // this point.
        pageNum = 0;
        loadData(false, false);
    }
}
