/*
 * Runs a keyword search over car insurance policies and pages the matches into the list inherited
 * from OrderSearchActivity. requestData is the only entry point: both flags false means a first
 * full-screen load, isRefresh means a pull-to-refresh, and isLoadMore appends a page. Each page is
 * fetched with the search key and the lastCreateDatetime cursor. The cursor is then moved to the
 * last returned policy, so the next load-more continues from there.
 */
package com.sollevia.wybx.module.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.service.sales.RxIInsurePolicyService;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.wybx.R;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;

import java.util.List;

public class CarInsuranceOrderSearchActivity extends OrderSearchActivity {

	/**
	 * Starts the search screen, passing the key as the search_key extra.
	 */
	public static void jumpTo(Context context, String searchKey) {
		Intent intent = new Intent(context, CarInsuranceOrderSearchActivity.class);
		intent.putExtra("search_key", searchKey);
		context.startActivity(intent);
	}

	@Override
	public int getItemId() {
		return R.layout.item_car_insurance_order;
	}

	@Override public void requestData(final boolean isLoadMore, final boolean isRefresh) {
		// Only a first load replaces the page with the loading view; refresh and load-more keep
		// the list on screen and use their own indicators.
		if (!isLoadMore && !isRefresh) {
			setLoading(getEmptyLayout());
		}
		manageRpcCall(new RxIInsurePolicyService().searchCarPolicyInfo(searchKey, lastCreateDatetime),
				new ErrorHandlingSubscriber<BXPageResult>(context) {
					@Override
					public void onApiError(RpcApiError error) {
						super.onApiError(error);
						// A failed first load shows a full-screen error whose retry click repeats
						// the first load; a failed load-more marks the footer as failed, and a
						// failed refresh is only ended by onEnd.
						if (!isLoadMore && !isRefresh) {
							setLoadDataError(null, new View.OnClickListener() {
								@Override
								@Instrumented
								public void onClick(View view) {
									VdsAgent.onClick(this, view);
									requestData(false, false);
								}
							});
						} else if (isLoadMore) {
							loadMoreRecyclerView.loadMoreError("");
						}
					}

					@Override public void onEnd() {
						super.onEnd();
						// Ends the pull-to-refresh animation whatever the outcome, including for
						// requests that were not refreshes.
						ptrFramelayout.refreshComplete();
					}

					@Override
					public void onHttpError(RpcHttpError error) {
						super.onHttpError(error);
						if (!isLoadMore && !isRefresh) {
							setLoadDataError(null, new View.OnClickListener() {
								@Override
								@Instrumented
								public void onClick(View view) {
									VdsAgent.onClick(this, view);
									requestData(false, false);
								}
							});
						} else if (isLoadMore) {
							loadMoreRecyclerView.loadMoreError("");
						}
					}

					@Override
					public void onSucceed(BXPageResult result) {
						// A null result and an empty list are handled alike: the no-data view for
						// a first load, a footer error for load-more, and no change for a refresh.
						if (result == null) {
							if (!isLoadMore && !isRefresh) {
								setNoData(null, null);
							} else if (isLoadMore) {
								loadMoreRecyclerView.loadMoreError("");
							}
						} else {
							List<BXInsurePolicy> bxInsurePolicies = result.getPolicyList();
							if (bxInsurePolicies != null && bxInsurePolicies.size() > 0) {
								boolean isEnd = result.getIsEnd();
								if (!isLoadMore && !isRefresh) {
									setLoadDataSucceed(getEmptyLayout());
								}
								// Example: if the page's last policy has create time 5000, the
								// next load-more sends 5000 as the cursor.
								lastCreateDatetime =
										bxInsurePolicies.get(bxInsurePolicies.size() - 1).getCreateDatetime();
								// The second argument is true for a first load or refresh and
								// false for a load-more page; loadMoreFinish(!isEnd) keeps paging
								// enabled only while more pages exist, so isEnd false gives
								// loadMoreFinish(true).
								adapter.addAllAndNotifyChanged(bxInsurePolicies, !isLoadMore, searchKey);
								loadMoreRecyclerView.loadMoreFinish(!isEnd);
							} else {
								if (!isLoadMore && !isRefresh) {
									setNoData(null, null);
								} else if (isLoadMore) {
									loadMoreRecyclerView.loadMoreError("");
								}
							}
						}
					}

					@Override
					public void onVerifyError() {
						super.onVerifyError();
						if (!isLoadMore && !isRefresh) {
							setLoadDataError(null, new View.OnClickListener() {
								@Override
								@Instrumented
								public void onClick(View view) {
									VdsAgent.onClick(this, view);
									requestData(false, false);
								}
							});
						} else if (isLoadMore) {
							loadMoreRecyclerView.loadMoreError("");
						}
						// Besides the same error display as the other failures, a verification
						// failure also opens the phone verification screen.
						VerifyPhoneActivity.jumpTo(context);
					}
				});
	}
}
