/*
 * Shows a three-column grid of hosts whose names match a query typed into the title bar search
 * box. onSearch rejects an empty query with a toast; otherwise searchSupervisors fetches the
 * matches and shows either the grid, a no-result view or an error view. The query is stored in
 * SuperVisorAdapter along with the results, and the adapter hands it to each AllSuperVisorItem
 * before binding so the matching text can be highlighted. Tapping a cell opens that host's detail
 * URL in a web page, and cancelling the search closes the screen. initView builds the grid and
 * adapter with the context that initFlags sets.
 */
package com.sollevia.wybx.module.livevideo.mvp.allsupervisor;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.service.videolive.RxIVideoLiveService;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.commonrecycler.listitem.InteractiveMessageComponent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.module.livevideo.mvp.allsupervisor.itemview.AllSuperVisorItem;
import com.sollevia.wybx.module.study.view.SpacingItemDecoration;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.titlebar.TitleBar;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.List;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;

/**
 * 导师搜索界面
 */

public class AllSuperVisorSearchActivity extends BaseActivity implements TitleBar.OnSearchCallback {
    /**
     * 搜索关键词
     */
    private String keyword;
    /**
     * Set to the activity itself in initFlags, then used for the subscriber, adapter, toast and
     * navigation; it is null until initFlags runs.
     */
    private Context context;

    /**
     * Hidden whenever the no-result or error view is shown, and made visible only when results
     * arrive.
     */
    @BindView(R.id.rv_all_supervisor)
    RecyclerView rvAllSupervisor;
    /**
     * Created in initView; searchSupervisors uses it on success, so a search must not start before
     * initView has run.
     */
    private SuperVisorAdapter adapter;

    /**
     * 搜索指定老师
     */
    private void searchSupervisors(final String keyword) {
        // Puts the screen into its loading state; each outcome below replaces it with the success,
        // no-data or error state.
        setLoading(null);
        RxIVideoLiveService mVideoLiveApi = new RxIVideoLiveService();
        // A new service object is made for each search, and the captured final keyword is the one
        // later stored in the adapter.
        manageRpcCall(mVideoLiveApi.getHostListByHostName(keyword),
                new ErrorHandlingSubscriber<List<BXVideoLiveHostInfo>>(this.context) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // super.onError runs first, then the grid is hidden so that only the error
                        // view shows.
                        rvAllSupervisor.setVisibility(View.GONE);
                        setLoadDataError(null, null);
                    }

                    @Override
                    public void onSucceed(List<BXVideoLiveHostInfo> list) {
                        // A null list and an empty list are handled alike: zero hosts leads to the
                        // no-data view, with the text and icon set in configureEmptyLayout.
                        if (list != null && list.size() > 0) {
                            rvAllSupervisor.setVisibility(View.VISIBLE);
                            setLoadDataSucceed(null);
                            // true is passed as notifyAll, and the keyword is stored before the
                            // refresh so every rebound cell highlights the current query.
                            adapter.addAllAndNotifyChanged(list, true, keyword);
                        } else {
                            rvAllSupervisor.setVisibility(View.GONE);
                            setNoData(null, null);
                        }
                    }
                });
    }

    /**
     * Swaps the empty layout's no-data text and image for ones about searching; this is skipped
     * when the base activity supplies no empty layout.
     */
    private void configureEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (null != emptyLayout) {
            emptyLayout.setNoDataResIds(R.string.search_none_supervisor, R.mipmap.icon_empty_view_no_search_result);
        }
    }

    public static Intent makeIntent(Context context) {
        return new Intent(context, AllSuperVisorSearchActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_allsupervisor_search;
    }

    @Override
    protected void initFlags() {
        super.initFlags();

        context = this;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void initData() {

    }

    /**
     * The click is only forwarded to the analytics agent; nothing else happens here.
     */
    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
    }

    @Override
    public void initView() {

        GridLayoutManager manager = new GridLayoutManager(context, 3);
        rvAllSupervisor.setLayoutManager(manager);
        adapter = new SuperVisorAdapter(context, R.layout.item_allsupervisor);
        rvAllSupervisor.setAdapter(adapter);
        adapter.setOnItemClickListener(new BasicRvAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's full list, so it picks the host shown in the
                // tapped cell.
                BXVideoLiveHostInfo bxVideoLiveHostInfo = adapter.getAllList().get(position);
                GeneralWebViewActivity.jumpTo(context, bxVideoLiveHostInfo.getDetailUrl());
            }
        });

        // 三列均分剩余宽度作为间距
        int space = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px((float) 85) * 3) / 6;
        rvAllSupervisor.addItemDecoration(new SpacingItemDecoration(context, space,
                SizeUtils.dp2px((float) 15)));

        configureEmptyLayout();
    }

    @Override
    public boolean initializeTitleBar() {
        // With no title bar the search callback is never registered, so onSearch never fires, yet
        // true is still returned.
        if (titleBar != null) {
            titleBar.setTitleStyle(1);
            titleBar.setSearchBarHint(getString(R.string.supervisor_name));
            titleBar.setOnSearchCallback(this);
        }
        return true;
    }

    @Override
    public void onSearch(String query) {
        // The field is updated even when the query is empty.
        this.keyword = query;
        // An empty query stops here with a toast, so no request is sent and the current list stays
        // as it is.
        if (StringUtils.isEmpty(keyword)) {
            WyToastUtils.showSafeToast(context, "请输入搜索导师姓名");
            return;
        }
        searchSupervisors(keyword);
    }

    @Override
    public void onSearchCancel() {
        finish();
    }


    /**
     * Adapter that keeps the last search keyword so every cell can highlight it.
     */
    static class SuperVisorAdapter extends CommonRecyclerAdapter<BXVideoLiveHostInfo> {

        /**
         * Set only through addAllAndNotifyChanged and shared by every cell bound afterwards.
         */
        private String keyword; //搜索的关键字

        public SuperVisorAdapter(Context context, int itemLayoutId) {
            super(context, itemLayoutId);
        }

        @Override
        protected void bindData(InteractiveMessageComponent<BXVideoLiveHostInfo> component, BXVideoLiveHostInfo data) {
            // Only AllSuperVisorItem cells receive the keyword; any other component gets its data
            // attached without it.
            if (component instanceof AllSuperVisorItem) {
                ((AllSuperVisorItem) component).setKeywords(keyword);
            }
            component.attachData(data);
        }

        public void addAllAndNotifyChanged(List<BXVideoLiveHostInfo> data, boolean notifyAll, String keywords) {
            // Assigned before the super call so that the rebinding started by the notify already
            // sees the new keyword.
            this.keyword = keywords;
            super.addAllAndNotifyChanged(data, notifyAll);
        }
    }


}
