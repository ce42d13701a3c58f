/*
 * Shows a paged, pull-to-refresh list of courses and acts as the view for
 * InteractiveMessagePresenter. A pull-down, a scroll to the end and the first load all call
 * presenter.loadCourseDetail with a refresh flag and a cursor, which is the id of the last course
 * received, or 0 for a refresh. The presenter reports back through showLoading, showLoadSucceed,
 * setListData and showLoadError. Each of these picks its UI by request kind: refresh, load-more or
 * the initial full-screen load. A tapped row goes to the presenter, and viewCourseDetail opens the
 * course's jump URL in a web view and records the click.
 */
package com.sollevia.wybx.module.livevideo.mvp.purchasecourse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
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
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.stats.server.BxsStatsUtils;

import java.util.List;

public class MvpPurchaseCourseFragment extends BaseMvpFragment<CircleDetailComponent, InteractiveMessagePresenter>
        implements AdapterView.OnItemClickListener, LoadMoreHandler, PtrHandler, CircleDetailComponent {

    /**
     * Stays null until setPresenter is called. The load entry points check it for null, so a load
     * requested before then does nothing.
     */
    InteractiveMessagePresenter presenter;

    @BindView(R.id.ptr_course_content)
    PtrFrameLayout ptrCourseContent;
    @BindView(R.id.lv_courses)
    ListView lvCourses;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreContainer;

    private BaseListAdapter adapter;

    /**
     * Paging cursor: the id of the last course in the latest non-empty page, or 0 before any page
     * arrives or when that course has no id. Load-more and the initial load send it, while a
     * refresh sends 0 instead.
     */
    private long lastCourseId = 0;

    public static MvpPurchaseCourseFragment newInstance() {
        MvpPurchaseCourseFragment fragment = new MvpPurchaseCourseFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void prepareView() {
        super.prepareView();
    }

    @Override
    protected void initContent(View contentView) {
        super.initContent(contentView);
        ButterKnife.bind(this, contentView);
        MyPtrHeader ptrHeader = new MyPtrHeader(getApplication());
        // Pads the pull header by 10 dp above and below, converted to pixels for the screen
        // density.
        ptrHeader.setPadding(0, com.blankj.utilcode.utils.f.dp2px(10.0F), 0, com.blankj.utilcode.utils.f.dp2px(10.0F));
        ptrCourseContent.setDurationToCloseHeader(1000);
        ptrCourseContent.setHeaderView(ptrHeader);
        // The header is registered both as the shown view and as a UI handler, so it also receives
        // the frame's pull-state callbacks.
        ptrCourseContent.addPtrUIHandler(ptrHeader);
        // The fragment decides when a pull may start (checkCanDoRefresh) and what a pull triggers
        // (onRefreshBegin).
        ptrCourseContent.setPtrHandler(this);

        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(this);

        adapter = new BaseListAdapter<>(context, getHandler(), R.layout.list_item_live_course);
        lvCourses.setAdapter(adapter);
        lvCourses.setOnItemClickListener(this);
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.live_purchase_course_nothing, R.mipmap.icon_empty_view_no_data_text);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_mvp_live_purchase_course;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Tests lvCourses instead of the content view passed in, so the list's own scroll position
        // decides whether a pull may start.
        return PtrContentChecker.checkContentCanBePulledDown(frame, lvCourses, header);
    }

    @Override
    public InteractiveMessagePresenter createPresenter() {
        return getPresenter2(InteractiveMessagePresenter.class);
    }

    @Override
    public CircleDetailComponent getMvpView() {
        return this;
    }

    @Override
    public InteractiveMessagePresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (presenter != null) {
            // Sends isRefresh false with the current cursor, which is still 0 on the very first
            // load.
            presenter.loadCourseDetail(isRefresh, lastCourseId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // request code used when opening VerifyPhoneActivity
            case 1:
                // Reloads only for this result code; any other result from the verification screen
                // leaves the list as it is.
                if (resultCode == 1002) {
                    loadData(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        BXVideoLiveCourseInfo courseInfo = (BXVideoLiveCourseInfo) parent.getAdapter().getItem(position);
        presenter.clickViewCourse(courseInfo);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        if (presenter != null) {
            // Continues from the last received course: after a page ending with id 57, this asks
            // for the courses after 57.
            presenter.loadCourseDetail(false, lastCourseId);
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (presenter != null) {
            // A refresh restarts from cursor 0. lastCourseId itself changes only when the response
            // arrives in showLoadSucceed.
            presenter.loadCourseDetail(true, 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the initial load once the view exists, which makes showLoading take its
        // full-screen branch.
        loadData(false);
    }

    @Override
    public void setListData(BXVideoLiveCourseInfoList list, boolean isRefresh) {
        if (list != null) {
            // The second argument is !isRefresh: true for the initial load and load-more, false
            // for a pull refresh. A null list changes nothing.
            adapter.addAllAndNotifyChanged(list.getCourseInfoList(), !isRefresh);
        }
    }

    @Override
    public void setPresenter(InteractiveMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable t, boolean isRefresh, boolean isLoadMore) {
        // Resets only the indicator for this request kind. Load-more puts the footer into its
        // error state, a refresh closes the pull header, and the initial load shows the error page
        // with a retry that repeats loadData(false).
        if (isLoadMore) {
            if (loadMoreContainer != null) {
                loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
            }
        } else if (isRefresh) {
            if (ptrCourseContent != null) {
                ptrCourseContent.refreshComplete();
            }
        } else {
            setLoadDataError(null, new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    loadData(false);
                }
            });
        }

        // Checked after the UI reset for every request kind, so a verification prompt can follow a
        // footer, header or full-page error.
        if (t instanceof RpcApiError) {
            int reasonCode = ((RpcApiError) t).getReturnCode();
            // return code 3 sends the user to phone verification
            if (reasonCode == 3) {
                VerifyPhoneActivity.jumpToForResult(this, 1);
            }
        }
    }

    @Override
    public void showLoadSucceed(BXVideoLiveCourseInfoList list, boolean isRefresh, boolean isLoadMore) {
        // Assumes list is non-null; a null or empty course list inside it both count as empty.
        List<BXVideoLiveCourseInfo> data = list.getCourseInfoList();
        boolean empty = data == null || data.isEmpty();
        // The inverse of the final flag, so the footer keeps offering load-more until a page
        // arrives marked final.
        boolean hasMore = !list.getIsFinal();
        if (!empty) {
            BXVideoLiveCourseInfo lastCourseInfo = data.get(data.size() - 1);
            // The cursor moves only on a non-empty page; an empty page keeps the old value. For
            // example, ids 41, 42, 57 give 57, and a last course with no id gives 0.
            lastCourseId = lastCourseInfo.getCourseId() != null ? lastCourseInfo.getCourseId() : 0;
        }
        if (isLoadMore) {
            if (loadMoreContainer != null) {
                loadMoreContainer.loadMoreFinish(empty, hasMore);
            }
        } else {
            // The footer is updated on the initial load and on refresh as well, so each first page
            // resets whether more pages exist.
            if (loadMoreContainer != null) {
                loadMoreContainer.loadMoreFinish(empty, hasMore);
            }
            if (isRefresh) {
                if (ptrCourseContent != null) {
                    ptrCourseContent.refreshComplete();
                }
            } else {
                // The initial load ends either in the no-data page, whose text and image are set
                // in initContent, or in the content view.
                if (empty) {
                    setNoData(null, null);
                } else {
                    setLoadDataSucceed(null);
                }
            }
        }
    }

    @Override
    public void showLoading(boolean isRefresh, boolean isLoadMore) {
        // Refresh and load-more have their own header and footer indicators, so only the initial
        // load covers the content with the loading state.
        if (isLoadMore || isRefresh) {
            return;
        } else {
            setLoading(null);
        }
    }

    @Override
    public void viewCourseDetail(BXVideoLiveCourseInfo courseInfo) {
        GeneralWebViewActivity.jumpTo(context, courseInfo.getJumpUrl());
        // The course id is logged as text, and String.valueOf turns a null id into "null".
        BxsStatsUtils.recordClickEvent(tag, "gmkc_list", String.valueOf(courseInfo.getCourseId()));
    }
}
