/*
 * Shows a paged list of courses with pull-to-refresh and load-more. The presenter comes from the
 * hosting activity. Each request passes the order number of the last course received, and
 * showLoadSucceed stores the last order number of every non-empty page so the next load-more
 * continues from it. Results arrive through setListData, which fills the adapter, and through the
 * showLoading, showLoadSucceed and showLoadError callbacks, which settle the refresh header, the
 * load-more footer or the whole-page state depending on the kind of request. Row clicks arrive as
 * handler messages and open the course's jump link.
 */
package com.sollevia.live.common.activity.courselist;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfoList;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;

import java.util.List;

/**
 * Description 课程列表页fragment
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class MvpCourseListFragment extends BaseMvpFragment<CourseListView, CourseListPresenter> implements CourseListView,
        LoadMoreHandler, PtrHandler {
    // Set through setPresenter; every load checks it for null first, so a load made before it is
    // set does nothing.
    CourseListPresenter presenter;

    @BindView(R2.id.ptr_course_content) PtrFrameLayout ptrCourseContent;
    @BindView(R2.id.load_more_list_view_container) LoadMoreListViewContainer loadMoreContainer;
    @BindView(R2.id.lv_courses) ListView lvCourses;

    // Paging cursor holding the order number of the last course received; 0 means start from the
    // first page.
    private long lastOrderNum = 0;

    private ProviderListAdapter adapter;

    public MvpCourseListFragment() {
    }

    public static MvpCourseListFragment newInstance() {
        MvpCourseListFragment fragment = new MvpCourseListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mvp_live_course_list;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);
        final MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));

        ptrCourseContent.setDurationToCloseHeader(1000);
        ptrCourseContent.setHeaderView(header);
        // The header is both set as the frame's header view and registered as a UI handler, so it
        // is shown and also follows the frame's refresh states.
        ptrCourseContent.addPtrUIHandler(header);
        ptrCourseContent.setPtrHandler(this);

        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(this);

        // The adapter is given the fragment's handler, the same one whose messages
        // handleFragmentMessage reads.
        adapter = new ProviderListAdapter<BXVideoLiveCourseInfo>(attachedContext, getHandler(), R.layout.item_live_course_new);
        lvCourses.setAdapter(adapter);
        View topDivider = LayoutInflater.from(attachedContext).inflate(R.layout.live_list_top_divider, null);
        // The divider is added as a list header view, so list positions count it as the first row.
        lvCourses.addHeaderView(topDivider);
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (presenter != null) {
            // Passes the current cursor; when lastOrderNum is 0 this asks for the first page.
            presenter.loadCourseDetail(isRefresh, lastOrderNum);
        }
    }

    private void onRetryClick() {
        loadData(false);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }


    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Only messages with what equal to 2 that carry a course are handled here. The course id
        // and arg1 are recorded as a click, and the jump link is opened through the app's scheme
        // router. Every message, handled or not, still goes on to the superclass.
        if (msg.what == 2 && msg.obj instanceof BXVideoLiveCourseInfo) {
            BXVideoLiveCourseInfo info = (BXVideoLiveCourseInfo) msg.obj;
            if (info != null) {
                BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(info.getCourseId()), msg.arg1);
                BxsScheme.bxsSchemeJump(attachedContext, info.getJumpUrl());
            }
        }
        return super.handleFragmentMessage(msg);
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Initial load as a non-refresh request from the start of the list.
        lastOrderNum = 0;
        // The cursor lives on the fragment and outlasts its view, which is why it is reset above
        // before a recreated view loads again.
        loadData(false);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // Load-more sends the current cursor; for example, if the last page ended with order
        // number 120, then 120 is sent.
        if (getPresenter() != null) {
            getPresenter().loadCourseDetail(false, lastOrderNum);
        }
    }

    @Override
    public void showLoading(boolean isRefresh, boolean isLoadMore) {
        // Only a first load shows the full-page loading state, because refresh and load-more have
        // their own header and footer indicators.
        if(!isLoadMore && !isRefresh){
            setLoading(null);
        }
    }

    @Override
    public void setListData(BXVideoLiveCourseInfoList list, boolean isRefresh) {
        if(list == null){
            return;
        }
        // A null result leaves the adapter unchanged; the flag passed is false only for a refresh,
        // which is how the adapter can tell a refresh from the other loads.
        adapter.addAllAndNotifyChanged(list.getCourseInfoList(), !isRefresh);
    }

    @Override
    public void showLoadSucceed(BXVideoLiveCourseInfoList userBXVideoLiveCourseInfo, boolean isRefresh, boolean isLoadMore) {
        // A null response closes the refresh header or finishes the load-more footer, and shows
        // the no-data state only on the first load.
        if(userBXVideoLiveCourseInfo == null){
            if(isLoadMore){
                if(loadMoreContainer != null) loadMoreContainer.loadMoreFinish(true, false);
            }else if(isRefresh){
                if(ptrCourseContent != null) ptrCourseContent.refreshComplete();
            }else{
                setNoData(null, null);
            }
            return;
        }
        //数据为空
        boolean isEmpty = false;
        //是否还有更多
        boolean hasMore = false;
        // A null or empty course list counts as empty. The final flag alone decides whether more
        // pages remain, so an empty page that is not final still reports more.
        if(userBXVideoLiveCourseInfo.getCourseInfoList() == null || userBXVideoLiveCourseInfo.getCourseInfoList().isEmpty()){
            isEmpty = true;
        }
        hasMore = !userBXVideoLiveCourseInfo.getIsFinal();

        if(!isEmpty){
            List<BXVideoLiveCourseInfo> courseInfoList = userBXVideoLiveCourseInfo.getCourseInfoList();
            // The cursor moves to the order number of the page's last course; for example, a page
            // ordered 101 to 120 sets it to 120.
            lastOrderNum = courseInfoList.get(courseInfoList.size() - 1).getOrderNum();
        }
        // First loads and refreshes also finish the footer, so its more-available state matches
        // the newly loaded page; only a first load switches the whole page to no-data or loaded.
        if (!isLoadMore) {
            if(loadMoreContainer != null){
                loadMoreContainer.loadMoreFinish(isEmpty, hasMore);
            }
            if(isRefresh){
                if(ptrCourseContent != null){
                    ptrCourseContent.refreshComplete();
                }
            }else{
                if(isEmpty){
                    setNoData(null, null);
                }else {
                    setLoadDataSucceed(null);
                }
            }
        }else {
            if(loadMoreContainer != null){
                loadMoreContainer.loadMoreFinish(isEmpty, hasMore);
            }
        }
    }

    @Override
    public void showLoadError(Throwable error, boolean isRefresh, boolean isLoadMore) {
        // A failed load-more shows the load-more error text in the footer, and a failed refresh
        // just closes the header and keeps the current list. Only a failed first load replaces the
        // page with an error view, whose retry loads again.
        if(isLoadMore){
            if(loadMoreContainer != null){
                loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
            }
        }else{
            if(isRefresh){
                if(ptrCourseContent != null){
                    ptrCourseContent.refreshComplete();
                }
            }else{
                setLoadDataError(null, v -> onRetryClick());
            }

        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (getPresenter() != null) {
            // A refresh always asks from order number 0; lastOrderNum changes only when the
            // response reaches showLoadSucceed.
            getPresenter().loadCourseDetail(true, 0);
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-down is allowed only when the course list itself can be pulled down, judged on the
        // list view rather than the passed content view.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCourses, header);
    }

    @Override
    public void viewCourseDetail(BXVideoLiveCourseInfo courseInfo) {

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
    public CourseListPresenter createPresenter() {
        // The presenter is the one the hosting activity holds.
        return getPresenter2(CourseListPresenter.class);
    }

    @Override
    public CourseListView getMvpView() {
        return this;
    }

    @Override
    public void setPresenter(CourseListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public CourseListPresenter getPresenter() {
        return presenter;
    }
}
