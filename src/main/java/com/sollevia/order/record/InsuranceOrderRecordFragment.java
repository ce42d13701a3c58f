/*
 * Shows one customer's policy records of a single type (car, free or personal) in a load-more
 * list, choosing the item layout, loader and click statistics from the type stored in the fragment
 * arguments. Car and personal records are fetched a page at a time, with lastCreateDatetime as a
 * cursor taken from the last item of each page. Free records arrive in one call, and load-more is
 * switched off for them. A first load drives the fragment's full-screen loading, error and no-data
 * states, while a load-more failure is reported only to the list through loadMoreError. Item
 * clicks record a per-type event and open the policy's detail URL.
 */
package com.sollevia.order.record;

import static com.sollevia.bxs.model.salesClient.BXSalesClientConstant.POLICY_TYPE_CAR;
import static com.sollevia.bxs.model.salesClient.BXSalesClientConstant.POLICY_TYPE_FREE;
import static com.sollevia.bxs.model.salesClient.BXSalesClientConstant.POLICY_TYPE_PERSONAL;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.service.insurance.PersonalPolicyService;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.R;
import com.sollevia.order.R2;
import com.sollevia.order.personalinsurance.adapter.InsuranceOrderAdapter;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;

import java.util.List;

public class InsuranceOrderRecordFragment extends BaseFragment {


    @BindView(R2.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;
    private Context context;

    /**
     * Set from the arguments in initializeVariable. Every branch in this class compares it against
     * the three policy-type constants, so any other value leaves the adapter unset and starts no
     * load.
     */
    private Integer insuranceType;
    private String cid;
    private InsuranceOrderAdapter adapter;
    /**
     * Paging cursor sent with each car or personal request. It is null before the first page, then
     * the createDatetime of the last item received, and it is reset to 0 when the view is
     * destroyed.
     */
    private Long lastCreateDatetime;

    /**
     * The type and cid go into the arguments bundle so initializeVariable can read them back,
     * including after the system recreates the fragment. Creating the fragment any other way
     * leaves getArguments null there.
     */
    public static InsuranceOrderRecordFragment getInstance(String cid, int type){
        InsuranceOrderRecordFragment insuranceOrderRecordFragment = new InsuranceOrderRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("insuranceType", type);
        bundle.putString("cid", cid);
        insuranceOrderRecordFragment.setArguments(bundle);
        return insuranceOrderRecordFragment;
    }

    private void onPolicyItemClick(View v, int position){
        // The bounds check skips clicks when the adapter or its list is missing, or when the
        // position is past the list, e.g. position 3 when only 3 policies are held.
        if(adapter!=null && adapter.getAllList()!=null && adapter.getAllList().size()>position){
            BXInsurePolicy policy = adapter.getAllList().get(position);

            if(policy!=null){
                // Each type records its own click event id with the policy uuid before jumping. An
                // unmatched type records nothing but still jumps.
                if (POLICY_TYPE_CAR.equals(insuranceType)){
                    BxsStatsUtils.recordClickEvent( tag, "list_cx", policy.getUuid());
                } else if (POLICY_TYPE_FREE.equals(insuranceType)){
                    BxsStatsUtils.recordClickEvent( tag, "list_zx", policy.getUuid());
                } else if (POLICY_TYPE_PERSONAL.equals(insuranceType)){
                    BxsStatsUtils.recordClickEvent( tag, "list_gx", policy.getUuid());
                }

                String url = policy.getDetailUrl();

                BxsScheme.bxsSchemeJump(attachedContext, url);
            }
        }
    }

    private void loadInsurePolicyList(boolean loadMore){
        // Only a first load shows the full-screen loading state; a load-more call keeps the list
        // visible.
        if (!loadMore){
            setLoading(getEmptyLayout());
        }
        // Each request sends the cursor left by the previous page, so the first request after
        // creation sends null.
        manageRpcCall(new PersonalPolicyService().listInsurePolicyInfo(0, lastCreateDatetime, cid), new ErrorHandlingSubscriber<BXPageResult>(context) {

            // All three retry helpers restart as a first load (false), because they are reached
            // only from the full-screen error view.
            private void retryAfterVerifyError(View v) {
                loadInsurePolicyList(false);
            }

            private void retryAfterHttpError(View v) {
                loadInsurePolicyList(false);
            }

            private void retryAfterApiError(View v) {
                loadInsurePolicyList(false);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // A failed first load replaces the content with an error view whose click retries;
                // a failed load-more is reported to the list instead.
                if (!loadMore){
                    setLoadDataError(null, v -> retryAfterApiError(v));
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
                if (!loadMore){
                    setLoadDataError(null, v -> retryAfterHttpError(v));
                } else {
                    loadMoreRecyclerView.loadMoreError("");
                }
            }

            @Override
            public void onSucceed(BXPageResult bxPageResult) {
                // A null result counts as empty on a first load but as a load-more error
                // otherwise.
                if (bxPageResult == null) {
                    if (!loadMore) {
                        setNoData(null, null);
                    } else {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                    return;
                }

                boolean isEnd = bxPageResult.getIsEnd();
                List<BXInsurePolicy> policyList = bxPageResult.getPolicyList();
                if (policyList != null && policyList.size() > 0) {
                    if (!loadMore) setLoadDataSucceed(getEmptyLayout());
                    // The last item's createDatetime becomes the cursor for the next request; e.g.
                    // a page of 20 policies takes it from the twentieth.
                    lastCreateDatetime = policyList.get(policyList.size() - 1).getCreateDatetime();
                    // The second argument is true only on a first load, and loadMoreFinish is then
                    // told whether more pages remain (true when isEnd is false).
                    adapter.addAllAndNotifyChanged(policyList, !loadMore);
                    loadMoreRecyclerView.loadMoreFinish(isEnd == false);
                } else {
                    if (!loadMore) {
                        setNoData(null, null);
                    } else if (!isEnd) {
                        loadMoreRecyclerView.loadMoreError("");
                    } else {
                        loadMoreRecyclerView.loadMoreFinish(false);
                    }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (!loadMore){
                    setLoadDataError(null, v -> retryAfterVerifyError(v));
                } else {
                    loadMoreRecyclerView.loadMoreError("");
                }
                // Besides showing the error state, a verification failure also opens the login
                // screen.
                LoginRouter.LoginRoute.postcard().navigation(context);
            }
        });
    }

    private void loadCarPolicyList(boolean isLoadMore){
        if(!isLoadMore){
            setLoading(getEmptyLayout());
        }
        manageRpcCall(new PersonalPolicyService().listCarPolicyInfo(0, lastCreateDatetime, cid), new ErrorHandlingSubscriber<BXPageResult>(context) {

            private void retryAfterVerifyError(View v) {
                loadCarPolicyList(false);
            }

            private void retryAfterHttpError(View v) {
                loadCarPolicyList(false);
            }

            private void retryAfterApiError(View v) {
                loadCarPolicyList(false);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if (!isLoadMore) {
                    setLoadDataError(null, v -> retryAfterApiError(v));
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
                    setLoadDataError(null, v -> retryAfterHttpError(v));
                } else {
                    loadMoreRecyclerView.loadMoreError("");
                }
            }

            @Override
            public void onSucceed(BXPageResult bxPageResult) {
                if (bxPageResult == null) {
                    if (!isLoadMore) {
                        setNoData(null, null);
                    } else {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                    return;
                }

                boolean isEnd = bxPageResult.getIsEnd();
                // Unlike the personal loader, this calls loadMoreFinish for every non-null page
                // before the list is checked, and an empty load-more page is not reported as an
                // error.
                loadMoreRecyclerView.loadMoreFinish(isEnd == false);
                List<BXInsurePolicy> policyList = bxPageResult.getPolicyList();
                if (policyList != null && policyList.size() > 0) {
                    if (!isLoadMore) setLoadDataSucceed(getEmptyLayout());
                    lastCreateDatetime = policyList.get(policyList.size() - 1).getCreateDatetime();
                    adapter.addAllAndNotifyChanged(policyList, !isLoadMore);
                } else {
                    if (!isLoadMore) {
                        setNoData(null, null);
                    }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (!isLoadMore){
                    setLoadDataError(null, v -> retryAfterVerifyError(v));
                } else {
                    loadMoreRecyclerView.loadMoreError("");
                }
                LoginRouter.LoginRoute.postcard().navigation(context);
            }
        });
    }

    /**
     * 设置RecyclerView
     */
    private void initRecyclerView(){
        LinearLayoutManager manager = new LinearLayoutManager(context);
        loadMoreRecyclerView.setLayoutManager(manager);
        loadMoreRecyclerView.setOnLoadingMoreListener(() -> onLoadMore());
        // Free records come back in one call with no cursor, so paging is switched off for that
        // type.
        if (POLICY_TYPE_FREE.equals(insuranceType)){
            loadMoreRecyclerView.setLoadingMoreEnabled(false);
        }
        initAdapter();
    }

    private void initAdapter(){
        // Only the item layout differs by type; all three share the adapter class and the
        // fragment's handler.
        if (POLICY_TYPE_CAR.equals(insuranceType)){
            adapter = new InsuranceOrderAdapter(context, R.layout.order_item_car_insurance_order, getHandler());
        } else if (POLICY_TYPE_FREE.equals(insuranceType)){
            adapter = new InsuranceOrderAdapter(context, R.layout.order_item_gift_insurance_order, getHandler());
        } else if (POLICY_TYPE_PERSONAL.equals(insuranceType)){
            adapter = new InsuranceOrderAdapter(context, R.layout.order_item_personal_insurance_order, getHandler());
        }
        loadMoreRecyclerView.setAdapter(adapter);
        // Clicks arrive with the adapter position, which onPolicyItemClick checks against the list
        // before use.
        adapter.setOnItemClickListener((v, pos) -> onPolicyItemClick(v, pos));
    }

    private void loadFreePolicyList(){

        // The free list is not paged. A successful call replaces the adapter contents with the
        // whole list (flag true), and every failure shows the full-screen error state.
        manageRpcCall(new SalesClientService2().listFreePolicyRecord(cid), new ErrorHandlingSubscriber<List<BXInsurePolicy>>(context) {

            private void retryAfterVerifyError(View v) {
                loadFreePolicyList();
            }

            private void retryAfterHttpError(View v) {
                loadFreePolicyList();
            }

            private void retryAfterApiError(View v) {
                loadFreePolicyList();
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                setLoadDataError(null, v -> retryAfterApiError(v));
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                setLoadDataError(null, v -> retryAfterHttpError(v));
            }

            @Override
            public void onSucceed(List<BXInsurePolicy> list) {
                if (list!=null && list.size()>0){
                    adapter.addAllAndNotifyChanged(list, true);
                    setLoadDataSucceed(null);
                } else {
                    setNoData(null, null);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(context);
                setLoadDataError(null, v -> retryAfterVerifyError(v));
            }
        });
    }

    /**
     * 加载更多
     */
    private void onLoadMore(){
        // Calls the loader for the current type with load-more set. The free branch reloads its
        // whole list, though load-more is disabled for free records.
        if (POLICY_TYPE_CAR.equals(insuranceType)){
            loadCarPolicyList(true);
        } else if (POLICY_TYPE_FREE.equals(insuranceType)){
            loadFreePolicyList();
        } else if (POLICY_TYPE_PERSONAL.equals(insuranceType)){
            loadInsurePolicyList(true);
        }
    }


    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // Reads back the type and cid written by getInstance; getInt falls back to 0 when the key
        // is absent.
        context = getContext();
        Bundle arguments = getArguments();
        insuranceType = arguments.getInt("insuranceType");
        cid = arguments.getString("cid");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the cursor means that, after the view is recreated, the next first load sends
        // 0 instead of continuing from the last page shown.
        lastCreateDatetime = Long.valueOf(0L);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the first load for the current type. The loaders rely on the adapter and list set
        // up in onContentViewCreated.
        if (POLICY_TYPE_CAR.equals(insuranceType)){
            loadCarPolicyList(false);
        } else if (POLICY_TYPE_FREE.equals(insuranceType)){
            loadFreePolicyList();
        } else if (POLICY_TYPE_PERSONAL.equals(insuranceType)){
            loadInsurePolicyList(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_fragment_insurance_order_record;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Binding must come before initRecyclerView, which uses loadMoreRecyclerView.
        ButterKnife.bind( this, contentView);
        // Sets the no-data text and image of the empty layout that setNoData shows.
        getEmptyLayout().setNoDataResIds(R.string.order_customer_no_order_record_title, R.drawable.icon_empty_view_no_data_common);
        initRecyclerView();
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

}
