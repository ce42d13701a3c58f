/*
 * Shows the results of a personal insurance order search as a paged list and handles opening and
 * deleting policies. onSearch resets the paging cursor lastCreateDatetime to 0 and calls
 * loadPolicies, whose two flags separate a fresh search from a next-page load. Each non-empty page
 * moves the cursor to the creation time of its last policy, and the next request sends that value.
 * Tapping a row opens the policy's detail link and records a click event. A handler message
 * carrying a policy leads to a confirm dialog, a delete call and a reload from the first page.
 */
package com.sollevia.order.personalinsurance;

import android.os.Bundle;
import android.os.Message;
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
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.search.SearchChannelUtils;
import com.sollevia.module.search.interfaces.SearchTypeProvider;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.R;
import com.sollevia.order.R2;
import com.sollevia.order.personalinsurance.adapter.OrderSearchAdapter;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalInsuranceOrderSearchResultFragment extends SearchResultFragmentBase {

    @BindView(R2.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;
    /**
     * Paging cursor sent with each search request. It is 0 for the first page, then the creation
     * time of the last policy loaded.
     */
    public Long lastCreateDatetime;
    private Unbinder unbinder;
    private OrderSearchAdapter adapter;
    /**
     * Stays null unless the hosting activity is a SearchTypeProvider.
     */
    private Integer searchType;
    private ProPriceHelper proPriceHelper;


    /**
     * s must be non-null because trim is called on it. Resetting the cursor to 0 makes the request
     * start from the first page.
     */
    @Override
    public void onSearch(String s) {
        setLoading(null);
        keyWord = s.trim();
        lastCreateDatetime = 0L;
        loadPolicies(false, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If a keyword is already held when the view is created, its search runs again so results
        // are shown.
        if (keyWord != null) {
            onSearch(keyWord);
        }
        if (getActivity() instanceof SearchTypeProvider) {
            searchType = ((SearchTypeProvider) getActivity()).providerSearchType();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_personal_insurance_order_search_result;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    /**
     * Order matters: the binding must exist before initRecyclerView uses loadMoreRecyclerView, and
     * proPriceHelper must be set before initRecyclerView reads its privacy switch.
     */
    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        unbinder = ButterKnife.bind(this, contentView);
        initProPriceHelper();
        initEmptyLayout();
        initRecyclerView();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            //删除保单
            case 139810:
                // The message object must be a policy; other objects are ignored. Only that one
                // policy's uuid is offered for deletion.
                if (msg.obj instanceof BXInsurePolicy) {
                    BXInsurePolicy policy = (BXInsurePolicy) msg.obj;
                    showDeleteDialog(Collections.singletonList(policy.getUuid()));
                }
                break;
            default:
                break;
        }
        // Returns true for every message, including ones no case matched.
        return true;
    }

    private void initProPriceHelper() {
        // proPriceHelper stays null when there is no ActivityComponent, and the privacy setting is
        // then left at the adapter's default.
        ActivityComponent component = getComponent(ActivityComponent.class);
        if (component != null) {
            proPriceHelper = component.bxsProPriceHelper();
        }
    }

    private void initEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.drawable.icon_empty_view_no_search_result);
            // A refresh from the empty view reruns the whole search for the current keyword.
            emptyLayout.setOnRefreshListener(this::onRetryClick);
        }
    }

    /**
     * Nothing is deleted until the user answers. The listener gets true only for the positive
     * button.
     */
    private void showDeleteDialog(final List<String> policyUuids) {
        CommonDialog.createBuilder(getContext())
                .setTitle("确定删除吗？")
                .setContent("删除后订单会永远消失")
                .setNegativeBtn("取消")
                .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_primary))
                .setPositiveBtn("确定")
                .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setBtnListener(isPositive -> deleteIfConfirmed(policyUuids, isPositive))
                .create().show();
    }

    /**
     * A negative answer does nothing, so the list stays as it is.
     */
    private void deleteIfConfirmed(List<String> policyUuids, boolean confirmed) {
        if (confirmed) {
            deletePolicies(policyUuids);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        loadMoreRecyclerView.setLayoutManager(layoutManager);
        // The adapter gets the fragment's handler, which is the handler whose messages
        // handleFragmentMessage receives.
        adapter = new OrderSearchAdapter(getActivity(), R.layout.order_item_personal_insurance_order, getHandler());
        loadMoreRecyclerView.setAdapter(adapter);
        // Scrolling to the end loads the next page with the current cursor.
        loadMoreRecyclerView.setOnLoadingMoreListener(this::loadNextPage);
        adapter.setOnItemClickListener(this::onPolicyClick);
        if (proPriceHelper != null) {
            adapter.setShowPrivacy(proPriceHelper.getProPriceSwitchStatus());
        }
    }

    private void loadNextPage() {
        loadPolicies(true, false);
    }

    private void onRetryClick(View view) {
        onSearch(keyWord);
    }

    /**
     * The flags pick the UI reaction: (false, false) is a fresh search with a full-screen loading
     * state, no-data and error views; isLoadMore uses only the list footer. When only isLoadOne is
     * true, no loading, empty or error state is shown.
     */
    private void loadPolicies(final boolean isLoadMore, final boolean isLoadOne) {
        if (!isLoadMore && !isLoadOne) {
            setLoading(getEmptyLayout());
        }
        PersonalPolicyService policyService = new PersonalPolicyService();
        manageRpcCall(policyService.searchInsurePolicyInfo(keyWord, lastCreateDatetime), new ErrorHandlingSubscriber<BXPageResult>() {
            @Override
            public void onSucceed(BXPageResult result) {
                // A null result means no data for a fresh search and a footer error for a
                // next-page load.
                if (result == null) {
                    if (!isLoadMore && !isLoadOne) {
                        setNoData(null, null);
                    } else if (isLoadMore) {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                    return;
                }
                List<BXInsurePolicy> dataList = result.getPolicyList();
                boolean isEnd = result.getIsEnd();
                // A fresh search with results leaves the loading state and scrolls back to the
                // top, since new data comes in under any old position.
                if (dataList != null && dataList.size() > 0) {
                    if (!isLoadMore && !isLoadOne) {
                        setLoadDataSucceed(getEmptyLayout());
                        loadMoreRecyclerView.smoothScrollToPosition(0);
                    }
                    // Example: a page of three policies whose last was created at T makes the next
                    // request send T.
                    lastCreateDatetime = dataList.get(dataList.size() - 1).getCreateDatetime();
                    // Passes true as the second argument for a fresh search and false for a
                    // next-page load.
                    adapter.addAllAndNotifyChanged(dataList, !isLoadMore, keyWord);
                    // isEnd false keeps load-more enabled, and true turns it off.
                    loadMoreRecyclerView.loadMoreFinish(!isEnd);
                } else if (!isLoadMore && !isLoadOne) {
                    setNoData(null, null);
                } else if (isLoadMore) {
                    if (isEnd) {
                        loadMoreRecyclerView.loadMoreFinish(false);
                    } else {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                }
            }

            // After showing the error, the user is sent to the login route.
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (!isLoadMore && !isLoadOne) {
                    setLoadDataError(null, this::onVerifyErrorRetry);
                } else if (isLoadMore) {
                    loadMoreRecyclerView.loadMoreError("");
                }

                LoginRouter.LoginRoute.postcard().navigation(attachedContext);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if (!isLoadMore && !isLoadOne) {
                    setLoadDataError(null, this::onApiErrorRetry);
                } else if (isLoadMore) {
                    loadMoreRecyclerView.loadMoreError("");
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (!isLoadMore && !isLoadOne) {
                    setLoadDataError(null, this::onHttpErrorRetry);
                } else if (isLoadMore) {
                    loadMoreRecyclerView.loadMoreError("");
                }
            }

            // Each retry runs a fresh-search load using the cursor as it stands at that moment.
            private void onApiErrorRetry(View view) {
                loadPolicies(false, false);
            }

            private void onHttpErrorRetry(View view) {
                loadPolicies(false, false);
            }

            private void onVerifyErrorRetry(View view) {
                loadPolicies(false, false);
            }
        });
    }

    private void onPolicyClick(View view, int position) {
        // The position is checked against the adapter's list size, so a stale index is ignored.
        if (adapter != null && adapter.getAllList() != null && adapter.getAllList().size() > position) {
            BXInsurePolicy policy = (BXInsurePolicy) adapter.getAllList().get(position);
            if (policy != null) {
                String detailUrl = policy.getDetailUrl();
                BxsScheme.bxsSchemeJump(attachedContext, detailUrl);

                // Positions are recorded one-based, so tapping the first row logs location 1.
                BxsStatsUtils.recordClickEvent(tag, "list", policy.getUuid(), position + 1, buildClickParams(policy.getUuid(), position + 1));
            }
        }
    }

    /**
     * Click-stat parameters: the keyword, the one-based position, the policy uuid, and a channel
     * value taken from searchType, which may be null.
     */
    private Map<String, String> buildClickParams(String uuid, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("kw", keyWord);
        map.put("location", String.valueOf(position));
        map.put("uuid", uuid);
        map.put("qd", SearchChannelUtils.getDataFromChannel(searchType));
        //点击统计参数：kw，location（在list中的位置），uuid，qd
        return map;
    }

    /**
     * Sends the uuids to the delete call. Only success is handled here; failures go to
     * ErrorHandlingSubscriber's default handling.
     */
    private void deletePolicies(List<String> policyUuids) {
        PersonalPolicyService policyService = new PersonalPolicyService();
        manageRpcCall(policyService.deleteUselessPolicy(policyUuids), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                // The cursor is reset to 0 so the reload starts again from the first page, without
                // the deleted policy.
                lastCreateDatetime = 0L;
                loadPolicies(false, false);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onContentViewCreated once the view is destroyed.
        unbinder.unbind();
    }
}
