/*
 * Pull-to-refresh, paged list of live courses. A presenter fetches each page and reports back
 * through showLoading, showLoadError, showLoadSucceed and setListData. Paging uses a cursor:
 * lastOrderNum holds the order number of the last course received and is sent with load-more and
 * retry requests, while a pull refresh sends 0. The first load starts in onViewCreated and uses
 * the full-page loading, error and empty states; refresh and load-more only close the header or
 * footer. A row tap arrives as a handler message that records a click and routes to the course's
 * jump URL.
 */
package com.sollevia.live.mvp.courselist;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfoList;
import com.sollevia.module.arouter.AppRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;

import java.util.List;

public class MvpCourseListFragment extends BaseMvpFragment<CourseListView, CourseListPresenter> implements LoadMoreHandler, PtrHandler, CourseListView {
    @BindView(R.id.ptr_course_content)
    PtrFrameLayout ptrCourseContent;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreContainer;
    @BindView(R.id.lv_courses)
    ListView lvCourses;
    CourseListPresenter presenter;
    private ProviderListAdapter adapter;

    /**
     * Cursor for the next page. It is 0 before anything loads, then the last item's order number
     * from each non-empty response.
     */
    private long lastOrderNum = 0L;

    public static MvpCourseListFragment newInstance() {
        MvpCourseListFragment fragment = new MvpCourseListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CourseListPresenter createPresenter() {
        return providePresenter(CourseListPresenter.class);
    }

    @Override
    public CourseListView getMvpView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mvp_live_course_list;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }


    @Override
    protected void initializeViews(View view) {
        super.initializeViews(view);
        ButterKnife.bind(this, view);
        // The header is set both as the header view and as a UI handler, so it receives pull and
        // refresh progress to update itself.
        MyPtrHeader header = new MyPtrHeader(getApplication());

        header.setPadding(0, com.blankj.utilcode.util.e.dp2px(10), 0, com.blankj.utilcode.util.e.dp2px(10));
        ptrCourseContent.setDurationToCloseHeader(1000);
        ptrCourseContent.setHeaderView(header);
        ptrCourseContent.addPtrUIHandler(header);
        ptrCourseContent.setPtrHandler(this);

        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(this);

        adapter = new ProviderListAdapter<>(context, getHandler(), R.layout.item_live_course_new);

        lvCourses.setAdapter(adapter);

        View topDivider= LayoutInflater.from(context).inflate(R.layout.live_list_top_divider,null);
        lvCourses.addHeaderView(topDivider);

    }

    @Override
    public CourseListPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Only what == 2 with a BXVideoLiveCourseInfo payload is handled here. Every message,
        // handled or not, still goes to the base class afterwards.
        switch (msg.what) {
            case 2:
                if (msg.obj instanceof BXVideoLiveCourseInfo) {
                    BXVideoLiveCourseInfo liveInfo = (BXVideoLiveCourseInfo) msg.obj;
                    if (liveInfo != null) {
                        //record
                        BxsStatsUtils.recordClickEvent(pageTag, "list", String.valueOf(liveInfo.getCourseId()), msg.arg1);
                        AppRouter.URL_JUMP.postcard(liveInfo.getJumpUrl()).navigation(context);
                    }
                }
                break;
        }
        return super.handleFragmentMessage(msg);
    }


    @Override
    public void setListData(BXVideoLiveCourseInfoList infoList, boolean isRefresh) {
        // A null list is ignored. The second argument is !isRefresh, so a refresh passes false and
        // any other load passes true.
        if (infoList != null) adapter.addAllAndNotifyChanged(infoList.getCourseInfoList(), !isRefresh);
    }

    @Override
    public void viewCourseDetail(BXVideoLiveCourseInfo bxVideoLiveCourseInfo) {

    }

    @Override
    public void showLoading(boolean refresh, boolean loadMore) {
        // Refresh and load-more keep the current page on screen; only the first load switches to
        // the full-page loading state.
        if (loadMore || refresh) {

        } else {
            setLoading(null);

        }
    }

    @Override
    public void showLoadError(Throwable e, boolean refresh, boolean loadMore) {
        // Errors are routed by request type. Load-more marks the footer as failed, refresh only
        // closes the header and keeps the list, and a first load shows the error page, whose click
        // retries.
        if (loadMore) {
            if (loadMoreContainer != null)
                loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
        } else {
            if (refresh) {
                if (ptrCourseContent != null) ptrCourseContent.refreshComplete();
            } else {
                setLoadDataError(null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The retry reuses lastOrderNum, which is still 0 if no page has arrived.
                        loadData(false);
                    }
                });
            }
        }
    }

    @Override
    public void showLoadSucceed(final BXVideoLiveCourseInfoList data, final boolean refresh, final boolean loadMore) {

        // A null result closes the refresh header or finishes the load-more footer, and shows the
        // empty page only on the first load.
        if (data == null) {
            if (loadMore) {
                if (loadMoreContainer != null) loadMoreContainer.loadMoreFinish(true, false);
            } else if (refresh) {
                if (ptrCourseContent != null) ptrCourseContent.refreshComplete();
            } else {
                setNoData(null, null);
            }
        } else {
            List<BXVideoLiveCourseInfo> dataList = data.getCourseInfoList();
            // A null or empty list counts as empty. hasMore is the server's isFinal flag inverted.
            boolean isLoadEmpty = dataList == null || dataList.isEmpty();
            boolean hasMore = !data.getIsFinal();
            if (!isLoadEmpty) {
                // Example: a page with order numbers 30, 29 ... 21 leaves lastOrderNum at 21,
                // which the next onLoadMore sends.
                lastOrderNum = dataList.get(dataList.size() - 1).getOrderNum();
            }

            //处理加载更多

            if (loadMore) {
                if (loadMoreContainer != null) loadMoreContainer.loadMoreFinish(isLoadEmpty, hasMore);
            } else {
                // The footer is updated on refresh and first load too, so each fresh page turns
                // load-more on or off according to hasMore.
                if (loadMoreContainer != null) loadMoreContainer.loadMoreFinish(isLoadEmpty, hasMore);
                if (refresh) {
                    if (ptrCourseContent != null) ptrCourseContent.refreshComplete();
                } else {
                    if (isLoadEmpty) {
                        setNoData(null, null);
                    } else {
                        setLoadDataSucceed(null);
                    }
                }

            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh asks from cursor 0 but does not reset lastOrderNum itself; the response's last
        // item sets it.
        if (presenter != null) presenter.loadCourseDetail(true, 0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pulling starts only when the list cannot scroll further up. This is checked on lvCourses
        // rather than on the content view passed in.
        return com.sollevia.view.pulltorefresh.PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCourses, header);
    }

    @Override
    public void onLoadMore(LoadMoreContainer container) {
        if (presenter != null) presenter.loadCourseDetail(false, lastOrderNum);
    }

    @Override
    public void loadData(boolean retainData) {
        if (presenter != null) presenter.loadCourseDetail(retainData, lastOrderNum);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

            // Initial load with false and lastOrderNum, which is 0 on a new fragment.
            loadData(false);

    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    /**
     * The presenter arrives through this setter. Until then, the null checks make refresh,
     * load-more and loadData calls do nothing.
     */
    @Override
    public void setPresenter(CourseListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }
}
