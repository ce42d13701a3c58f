/*
 * Shows the paid courses of one category as a list that pages forward by the order value of the
 * last course loaded. The category id comes in through the fragment arguments, and the views are
 * bound when the content view is created. The first load runs from onViewCreated and fills the
 * whole screen with loading, error or no-data states. Pull-to-refresh asks for the first page
 * again, and scrolling to the end asks for the next page; errors in either of those show in the
 * list footer instead. loadCourses is the one path for all three, told apart by its two flags.
 */
package com.sollevia.course.goodcourse;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;

import java.util.List;

/**
 * 精品专栏
 */

public class GoodColumnListFragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onContentViewCreated, so it is null before that call.
     */
    @BindView(R2.id.ptr_frame_layout)
    PtrFrameLayout ptrFrameLayout;
    @BindView(R2.id.rv_good_column)
    LoadMoreRecyclerView rvGoodColumn;

    /**
     * The host activity, captured in initializeVariable; it is used for the scheme jump and the
     * error-handling subscriber.
     */
    private Context context;
    /**
     * Read from the arguments. Bundle.getInt gives 0 when the key is absent.
     */
    private Integer categoryId;

    /**
     * Paging cursor shared by every loadCourses call. It is set from the last item of each
     * non-empty page and reset to 0 when a refresh comes back empty.
     */
    private Long lastCourseOrder; // 最后一个课程的排序值
    /**
     * Created in initRecyclerView. The click handler and every loadCourses callback read and write
     * it.
     */
    private CommonRvAdapter<BXExcellentCoursePayCourse> adapter;

    /**
     * Stores the id under the same key that initializeVariable reads back.
     */
    public static GoodColumnListFragment newInstance(int categoryId) {
        GoodColumnListFragment goodColumnListFragment = new GoodColumnListFragment();
        Bundle args = new Bundle();
        args.putInt("extra_key_category_id", categoryId);
        goodColumnListFragment.setArguments(args);
        return goodColumnListFragment;
    }

    private void onCourseItemClick(View view, int position) {
        // Guards against a click arriving while the list is empty, for example just after an empty
        // refresh cleared it.
        if (null == adapter.getAllList() || 0 == adapter.getAllList().size()) return;
        BXExcellentCoursePayCourse bxExcellentCoursePayCourse = adapter.getAllList().get(position);
        Long payCourseId = bxExcellentCoursePayCourse.getPayCourseId();
        // Records the click with the course id before leaving the screen.
        BxsStatsUtils.recordClickEvent(tag, "ffzl", String.valueOf(payCourseId));
        BxsScheme.bxsSchemeJump(context, bxExcellentCoursePayCourse.getCourseDetailUrl());
    }

    /**
     * 加载课程
     *
     * @param isAppend 是否加载更多
     * @param isFresh  是否是下拉刷新
     */
    private void loadCourses(final boolean isAppend, final boolean isFresh) {
        ExcellentCourseApi excellentCourseApi = new ExcellentCourseApi();
        // lastCourseOrder is the paging cursor. At 0 the request asks for the first page;
        // otherwise it asks for the courses after that order. A refresh always asks from 0.
        manageRpcCall(excellentCourseApi.getCategoryPayCourseList(categoryId, isFresh ? Long.valueOf(0L) : lastCourseOrder),
                new ErrorHandlingSubscriber<BXExcellentCoursePayCourseList>(context) {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        ptrFrameLayout.refreshComplete();
                    }

                    @Override
                    public void onHttpError(RpcHttpError rpcHttpError) {
                        super.onHttpError(rpcHttpError);
                        // A load-more or a refresh already has a list on screen, so the error goes
                        // to the footer. Only the first load swaps in the error page, whose retry
                        // runs the first load again.
                        if (isAppend || isFresh) {
                            rvGoodColumn.loadMoreError("");
                        } else {
                            setLoadDataError(null, v -> loadCourses(false, false));
                        }
                    }

                    @Override
                    public void onApiError(RpcApiError rpcApiError) {
                        super.onApiError(rpcApiError);
                        if (isAppend || isFresh) {
                            rvGoodColumn.loadMoreError("");
                        } else {
                            setLoadDataError(null, v -> loadCourses(false, false));
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The full loading page is shown only for the first load; a refresh has
                        // its pull header and a load-more has its footer.
                        if (!isAppend && !isFresh) {
                            setLoading(null);
                        }
                    }

                    @Override
                    public void onSucceed(BXExcellentCoursePayCourseList result) {
                        // A null body counts as a failure for a load-more or a refresh, but as "no
                        // courses" for the first load.
                        if (null == result) {
                            if (isAppend || isFresh) {
                                rvGoodColumn.loadMoreError("");
                            } else {
                                setNoData(null, null);
                            }
                            return;
                        }
                        boolean hasMore = result.getHasMore();
                        List<BXExcellentCoursePayCourse> payCoursesList = result.getPayCoursesList();
                        if (payCoursesList != null && payCoursesList.size() > 0) {
                            // Moves the cursor to the last course of this page. For example, a
                            // page ending at order 42 makes the next load-more ask for courses
                            // after 42.
                            lastCourseOrder = payCoursesList.get(payCoursesList.size() - 1).getOrder();
                            // For the first load and a refresh the flag is true, the same value
                            // the empty-refresh branch passes to drop the old courses. For a
                            // load-more it is false, so the page is added after the current items.
                            adapter.addAllAndNotifyChanged(payCoursesList, !isAppend);
                            setLoadDataSucceed(null);
                            rvGoodColumn.loadMoreFinish(hasMore);
                        } else {
                            if (isAppend || isFresh) {
                                if (isFresh) {
                                    // The refreshed first page is empty, so the old courses go.
                                    lastCourseOrder = 0L;
                                    adapter.addAllAndNotifyChanged(payCoursesList, true);
                                }
                                // 有可能没有新数据
                                if (hasMore) {
                                    // An empty page that still claims more data leaves the footer
                                    // in its error state, so the user can try the load again.
                                    rvGoodColumn.loadMoreError("");
                                } else {
                                    rvGoodColumn.loadMoreFinish(false);
                                }
                            } else {
                                setNoData(null, null);
                            }
                        }
                    }
                });
    }

    private void initPtrFrameLayout() {
        // The header is both the view and a UI handler, so it follows the pull and refresh states.
        final MyPtrHeader header = new MyPtrHeader(getApplication());
        int paddingUpDown = SizeUtils.dp2px(10.0F);
        header.setPadding(0, paddingUpDown, 0, paddingUpDown);
        // Keeps a sideways swipe from starting a pull.
        ptrFrameLayout.disableWhenHorizontalMove(true);
        ptrFrameLayout.setDurationToCloseHeader(1000);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {

            private void refreshFromStart() {
                // The refresh requests the first page again; the cursor only moves when it succeeds.
                loadCourses(false, true);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh may start only when the recycler view is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvGoodColumn, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // The reload runs 500 ms after the pull is released. onEnd in loadCourses then
                // closes the header.
                ptrFrameLayout.postDelayed(this::refreshFromStart, 500);
            }
        });
    }

    private void initRecyclerView() {
        // The adapter has to exist before the click listener is set on it.
        rvGoodColumn.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommonRvAdapter<>(getActivity(), R.layout.item_good_column);
        rvGoodColumn.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onCourseItemClick);
        // Reaching the end of the list loads the page after lastCourseOrder.
        rvGoodColumn.setOnLoadingMoreListener(this::loadNextPage);
    }

    private void loadNextPage() {
        loadCourses(true, false);
    }

    @Override
    public boolean initializeTitleBar() {
        return super.initializeTitleBar();
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // Runs before the views are bound, so loadCourses and the item click can use context and
        // categoryId.
        context = getActivity();
        categoryId = getArguments().getInt("extra_key_category_id");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_good_column_list;
    }

    @Override
    protected void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);

        ButterKnife.bind(this, rootView);

        initRecyclerView();
        initPtrFrameLayout();
        // Sets the cursor before the first load in onViewCreated, so that request asks for the
        // first page rather than sending a null cursor.
        lastCourseOrder = 0L;
        getEmptyLayout().setNoDataResIds(R.string.no_course_data, R.drawable.icon_empty_view_no_data_common);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load, with both flags false, so it drives the full-screen loading, error and
        // no-data states.
        loadCourses(false, false);
    }
}
