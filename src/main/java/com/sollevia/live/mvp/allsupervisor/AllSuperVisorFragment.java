/*
 * Shows supervisors in a three-column grid, with optional "hot" and "all" header rows and a
 * full-width last row, loaded page by page. Dagger injects the presenter, and the fragment
 * forwards its lifecycle calls to an MvpViewDelegate. Results come back through the
 * AllSuperVisorView callbacks: setListData fills the adapter, showLoadSucceed records the uuid of
 * the last host as the paging cursor, and the error callbacks drive the EmptyLayout. lastUuid and
 * allHeaderPosition are shared between the loading calls, the adapter's type lookup, the span
 * lookup and the click handler.
 */
package com.sollevia.live.mvp.allsupervisor;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.base.mvp.delegate.MvpDelegate;
import com.sollevia.base.mvp.delegate.fragment.MvpViewDelegate;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostListInfo;
import com.sollevia.live.mvp.allsupervisor.itemview.AllSuperVisorHeaderModel;
import com.sollevia.live.view.SpaceItemDecoration;
import com.sollevia.module.arouter.AppRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.MultiTypeRecyclerAdapter;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AllSuperVisorFragment extends BaseFragment implements MvpDelegate<AllSuperVisorView, AllSuperVisorPresenter>, AllSuperVisorView {
    /**
     * Receives the attach, view-created, save-state, destroy-view and detach calls forwarded
     * below, so the MVP wiring follows the fragment's lifecycle.
     */
    protected MvpViewDelegate mvpDelegate = new MvpViewDelegate<>(this);
    @Inject
    AllSuperVisorPresenter presenter;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;
    private Context context;
    private MultiTypeRecyclerAdapter adapter;
    /**
     * Index of the second header, which introduces the full list. It is 0 when there is no hot
     * section, where it coincides with the single header at position 0. The adapter and the click
     * listener read it on every call.
     */
    public int allHeaderPosition;
    /**
     * Uuid of the last host from the latest successful result, passed to the presenter as a paging
     * cursor. Null requests from the start.
     */
    private String lastUuid;

    private void injectDependencies() {
        // Fills the @Inject presenter field; until this runs, presenter is null unless
        // setPresenter was called.
        AllSuperVisorComponent.builder()
                .build()
                .inject(this);
    }

    public static AllSuperVisorFragment newInstance() {
        Bundle args = new Bundle();
        AllSuperVisorFragment fragment = new AllSuperVisorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allsupervisor;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        ButterKnife.bind(this, v);
        // context comes from initializeVariable, so that method must have run before initView.
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        loadMoreRecyclerView.setLayoutManager(layoutManager);
        adapter = new MultiTypeRecyclerAdapter(context) {
            @Override
            public int getDefItemViewType(int position) {
                // With two hot hosts, position 0 is a header, 1 and 2 are hosts, 3 is the second
                // header, and hosts follow. The last adapter position gets type 333.
                if (position == 0 || position == allHeaderPosition) {
                    return 456;
                } else if (position == layoutManager.getItemCount() - 1) {
                    return 333;
                }
                return 789;
            }
        };
        adapter.addItemType(456, R.layout.item_allsupervisor_head);
        adapter.addItemType(789, R.layout.item_allsupervisor);
        adapter.setOnItemClickListener((view, position) -> {
            // Only host cells are cast to BXVideoLiveHostInfo below; header rows hold
            // AllSuperVisorHeaderModel instead, so headers and the last row return early.
            if (position == 0 || position == allHeaderPosition) {
                return;
            }
            if (adapter.getDefItemViewType(position) == 333) {
                return;
            }
            BXVideoLiveHostInfo supervisorInfo = (BXVideoLiveHostInfo) adapter.getAllList().get(position);
            AppRouter.URL_ROUTE
                    .postcard(supervisorInfo.getDetailUrl())
                    .navigation();
        });
        loadMoreRecyclerView.setAdapter(adapter);
        // Screen width minus three cells of SizeUtils.dp2px(85.0F), split into six gaps, two per column;
        // e.g. width 1080 with cells of 255 gives (1080 - 765) / 6 = 52.
        int spaceSize = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(85.0F) * 3) / 6;
        loadMoreRecyclerView.addItemDecoration(new SpaceItemDecoration(context, spaceSize, SizeUtils.dp2px(15.0F)));
        // Type 456 takes 3 spans, 789 takes 1, and anything else, such as the 333 last row, takes
        // 3. Headers and the last row therefore sit alone in a row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getDefItemViewType(position);
                return type == 456 ? 3 : type == 789 ? 1 : 3;
            }
        });
        // Load-more passes false; which hosts return depends on the lastUuid cursor sent with it.
        loadMoreRecyclerView.setOnLoadingMoreListener(() -> loadData(false));
        errorLayout.setOnRefreshListener(view -> {
            // Clearing the cursor makes the retry request from the start instead of after the last
            // loaded host.
            lastUuid = null;
            loadData(false);
        });
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> getActivity()
                .finish());
        setCenterTitle(R.string.supervisor);
        // The right icon opens the search screen using the context set in initializeVariable.
        setRightTitle(R.string.iconfont_search, true, v -> startActivity(AllSuperVisorSearchActivity.makeIntent(context)));
        return true;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        injectDependencies();
        context = getContext();
        // Reset to 0 so that, until a hot section is built, both header checks refer to position 0
        // only.
        allHeaderPosition = 0;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean loadMore) {
        // Each request carries the current cursor, null on a fresh instance or after a retry.
        presenter.loadMsgData(loadMore, lastUuid);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mvpDelegate.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mvpDelegate.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mvpDelegate.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvpDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mvpDelegate.onViewCreated(view, savedInstanceState);
        // The first load starts only after the delegate has seen the new view.
        loadData(false);
    }

    @Override
    public AllSuperVisorPresenter createPresenter() {
        // Returns the injected instance rather than building one.
        return presenter;
    }

    @Override
    public AllSuperVisorView getMvpView() {
        return this;
    }

    @Override
    public AllSuperVisorPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setListData(BXVideoLiveHostListInfo data, boolean hasMore) {
        // When hasMore is false the whole list is rebuilt and replaces the adapter contents.
        // Otherwise only the new hosts from getAllHostList are appended.
        List<BXVideoLiveHostInfo> hotList = data.getHotHostList();
        List<BXVideoLiveHostInfo> list = data.getAllHostList();
        if (!hasMore) {
            List<Object> itemList = new ArrayList<>();
            if (hotList == null || hotList.isEmpty()) {
                allHeaderPosition = 0;
                itemList.add(new AllSuperVisorHeaderModel(context.getString(R.string.live_course_all_teachers)));
                // With no hot hosts there is a single header at 0, so allHeaderPosition stays 0
                // and every later row is a host cell.
                itemList.addAll(list);
            } else {
                itemList.add(new AllSuperVisorHeaderModel(context.getString(R.string.hot_supervisor)));
                itemList.addAll(hotList);
                // Recorded before the second header is added, so it equals that header's index;
                // three hot hosts give 1 + 3 = 4.
                allHeaderPosition = itemList.size();
                itemList.add(new AllSuperVisorHeaderModel(context.getString(R.string.live_course_all_teachers), true));
                itemList.addAll(list);
            }
            adapter.addAllAndNotifyChanged(itemList, true);
        } else {
            // In this branch hasMore is true, so !hasMore is false and existing items are kept.
            adapter.addAllAndNotifyChanged(list, !hasMore);

        }
        // The recycler is told that more can load exactly when the data is not marked as the end.
        loadMoreRecyclerView.loadMoreFinish(!data.getIsEnd());
    }

    @Override
    public void setPresenter(AllSuperVisorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showEmpty(int errorType) {
        errorLayout.setErrorType(errorType);
    }

    @Override
    public void showLoadError(Throwable e, boolean loadMore, boolean isRefresh) {
        // Only a failed plain first load, neither a refresh nor a load-more, sets type 0 on the
        // empty layout; other failures change nothing here.
        if (!isRefresh) {
            if (!loadMore) {
                showEmpty(0);
            }
        }
    }

    @Override
    public void showLoadSucceed(BXVideoLiveHostListInfo data, boolean hasMore, boolean isRefresh) {
        // When a host list is present, type 3 is set whether or not it is empty; the cursor moves
        // only when it has items. A missing list sets type 2 on a plain first load, or reports a
        // load-more error on refresh.
        if (data != null && data.getAllHostList() != null) {
            List<BXVideoLiveHostInfo> list = data.getAllHostList();
            boolean isEmpty = list == null || list.isEmpty();
            if (!isEmpty) {
                // The last host's uuid becomes the cursor for the next loadData call.
                lastUuid = ((BXVideoLiveHostInfo) list.get(list.size() - 1)).getUuid();
                LogUtils.e(TAG," timout=15 encrypt=true uuid= " + lastUuid + "list = "+ list.toString());
            }
            showEmpty(3);
        } else if (!hasMore && !isRefresh) {
            showEmpty(2);
        } else if (isRefresh) {
            loadMoreRecyclerView.loadMoreError("");
        }
    }

    @Override
    public void showLoading(boolean loadMore, boolean isRefresh) {

    }

}
