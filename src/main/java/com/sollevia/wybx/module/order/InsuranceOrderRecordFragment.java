/*
 * Shows one customer's policy orders of a single type as a list and opens a policy's detail page
 * when a row is tapped. getInstance stores the customer id and type in the arguments, and
 * readArguments reads them back. initViews binds the list and builds the adapter for that type,
 * and onViewCreated starts the first load. Car and personal types fetch pages from
 * PersonalPolicyService, send the last item's creation time as a cursor and load more on scroll.
 * The free type fetches one whole list from SalesClientService2 with loading more turned off.
 */
package com.sollevia.wybx.module.order;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.salesClient.BXSalesClientConstant;
import com.sollevia.bxs.service.insurance.PersonalPolicyService;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.login.LoginNavigator;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.order.adapter.GroupInsuranceOrderAdapter;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.List;

/**
 * 各险种订单记录列表
 */
public class InsuranceOrderRecordFragment extends BaseFragment {

    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;

    /**
     * Compared with the BXSalesClientConstant type constants to choose the loader, the item layout
     * and the click stats tag.
     */
    private Integer policyType;
    /**
     * Customer id read from the arguments and passed to every service call.
     */
    private String customerId;
    /**
     * Taken from getContext in readArguments and used by the subscribers, the adapter, the layout
     * manager and navigation.
     */
    private Context context;

    /**
     * Created only in setupAdapter, and only for the car, free and personal types.
     */
    private GroupInsuranceOrderAdapter adapter;
    /**
     * Paging cursor shared by the car and personal loaders. It starts null and, after each
     * non-empty page, holds the creation time of that page's last policy. A first-page load sends
     * it as currently stored; onDestroyView is the only place here that sets it back.
     */
    private Long lastCreateDatetime;

    /**
     * With loadMore false this is a first-page load: it shows full-screen loading, an error leads
     * to a retry screen and an empty result to the no-data view. With loadMore true it is a
     * scroll-triggered page, and failures only mark the list's load-more footer as failed.
     */
    private void loadPolicyPage(final boolean loadMore) {
        if (!loadMore) {
            setLoading(getLoadView());
        }
        // Individual policies come from PersonalPolicyService.listInsurePolicyInfo and use the same
        // cursor as the car list.
        manageRpcCall(new PersonalPolicyService().listInsurePolicyInfo(0, lastCreateDatetime, customerId),
                new ErrorHandlingSubscriber<BXPageResult>(context) {

                    @Override
                    public void onApiError(RpcApiError error) {
                        // The base subscriber handles the error first; only the on-screen state is
                        // decided here.
                        super.onApiError(error);
                        if (!loadMore) {
                            // The retry button restarts with a first-page load, not a repeat of
                            // the failed load-more request.
                            setLoadDataError(null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadPolicyPage(false);
                                }
                            });
                        } else {
                            loadMoreRecyclerView.loadMoreError("");
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        if (!loadMore) {
                            setLoadDataError(null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadPolicyPage(false);
                                }
                            });
                        } else {
                            loadMoreRecyclerView.loadMoreError("");
                        }
                    }

                    @SuppressWarnings("ConstantConditions")
                    @Override
                    public void onSucceed(BXPageResult result) {
                        // A null result counts as no data on a first page, but as a load-more
                        // error while paging, so the footer can be retried.
                        if (result == null) {
                            if (!loadMore) {
                                setNoData(null, null);
                            } else {
                                loadMoreRecyclerView.loadMoreError("");
                            }

                        } else {
                            boolean isEnd = result.getIsEnd();
                            List<BXInsurePolicy> insurePolicies = result.getPolicyList();
                            // A page counts as data only when its policy list is non-null and
                            // non-empty.
                            if (insurePolicies != null && insurePolicies.size() > 0) {
                                if (!loadMore) {
                                    setLoadDataSucceed(getLoadView());
                                }
                                // Example: a page whose last policy was created at time T stores
                                // T, and the next load-more request asks the server for records
                                // after that cursor value.
                                lastCreateDatetime = insurePolicies.get(insurePolicies.size() - 1).getCreateDatetime();
                                // The flag is true only for a first-page load, the call that
                                // replaced the full-screen loading state.
                                adapter.addAllAndNotifyChanged(insurePolicies, !loadMore);
                                // Loading more stays enabled while the server reports more pages,
                                // and turns off once isEnd is true.
                                loadMoreRecyclerView.loadMoreFinish(!isEnd);
                            } else {
                                if (!loadMore) {
                                    setNoData(null, null);
                                } else {
                                    // An empty page while paging ends loading more normally when
                                    // isEnd is true; otherwise it is treated as a failure.
                                    if (isEnd) {
                                        loadMoreRecyclerView.loadMoreFinish(false);
                                    } else {
                                        loadMoreRecyclerView.loadMoreError("");
                                    }
                                }

                            }
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        // Same error display as the other failures, and then LoginNavigator opens
                        // the login flow.
                        super.onVerifyError();
                        if (!loadMore) {
                            setLoadDataError(null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadPolicyPage(false);
                                }
                            });
                        } else {
                            loadMoreRecyclerView.loadMoreError("");
                        }
                        LoginNavigator.jumpTo(context);
                    }
                });
    }

    /**
     * Same flow as loadPolicyPage but against listCarPolicyInfo. It shares the lastCreateDatetime
     * cursor and the adapter, and its retry buttons restart this car loader.
     */
    private void loadCarPolicyPage(final boolean loadMore) {
        if (!loadMore) {
            setLoading(getLoadView());
        }
        manageRpcCall(new PersonalPolicyService().listCarPolicyInfo(0, lastCreateDatetime, customerId),
                new ErrorHandlingSubscriber<BXPageResult>(context) {

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        if (!loadMore) {
                            setLoadDataError(null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Retry reloads the first car page, not the failed load-more
                                    // request.
                                    loadCarPolicyPage(false);
                                }
                            });
                        } else {
                            loadMoreRecyclerView.loadMoreError("");
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        if (!loadMore) {
                            setLoadDataError(null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadCarPolicyPage(false);
                                }
                            });
                        } else {
                            loadMoreRecyclerView.loadMoreError("");
                        }
                    }

                    @SuppressWarnings("ConstantConditions")
                    @Override
                    public void onSucceed(BXPageResult result) {
                        if (result == null) {
                            if (!loadMore) {
                                setNoData(null, null);
                            } else {
                                loadMoreRecyclerView.loadMoreError("");
                            }

                        } else {
                            // isEnd is the server's signal that no further car pages follow this
                            // one.
                            boolean isEnd = result.getIsEnd();
                            List<BXInsurePolicy> insurePolicies = result.getPolicyList();
                            if (insurePolicies != null && insurePolicies.size() > 0) {
                                if (!loadMore) {
                                    setLoadDataSucceed(getLoadView());
                                }
                                // The cursor advances to the last car policy's creation time,
                                // exactly as in the personal loader.
                                lastCreateDatetime = insurePolicies.get(insurePolicies.size() - 1).getCreateDatetime();
                                adapter.addAllAndNotifyChanged(insurePolicies, !loadMore);
                                loadMoreRecyclerView.loadMoreFinish(!isEnd);
                            } else {
                                if (!loadMore) {
                                    setNoData(null, null);
                                } else {
                                    // An empty car page while paging is a normal end only when
                                    // isEnd is true.
                                    if (isEnd) {
                                        loadMoreRecyclerView.loadMoreFinish(false);
                                    } else {
                                        loadMoreRecyclerView.loadMoreError("");
                                    }
                                }

                            }
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        if (!loadMore) {
                            setLoadDataError(null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadCarPolicyPage(false);
                                }
                            });
                        } else {
                            loadMoreRecyclerView.loadMoreError("");
                        }
                        // The error state is set before the login flow is opened, matching the
                        // personal loader.
                        LoginNavigator.jumpTo(context);
                    }
                });
    }


    /**
     * Attaches a vertical linear layout and a load-more listener that picks the loader by policy
     * type. It then builds the adapter, so the list must already be bound.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        loadMoreRecyclerView.setLayoutManager(layoutManager);
        loadMoreRecyclerView.setOnLoadingMoreListener(new LoadMoreRecyclerView.OnLoadingMoreListener() {
            @Override
            public void onLoadingMore() {
                // Car and personal types ask for the next page. The free branch would reload its
                // single whole list.
                if (BXSalesClientConstant.POLICY_TYPE_CAR.equals(policyType)) {
                    loadCarPolicyPage(true);
                } else if (BXSalesClientConstant.POLICY_TYPE_FREE.equals(policyType)) {
                    loadFreePolicyRecords();
                } else if (BXSalesClientConstant.POLICY_TYPE_PERSONAL.equals(policyType)) {
                    loadPolicyPage(true);
                }
            }
        });
        if (BXSalesClientConstant.POLICY_TYPE_FREE.equals(policyType)) {
            // The free list has no cursor and comes in one request, so scroll-triggered loading is
            // switched off for it.
            loadMoreRecyclerView.setLoadingMoreEnabled(false);
        }

        setupAdapter();
    }

    /**
     * The argument keys "insuranceType" and "cid" must match those read in readArguments, or the
     * fragment gets 0 and null.
     */
    public static InsuranceOrderRecordFragment getInstance(String cid, int insuranceType) {
        InsuranceOrderRecordFragment fragment = new InsuranceOrderRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("insuranceType", insuranceType);
        bundle.putString("cid", cid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One adapter class serves all three types; only the row layout differs. For any other type
     * value adapter stays null.
     */
    private void setupAdapter() {
        if (BXSalesClientConstant.POLICY_TYPE_CAR.equals(policyType)) {
            adapter = new GroupInsuranceOrderAdapter(context, R.layout.item_car_insurance_order, getHandler());
        } else if (BXSalesClientConstant.POLICY_TYPE_FREE.equals(policyType)) {
            adapter = new GroupInsuranceOrderAdapter(context, R.layout.item_gift_insurance_order, getHandler());
        } else if (BXSalesClientConstant.POLICY_TYPE_PERSONAL.equals(policyType)) {
            adapter = new GroupInsuranceOrderAdapter(context, R.layout.item_personal_insurance_order, getHandler());
        }

        loadMoreRecyclerView.setAdapter(adapter);
        // Rows call back with a list position. The row is looked up in the adapter's full list
        // rather than in the view.
        adapter.setOnItemClickListener((view, position) -> {
            // 统计
            if (adapter != null && adapter.getAllList() != null &&
                    adapter.getAllList().size() > position) {
                BXInsurePolicy policy = (BXInsurePolicy) adapter.getAllList().get(position);
                if (policy != null) {
                    if (BXSalesClientConstant.POLICY_TYPE_CAR.equals(policyType)) {
                        // The stats tag depends on the type: list_cx for car, list_zx for free and
                        // list_gx for personal. Each is recorded with the policy's uuid.
                        BxsStatsUtils.recordClickEvent(pageName, "list_cx", policy.getUuid());
                    } else if (BXSalesClientConstant.POLICY_TYPE_FREE.equals(policyType)) {
                        BxsStatsUtils.recordClickEvent(pageName, "list_zx", policy.getUuid());
                    } else if (BXSalesClientConstant.POLICY_TYPE_PERSONAL.equals(policyType)) {
                        BxsStatsUtils.recordClickEvent(pageName, "list_gx", policy.getUuid());
                    }

                    // The detail page is the policy's own URL, opened in the general web view.
                    String url = policy.getDetailUrl();
                    GeneralWebViewActivity.jumpTo(context, url);
                }
            }
        });
    }

    /**
     * Fetches the customer's free policies in one request, with no cursor or load-more state. It
     * does not show a loading state before the request.
     */
    private void loadFreePolicyRecords() {
        manageRpcCall(new SalesClientService2().listFreePolicyRecord(customerId), new ErrorHandlingSubscriber<List<BXInsurePolicy>>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // Retry here simply repeats the whole free list request.
                setLoadDataError(null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadFreePolicyRecords();
                    }
                });
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                setLoadDataError(null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadFreePolicyRecords();
                    }
                });
            }

            @Override
            public void onSucceed(List<BXInsurePolicy> result) {
                if (result != null && result.size() > 0) {
                    // The flag is true, as for a first page, because this single response is the
                    // whole list.
                    adapter.addAllAndNotifyChanged(result, true);
                    setLoadDataSucceed(null);
                } else {
                    setNoData(null, null);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Unlike the paged loaders, the login flow is opened before the retry screen is
                // set.
                LoginNavigator.jumpTo(context);
                setLoadDataError(null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadFreePolicyRecords();
                    }
                });
            }
        });
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        context = getContext();
        Bundle bundle = getArguments();
        policyType = bundle.getInt("insuranceType");
        customerId = bundle.getString("cid");
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        // The list is bound to the inflated root view, so loadMoreRecyclerView exists before
        // setupRecyclerView runs.
        ButterKnife.bind(this, rootView);

        // Sets the empty view's text and icon used by setNoData for this screen.
        getLoadView().setNoDataResIds(R.string.customer_no_order_record_title, R.mipmap.icon_empty_view_no_data_common);
        setupRecyclerView();
    }

    @Override
    protected int getLayoutResId() {
        // Layout that holds the loadMoreRecyclerView bound above.
        return R.layout.fragment_insurance_order_record;
    }

    @Override
    protected int getEmptyViewResId() {
        // Empty view layout used for the loading, no-data and error states.
        return R.layout.widget_empty_view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The paging cursor is set to 0L, not null, when the view goes away.
        lastCreateDatetime = 0L;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (BXSalesClientConstant.POLICY_TYPE_CAR.equals(policyType)) {
            loadCarPolicyPage(false);
        } else if (BXSalesClientConstant.POLICY_TYPE_FREE.equals(policyType)) {
            loadFreePolicyRecords();
        } else if (BXSalesClientConstant.POLICY_TYPE_PERSONAL.equals(policyType)) {
            loadPolicyPage(false);
        }
    }
}
