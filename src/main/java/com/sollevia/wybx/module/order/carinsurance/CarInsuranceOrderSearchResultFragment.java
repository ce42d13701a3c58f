/*
 * Shows the paged results of a car-policy keyword search inside a search screen. onSearch trims
 * the keyword, resets the lastCreateTime cursor to 0 and asks loadPolicies for the first page.
 * Scrolling to the end calls loadPolicies(true, false), which sends the create time of the last
 * policy received as the cursor for the next page. Each outcome goes either to the recycler's
 * load-more footer when paging or to the shared empty layout on a foreground first load. Item
 * clicks open the policy's detail URL in a web view and record a click event with search params.
 */
package com.sollevia.wybx.module.order.carinsurance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.service.insurance.PersonalPolicyService;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.login.LoginNavigator;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.search.SearchChannelHelper;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.search.provider.SearchTypeProvider;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.order.adapter.PersonalInsuranceOrderAdapter;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarInsuranceOrderSearchResultFragment extends SearchResultFragmentBase {

    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;

    private Unbinder unbinder;
    private PersonalInsuranceOrderAdapter adapter;
    /**
     * Paging cursor: the create time of the last policy loaded. onSearch sets it to 0 to start
     * from the first page, and each non-empty page moves it forward.
     */
    public Long lastCreateTime;
    /**
     * Stays null when no ActivityComponent is available, and then the adapter's privacy switch is
     * left as it is.
     */
    private ProPriceHelper proPriceHelper;
    /**
     * Read only when building click-event params, so setting it after the first search has started
     * does not affect that request.
     */
    private Integer searchType;

    /**
     * position arrives 1-based from the click handler, so clicking the first row gives location
     * "1". searchType is mapped to the "qd" channel value.
     */
    private Map<String, String> buildSearchParams(String uuid, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("kw", keyword);
        map.put("location", String.valueOf(position));
        map.put("uuid", uuid);
        map.put("qd", SearchChannelHelper.getDataFromChannel(searchType));
        return map;
    }

    /**
     * isLoadMore means appending the next page. isSilent means refreshing without touching the
     * empty layout. Together they decide which UI reports the outcome.
     */
    private void loadPolicies(final boolean isLoadMore, final boolean isSilent) {
        // Only a foreground first-page load shows the full-screen loading state; paging relies on
        // the recycler's footer instead.
        if (!isLoadMore && !isSilent) setLoading(getEmptyLayout());
        manageRpcCall(new PersonalPolicyService().searchCarPolicyInfo(keyword, lastCreateTime), new ErrorHandlingSubscriber<BXPageResult>(getActivity()) {
            @Override
            public void onSucceed(BXPageResult result) {

                // A null result counts as a failure when paging, so the footer shows a retryable
                // error, but on a first load it shows the no-data page.
                if (result == null) {
                    if (isLoadMore) loadMoreRecyclerView.loadMoreError("");
                    else if (!isSilent) setNoData(null, null);
                } else {
                    List<BXInsurePolicy> dataList = result.getPolicyList();
                    boolean isEnd = result.getIsEnd();
                    if (dataList != null && dataList.size() > 0) {
                        if (!isLoadMore && !isSilent) {
                            setLoadDataSucceed(getEmptyLayout());
                        }
                        // Moves the cursor to the last item's create time, so the next request
                        // continues after it; if the last policy on a page was created at T, the
                        // next call sends T.
                        BXInsurePolicy lastItem = dataList.get(dataList.size() - 1);
                        lastCreateTime = lastItem.getCreateDatetime();
                        // The flag passed is the inverse of isLoadMore, so the adapter can tell a
                        // first-page load from an appended page.
                        adapter.addAllAndNotifyChanged(dataList, isLoadMore ? false : true, keyword);
                        // Passes !isEnd, so the footer keeps offering more pages until the server
                        // reports the end.
                        loadMoreRecyclerView.loadMoreFinish(isEnd ? false : true);
                    } else {
                        // An empty page ends paging cleanly only when the server marks it as the
                        // end; otherwise it is shown as a load-more error so the user can retry.
                        if (isLoadMore) {
                            if (isEnd) {
                                loadMoreRecyclerView.loadMoreFinish(false);
                            } else {
                                loadMoreRecyclerView.loadMoreError("");
                            }
                        } else if (!isSilent) setNoData(null, null);
                    }
                }
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                // The base subscriber's handling runs first; this method then only picks between
                // the footer error and a retry page.
                super.onApiError(apiError);

                if (isLoadMore) loadMoreRecyclerView.loadMoreError("");
                else if (!isSilent)
                    setLoadDataError(null, v -> loadPolicies(false, false));
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);

                if (isLoadMore) loadMoreRecyclerView.loadMoreError("");
                else if (!isSilent)
                    setLoadDataError(null, v -> loadPolicies(false, false));
            }

            @Override
            public void onVerifyError() {
                // Shows the same error UI as the other failures, then also sends the user to the
                // login screen.
                super.onVerifyError();

                if (isLoadMore) loadMoreRecyclerView.loadMoreError("");
                else if (!isSilent) {
                    setLoadDataError(null, v -> loadPolicies(false, false));
                }
                LoginNavigator.jumpTo(getActivity());
            }
        });
    }

    private void initProPriceHelper() {
        ActivityComponent component = getComponent(ActivityComponent.class);
        if (component != null) proPriceHelper = component.bxsProPriceHelper();
    }

    private void initEmptyLayout() {
        EmptyLayout layout = getEmptyLayout();
        if (layout != null) {
            // Refreshing from the empty view goes through onSearch, which also resets the cursor
            // to 0.
            layout.setNoDataResIds(R.string.search_empty_result, R.mipmap.icon_empty_view_no_search_result);
            layout.setOnRefreshListener(v -> onSearch(keyword));
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        loadMoreRecyclerView.setLayoutManager(layoutManager);

        // The adapter must exist before the load-more listener fires, because loadPolicies writes
        // into it.
        adapter = new PersonalInsuranceOrderAdapter(getActivity(), R.layout.item_car_insurance_order, getHandler());
        loadMoreRecyclerView.setAdapter(adapter);
        loadMoreRecyclerView.setOnLoadingMoreListener(() -> loadPolicies(true, false));
        adapter.setOnItemClickListener((view, position) -> {
            // Guards against a click position that is no longer in the adapter's list, for example
            // after the list has been replaced.
            if (adapter == null || adapter.getAllList() == null || adapter.getAllList().size() <= position)
                return;
            BXInsurePolicy bxInsurePolicy = adapter.getAllList().get(position);
            if (bxInsurePolicy != null) {
                String urlIntent = bxInsurePolicy.getDetailUrl();
                GeneralWebViewActivity.jumpTo(getActivity(), urlIntent);
                // The event position and the params both use position + 1, so the recorded
                // location is 1-based.
                BxsStatsUtils.recordClickEvent(pageName, "list", bxInsurePolicy.getUuid(), position + 1, buildSearchParams(bxInsurePolicy.getUuid(), position + 1));
            }
        });
        // The privacy switch is read once at setup; a later change to the helper's status is not
        // picked up here.
        if (proPriceHelper != null) adapter.setShowPrivacy(proPriceHelper.getProPriceSwitchStatus());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_insurance_order_search_result;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void onViewInflated(View contentView) {
        super.onViewInflated(contentView);
        // Binding must come first because initRecyclerView uses loadMoreRecyclerView, and
        // initProPriceHelper must run before initRecyclerView, which reads proPriceHelper.
        unbinder = ButterKnife.bind(this, contentView);
        initProPriceHelper();
        initEmptyLayout();
        initRecyclerView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view reference; calling unbind a second time throws.
        unbinder.unbind();
    }

    @Override
    public void onSearch(String keyword) {
        setLoading(null);
        // The keyword must not be null, since it is trimmed here before being stored on the base
        // class.
        this.keyword = keyword.trim();
        // A new search always starts from the first page, whatever cursor the previous search left
        // behind.
        lastCreateTime = 0L;
        loadPolicies(false, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts a search right away when a keyword is already set on the base class by the time
        // the view exists.
        if (keyword != null) {
            onSearch(keyword);
        }
        if (getActivity() instanceof SearchTypeProvider) {
            searchType = ((SearchTypeProvider) getActivity()).providerSearchType();
        }
    }
}
