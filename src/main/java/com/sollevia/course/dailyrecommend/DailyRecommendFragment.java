/*
 * Shows a paged daily-recommendation list with pull-to-refresh, load-more and an empty/error
 * layout, and opens an entry's jump URL when it is tapped. Views are bound and the list and
 * refresh header are set up when the content view is created, and the first page is requested from
 * onViewCreated. loadData is the single request path. A first-page load (initial, pull or retry)
 * resets the no-more flag and shows the loading state, while a load-more keeps the rows and
 * reports through the list footer.
 */
package com.sollevia.course.dailyrecommend;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseDailyRecommend;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi;
import com.sollevia.course.R2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;

import java.util.List;
import com.sollevia.course.R;

public class DailyRecommendFragment extends BaseFragment {
    @BindView(R2.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R2.id.rv_daily_recommend)
    LoadMoreRecyclerView rvDailyRecommend;
    @BindView(R2.id.ptr_daily_recommend)
    PtrFrameLayout ptrFramelayout;

    public static DailyRecommendFragment newInstance() {
        return new DailyRecommendFragment();
    }
    private FragmentActivity activity;
    private DailyRecommendAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daily_recommend;
    }

    @Override
    protected void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        ButterKnife.bind(this, rootView);
        initRecyclerView();
        initPullToRefresh();
    }

    /**
     * Reads the tapped entry by adapter position, records a click stat with its id, then follows
     * its jump URL through the app scheme handler.
     */
    private void onItemClick(View v, int position) {
        BXExcellentCourseDailyRecommend data = (BXExcellentCourseDailyRecommend) adapter.getAllList().get(position);
        String detailJumpUrl = data.getJumpUrl();
        Long id = data.getId();
        BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(id));
        BxsScheme.bxsSchemeJump(activity, detailJumpUrl);
    }

    /**
     * 请求数据
     */
    private void loadData(final boolean isLoadMore) {
         // Only first-page loads reset noMoreData and show the loading view. Callers set pageIndex
         // back to 1 themselves before a refresh or retry.
         if (!isLoadMore) {
            noMoreData = false;
            setLoading(emptyLayout);
        }

        manageRpcCall(new ExcellentCourseApi().getMoreDailyRecommend(pageIndex), new ErrorHandlingSubscriber<List<BXExcellentCourseDailyRecommend>>(activity) {
            @Override
            public void onEnd() {
                super.onEnd();
                // The view binding's unbind sets this field to null, so a response arriving after
                // the view is gone skips the refresh-complete call.
                if (ptrFramelayout != null) {
                    ptrFramelayout.refreshComplete();
                }
            }

            @Override
            public void onSucceed(List<BXExcellentCourseDailyRecommend> list) {
                 // Example: starting at page 1, a non-empty reply advances pageIndex to 2. A later
                 // load-more returning an empty list sets noMoreData and ends load-more, while an
                 // empty first page shows the no-data view instead.
                 if (list != null && list.size() > 0) {
                    pageIndex++;
                    setLoadDataSucceed(emptyLayout);
                    adapter.addAllAndNotifyChanged(list, !isLoadMore);
                    rvDailyRecommend.loadMoreFinish(!noMoreData);
                } else {
                    noMoreData = true;
                    if (!isLoadMore) {
                        setNoData(emptyLayout, null);
                    } else {
                        rvDailyRecommend.loadMoreFinish(false);
                    }
                }
            }

             @Override
             public void onApiError(RpcApiError apiError) {
                 super.onApiError(apiError);
                 // A failed first-page load shows the error view with a retry that restarts from
                 // page 1. A failed load-more only marks the footer as errored and keeps the rows
                 // already shown; the HTTP error branch below does the same.
                 if (!isLoadMore) {
                     setLoadDataError(emptyLayout, v -> retryFromApiError(v));
                 } else {
                     rvDailyRecommend.loadMoreError("");
                 }
             }

             @Override
             public void onHttpError(RpcHttpError httpError) {
                 super.onHttpError(httpError);
                 if (!isLoadMore) {
                     setLoadDataError(emptyLayout, v -> retryFromHttpError(v));
                 } else {
                     rvDailyRecommend.loadMoreError("");
                 }
             }
             @Override
             public void onVerifyError() {
                 super.onVerifyError();
             }

             private void retryFromHttpError(View v) {
                 pageIndex = 1;
                 loadData(false);
             }

             private void retryFromApiError(View v) {
                 pageIndex = 1;
                 loadData(false);
             }
         });
    }

    private void onLoadMore() {
        loadData(true);
    }

    /**
     * Set when a page comes back empty, and cleared only by a first-page load.
     */
    private boolean noMoreData;

    /**
     * Next page to request, counted from 1. It is set to 1 in initializeVariable and before every
     * refresh or retry, and incremented after each non-empty page.
     */
    private int pageIndex;


    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> onBackClick(v));
        setCenterTitle(R.string.title_bar_center_recommended_daily);
        return true;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // Cached host activity, used for the layout manager, adapter, error subscriber and scheme
        // jumps.
        activity = getActivity();
        pageIndex = 1;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData(false);
    }

    private void initRecyclerView() {
        rvDailyRecommend.setLayoutManager(new LinearLayoutManager(activity));
        rvDailyRecommend.setOnLoadingMoreListener(this::onLoadMore);
        adapter = new DailyRecommendAdapter(activity, R.layout.item_dialy_recommend);
        rvDailyRecommend.setAdapter(adapter);

        // The click position indexes the adapter's list directly in onItemClick.
        adapter.setOnItemClickListener((v, position) -> onItemClick(v, position));
    }

    private void onBackClick(View v) {
        // 关闭当前页面
        getActivity().finish();
    }

    private void initPullToRefresh() {

        final MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));

        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(header);
        ptrFramelayout.addPtrUIHandler(header);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down starts only when the recycler view is at its top; the check uses the
                // recycler view, not the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvDailyRecommend, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Waits 500 ms before reloading page 1, so the refresh header stays visible for at
                // least that long before the request starts.
                ptrFramelayout.postDelayed(this::refreshFirstPage, 500);
            }

            private void refreshFirstPage() {
                pageIndex = 1;
                loadData(false);
            }
        });
    }
}
