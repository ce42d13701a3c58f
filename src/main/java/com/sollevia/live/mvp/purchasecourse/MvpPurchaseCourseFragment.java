/*
 * Shows purchased live courses in a ListView wrapped by a pull-to-refresh frame and a load-more
 * container, paired with MvpPurchaseCoursePresenter. Paging is by cursor, not page number:
 * lastCourseId holds the id of the last course received and is sent with each load-more, while a
 * pull-to-refresh sends 0. Results come back through showLoading, setListData, showLoadSucceed and
 * showLoadError, which update the adapter, header, footer and the empty, loading and error views.
 * Row taps go to the presenter, and viewCourseDetail opens the course and logs the click.
 */
package com.sollevia.live.mvp.purchasecourse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfoList;
import com.sollevia.module.arouter.AppRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;

import java.util.List;
import com.sollevia.module.arouter.LoginRouter;

/**
 * @Description: 视频直播-我购买的课程Fragment页面
 */
public class MvpPurchaseCourseFragment extends BaseMvpFragment<MvpPurchaseCourseView, MvpPurchaseCoursePresenter> implements MvpPurchaseCourseView, LoadMoreHandler, AdapterView.OnItemClickListener, PtrHandler{
    MvpPurchaseCoursePresenter presenter;
    @BindView(R.id.ptr_course_content) PtrFrameLayout ptrCourseContent;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreContainer;
    @BindView(R.id.lv_courses) ListView lvCourses;
    /**
     * Cursor for the next request; it starts at 0, the same value a pull-to-refresh sends.
     */
    private long lastCourseId = 0L;//最后一条记录的ID
    private ProviderListAdapter<BXVideoLiveCourseInfo> adapter;
    public static MvpPurchaseCourseFragment newInstance(){
        MvpPurchaseCourseFragment fragment = new MvpPurchaseCourseFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return com.sollevia.live.R.layout.fragment_mvp_live_purchase_course;
    }

    @Override
    protected int getEmptyLayoutId() {
        return com.sollevia.live.R.layout.widget_empty_view;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        ButterKnife.bind(this, rootView);

        //下拉刷新上拉加载更多
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f));
        ptrCourseContent.setDurationToCloseHeader(1000);
        ptrCourseContent.setHeaderView(header);
        ptrCourseContent.addPtrUIHandler(header);
        // The fragment itself answers the pull check and the refresh start (checkCanDoRefresh,
        // onRefreshBegin) and, below, the load-more trigger (onLoadMore).
        ptrCourseContent.setPtrHandler(this);
        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(this);

        //配置适配器
        adapter = new ProviderListAdapter<>(mContext, getHandler(), com.sollevia.live.R.layout.item_live_course_new);
        lvCourses.setAdapter(adapter);
        // Row taps arrive in onItemClick, which passes the course to the presenter.
        lvCourses.setOnItemClickListener(this);
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(com.sollevia.live.R.string.live_purchase_course_nothing, com.sollevia.live.R.drawable.icon_empty_view_no_data_common);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData(false);
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean refresh) {
        if (presenter != null) {
            presenter.loadCourseDetail(refresh, lastCourseId);
        }
    }

    @Override
    public MvpPurchaseCoursePresenter createPresenter() {
        return instantiatePresenter(MvpPurchaseCoursePresenter.class);
    }

    @Override
    public MvpPurchaseCourseView getMvpView() {
        return this;
    }

    @Override
    public void setPresenter(MvpPurchaseCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public MvpPurchaseCoursePresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoading(boolean pullToRefresh, boolean loadMore) {
        if (!loadMore && !pullToRefresh) setLoading(null);
    }

    @Override
    public void setListData(BXVideoLiveCourseInfoList courseList, boolean loadMore) {
        // A null list leaves the adapter as it is; !loadMore tells addAllAndNotifyChanged whether
        // this is a first page or refresh rather than an appended page.
        if(courseList != null){
            adapter.addAllAndNotifyChanged(courseList.getCourseInfoList(), !loadMore);
        }
    }

    @Override
    public void showLoadSucceed(BXVideoLiveCourseInfoList courseList, boolean pullToRefresh, boolean loadMore) {
        List<BXVideoLiveCourseInfo> courseInfoList = courseList.getCourseInfoList();
        boolean empty = courseInfoList == null || courseInfoList.isEmpty();
        boolean hasMore = !courseList.getIsFinal();

        if(!empty){
            // The cursor moves to the id of the last course in this page. Example: a page whose
            // last course has id 875 makes the next load-more send 875; a null id resets the
            // cursor to 0, the value a refresh sends. An empty page keeps the old cursor.
            BXVideoLiveCourseInfo last = courseInfoList.get(courseInfoList.size() - 1);
            lastCourseId = last.getCourseId() != null ? last.getCourseId() : 0L;
        }
        if (loadMore) {
            if (loadMoreContainer != null) loadMoreContainer.loadMoreFinish(empty, hasMore);
        } else {
            // Outside load-more the footer is updated too, so after a refresh or first load it
            // reflects whether this page was empty and whether more pages exist.
            if (loadMoreContainer != null) loadMoreContainer.loadMoreFinish(empty, hasMore);
            if (pullToRefresh) {
                if (ptrCourseContent != null) ptrCourseContent.refreshComplete();
            } else {
                if (empty) setNoData(null, null);
                else setLoadDataSucceed(null);
            }
        }
    }

    @Override
    public void showLoadError(Throwable error, boolean pullToRefresh, boolean loadMore) {
        // Each failure closes only its own indicator; the load-more error shows a fixed message
        // with code 0, and a first-load error offers a retry through loadData(false).
        if (loadMore) {
            if (loadMoreContainer != null)  loadMoreContainer.loadMoreError(0, getString(com.sollevia.live.R.string.load_more_tips_error_info));
        } else {
            if (pullToRefresh) {
                if (ptrCourseContent != null) ptrCourseContent.refreshComplete();
            } else {
                setLoadDataError(null, view -> loadData(false));
            }
        }
        // An RpcApiError with return code 3 also starts login for request code 1; onActivityResult
        // reloads when login returns 1002.
        if(error instanceof RpcApiError && ((RpcApiError) error).getReturnCode() == 3){
            LoginRouter.LoginRoute.loginForResult(this, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == 1002) {
                    // Unlike the history list, result 1002 alone triggers the reload, using the
                    // current cursor.
                    loadData(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void viewCourseDetail(BXVideoLiveCourseInfo courseInfo) {
        AppRouter.urlRouter.postcard(courseInfo.getJumpUrl()).navigation(mContext);
        // The course id is concatenated into a string, so a null id is logged as "null".
        BxsStatsUtils.recordClickEvent(mPageName, "gmkc_list", courseInfo.getCourseId() + "");
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Checks lvCourses rather than the content view passed in by the frame.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCourses, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (presenter != null) {
            // A refresh requests from cursor 0; lastCourseId itself changes only when a response
            // arrives with items.
            presenter.loadCourseDetail(true, 0L);
        }
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        if (presenter != null) {
            presenter.loadCourseDetail(false, lastCourseId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Casts the adapter item at the tapped row, so every row must hold a
        // BXVideoLiveCourseInfo.
        BXVideoLiveCourseInfo courseInfo = (BXVideoLiveCourseInfo) adapterView.getAdapter().getItem(position);
        presenter.clickViewCourse(courseInfo);
    }
}
