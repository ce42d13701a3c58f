/*
 * Shows the audio items of one learning section in a three-column grid inside a pull-to-refresh
 * layout, and opens the audio detail screen when an item is tapped. The first load,
 * pull-to-refresh and load-more all go through requestData, which asks the learning service for
 * one page of the section and tells the three cases apart by two flags. lastOrderNum is the paging
 * cursor these calls share. A refresh saves it in prevOrderNum and zeroes it, then puts it back if
 * the refresh fails or brings no items. sectionId and sectionName are read from the launching
 * intent in initVariable.
 */
package com.sollevia.bigcontent.study.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.utils.StudyNewsUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.bxs.service.learning.LearningArticleService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.wybx.utils.stats.server.XueXiStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;

@Route(path = "/bigcontent/fmList")
public class FMListActivity extends BaseActivity {
    @BindView(R2.id.srl_fm_list)
    BxsSmartRefreshLayout srlFmList;

    /**
     * Set to this in initView before setupRecyclerView runs, because the adapter and the item
     * click handler use it as their Context.
     */
    private FMListActivity activity;
    private CommonRvAdapter<BXLLearningNewsInfo> newsAdapter;

    /*网络交互部分 start...*/
    private int sectionId;
    /**
     * orderNum of the last item received, sent as the point where the next page starts; 0 asks for
     * the first page.
     */
    private long lastOrderNum;//分页排序
    /**
     * Taken from every non-null response; it decides whether load-more is closed off for good.
     */
    private boolean isFinal = false;//是否为最后一页
    /**
     * Cursor saved by resetAndReload so that a refresh which fails or returns nothing can restore
     * it.
     */
    private long prevOrderNum;//刷新前的分页排序
    /*网络交互部分 end...*/

    private String sectionName;


    /**
     * 获取跳转intent
     *
     * @param context 上下文
     * @return 跳转Intent
     */
    public static Intent getJumpIntent(Context context, int sectionId, String sectionName) {
        // These extra keys must match the ones initVariable reads back.
        Intent intent = new Intent(context, FMListActivity.class);
        //section id
        intent.putExtra("key_section_id", sectionId);
        //section name
        intent.putExtra("key_section_name", sectionName);
        return intent;
    }

    /**
     * 设置下拉刷新监听
     */
    private void setupRefresh() {
        // Pull-to-refresh goes through onRefresh, which waits before reloading.
        srlFmList.setOnRefreshListener(this::onRefresh);
    }

    /**
     * 返回
     *
     * @param view view
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * item 点击
     *
     * @param view     view
     * @param position position
     */
    private void onItemClick(View view, int position) {
        // position indexes the adapter's full list; the stats call gets position + 1, so the first
        // item reports 1.
        BXLLearningNewsInfo newsInfo = newsAdapter.getAllList().get(position);
        //点击统计
        XueXiStatsUtils.clickXxYpList(String.valueOf(newsInfo.getNewsId()), position + 1);
        //进入听音频详情页
        startActivity(StudyAudioDetailActivity.getJumpIntent(activity, newsInfo.getContentId(), newsInfo.getContentType()));
    }

    /**
     * 加载更多
     *
     * @param refreshLayout refreshLayout
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // The cursor is left as it is, so the request continues after the last item already shown.
        requestData(true, false);
    }

    /**
     * 设置数据列表
     */
    private void setupRecyclerView() {
        // Three columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        srlFmList.setLayoutManager(layoutManager);

        // Takes activity as its Context, so initView must assign that field first.
        newsAdapter = new CommonRvAdapter<>(activity, R.layout.item_study_fm_list);
        srlFmList.setAdapter(newsAdapter);

        newsAdapter.setOnItemClickListener(this::onItemClick);

        srlFmList.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * 页面刷新
     *
     * @param refreshLayout refreshLayout
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Waits 500 ms before resetting the cursor and reloading.
        srlFmList.postDelayed(this::resetAndReload, 500);
    }

    /**
     * 重置数据，重新加载
     */
    private void resetAndReload() {
        // Save first, then zero: requestData reads lastOrderNum when it is called, so the order of
        // these steps makes the refresh fetch the first page.
        prevOrderNum = lastOrderNum;
        lastOrderNum = 0;
        requestData(false, true);
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_fm_list;
    }

    @Override
    public void initData() {
        requestData(false, false);
    }

    @Override
    protected void initVariable() {
        super.initVariable();

        Intent intent = getIntent();
        // Falls back to 0 when the extra is missing.
        sectionId = intent.getIntExtra("key_section_id", 0);
        sectionName = intent.getStringExtra("key_section_name");
    }

    @Override
    public void initView() {
        activity = this;

        setupRefresh();

        setupRecyclerView();
    }

    @Override
    public boolean initializeTitleBar() {
        titleBar.getCenterTitle().setText(sectionName);

        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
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

    public void requestData(final boolean isLoadMore, final boolean isRefresh) {
        // Only the first load shows the full-page loading state; refresh and load-more rely on the
        // layout's own indicators.
        if (!isLoadMore && !isRefresh) {
            setLoading(null);
        }
        manageRpcCall(new LearningArticleService().
                        getSectionDetail(sectionId, StudyNewsUtils.getCompanyId(), lastOrderNum),
                new ErrorHandlingSubscriber<BXLLearningSection>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Puts back the cursor that was zeroed for this refresh, so a later
                        // load-more still continues after the items on screen.
                        if (isRefresh) {
                            lastOrderNum = prevOrderNum;
                        }
                        // A failed refresh needs nothing more here because onEnd stops the refresh
                        // indicator; a failed first load shows an error view whose retry issues a
                        // new first load.
                        if (isLoadMore || isRefresh) {
                            if (isLoadMore) {
                                srlFmList.finishLoadMore(false);
                            }
                        } else {
                            setLoadDataError(null, view -> requestData(false, false));
                        }
                    }

                    @Override
                    public void onSucceed(BXLLearningSection bxlLearningSection) {
                        if (bxlLearningSection == null) {
                            // A refresh that brings no items keeps the shown list and its cursor.
                            if (isRefresh) {
                                lastOrderNum = prevOrderNum;
                            }
                            if (isLoadMore || isRefresh) {
                                if (isLoadMore) {
                                    srlFmList.finishLoadMore(false);
                                }
                            } else {
                                setNoData(null, null);
                            }
                            return;
                        }
                        // Set before the item list is checked, so an empty page still updates the
                        // final-page state.
                        isFinal = bxlLearningSection.getIsFinal();
                        List<BXLLearningNewsInfo> newsInfoList = bxlLearningSection.getNewsInfoList();
                        // Empty page. A load-more on the final page closes loading with
                        // loadMoreFinish(true); otherwise it ends as unsuccessful, and a first
                        // load shows the no-data view.
                        if (newsInfoList == null || newsInfoList.size() <= 0) {
                            if (isRefresh) {
                                lastOrderNum = prevOrderNum;
                            }
                            if (isLoadMore || isRefresh) {
                                if (isLoadMore) {
                                    if (isFinal) {
                                        srlFmList.loadMoreFinish(true);
                                    } else {
                                        srlFmList.finishLoadMore(false);
                                    }
                                }
                            } else {
                                setNoData(null, null);
                            }
                            return;
                        }
                        // The second argument is true for the first load and for a refresh;
                        // load-more is the only case that passes false.
                        newsAdapter.addAllAndNotifyChanged(newsInfoList, !isLoadMore);
                        // For example, a page whose items have orderNum 30, 20 and 10 leaves the
                        // cursor at 10 for the next load-more.
                        lastOrderNum = newsInfoList.get(newsInfoList.size() - 1).getOrderNum();
                        srlFmList.loadMoreFinish(isFinal);

                        if (!isLoadMore && !isRefresh) {
                            setLoadDataSucceed(null);
                        }
                    }


                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Runs after both the success and the error paths, so the refresh
                        // indicator stops whatever the outcome.
                        srlFmList.finishRefresh();
                    }
                });
    }
}
