/*
 * Runs the course search list. A title-bar search stores the keyword and asks the presenter to
 * load matches. The presenter answers through setData and the show methods, and the adapter hands
 * the keyword to each row it binds. A tapped row goes to the presenter, which can call
 * viewCourseDetail to route by the course's jump URL. The keyword and the last result list are
 * shared state: showContent picks between the no-data and success states from whatever list
 * setData last stored.
 */
package com.sollevia.live.mvp.coursesearch;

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
import com.sollevia.live.view.LiveCourseNewItem;
import com.sollevia.module.arouter.AppRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.widget.TitleBar;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import java.util.List;

public class MvpCourseSearchFragment extends BaseMvpFragment<MvpCourseSearchView, MvpCourseSearchPresenter> implements
        MvpCourseSearchView,
        TitleBar.OnSearchCallback,
        AdapterView.OnItemClickListener{

    @BindView(R.id.lv_course_search) ListView lvCourseSearch;

    /**
     * Filled only through setPresenter; until then loadData does nothing.
     */
    MvpCourseSearchPresenter presenter;

    private CourseSearchAdapter adapter;
    private String keyword;
    private List<BXVideoLiveCourseInfo> courseList;

    private void initListView() {
        // Rows use the item_live_course_new layout, so bound items can be LiveCourseNewItem rows
        // that accept the search keyword.
        adapter = new CourseSearchAdapter(context, getHandler(), R.layout.item_live_course_new);
        lvCourseSearch.setAdapter(adapter);
        lvCourseSearch.setOnItemClickListener(this);
    }

    private void initEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        // getEmptyLayout may return null, so the no-result text and icon are only set when an
        // empty layout exists.
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.live_course_search_tips_no_result, R.mipmap.icon_empty_view_no_search_result);
        }
    }

    /**
     * Carries an empty arguments bundle; the fragment needs no launch arguments.
     */
    public static MvpCourseSearchFragment newInstance() {
        MvpCourseSearchFragment fragment = new MvpCourseSearchFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public MvpCourseSearchPresenter createPresenter() {
        return obtainPresenter(MvpCourseSearchPresenter.class);
    }

    @Override
    public MvpCourseSearchView getMvpView() {
        return this;
    }

    @Override
    public MvpCourseSearchPresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean initializeTitleBar() {
        // With no title bar, no search callback is registered and searches can never start, yet
        // true is still returned.
        if (titleBar != null) {
            titleBar.setTitleStyle(1);
            titleBar.setSearchBarHint(getString(R.string.live_course_search_hint));
            titleBar.setOnSearchCallback(this);
        }
        return true;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        ButterKnife.bind(this, view);
        initListView();
        initEmptyLayout();
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    public void onSearch(String keyword) {
        // The keyword is stored before loading because loadData validates it and setData later
        // passes it to the adapter.
        this.keyword = keyword;
        loadData(false);
    }

    @Override
    public void onSearchCancel() {
        // Cancelling the search closes the whole hosting activity, not just the fragment.
        getActivity().finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mvp_live_course_search;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setData(List<BXVideoLiveCourseInfo> courseInfos) {
        // The list is stored even when it is null or empty so showContent can show the no-data
        // state. The adapter is then left untouched.
        this.courseList = courseInfos;
        if (courseInfos != null && !courseInfos.isEmpty()) {
            adapter.addAllAndNotifyChanged(courseInfos, true, keyword);
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // pullToRefresh is ignored; every load shows the same loading state.
        setLoading(null);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        setLoadDataError(null, null);
        showShortToast(getString(R.string.server_error));
    }

    @Override
    public void showContent() {
        // Example: a null or empty result list leads to setNoData; a list of three courses leads
        // to setLoadDataSucceed.
        if (courseList == null || courseList.isEmpty()) {
            setNoData(null, null);
        }else {
            setLoadDataSucceed(null);
        }
    }

    @Override
    public void viewCourseDetail(BXVideoLiveCourseInfo courseInfo) {
        // Navigation goes wherever the course's jump URL routes, through the app router.
        AppRouter.router.postcard(courseInfo.getJumpUrl()).navigation(context);
    }

    @Override
    public void setPresenter(MvpCourseSearchPresenter presenter) {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Example: onSearch("") shows the empty-content toast and sends no request;
        // onSearch("tax") calls loadCourseSearch(false, "tax").
        if (presenter != null) {
            if (TextUtils.isEmpty(keyword)) {
                showShortToast(getString(R.string.live_course_search_tips_content_empty));
            }else {
                presenter.loadCourseSearch(pullToRefresh, keyword);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Reads the row from the adapter at the clicked position; the presenter decides what the
        // click does.
        BXVideoLiveCourseInfo courseInfo = (BXVideoLiveCourseInfo)adapterView.getAdapter().getItem(i);
        presenter.clickViewCourse(courseInfo);
    }

    /**
     * Adds keyword handling to the provider adapter so bound rows can receive the current search
     * text.
     */
    static class CourseSearchAdapter extends ProviderListAdapter {
        private String keyword;

        public CourseSearchAdapter(Context context, Handler handler, int layoutId) {
            super(context, handler, layoutId);
        }

        protected void bindCourseItem(ListItem<BXVideoLiveCourseInfo> item, BXVideoLiveCourseInfo data) {
            // Only LiveCourseNewItem rows take the keyword; any other row just gets its data.
            if (item instanceof LiveCourseNewItem) {
                ((LiveCourseNewItem) item).setKeywords(keyword);
            }
            item.attachData(data);
        }

        public void addAllAndNotifyChanged(List<BXVideoLiveCourseInfo> data, boolean needNotify, String keyword) {
            // Set before the base call so that rows bound during the change notification already
            // see the new keyword.
            this.keyword = keyword;
            super.addAllAndNotifyChanged(data, needNotify);
        }

        @Override
        protected void bindDataToView(ListItem listItem, Object data) {
            // The cast relies on this adapter only ever being given course info objects.
            bindCourseItem(listItem, (BXVideoLiveCourseInfo) data);
        }
    }

}
