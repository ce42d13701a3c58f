/*
 * Lists one customer's insurance policy records of a single kind (car, free or personal), chosen
 * by the insuranceType argument that getInstance stores with the customer id. initializeVariable
 * reads both arguments, initView binds the list and builds a type-specific adapter and load-more
 * listener, and onViewCreated starts the first-page load. Car and personal records are paged by a
 * cursor, lastCreateDatetime, which each non-empty page moves to its last policy's createDatetime
 * and which later requests send back. Free records arrive in one request, with paging turned off.
 * Each loader maps success, empty, error and login-verification outcomes onto the page's loading,
 * data, no-data and error states, or, when paging, onto the list's loadMoreFinish and
 * loadMoreError calls.
 */
package com.sollevia.invoice.fragment;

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
import com.sollevia.module.rpc.ApiCallback;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.personalinsurance.adapter.PersonalInsuranceAdapter;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;

import java.util.List;
import com.sollevia.module.arouter.LoginRouter;

public class InsuranceOrderRecordFragment extends BaseFragment {
    /**
     * Customer id read from the "cid" argument and sent with every policy request.
     */
    private String customerId;
    /**
     * Read from the "insuranceType" argument; only the three BXSalesClientConstant policy type
     * values select a loader, an item layout and a click-stats key.
     */
    private Integer insuranceType;
    private PersonalInsuranceAdapter adapter;
    private Context context;
    /**
     * Paging cursor. It is null on a fresh instance, so the first car or personal request sends
     * null, and after that it holds the createDatetime of the last policy of the latest non-empty
     * page. Free-policy loads never read it, and only onDestroyView resets it.
     */
    private Long lastCreateDatetime;

    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;

    /**
     * Requests one page of personal policies after the current cursor. isLoadMore is false for the
     * first page and its retry, and true when the list asks for more; it decides whether each
     * outcome goes to the page-wide states or to the list's load-more calls.
     */
    private void loadPersonalPolicies(final boolean isLoadMore) {
        // Only a first-page load shows the loading state; a paging load keeps the current list on
        // screen.
        if(!isLoadMore){
            setLoading(getEmptyLayout());
        }

        PersonalPolicyService service = new PersonalPolicyService();
        manageRpcCall(service.listInsurePolicyInfo(0, lastCreateDatetime, customerId), new ApiCallback<BXPageResult>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if (!isLoadMore) {
                    // The retry action reloads as a first page, using whatever cursor is held at
                    // that moment.
                    setLoadDataError(null, view -> loadPersonalPolicies(false));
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
                if (!isLoadMore) {
                    setLoadDataError(null, view -> loadPersonalPolicies(false));
                } else {
                    loadMoreRecyclerView.loadMoreError("");
                }
            }

            @Override
            public void onSucceed(BXPageResult result) {
                if (result == null) {
                    if (!isLoadMore) {
                        setNoData(null, null);
                    } else {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                } else {
                    // On a non-empty page, loadMoreFinish(!isEnd) leaves paging open only while
                    // the server reports more pages.
                    boolean isEnd = result.getIsEnd();
                    List<BXInsurePolicy> bxInsurePolicyList = result.getPolicyList();
                    if (bxInsurePolicyList != null && bxInsurePolicyList.size() > 0) {
                        if (!isLoadMore)
                            setLoadDataSucceed(getEmptyLayout());
                        // Worked example: a page of three policies moves the cursor to the third
                        // one's createDatetime, and the next paging request passes that value.
                        lastCreateDatetime = bxInsurePolicyList.get(bxInsurePolicyList.size()-1).getCreateDatetime();
                        // The flag is true only for a first-page load and false when a later page
                        // is added.
                        adapter.addAllAndNotifyChanged(bxInsurePolicyList, !isLoadMore);
                        loadMoreRecyclerView.loadMoreFinish(!isEnd);
                    } else {
                        if (!isLoadMore) {
                            setNoData(null, null);
                        } else {
                            // An empty paging result closes paging when isEnd is true, and is
                            // reported as a load-more error when the server still reports more.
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
                if (!isLoadMore) {
                    setLoadDataError(null, view -> loadPersonalPolicies(false));
                } else {
                    loadMoreRecyclerView.loadMoreError("");
                }
                // The login route is opened after the error state is set.
                LoginRouter.LoginRoute.postcard().navigation(context);
            }
        });
    }

    /**
     * Same flow and callbacks as loadPersonalPolicies, but it calls listCarPolicyInfo and handles
     * the end of paging differently in onSucceed.
     */
    private void loadCarPolicies(final boolean isLoadMore) {
        if(!isLoadMore){
            setLoading(getEmptyLayout());
        }

        PersonalPolicyService service = new PersonalPolicyService();
        manageRpcCall(service.listCarPolicyInfo(0, lastCreateDatetime, customerId), new ApiCallback<BXPageResult>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if (!isLoadMore) {
                    setLoadDataError(null, view -> loadCarPolicies(false));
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
                if (!isLoadMore) {
                    setLoadDataError(null, view -> loadCarPolicies(false));
                } else {
                    loadMoreRecyclerView.loadMoreError("");
                }
            }

            @Override
            public void onSucceed(BXPageResult result) {
                if (result == null) {
                    if (!isLoadMore) {
                        setNoData(null, null);
                    } else {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                } else {
                    boolean isEnd = result.getIsEnd();
                    // Unlike the personal loader, paging state is set from isEnd before the list
                    // is checked. An empty paging page with isEnd false therefore leaves paging
                    // open and changes nothing else.
                    loadMoreRecyclerView.loadMoreFinish(!isEnd);
                    List<BXInsurePolicy> bxInsurePolicyList = result.getPolicyList();
                    if (bxInsurePolicyList != null && bxInsurePolicyList.size() > 0) {
                        if (!isLoadMore)
                            setLoadDataSucceed(getEmptyLayout());
                        lastCreateDatetime = bxInsurePolicyList.get(bxInsurePolicyList.size()-1).getCreateDatetime();
                        adapter.addAllAndNotifyChanged(bxInsurePolicyList, !isLoadMore);
                    } else {
                        if (!isLoadMore) {
                            setNoData(null, null);
                        }
                    }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (!isLoadMore) {
                    setLoadDataError(null, view -> loadCarPolicies(false));
                } else {
                    loadMoreRecyclerView.loadMoreError("");
                }
                LoginRouter.LoginRoute.postcard().navigation(context);
            }
        });
    }

    /**
     * Relies on context and insuranceType having been read in initializeVariable, because both the
     * load-more listener and the adapter choice depend on them.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        loadMoreRecyclerView.setLayoutManager(linearLayoutManager);
        // Car and personal requests pass true here, so their outcomes go to loadMoreFinish and
        // loadMoreError rather than the page-wide states.
        loadMoreRecyclerView.setOnLoadingMoreListener(() -> {
          if (BXSalesClientConstant.POLICY_TYPE_CAR.equals(insuranceType)) {
              loadCarPolicies(true);
          } else if (BXSalesClientConstant.POLICY_TYPE_FREE.equals(insuranceType)) {
              loadFreePolicies();
          } else if (BXSalesClientConstant.POLICY_TYPE_PERSONAL.equals(insuranceType)) {
              loadPersonalPolicies(true);
          }
        });

        // free policies are loaded in a single request
        if (BXSalesClientConstant.POLICY_TYPE_FREE.equals(insuranceType)) {
            loadMoreRecyclerView.setLoadingMoreEnabled(false);
        }

        initPolicyAdapter();
    }

    /**
     * The keys "insuranceType" and "cid" must match the ones read back in initializeVariable.
     */
    public static InsuranceOrderRecordFragment getInstance(String cid, int insuranceType) {
        InsuranceOrderRecordFragment fragment = new InsuranceOrderRecordFragment();
        Bundle args = new Bundle();
        args.putInt("insuranceType", insuranceType);
        args.putString("cid", cid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each of the three policy types gets its own item layout, all through
     * PersonalInsuranceAdapter with the fragment's handler.
     */
    private void initPolicyAdapter() {
        if (BXSalesClientConstant.POLICY_TYPE_CAR.equals(insuranceType)) {
            adapter = new PersonalInsuranceAdapter(context, R.layout.item_car_insurance_order,getHandler());
        } else if (BXSalesClientConstant.POLICY_TYPE_FREE.equals(insuranceType)) {
            adapter = new PersonalInsuranceAdapter(context, R.layout.item_gift_insurance_order,getHandler());
        } else if (BXSalesClientConstant.POLICY_TYPE_PERSONAL.equals(insuranceType)) {
            adapter = new PersonalInsuranceAdapter(context, R.layout.order_item_personal_insurance_order,getHandler());
        }

        loadMoreRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position) -> {
            // Ignores a click whose position is at or past the end of the current list.
            if (adapter == null || adapter.getAllList() == null
                    || adapter.getAllList().size() <= position) {
                return;
            }
            BXInsurePolicy bxInsurePolicy = adapter.getAllList().get(position);
            if (bxInsurePolicy != null) {
                // 车险
                if (BXSalesClientConstant.POLICY_TYPE_CAR.equals(insuranceType)) {
                    // The click is recorded under a type-specific event key with the policy's uuid
                    // before the detail page is opened.
                    BxsStatsUtils.recordClickEvent(pageName, "list_cx", bxInsurePolicy.getUuid());
                } else if (BXSalesClientConstant.POLICY_TYPE_FREE.equals(insuranceType)) {
                    // 赠险
                    BxsStatsUtils.recordClickEvent(pageName, "list_zx", bxInsurePolicy.getUuid());
                } else if (BXSalesClientConstant.POLICY_TYPE_PERSONAL.equals(insuranceType)) {
                    // 个险
                    BxsStatsUtils.recordClickEvent(pageName, "list_gx", bxInsurePolicy.getUuid());
                }
                // The detail URL goes to BxsScheme, which navigates from the host activity.
                String detailUrl = bxInsurePolicy.getDetailUrl();
                BxsScheme.bxsSchemeJump(activity, detailUrl);
            }
        });
    }

    /**
     * Loads every free policy for the customer in one request, with no cursor and no loading state
     * first. Each outcome goes to the page-wide states, since paging is disabled for this type.
     */
    private void loadFreePolicies(){
        SalesClientService2 policyService = new SalesClientService2();
        manageRpcCall(policyService.listFreePolicyRecord(customerId), new ApiCallback<List<BXInsurePolicy>>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                setLoadDataError(null, view -> loadFreePolicies());
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                setLoadDataError(null, view -> loadFreePolicies());
            }

            @Override
            public void onSucceed(List<BXInsurePolicy> result) {
                if (result != null && result.size() > 0) {
                    // Passes true, as the first-page loads of the other types do.
                    adapter.addAllAndNotifyChanged(result, true);
                    setLoadDataSucceed(null);
                } else {
                    setNoData(null, null);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Unlike the other loaders, this one opens the login route before setting the
                // error state.
                LoginRouter.LoginRoute.postcard().navigation(context);
                setLoadDataError(null, view -> loadFreePolicies());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_insurance_order_record;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        ButterKnife.bind(this, v);

        // Set before initRecyclerView and any load, so that a later setNoData(null, null) call
        // finds these resources configured.
        getEmptyLayout().setNoDataResIds(R.string.customer_no_order_record_title, R.mipmap.icon_empty_view_no_data_common);
        initRecyclerView();
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        context = getContext();
        Bundle args = getArguments();
        // Bundle.getInt yields 0 when the key is absent.
        insuranceType = args.getInt("insuranceType");
        customerId = args.getString("cid");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the cursor to 0L rather than null, so if this instance gets a new view, its first
        // request sends 0 as the cursor.
        lastCreateDatetime = 0L;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the first-page load for the chosen type; any other type value loads nothing.
        if (BXSalesClientConstant.POLICY_TYPE_CAR.equals(insuranceType)) {
            loadCarPolicies(false);
        } else if (BXSalesClientConstant.POLICY_TYPE_FREE.equals(insuranceType)) {
            loadFreePolicies();
        } else if (BXSalesClientConstant.POLICY_TYPE_PERSONAL.equals(insuranceType)) {
            loadPersonalPolicies(false);
        }
    }
}
