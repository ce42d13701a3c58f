/*
 * Shows a paged ranking of paid courses under a header that holds a back icon, drawing each row
 * with the excellent-course item view in ranking mode. setupList builds the adapter and header and
 * routes load-more to loadRanking(true). initData fetches page 0 through loadRanking(false), and
 * initView attaches the back handler, which needs the header that setupList inflated. Tapping a
 * course opens its detail URL through BxsScheme and records a click statistic with the course id
 * and a media type code. pageIndex is shared by all requests and advances once per non-empty page.
 */
package com.sollevia.course.ranking;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi;
import com.sollevia.course.R2;
import com.sollevia.course.goodcourse.excellentcourse.itemview.ExcellentCourseItem;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.sollevia.course.R;

public class HotCourseRankingListActivity extends BaseActivity {
    /**
     * Filled in by HotCourseRankingListActivity_ViewBinding from the srl_hot_course_ranking id.
     */
    @BindView(R2.id.srl_hot_course_ranking)
    BxsSmartRefreshLayout srlHotCourseRanking;
    private IconFont backIcon;
    private HeaderRvAdapter adapter;
    /**
     * Page number for the next request. It starts at 0 and increases only after a page that
     * returned courses.
     */
    private int pageIndex = 0;

    public static Intent intent(Context context) {
        return new Intent(context, HotCourseRankingListActivity.class);
    }

    private void setupList() {
        // Refresh is disabled, so new rows arrive only through load-more.
        srlHotCourseRanking.setEnableRefresh(false);
        // The adapter is subclassed only to switch each row into ranking display before the normal
        // binding runs.
        adapter = new HeaderRvAdapter<BXExcellentCoursePayCourse>(this, R.layout.item_excellent_course, getHandler()) {
            @Override
            protected void bindDataToView(ListItem<BXExcellentCoursePayCourse> itemView, BXExcellentCoursePayCourse item) {
                // Rows whose view is not an ExcellentCourseItem skip the ranking switch and are
                // bound as usual.
                if (itemView instanceof ExcellentCourseItem) {
                    ((ExcellentCourseItem) itemView).setRankingShow(true);
                }
                super.bindDataToView(itemView, item);
            }
        };
        srlHotCourseRanking.setLayoutManager(new LinearLayoutManager(this));
        View headerView = LayoutInflater.from(this).inflate(R.layout.course_layout_hot_course_ranking, null);
        backIcon = headerView.findViewById(R.id.if_back);
        adapter.addHeaderView(headerView);
        srlHotCourseRanking.setAdapter(adapter);
        // Each load-more gesture requests the page at the current pageIndex.
        srlHotCourseRanking.setOnLoadMoreListener((HotCourseRankingListActivity.this::onLoadMore));
        adapter.setOnItemClickListener((this::onItemClick));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onItemClick(View view, int position) {
        // Position 0 is the header row, which has no course behind it.
        if(position == 0) {
            return;
        }
        // Adapter positions count the header, so the list index is position minus one. Example:
        // tapping position 3 opens the course at index 2.
        BXExcellentCoursePayCourse payCourse = (BXExcellentCoursePayCourse) adapter.getAllList().get(position - 1);
        BxsScheme.bxsSchemeJump(this, payCourse.getCourseDetailUrl());
        // The stats type is 2 when the lesson media type equals MEDIA_TYPE_MEDIA and 1 for any
        // other value.
        int courseType = BXExcellentCoursePayLesson.MEDIA_TYPE_MEDIA.equals(payCourse.getLessonMediaType()) ? 2 : 1;
        Long payCourseId = payCourse.getPayCourseId();
        // Sized for its single entry.
        Map<String, String> params = new HashMap<>(1);
        params.put("type", String.valueOf(courseType));
        // A missing course id is reported as "0". The raw adapter position, header included, is
        // sent as the click position.
        BxsStatsUtils.recordClickEvent(TAG,
                "list",
                String.valueOf(payCourseId == null ? 0L : payCourseId.longValue()),
                position, params);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadRanking(true);
    }

    /**
     * isLoadMore marks requests made by the load-more gesture. Only those must close the load-more
     * indicator on an error or an empty page.
     */
    private void loadRanking(final boolean isLoadMore) {
        ErrorHandlingSubscriber<BXExcellentCoursePayCourseList> payCourseListSub =
                new ErrorHandlingSubscriber<BXExcellentCoursePayCourseList>() {
                    @Override
                    public void onApiError(RpcApiError e) {
                        super.onApiError(e);
                        // An initial load has no load-more indicator running, so its failure needs
                        // no finishLoadMore call.
                        if (isLoadMore) {
                            srlHotCourseRanking.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onHttpError(RpcHttpError e) {
                        super.onHttpError(e);
                        if (isLoadMore) {
                            srlHotCourseRanking.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        // Verification failures get only the base handling, even during load-more.
                        super.onVerifyError();
                    }

                    @Override
                    public void onSucceed(BXExcellentCoursePayCourseList payCourseList) {
                        // A null payload leaves the list and pageIndex as they were.
                        if (payCourseList == null) return;

                        //是否还有更多
                        boolean hasMore = payCourseList.getHasMore();

                        List<BXExcellentCoursePayCourse> payCoursesList = payCourseList.getPayCoursesList();
                        if (payCoursesList != null && payCoursesList.size() > 0) {
                            // The flag is true only for the first page. Example: page 0 returns
                            // courses, pageIndex becomes 1, and the next load-more requests page
                            // 1.
                            adapter.addAllAndNotifyChanged(payCoursesList, !isLoadMore);
                            // loadMoreFinish takes the opposite sense of hasMore, so a page with
                            // hasMore false marks the list as finished.
                            srlHotCourseRanking.loadMoreFinish(!hasMore);
                            pageIndex++;
                        } else {
                            // An empty page leaves pageIndex unchanged, so a retry asks for the
                            // same page.
                            if (isLoadMore) {
                                srlHotCourseRanking.loadMoreFinish(!hasMore);
                            }
                        }
                    }
                };
        // The subscriber above receives the outcome of this request for the current page.
        manageRpcCall(new ExcellentCourseApi().getPayCourseTop5MoreList(pageIndex), payCourseListSub);
    }

    //设置透明状态栏
    private void setTransparentStatusBar() {
        // Translucent status is added on every API level. From Lollipop on it is cleared and
        // replaced by full-screen layout flags with drawn bar backgrounds. The status colour is
        // made transparent on every version except API 23.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_course_ranking_list;
    }

    @Override
    public void initData() {
        loadRanking(false);
    }

    @Override
    public void initView() {
        setupList();
        // This must follow setupList, because backIcon is assigned only when the header is
        // inflated there; before that it is still null.
        backIcon.setOnClickListener(this::onBackClick);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is adjusted after super.onCreate has run.
        setTransparentStatusBar();
    }
}
