/*
 * Lets the user search supervisors by name and shows the matches in the same three-column grid
 * spacing as the list screen. The title bar's search box calls onSearch, which rejects an empty
 * keyword with a toast and otherwise runs searchHosts. searchHosts sets the loading state and asks
 * VideoLiveService3 for hosts by name. On success it hands the list and keyword to
 * SearchResultAdapter; on an error or no matches it hides the grid and shows the base activity's
 * error or no-data state. Tapping a result opens its detail URL, and cancelling the search closes
 * the screen.
 */
package com.sollevia.live.common.activity.allsupervisor;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.activity.allsupervisor.itemview.AllSuperVisorItem;
import com.sollevia.live.common.activity.allsupervisor.itemview.AllSuperVisorItemDecoration;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.widget.TitleBar;
import com.sollevia.util.StringUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

/**
 * 搜索导师名字
 */
public class AllSuperVisorSearchActivity extends BaseActivity implements TitleBar.OnSearchCallback {

    public static Intent makeIntent(Context context){
        return new Intent(context, AllSuperVisorSearchActivity.class);
    }

    @BindView(R2.id.rv_all_supervisor)
    RecyclerView rvAllSupervisor;

    private Context context;
    private SearchResultAdapter adapter;
    /**
     * The last text passed to onSearch, stored even when it was rejected as empty.
     */
    private String keyword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_allsupervisor_search;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // The activity itself is the Context for the layout manager, the adapter and the request
        // subscriber.
        context = this;
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        rvAllSupervisor.setLayoutManager(layoutManager);
        adapter = new SearchResultAdapter(context,R.layout.item_allsupervisor);
        rvAllSupervisor.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);

        // Same spacing as the list screen: the screen width minus three 85dp cells, divided by
        // six.
        int space = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(85)*3)/6;
        rvAllSupervisor.addItemDecoration(new AllSuperVisorItemDecoration(context,space, SizeUtils.dp2px(15)));
        // Sets the no-data text and image shown when a search finds nothing.
        updateEmptyView();
    }

    @Override
    public boolean initializeTitleBar() {
        if (titleBar!=null) {
            // Title style 1 is applied with a name hint, and this activity receives onSearch and
            // onSearchCancel. If there is no title bar, none of this is set.
            titleBar.setTitleStyle(1);
            titleBar.setSearchBarHint(getString(R.string.supervisor_name));
            titleBar.setOnSearchCallback(this);
        }
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSearch(String city) {
        // The search text is stored before the empty check, so an empty string never reaches
        // searchHosts.
        keyword = city;

        if (StringUtils.isEmpty(keyword)) {
            showShortToast("请输入搜索导师姓名");
            return;
        }
        searchHosts(keyword);
    }

    @Override
    public void onSearchCancel() {
        finish();
    }
    private void updateEmptyView() {
        EmptyLayout emptyLayout = getEmptyView();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_none_supervisor, R.drawable.icon_empty_view_no_search_result);
        }
    }



    private void onItemClick(View itemView, int position) {
        //跳转到详情页
        final BXVideoLiveHostInfo bxVideoLiveHostInfo = (BXVideoLiveHostInfo) adapter.getAllList().get(position);
        BxsScheme.bxsSchemeJump(this, bxVideoLiveHostInfo.getDetailUrl());
    }


    /**
     * Result adapter that gives each AllSuperVisorItem cell the current keyword before binding its
     * host; other ListItem types receive only the host.
     */
    static class SearchResultAdapter extends CommonRvAdapter {
        private String keyword;
        public SearchResultAdapter(Context mContext, int layoutId) {
            super(mContext, layoutId);
        }
        @Override
        protected void bindDataToView(ListItem listItem, Object object) {
            // Every object is cast to BXVideoLiveHostInfo, so only host lists may be added.
            bindItem(listItem, (BXVideoLiveHostInfo) object);
        }
        protected void bindItem(ListItem<BXVideoLiveHostInfo> itemView, BXVideoLiveHostInfo item) {
            if (itemView instanceof AllSuperVisorItem) {
                AllSuperVisorItem appItemView = (AllSuperVisorItem) itemView;
                // Called before attachData, so the keyword is already on the cell when the host is
                // attached.
                appItemView.setKeywords(keyword);
            }
            itemView.attachData(item);
        }
        public void addAllAndNotifyChanged(List<BXVideoLiveHostInfo> datas, boolean canLoadMore,String keyword) {
            // The keyword is stored before the superclass call, so any cell bound after this
            // update uses the new keyword and not the previous search's.
            this.keyword = keyword;
            super.addAllAndNotifyChanged(datas,canLoadMore);
        }
    }

    private void searchHosts(String keyword) {
        // The loading state stays until one of the subscriber callbacks replaces it.
        setLoading(null);

        VideoLiveService3 bxsService3 = new VideoLiveService3();
        // The result goes to the ErrorHandlingSubscriber below, whose onError runs the base
        // handling before the local one.
        manageRpcCall(bxsService3.getHostListByHostName(keyword),
                new ErrorHandlingSubscriber<List<BXVideoLiveHostInfo>>(context) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The grid is hidden so that only the error state shows.
                        rvAllSupervisor.setVisibility(View.GONE);
                        setLoadDataError(null, null);
                    }

                    @Override
                    public void onSucceed(List<BXVideoLiveHostInfo> space) {
                        // A null or empty list counts as no match and shows the no-data state set
                        // up in updateEmptyView.
                        if (space!= null && space.size()>0) {
                            rvAllSupervisor.setVisibility(View.VISIBLE);
                            setLoadDataSucceed(null);
                            // keyword here is the searchHosts parameter, which hides the field, so
                            // each result list carries the keyword it was searched with.
                            adapter.addAllAndNotifyChanged(space,true,keyword);
                        } else {
                            rvAllSupervisor.setVisibility(View.GONE);
                            setNoData(null, null);
                        }
                    }
                });
    }
}
