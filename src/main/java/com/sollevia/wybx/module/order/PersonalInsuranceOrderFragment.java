/*
 * Shows one tab of personal insurance policies for the order status given to getInstance, as a
 * pull-to-refresh list that loads more pages on scroll. requestPolicies handles all loading: a
 * first load uses full-screen loading, error and empty views, a refresh comes from the pull
 * handler, and a load-more comes from the list footer. Paging uses the lastCreateDatetime cursor.
 * The list reloads when the view is created and whenever BXSalesUserManager reports a changed
 * sales user. Tapping a policy opens its detail and claims pages in a web view.
 */
package com.sollevia.wybx.module.order;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.service.sales.RxIInsurePolicyService;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.recycleranimators.adapters.AlphaInAnimationAdapter;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.order.adapter.InsuranceOrderAdapter;
import com.sollevia.wybx.module.web.GeneralWebViewInnerActivity;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.module.utils.PrivacyInfoHelper;

import java.util.List;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;

public class PersonalInsuranceOrderFragment extends BaseFragment implements BXSalesUserManager.OnBXSalesUserChangedListener {

	@BindView(R.id.loadMoreRecyclerView) LoadMoreRecyclerView loadMoreRecyclerView;
	@BindView(R.id.ptr_framelayout) PtrFrameLayout ptrFramelayout;

	private InsuranceOrderAdapter adapter;
	//订单状态
	private int orderStatus;
	/**
	 * Paging cursor: the creation time of the last policy received, sent with each request and
	 * reset to null before a refresh or a reload of the first page.
	 */
	private Long lastCreateDatetime = null;
	private Context context;
	private PrivacyInfoHelper privacyHelper;

	private void setupPullToRefresh() {
		final MyPtrHeader header = new MyPtrHeader(getApplication());
		header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
		// Horizontal drags are left to the surrounding ViewPager instead of starting a refresh.
		ptrFramelayout.disableWhenHorizontalMove(true);
		ptrFramelayout.setDurationToCloseHeader(1000);
		ptrFramelayout.setHeaderView(header);
		ptrFramelayout.addPtrUIHandler(header);

		ptrFramelayout.setPtrHandler(new PtrHandler() {

			@Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				return PtrContentChecker.checkContentCanBePulledDown(frame, loadMoreRecyclerView, header);
			}

			@Override public void onRefreshBegin(PtrFrameLayout frame) {
				// The refresh request runs 500 ms later, and the cursor is cleared inside that
				// delayed task, so it keeps its value until the refresh actually starts.
				ptrFramelayout.postDelayed(new Runnable() {
					@Override public void run() {
						lastCreateDatetime = null;
						requestPolicies(false, true);
					}
				}, 500);
			}
		});
	}

	private void setupLoadMoreRecyclerView() {
		LinearLayoutManager loadMoreLayoutManager = new LinearLayoutManager(context);
		loadMoreRecyclerView.setLayoutManager(loadMoreLayoutManager);

		adapter = new InsuranceOrderAdapter(context, R.layout.item_personal_insurance_order);
		// Privacy display is set once, when the adapter is built; a null helper leaves the
		// adapter's default.
		if (privacyHelper != null) {
			adapter.setShowPrivacy(privacyHelper.isShowPrivacyInfo());
		}
		AlphaInAnimationAdapter animatorAdapter = new AlphaInAnimationAdapter(adapter);
		loadMoreRecyclerView.setAdapter(animatorAdapter);
		loadMoreRecyclerView.setOnLoadingMoreListener(new LoadMoreRecyclerView.OnLoadingMoreListener() {
			@Override public void onLoadingMore() {
				// A footer-triggered load sends the current cursor to fetch the page after the
				// rows already shown.
				requestPolicies(true, false);
			}
		});
		adapter.setOnItemClickListener(new BasicRvAdapter.ItemClickListener() {
			@Override public void onItemClick(View itemView, int position) {
				// Ignores clicks whose position is outside the current list, e.g. position 5 when
				// only 5 policies are held.
				if (adapter == null || adapter.getAllList() == null || adapter.getAllList().size() <= position) {
					return;
				}

				BXInsurePolicy bxInsurePolicy = adapter.getAllList().get(position);
				if (bxInsurePolicy != null) {
					FragmentActivity fragmentActivity = getActivity();
					// Only the host PersonalInsuranceOrderActivity has a search bar to close;
					// other hosts skip this step.
					if (fragmentActivity != null
							&& fragmentActivity instanceof PersonalInsuranceOrderActivity) {
						((PersonalInsuranceOrderActivity) fragmentActivity).hideSearchBar();
					}
					String detailUrl = bxInsurePolicy.getDetailUrl();
					String claimsUrl = bxInsurePolicy.getClaimsUrl();
					GeneralWebViewInnerActivity.orderJumpTo(context, detailUrl, claimsUrl);
				}

			}
		});
	}

	private void requestPolicies(final boolean isLoadMore, final boolean isRefresh) {
		// Only a first load replaces the list with the loading view.
		if (!isLoadMore && !isRefresh) {
			setLoading(getEmptyLayout());
		}
		manageRpcCall(new RxIInsurePolicyService().listInsurePolicyInfo(orderStatus, lastCreateDatetime),
				new ErrorHandlingSubscriber<BXPageResult>(context) {
					@Override
					public void onApiError(RpcApiError error) {
						super.onApiError(error);
						// A failed first load shows a full-screen error whose retry repeats the
						// first load; a failed load-more marks the footer as failed, and a failed
						// refresh is only ended in onEnd.
						if (!isLoadMore && !isRefresh) {
							setLoadDataError(null, new View.OnClickListener() {
								@Override
								@Instrumented
								public void onClick(View view) {
									VdsAgent.onClick(this, view);
									requestPolicies(false, false);
								}
							});
						} else if (isLoadMore) {
							loadMoreRecyclerView.loadMoreError("");
						}
					}

					@Override public void onEnd() {
						super.onEnd();
						ptrFramelayout.refreshComplete();
						// A refresh clears the cursor before calling; if no page set it again, the
						// cursor is rebuilt from the last policy still in the adapter so load-more
						// continues after the rows on screen. Example: a refresh fails while 20
						// rows are shown, so the cursor becomes the 20th row's create time.
						if (isRefresh && lastCreateDatetime == null) {
							List<BXInsurePolicy> shown = adapter.getAllList();
							if (!shown.isEmpty()) {
								lastCreateDatetime = shown.get(shown.size() - 1).getCreateDatetime();
							}
						}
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
									requestPolicies(false, false);
								}
							});
						} else if (isLoadMore) {
							loadMoreRecyclerView.loadMoreError("");
						}
					}

					@Override
					public void onSucceed(BXPageResult bxPageResult) {
						if (bxPageResult == null) {
							// A refresh takes this branch as well as a first load, so a null page
							// clears the list and shows the empty view in both cases.
							if (!isLoadMore) {
								adapter.addAllAndNotifyChanged(null, true);
								setNoData(null, null);
							} else {
								loadMoreRecyclerView.loadMoreError("");
							}
						} else {
							boolean isEnd = bxPageResult.getIsEnd();
							List<BXInsurePolicy> bxInsurePolicies = bxPageResult.getPolicyList();
							if (bxInsurePolicies != null && bxInsurePolicies.size() > 0) {
								if (!isLoadMore) {
									setLoadDataSucceed(getEmptyLayout());
								}
								// Example: if the last policy of the page has create time 5000,
								// the next load-more sends 5000.
								lastCreateDatetime =
										bxInsurePolicies.get(bxInsurePolicies.size() - 1).getCreateDatetime();
								// The second argument is true for a first load or refresh and
								// false for a load-more page.
								adapter.addAllAndNotifyChanged(bxInsurePolicies, !isLoadMore);
								loadMoreRecyclerView.loadMoreFinish(!isEnd);
							} else {
								if (!isLoadMore) {
									adapter.addAllAndNotifyChanged(null, true);
									setNoData(null, null);
								} else {
									// An empty load-more page ends paging if it is marked as the
									// end; otherwise the footer is marked as failed.
									if (isEnd) {
										loadMoreRecyclerView.loadMoreFinish(!isEnd);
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
						if (!isLoadMore && !isRefresh) {
							setLoadDataError(null, new View.OnClickListener() {
								@Override
								@Instrumented
								public void onClick(View view) {
									VdsAgent.onClick(this, view);
									requestPolicies(false, false);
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

	/**
	 * Creates a tab for one order status, stored in the arguments under personal_order_status so
	 * it is available again when the fragment is recreated.
	 */
	public static PersonalInsuranceOrderFragment getInstance(int status) {
		PersonalInsuranceOrderFragment fragment = new PersonalInsuranceOrderFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("personal_order_status", status);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected void prepareView() {
		super.prepareView();
		context = getActivity();
		Bundle bundle = getArguments();
		if (bundle != null) {
			// A missing argument gives status 0.
			orderStatus = bundle.getInt("personal_order_status", 0);
		}
		// The privacy helper is read here so setupLoadMoreRecyclerView can apply it when building
		// the adapter.
		privacyHelper = getApplication().getApplicationComponent()
				.privacyInfoHelper();
	}

	@Override
	protected void initContent(View content) {
		super.initContent(content);
		// Views are bound before the two setup methods, because both of them use the bound views.
		ButterKnife.bind(this, content);
		setupPullToRefresh();
		setupLoadMoreRecyclerView();
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.fragment_peresonal_insurance_order;
	}

	@Override
	protected int getEmptyLayoutId() {
		return R.layout.widget_empty_view;
	}

	@Override
	public boolean initializeTitleBar() {
		return super.initializeTitleBar();
	}

	/**
	 * This reloads the first page through the full-screen path.
	 */
	@Override public void onBXSalesUserInfoChanged(BXSalesUser bxSalesUser) {
		// Clearing the cursor first makes the reload request the first page rather than the page
		// after the old list.
		lastCreateDatetime = null;
		requestPolicies(false, false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The cursor is reset so a recreated view starts from the first page, and the listener is
		// removed because onViewCreated registers it again.
		lastCreateDatetime = null;
		BXSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(this);
	}

	@Override public void onPause() {
		super.onPause();
		// Analytics page tracking, paired between onPause and onResume under the fragment's tag.
		MobclickAgent.onPageEnd(tag);
	}

	@Override public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(tag);
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		BXSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(this);
		// Each time the view is created, the first page is loaded through the full-screen path.
		requestPolicies(false, false);
	}
}
