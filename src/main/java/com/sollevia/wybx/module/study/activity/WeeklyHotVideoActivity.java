/*
 * Shows one learning section's videos in a two-column grid, loaded page by page from
 * LearningArticleService. initVariable reads the section id and title from the launching intent,
 * either under the keys getJumpIntent writes or under the section keys the route carries.
 * requestData is the one fetch path: the first load, pull-to-refresh and load-more all call it
 * with different flags. Its subscriber feeds pages into the adapter, advances the lastOrderNum
 * cursor and drives the loading, empty and error states. Tapping a cell records a stats click and
 * opens the video detail screen.
 */
package com.sollevia.wybx.module.study.activity;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bigcontent.study.activity.VideoDetailActivity;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.bxs.service.learning.LearningArticleService;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.stats.server.XueXiStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.utils.StudyJumpUtils;

import java.util.List;

@Route(path = "/bigcontent/videoList")
public class WeeklyHotVideoActivity extends BaseActivity {

    @BindView(R.id.rv_weekly_hot_video)
    LoadMoreRecyclerView rvWeeklyHotVideo;
    @BindView(R.id.ptr_framelayout)
    PtrFrameLayout ptrFramelayout;

    private String title;
    /**
     * Latest getIsFinal value from the server; while it is false, the list footer keeps offering
     * load-more.
     */
    private boolean isFinal = false;
    private int sectionId;
    /**
     * Paging cursor: the orderNum of the last item of the latest non-empty page, sent as the start
     * value of the next load-more; it stays 0 until a page arrives.
     */
    private long lastOrderNum;
    /**
     * Set to this in initView; the adapter and requestData's subscriber are built with it.
     */
    Context context;

    CommonRvAdapter videoAdapter;


    private void setupRefresh() {
        MyPtrHeader headerView = new MyPtrHeader(getApplication());
        headerView.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        // Horizontal drags don't start the pull-down header.
        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(headerView);
        ptrFramelayout.addPtrUIHandler(headerView);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down only starts when the grid is scrolled to its top, so a downward drag
                // lower in the list scrolls the list instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvWeeklyHotVideo, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // A refresh asks for the first page with cursor 0; the kept cursor only moves when
                // a page arrives.
                ptrFramelayout.postDelayed(() -> {
                    requestData(false, true);
                    frame.refreshComplete();
                }, 500);
            }
        });
    }

    private void setupRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvWeeklyHotVideo.setLayoutManager(gridLayoutManager);
        videoAdapter = new CommonRvAdapter<>(context, R.layout.item_weekly_hot);
        rvWeeklyHotVideo.setAdapter(videoAdapter);

        videoAdapter.setOnItemClickListener(new BasicRvAdapter.ItemClickListener() {
            @Override
            @SingleClick
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's full list, and stats get it 1-based, so the
                // first cell reports 1.
                BXLLearningNewsInfo newsInfo = (BXLLearningNewsInfo) videoAdapter.getAllList().get(position);
                XueXiStatsUtils.clickXxSpList(String.valueOf(newsInfo.getNewsId()), position + 1);
                startActivity(VideoDetailActivity.getJumpIntent(context, newsInfo.getContentId(), newsInfo.getContentType()));
            }
        });

        // Fired by the list near its end; it sends lastOrderNum as the cursor.
        rvWeeklyHotVideo.setOnLoadingMoreListener(() -> {
            requestData(true, false);
        });
    }


    /**
     * initVariable reads these two extras before the route's section keys.
     */
    public static Intent getJumpIntent(Context context, int sectionId, String title) {
        Intent intent = new Intent(context, WeeklyHotVideoActivity.class);
        intent.putExtra("SECTION_ID", sectionId);
        intent.putExtra("TITLE", title);
        return intent;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weekly_hot_video;
    }

    @Override
    public void initData() {
        requestData(false, false);
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        Intent intent = getIntent();
        // SECTION_ID defaults to 0 when the intent doesn't carry it. The /bigcontent/videoList route
        // carries the section under the keys the other section lists read.
        sectionId = intent.getIntExtra("SECTION_ID", intent.getIntExtra("key_section_id", 0));
        // With no TITLE extra the title falls back to key_section_name, and it is null when
        // neither key is set.
        title = intent.hasExtra("TITLE") ? intent.getStringExtra("TITLE") : intent.getStringExtra("key_section_name");
    }

    @Override
    public void initView() {
        // context must be set before setupRecyclerView, which hands it to the adapter.
        context = this;
        setupRefresh();
        setupRecyclerView();
    }

    @Override
    public boolean initializeTitleBar() {
        titleBar.getCenterTitle().setText(title);
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        return true;
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    /**
     * Both flags false means the first full-screen load, and only that mode shows the page-wide
     * loading, error and empty views. Refresh sends cursor 0, while the first load and load-more
     * send lastOrderNum, which is still 0 on the first load.
     */
    public void requestData(final boolean isLoadMore, final boolean isRefresh) {
        if (!isLoadMore && !isRefresh)
            setLoading(null);

        manageRpcCall(new LearningArticleService().getSectionDetail(sectionId, StudyJumpUtils.getCompanyId(), isRefresh ? 0 : lastOrderNum),
                new ErrorHandlingSubscriber<BXLLearningSection>(this.context) {
            @Override
            public void onEnd() {
                super.onEnd();
                // Closes the pull-down header whether the call succeeded or failed.
                ptrFramelayout.refreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed refresh keeps the current items and shows nothing; a failed load-more
                // marks the footer as failed; a failed first load shows a retry view that repeats
                // the first load.
                if (isLoadMore || isRefresh) {
                    if (isLoadMore) {
                        rvWeeklyHotVideo.loadMoreError("");
                    }
                } else {
                    setLoadDataError(null, v -> requestData(false, false));
                }
            }

            @Override
            public void onSucceed(BXLLearningSection bxlLearningSection) {
                // A null section is treated like a failure, except that the first load shows the
                // empty view instead of the retry view.
                if (bxlLearningSection == null) {
                    if (isLoadMore || isRefresh) {
                        if (isLoadMore) {
                            rvWeeklyHotVideo.loadMoreError("");
                        }
                    } else {
                        setNoData(null, null);
                    }
                } else {
                    isFinal = bxlLearningSection.getIsFinal();
                    List<BXLLearningNewsInfo> newsInfoList = bxlLearningSection.getNewsInfoList();
                    if (newsInfoList != null && newsInfoList.size() > 0) {
                        // The second argument is false only for load-more pages, so the first load
                        // and refresh go through the adapter's other mode.
                        videoAdapter.addAllAndNotifyChanged(newsInfoList, !isLoadMore);
                        // Example: a page whose last item has orderNum 37 sets lastOrderNum to 37,
                        // and the next load-more sends 37.
                        lastOrderNum = newsInfoList.get(newsInfoList.size() - 1).getOrderNum();
                        // The footer keeps offering more only while the server says the section
                        // isn't final.
                        rvWeeklyHotVideo.loadMoreFinish(!isFinal);
                        if (!isLoadMore && !isRefresh)
                            setLoadDataSucceed(null);
                    } else {
                        // Empty page: on load-more, a final section just ends paging and a
                        // non-final one shows a footer error; a refresh leaves the list as it is;
                        // a first load shows the empty view.
                        if (isLoadMore || isRefresh) {
                            if (isLoadMore) {
                                if (isFinal)
                                    rvWeeklyHotVideo.loadMoreFinish(!isFinal);
                                else
                                    rvWeeklyHotVideo.loadMoreError("");
                            }
                        } else {
                            setNoData(null, null);
                        }
                    }
                }
            }
        });
    }
}
