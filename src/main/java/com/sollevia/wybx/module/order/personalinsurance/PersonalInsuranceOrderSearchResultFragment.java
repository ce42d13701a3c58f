/*
 * Shows the personal-insurance policy search results for a keyword as a paged list, where tapping
 * an item opens its detail page and deleting an item requires confirmation. A search resets the
 * cursor lastCreateTime to 0 and calls loadPolicies, which asks PersonalPolicyService for the page
 * that follows that cursor. Each non-empty page moves the cursor to the creation time of its last
 * policy, and scrolling to the end of the list requests the next page with the same keyword. Order
 * items post a message to the fragment's handler to request a delete; after the user confirms and
 * the server succeeds, the list reloads from the first page.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.os.Bundle;
import android.os.Message;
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
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.order.adapter.PersonalInsuranceOrderAdapter;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalInsuranceOrderSearchResultFragment extends SearchResultFragmentBase {

    /**
     * Holds the ButterKnife binding made in onInitView so onDestroyView can release it.
     */
    private Unbinder unbinder;

    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;

    //适配器
    private PersonalInsuranceOrderAdapter adapter;
    /**
     * Paging cursor sent with every search request: 0 asks for the first page, and after a
     * non-empty page it holds the creation time of that page's last policy.
     */
    public Long lastCreateTime;

    /**
     * Taken from the activity's component when one exists; otherwise it stays null and the
     * adapter's privacy flag keeps its default.
     */
    private ProPriceHelper priceHelper;

    /**
     * Set only when the hosting activity implements SearchTypeProvider, so it may stay null; it
     * feeds the "qd" stats value.
     */
    private Integer searchType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_insurance_order_search_result;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound list field. Unbinding a second time throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A keyword that was already set when the view was created is searched right away.
        if (keyword != null) {
            onSearch(keyword);
        }
        if (getActivity() instanceof SearchTypeProvider) {
            searchType = ((SearchTypeProvider) getActivity()).providerSearchType();
        }
    }

    @Override
    public void onSearch(String keyword) {
        setLoading(null);
        // The keyword is trimmed before it is stored, so the request and the stats params both see
        // the trimmed text. A null keyword would throw here.
        this.keyword = keyword.trim();
        //搜索更新，清空列表重新加载
        lastCreateTime = 0L;
        // Passing (false, false) makes this a fresh first-page load that shows the loading state
        // and replaces the list.
        loadPolicies(false, false);
    }

    @Override
    protected void onInitView(View contentView) {
        super.onInitView(contentView);
        unbinder = ButterKnife.bind(this, contentView);
        initPriceHelper();
        initEmptyLayout();
        initRecyclerView();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Only one message code is acted on; any other what value falls through to default and
        // does nothing.
        switch (msg.what) {
            // delete request sent by an order item
            case 139810:
                // The item sends the policy itself as obj, and anything else is ignored. The
                // single uuid is wrapped in a list because the delete call takes several.
                if (msg.obj instanceof BXInsurePolicy) {
                    String uuid = ((BXInsurePolicy) msg.obj).getUuid();
                    showDeleteConfirm(Collections.singletonList(uuid));
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Only a positive answer (confirmed == true) starts the delete; the negative button leads to
     * no further action here.
     */
    private void showDeleteConfirm(final List<String> uuids) {
        CommonDialog.createBuilder(getContext())
                .setTitle("确定删除吗？")
                .setContent("删除后订单会永远消失")
                .setNegativeBtn("取消")
                .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_primary))
                .setPositiveBtn("确定")
                .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setBtnListener(confirmed -> {
                    if (confirmed) {
                        deleteUselessPolicies(uuids);
                    }
                }).create().show();
    }

    /**
     * Leaves priceHelper null when no ActivityComponent is available.
     */
    private void initPriceHelper() {
        ActivityComponent component = getComponent(ActivityComponent.class);
        if (null != component) {
            priceHelper = component.bxsProPriceHelper();
        }
    }

    private void initEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (null != emptyLayout) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.mipmap.icon_empty_view_no_search_result);
            // Retry on the empty view runs the current keyword again from the first page.
            emptyLayout.setOnRefreshListener(view -> onSearch(keyword));
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        loadMoreRecyclerView.setLayoutManager(layoutManager);
        //适配器
        adapter = new PersonalInsuranceOrderAdapter(getActivity(), R.layout.item_personal_insurance_order, getHandler());
        loadMoreRecyclerView.setAdapter(adapter);
        // Load-more passes isLoadingMore = true, so the loading screen is left alone, the cursor
        // is kept, and the adapter appends instead of replacing.
        loadMoreRecyclerView.setOnLoadingMoreListener(() -> loadPolicies(true, false));
        adapter.setOnItemClickListener((itemView, position) -> {
            if (adapter != null) {
                // Guards against a stale position, for example a click at position 5 arriving
                // after a reload has shrunk the list to 3 items.
                if (adapter.getAllList() == null || adapter.getAllList().size() <= position) {
                    return;
                }
                BXInsurePolicy item = (BXInsurePolicy) adapter.getAllList().get(position);
                if (item != null) {
                    String url = item.getDetailUrl();
                    GeneralWebViewActivity.jumpTo(getActivity(), url);
                    // The stats location is 1-based, so a tap at position 0 is reported as 1.
                    BxsStatsUtils.recordClickEvent(pageName, "list", item.getUuid(), position + 1, buildStatsParams(item.getUuid(), position + 1));
                }
            }
        });

        // Applied only when a priceHelper was found in initPriceHelper.
        if (null != priceHelper) {
            adapter.setShowPrivacy(priceHelper.getProPriceSwitchStatus());
        }
    }

    /**
     * Builds the click-stats params: the trimmed keyword, the 1-based location, the policy uuid,
     * and the channel derived from searchType.
     */
    private Map<String, String> buildStatsParams(String uuid, int location) {
        Map<String, String> params = new HashMap<>();
        params.put("kw", keyword);
        params.put("location", String.valueOf(location));
        params.put("uuid", uuid);
        params.put("qd", SearchChannelHelper.getDataFromChannel(searchType));
        return params;
    }

    /**
     * On success, the cursor resets and the first page reloads so the deleted policies drop out.
     * On failure, only ErrorHandlingSubscriber's default handling runs and the list stays as it
     * is.
     */
    private void deleteUselessPolicies(List<String> uuids) {
        manageRpcCall(new PersonalPolicyService().deleteUselessPolicy(uuids), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void result) {
                lastCreateTime = 0L;
                loadPolicies(false, false);
            }
        });
    }


    /**
     * Fetches one page for keyword after lastCreateTime. isLoadingMore chooses append or replace.
     * When isAfterRefreshCar is true and isLoadingMore is false, every loading, error and
     * empty-state change is skipped, so only a non-empty page changes the screen. Every call shown
     * passes false for isAfterRefreshCar.
     */
    private void loadPolicies(boolean isLoadingMore, boolean isAfterRefreshCar) {
        if (!isLoadingMore && !isAfterRefreshCar) {
            // Only a fresh first-page load replaces the content with the loading state.
            setLoading(getEmptyLayout());
        }
        manageRpcCall(new PersonalPolicyService().searchInsurePolicyInfo(keyword, lastCreateTime), new ErrorHandlingSubscriber<BXPageResult>() {

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // A failed first page shows the error view, whose retry starts over from the first
                // page. A failed load-more only marks the footer as failed.
                if (!isLoadingMore && !isAfterRefreshCar) {
                    setLoadDataError(null, view -> loadPolicies(false, false));
                } else if (isLoadingMore) {
                    loadMoreRecyclerView.loadMoreError("");
                }
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                if (!isLoadingMore && !isAfterRefreshCar) {
                    setLoadDataError(null, view -> loadPolicies(false, false));
                } else if (isLoadingMore) {
                    loadMoreRecyclerView.loadMoreError("");
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (!isLoadingMore && !isAfterRefreshCar) {
                    setLoadDataError(null, view -> loadPolicies(false, false));
                } else if (isLoadingMore) {
                    loadMoreRecyclerView.loadMoreError("");
                }
                // The error state is set first, and then the login screen is opened.
                LoginNavigator.jumpTo(getActivity());
            }

            @Override
            public void onSucceed(BXPageResult bxPageResult) {
                // A null result counts as no data on a first load and as a failed load-more.
                if (null == bxPageResult) {
                    if (!isLoadingMore && !isAfterRefreshCar) {
                        setNoData(null, null);
                    } else if (isLoadingMore) {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                } else {
                    List<BXInsurePolicy> policies = bxPageResult.getPolicyList();
                    boolean isEnd = bxPageResult.getIsEnd();

                    // Example: a page of 20 policies whose last createDatetime is 1700 sets
                    // lastCreateTime to 1700. If isEnd is false, load-more stays enabled, and the
                    // next request sends 1700.
                    if (policies != null && policies.size() > 0) {
                        if (!isLoadingMore && !isAfterRefreshCar) {
                            setLoadDataSucceed(getEmptyLayout());
                            // A new search scrolls back to the top of the list.
                            loadMoreRecyclerView.smoothScrollToPosition(0);
                        }
                        //getCreateTime作为index递减顺序获取
                        lastCreateTime = policies.get(policies.size() - 1).getCreateDatetime();
                        //刷新列表最新数据
                        adapter.addAllAndNotifyChanged(policies, !isLoadingMore, keyword);

                        // 加载更多完成
                        loadMoreRecyclerView.loadMoreFinish(!isEnd);
                    } else if (!isLoadingMore && !isAfterRefreshCar) {
                        // An empty first page shows the no-results view.
                        setNoData(null, null);
                    } else if (isLoadingMore) {
                        // An empty load-more page turns the footer off when the server reports the
                        // end; otherwise the footer shows as failed so the user can retry.
                        if (isEnd) {
                            loadMoreRecyclerView.loadMoreFinish(false);
                        } else {
                            //加载更多结束失败
                            loadMoreRecyclerView.loadMoreError("");
                        }
                    }
                }
            }
        });
    }
}
