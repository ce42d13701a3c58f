/*
 * Shows one section's courses in a pull-to-refresh list with a load-more footer, and the presenter
 * drives it through the CourseListView callbacks. The first load starts in onViewCreated, a
 * pull-down asks for a refresh from order number 0, and reaching the footer asks for the next page
 * after lastOrderNum. The presenter reports back through showLoading, setListData, showLoadSucceed
 * and showLoadError, and showLoadSucceed records the last item's order number as the cursor for
 * the next page. Tapping a row hands the course to the presenter, and viewCourseDetail opens the
 * course's jump URL.
 */
package com.sollevia.wybx.module.livevideo.mvp.courselist;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfoList;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseMvpFragment;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;

import java.util.List;

/**
 * 课程列表
 */
public class MvpCourseListFragment extends BaseMvpFragment<CourseListView, InteractiveMessagePresenter>
        implements AdapterView.OnItemClickListener, LoadMoreHandler, PtrHandler, CourseListView {

    /**
     * These three fields are bound in initContent and set back to null by the unbind step, which
     * is why the result callbacks check the containers for null.
     */
    @BindView(R.id.ptr_course_content) PtrFrameLayout ptrCourseContent;
    @BindView(R.id.load_more_list_view_container) LoadMoreListViewContainer loadMoreContainer;
    @BindView(R.id.lv_courses) ListView lvCourses;

    private BaseListAdapter<BXVideoLiveCourseInfo> adapter;
    /**
     * Set through setPresenter; loadData, onLoadMore and onRefreshBegin send no request while it
     * is null.
     */
    InteractiveMessagePresenter presenter;

    /**
     * Paging cursor holding the order number of the last course received. It keeps its old value
     * when a page comes back empty.
     */
    private long lastOrderNum = 0;

    public static MvpCourseListFragment newInstance() {
        MvpCourseListFragment courseListFragment = new MvpCourseListFragment();
        Bundle args = new Bundle();
        // The arguments bundle is empty because all section data lives with the host activity's
        // presenter.
        courseListFragment.setArguments(args);
        return courseListFragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_mvp_live_course_list;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void prepareView() {
        super.prepareView();
    }

    @Override
    protected void initContent(View parentView) {
        super.initContent(parentView);
        ButterKnife.bind(this, parentView);
        // The header gets 10 dp of padding above and below.
        final MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, com.blankj.utilcode.utils.f.dp2px(10.0F), 0, com.blankj.utilcode.utils.f.dp2px(10.0F));
        ptrCourseContent.setDurationToCloseHeader(1000);
        ptrCourseContent.setHeaderView(header);
        // The header is both the shown view and a UI handler, so it gets the frame's pull-state
        // callbacks.
        ptrCourseContent.addPtrUIHandler(header);
        // This fragment decides when a pull may start (checkCanDoRefresh) and what a pull does
        // (onRefreshBegin).
        ptrCourseContent.setPtrHandler(this);
        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(this);
        // Each row is inflated from list_item_live_course, and the handler comes from the base
        // fragment.
        adapter = new BaseListAdapter<>(context, getHandler(), R.layout.list_item_live_course);
        lvCourses.setAdapter(adapter);
        lvCourses.setOnItemClickListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the first load, which is neither a refresh nor a load-more; on a fresh instance
        // lastOrderNum is still 0.
        loadData(false);
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (presenter != null) presenter.loadCourseDetail(isRefresh, lastOrderNum);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public InteractiveMessagePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(InteractiveMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setListData(BXVideoLiveCourseInfoList courseList, boolean flag) {
        if (courseList != null) {
            // The adapter's second argument is isDataSetInvalidated, so flag false passes true and
            // flag true passes false; a null list is ignored.
            adapter.addAllAndNotifyChanged(courseList.getCourseInfoList(), !flag);
        }
    }

    @Override
    public void viewCourseDetail(BXVideoLiveCourseInfo courseInfo) {
        // Opens the course's jump URL in the general web view screen.
        GeneralWebViewActivity.jumpTo(context, courseInfo.getJumpUrl());
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // Takes the course from the list's own adapter at the tapped position.
        BXVideoLiveCourseInfo courseInfo = (BXVideoLiveCourseInfo) parent.getAdapter().getItem(position);
        presenter.clickViewCourse(courseInfo);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // Continues from the last order number received.
        if (presenter != null) presenter.loadCourseDetail(false, lastOrderNum);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh always restarts from order number 0; lastOrderNum is only replaced when the
        // result arrives.
        if (presenter != null) presenter.loadCourseDetail(true, 0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Checks lvCourses itself instead of the content view passed in.
        return PtrContentChecker.checkContentCanBePulledDown(frame, lvCourses, header);
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public InteractiveMessagePresenter createPresenter() {
        return getPresenter(InteractiveMessagePresenter.class);
    }

    @Override
    public CourseListView getMvpView() {
        return this;
    }

    @Override
    public void showLoading(boolean isFromHeader, boolean hasData) {
        // The full-page loading state appears only for a first load with nothing shown yet; pulls
        // and load-more keep their own indicators.
        if (!isFromHeader && !hasData) setLoading(null);
    }

    @Override
    public void showLoadSucceed(BXVideoLiveCourseInfoList courseList, boolean isRefresh, boolean isLoadMore) {
        // A null result is treated as no data.
        if (courseList == null) {
            setNoData(null, null);
        } else {
            List<BXVideoLiveCourseInfo> courseInfoList = courseList.getCourseInfoList();
            boolean isEmpty;
            if (courseInfoList != null && !courseInfoList.isEmpty()) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }
            // isFinal true means there is no further page, so the footer stops offering more.
            boolean hasMore = !courseList.getIsFinal();

            // For example, if the page's last course has order number 57, the next load-more
            // passes 57.
            if (!isEmpty) lastOrderNum = courseInfoList.get(courseInfoList.size() - 1).getOrderNum();
            if (isLoadMore) {
                if (loadMoreContainer != null) loadMoreContainer.loadMoreFinish(isEmpty, hasMore);
            } else {
                // Finishes the footer here as well, so it shows the state of the newest first
                // page.
                if (loadMoreContainer != null) loadMoreContainer.loadMoreFinish(isEmpty, hasMore);
                // A refresh only closes the header; the empty or content page state is chosen only
                // for a first load.
                if (isRefresh) {
                    if (ptrCourseContent != null) ptrCourseContent.refreshComplete();
                } else if (isEmpty) {
                    setNoData(null, null);
                } else {
                    setLoadDataSucceed(null);
                }
            }
        }
    }

    @Override
    public void showLoadError(Throwable error, boolean isRefresh, boolean isLoadMore) {
        // The error shows where the load started: a footer error for load-more, a closed header
        // for refresh, and a full error page with retry for a first load.
        if (isLoadMore) {
            if (loadMoreContainer != null) loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
        } else if (isRefresh) {
            if (ptrCourseContent != null) ptrCourseContent.refreshComplete();
        } else {
            setLoadDataError(null, new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The retry repeats a first load with the current lastOrderNum.
                    loadData(false);
                }
            });
        }
    }
}
