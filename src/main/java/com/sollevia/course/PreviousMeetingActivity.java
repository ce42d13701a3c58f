/*
 * Paged two-column list of past morning meetings. Each request asks for page pageIndex. A
 * non-empty page advances pageIndex, is wrapped into ExcellentCourseModel rows, goes to the
 * adapter, and tells the refresh layout whether the last page has been reached. Pull-to-refresh is
 * off, so after initData the only requests come from load-more. Tapping a row records a click with
 * the meeting id and 1-based position, then jumps to the meeting's URL.
 */
package com.sollevia.course;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.sollevia.bxs.model.excellentCourse.BXTodayMorningMeetingInfo;
import com.sollevia.bxs.model.excellentCourse.BXTodayMorningMeetingPastWrapper;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 往期早会
 */
public class PreviousMeetingActivity extends BaseActivity{

    @BindView(R2.id.bsl_previous_meeting)
    BxsSmartRefreshLayout bslPreviousMeeting;

    private CommonRvAdapter<ExcellentCourseModel> adapter;

    /**
     * Next page to request. It starts at 0 and is advanced only after a non-empty page, so
     * otherwise the next load-more asks for the same index again.
     */
    private int pageIndex;

    public static Intent intent(Context context) {
        return new Intent(context, PreviousMeetingActivity.class);
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_previous_meeting;
    }

    @Override
    public void initData() {
        loadData(false);
    }

    @Override
    public void initView() {
        initRecyclerView();
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.excellent_course_title_previous_meeting);
        return true;
    }


    void initRecyclerView() {
        // Refresh is disabled because pageIndex is never reset; the list only grows through
        // load-more.
        bslPreviousMeeting.setEnableRefresh(false);
        bslPreviousMeeting.setLayoutManager(new GridLayoutManager(this, 2));
        bslPreviousMeeting.setAdapter(adapter = new CommonRvAdapter<>(this, R.layout.item_excellent_course_daily_knowledge));

        bslPreviousMeeting.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        adapter.setOnItemClickListener(new BasicRvAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's full list, which holds the rows of every
                // loaded page in order.
                ExcellentCourseModel model = adapter.getAllList().get(position);
                if (model != null && model.getDailyMeeting() != null) {
                    BXTodayMorningMeetingInfo info = model.getDailyMeeting();
                    // The position is sent 1-based, e.g. the first cell is recorded as 1.
                    BxsStatsUtils.recordClickEvent(TAG, "wqnr_click", String.valueOf(info.getId()), position + 1);
                    BxsScheme.bxsSchemeJump(PreviousMeetingActivity.this, info.getJumpUrl());
                }
            }
        });
    }

    private void loadData(boolean isLoadMore) {
        if (!isLoadMore) {
            // Only the first load shows the full-screen loading state; load-more keeps the list on
            // screen.
            setLoading(null);
        }
        manageRpcCall(new ExcellentCourseApi().getTodayMorningMeetingPastInfo(pageIndex), new ErrorHandlingSubscriber<BXTodayMorningMeetingPastWrapper>() {
            @Override
            public void onSucceed(BXTodayMorningMeetingPastWrapper result) {
                // A page counts as data only when the wrapper and its list are non-null and the
                // list is non-empty.
                if (result != null && result.getMorningMeetingInfoList() != null && result.getMorningMeetingInfoList().size() != 0) {
                    boolean isFinal = result.getIsFinal();
                    //当前页的数据
                    List<BXTodayMorningMeetingInfo> morningMeetingInfoList = result.getMorningMeetingInfoList();
                    pageIndex++;
                    setLoadDataSucceed(null);
                    // isFinal tells the layout whether more pages may follow.
                    bslPreviousMeeting.loadMoreFinish(isFinal);
                    adapter.addAllAndNotifyChanged(convertToItems(morningMeetingInfoList), !isLoadMore);
                } else {
                    // An empty first page shows the no-data view. An empty later page ends
                    // load-more: as failed when result is null, and otherwise by its isFinal flag.
                    if (!isLoadMore) {
                        setNoData(null, null);
                    } else {
                        if (result == null) {
                            bslPreviousMeeting.finishLoadMore(false);
                        } else {
                            boolean isFinal = result.getIsFinal();
                            bslPreviousMeeting.loadMoreFinish(isFinal);
                        }
                    }
                }
            }
        });
    }

    private List<ExcellentCourseModel> convertToItems(List<BXTodayMorningMeetingInfo> morningMeetingInfoList) {
        List<ExcellentCourseModel> modelList = new ArrayList<>();
        for (int i = 0; i < morningMeetingInfoList.size(); i++) {
            ExcellentCourseModel model = new ExcellentCourseModel();
            model.setDailyMeeting(morningMeetingInfoList.get(i));
            // The index is counted within this page, so it restarts at 0 for every page; the first
            // row of page 2 also gets 0.
            model.setLessonIndex(i);
            modelList.add(model);
        }
        return modelList;
    }

    private void onBackClick(View v) {
        finish();
    }
}
