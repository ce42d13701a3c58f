/*
 * Runs the keyword search for personal insurance orders and fills the inherited list, using the
 * personal-insurance row layout for each result. requestData asks the policy service for one page,
 * using the parent's searchKey and lastCreateDatetime as the query and paging cursor. Its two
 * flags pick one of three modes. A first load (both false) drives the full-page loading, no-data
 * and error states. A refresh only ends the pull indicator, and a load-more reports through the
 * recycler's footer.
 */
package com.sollevia.wybx.module.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.service.sales.RxIInsurePolicyService;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.wybx.R;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;

import java.util.List;

/**
 * 功能:个险订单查询
 */
public class PersonalInsuranceOrderSearchActivity extends OrderSearchActivity{
    /**
     * @功能: 页面跳转
     * @param context
     * @param searchKey 查询的关键字
     */
    public static void jumpTo(Context context,String searchKey ){
        // The keyword travels under the "search_key" extra, so whatever reads it back must use the
        // same string.
        Intent intent = new Intent(context,PersonalInsuranceOrderSearchActivity.class);
        intent.putExtra("search_key",searchKey);
        context.startActivity(intent);
    }

    @Override
    public int getItemId() {
        return R.layout.item_personal_insurance_order;
    }

    @Override
    public void requestData(final boolean loadMore, final boolean isRefresh) {
        // Both flags false means a first load, the only mode that swaps the page into its loading
        // state.
        if (!loadMore && !isRefresh) {
            setLoading(getEmptyLayout());
        }
        // lastCreateDatetime is the cursor. It is sent with every request and advanced after each
        // non-empty page.
        manageRpcCall(new RxIInsurePolicyService().searchInsurePolicyInfo(searchKey,lastCreateDatetime),new ErrorHandlingSubscriber<BXPageResult>(this.context){
            @Override
            public void onEnd() {
                super.onEnd();
                // Stopping the pull-to-refresh indicator here, rather than in each branch, means
                // refresh mode needs no handling in the success or error callbacks below.
                ptrFramelayout.refreshComplete();
            }

            @Override
            public void onSucceed(BXPageResult bxPageResult) {
                // A null page is treated like an empty one. A first load shows no-data, a
                // load-more marks its footer as failed, and a refresh changes nothing.
                if (bxPageResult == null) {
                    if (!loadMore && !isRefresh)
                        setNoData(null, null);
                    else if (loadMore)
                        loadMoreRecyclerView.loadMoreError("");
                }else{
                    List<BXInsurePolicy> list = bxPageResult.getPolicyList();
                    if (list != null && list.size() > 0){
                        boolean isEnd = bxPageResult.getIsEnd();
                        if (!loadMore && !isRefresh) {
                            setLoadDataSucceed(getEmptyLayout());
                        }
                        // The last row's creation time becomes the next cursor. For example, if a
                        // 20-item page ends with an item created at T, the next load-more asks for
                        // results after T.
                        lastCreateDatetime=list.get(list.size()-1).getCreateDatetime();
                        // The flag is true for a first load and for a refresh, and false only when
                        // appending a further page.
                        adapter.addAllAndNotifyChanged(list,!loadMore,searchKey);
                        // The recycler is told more pages exist only when the server did not mark
                        // this page as the end.
                        loadMoreRecyclerView.loadMoreFinish(isEnd?false:true);
                    }else{
                        if (!loadMore && !isRefresh)
                            setNoData(null, null);
                        else if (loadMore)
                            loadMoreRecyclerView.loadMoreError("");
                    }
                }
            }

            @Override
            public void onVerifyError() {
                // The same state handling as the other errors runs first. Then phone verification
                // opens in every mode, including refresh.
                super.onVerifyError();
                if (!loadMore && !isRefresh) {
                    setLoadDataError(null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retrying always repeats a first load, whichever mode failed.
                            requestData(false,false);
                        }
                    });
                } else if (loadMore)
                    loadMoreRecyclerView.loadMoreError("");
                VerifyPhoneActivity.jumpTo(context);
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                if (!loadMore && !isRefresh) {
                    setLoadDataError(null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestData(false,false);
                        }
                    });
                } else if (loadMore)
                    loadMoreRecyclerView.loadMoreError("");
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                if (!loadMore && !isRefresh) {
                    setLoadDataError(null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestData(false,false);
                        }
                    });
                } else if (loadMore)
                    loadMoreRecyclerView.loadMoreError("");
            }
        });

    }

}
