/*
 * Shows paged search results for paid courses: onSearch resets state and fetches page 1, and
 * scrolling to the end fetches the next page with the same keyword. Every load path shares
 * pageIndex and courseList; a successful non-empty page is appended to courseList and advances
 * pageIndex, and then the whole list is pushed to the adapter. Failures and empty results pick an
 * error, no-data or content state depending on whether rows are already shown. Tapping a row
 * records a click stat and opens the course's detail link.
 */
package com.sollevia.wybx.module.study.search.goodcourse;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseService;
import com.sollevia.module.rpc.ApiCallback;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.search.SearchChannelUtils;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.search.provider.SearchTypeProvider;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodCourseSearchResultFragment extends SearchResultFragmentBase {


	@BindView(R.id.rv_search_result)
	LoadMoreRecyclerView loadMoreRv;

	private CommonRvAdapter<BXExcellentCoursePayCourse> adapter;

	/**
	 * Next page to request, 1-based; it is advanced only after a page that returned items, so a
	 * failed or empty load asks for the same page again.
	 */
	private int pageIndex = 1;
	/**
	 * Holds every loaded page; onDestroyView does not clear it, so it can be shown again when the
	 * view is recreated.
	 */
	private final List<BXExcellentCoursePayCourse> courseList = new ArrayList<>();
	/**
	 * Set in onViewCreated from the host activity; stays null if the activity does not provide it.
	 */
	private Integer searchType;


	/**
	 * Builds the extra pairs sent with a click stat; position is expected 1-based, e.g. the first
	 * row gives location "1".
	 */
	private Map<String, String> buildStatsParams(String uuid, int position) {
		Map<String, String> p = new HashMap<>(6);

		// 搜索关键字
		p.put("kw", keyword);
		// 在列表中的位置
		p.put("location", String.valueOf(position));
		// 点击元素的ID
		p.put("uuid", uuid);
		// 列表种子的类型
		p.put("type", "jpk");
		// 渠道
		p.put("qd", SearchChannelUtils.getDataFromChannel(searchType));

		return p;
	}


	private void onCourseListLoaded(BXExcellentCoursePayCourseList payCourseList) {
		// A first page replaces whatever was shown and scrolls back to the top, so a new search or
		// retry never appends to old results.
		if (pageIndex == 1) {
			courseList.clear();
			loadMoreRv.scrollToPosition(0);
		}
		// A null response skips list, adapter and load-more updates entirely.
		if (payCourseList != null) {
			// hasMore from the response decides whether further scrolling can request another
			// page.
			loadMoreRv.loadMoreFinish(payCourseList.getHasMore());
			List<BXExcellentCoursePayCourse> list = payCourseList.getPayCoursesList();
			if (list != null && list.size() > 0) {
				courseList.addAll(list);
				setLoadDataSucceed(null);
				pageIndex++;
			} else {
				// An empty page shows the no-data view only when nothing was loaded before;
				// otherwise the earlier pages stay visible.
				if (courseList.size() == 0) {
					setNoData(null, null);
				} else {
					setLoadDataSucceed(null);
				}
			}
			// The complete accumulated list is handed over each time, not just the new page.
			adapter.addAllAndNotifyChanged(courseList, true);
		}

	}

	Unbinder unbinder;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_search_result_list;
	}

	@Override
	protected int getEmptyLayoutId() {
		return R.layout.widget_empty_view;
	}

	@Override
	protected void initViews(View view) {
		super.initViews(view);
		unbinder = ButterKnife.bind(this, view);
		initEmptyLayout();
		initRecyclerView();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the views bound in initViews; loadMoreRv must not be used after this.
		unbinder.unbind();
	}

	@Override
	public void onSearch(String search) {
		setLoading(null);
		keyword = search;
		pageIndex = 1;
		courseList.clear();
		loadCourses(keyword);
	}

	/**
	 * 加载课程列表
	 *
	 * @param kw kw
	 */
	private void loadCourses(String kw) {
		// Requests page pageIndex with 20 items per page; success goes to onCourseListLoaded and
		// both error kinds go to onLoadFailed.
		manageRpcCall(new ExcellentCourseService().getExcellentCourseList(kw, pageIndex, 20),
				new ApiCallback<BXExcellentCoursePayCourseList>(context) {
					@Override
					public void onApiError(RpcApiError error) {
						super.onApiError(error);
						onLoadFailed();
					}

					@Override
					public void onHttpError(RpcHttpError error) {
						super.onHttpError(error);
						onLoadFailed();
					}

					@Override
					public void onSucceed(BXExcellentCoursePayCourseList bxExcellentCoursePayCourseList) {
						onCourseListLoaded(bxExcellentCoursePayCourseList);
					}
				});
	}

	/**
	 * 初始化空页面控件
	 */
	private void initEmptyLayout() {
		EmptyLayout emptyLayout = getEmptyLayout();
		if (emptyLayout != null) {
			emptyLayout.setNoDataResIds(R.string.search_empty_result, R.mipmap.icon_empty_view_no_search_result);
			emptyLayout.setOnRefreshListener(v -> {
				// Retry restarts at page 1 without clearing courseList; the page-1 response clears
				// it in onCourseListLoaded.
				pageIndex = 1;
				setLoading(null);
				loadCourses(keyword);
			});
		}
	}

	/**
	 * 初始化RecyclerView
	 */
	private void initRecyclerView() {
		adapter = new CommonRvAdapter<>(getContext(), R.layout.item_good_column, getHandler());
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		loadMoreRv.setLayoutManager(layoutManager);
		loadMoreRv.setAdapter(adapter);
		// Load-more reuses the current keyword and pageIndex, which already points one past the
		// last loaded page.
		loadMoreRv.setOnLoadingMoreListener(() -> loadCourses(keyword));

		adapter.setOnItemClickListener((v, position) -> {
			BXExcellentCoursePayCourse course = adapter.getAllList().get(position);

			Long payCourseId = course.getPayCourseId();
			// Stats report a 1-based position, so the adapter's row 0 is recorded as 1.
			BxsStatsUtils.recordClickEvent(pageName, "list",
					String.valueOf(payCourseId),
					position + 1,
					buildStatsParams(String.valueOf(payCourseId), position + 1));

			BxsScheme.bxsSchemeJump(context, course.getCourseDetailUrl());
		});
	}

	/**
	 * 加载失败，显示异常页面
	 */
	private void onLoadFailed() {
		// With nothing loaded the error view is shown; otherwise the loaded rows stay on screen.
		if (courseList.size() == 0) {
			setLoadDataError(null, null);
		} else {
			setLoadDataSucceed(null);
		}
		// Passing true keeps load-more enabled, so the next scroll to the end retries the same
		// page.
		loadMoreRv.loadMoreFinish(true);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// If courseList still holds results when the view is recreated, they are shown again
		// without a request; otherwise an earlier keyword starts a fresh search.
		if (courseList.size() != 0) {
			setLoadDataSucceed(null);
			adapter.addAllAndNotifyChanged(courseList, true);
			loadMoreRv.loadMoreFinish(true);
		} else if (keyword != null) {
			onSearch(keyword);
		}
		// searchType is set only when the host activity implements SearchTypeProvider, and only
		// after any search started above; buildStatsParams reads it when a row is clicked.
		if (getActivity() instanceof SearchTypeProvider) {
			searchType = ((SearchTypeProvider) getActivity()).providerSearchType();
		}
	}
}
