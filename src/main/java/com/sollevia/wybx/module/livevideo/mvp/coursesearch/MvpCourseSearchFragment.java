/*
 * Searches courses: the title bar turns into a search bar, onSearch stores the typed keyword, and
 * loadData asks the presenter for results. Empty input is refused with a toast before any request
 * is made. The presenter's callbacks show loading, hand rows to setData and then call showContent
 * or showError. The adapter keeps the latest keyword and passes it to each LiveCourseListItem row.
 * Cancelling the search closes the host activity.
 */
package com.sollevia.wybx.module.livevideo.mvp.coursesearch;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseMvpFragment;
import com.sollevia.wybx.module.livevideo.view.LiveCourseListItem;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.titlebar.TitleBar;

import java.util.List;

/**
 * 课程列表搜索
 */
public class MvpCourseSearchFragment extends BaseMvpFragment<CourseSearchView, InteractiveMessagePresenter>
        implements AdapterView.OnItemClickListener, CourseSearchView, TitleBar.OnSearchCallback {

    @BindView(R.id.lv_course_search) ListView lvCourseSearch;

    private CourseSearchAdapter adapter;
    InteractiveMessagePresenter presenter;

    /**
     * Last result list given to setData; showContent reads it to choose between the empty page and
     * the content.
     */
    private List<BXVideoLiveCourseInfo> courseList;
    /**
     * Latest text from the search bar; null until the first search.
     */
    private String keyword;

    public static MvpCourseSearchFragment newInstance() {
        MvpCourseSearchFragment courseSearchFragment = new MvpCourseSearchFragment();
        Bundle args = new Bundle();
        courseSearchFragment.setArguments(args);
        return courseSearchFragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_mvp_live_course_search;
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
        initListView();
        initEmptyLayout();
    }

    private void initListView() {
        adapter = new CourseSearchAdapter(context, getHandler(), R.layout.list_item_live_course);
        lvCourseSearch.setAdapter(adapter);
        lvCourseSearch.setOnItemClickListener(this);
    }

    private void initEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            // Gives the empty page its own no-result text and icon for searches.
            emptyLayout.setNoDataResIds(R.string.live_course_search_tips_no_result , R.mipmap.icon_empty_view_no_data_text);
        }
    }

    @Override
    public boolean initializeTitleBar() {
        if (titleBar != null) {
            titleBar.setTitleStyle(1);
            titleBar.setSearchBarHint(getString(R.string.live_course_search_hint));
            // Search submits and cancels come back to onSearch and onSearchCancel.
            titleBar.setOnSearchCallback(this);
        }
        return true;
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (presenter != null) {
            // A null or empty keyword shows a toast and sends no request.
            if (TextUtils.isEmpty(keyword)) {
                showToast2(getString(R.string.live_course_search_tips_content_empty));
            } else {
                presenter.loadCourseSearch(isRefresh, keyword);
            }
        }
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
    public void viewCourseDetail(BXVideoLiveCourseInfo courseInfo) {
        GeneralWebViewActivity.jumpTo(context, courseInfo.getJumpUrl());
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        BXVideoLiveCourseInfo courseInfo = (BXVideoLiveCourseInfo) parent.getAdapter().getItem(position);
        presenter.clickViewCourse(courseInfo);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // No load starts here; results wait for the first search.
        super.onViewCreated(view, savedInstanceState);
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
    public CourseSearchView getMvpView() {
        return this;
    }

    @Override
    public void setData(List<BXVideoLiveCourseInfo> courseList) {
        this.courseList = courseList;
        // A null or empty result is still stored, so showContent shows the no-data page, but the
        // adapter is left untouched.
        if (courseList == null || courseList.isEmpty()) return;
        // Passes true as isDataSetInvalidated together with the keyword, so the rows bound
        // afterwards get the new term.
        adapter.addAllAndNotifyChanged(courseList, true, keyword);
    }

    @Override
    public void showLoading(boolean isRefresh) {
        setLoading(null);
    }

    @Override
    public void showContent() {
        if (courseList == null || courseList.isEmpty()) {
            setNoData(null, null);
        }else {
            setLoadDataSucceed(null);
        }
    }

    @Override
    public void showError(Throwable error, boolean isRefresh) {
        // Shows an error page with no retry action, plus a server-error toast.
        setLoadDataError(null, null);
        showToast2(getString(R.string.server_error));
    }

    @Override
    public void onSearch(String content) {
        // Stores the keyword first, because loadData reads the field rather than a parameter.
        keyword = content;
        loadData(false);
    }

    @Override
    public void onSearchCancel() {
        // Cancelling the search closes the whole search screen.
        getActivity().finish();
    }

    /**
     * Adapter that gives the current keyword to each LiveCourseListItem row before attaching its
     * data; other row types only get the data.
     */
    static class CourseSearchAdapter extends BaseListAdapter<BXVideoLiveCourseInfo> {

        private String keyword;

        public CourseSearchAdapter(Context context, Handler handler, int itemLayoutId) {
            super(context, handler, itemLayoutId);
        }

        @Override
        protected void bindItem(AttachableItemView<BXVideoLiveCourseInfo> itemView, BXVideoLiveCourseInfo data) {
            if (itemView instanceof LiveCourseListItem){
                LiveCourseListItem courseSearchItem = (LiveCourseListItem) itemView;
                courseSearchItem.setKeywords(keyword);
            }
            itemView.attachData(data);
        }

        public void addAllAndNotifyChanged(List<BXVideoLiveCourseInfo> courseList, boolean isDataSetInvalidated, String keyword){
            // Stores the keyword before the superclass call, so any row bound because of the
            // change notification reads the new term.
            this.keyword = keyword;
            super.addAllAndNotifyChanged(courseList, isDataSetInvalidated);
        }
    }
}
