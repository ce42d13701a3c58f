/*
 * Shows a paged list of purchased courses with pull-to-refresh and load-more, and opens a course
 * when its row is tapped. Requests go to the presenter through loadCourseDetail with a cursor,
 * lastCourseId, which holds the id of the last course received; a refresh sends 0 to start over.
 * The presenter answers through showLoading, showLoadSucceed, setListData and showLoadError, and
 * the isLoadMore and isUpdate flags decide which indicator each callback ends. An RPC error with
 * return code 3 starts a login, and a matching activity result reloads the list.
 */
package com.sollevia.live.common.activity.purchasecourse;

import android.app.Activity;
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
import com.sollevia.live.R2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.scheme.BxsScheme;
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

import java.util.List;

public class MvpPurchaseCourseFragment extends BaseMvpFragment<PurchaseCourseView, PurchaseCoursePresenter> implements AdapterView.OnItemClickListener, PurchaseCourseView,
        LoadMoreHandler, PtrHandler {

    @BindView(R2.id.ptr_course_content)
    PtrFrameLayout ptrCourseContent;
    @BindView(R2.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreContainer;
    @BindView(R2.id.lv_courses)
    ListView lvCourses;
    /**
     * Assigned only through setPresenter. loadData, onLoadMore and onRefreshBegin skip their
     * request while it is null.
     */
    PurchaseCoursePresenter presenter;

    private ProviderListAdapter<BXVideoLiveCourseInfo> courseAdapter;
    /**
     * Paging cursor. 0 requests the first page; any other value is the id of the last course
     * received.
     */
    private long lastCourseId = 0;

    /**
     * The arguments bundle is empty because the fragment takes no parameters.
     */
    public static MvpPurchaseCourseFragment newInstance() {
        MvpPurchaseCourseFragment fragment = new MvpPurchaseCourseFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    private void onRetryClick(View view) {
        loadData(false);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Checks lvCourses rather than the content view passed in, so a pull starts a refresh only
        // when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCourses, header);
    }

    @Override
    public PurchaseCoursePresenter createPresenter() {
        return obtainPresenter(PurchaseCoursePresenter.class);
    }

    @Override
    public PurchaseCourseView getMvpView() {
        return this;
    }

    @Override
    public PurchaseCoursePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean isUpdate) {
        // Used for the first load, for retry and after login, and it sends the current cursor
        // rather than 0.
        if (presenter != null) {
            presenter.loadCourseDetail(isUpdate, lastCourseId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the login started in showLoadError, which uses request code
        // RESULT_FIRST_USER, comes back with result code 1002.
        if (requestCode == Activity.RESULT_FIRST_USER && resultCode == 1002) {
            loadData(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Hands the tapped course to the presenter instead of opening it directly.
        BXVideoLiveCourseInfo item = (BXVideoLiveCourseInfo) parent.getAdapter().getItem(position);
        presenter.clickViewCourse(item);
    }

    @Override
    public void onLoadMore(LoadMoreContainer container) {
        if (presenter != null) {
            presenter.loadCourseDetail(false, lastCourseId);
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (presenter != null) {
            // A refresh always restarts from cursor 0 with true as the first argument, whereas
            // load-more continues from lastCourseId with false.
            presenter.loadCourseDetail(true, 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the first page load as soon as the view exists. For a new fragment the cursor is
        // still 0 at this point.
        loadData(false);
    }

    @Override
    public void setListData(BXVideoLiveCourseInfoList courseInfoList, boolean update) {
        if (courseInfoList != null) {
            // The adapter's second argument is the inverse of update, so refreshed results and
            // appended results are added differently. A null list leaves the adapter unchanged.
            courseAdapter.addAllAndNotifyChanged(courseInfoList.getCourseInfoList(), !update);
        }
    }

    @Override
    public void setPresenter(PurchaseCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable throwable, boolean isLoadMore, boolean isUpdate) {
        // isUpdate shows an error in the load-more footer. Otherwise, isLoadMore closes the pull
        // header, and a plain load shows a full-page error whose retry calls loadData(false).
        if (isUpdate) {
            if (loadMoreContainer != null) {
                loadMoreContainer.loadMoreError(0, getString(R2.string.load_more_tips_error_info));
            }
        } else {
            if (isLoadMore) {
                if (ptrCourseContent != null) {
                    ptrCourseContent.refreshComplete();
                }
            } else {
                setLoadDataError(null, this::onRetryClick);
            }
        }
        // Return code 3 asks for a login; the list is reloaded once it succeeds
        if(throwable instanceof RpcApiError && ((RpcApiError)throwable).getReturnCode()==3){
            LoginRouter.LoginRoute.loginForResult(this, Activity.RESULT_FIRST_USER);
        }
    }

    @Override
    public void showLoadSucceed(BXVideoLiveCourseInfoList courseInfoList, boolean isLoadMore, boolean isUpdate) {
        // courseInfoList is dereferenced without a null check, so the presenter must pass a
        // non-null result.
        List<BXVideoLiveCourseInfo> infoList = courseInfoList.getCourseInfoList();
        boolean isResultEmpty = infoList == null || infoList.isEmpty();
        // The footer is told more pages exist exactly when the result is not marked final.
        boolean isHasMore = !courseInfoList.getIsFinal();
        if (!isResultEmpty) {
            BXVideoLiveCourseInfo bxLiveCourseInfo = infoList.get(infoList.size() - 1);
            // Moves the cursor to the last item's id; for ids 11, 12, 15 the next request sends
            // 15. A null id stores 0, which means the next request starts from the first page. An
            // empty page leaves the cursor unchanged.
            lastCourseId = bxLiveCourseInfo.getCourseId() != null ? bxLiveCourseInfo.getCourseId() : 0;
        }
        // Both branches finish the load-more footer. Only the non-update branch also closes the
        // pull header or switches the page between its no-data and content states.
        if (isUpdate) {
            if (loadMoreContainer != null) {
                loadMoreContainer.loadMoreFinish(isResultEmpty, isHasMore);
            }
        } else {
            if (loadMoreContainer != null) {
                loadMoreContainer.loadMoreFinish(isResultEmpty, isHasMore);
            }
            if (isLoadMore) {
                if (ptrCourseContent != null) {
                    ptrCourseContent.refreshComplete();
                }
            } else {
                if (isResultEmpty) {
                    setNoData(null, null);
                } else {
                    setLoadDataSucceed(null);
                }
            }
        }
    }

    @Override
    public void showLoading(boolean isLoadMore, boolean isUpdate) {
        // Only a plain first load shows the full-page loading state; refresh and load-more use
        // their own indicators.
        if (!isUpdate && !isLoadMore) {
            setLoading(null);
        }
    }

    @Override
    public void viewCourseDetail(BXVideoLiveCourseInfo item) {
        // Opens the course through the app's scheme handler using its jump URL, then logs a click
        // event with the course id as its value.
        BxsScheme.bxsSchemeJump(attachedContext, item.getJumpUrl());
        BxsStatsUtils.recordClickEvent(tag, "gmkc_list", String.valueOf(item.getCourseId()));
    }

    @Override
    protected int getLayoutId() {
        return R2.layout.fragment_mvp_live_purchase_course;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        ptrCourseContent.setDurationToCloseHeader(1000);
        ptrCourseContent.setHeaderView(header);
        // The header is added as a UI handler so it follows the pull state, and this fragment, as
        // the PtrHandler, decides when a pull may start and begins the refresh.
        ptrCourseContent.addPtrUIHandler(header);
        ptrCourseContent.setPtrHandler(this);

        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(this);

        // courseAdapter is created only here, and setListData dereferences it without a check.
        courseAdapter = new ProviderListAdapter<>(attachedContext,getHandler(), R2.layout.item_live_course_new);
        lvCourses.setAdapter(courseAdapter);
        lvCourses.setOnItemClickListener(this);
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            // Sets the course-specific message and image shown when showLoadSucceed calls
            // setNoData for an empty first page.
            emptyLayout.setNoDataResIds(R2.string.live_purchase_course_nothing, R2.drawable.icon_empty_view_no_data_common);
        }
    }

    @Override
    protected int getEmptyLayoutId() {
        return R2.layout.widget_empty_view;
    }
}
