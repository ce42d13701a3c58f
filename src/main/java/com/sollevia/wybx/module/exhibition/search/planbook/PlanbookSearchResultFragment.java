/*
 * Shows plan-book search results in a vertical list. A keyword comes in through onSearch, or from
 * the stored keyWord when the view is rebuilt. loadPlanbooks makes the content-service call, and
 * its subscriber refills insuranceTypes before showResults pushes that list into the adapter and
 * switches between the no-data, error and loaded states. The same insuranceTypes list feeds the
 * adapter, the empty-state checks and the item click handler. The view must be bound in
 * onContentViewCreated before setupRecyclerView uses rvSearchResult, and it is unbound in
 * onDestroyView.
 */
package com.sollevia.wybx.module.exhibition.search.planbook;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.service.content.ContentService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.search.SearchChannelUtils;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.search.interfaces.SearchTypeProvider;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlanbookSearchResultFragment extends SearchResultFragmentBase {
    /**
     * Holds the binding made in onContentViewCreated; unbinding in onDestroyView sets
     * rvSearchResult back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_search_result)
    RecyclerView rvSearchResult;

    /**
     * Lives on the fragment instance rather than the view, so results survive a view rebuild and
     * onViewCreated can show them again without a new request.
     */
    private List<BXInsuranceType> insuranceTypes;
    private CommonRvAdapter<BXInsuranceType> adapter;
    /**
     * Stays null unless the host activity implements SearchTypeProvider; it is only read when a
     * click builds the "qd" stats value.
     */
    private Integer searchType;

    /**
     * Run through rvSearchResult.post in showResults, so it executes after the current adapter
     * notification has been queued.
     */
    private void scrollToTop() {
        rvSearchResult.scrollToPosition(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exhibition_search_planbook;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Must come before setupRecyclerView, which dereferences rvSearchResult.
        unbinder = ButterKnife.bind(this, contentView);

        setupEmptyLayout();
        setupRecyclerView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        LogUtils.e(tag, "onDestroyView!!!!!!!!!!!");
    }

    /**
     * Retries the last keyword without clearing the list; the success callback does the clearing.
     */
    private void onRefreshClick(View view) {
        setLoading(null);
        loadPlanbooks(keyWord);
    }

    private void setupEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.mipmap.icon_empty_view_no_search_result);
            emptyLayout.setOnRefreshListener(this::onRefreshClick);
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(attachedContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvSearchResult.setLayoutManager(layoutManager);
        // The null checks keep the list and adapter from an earlier view, so only the layout
        // manager is recreated for the new RecyclerView.
        if (insuranceTypes == null) {
            insuranceTypes = new ArrayList<>();
        }
        if (adapter == null) {
            adapter = new CommonRvAdapter<>(attachedContext, R.layout.item_plan_search, getHandler());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reuses held results if there are any; otherwise it re-runs the search only when a
        // keyword was stored earlier.
        if (insuranceTypes != null && insuranceTypes.size() > 0) {
            showResults();
        } else {
            if (keyWord != null) {
                onSearch(keyWord);
            }
        }

        Activity activity = getActivity();
        if (activity instanceof SearchTypeProvider) {
            searchType = ((SearchTypeProvider)activity).providerSearchType();
        }
    }

    @Override
    public void onSearch(String keyWord) {
        setLoading(null);
        this.keyWord = keyWord;
        // Clearing first means a failed request leaves an empty list, so updateLoadState shows the
        // error layout rather than old results. This relies on setupRecyclerView having created
        // the list.
        insuranceTypes.clear();
        loadPlanbooks(keyWord);
    }

    private void loadPlanbooks(String keyword) {
        manageRpcCall(new ContentService().getPlanbook420(keyword), new ErrorHandlingSubscriber<List<BXInsuranceType>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // With an empty list this shows the error state, whose refresh listener calls
                // onRefreshClick; rows kept from a refresh keep the loaded state.
                updateLoadState();
            }

            @Override
            public void onSucceed(List<BXInsuranceType> list) {
                // Results replace the list rather than being appended. A null or empty response
                // leaves it empty, and showResults then shows no-data.
                insuranceTypes.clear();
                if (list != null && list.size() > 0) {
                    insuranceTypes.addAll(list);
                }
                showResults();
            }
        });
    }

    private void updateLoadState() {
        if (insuranceTypes.size() == 0) {
            setLoadDataError(null, null);
        } else {
            setLoadDataSucceed(null);
        }
    }

    private void showResults() {
        // The no-data state uses the empty-result text and icon set in setupEmptyLayout.
        if (insuranceTypes == null || insuranceTypes.size() == 0) {
            setNoData(null, null);
            return;
        }
        setLoadDataSucceed(null);
        // The adapter is attached on the first non-empty result only, so empty states are shown
        // without one.
        if (rvSearchResult.getAdapter() == null) {
            rvSearchResult.setAdapter(adapter);
        }
        if (insuranceTypes != null) {
            adapter.addAllAndNotifyChanged(insuranceTypes, true);
            rvSearchResult.post(this::scrollToTop);
        }
        // Re-set on each call. The click position indexes insuranceTypes directly, so adapter rows
        // must follow the list's order.
        adapter.setOnItemClickListener((view, position) -> {
            BXInsuranceType insuranceType = insuranceTypes.get(position);
            if (insuranceType != null) {
                // Positions are reported 1-based: the third row sends 3.
                BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(insuranceType.getTypeId()), position + 1, buildStatsParams(String.valueOf(insuranceType.getTypeId()), position + 1, insuranceType.getCompanyId()));
                BxsScheme.bxsSchemeJump(attachedContext, insuranceType.getPlanbookUrl());
            }
        });
    }

    private Map<String, String> buildStatsParams(String bookId, int location, Long companyId) {
        // Holds six entries. A null companyId becomes the string "null" through
        // String.valueOf(Object).
        Map<String, String> params = new HashMap<>(7);
        params.put("kw", keyWord);
        params.put("location", String.valueOf(location));
        params.put("uuid", bookId);
        params.put("cid", String.valueOf(companyId));
        params.put("type", "jhs");
        params.put("qd", SearchChannelUtils.getDataFromChannel(searchType));
        return params;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }
}
