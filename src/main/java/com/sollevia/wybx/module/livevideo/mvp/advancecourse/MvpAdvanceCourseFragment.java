/*
 * Shows a pull-to-refresh list of live courses and passes user actions to a presenter that reaches
 * this fragment only through setPresenter. The first load starts in onViewCreated, and a pull
 * starts a refresh. A tapped row goes to the presenter, which calls back viewCourseDetail to open
 * the course's jump URL in a web view. The presenter reports outcomes through the show* callbacks,
 * and the rows themselves arrive separately through setListData. Calls from loadData and from a
 * pull are skipped while the presenter is still null.
 */
package com.sollevia.wybx.module.livevideo.mvp.advancecourse;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseMvpFragment;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;

import java.util.List;

public class MvpAdvanceCourseFragment extends BaseMvpFragment<MvpAdvanceCourseView, MvpAdvanceCoursePresenter> implements AdapterView.OnItemClickListener, PtrHandler, MvpAdvanceCourseView {

    MvpAdvanceCoursePresenter presenter;

    @BindView(R.id.ptr_course_content)
    PtrFrameLayout ptrCourseContent;
    @BindView(R.id.lv_courses)
    ListView lvCourses;

    private BaseListAdapter adapter;

    public static MvpAdvanceCourseFragment newInstance() {
        MvpAdvanceCourseFragment fragment = new MvpAdvanceCourseFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void prepareView() {
        super.prepareView();
    }

    @Override
    protected void initContent(View view) {
        super.initContent(view);
        ButterKnife.bind(this, view);
        // The same header object is both the visible pull header and a UI handler, so it follows
        // the pull state it displays; the fragment itself is the PtrHandler that decides whether a
        // pull may start and what it triggers.
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, com.blankj.utilcode.util.SizeUtils.dp2px(10), 0, com.blankj.utilcode.util.SizeUtils.dp2px(10));
        ptrCourseContent.setDurationToCloseHeader(1000);
        ptrCourseContent.setHeaderView(header);
        ptrCourseContent.addPtrUIHandler(header);
        ptrCourseContent.setPtrHandler(this);
        adapter = new ProviderListAdapter<>(context, getHandler(), R.layout.list_item_live_course);
        lvCourses.setAdapter(adapter);
        lvCourses.setOnItemClickListener(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_mvp_live_advance_course;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Whether a pull may start is decided from the course list view, not from the content view
        // passed in.
        return PtrContentChecker.checkContentCanBePulledDown(frame, lvCourses, header);
    }

    @Override
    public MvpAdvanceCoursePresenter createPresenter() {
        return getPresenter2(MvpAdvanceCoursePresenter.class);
    }

    @Override
    public MvpAdvanceCourseView getMvpView() {
        return this;
    }

    @Override
    public MvpAdvanceCoursePresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean isLoadMore) {
        if (presenter != null) {
            presenter.loadAdvanceCourse(isLoadMore);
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
        // The row object is read back from the list's own adapter at the tapped position and cast,
        // so every row the adapter holds must be a BXVideoLiveCourseInfo.
        BXVideoLiveCourseInfo vCourseInfo = (BXVideoLiveCourseInfo) parent.getAdapter().getItem(position);
        presenter.clickViewCourse(vCourseInfo);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (presenter != null) {
            // A pull always passes true to loadAdvanceCourse, the same argument loadData forwards
            // for a load-more.
            presenter.loadAdvanceCourse(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadData(false);

    }

    @Override
    public void setListData(List<BXVideoLiveCourseInfo> list, boolean isRefresh) {
        if (list != null) {
            // The second argument is the inverse of isRefresh: true for a delivery that is not a
            // refresh, false after a pull.
            adapter.addAllAndNotifyChanged(list, isRefresh ? false : true);
        }
    }

    @Override
    public void setPresenter(MvpAdvanceCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable throwable, boolean isRefresh, boolean isLoadMore) {
        // Load-more failures change nothing here. A failed pull just closes the header, and a
        // failed first load shows the error state, whose tap repeats the first load with
        // loadData(false).
        if (!isLoadMore) {
            if (isRefresh) {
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
        }
    }

    @Override
    public void showLoadSucceed(List<BXVideoLiveCourseInfo> list, boolean isRefresh, boolean isLoadMore) {
        // Null and empty lists count alike, but that only matters on the first load, where they
        // select the no-data state; a pull just closes the header and a load-more does nothing
        // here.
        boolean aListNull = (list == null || list.isEmpty());
        if (!isLoadMore) {
            if (isRefresh) {
                if (ptrCourseContent != null) {
                    ptrCourseContent.refreshComplete();
                }
            } else {
                if (aListNull) {
                    setNoData(null, null);
                } else {
                    setLoadDataSucceed(null);
                }
            }
        }
    }

    @Override
    public void showLoading(boolean isLoadMore, boolean isRefresh) {
        if (!isLoadMore) {
            // Only the first load shows the full loading state; pulls and load-more leave the view
            // as it is.
            if (!isRefresh) {
                setLoading(null);
            }
        }
    }

    @Override
    public void viewCourseDetail(BXVideoLiveCourseInfo info) {
        GeneralWebViewActivity.jumpTo(context, info.getJumpUrl());
    }

}
