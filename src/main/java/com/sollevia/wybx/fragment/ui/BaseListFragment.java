/*
 * Runs a paged list fragment with pull-to-refresh, a reusable adapter, an error layout and a
 * per-tab cached first page. onViewCreated injects the views and calls initView, which either
 * reattaches an adapter that still holds data or creates one and loads through loadData, which
 * forwards to the onLoadData hook. Results come back through onDataLoaded or onLoadError.
 * loadState gates loads: a delayed pull refresh is skipped while it is 1, and a next-page load
 * starts only at 0.
 */
package com.sollevia.wybx.fragment.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.sollevia.bxs.model.learning.BXLList;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;
import com.sollevia.wybx.fragment.adapter.BaseListAdapter;
import com.sollevia.wybx.interf.IGenerateView;
import com.sollevia.wybx.ui.banner.StudyBannerBuilder;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.stats.StudyStatsUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public abstract class BaseListFragment<T> extends BaseFragment implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
    @InjectView(R.id.listview)
    protected ListView mListView;
    @InjectView(R.id.ptr_study)
    protected PtrFrameLayout ptr_study;
    @InjectView(R.id.error_layout)
    protected EmptyLayout mErrorLayout;

    /**
     * Each fragment instance keeps its own value. 1 marks a
     * first-page reload and 2 marks a next-page load; resetLoadState sets it back to 0.
     */
    public int loadState = 0;
    /**
     * -1 means nothing is saved; onDestroyView stores the layout's state here for initView to
     * reapply.
     */
    protected int savedErrorState = -1;
    protected BaseListAdapter<T> listAdapter;

    /**
     * 0 marks the first page: onDataLoaded then clears the adapter, and onLoadError sets layout
     * type 1 instead of flagging the footer.
     */
    protected long pageOffset = 0;
    protected boolean loading = false;
    /**
     * Set to true when a pull refresh fires; nothing in this class sets it back.
     */
    public boolean isPullRefresh = false;

    /**
     * Positions 1 to 4 each log their own event; any other position, including the base
     * getPosition value 0, logs nothing.
     */
    private void reportTabRefresh(int tabPosition){
        switch (tabPosition) {
            case 1:
                StudyStatsUtils.clickTab1Refresh(getActivity());
                break;
            case 2:
                StudyStatsUtils.clickTab2Refresh(getActivity());
                break;
            case 3:
                StudyStatsUtils.clickTab3Refresh(getActivity());
                break;
            case 4:
                StudyStatsUtils.clickTab4Refresh(getActivity());
                break;
            default:
                break;
        }
    }

    private void initPtrHeader(){
        // The header is also added as a UI handler so that it receives the frame's pull and
        // refresh callbacks.
        MyPtrHeader baoxianHeaderView = new MyPtrHeader(getActivity());
        baoxianHeaderView.setPadding(0, UIUtils.dip2px(10), 0, UIUtils.dip2px(10));
        ptr_study.setDurationToCloseHeader(1000);
        ptr_study.setHeaderView(baoxianHeaderView);
        ptr_study.addPtrUIHandler(baoxianHeaderView);
        ptr_study.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A drag on the banner must not start a refresh; otherwise the list must be
                // scrolled to its top before pulling is allowed.
                if(getGenerateView() != null && ((StudyBannerBuilder) getGenerateView()).isTouching()){
                    return false;
                }else{
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
                }
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                reportTabRefresh(getPosition());
                // The load starts 1500 ms later; the check skips it if a reload is already marked
                // or the view was destroyed meanwhile, and pageOffset 0 with loadState 1 makes
                // onDataLoaded replace the rows.
                ptr_study.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadState != 1 && !isViewDestroyed) {
                            mListView.setSelection(0);
                            onRefreshReset();
                            pageOffset = 0;
                            loadState = 1;
                            isPullRefresh = true;
                            loadData(false,true);
                        }
                    }
                }, 1500);
            }
        });
    }

    final void onRefreshReset(){
        //下拉刷新开始时调用的复位方法
    }

    /**
     * 结束刷新
     */

    private void completeRefresh() {
        if(ptr_study != null)
            ptr_study.refreshComplete();
    }

    /**
     * 指定数据填充的Adapter
     *
     * @return BaseListAdapter<T>
     */
    protected abstract BaseListAdapter<T> createAdapter();

    /**
     * 加载错误回调
     */
    protected void onLoadError(String errorMsg) {
        // A failed later page keeps the rows and puts the adapter in state 5, which
        // onScrollStateChanged accepts to retry when the footer is reached.
        if (pageOffset == 0) {
            mErrorLayout.setErrorType(1);
        } else {
            mErrorLayout.setErrorType(4);
            listAdapter.setState(5);
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * With the default page size 20: a first page of 20 rows gives state 1, a first page of 5
     * gives state 2, an empty result into an empty adapter gives 0, and an empty later page gives
     * 2.
     */
    protected void onDataLoaded(List<T> list) {
        if (list == null)
            list = new ArrayList<T>();
        mErrorLayout.setErrorType(4);
        if (pageOffset == 0 || loadState == 1) {
            listAdapter.clear();
        }
        int state = 1;
        if (listAdapter.getCount() + list.size() == 0) {
            state = 0;
        } else if (list.size() == 0 || (list.size() < getPageSize() && pageOffset == 0)) {
            state = 2;
            listAdapter.notifyDataSetChanged();
        }
        listAdapter.setState(state);
        listAdapter.addData(list);
        // When exactly one item is counted after adding, layout type 3 is set, or the adapter
        // state is forced to 0 when a subclass turns the tip off.
        if (listAdapter.getCount() == 1) {
            if (shouldShowEmptyTip()) {
                mErrorLayout.setErrorType(3);
            } else {
                listAdapter.setState(0);
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    protected void loadData(boolean isFirst,boolean isPullRefresh) {
        onLoadData(isFirst,isPullRefresh);
    }

    protected IGenerateView getGenerateView(){
        return null;
    }

    protected void onLoadData(boolean isFirst,boolean isPullRefresh) {

    }

    protected boolean shouldLoadCache() {
        return true;
    }

    protected boolean shouldShowEmptyTip() {
        return true;
    }

    public void fillView(BXLList bxlList){

    }

    /**
     * 获取Banner View，作为ListView headerView添加
     */
    protected View getBanner() {
        return null;
    }

    /**
     * 获取Tab Page Index
     */
    public int getPosition(){
        return 0;
    }

    protected int getPageSize() {
        return 20;
    }

    protected void resetLoadState() {
        completeRefresh();
        loadState = 0;
    }

    @Override
    public void initView(View view) {
        initPtrHeader();

        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying from the error layout reloads the first page with loadState 1, so the
                // result replaces the rows.
                pageOffset = 0;
                loadState = 1;
                mErrorLayout.setErrorType(2);
                loadData(false,false);
            }
        });
        mListView.setOnItemClickListener(this);
        mListView.setOnScrollListener(this);
        // The adapter field outlives onDestroyView, so a rebuilt view reuses its data without
        // reloading; the header goes in before setAdapter because ListView before API 19 rejects
        // headers added later.
        if (listAdapter != null && listAdapter.getDataSize() > 0) {
            View headerView = getBanner();
            if (headerView != null) {
                mListView.addHeaderView(headerView);
            }
            mListView.setAdapter(listAdapter);
            mErrorLayout.setErrorType(4);
        } else {
            listAdapter = createAdapter();
            mListView.setAdapter(listAdapter);
            if (shouldLoadCache() == true) {
                mErrorLayout.setErrorType(2);

                loadState = 0;
                // The cache is keyed by tab position, e.g. position 2 reads "study_cache2"; a
                // cached list is shown first and loadData gets isFirst true, otherwise false.
                BXLList bxlList = (BXLList) Obj2FileUtils.getObject("study_cache"+getPosition());
                if(bxlList != null){
                    fillView(bxlList);
                    loadData(true,false);
                }else{
                    loadData(false,false);
                }

            } else {
                mErrorLayout.setErrorType(4);
            }
        }
        // This runs last, so a saved error state overrides whatever the branches above set, except
        // that a saved loading state is not reapplied when the adapter already holds data.
        if(savedErrorState != -1 && !(savedErrorState == 2 && listAdapter.getDataSize() > 0)){
            mErrorLayout.setErrorType(savedErrorState);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pull_refresh_list, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Saving the state lets initView restore it, and isViewDestroyed stops a pending delayed
        // refresh from touching the old list.
        savedErrorState = mErrorLayout.getErrorState();
        isViewDestroyed = true;
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // There is no paging without rows, nor while a reload (1) or a next-page load (2) is
        // marked.
        if (listAdapter == null || listAdapter.getCount() == 0)
            return;
        if (loadState == 2 || loadState == 1)
            return;
        boolean scrollEnd = false;
        try {
            // The end is reached when the footer sits at the last visible position; any exception
            // counts as not at the end.
            if (view.getPositionForView(listAdapter.getFooterView()) == view.getLastVisiblePosition())
                scrollEnd = true;
        } catch (Exception e) {
            scrollEnd = false;
        }
        // 还有更多数据或上次加载出错时，滑到底部继续加载
        if (loadState == 0 && scrollEnd && (listAdapter.getState() == 1 || listAdapter.getState() == 5)) {
            // Set before loadData so that further scroll events cannot start a duplicate request.
            loadState = 2;
            loadData(false,false);
            listAdapter.setFooterViewLoading();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewDestroyed = false;
        // initView uses all three views, so injection must come first.
        ButterKnife.inject(this, view);
        initView(view);
    }
}
