/*
 * Lists a section's audio items in a three-column grid with pull-to-refresh and load-more paging.
 * Paging sends lastOrderNum as a cursor: 0 asks for the start, and after each non-empty page it
 * becomes the last item's order number. A refresh saves the old cursor in prevOrderNum, resets it
 * to 0, and puts it back if the refresh fails or returns nothing, so load more still continues
 * after the items on screen. The two flags of requestData pick between first load, refresh and
 * load more. Only first load drives the whole-screen loading, empty and error states.
 */
package com.sollevia.wybx.module.study.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.bxs.service.learning.LearningArticleService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.stats.server.XueXiStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.utils.StudyJumpUtils;

import java.util.List;

public class FMListActivity extends BaseActivity {
    @BindView(R.id.ptr_framelayout)
    PtrFrameLayout ptrFramelayout;
    @BindView(R.id.rv_fm_list)
    LoadMoreRecyclerView rvFmList;

    /**
     * Set to this in initView before initRecyclerView runs, because the adapter and the item
     * clicks use it.
     */
    private FMListActivity activity;
    private int sectionId;
    private String title;
    private CommonRvAdapter adapter;
    /**
     * Paging cursor sent with every request; 0 means from the start.
     */
    private long lastOrderNum;
    private long prevOrderNum;
    /**
     * Last page's final flag from the server; while true, load more stays switched off.
     */
    private boolean isFinal = false;

    private void initPullRefresh(){
        MyPtrHeader pullRefreshHeader = new MyPtrHeader(getApplication());
        pullRefreshHeader.setPadding(0, SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f));
        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(pullRefreshHeader);
        ptrFramelayout.addPtrUIHandler(pullRefreshHeader);

        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the grid is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvFmList, header);
            }

            @Override public void onRefreshBegin(final PtrFrameLayout frame) {
                // After a 500 ms delay the cursor is saved and reset before the refresh request
                // goes out; the header is closed here and again in the request's onEnd.
                ptrFramelayout.postDelayed(() -> {
                    prevOrderNum = lastOrderNum;
                    lastOrderNum = 0;
                    requestData(false, true);
                    frame.refreshComplete();
                }, 500);
            }
        });
    }

    private void initRecyclerView(){
        // Three columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvFmList.setLayoutManager(layoutManager);
        adapter = new CommonRvAdapter<BXLLearningNewsInfo>(activity, R.layout.item_fm_list);
        rvFmList.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            // The item is read from the adapter's full list; stats get a 1-based position, so the
            // first cell reports 1.
            BXLLearningNewsInfo info = (BXLLearningNewsInfo) adapter.getAllList().get(position);
            XueXiStatsUtils.clickXxYpList(String.valueOf(info.getNewsId()), (position + 1));
            startActivity(AudioDetailActivity.getJumpIntent(activity, info.getContentId(), info.getContentType()));
        });

        // Load more sends the current cursor, which is the last loaded item's order number.
        rvFmList.setOnLoadingMoreListener(() -> requestData(true, false));
    }

    public static Intent getJumpIntent(Context context, int sectionId, String title) {
        Intent intent = new Intent(context, FMListActivity.class);
        intent.putExtra("SECTION_ID", sectionId);
        intent.putExtra("TITLE", title);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fm_list;
    }

    @Override
    public void initData() {
        requestData(false, false);
    }

    @Override
    protected void initVariable() {
        super.initVariable();

        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent; the title may be null.
        sectionId = intent.getIntExtra("SECTION_ID", 0);
        title = intent.getStringExtra("TITLE");
    }

    @Override
    public void initView() {
        activity = this;
        initPullRefresh();
        initRecyclerView();
    }

    @Override
    public boolean initializeTitleBar() {
        titleBar.getCenterTitle().setText(title);
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        return true;
    }

    @Override
    protected int getEmptyLayoutId() { return R.layout.widget_empty_view; }

    @Override
    public void onClick(View view) {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override protected void onPause() {
        super.onPause();
        // Page analytics are ended here and started again in onResume, so they pair with the
        // visible time.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    /**
     * For example, a first load with the cursor at 0 shows the loading state; a page whose items
     * end at order number 10 sets the cursor to 10, and the next load more asks from 10.
     */
    public void requestData(boolean isLoadMore, boolean isRefresh){
        if(!isLoadMore && !isRefresh){
            setLoading(null);
        }
        manageRpcCall(new LearningArticleService().getSectionDetail(sectionId, StudyJumpUtils.getCompanyId(),lastOrderNum),
                new ErrorHandlingSubscriber<BXLLearningSection>(activity) {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Runs at the end of every request, so the refresh header closes on
                        // success and on error alike.
                        ptrFramelayout.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(isRefresh){
                            // A failed refresh restores the cursor of the items still shown.
                            lastOrderNum = prevOrderNum;
                        }
                        if(!isLoadMore && !isRefresh){
                            // The retry repeats a first load.
                            setLoadDataError(null, v -> {
                                requestData(false, false);
                            });
                        } else if (isLoadMore) {
                            rvFmList.loadMoreError("");
                        }
                    }

                    @Override
                    public void onSucceed(BXLLearningSection learningSection) {
                        // A null section on refresh changes nothing on screen, and the cursor
                        // goes back to the items still shown.
                        if(learningSection == null) {
                            if(isRefresh){
                                lastOrderNum = prevOrderNum;
                            }
                            if(!isLoadMore && !isRefresh){
                                setNoData(null, null);
                            }else if(isLoadMore){
                                rvFmList.loadMoreError("");
                            }
                        } else {
                            isFinal = learningSection.getIsFinal();
                            List<BXLLearningNewsInfo> infoList = learningSection.getNewsInfoList();
                            if(infoList != null && infoList.size() > 0){
                                // The second argument is true for first load and refresh and false
                                // for load more.
                                adapter.addAllAndNotifyChanged(infoList, !isLoadMore);
                                lastOrderNum = infoList.get(infoList.size() - 1).getOrderNum();
                                // Load more stays enabled only while the server does not report
                                // the final page.
                                rvFmList.loadMoreFinish(!isFinal);
                                if(!isLoadMore && !isRefresh){
                                    setLoadDataSucceed(null);
                                }
                            } else {
                                if(isRefresh){
                                    lastOrderNum = prevOrderNum;
                                }
                                if(!isLoadMore && !isRefresh){
                                    setNoData(null, null);
                                } else if (isLoadMore) {
                                    // An empty load-more page ends paging when the server says it
                                    // is final and otherwise shows a load-more error the user can
                                    // retry.
                                    if(isFinal){
                                        rvFmList.loadMoreFinish(!isFinal);
                                    }else {
                                        rvFmList.loadMoreError("");
                                    }
                                }
                            }
                        }
                    }
                });
    }
}
