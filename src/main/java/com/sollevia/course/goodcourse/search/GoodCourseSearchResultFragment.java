/*
 * Shows paged search results for paid courses in a load-more list. A search or a retry resets the
 * page to 1 and requests 20 items for the keyword, and each further page is requested when the
 * list scrolls to its end. Results build up in courseList, which is handed to the adapter after
 * each load and outlives the view, so a rebuilt view shows the cached list instead of searching
 * again. Empty, error and success states are set through the base class, depending on whether
 * anything has been loaded yet.
 */
package com.sollevia.course.goodcourse.search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.service.content.ContentService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.search.SearchChannelUtils;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.search.interfaces.SearchTypeProvider;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.sollevia.course.R;

public class GoodCourseSearchResultFragment extends SearchResultFragmentBase {
    @BindView(R.id.rv_search_result)
    LoadMoreRecyclerView loadMoreRv;
    Unbinder unbinder;

    /**
     * Next page to request, starting at 1. It only advances after a page that returned at least
     * one course.
     */
    private int pageIndex = 1;
    /**
     * All courses loaded so far for the current keyword; the list is kept when the view is
     * recreated.
     */
    private final List<BXExcellentCoursePayCourse> courseList = new ArrayList<>();
    private Integer searchType;
    private CommonRvAdapter<BXExcellentCoursePayCourse> adapter;

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        unbinder = ButterKnife.bind(this, contentView);
        initEmptyLayout();
        initRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_search_result_list;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    /**
     * Builds the stats parameters for a click. The location is the 1-based row, so a tap on the
     * first row sends location 1.
     */
    private Map<String, String> buildParams(String uuid, int location) {
        Map<String, String> map = new HashMap<>(6);
        map.put("kw", keyWord);
        map.put("location", String.valueOf(location));
        map.put("uuid", uuid);
        map.put("type", "jpk");
        map.put("qd", SearchChannelUtils.getDataFromChannel(searchType));
        return map;
    }

    private void onCourseClick(View view, int position) {
        // The clicked course is taken from the adapter's list by position, and position + 1 is the
        // 1-based rank sent to the stats call.
        BXExcellentCoursePayCourse course = adapter.getAllList().get(position);
        Long payCourseId = course.getPayCourseId();
        String url = course.getCourseDetailUrl();
        BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(payCourseId),
                position + 1, buildParams(String.valueOf(payCourseId), position + 1));

        BxsScheme.bxsSchemeJump(attachedContext, url);
    }

    private void onCourseListLoaded(BXExcellentCoursePayCourseList list) {
        // Page 1 means a fresh search, so earlier results are dropped and the list scrolls back to
        // the top.
        if (pageIndex == 1) {
            courseList.clear();
            loadMoreRv.scrollToPosition(0);
        }
        // A null result changes nothing, not even the load-more state.
        if (list != null) {
            loadMoreRv.loadMoreFinish(list.getHasMore());
            List<BXExcellentCoursePayCourse> coursePayCoursesList = list.getPayCoursesList();
            if (coursePayCoursesList != null && coursePayCoursesList.size() > 0) {
                courseList.addAll(coursePayCoursesList);
                setLoadDataSucceed(null);
                pageIndex++;
            } else {
                // An empty page shows the no-data view only when nothing was loaded before;
                // otherwise the rows already shown stay.
                if (courseList.size() == 0) {
                    setNoData(null, null);
                } else {
                    setLoadDataSucceed(null);
                }
            }
            // The whole accumulated list is passed each time, not only the new page.
            adapter.addAllAndNotifyChanged(courseList, true);
        }
    }

    private void searchCourses(String keyWord) {
        // Requests page pageIndex with 20 items. API and HTTP errors both run the base handling
        // first and then onLoadFailed.
        manageRpcCall(new ContentService().getExcellentCourseList(keyWord, pageIndex, 20), new ErrorHandlingSubscriber<BXExcellentCoursePayCourseList>(attachedContext) {
            @Override
            public void onSucceed(BXExcellentCoursePayCourseList result) {
                onCourseListLoaded(result);
            }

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
        });
    }

    private void onRetryClick(View view) {
        pageIndex = 1;
        setLoading(null);
        searchCourses(keyWord);
    }

    private void initRecyclerView() {
        adapter = new CommonRvAdapter<>(getContext(), R.layout.item_good_column, getHandler());
        LinearLayoutManager llManager = new LinearLayoutManager(getContext());
        loadMoreRv.setLayoutManager(llManager);
        loadMoreRv.setAdapter(adapter);
        loadMoreRv.setOnLoadingMoreListener(this::loadNextPage);
        adapter.setOnItemClickListener(this::onCourseClick);
    }

    private void initEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.mipmap.icon_empty_view_no_search_result);
            emptyLayout.setOnRefreshListener(this::onRetryClick);
        }
    }

    private void onLoadFailed() {
        // When a load fails with rows already on screen, the rows are kept and loading more stays
        // possible; with no rows, the error view is shown.
        if (courseList.size() == 0) {
            setLoadDataError(null, null);
        } else {
            setLoadDataSucceed(null);
        }
        loadMoreRv.loadMoreFinish(true);
    }

    private void loadNextPage() {
        searchCourses(keyWord);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSearch(String key) {
        // The state is reset before the request so that it asks for page 1 and results from the
        // previous keyword are cleared.
        setLoading(null);
        keyWord = key;
        pageIndex = 1;
        courseList.clear();
        searchCourses(keyWord);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With cached rows the view is refilled without a request; with none but a keyword already
        // set, the search runs again.
        if (courseList.size() != 0) {
            setLoadDataSucceed(null);
            adapter.addAllAndNotifyChanged(courseList, true);
            loadMoreRv.loadMoreFinish(true);
        } else if (keyWord != null) {
            onSearch(keyWord);
        }
        // The search type feeds the qd stats parameter and is read only when the activity provides
        // it; otherwise it stays null.
        if (getActivity() instanceof SearchTypeProvider) {
            searchType = ((SearchTypeProvider) getActivity()).providerSearchType();
        }
    }
}
