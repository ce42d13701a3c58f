/*
 * Search screen for live courses. The title bar's search box feeds a keyword into loadData, which
 * asks CourseSearchPresenter for matches. showLoading, setData, showContent and showError update
 * the list and the empty layout. Results fill CourseSearchAdapter, which passes the keyword to
 * each LiveCourseNewItem row. Tapping a row goes through the presenter to viewCourseDetail, which
 * follows the course's jump URL, and cancelling the search closes the host activity.
 */
package com.sollevia.live.common.activity.coursesearch;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.live.R;
import com.sollevia.live.common.view.LiveCourseNewItem;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.widget.TitleBar;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class MvpCourseSearchFragment extends BaseMvpFragment<CourseSearchView, CourseSearchPresenter>
        implements AdapterView.OnItemClickListener,
        CourseSearchView, TitleBar.OnSearchCallback {

    @BindView(R.id.lv_course_search)
    ListView lvCourseSearch;
    private CourseSearchAdapter adapter;

    CourseSearchPresenter presenter;

    /**
     * Last text from onSearch; it is also handed to the adapter so rows can use it.
     */
    private String keyword;
    /**
     * Latest list from setData; showContent checks it to choose between the loaded and no-data
     * states.
     */
    private List<BXVideoLiveCourseInfo> courseList;

    public static MvpCourseSearchFragment newInstance() {
        MvpCourseSearchFragment fragment = new MvpCourseSearchFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void initListView() {
        adapter = new CourseSearchAdapter(attachedContext, getHandler(), R.layout.item_live_course_new);
        lvCourseSearch.setAdapter(adapter);
        lvCourseSearch.setOnItemClickListener(this);
    }

    private void initEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        // When getEmptyLayout returns null, the no-result text and image are not set.
        if(emptyLayout != null)
            emptyLayout.setNoDataResIds(R.string.live_course_search_tips_no_result,R.drawable.icon_empty_view_no_search_result);
    }

    @Override
    public CourseSearchPresenter createPresenter() {
        return getPresenter2(CourseSearchPresenter.class);
    }

    @Override
    public CourseSearchView getMvpView() {
        return this;
    }

    @Override
    public CourseSearchPresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean initializeTitleBar() {
        if (titleBar != null) {
            titleBar.setTitleStyle(1);
            titleBar.setSearchBarHint(getString(R.string.live_course_search_hint));
            titleBar.setOnSearchCallback(this);
        }
        return true;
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
    public void loadData(boolean pullToRefresh) {
        // Without a presenter the call does nothing.
        if (presenter != null) {
            // A null or empty keyword shows a hint toast instead, so a blank search never reaches
            // the presenter.
            if (TextUtils.isEmpty(keyword)) {
                showShortToast(getString(R.string.live_course_search_tips_content_empty));
                return;
            }
            presenter.loadCourseSearch(pullToRefresh, keyword);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter holds the BXVideoLiveCourseInfo items that setData added, so the cast
        // matches.
        BXVideoLiveCourseInfo courseInfo = (BXVideoLiveCourseInfo) parent.getAdapter().getItem(position);
        presenter.clickViewCourse(courseInfo);
    }

    @Override
    public void onSearch(String keyword) {
        this.keyword = keyword;
        loadData(false);
    }

    @Override
    public void onSearchCancel() {
        // Cancelling closes the whole host activity rather than just clearing the search box.
        getActivity().finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setData(List<BXVideoLiveCourseInfo> list) {
        // The list is kept even when null or empty so showContent can pick the no-data state; only
        // a non-empty list replaces the adapter contents, since clearBeforeAdd is true.
        courseList = list;
        if (list != null && !list.isEmpty()) {
            adapter.addAllAndNotifyChanged(list, true, keyword);
        }
    }

    @Override
    public void setPresenter(CourseSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showContent() {
        // For example, three results mark loading as succeeded, while null or zero results show
        // the no-data layout set up in initEmptyLayout.
        if (courseList != null && !courseList.isEmpty()) {
            setLoadDataSucceed(null);
        } else {
            setNoData(null, null);
        }
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // Any error switches to the error layout and shows a server-error toast, whatever the
        // pullToRefresh value.
        setLoadDataError(null, null);
        showShortToast(getString(R.string.server_error));
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        setLoading(null);
    }

    @Override
    public void viewCourseDetail(BXVideoLiveCourseInfo courseInfo) {
        BxsScheme.bxsSchemeJump(attachedContext, courseInfo.getJumpUrl());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mvp_live_course_search;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Views must be bound before initListView, which uses lvCourseSearch.
        ButterKnife.bind(this, contentView);
        initListView();
        initEmptyLayout();
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    /**
     * List adapter that remembers the current search keyword so rows can use it when they are
     * bound.
     */
    static class CourseSearchAdapter extends ProviderListAdapter {
        private String keywords;
        public CourseSearchAdapter(Context context, Handler handler, int layoutId) {
            super(context, handler, layoutId);
        }

        public void addAllAndNotifyChanged(List<BXVideoLiveCourseInfo> objs, boolean clearBeforeAdd, String keywords) {
            // The keyword is stored before the base call so rows bound during the refresh see the
            // new one.
            this.keywords = keywords;
            super.addAllAndNotifyChanged(objs, clearBeforeAdd);
        }

        @Override
        protected void bindDataToView(ListItem view, Object object) {
            bindCourseInfo((ListItem<BXVideoLiveCourseInfo>) view, (BXVideoLiveCourseInfo) object);
        }

        protected void bindCourseInfo(ListItem<BXVideoLiveCourseInfo> view, BXVideoLiveCourseInfo tip) {
            // Only LiveCourseNewItem rows take the keyword; other row types just get the data.
            if (view instanceof LiveCourseNewItem) {
                ((LiveCourseNewItem)view).setKeywords(keywords);
            }
            view.attachData(tip);
        }
    }

}
