/*
 * Shows car-insurance policy search results in a list that pages on scroll. onSearch trims the
 * keyword, resets the createDatetime cursor to 0 and requests the first page. Each successful page
 * stores its last policy's createDatetime as the cursor for the next loadMore request. A load with
 * neither flag set is an initial load and drives the empty layout's loading, error and no-data
 * states, while a load-more drives the list footer. Tapping a row opens the policy's detail URL
 * through the scheme router and records a click statistic.
 */
package com.sollevia.order.carinsurance;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.service.insurance.PersonalPolicyService;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.search.SearchChannelUtils;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.search.interfaces.SearchTypeProvider;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.R2;
import com.sollevia.order.personalinsurance.adapter.OrderSearchAdapter;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.sollevia.order.R;

public class CarInsuranceOrderSearchResultFragment extends SearchResultFragmentBase {

    private OrderSearchAdapter adapter;
    private Unbinder unbinder;

    /**
     * Filled by the generated view binding when onContentViewCreated binds the layout, and set
     * back to null when onDestroyView unbinds it.
     */
    @BindView(R2.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;
    // createDatetime of the last loaded policy, used as the paging cursor
    public Long lastCreateDatetime;

    private ProPriceHelper proPriceHelper;

    private Integer searchType;

    /**
     * The caller supplies the position, so onPolicyItemClick records adapter position 0 as
     * location 1; the channel comes from searchType, which is null unless the activity provides
     * one.
     */
    private Map<String, String> buildStatsParams(String orderUuid ,int position) {
        Map<String, String> map = new HashMap<>();
        map.put("kw", keyWord);
        map.put("location", String.valueOf(position));
        map.put("uuid", orderUuid);
        map.put("qd", SearchChannelUtils.getDataFromChannel(searchType));
        return map;
    }

    private void onPolicyItemClick(View view, int position) {
        // Skips clicks whose position is past the end of the adapter's current list.
        if (adapter != null && adapter.getAllList() != null && adapter.getAllList().size() > position) {
            // The cast holds because this fragment only ever adds BXInsurePolicy items to the
            // adapter.
            BXInsurePolicy policy = (BXInsurePolicy) adapter.getAllList().get(position);
            if (policy != null) {
                String policyDetailUrl = policyDetailUrl = policy.getDetailUrl();
                BxsScheme.bxsSchemeJump(getActivity(), policyDetailUrl);
                BxsStatsUtils.recordClickEvent(tag, "list", policy.getUuid(),position + 1,buildStatsParams(policy.getUuid(),position + 1));
            }
        }
    }

    /**
     * With both flags false this is an initial load that uses the full-screen empty layout;
     * isLoadMore appends a page and reports failures in the footer; isRefresh suppresses both
     * kinds of error display.
     */
    private void loadPolicies(final boolean isLoadMore, final boolean isRefresh) {
        // Only an initial load shows the full-screen loading state.
        if (!isLoadMore && !isRefresh) setLoading(getEmptyLayout());
        // The request carries the current keyword and cursor, and the cursor is 0 for the first
        // page after onSearch.
        manageRpcCall(new PersonalPolicyService().searchCarPolicyInfo(keyWord,lastCreateDatetime), new ErrorHandlingSubscriber<BXPageResult>(getActivity()) {

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if (!isLoadMore && !isRefresh) {
                    // The retry runs again as an initial load and keeps the cursor unchanged.
                    setLoadDataError(null, this::retryAfterApiError);
                } else if (isLoadMore){
                    loadMoreRecyclerView.loadMoreError("");
                }
            }

            private void retryAfterApiError(View v) {
                loadPolicies(false, false);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (!isLoadMore && !isRefresh) {
                    setLoadDataError(null, this::retryAfterHttpError);
                } else if (isLoadMore){
                    loadMoreRecyclerView.loadMoreError("");
                }
            }

            private void retryAfterHttpError(View v) {
                loadPolicies(false, false);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (!isLoadMore && !isRefresh) {
                    setLoadDataError(null, this::retryAfterVerifyError);
                } else if (isLoadMore){
                    loadMoreRecyclerView.loadMoreError("");
                }
                // A verification error always sends the user to the login route, whatever kind of
                // load failed.
                LoginRouter.LoginRoute.postcard().navigation(CarInsuranceOrderSearchResultFragment.this.getActivity());
            }

            private void retryAfterVerifyError(View v) {
                loadPolicies(false, false);
            }
            @Override
            public void onSucceed(BXPageResult result) {
                // A null page shows "no data" on an initial load, marks the footer as failed on
                // load-more, and leaves the list untouched.
                if (result == null) {
                    if (!isLoadMore && !isRefresh) {
                        setNoData(null, null);
                    } else if (isLoadMore) {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                    return;
                }
                List<BXInsurePolicy> policies = result.getPolicyList();
                boolean isEnd = result.getIsEnd();
                // When isEnd is false, load-more stays enabled so scrolling can fetch the next
                // page.
                loadMoreRecyclerView.loadMoreFinish(!isEnd);

                if (policies != null && policies.size() > 0) {
                    if (!isLoadMore && !isRefresh) {
                        setLoadDataSucceed(getEmptyLayout());
                    }
                    // For example, if the last policy on this page has createDatetime 5000, the
                    // next loadMore request passes 5000 as the cursor.
                    lastCreateDatetime = policies.get(policies.size() - 1).getCreateDatetime();
                    // The second argument is true for initial and refresh loads, which replace the
                    // list, and false for load-more, which appends to it.
                    adapter.addAllAndNotifyChanged(policies, !isLoadMore, keyWord);
                } else if (!isLoadMore && !isRefresh) {
                    setNoData(null, null);
                }
            }
        });
    }

    /**
     * proPriceHelper stays null when the host provides no ActivityComponent, and in that case the
     * privacy switch is not applied.
     */
    private void initPriceHelper() {
        ActivityComponent activityComponent = getComponent(ActivityComponent.class);
        if (activityComponent != null) {
            proPriceHelper = activityComponent.bxsProPriceHelper();
        }
    }

    private void onRefreshClick(View view) {
        onSearch(keyWord);
    }

    private void initEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            // The refresh listener reruns the search with the keyword that is already held.
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.mipmap.icon_empty_view_no_search_result);
            emptyLayout.setOnRefreshListener(this::onRefreshClick);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        loadMoreRecyclerView.setLayoutManager(layoutManager);
        // The adapter uses the car-policy item layout and the fragment's handler.
        adapter = new OrderSearchAdapter(getActivity(), R.layout.order_item_car_insurance_order, getHandler());
        loadMoreRecyclerView.setAdapter(adapter);
        loadMoreRecyclerView.setOnLoadingMoreListener(this::loadMore);
        adapter.setOnItemClickListener(this::onPolicyItemClick);
        if (proPriceHelper != null) {
            // The price-privacy switch is read only once, when the list is set up.
            adapter.setShowPrivacy(proPriceHelper.getProPriceSwitchStatus());
        }
    }

    private void loadMore() {
        loadPolicies( true, false);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the recycler field; a second unbind throws because the binding keeps no
        // target after the first one.
        unbinder.unbind();
    }

    @Override
    public void onSearch(String keyWord) {
        // keyWord must not be null, since it is trimmed before use.
        setLoading(null);
        this.keyWord = keyWord.trim();
        // Resetting the cursor to 0 makes the next request return the first page.
        lastCreateDatetime = (long) 0;
        loadPolicies( false, false);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A keyword that was set before the view existed starts a search at once.
        if (keyWord != null) {
            onSearch(keyWord);
        }
        // searchType is set after that first search has started, and it stays null when the
        // activity is not a SearchTypeProvider.
        if (getActivity() instanceof SearchTypeProvider){
            searchType = ((SearchTypeProvider) getActivity()).providerSearchType();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_fragment_car_insurance_order_search_result;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Binding must run before initRecyclerView, which uses loadMoreRecyclerView; the price
        // helper is fetched before the list so the adapter's privacy flag can be set.
        unbinder = ButterKnife.bind(this, contentView);
        initPriceHelper();
        initEmptyLayout();
        initRecyclerView();

    }
}
