/*
 * Shows a paged list of daily recommendations with pull-to-refresh and load-more. pageIndex starts
 * at 1 and advances after each non-empty page. A refresh or the error retry resets it to 1 and
 * loads with isLoadMore false, which shows the loading state and replaces the adapter's contents.
 * Reaching the end of the list appends the next page. Tapping an item records a click stat and
 * opens its jump URL in a web view. Views are bound and set up in initViews before the first load
 * in onViewCreated.
 */
package com.sollevia.wybx.module.goodcourses.dailyrecommend;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseDailyRecommend;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.List;

public class DailyRecommendFragment extends BaseFragment {

    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.rv_daily_recommend)
    LoadMoreRecyclerView rvDailyRecommend;
    @BindView(R.id.ptr_daily_recommend)
    PtrFrameLayout ptrFramelayout;

    /**
     * Captured in initArguments and used as the context for the adapter, errors and navigation.
     */
    private FragmentActivity activity;
    private DailyRecommendAdapter adapter;
    /**
     * The 1-based page to request next.
     */
    private int pageIndex;
    /**
     * Set once the server returns an empty page; each non-load-more request clears it.
     */
    private boolean noMoreData;

    /**
     * A first load or refresh shows the loading state and reports failure through the empty
     * layout; a load-more reports failure and completion through the list footer instead.
     */
    private void loadData(boolean isLoadMore) {
        if(!isLoadMore){
            noMoreData=false;
            setLoading(emptyLayout);
        }
        manageRpcCall(new ExcellentCourseService().getMoreDailyRecommend(pageIndex), new ErrorHandlingSubscriber<List<BXExcellentCourseDailyRecommend>>(activity) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if(!isLoadMore){
                    // The retry resets pageIndex to 1 so the reload starts from the first page.
                    setLoadDataError(emptyLayout,v->{
                        pageIndex=1;
                        loadData(false);
                    });
                }else {
                    rvDailyRecommend.loadMoreError("");
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // unbind sets this field to null, so a response that arrives after the views are
                // released is skipped here.
                if(ptrFramelayout!=null){
                    ptrFramelayout.refreshComplete();
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if(!isLoadMore){
                    setLoadDataError(emptyLayout,v->{
                        pageIndex=1;
                        loadData(false);
                    });
                }else {
                    rvDailyRecommend.loadMoreError("");
                }
            }

            @Override
            public void onSucceed(List<BXExcellentCourseDailyRecommend> bxExcellentCourseDailyRecommends) {
                // A non-empty page advances pageIndex and either replaces the list (first load or
                // refresh) or appends to it (load-more).
                if(bxExcellentCourseDailyRecommends!=null&&bxExcellentCourseDailyRecommends.size()>0){
                    pageIndex++;
                    setLoadDataSucceed(emptyLayout);
                    adapter.addAllAndNotifyChanged(bxExcellentCourseDailyRecommends,!isLoadMore);
                    // Passes !noMoreData as the flag for whether more pages may follow; a refresh
                    // has just cleared noMoreData, so it passes true.
                    rvDailyRecommend.loadMoreFinish(!noMoreData);
                }else {
                    // An empty page counts as the end: on a first load the no-data view is shown,
                    // on a load-more the footer is finished with false.
                    noMoreData=true;
                    if(!isLoadMore){
                        setNoData(emptyLayout,null);
                    }else {
                        rvDailyRecommend.loadMoreFinish(false);
                    }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
            }
        });
    }

    private void initRefreshHeader(){
        MyPtrHeader header=new MyPtrHeader(getApplication());
        header.setPadding(0,SizeUtils.dp2px(10),0,SizeUtils.dp2px(10));
        // Horizontal drags do not start a refresh.
        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(header);
        ptrFramelayout.addPtrUIHandler(header);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The recycler, not the content argument, is checked to decide whether a pull-down
                // may start a refresh.
                return PtrContentChecker.checkContentCanBePulledDown(frame,rvDailyRecommend,header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // After a 500 ms delay, the refresh resets to page 1 and reloads with isLoadMore
                // false, which replaces the list.
                ptrFramelayout.postDelayed(()->{
                    pageIndex=1;
                    loadData(false);
                },500);
            }
        });
    }
    private void initRecyclerView() {
        rvDailyRecommend.setLayoutManager(new LinearLayoutManager(activity));
        rvDailyRecommend.setOnLoadingMoreListener(()->{
            loadData(true);
        });
        rvDailyRecommend.setAdapter(adapter=new DailyRecommendAdapter(activity,R.layout.item_dialy_recommend));
        adapter.setOnItemClickListener((itemView,position)->{
            List<BXExcellentCourseDailyRecommend> list=adapter.getAllList();
            // The position indexes the adapter's full list, which is the same list shown on
            // screen.
            BXExcellentCourseDailyRecommend current=list.get(position);
            String url=current.getJumpUrl();
            Long id=current.getId();
            BxsStatsUtils.recordClickEvent(context, "list", String.valueOf(id));
            GeneralWebViewActivity.jumpTo(activity,url);
        });
    }

    public static DailyRecommendFragment newInstance() {
        DailyRecommendFragment fragment = new DailyRecommendFragment();
        return fragment;
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        activity=getActivity();
        pageIndex=1;
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        ButterKnife.bind(this, rootView);
        initRecyclerView();
        initRefreshHeader();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daily_recommend;
    }

    @Override
    public boolean initializeTitleBar() {
        // The back arrow finishes the hosting activity.
        setLeftTitle(R.string.iconfont_arrows_left,v->{
            getActivity().finish();
        });
        setCenterTitle(R.string.title_bar_center_recommended_daily);
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load runs here, after initViews has bound the views and created the adapter.
        loadData(false);
    }
}
