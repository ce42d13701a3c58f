/*
 * Shows course sections in a pull-to-refresh list, filled by an injected presenter. Dagger
 * injection runs in initializeVariable, before the content view exists. onContentViewCreated then
 * binds views and builds the refresh header and adapter. onViewCreated reuses a cached list or
 * asks the presenter to load. The presenter reports back through setData, showLoading, showContent
 * and showError; the last two also end any refresh in progress. Item clicks arrive as handler
 * messages that log a statistic and then navigate.
 */
package com.sollevia.live.fragment;

import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.live.model.CourseSection;
import com.sollevia.live.mvp.course.DaggerMvpCourseComponent;
import com.sollevia.live.mvp.course.MvpCourseModule;
import com.sollevia.live.mvp.course.MvpCoursePresenter;
import com.sollevia.live.mvp.course.MvpCourseView;
import com.sollevia.live.common.activity.courselist.MvpCourseListActivity;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.arouter.WebRoutes;
import com.sollevia.module.callback.TopViewSwitcher;
import com.sollevia.wybx.utils.stats.server.PxStatsUtils;
import com.sollevia.view.commonrecycler.BaseRecyclerView;
import com.sollevia.view.commonrecycler.RecyclerDividerDecoration;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.MyPtrHeader;

import java.util.List;

import javax.inject.Inject;
import com.sollevia.live.R;

public class CourseFragment extends BaseMvpFragment<MvpCourseView, MvpCoursePresenter> implements MvpCourseView, PtrHandler {
    @BindView(R.id.rv_course_module)
    BaseRecyclerView rvCourseModule;
    @BindView(R.id.ptr_course_content)
    PtrFrameLayout ptrCourseContent;

    @Inject
    MvpCoursePresenter presenter;

    private CommonRecyclerAdapter<CourseSection> adapter;

    private List<CourseSection> dataList;

    private boolean titleBarHidden = false;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_main;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);
        initPullToRefresh();
        initRecyclerView();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Messages that arrive after the fragment has lost its context are dropped before any
        // navigation or logging.
        if (attachedContext == null) {
            return false;
        }
        switch (msg.what) {
            // These messages come from the adapter through the handler given to it in
            // initRecyclerView; a payload of the wrong type is skipped.
            case 1:
                if (msg.obj instanceof CourseSection) {
                    CourseSection sectionItem = (CourseSection) msg.obj;
                    PxStatsUtils.clickPxHkXbkMore(String.valueOf(sectionItem.getSectionId()));
                    startActivity(MvpCourseListActivity.makeCourseListIntent(attachedContext, sectionItem.getSectionId(), sectionItem.getSectionName()));
                }
                break;
            case 2:
                if (msg.obj instanceof BXVideoLiveCourseInfo) {
                    BXVideoLiveCourseInfo courseInfo = (BXVideoLiveCourseInfo) msg.obj;
                    // arg1 is passed unchanged to the statistic together with the course id.
                    PxStatsUtils.clickPxHkXbkList(String.valueOf(courseInfo.getCourseId()), msg.arg1, "");
                    WebRoutes.CommonWebRoutes.postcard(courseInfo.getJumpUrl()).navigation(attachedContext);
                }
                break;
        }
        // Handled cases still go on to the base handler, and its result is what is returned.
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        injectDependencies();
    }

    /**
     * The presenter is null until this runs, so createPresenter and getPresenter depend on
     * initializeVariable having run first.
     */
    protected void injectDependencies() {
        DaggerMvpCourseComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .mvpCourseModule(new MvpCourseModule())
                .build().inject(this);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pulling starts only when the list is at its top. Inside a TopViewSwitcher parent, that
        // parent must also be fully expanded, so the pull does not compete with the parent's
        // collapse.
        return getParentFragment() instanceof TopViewSwitcher ? ((TopViewSwitcher) getParentFragment()).isFullyExpanded() && rvCourseModule.isGettingTop() : rvCourseModule.isGettingTop();
    }

    @Override
    public MvpCoursePresenter createPresenter() {
        return presenter;
    }

    @Override
    public MvpCoursePresenter getPresenter() {
        return presenter;
    }

    @Override
    public MvpCourseView getMvpView() {
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initPullToRefresh() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, com.blankj.utilcode.util.SizeUtils.dp2px(10f), 0, com.blankj.utilcode.util.SizeUtils.dp2px(10f));
        // Sets the header's closing time to 1000 ms once refreshComplete is called.
        ptrCourseContent.setDurationToCloseHeader(1000);
        ptrCourseContent.setHeaderView(header);
        ptrCourseContent.addPtrUIHandler(header);
        // Horizontal drags do not start a refresh.
        ptrCourseContent.disableWhenHorizontalMove(true);
        ptrCourseContent.setPtrHandler(this);
    }

    private void initRecyclerView() {
        // The fragment handler is passed here so item clicks come back to handleFragmentMessage.
        adapter = new CommonRecyclerAdapter<CourseSection>(getContext(), R.layout.live_playback_course_list_item, getHandler());
        rvCourseModule.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCourseModule.setAdapter(adapter);
        rvCourseModule.addItemDecoration(new RecyclerDividerDecoration(attachedContext, 1, R.drawable.live_recycle_divider));
        // The divider is inflated without attaching it to the list, then added as the adapter's
        // header row.
        View view = LayoutInflater.from(attachedContext).inflate(R.layout.live_recycler_top_divider, rvCourseModule, false);
        adapter.addHeaderView(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadInitialData();
    }

    private void loadInitialData() {
        // When the view is rebuilt while this instance survives, the cached sections are shown
        // again instead of reloading.
        if (dataList != null && !dataList.isEmpty()) {
            setData(dataList);
        } else {
            loadData(false);
        }
    }

    @Override
    public void loadData(boolean isPullToRefresh) {
        presenter.loadCourseData(isPullToRefresh);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        loadData(true);
    }

    @Override
    public void setData(List<CourseSection> list) {
        // The list is kept so loadInitialData can reuse it after the view is recreated.
        this.dataList = list;
        adapter.addAllAndNotifyChanged(list, true);
    }

    @Override
    public void setPresenter(MvpCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    public void hideTitleBar(boolean hidden) {
        this.titleBarHidden = hidden;
    }

    @Override
    public boolean initializeTitleBar() {

        // Only effective if hideTitleBar was called before the base class initialises the title
        // bar.
        if (titleBarHidden) {
            return false;
        } else {
            //left
            setLeftTitle(R.string.iconfont_arrows_left, (view) -> {
                getActivity().finish();
            });

            //center
            setCenterTitle(R.string.live_course_title);

            return true;
        }
    }

    @Override
    public void showContent() {
        if (ptrCourseContent != null) {
            ptrCourseContent.refreshComplete();
        }
        setLoadDataSucceed(null);
    }

    @Override
    public void showError(Throwable error, boolean requestFromPullRefresh) {
        if (ptrCourseContent != null) {
            ptrCourseContent.refreshComplete();
        }
        // Retry from the error view reloads as a non-pull request, so the full loading layout is
        // shown.
        setLoadDataError(null, view -> loadData(false));
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // A pull refresh shows its own header, so only other loads switch to the loading layout.
        if (!pullToRefresh) {
            setLoading(null);
        }
    }

}
