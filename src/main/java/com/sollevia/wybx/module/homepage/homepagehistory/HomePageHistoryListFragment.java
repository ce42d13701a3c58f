/*
 * Shows a pull-to-refresh, load-more list of live courses for the uuid in its arguments, paged by
 * a 1-based page number. The presenter loads pages through loadListDetail and calls back
 * showLoading, showLoadSucceed, setListData and showLoadError. This fragment keeps the page number
 * and switches the list, header, footer and empty page. A refresh can also come from a
 * HomePageRefreshEvent on the EventBus, and only instances whose position matches the event react.
 * A load error with return code 3 opens phone verification, and a login reported back reloads the
 * list.
 */
package com.sollevia.wybx.module.homepage.homepagehistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.community.BXCommunityLiveHistoryList;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.dragtoplayout.DragToTopLayout;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseMvpFragment;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageRefreshEvent;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.stats.server.BxsStatsUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 首页观看历史直播列表
 */

public class HomePageHistoryListFragment extends BaseMvpFragment<HomePageHistoryListView, HomePageHistoryListPresenter> implements AdapterView.OnItemClickListener, LoadMoreHandler, PtrHandler, HomePageHistoryListView{
	@BindView(R.id.ptr_course_content) PtrFrameLayout ptrCourseContent;
	@BindView(R.id.load_more_list_view_container) LoadMoreListViewContainer loadMoreContainer;
	@BindView(R.id.lv_list) ListView lvList;

	private BaseListAdapter adapter;
	private HomePageHistoryListPresenter presenter;
	/**
	 * 1-based page number. It is reset to 1 on view creation and when a refresh succeeds, and
	 * incremented after each non-empty page.
	 */
	private Integer pageNum = 1;
	private String uuid;
	/**
	 * Position from the arguments; only HomePageRefreshEvents carrying the same value refresh this
	 * list.
	 */
	private int position;
	private String fromWhere;

	/**
	 * Stores uuid, position and origin under the keys initContent reads back.
	 */
	public static HomePageHistoryListFragment newInstance(int position, String uuid, String from) {
		HomePageHistoryListFragment f = new HomePageHistoryListFragment();
		Bundle bundle = new Bundle();
		bundle.putString("uuid", uuid);
		bundle.putInt("position", position);
		bundle.putString("FROM_WHERE_ACTIVITY", from);
		f.setArguments(bundle);
		return f;
	}

	@Override
	public boolean shouldInstanceBeRetained() {
		return false;
	}

	@Override
	public boolean isRetainInstance() {
		return false;
	}

	@Override
	protected void initContent(View view) {
		super.initContent(view);
		ButterKnife.bind(this, view);

		Bundle bundle = getArguments();
		// Without arguments uuid and fromWhere stay null and position stays 0.
		if (bundle != null) {
			uuid = bundle.getString("uuid");
			position = bundle.getInt("position");
			fromWhere = bundle.getString("FROM_WHERE_ACTIVITY");
		}

		MyPtrHeader ptrHeader = new MyPtrHeader(getApplication());
		ptrHeader.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
		ptrCourseContent.setDurationToCloseHeader(1000);
		ptrCourseContent.setHeaderView(ptrHeader);
		ptrCourseContent.addPtrUIHandler(ptrHeader);
		ptrCourseContent.setPtrHandler(this);

		loadMoreContainer.useDefaultFooter();
		loadMoreContainer.setLoadMoreHandler(this);

		adapter = new BaseListAdapter<>(context, getHandler(), R.layout.list_item_live_course);
		lvList.setAdapter(adapter);
		lvList.setOnItemClickListener(this);

		EmptyLayout emptyLayout = getEmptyLayout();
		if (emptyLayout != null) {
			emptyLayout.setNoDataResIds(R.string.homepage_personal_no_live, R.mipmap.homepage_live_no_record);
			// Only when opened from the homepage center origin is the empty page pushed down by
			// homepage_default_margintop_height.
			if ("FROM_HOMEPAGE_CENTER_ACTIVITY".equals(fromWhere)) {
				emptyLayout.setMarginTop((int) getResources().getDimension(R.dimen.homepage_default_margintop_height));
			}
		}
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.fragment_mvp_community_personal_all_list;
	}

	@Override
	protected int getEmptyLayoutId() {
		return R.layout.widget_empty_view;
	}

	@Override
	public HomePageHistoryListPresenter createPresenter() {
		return new HomePageHistoryListPresenter();
	}

	@Override
	public HomePageHistoryListView getMvpView() {
		return this;
	}

	@Override
	public HomePageHistoryListPresenter getPresenter() {
		return presenter;
	}

	@Override
	public void setPresenter(HomePageHistoryListPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	protected void prepareView() {
		super.prepareView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Registered here and unregistered in onDestroyView, so events reach the fragment only
		// while its view exists.
		EventBus.getDefault().register(this);
		// A new view restarts from page 1.
		pageNum = 1;
		loadData(false);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void pullToRefresh(HomePageRefreshEvent event) {
		// Delivered on the main thread; a null event or one for another position is ignored.
		if (event != null && event.getPosition() == position) {
			loadData(true);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		// Checks lvList rather than the content view passed in, so a pull starts a refresh only
		// when the list can be pulled down.
		return PtrContentChecker.checkContentCanBePulledDown(frame, lvList, header);
	}

	@Override
	public void onLoadMore(LoadMoreContainer loadMoreContainer) {
		// Load-more and the first load both call loadData(false) and send the current pageNum.
		loadData(false);
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		loadData(true);
	}

	@Override
	@Instrumented
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Reports the click to the GrowingIO agent before the item is handled.
		VdsAgent.onItemClick(this, parent, view, position, id);
		// Adapter items are taken to be BXVideoLiveCourseInfo; the presenter receives the item,
		// and viewListDetail is the view callback that opens one.
		BXVideoLiveCourseInfo info = (BXVideoLiveCourseInfo) parent.getAdapter().getItem(position);
		presenter.clickViewList(info);
	}

	@Override
	public void viewListDetail(BXVideoLiveCourseInfo info) {
		// A null course is ignored; otherwise its jump URL opens in the web view activity and a
		// "list" click event is recorded with the course id.
		if(info != null) {
			GeneralWebViewActivity.jumpTo(context, info.getJumpUrl());
			BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(info.getCourseId()));
		}
	}

	@Override
	public void showLoadError(Throwable error, boolean pullToRefresh, boolean loadMore) {
		// Each load kind is closed by its own indicator: footer error for load-more, closed header
		// for a refresh, full error page with a retry for a first load.
		if (loadMore) {
			if (loadMoreContainer != null) {
				loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
			}
		} else if (pullToRefresh) {
			if (ptrCourseContent != null) {
				ptrCourseContent.refreshComplete();
			}
		} else {
			setLoadDataError(null, new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					loadData(false);
				}
			});
		}

		// Return code 3 opens phone verification with request code 1 whichever kind of load
		// failed; onActivityResult handles the answer.
		if (error instanceof RpcApiError && ((RpcApiError) error).getReturnCode() == 3) {
			VerifyPhoneActivity.jumpToForResult(this, 1);
		}
	}

	@Override
	public void showLoadSucceed(BXCommunityLiveHistoryList result, boolean pullToRefresh, boolean isLoadMore) {
		boolean isEmpty;
		boolean hasMore;
		if (pullToRefresh) {
			// A successful refresh restarts numbering before the increment below. Example: a
			// refresh returning items sets pageNum to 1 and then 2, so the next load-more asks for
			// page 2.
			pageNum = 1;
		}
		// A load-more without a page only closes the footer. Any other load-more response enters the
		// next block so the footer is finished. An empty first or refresh load shows the no-data page.
		if (isLoadMore && result == null) {
			if (loadMoreContainer != null) {
				loadMoreContainer.loadMoreFinish(false, true);
			}
		} else if ((isLoadMore || (result != null && result.getCourseInfoList() != null && !result.getCourseInfoList().isEmpty()))) {
			// result is never null here: a load-more with a null result took the first branch, and
			// every other way in requires a non-null result.
			List<BXVideoLiveCourseInfo> data = result.getCourseInfoList();
			isEmpty = data == null || data.isEmpty();
			// The footer is told there is more only while the server does not mark the page as
			// final.
			hasMore = !result.getIsFinal();
			if (!isEmpty) {
				// Example: after a first page with items pageNum is 2; a load-more of page 2 with
				// items makes it 3, and an empty load-more leaves it at 3.
				pageNum ++;
			}
			if (isLoadMore) {
				if (loadMoreContainer != null) {
					loadMoreContainer.loadMoreFinish(isEmpty, hasMore);
				}
			} else {
				if (loadMoreContainer != null) {
					loadMoreContainer.loadMoreFinish(isEmpty, hasMore);
				}
				if (pullToRefresh) {
					if (ptrCourseContent != null) {
						ptrCourseContent.refreshComplete();
					}
				} else {
					if (isEmpty) {
						setNoData(null, null);
					} else {
						setLoadDataSucceed(null);
					}
				}
			}
		} else {
			if (pullToRefresh && ptrCourseContent != null) {
				ptrCourseContent.refreshComplete();
			}
			setNoData(null, null);
		}
	}

	@Override
	public void setListData(BXCommunityLiveHistoryList liveHistoryList, boolean isLoadMore) {
		if (liveHistoryList != null) {
			// Null lists are ignored; the flag is true for first and refresh loads and false for
			// load-more pages.
			adapter.addAllAndNotifyChanged(liveHistoryList.getCourseInfoList(), !isLoadMore);
		}
	}

	@Override
	public void showLoading(boolean pullToRefresh, boolean loadMore) {
		// Only a first load shows the full-page loading state; refresh and load-more already show
		// the header and the footer.
		if (!loadMore && !pullToRefresh) {
			setLoading(null);
		}
	}

	@Override
	public boolean canPullDown() {
		// True while the empty page is visible, since there is then no list to scroll first;
		// otherwise DragToTopLayout decides from the list's scroll state.
		return (getEmptyLayout() != null && getEmptyLayout().getVisibility() == View.VISIBLE)
				|| DragToTopLayout.checkContentCanBePulledDown(lvList);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 1:
				// Only request 1 answered with result 1002 and an "isLogin" extra of true starts a
				// first load; any other answer leaves the page as it is.
				if (resultCode == 1002) {
					boolean isLogin = data.getBooleanExtra("isLogin", false);
					if (isLogin) {
						loadData(false);
					}
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void loadData(boolean pullToRefresh) {
		// Nothing is sent until the presenter is set; a refresh always asks for page 1, a first
		// load or load-more for pageNum.
		if (presenter != null) {
			Integer page = pageNum;
			if (pullToRefresh) {
				page = 1;
			}
			presenter.loadListDetail(pullToRefresh, uuid, page);
		}
	}
}
