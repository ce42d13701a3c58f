/*
 * Shows course sections in a pull-to-refresh list, as the view half of an MVP pair whose presenter
 * Dagger injects. Setup runs in steps: prepareView injects the presenter, initContent binds views
 * and wires refresh and adapter, and onViewCreated either shows sections kept from an earlier load
 * or asks the presenter to load. The presenter answers through setData, showLoading, showContent
 * and showError. Taps in the adapter arrive as handler messages, which handleFragmentMessage turns
 * into a stats call plus navigation to a section's course list, the all-supervisor screen or a web
 * page.
 */
package com.sollevia.wybx.module.livevideo.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.dagger.components.ActivityComponent;
import com.sollevia.wybx.base.BaseMvpFragment;
import com.sollevia.wybx.module.livevideo.adapter.CourseAdapter;
import com.sollevia.wybx.module.livevideo.mvp.course.CourseComponent;
import com.sollevia.wybx.module.livevideo.mvp.course.CourseModule;
import com.sollevia.wybx.module.livevideo.mvp.course.CoursePresenter;
import com.sollevia.wybx.module.livevideo.mvp.course.CourseView;
import com.sollevia.wybx.module.livevideo.mvp.allsupervisor.AllSuperVisorActivity;
import com.sollevia.wybx.module.livevideo.mvp.courselist.MvpCourseListActivity;
import com.sollevia.wybx.module.livevideo.view.modules.impl.CourseModuleView;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.stats.server.PxStatsUtils;

import java.util.List;

import javax.inject.Inject;

public class CourseFragment extends BaseMvpFragment<CourseView, CoursePresenter> implements PtrHandler, CourseView {
    private CourseAdapter adapter;
    @BindView(R.id.lv_course_module) ListView lvCourseModule;
    @BindView(R.id.ptr_course_content) PtrFrameLayout ptrCourseContent;
    /**
     * Last list passed to setData, kept so showCachedOrLoad can show it again without asking the
     * presenter.
     */
    private List<BXVideoLiveCourseSection> sectionList;
    @Inject CoursePresenter presenter;

    /**
     * 是否隐藏标题栏
     */
    private boolean titleBarHidden = false;

    private void initPullToRefresh() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        // Ten dp of padding above and below the header, converted to pixels.
        header.setPadding(0, com.blankj.utilcode.utils.f.dp2px(10.0F), 0, com.blankj.utilcode.utils.f.dp2px(10.0F));
        ptrCourseContent.setDurationToCloseHeader(1000);
        ptrCourseContent.setHeaderView(header);
        // The header is added both as the header view and as a UI handler, so it follows the pull
        // progress as well as being shown.
        ptrCourseContent.addPtrUIHandler(header);
        // Horizontal drags do not start a refresh.
        ptrCourseContent.disableWhenHorizontalMove(true);
        // This fragment decides when a pull may start through checkCanDoRefresh and receives
        // onRefreshBegin.
        ptrCourseContent.setPtrHandler(this);
    }

    private void initAdapter() {
        // The adapter gets this fragment's handler, and its clicks come back through
        // handleFragmentMessage.
        adapter = new CourseAdapter(getHandler());
        lvCourseModule.setAdapter(adapter);
    }

    private void showCachedOrLoad() {
        // An empty list counts as no data and leads to a non-forced load; otherwise the kept
        // sections are shown without a request.
        if (sectionList == null || sectionList.isEmpty()) {
            loadData(false);
        } else {
            setData(sectionList);
        }
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        // Fills the presenter field, which createPresenter, getPresenter and loadData read.
        initInjector();
    }

    @Override
    protected void initContent(View view) {
        super.initContent(view);
        // Views are bound before the two setup calls, both of which use the bound list and refresh
        // layout.
        ButterKnife.bind(this,view);
        initPullToRefresh();
        initAdapter();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Without a context no activity can be started, so the message is reported unhandled and
        // not passed on.
        if (context == null) {
            return false;
        } else {
            switch (msg.what) {
                // A section header's more action opens the course list for that section's id and
                // name.
                case 1:
                    if (msg.obj instanceof BXVideoLiveCourseSection) {
                        BXVideoLiveCourseSection section = (BXVideoLiveCourseSection) msg.obj;
                        PxStatsUtils.clickPxHkXbkMore(String.valueOf(section.getSectionId()));
                        startActivity(MvpCourseListActivity.makeCourseListIntent(context, section.getSectionId(), section.getSectionName()));
                    }
                    break;
                case 2:
                    if (msg.obj instanceof CourseModuleView.CourseClickInfo) {
                        CourseModuleView.CourseClickInfo click = (CourseModuleView.CourseClickInfo) msg.obj;
                        BXVideoLiveCourseInfo courseInfo = click.getCourseInfo();
                        if (courseInfo != null) {
                            // The click position is zero-based and reported one-based, so the
                            // first course in a section is sent as 1.
                            PxStatsUtils.clickPxHkXbkList(String.valueOf(courseInfo.getCourseId()), click.getPosition()+1, String.valueOf(click.getSectionId()));
                            GeneralWebViewActivity.jumpTo(context, courseInfo.getJumpUrl());
                        }
                    }
                    break;
                case 3:
                    // Only the message type is checked; the section itself is not used and the
                    // screen listing all supervisors always opens.
                    if (msg.obj instanceof BXVideoLiveCourseSection) {
                        BXVideoLiveCourseSection section = (BXVideoLiveCourseSection) msg.obj;
                        PxStatsUtils.clickPxHkAllDs();
                        startActivity(AllSuperVisorActivity.makeIntent(context));
                    }
                    break;
                case 4:
                    if (msg.obj instanceof BXVideoLiveHostInfo){
                        BXVideoLiveHostInfo supervisor = (BXVideoLiveHostInfo) msg.obj;
                        // The adapter passes the supervisor's position in arg1, reported as given
                        // without the +1 used for courses.
                        int position = msg.arg1;
                        PxStatsUtils.clickPxHkDsList(String.valueOf(supervisor.getUserId()), position);
                        GeneralWebViewActivity.jumpTo(context, supervisor.getDetailUrl());
                    }
                    break;
            }
            // Every message, handled here or not, is also passed to the base class, and its result
            // is returned.
            return super.handleFragmentMessage(msg);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_course_main;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
	// The check looks at the course list rather than the content view passed in, so a pull only
	// starts when the list can scroll no further up.
	return PtrContentChecker.checkContentCanBePulledDown(frame, lvCourseModule, header);
    }

    @Override
    public CoursePresenter createPresenter() {
        return presenter;
    }

    /**
     * Builds the course component from the host activity's component and injects this fragment.
     */
    protected void initInjector() {
        CourseComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .mvpCourseModule(new CourseModule())
                .build()
                .inject(this);
    }

    @Override
    public CourseView getMvpView() {
        return this;
    }

    @Override
    public CoursePresenter getPresenter() {
        return presenter;
    }

    public void hideTitleBar(boolean hidden) {
        titleBarHidden = hidden;
    }

    @Override
    public boolean initializeTitleBar() {
        // When hidden, no title is set up and false is returned; otherwise the back arrow finishes
        // the host activity.
        if (titleBarHidden) {
            return false;
        }
        setLeftTitle(null, R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                getActivity().finish();
            }
        });
        setCenterTitle(getString(R.string.live_course_title), -1, null);
        return true;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean forceRefresh) {
        // Forced only from a pull; the first show and the error retry pass false.
        presenter.loadCourseData(forceRefresh);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        loadData(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showCachedOrLoad();
    }

    @Override
    public void setData(List<BXVideoLiveCourseSection> data) {
        // Kept before the adapter refresh so that a later showCachedOrLoad reuses it.
        sectionList = data;
        adapter.refresh(data);
    }

    @Override
    public void setPresenter(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showContent() {
        // Ends the pull-to-refresh animation; the null check covers calls when the views are not
        // bound.
        if (ptrCourseContent != null) ptrCourseContent.refreshComplete();
        setLoadDataSucceed(null);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // The retry action runs a non-forced load.
        setLoadDataError(null, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                loadData(false);
            }
        });
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // A pull already shows its own header, so the full-page loading state is set only for
        // other loads.
        if (!pullToRefresh) setLoading(null);
    }
}
