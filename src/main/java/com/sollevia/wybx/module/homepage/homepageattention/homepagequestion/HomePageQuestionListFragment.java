/*
 * Shows a pull-to-refresh, load-more list of questions for the uuid in its arguments, paged by a
 * follow-timestamp cursor. The presenter fetches pages through loadListDetail and reports back
 * through showLoading, showLoadSucceed, setListData and showLoadError. This fragment only keeps
 * the cursor and switches the list, header, footer and empty page between states. A first load, a
 * pull on the header and the footer reaching the end all go through loadData. A load error with
 * return code 3 opens phone verification, and a login reported back from it starts a fresh first
 * load.
 */
package com.sollevia.wybx.module.homepage.homepageattention.homepagequestion;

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
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.community.BXCommunityFocusQuestionList;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseMvpFragment;
import com.sollevia.wybx.module.homepage.homepageissue.HomePageIssueAdapter;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.stats.server.BxsStatsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 关注页面小问题
 */

public class HomePageQuestionListFragment extends BaseMvpFragment<HomePageQuestionListView, HomePageQuestionListPresenter> implements AdapterView.OnItemClickListener, LoadMoreHandler, PtrHandler, HomePageQuestionListView {
	@BindView(R.id.ptr_course_content) PtrFrameLayout ptrCourseContent;
	@BindView(R.id.load_more_list_view_container) LoadMoreListViewContainer loadMoreContainer;
	@BindView(R.id.lv_list) ListView lvList;

	private HomePageIssueAdapter adapter;
	private HomePageQuestionListPresenter presenter;
	/**
	 * Cursor for the next page: the follow timestamp of the last question received, or 0 for the
	 * start. It changes only when a page with items arrives, and a refresh always asks with 0
	 * whatever its value.
	 */
	private long lastTimestamp = 0;
	private String uuid;

	/**
	 * initContent reads the arguments bundle without a null check, so creating the fragment
	 * through this factory is what guarantees the bundle and its "uuid" exist.
	 */
	public static HomePageQuestionListFragment newInstance(String uuid) {
		HomePageQuestionListFragment f = new HomePageQuestionListFragment();
		Bundle bundle = new Bundle();
		bundle.putString("uuid", uuid);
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
		uuid = bundle.getString("uuid");

		// The header is both the header view and a registered UI handler, so it follows the pull
		// progress; it has 10 dp padding above and below and closes over 1000 ms after a refresh
		// completes.
		MyPtrHeader ptrHeader = new MyPtrHeader(getApplication());
		ptrHeader.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
		ptrCourseContent.setDurationToCloseHeader(1000);
		ptrCourseContent.setHeaderView(ptrHeader);
		ptrCourseContent.addPtrUIHandler(ptrHeader);
		ptrCourseContent.setPtrHandler(this);

		loadMoreContainer.useDefaultFooter();
		loadMoreContainer.setLoadMoreHandler(this);

		// Three item layouts handed to the adapter as one list, in this order.
		List<Integer> resIdList = new ArrayList<>();
		resIdList.add(R.layout.item_study_qa_text);
		resIdList.add(R.layout.item_study_qa_one_image);
		resIdList.add(R.layout.item_study_qa_multi_image);

		adapter = new HomePageIssueAdapter(context, getHandler(), resIdList);
		lvList.setAdapter(adapter);
		lvList.setOnItemClickListener(this);
		lvList.setDividerHeight(0);

		// The empty layout may be absent, so the no-data text and image are set only when it
		// exists; setNoData shows them later.
		EmptyLayout emptyLayout = getEmptyLayout();
		if (emptyLayout != null) {
			emptyLayout.setNoDataResIds(R.string.homepage_no_issure, R.mipmap.homepage_attention_no_issue);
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
	public HomePageQuestionListPresenter createPresenter() {
		return new HomePageQuestionListPresenter();
	}

	@Override
	public HomePageQuestionListView getMvpView() {
		return this;
	}

	@Override
	public HomePageQuestionListPresenter getPresenter() {
		return presenter;
	}

	@Override
	public void setPresenter(HomePageQuestionListPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	protected void prepareView() {
		super.prepareView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Resetting the cursor before the first load makes a recreated view start again from the
		// first page instead of continuing after the old last item.
		lastTimestamp = 0;
		loadData(false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * Checks lvList rather than the content view passed in, so a pull starts a refresh only when
	 * PtrContentChecker finds the list can be pulled down.
	 */
	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		return PtrContentChecker.checkContentCanBePulledDown(frame, lvList, header);
	}

	/**
	 * Load-more and the first load both call loadData(false); the arguments they send differ only
	 * by the cursor.
	 */
	@Override
	public void onLoadMore(LoadMoreContainer loadMoreContainer) {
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
		// Adapter items are taken to be BXAskQuestion; the presenter receives the item, and
		// viewListDetail is the view callback that opens one.
		BXAskQuestion question = (BXAskQuestion) parent.getAdapter().getItem(position);
		presenter.clickViewList(question);
	}

	@Override
	public void viewListDetail(BXAskQuestion question) {
		// A null question is ignored; otherwise its detail URL opens in the web view activity and
		// a "list" click event is recorded with the question UUID.
		if(question != null) {
			GeneralWebViewActivity.jumpTo(context, question.getDetailUrl());
			BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(question.getQuestionUUID()));
		}
	}

	@Override
	public void showLoadError(Throwable error, boolean pullToRefresh, boolean loadMore) {
		// Each load kind is closed by its own indicator: the footer shows an error for load-more,
		// the header closes for a refresh, and a first load gets the full error page with a retry.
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

		// Return code 3 opens phone verification with request code 1, whichever kind of load
		// failed; onActivityResult handles the answer.
		if (error instanceof RpcApiError && ((RpcApiError) error).getReturnCode() == 3) {
			VerifyPhoneActivity.jumpToForResult(this, 1);
		}
	}

	@Override
	public void showLoadSucceed(BXCommunityFocusQuestionList result, boolean pullToRefresh, boolean isLoadMore) {
		boolean isEmpty;
		boolean hasMore;
		// A load-more without a page only closes the footer. Any other load-more response enters the
		// next block, even an empty one, so the footer is finished. A first or refresh load without
		// items goes straight to the no-data page.
		if (isLoadMore && result == null) {
			if (loadMoreContainer != null) {
				loadMoreContainer.loadMoreFinish(false, true);
			}
		} else if ((isLoadMore || (result != null && result.getFocusQuestionList() != null && !result.getFocusQuestionList().isEmpty()))) {
			// result is never null here: a load-more with a null result took the first branch, and
			// every other way in requires a non-null result.
			List<BXAskQuestion> data = result.getFocusQuestionList();
			isEmpty = data == null || data.isEmpty();
			// The footer is told there is more only while the server does not mark the page as
			// final.
			hasMore = !result.getIsFinal();
			if (!isEmpty) {
				// Example: questions with follow timestamps 900, 700 and 500 set the cursor to
				// 500, which the next load-more sends; an empty load-more leaves the cursor as it
				// was.
				lastTimestamp = data.get(data.size() - 1).getFollowTimestamp();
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
	public void setListData(BXCommunityFocusQuestionList questionList, boolean isLoadMore) {
		if (questionList != null) {
			// Null lists are ignored; the flag is true for first and refresh loads and false for
			// load-more pages.
			adapter.addAllAndNotifyChanged(questionList.getFocusQuestionList(), !isLoadMore);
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
		// Nothing is sent until the presenter is set; a refresh always asks with cursor 0, a first
		// load or load-more with lastTimestamp.
		if (presenter != null) {
			long timestamp = lastTimestamp;
			if (pullToRefresh) {
				timestamp = 0;
			}
			presenter.loadListDetail(pullToRefresh, uuid, timestamp);
		}
	}
}
