/*
 * Search screen for supervisors by name, driven by the title bar's search callback. onSearch
 * rejects empty input, then searchSupervisors shows the loading state and runs VideoLiveService3's
 * host-name query. Results fill SupervisorAdapter together with the keyword that produced them, so
 * AllSuperVisorItem rows can receive it. Tapping a cell routes to that host's detail URL, and
 * cancelling the search finishes the activity.
 */
package com.sollevia.live.mvp.allsupervisor;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.mvp.allsupervisor.itemview.AllSuperVisorItem;
import com.sollevia.live.view.SpaceItemDecoration;
import com.sollevia.module.arouter.AppRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.widget.TitleBar;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import java.util.List;

public class AllSuperVisorSearchActivity extends BaseActivity implements TitleBar.OnSearchCallback {

    @BindView(R.id.rv_all_supervisor)
    RecyclerView rvAllSupervisor;
    private AllSuperVisorSearchActivity.SupervisorAdapter adapter;
    private Context context;
    /**
     * Last submitted search term, stored even when it is rejected as empty.
     */
    private String keyword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_allsupervisor_search;
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Used by initView and by the RPC subscriber, so it must be set before either runs.
        context = this;
    }

    @Override
    public void initView() {
        // Every item is a host cell, so no span lookup is set and each cell takes one of the three
        // spans.
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 3);
        rvAllSupervisor.setLayoutManager(mLayoutManager);
        adapter = new AllSuperVisorSearchActivity.SupervisorAdapter(context, R.layout.item_allsupervisor);
        rvAllSupervisor.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            // No headers exist here, so every position can be cast to a host.
            BXVideoLiveHostInfo supervisorInfo = (BXVideoLiveHostInfo) adapter.getAllList().get(position);
            AppRouter.URL_ROUTE
                    .postcard(supervisorInfo.getDetailUrl())
                    .navigation();
        });
        // Uses the same spacing formula as the fragment's grid, so both screens lay out cells
        // alike.
        int spaceSize = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(85.0F) * 3) / 6;
        rvAllSupervisor.addItemDecoration(new SpaceItemDecoration(context, spaceSize, SizeUtils.dp2px(15.0F)));
        configureEmptyView();
    }

    @Override
    public boolean initializeTitleBar() {
        // The base titleBar may be absent; true is returned either way.
        if (titleBar != null) {
            titleBar.setTitleStyle(1);
            titleBar.setSearchBarHint(getString(R.string.supervisor_name));
            titleBar.setOnSearchCallback(this);
        }
        return true;
    }

    // 配置emptyView
    private void configureEmptyView() {
        // These texts and this icon are what the empty view shows when setNoData runs after a
        // search with no results.
        EmptyLayout emptyLayout = getEmptyView();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_none_supervisor, R.mipmap.icon_empty_view_no_search_result);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSearch(String searchTerm) {
        keyword = searchTerm;
        // Empty input shows a toast and sends no request.
        if (StringUtils.isEmpty(keyword)) {
            showShortToast("请输入搜索导师姓名");
            return;
        }
        searchSupervisors(keyword);
    }

    @Override
    public void onSearchCancel() {
        finish();
    }

    public static Intent makeIntent(Context context) {
        Intent intent = new Intent(context, AllSuperVisorSearchActivity.class);
        return intent;
    }

    private void searchSupervisors(final String keywords) {
        // The loading state comes first, and the success or error handlers replace it.
        setLoading(null);
        manageRpcCall(new VideoLiveService3().getHostListByHostName(keywords), new ErrorHandlingSubscriber<List<BXVideoLiveHostInfo>>(context) {
            @Override
            public void onError(Throwable e) {
                // Base error handling runs first; then the list is hidden and the error state is
                // shown.
                super.onError(e);
                rvAllSupervisor.setVisibility(View.GONE);
                setLoadDataError(null, null);
            }

            @Override
            public void onSucceed(List<BXVideoLiveHostInfo> result) {
                // A null or empty result hides the list and shows the no-data state configured in
                // configureEmptyView.
                if (result != null && result.size() > 0) {
                    rvAllSupervisor.setVisibility(View.VISIBLE);
                    setLoadDataSucceed(null);
                    // Contents are replaced, with itemClear true, and the keyword travels along
                    // for binding.
                    adapter.addAllAndNotifyChanged(result, true, keywords);
                } else {
                    rvAllSupervisor.setVisibility(View.GONE);
                    setNoData(null, null);
                }
            }
        });
    }

    /**
     * Adapter that keeps the current keyword so each bound AllSuperVisorItem row can receive it.
     */
    static class SupervisorAdapter extends CommonRvAdapter {
        private String keywords;

        public SupervisorAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        protected void bindDataToView(ListItem item, Object data) {
            bindItem(item, (BXVideoLiveHostInfo) data);
        }

        protected void bindItem(ListItem<BXVideoLiveHostInfo> item, BXVideoLiveHostInfo data) {
            // Only AllSuperVisorItem rows get the keyword; any other ListItem just receives its
            // data.
            if (item instanceof AllSuperVisorItem) {
                ((AllSuperVisorItem) item).setKeywords(keywords);
            }
            item.attachData(data);
        }

        public void addAllAndNotifyChanged(List<BXVideoLiveHostInfo> list, boolean itemClear, final String keywords) {
            // Stored before the base call, so rows bound after the change notification see the new
            // keyword.
            this.keywords = keywords;
            super.addAllAndNotifyChanged(list, itemClear);
        }
    }
}
