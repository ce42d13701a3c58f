/*
 * Fragment that lists the courses of one section in a two-column grid, paged by a cursor.
 * newInstance stores the section id and name as arguments, initializeVariable reads them and
 * resets the cursor to 0, and onContentViewCreated builds the grid, the pull-to-refresh header,
 * and the click and load-more listeners. requestData serves the first load, pull refresh and load
 * more, which differ only in its two flags. Each successful non-empty page moves pageCursor to the
 * last item's orderNum for the next request. Tapping an item records a stats event with the
 * section name and opens the item's content.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.wybx.module.study.utils.StudyJumpUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.dragtoplayout.DragContentChecker;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodTeacherCourseFragment extends BaseFragment{
    @BindView(R.id.rv_good_course)
    LoadMoreRecyclerView rvGoodCourse;
    @BindView(R.id.error_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.ptr_frame_layout)
    PtrFrameLayout ptrFrameLayout;

    private CommonRecyclerAdapter<BXLLearningNewsInfo> adapter;
    private Context context;
    private long sectionId;
    /**
     * Position sent with each request: 0 for the first page, then the orderNum of the last item
     * loaded.
     */
    private Long pageCursor;
    private String sectionName;

    private void initPtrFrame() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        ptrFrameLayout.disableWhenHorizontalMove(true);
        // The header takes 1000 ms to close after refreshComplete.
        ptrFrameLayout.setDurationToCloseHeader(1000);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Hands the pull decision to the checker, using the course list as the content to
                // test.
                return PtrContentChecker.checkContentCanBePulledDown(frame, rvGoodCourse, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // After a 500 ms delay, resets the cursor so the refresh fetches the first page
                // again.
                ptrFrameLayout.postDelayed(() -> {
                    pageCursor = 0L;
                    requestData(false, true);
                }, 500);
            }
        });
    }

    public static GoodTeacherCourseFragment newInstance(Long sectionId, String name) {
        GoodTeacherCourseFragment fragment = new GoodTeacherCourseFragment();
        Bundle args = new Bundle();
        // The id and name travel as arguments so that initializeVariable can read them when the
        // fragment is created.
        args.putLong("section_id", sectionId);
        args.putString("section_name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_good_course;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        context = getActivity();
        Bundle arguments = getArguments();
        // getLong yields 0 if no section id was supplied.
        sectionId = arguments.getLong("section_id");
        sectionName = arguments.getString("section_name");
        pageCursor = 0L;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);
        emptyLayout.setNoDataResIds(R.string.no_course_data, R.mipmap.icon_empty_view_no_data_common);
        initPtrFrame();
        // Two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        rvGoodCourse.setLayoutManager(layoutManager);
        adapter = new CommonRecyclerAdapter<>(context, R.layout.item_good_course);
        rvGoodCourse.setAdapter(adapter);
        adapter.setOnItemClickListener((itemView, position) -> {
            // The click position indexes the adapter's whole list to find the tapped item.
            BXLLearningNewsInfo bxlLearningNewsInfo = adapter.getAllList().get(position);
            Integer ltype = bxlLearningNewsInfo.getLtype();
            Integer contentType = bxlLearningNewsInfo.getContentType();
            Integer contentId = bxlLearningNewsInfo.getContentId();
            String newsDetailUrl = bxlLearningNewsInfo.getNewsDetailUrl();
            // Only the section name is added; it goes into the click event together with the
            // item's content id and position.
            Map<String, String> map = new HashMap<>(3);
            map.put("name", sectionName);
            BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(contentId), position, map);
            StudyJumpUtils.jumpTo(getContext(), 2, newsDetailUrl, ltype, contentId, contentType, false);
        });
        // Load more reuses the current pageCursor, which the previous page set.
        rvGoodCourse.setOnLoadingMoreListener(() -> requestData(true, false));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the first load once the view exists, with both flags false.
        requestData(false, false);
    }

    @Override
    public boolean canPullDown() {
        // Pull-down is allowed while the empty layout is showing, or otherwise when the list
        // itself can be pulled down.
        return (getEmptyLayout() != null && getEmptyLayout().getVisibility() == View.VISIBLE)|| DragContentChecker.checkContentCanBePulledDown(rvGoodCourse);
    }

    /**
     * With both flags false this is a first load that drives the empty layout. isLoadMore appends
     * a page. isRefresh reloads from cursor 0, shows the no-data view only for an empty page, and
     * its errors go to the list footer.
     */
    public void requestData(final boolean isLoadMore, final boolean isRefresh) {
        if (!isLoadMore && !isRefresh) {
            // Only the first load shows the loading state in the empty layout; refresh and load
            // more keep the list visible.
            setLoading(emptyLayout);
        }
        manageRpcCall(new ExcellentCourseApi().getVideoSectionDetail(pageCursor, sectionId),
                new ErrorHandlingSubscriber<BXLLearningSection>(context) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        if (!isLoadMore && !isRefresh) {
                            // The retry action resets the cursor and repeats a first load from
                            // page one.
                            setLoadDataError(emptyLayout, v -> {
                                pageCursor = 0L;
                                requestData(false, false);
                            });
                        } else {
                            // During refresh or load more, the failure is shown in the list footer
                            // instead.
                            rvGoodCourse.loadMoreError("");
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Called when a request ends; it closes the refresh header even for loads
                        // that did not start with a pull.
                        ptrFrameLayout.refreshComplete();
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        if (!isLoadMore && !isRefresh) {
                            // Handled the same way as an API error: a first load offers a retry on
                            // the empty layout, and other loads report the failure in the footer.
                            setLoadDataError(emptyLayout, v -> {
                                pageCursor = 0L;
                                requestData(false, false);
                            });
                        } else {
                            rvGoodCourse.loadMoreError("");
                        }
                    }

                    @Override
                    public void onSucceed(BXLLearningSection result) {
                        // A null result on the first load shows the no-data view; on refresh or
                        // load more it is reported as a footer error.
                        if(result == null) {
                            if (!isLoadMore && !isRefresh) {
                                setNoData(emptyLayout, null);
                            } else {
                                rvGoodCourse.loadMoreError("");
                            }
                        } else {
                            boolean isFinal = result.getIsFinal();
                            List<BXLLearningNewsInfo> newsInfoList = result.getNewsInfoList();
                            if (newsInfoList != null && newsInfoList.size() > 0) {
                                setLoadDataSucceed(emptyLayout);
                                // The cursor moves to the last item's orderNum, so a page whose
                                // items end at orderNum 10 makes the next request send 10.
                                pageCursor = newsInfoList.get(newsInfoList.size() - 1).getOrderNum();
                                // The second argument is true on first load and refresh, which
                                // replaces the list (the empty-page case uses the same call to
                                // clear it), and false on load more, which appends.
                                adapter.addAllAndNotifyChanged(newsInfoList, !isLoadMore);
                                // More pages stay loadable unless the server marked this page as
                                // final.
                                rvGoodCourse.loadMoreFinish(!isFinal);
                            } else {
                                // Empty page: on first load or refresh, clear the list and show
                                // no-data. Otherwise end paging if final, or show a load error if not.
                                if (!isLoadMore) {
                                    adapter.addAllAndNotifyChanged(new ArrayList<>(), true);
                                    setNoData(emptyLayout, null);
                                } else if(isFinal) {
                                    rvGoodCourse.loadMoreFinish(false);
                                } else {
                                    rvGoodCourse.loadMoreError("");
                                }
                            }
                        }
                    }

        });
    }

    @Override
    public boolean initializeTitleBar() {
        // Keeps the base class behavior unchanged.
        return super.initializeTitleBar();
    }
}
