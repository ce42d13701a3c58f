/*
 * Shows a paged list of insurance policies for one process type and order type, with
 * pull-to-refresh, load-more paging and an overlay for loading, empty and error states. Every load
 * request goes through MyHandler as message 1101, which calls retryLoad and then loadPolicies. The
 * RPC callback fills the policies list, moves the cursor lastUuid to the last item's creation time
 * and sets the loading state, which picks the overlay. Message 1 ends the pull-to-refresh
 * animation after each result. The refresh paths reset both loadingMore and lastUuid, while the
 * load-more path keeps the cursor.
 */
package com.sollevia.wybx.fragment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.service.sales.RxIInsurePolicyService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.GeneralWebViewActivity;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.commonlib.ui.listadapter.CommonAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.interf.Interf4Order;
import com.sollevia.wybx.interf.OrderTypeChangedListener;
import com.sollevia.wybx.interf.RefreshListener;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.util.log.LogUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表界面
 */
public class OrderFragment extends BaseFragment implements OrderTypeChangedListener, RefreshListener {
	public static final String TAG = OrderFragment.class.getSimpleName();

	//页面的当前状态
	private LoadingState loadingState = LoadingState.UNPREPARED;
	//页面的适配器
	CommonAdapter<Object, BXInsurePolicy> adapter;
	//页面的数据
	private final List<BXInsurePolicy> policies = new ArrayList<>();

	@InjectView(R.id.lv_orders)
	ListView lvOrders;

	@InjectView(R.id.error_layout)
	EmptyLayout errorLayout;


	//最后一个getCreateDatetime的值
	Long lastUuid;

	//是否加载跟多
	boolean loadingMore;

	@InjectView(R.id.lv_more_container)
	LoadMoreListViewContainer loadMoreListViewContainer;

	@InjectView(R.id.ptr_display)
	PtrFrameLayout ptrDisplay;

	private MyHandler handler;
	private int orderProcessType;
	private int orderType;

	/**
	 * Host for order events: the activity when this fragment is not nested, otherwise the parent
	 * fragment. A parent that does not implement Interf4Order yields null even if the activity
	 * does.
	 */
	final Interf4Order getOrderInterface() {
		if (getParentFragment() == null && getActivity() != null && getActivity() instanceof Interf4Order) {
			return (Interf4Order) getActivity();
		} else if (getParentFragment() != null && getParentFragment() instanceof Interf4Order) {
			return (Interf4Order) getParentFragment();
		} else {
			return null;
		}
	}

	/**
	 * Needs handler, which initArguments creates in onCreateView, so messages can only be sent
	 * after that point.
	 */
	private void sendDelayedMessage(int msgCode, Object data, long delay) {
		Message msg = handler.obtainMessage();
		msg.what = msgCode;
		msg.obj = data;
		handler.sendMessageDelayed(msg, delay);
	}

	static class MyHandler extends Handler {
		private OrderFragment fragment;

		public MyHandler(OrderFragment fragment) {
			WeakReference<OrderFragment> reference = new WeakReference<>(fragment);
			this.fragment = reference.get();
		}

		@Override
		public void handleMessage(Message msg) {
			// Messages can arrive after onDestroyView has cleared the injected views, so they are
			// dropped then.
			if (fragment.isViewDestroyed()) {
				LogUtils.e(TAG, "view is destroyed! just return");
				return;
			}
			super.handleMessage(msg);
			// Code 1 ends the pull-to-refresh animation, code 1101 starts a load through
			// retryLoad, and other codes are ignored.
			switch (msg.what) {
				case 1://刷新完成
					if (fragment.ptrDisplay != null)
						fragment.ptrDisplay.refreshComplete();
					break;
				case 1101://加载
					fragment.retryLoad();
					break;
			}
		}
	}

	/**
	 * A null policy list counts as a failure. E.g. a refresh returning 10 items with isEnd false
	 * replaces the list with those 10 and tells the footer more pages exist; a later load-more
	 * returning 5 with isEnd true gives 15 items and no more pages.
	 */
	private void handlePageResult(BXPageResult pageResult) {
		LogUtils.e(TAG, "order req success, start checking...");
		if (pageResult != null) {
			boolean isEmpty = false;
			if (pageResult.getPolicyList() == null) {
				onLoadFailed();
				return;
			} else {
				List<BXInsurePolicy> orderList = (List<BXInsurePolicy>) pageResult.getPolicyList();

				if (!loadingMore) {
					LogUtils.e(TAG, "order check success, size is " + orderList.size());
					policies.clear();
					policies.addAll(orderList);
				} else {
					LogUtils.e(TAG, "load more order success, size is " + orderList.size());
					policies.addAll(orderList);
				}

				refreshAdapter();
				isEmpty = policies.size() == 0;

				// The first argument reports an empty list; the second says whether the server has
				// further pages.
				loadMoreListViewContainer.loadMoreFinish(isEmpty, !pageResult.getIsEnd());
				sendToHandler(1, null);
			}
		}
	}

	private void setLoadingState(LoadingState newState) {
		loadingState = newState;
		updateErrorView(loadingState);
	}

	/**
	 * If no arguments are set, both type fields keep their default of 0. If a key is missing,
	 * processType falls back to 0 and orderType to -1.
	 */
	private void initArguments() {
		handler = new MyHandler(this);
		Bundle bundle = getArguments();
		if (bundle != null) {
			orderProcessType = bundle.getInt("order_process_type", 0);
			orderType = bundle.getInt("orderType", -1);
		}
	}

	private void loadPolicies(int processType) {
		if (loadingState != LoadingState.LOADING && loadingState != LoadingState.UNPREPARED) {
			LogUtils.e(TAG, "load more is " + loadingMore + "__lastUUID is " + lastUuid);
			// Captures the mode at request time; the callbacks restore loadingMore from it because
			// a refresh or load-more can change the field before the response arrives.
			final boolean isLoadMore = loadingMore;
			//请求回调
			UiRpcSubscriber<BXPageResult> pageResultUiRpcSubscriber = new UiRpcSubscriber<BXPageResult>(getActivity()) {
				@Override
				public void onSucceed(BXPageResult data) {
					loadingMore = isLoadMore;
					if (data != null) {
						handlePageResult(data);
					} else {
						onLoadFailed();
					}
				}

				@Override
				public void onVerifyError() {
					// Opens phone verification; the state stays LOADING until onActivityResult
					// resets it to PREPARED.
					onNotLoggedIn();
				}

				@Override
				public void onApiError(RpcApiError error) {
					loadingMore = isLoadMore;
					onLoadFailed();
				}

				@Override
				public void onHttpError(RpcHttpError error) {
					// HTTP failures take the same path as API errors.
					onApiError(null);
				}
			};
			// The cursor goes out only for load-more, so a refresh always asks for the first page.
			manageRpcCall(new RxIInsurePolicyService().listPolicy21(processType, orderType, loadingMore ? lastUuid : null), pageResultUiRpcSubscriber);
			// Set after submitting the call; further loads stay blocked until a callback moves the
			// state to LOADED or ERROR.
			setLoadingState(LoadingState.LOADING);
		}
	}

	//错误类型: 1网络错误, 2加载中, 3无数据, 4不显示
	private void updateErrorView(LoadingState state) {
		// Full-screen states are skipped during load-more so the list stays visible.
		// Pull-to-refresh is off while loading and on error; the error layout's button then
		// triggers a reload.
		if (errorLayout != null) {
			switch (state) {
				case UNPREPARED:
					if (!loadingMore) {
						errorLayout.setErrorType(4);
						ptrDisplay.setEnabled(true);
					}
					break;
				case PREPARED:
					if (!loadingMore) {
						errorLayout.setErrorType(4);
						ptrDisplay.setEnabled(true);
					}
					break;
				case LOADING:
					if (!loadingMore) {
						errorLayout.setErrorType(2);
						ptrDisplay.setEnabled(false);
					}
					break;
				case LOADED:
					if (!loadingMore) {
						if (policies.size() == 0) {
							errorLayout.setErrorType(3);
							ptrDisplay.setEnabled(true);
						} else {
							errorLayout.setErrorType(4);
							ptrDisplay.setEnabled(true);
						}
					}
					break;
				case ERROR:
					if (!loadingMore) {
						errorLayout.setErrorType(1);
						ptrDisplay.setEnabled(false);
					}
					break;
			}
		}

	}


	final void retryLoad() {
		if (getOrderInterface() != null) {
			loadPolicies(orderProcessType);
		}
	}

	final void onLoadFailed() {
		LogUtils.e(TAG, "order req failed.");
		setLoadingState(LoadingState.ERROR);
		// A failed load-more finishes the footer with more pages still marked, so scrolling down
		// retries.
		if (loadingMore) {
			loadMoreListViewContainer.loadMoreFinish(policies.size() == 0, true);
		}
		// Ends the pull-to-refresh animation whether or not the load came from a pull.
		sendToHandler(1, null);
	}

	final void onNotLoggedIn() {
		LogUtils.e(TAG, "not login");
		VerifyPhoneActivity.jumpToForResult(getActivity());
	}

	/**
	 * These keys must match the ones read in initArguments.
	 */
	public static OrderFragment getInstance(int orderProcessType, int orderType) {
		OrderFragment fragment = new OrderFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("order_process_type", orderProcessType);
		bundle.putInt("orderType", orderType);
		fragment.setArguments(bundle);
		return fragment;
	}

	private void refreshAdapter() {
		// The adapter and click listener are attached only once, on the first result.
		if (lvOrders.getAdapter() == null) {
			lvOrders.setAdapter(adapter);
			lvOrders.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// initView adds one non-selectable header view, so list positions are shifted
					// by the header count: position 1 maps to policy 0.
					int adjustPosition = position - lvOrders.getHeaderViewsCount();
					BXInsurePolicy policy = adapter.getItem(adjustPosition);
					if (policy != null && policy.getDetailUrl() != null) {
						if (getOrderInterface() != null) {
							// Sets the host's refresh flag before opening the detail page.
							getOrderInterface().setRefreshFlag(true);
						}
						GeneralWebViewActivity.orderJumpTo(getActivity(), policy.getDetailUrl(), policy.getClaimsUrl());
					}
				}
			});
		}
		adapter.notifyDataSetChanged();

		int totalSize = policies != null ? policies.size() : 0;
		LogUtils.e(TAG, "whole dealing order is " + totalSize);
		// An empty list clears the cursor; otherwise the last item's create datetime becomes the
		// next page's start.
		if (totalSize == 0) {
			lastUuid = null;
		} else {
			lastUuid = policies.get(totalSize - 1).getCreateDatetime();
		}
		// LOADED lets the overlay show the empty state when no policies exist.
		setLoadingState(LoadingState.LOADED);
	}

	@Override
	public void initData() {
		super.initData();
		// The adapter is built once, around the policies field, which outlives view recreation.
		if (adapter == null) {
			adapter = new CommonAdapter<Object, BXInsurePolicy>(getActivity(), null, R.layout.layout_order_list_item, policies);
		}
		setLoadingState(LoadingState.PREPARED);
		// Existing data, as after a view recreation, is rebound without a request; otherwise the
		// first page is requested. Because the state was just set to PREPARED, the inner check
		// always passes.
		if (policies.size() > 0) {
			refreshAdapter();
		} else {
			if (loadingState != LoadingState.LOADED) {
				loadingMore = false;
				lastUuid = null;
				sendToHandler(1101, null);
			}
		}
	}

	@Override
	public void initView(View view) {
		super.initView(view);
		// UNPREPARED blocks loadPolicies until initData sets PREPARED.
		setLoadingState(LoadingState.UNPREPARED);
		// header
		final MyPtrHeader header = new MyPtrHeader(getApplication());
		header.setPadding(0, UIUtils.dip2px(10), 0, UIUtils.dip2px(10));
		ptrDisplay.disableWhenHorizontalMove(true);
		ptrDisplay.setDurationToCloseHeader(1000);
		ptrDisplay.setHeaderView(header);
		ptrDisplay.addPtrUIHandler(header);
		ptrDisplay.setPtrHandler(new PtrHandler() {
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				// A pull is allowed only when the list is scrolled to its top.
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvOrders, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// The reload starts 1.5 s after the pull begins, with the cursor reset to fetch
				// the first page.
				ptrDisplay.postDelayed(new Runnable() {
					@Override
					public void run() {
						loadingMore = false;
						lastUuid = null;
						sendToHandler(1101, null);
					}
				}, 1500);
			}
		});

		loadMoreListViewContainer.useDefaultFooter();
		loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
			@Override
			public void onLoadMore(LoadMoreContainer loadMoreContainer) {
				LogUtils.e(TAG, "load more");
				// Keeps lastUuid so the request continues after the last loaded item.
				loadingMore = true;
				sendToHandler(1101, null);
			}
		});
		View headerView = new View(getActivity());
		headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1));
		// One-pixel header that cannot be selected; the item click handler subtracts it from
		// positions.
		lvOrders.addHeaderView(headerView, null, false);
		lvOrders.setHeaderDividersEnabled(false);
		lvOrders.setDivider(getResources().getDrawable(R.drawable.divider_order_list));
		lvOrders.setDividerHeight(UIUtils.dip2px(10));

		errorLayout.setOnButtonClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadingMore = false;
				lastUuid = null;
				sendToHandler(1101, null);
			}
		});
	}

	@Override
	public void notifyRefresh() {
		loadingMore = false;
		lastUuid = null;
		sendToHandler(1101, null);
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Clears a LOADING state left by a login redirect so that retryLoad can pass the gate in
		// loadPolicies.
		loadingState = LoadingState.PREPARED;
		// Reloads only for result code 1002 carrying an isLogin extra of true.
		if (resultCode == 1002) {
			if (data.getBooleanExtra("isLogin", false)) {
				retryLoad();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers for type-change and refresh events with the host; onDestroy removes both.
		if (getOrderInterface() != null) {
			getOrderInterface().addOrderTypeChangedListener(this);
			getOrderInterface().addRefreshListener(this);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Runs first so the handler exists before initView and initData post messages. Views are
		// injected before initView uses them.
		initArguments();
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_order, container, false);
		ButterKnife.inject(this, view);
		initView(view);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (getOrderInterface() != null) {
			getOrderInterface().removeOrderTypeChangedListener(this);
			getOrderInterface().removeRefreshListener(this);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the injected view fields; MyHandler checks isViewDestroyed before touching them.
		ButterKnife.reset(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// onPause and onResume report the page's end and start to analytics, keyed by TAG.
		MobclickAgent.onPageEnd(TAG);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(TAG);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initData();
	}

	@Override
	public void orderTypeChanged() {
		// Same reset as the other refresh paths: drop the cursor and reload the first page.
		loadingMore = false;
		lastUuid = null;
		sendToHandler(1101, null);
	}

	/**
	 * Even with delay 0 the message is queued, so the work runs on a later pass of the handler's
	 * looper, not inline.
	 */
	public void sendToHandler(int code, Object obj) {
		sendDelayedMessage(code, obj, 0);
	}

	public void sendToHandler(int code, Object obj, long delay) {
		sendDelayedMessage(code, obj, delay);
	}
}
