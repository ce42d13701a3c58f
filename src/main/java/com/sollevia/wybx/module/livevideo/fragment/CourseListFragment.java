/*
 * Deprecated list screen of live-video course sections that serves as the MVP view for
 * MvpCoursePresenter. initListView, called from onInit, builds a Dagger component from the
 * ActivityComponent and injects the presenter. loadData dereferences presenter, so it must not run
 * before that injection. When the view is created, the fragment redisplays cached sections or asks
 * the presenter to load. The presenter answers through setData and the showLoading, showContent
 * and showError callbacks. Handler messages open the course, supervisor or host pages.
 */
package com.sollevia.wybx.module.livevideo.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import androidx.core.content.res.ResourcesCompat;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BasicListFragment;
import com.sollevia.wybx.commonlib.ui.listadapter.BasicListAdapter;
import com.sollevia.wybx.dagger.components.ActivityComponent;
import com.sollevia.wybx.module.livevideo.adapter.CourseAdapter;
import com.sollevia.wybx.module.livevideo.mvp.allsupervisor.AllSuperVisorActivity;
import com.sollevia.wybx.module.livevideo.mvp.course.DaggerMvpCourseComponent;
import com.sollevia.wybx.module.livevideo.mvp.course.MvpCoursePresenter;
import com.sollevia.wybx.module.livevideo.mvp.course.MvpCourseView;
import com.sollevia.wybx.module.livevideo.mvp.courselist.MvpCourseListActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * 直播课页面
 */
@Deprecated
public class CourseListFragment extends BasicListFragment<BXVideoLiveCourseSection, MvpCourseView, MvpCoursePresenter> implements MvpCourseView {

    /**
     * Filled by the inject call in initListView and null until then, so createPresenter,
     * getPresenter and loadData depend on onInit having run.
     */
    @Inject
    MvpCoursePresenter presenter;

    /**
     * Last list passed to setData, held on the fragment instance so a recreated view can redisplay
     * it without a new request.
     */
    private List<BXVideoLiveCourseSection> data;

    /**
     * Puts a drawable divider between rows, 10 dp high, converted to pixels for the device
     * density.
     */
    private void initPtrLayout() {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.divider, null);
        getListView().setDivider(drawable);
        getListView().setDividerHeight(ConvertUtils.dp2px(10));
    }

    /**
     * @param savedInstanceState activity重建状态恢复
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        restoreData();
    }

    /**
     * Reuses cached sections when there are any; a null or empty cache triggers a non-refresh load
     * instead.
     */
    private void restoreData() {
        if (data != null && !data.isEmpty()) {
            setData(data);
        } else {
            loadData(false);
        }
    }

    @Override
    protected BasicListAdapter<BXVideoLiveCourseSection> createAdapter(Context context) {
        // Builds a CourseAdapter bound to the fragment's handler; setData refreshes rows only when
        // the adapter is of this type.
        return new CourseAdapter(getHandler());
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Injection happens here, so presenter is non-null only after this call.
        initListView();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // These view bindings are released again by ButterKnife.reset in onDestroyView.
        ButterKnife.inject(this, view);
        initPtrLayout();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // With no activity attached, no screen can be started, so the message is reported as
        // unhandled and super is not consulted.
        if (activity == null) {
            return false;
        }
        // Codes 1, 3 and 4 are acted on, and each ignores a payload of the wrong type; every code,
        // handled or not, is then passed to super.
        switch (msg.what) {
            // course section clicked
            case 1:
                if (msg.obj instanceof BXVideoLiveCourseSection) {
                    BXVideoLiveCourseSection course = (BXVideoLiveCourseSection) msg.obj;
                    // Example: a section with id 7 and name A starts MvpCourseListActivity built
                    // from id 7 and name A.
                    startActivity(MvpCourseListActivity.makeCourseListIntent(activity, course.getSectionId(), course.getSectionName()));
                }
                break;
            // open the supervisor list
            case 3:
                if (msg.obj instanceof BXVideoLiveCourseSection) {
                    BXVideoLiveCourseSection course = (BXVideoLiveCourseSection) msg.obj;
                    // The supervisor list intent takes only the activity, so the section payload
                    // does not change which screen opens.
                    startActivity(AllSuperVisorActivity.makeIntent(activity));
                }
                break;
            // open the host's detail page
            case 4:
                if (msg.obj instanceof BXVideoLiveHostInfo) {
                    BXVideoLiveHostInfo anchor = (BXVideoLiveHostInfo) msg.obj;
                    // Opens the host's detail URL in the general web view screen.
                    GeneralWebViewActivity.jumpTo(activity, anchor.getDetailUrl());
                }
                break;
            default:
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public MvpCoursePresenter createPresenter() {
        // Returns the injected field rather than creating a presenter, so a call before onInit
        // yields null.
        return presenter;
    }

    /**
     * Left empty because isSupportPullUp returns false.
     */
    @Override
    public void doLoadMore() {

    }

    @Override
    public void doRefresh() {
        // A pull-down reloads through the presenter with refresh set to true.
        loadData(true);
    }

    @Override
    public int getItemLayoutId() {
        return 0;
    }

    @Override
    public MvpCourseView getMvpView() {
        return this;
    }

    @Override
    public MvpCoursePresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean initializeTitleBar() {
        // The left button shows a grey back arrow and finishes the hosting activity;
        // VdsAgent.onClick passes the click to the GrowingIO SDK first.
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
    public boolean isSupportPullDown() {
        return true;
    }

    @Override
    public boolean isSupportPullUp() {
        return false;
    }

    protected void initListView() {
        // Builds the course component on top of the hosting activity's ActivityComponent, so
        // getComponent must be able to supply one.
        DaggerMvpCourseComponent.builder().activityComponent(getComponent(ActivityComponent.class)).build().inject(this);
    }

    @Override
    public void loadData(boolean refresh) {
        presenter.loadCourseData(refresh);
    }

    @Override
    public void onAddHeaderOrFooter(ListView listView) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void setData(List<BXVideoLiveCourseSection> mData) {
        // Caches the list even when the adapter is not a CourseAdapter, so restoreData can still
        // reuse it later.
        this.data = mData;
        if (getAdapter() instanceof CourseAdapter) {
            ((CourseAdapter) getAdapter()).refresh(mData);
        }
    }

    @Override
    public void setPresenter(MvpCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showContent() {
        // Ends the pull-to-refresh animation 600 ms later; the null check covers a pull layout
        // that is gone before the delay passes.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getPtrLayout() != null) {
                    getPtrLayout().onRefreshComplete();
                }
            }
        }, 600);
        // The success state is applied at once, ahead of the delayed refresh completion.
        setLoadDataSucceed(null);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // Shows the error state with a retry click that runs a non-refresh load.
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
        // The full loading state appears only for non-pull loads; a pull-down load changes nothing
        // here.
        if (!pullToRefresh) {
            setLoading(null);
        }
    }
}
