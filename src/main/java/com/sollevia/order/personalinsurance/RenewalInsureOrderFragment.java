/*
 * Shows a paged, pull-to-refresh list of renewal insurance policies. pageIndex counts the pages
 * loaded successfully, and each call to loadPolicies passes it as the offset. The first view
 * creation, a pull-to-refresh and a sales-user change each reset pageIndex to 0 and reload.
 * Load-more and retry continue from the current pageIndex. Tapping a policy opens its detail URL
 * through the scheme router and records a click statistic.
 */
package com.sollevia.order.personalinsurance;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.service.insurance.PersonalPolicyService;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.R2;
import com.sollevia.order.personalinsurance.adapter.InsuranceOrderAdapter;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.recycleranimators.adapters.AlphaInAnimationAdapter;

import java.util.List;
import com.sollevia.order.R;

public class RenewalInsureOrderFragment extends BaseFragment implements BxSalesUserManager.OnBxSalesUserChangedListener {

    @BindView(R2.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R2.id.ptr_framelayout)
    PtrFrameLayout ptrFramelayout;
    private InsuranceOrderAdapter adapter;
    private ProPriceHelper priceHelper;

    /**
     * Grows by one on every successful response, including an empty one. A failure leaves it
     * unchanged, so a retry requests the same page again.
     */
    private int pageIndex = 0;

    public static RenewalInsureOrderFragment getInstance(int state) {

        RenewalInsureOrderFragment fragment = new RenewalInsureOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("personal_order_status", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadPolicies(int offset) {
        manageRpcCall(new PersonalPolicyService().listRenewalInsurePolicyInfo(offset), new ErrorHandlingSubscriber<BXPageResult>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failure on the first page shows the full-screen error with retry; a failure on
                // a later page only marks load-more as failed.
                if (pageIndex == 0) {
                    setLoadDataError(null, view -> onRetryClick(view));
                } else {
                    loadMoreRecyclerView.loadMoreError("");
                }
            }

            @Override
            public void onSucceed(BXPageResult response) {
                // A null response is handled like an empty page that is not the end, so load-more
                // stays enabled.
                if (response == null) {
                    response = new BXPageResult();
                    response.setIsEnd(false);
                }

                List<BXInsurePolicy> policies = response.getPolicyList();
                boolean isEnd = response.getIsEnd();

                // Tells the list whether further pages can be requested.
                loadMoreRecyclerView.loadMoreFinish(!isEnd);

                pageIndex += 1;
                if (policies != null && !policies.isEmpty()) {
                    setLoadDataSucceed(null);
                    // The second argument is true only for the first page.
                    adapter.addAllAndNotifyChanged(policies, offset == 0);
                } else if (offset == 0) {
                    // An empty first page shows the no-data view, while an empty later page leaves
                    // the list as it is.
                    setNoData(null, null);
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Stops the pull-to-refresh header once the call finishes.
                ptrFramelayout.refreshComplete();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verification error sends the user to the login route.
                LoginRouter.LoginRoute.postcard().navigation();
            }
        });
    }

    private void onRetryClick(View view) {
        loadPolicies(pageIndex);
    }

    private void onPolicyClick(View view, int position) {
        // Ignores clicks whose position is outside the current list, for example while the list is
        // being reloaded.
        if (adapter == null || adapter.getAllList() == null || adapter.getAllList().size() <= position) {
            return;
        }
        BXInsurePolicy policy = adapter.getAllList().get(position);
        if (policy == null) {
            return;
        }

        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof PersonalInsuranceOrderActivity) {
            ((PersonalInsuranceOrderActivity) fragmentActivity).hideSearchBar();
        }

        String detailUrl = policy.getDetailUrl();

        BxsScheme.bxsSchemeJump(attachedContext, detailUrl);
        BxsStatsUtils.recordClickEvent(tag, "list", policy.getUuid());
    }

    private void initPriceHelper() {
        ActivityComponent activityComponent = getComponent(ActivityComponent.class);
        if (activityComponent != null) {
            // If the activity has no component, priceHelper stays null and the adapter's privacy
            // flag is never set.
            priceHelper = activityComponent.bxsProPriceHelper();
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManagerOrder = new LinearLayoutManager(attachedContext);
        loadMoreRecyclerView.setLayoutManager(layoutManagerOrder);
        adapter = new InsuranceOrderAdapter(attachedContext, R.layout.order_item_personal_insurance_order, getHandler());

        //  设置隐私保护
        if (priceHelper != null) {
            adapter.setShowPrivacy(priceHelper.getProPriceSwitchStatus());
        }
        // The adapter is wrapped for alpha item animations; the click listener is still set on the
        // inner adapter.
        loadMoreRecyclerView.setAdapter(new AlphaInAnimationAdapter(adapter));
        loadMoreRecyclerView.setOnLoadingMoreListener(this::onLoadMore);
        adapter.setOnItemClickListener(this::onPolicyClick);
    }

    private void initRefreshLayout() {
        MyPtrHeader mHeader = new MyPtrHeader(getApplication());
        int height = SizeUtils.dp2px(10.0F);
        mHeader.setPadding(
                0, height, 0, height
        );

        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(mHeader);
        ptrFramelayout.addPtrUIHandler(mHeader);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh can start only when the list is scrolled to its top.
                return loadMoreRecyclerView.isGettingTop();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Waits 500 ms, then reloads from page 0.
                ptrFramelayout.postDelayed(this::refreshPolicies, 500);
            }

            private void refreshPolicies() {
                pageIndex = 0;
                loadPolicies(pageIndex);
            }
        });
    }

    private void onLoadMore() {
        loadPolicies(pageIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_fragment_peresonal_insurance_order;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        initPriceHelper();
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ButterKnife.bind(this, contentView);

        initRefreshLayout();
        initRecyclerView();
    }

    @Override
    public void onBxSalesUserInfoChanged(BXSalesUser bxSalesUser) {
        // A different sales user invalidates the list, so it reloads from the first page.
        pageIndex = 0;
        loadPolicies(pageIndex);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so the manager never calls back into a
        // destroyed view.
        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(this);
        pageIndex = 0;
        // Shows the loading state before the first request; its result then replaces it with data,
        // no-data or error.
        setLoading(null);
        loadPolicies(pageIndex);
    }

}
