/*
 * Shows a paged, pull-to-refresh list of customer records, with each row rendered by
 * UnCreateRecordItem and pages fetched through UnCreateRecordPresenter. onViewCreated starts the
 * first load, and pull-down, scrolling to the end and returns from other screens all go through
 * loadData. The view callbacks (showLoading, setListData, showLoadSucceed and showLoadError)
 * update the rows and switch between the loading, empty, error and content states. The shared
 * field pageIndex is reset to 0 before a fresh load and advanced by one after each non-empty page.
 * Row clicks arrive as handler messages that open other screens, and their results trigger a
 * reload.
 */
package com.sollevia.crm.fragment.uncreaterecord;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.salesClient.BXCustomerClientVO;
import com.sollevia.crm.R2;
import com.sollevia.crm.activity.CreateCustomerProfileActivity;
import com.sollevia.crm.activity.CustomerDetailActivity;
import com.sollevia.crm.activity.CustomerVisitorDetailsActivity;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.loadmore.LoadMoreEvent;
import com.sollevia.view.loadmore.LoadMoreListener;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;

import java.util.List;
import com.sollevia.crm.R;

public class UnCreateRecordFragment extends
		BaseMvpFragment<UnCreateRecordView, UnCreateRecordPresenter> implements
		UnCreateRecordView, LoadMoreListener, AdapterView.OnItemClickListener,
		PtrHandler {

	@BindView(R2.id.ptr_frame_layout)
	PtrFrameLayout ptrFrameContent;
	@BindView(R2.id.rv_list)
	LoadMoreRecyclerView rvList;

	private CommonRvAdapter<BXCustomerClientVO> adapter;
	private UnCreateRecordPresenter presenter;
	private Unbinder unbinder;
	/**
	 * Next page number to request, where 0 is the first page. It only advances in showLoadSucceed
	 * when a page has rows, so after an empty page the next load asks for the same page again.
	 */
	private long pageIndex;

	public static UnCreateRecordFragment newInstance() {
		UnCreateRecordFragment fragment = new UnCreateRecordFragment();
		Bundle bundle = new Bundle();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.crm_fragment_sale;
	}

	@Override
	protected void initView(View view) {
		super.initView(view);

		unbinder = ButterKnife.bind(this, view);

		MyPtrHeader mPtrHeaderView = new MyPtrHeader(getApplication());
		mPtrHeaderView.setPadding(0, SizeUtils.dp2px(10f), 0,
				SizeUtils.dp2px(10f));
		ptrFrameContent.setDurationToCloseHeader(1000);
		ptrFrameContent.setHeaderView(mPtrHeaderView);
		ptrFrameContent.addPtrUIHandler(mPtrHeaderView);
		ptrFrameContent.setPtrHandler(this);

		// The adapter gets the fragment's handler so rows can post messages back.
		// UnCreateRecordItem sends what 3 from its create button and 4 from its row, and
		// handleFragmentMessage handles both.
		adapter = new CommonRvAdapter<>(context,
				R.layout.crm_item_uncreate_record, getHandler());
		rvList.setLayoutManager(new LinearLayoutManager(getContext()));
		rvList.setAdapter(adapter);

		adapter.setOnItemClickListener((attachView, position)->{
			BXCustomerClientVO customerVO = adapter.getAllList().get(position);
			// A null record or an empty cid ignores the click, so neither the detail screen nor
			// the click log happens.
			if (customerVO == null || TextUtils.isEmpty(customerVO.getCid())) {
				return;
			}
			CustomerDetailActivity.jumpTo(context, customerVO.getCid());

			BxsStatsUtils.recordClickEvent(pageName,"list",customerVO.getCid());
		});

		// Reaching the end asks for the page at pageIndex without resetting it.
		rvList.setOnLoadingMoreListener(()->loadData(false));

		EmptyLayout emptyLayout = getEmptyLayout();
		if (emptyLayout != null) {
			emptyLayout.setNoDataResIds(R.string.customer_contact_manage_no_create_record, R.mipmap.icon_empty_view_no_data_common);
		}
	}

	@Override
	protected boolean handleFragmentMessage(Message msg) {
		switch (msg.what) {
			// Opens profile creation for the row's uuid with request code 2. The click is logged
			// even when the uuid is empty and nothing opens.
			case 3: //创建档案
				if (msg.obj instanceof BXCustomerClientVO) {
					BXCustomerClientVO customerVO = (BXCustomerClientVO) msg.obj;
					if (!TextUtils.isEmpty(customerVO.getUuid())) {
						startActivityForResult(CreateCustomerProfileActivity.makeIntent(context, customerVO.getUuid(), 0), 2);
					}

					BxsStatsUtils.recordClickEvent(pageName,"create");
				}
				break;
			// Opens visitor details with request code 5, using the same uuid check and logging
			// rule as case 3.
			case 4: //查看详情
				if (msg.obj instanceof BXCustomerClientVO) {
					BXCustomerClientVO customerVo = (BXCustomerClientVO) msg.obj;
					if (!TextUtils.isEmpty(customerVo.getUuid())) {
						startActivityForResult(CustomerVisitorDetailsActivity.intent(context, customerVo.getUuid()), 5);
					}
					BxsStatsUtils.recordClickEvent(pageName,"list");
				}

				break;
		}

		// Every message, including 3 and 4, is still passed on to the base handler.
		return super.handleFragmentMessage(msg);
	}

	@Override
	protected int getEmptyLayoutId() {
		return R.layout.widget_empty_view;
	}

	@Override
	protected void onRetry() {
		super.onRetry();
	}


	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View
			header) {
		// Checks rvList rather than the content argument, so a pull starts a refresh only when the
		// list is scrolled to its top.
		return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvList, header);
	}

	@Override
	public UnCreateRecordPresenter createPresenter() {
		return new UnCreateRecordPresenter();
	}

	@Override
	public UnCreateRecordView getMvpView() {
		return this;
	}

	@Override
	public UnCreateRecordPresenter getPresenter() {
		return presenter;
	}

	@Override
	public boolean isRetainInstance() {
		return false;
	}

	@Override
	public void loadData(boolean isRefresh) {
		// While setPresenter has not been called, presenter is null and every load is skipped
		// without notice.
		if (null != presenter) {
			if (isRefresh) {
				pageIndex = 0;
			}

			presenter.loadListDetail(isRefresh, pageIndex);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 comes from the login started in showLoadError, 2 from profile creation
		// and 5 from visitor details.
		switch (requestCode) {
			case 1:
				// Only result code 1002 is acted on. A successful login reloads from the current
				// pageIndex, and a failed one closes the hosting activity.
				if (resultCode == 1002) {
					if (data.getBooleanExtra
							("isLogin", false)) {
						loadData(false);
					} else {
						getActivity().finish();
					}
				}
				break;
			case 2:
				// The page is reset here by hand because loadData(false) keeps pageIndex, so the
				// list reloads from page 0.
				pageIndex = 0;
				loadData(false);
				break;
			case 5:
				pageIndex = 0;
				loadData(false);
				break;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulling the unbinder stops a second onDestroyView from calling unbind again, which would
		// throw IllegalStateException.
		if (unbinder != null) {
			unbinder.unbind();
			unbinder = null;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int
			position, long id) {
		// Casts the adapter item at position and hands it to the presenter.
		BXCustomerClientVO clientVO = (BXCustomerClientVO) parent.getAdapter()
				.getItem(position);
		presenter.clickViewList(clientVO);
	}

	@Override
	public void onLoadMore(LoadMoreEvent event) {
		loadData(false);
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		loadData(true);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		pageIndex = 0;
		loadData(false);
	}

	@Override
	public void setListData(List<BXCustomerClientVO> clientVOs, boolean
			isLoadMore) {
		if (null != clientVOs) {
			// A null list adds nothing. The second argument is true for every call that is not a
			// load-more.
			adapter.addAllAndNotifyChanged(clientVOs, !isLoadMore);
		}
	}

	@Override
	public void setPresenter(UnCreateRecordPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public boolean shouldInstanceBeRetained() {
		return false;
	}

	@Override
	public void showLoadError(Throwable e, boolean isPullToRefresh, boolean
			isLoadMoreData) {
		// A load-more failure shows an inline footer error, and a pull-to-refresh failure only
		// closes the header. A first load shows the error page, whose retry calls loadData(false).
		if (isLoadMoreData) {
			rvList.loadMoreError(getString(R.string
					.load_more_tips_error_info));
		} else {
			if (isPullToRefresh) {
				if (ptrFrameContent != null) {
					ptrFrameContent.refreshComplete();
				}
			} else {
				setLoadDataError(null, v->loadData(false));
			}
		}

		//调用失败说明token过期, 跳转登录页
		if (e instanceof RpcApiError) {
			// Return code 3 opens login with request code 1, and onActivityResult decides whether
			// to reload or close.
			if (((RpcApiError) e).getReturnCode() == 3) {
				//跳转登录页
				LoginRouter.LoginRoute.loginForResult(this, 1);
			}
		}
	}

	@Override
	public void showLoadSucceed(List<BXCustomerClientVO> clientVOs, boolean isPullToRefresh, boolean isLoadMoreData) {
		// Example: with pageIndex 0, a page of 20 rows sets it to 1, so the next load-more asks
		// for page 1. A null or empty list leaves it at 0.
		boolean isEmpty = clientVOs == null || clientVOs.isEmpty();
		if (!isEmpty) {
			pageIndex += 1;
		}

		// Every load clears the load-more footer. Only a first load switches to the empty page or
		// the content.
		rvList.loadMoreFinish(false);
		if (isPullToRefresh) {
			if (ptrFrameContent != null) {
				ptrFrameContent.refreshComplete();
			}
		} else if (!isLoadMoreData) {
			if (isEmpty) {
				setNoData(null, null);
			} else {
				setLoadDataSucceed(null);
			}
		}
	}

	@Override
	public void showLoading(boolean isPullToRefresh, boolean isLoadMoreData) {
		// Only a first load shows the full loading page, because refresh and load-more have their
		// own indicators.
		if (!isLoadMoreData && !isPullToRefresh) {
			setLoading(null);
		}
	}

	@Override
	public void viewListDetail(BXCustomerClientVO clientVO) {

	}

}
