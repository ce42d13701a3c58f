/*
 * Paged list of paid courses for one category, driven by pull-to-refresh and load-more.
 * newInstance stores the category id, and initVariable reads it back. Each request sends the
 * category id with lastOrder, the order of the last course already shown. Each successful page
 * moves lastOrder forward. loadCourses runs in three modes: the first load uses the full-page
 * loading, error and empty states. Load-more appends and reports problems in the list footer.
 * Refresh first resets lastOrder to 0 and replaces the list.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.service.course.PayCourseService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

public class GoodColumnListFragment extends BaseFragment {
    private Context context;
    @BindView(R.id.ptr_frame_layout)
    PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.rv_good_column)
    LoadMoreRecyclerView rvGoodColumn;

    private CommonRecyclerAdapter<BXExcellentCoursePayCourse> adapter;
    /**
     * Read from the arguments in initVariable and sent unchanged with every page request.
     */
    private Integer categoryId;
    //最后一条课程的排序值，用于分页加载
    private Long lastOrder;

    /**
     * The id travels in the fragment's argument Bundle under extra_key_category_id, which
     * initVariable reads back.
     */
    public static GoodColumnListFragment newInstance(int categoryId) {
        GoodColumnListFragment fragment = new GoodColumnListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_key_category_id", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_good_column_list;
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public boolean initializeTitleBar() {
        return super.initializeTitleBar();
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        context = getActivity();
        // getArguments() is null unless the fragment was built with setArguments, as newInstance
        // does. A missing key would read as 0.
        categoryId = getArguments().getInt("extra_key_category_id");
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        setupRecyclerView();
        //刷新
        setupRefresh();
        // 0 asks the server for the first page. Refresh resets it to the same value.
        lastOrder = 0L;
        getEmptyLayout().setNoDataResIds(R.string.no_course_data, R.mipmap.icon_empty_view_no_data_common);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First load: loadMore and refresh are both false, so the page-level loading, error and
        // no-data states are used.
        loadCourses(false, false);
    }


    /**
     * Every reply runs through this one subscriber. For loadMore or refresh, failures and empty
     * results go to the list footer through loadMoreError or loadMoreFinish. For the first load
     * they switch the whole page to error or no-data.
     */
    private void loadCourses(final boolean loadMore, final boolean refresh) {
        manageRpcCall(new PayCourseService().getCategoryPayCourseList(categoryId, lastOrder), new ErrorHandlingSubscriber<BXExcellentCoursePayCourseList>(this.context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // The first-load error page gets a retry that repeats the first load. Load-more
                // and refresh errors only mark the footer.
                if (loadMore || refresh)
                    rvGoodColumn.loadMoreError("");
                else
                    setLoadDataError(null, v -> loadCourses(false, false));
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Runs after the request ends in success or failure, so the pull-to-refresh header
                // always closes, including after load-more requests.
                ptrFrameLayout.refreshComplete();
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (loadMore || refresh)
                    rvGoodColumn.loadMoreError("");
                else
                    setLoadDataError(null, v -> loadCourses(false, false));
            }

            @Override
            public void onStart() {
                super.onStart();
                // Only the first load covers the page with a loading state. Load-more and refresh
                // already show their own progress.
                if (!loadMore && !refresh)
                    setLoading(null);
            }

            @Override
            public void onSucceed(BXExcellentCoursePayCourseList result) {
                if (result == null) {
                    if (loadMore || refresh)
                        rvGoodColumn.loadMoreError("");
                    else
                        setNoData(null, null);
                } else {
                    boolean mHasNextPage = result.getHasMore();
                    // 数据
                    List<BXExcellentCoursePayCourse> payCoursesList = result.getPayCoursesList();
                    if (payCoursesList != null && payCoursesList.size() > 0) {
                        // The cursor moves to the last item of this page. For example, if the
                        // orders are 30, 20, 10, the next load-more sends 10.
                        lastOrder = payCoursesList.get(payCoursesList.size() - 1).getOrder();
                        // The flag is true for the first load and refresh and false for load-more.
                        // The refresh path below passes an empty list with true to empty the list,
                        // so true replaces the shown courses and false adds to them.
                        adapter.addAllAndNotifyChanged(payCoursesList, !loadMore);
                        setLoadDataSucceed(null);
                        rvGoodColumn.loadMoreFinish(mHasNextPage);
                    } else {
                        // A page with no courses: refresh empties the list, and the footer then
                        // shows either the end of the list or an error. The error appears when the
                        // server says more pages exist yet sent none.
                        if (loadMore || refresh) {
                            if (refresh)
                                adapter.addAllAndNotifyChanged(new ArrayList<>(), true);
                            if (!mHasNextPage) {
                                rvGoodColumn.loadMoreFinish(false);
                            } else {
                                rvGoodColumn.loadMoreError("");
                            }
                        } else {
                            // First load with no courses shows the no-data view set up in
                            // initView.
                            setNoData(null, null);
                        }
                    }
                }
            }
        });

    }

    /**
     * RecyclerView绑定与item点击
     */
    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity());
        //竖向
        rvGoodColumn.setLayoutManager(linearLayoutManager);
        adapter = new CommonRecyclerAdapter<BXExcellentCoursePayCourse>(getActivity(), R.layout.item_good_column);
        rvGoodColumn.setAdapter(adapter);
        //item 点击监听
        adapter.setOnItemClickListener((view, position) -> {
            // Guards against a click arriving while the adapter holds no data.
            if (adapter.getAllList() == null || adapter.getAllList().size() == 0)
                return;
            BXExcellentCoursePayCourse payCourse = adapter.getAllList().get(position);
            Long payCourseId = payCourse.getPayCourseId();
            //打点
            BxsStatsUtils.recordClickEvent(pageName, "ffzl", String.valueOf(payCourseId));
            String courseDetailUrl = payCourse.getCourseDetailUrl();
            // Opens the course through its detail URL, which BxsScheme resolves.
            BxsScheme.bxsSchemeJump(context, courseDetailUrl);
        });
        //加载更多
        rvGoodColumn.setOnLoadingMoreListener(() -> loadCourses(true, false));
    }

    private void setupRefresh() {
        MyPtrHeader header = new MyPtrHeader(this.getApplication());
        // 10 dp of padding above and below the refresh header.
        header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        // Horizontal drags, such as swiping between tabs in the parent pager, do not start a
        // pull-to-refresh.
        ptrFrameLayout.disableWhenHorizontalMove(true);
        ptrFrameLayout.setDurationToCloseHeader(1000);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame,
                                             View content, View header) {
                // A pull may start only when the checker allows the course list to be pulled down.
                return PtrContentChecker.checkContentCanBePulledDown(frame,
                        rvGoodColumn, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // After a 500 ms delay, lastOrder goes back to 0 and a refresh request runs, so
                // the new result replaces the list.
                ptrFrameLayout.postDelayed(() -> {
                    lastOrder = 0l;
                    loadCourses(false, true);
                }, 500);
            }
        });
    }
}
