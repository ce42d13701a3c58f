/*
 * Shows a paged list of courses. When the view is created it requests page pageIndex from
 * ExcellentCourseApi, appends each non-empty page to the adapter and advances the page counter,
 * and asks for the next page when the recycler view reports scrolling to its end. The boolean
 * passed to loadData tells two cases apart: false is the first, full-screen load, which drives the
 * EmptyLayout loading, error and no-data states, and true is a load-more, which mostly updates
 * only the recycler view's footer. Tapping an item opens that course's detail URL through
 * BxsScheme.
 */
package com.sollevia.course.newyouth;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi;
import com.sollevia.course.R;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;

public class NewYouthListFragment extends BaseFragment {

    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.rv_new_youth)
    LoadMoreRecyclerView rvNewYouth;

    private CommonRvAdapter<BXExcellentCoursePayCourse> adapter;
    /**
     * Zero-based index of the next page to request. It moves forward by one only after a page
     * holding at least one course, so an empty or failed page is requested again.
     */
    private int pageIndex;

    public static Fragment newInstance(){
        return new NewYouthListFragment();
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        pageIndex = 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_youth;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        // Sets the text and image that EmptyLayout shows when the first load returns no courses.
        emptyLayout.setNoDataResIds(com.sollevia.course.R.string.no_alien_data,
                com.sollevia.course.R.mipmap.icon_empty_view_no_data_common);
        initRecyclerView();
    }

    /**
     * 初始化课程列表
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(attachedContext);
        rvNewYouth.setLayoutManager(layoutManager);
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.item_new_younth_list);
        rvNewYouth.setAdapter(adapter);
        // Scrolling to the end fetches the next page; this listener is the only caller that passes
        // true to loadData.
        rvNewYouth.setOnLoadingMoreListener(this::onLoadMore);
        adapter.setOnItemClickListener(this::onCourseItemClick);
    }

    private void onCourseItemClick(View view, int position) {
        //跳转到课程界面
        BXExcellentCoursePayCourse bxExcellentCoursePayCourse =
                adapter.getAllList().get(position);
        // A null entry in the adapter's list is ignored instead of opening a page.
        if(bxExcellentCoursePayCourse != null){
            String courseDetailUrl = bxExcellentCoursePayCourse.getCourseDetailUrl();
            BxsScheme.bxsSchemeJump(attachedContext,courseDetailUrl);
        }
    }

    private void onLoadMore() {
        loadData(true);
    }

    /**
     * 加载数据
     */
    @SuppressWarnings("AliDeprecation")
    private void loadData(boolean isRefreshLoad) {
        // Only the first load covers the screen with the loading state; a load-more keeps the
        // current items visible.
        if(!isRefreshLoad){
            this.setLoading(emptyLayout);
        }
        manageRpcCall(new ExcellentCourseApi().getMasterCourseListByPage(pageIndex),new ErrorHandlingSubscriber<BXExcellentCoursePayCourseList>() {
            @Override
            public void onApiError(RpcApiError error) {
                if(!isRefreshLoad){
                    setLoadDataError(emptyLayout, this::onRetryAgain);
                }
                // The footer is marked as failed in both modes, and since pageIndex did not
                // advance, the next load-more requests the same page.
                rvNewYouth.loadMoreError("");
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                if(!isRefreshLoad){
                    setLoadDataError(emptyLayout, this::onRetry);
                }
                rvNewYouth.loadMoreError("");
            }

            @Override
            public void onSucceed(BXExcellentCoursePayCourseList data) {
                if(data != null){
                    List<BXExcellentCoursePayCourse> bxExcellentCoursePayCourseList = data.getPayCoursesList();
                    final  boolean hasMore = data.getHasMore();
                    if(bxExcellentCoursePayCourseList != null && !bxExcellentCoursePayCourseList.isEmpty()) {
                        // Example: the first load with pageIndex 0 gets 10 courses and hasMore
                        // true, so they are appended, pageIndex becomes 1, and the next load-more
                        // requests page 1.
                        adapter.addAllAndNotifyChanged(bxExcellentCoursePayCourseList,hasMore);
                        pageIndex = pageIndex+1;
                        setLoadDataSucceed(emptyLayout);
                    } else {
                        // An empty page during a load-more leaves the list and pageIndex
                        // unchanged; only a first load switches to the no-data view.
                        if(!isRefreshLoad){
                            setNoData(emptyLayout,null);
                        }
                    }
                    // Tells the footer whether the server reported more pages.
                    rvNewYouth.loadMoreFinish(hasMore);
                } else {
                    // A null response shows no-data only on a full-screen load; the footer is reset.
                    if(!isRefreshLoad){
                        setNoData(emptyLayout,null);
                    }
                    rvNewYouth.loadMoreError("");
                }
            }

            @Override
            public void onVerifyError() {
                // An authentication failure goes to the login route's postcard without touching
                // the list or footer state.
                LoginRouter.LoginRoute.postcard();
            }

            private void onRetryAgain(View view) {
                // Both retry handlers reset to page 0 and rerun the full-screen load. They are
                // reached only from the error view, which is shown only on a first load.
                pageIndex = 0;
                loadData(false);
            }

            private void onRetry(View view) {
                pageIndex = 0;
                loadData(false);
            }
        });


    }
}
