/*
 * Shows a paged list of one host's past live sessions and drives its loading through
 * LiveHistoryPresenter. onViewCreated starts at page 0, and the presenter reports back through
 * showLoading, setListData, showLoadSucceed and showLoadError. pageNum advances by one after each
 * non-empty page, so the next load-more asks for the following page. Pull-to-refresh is allowed
 * only on the signed-in user's own list and resets pageNum to 0. Item taps go to the presenter,
 * which calls viewListDetail; an RPC return code of 3 starts login, and a successful login result
 * reloads.
 */
package com.sollevia.live.common.activity.livehistory;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfoList;
import com.sollevia.live.R2;
import com.sollevia.live.common.danmu.LivingCourseInfo;
import com.sollevia.live.common.utils.LiveInteractionUtils;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveHistoryListFragment extends BaseMvpFragment<LiveHistoryView, LiveHistoryPresenter> implements LiveHistoryView {
    @BindView(R2.id.srl_live_history_list)
    BxsSmartRefreshLayout srlLiveHistory;
    private LiveHistoryPresenter presenter;
    private CommonRvAdapter<LivingCourseInfo> adapter;
    private String uuid;
    private String fromWhere;
    /**
     * Next page to request; 0 means the first page, and the presenter treats any value above 0 as
     * a load-more.
     */
    private Integer pageNum = 0;

    /**
     * Arguments use the same keys that onContentViewCreated reads, and the Bundle keeps them
     * across fragment recreation.
     */
    public static LiveHistoryListFragment newInstance(String uuid, String fromWhere) {
        LiveHistoryListFragment fragment = new LiveHistoryListFragment();
        Bundle args = new Bundle();
        args.putString("uuid", uuid);
        args.putString("extra_key_from_where", fromWhere);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void showLoading(boolean isDefaultLoading, boolean isLoadMore) {
        // Only a first-page load with a false default flag shows the full loading state; the other
        // combinations show nothing here.
        if (!isLoadMore && !isDefaultLoading) {
            LiveHistoryListFragment.this.setLoading(null);
        }
    }

    @Override
    public void showLoadSucceed(BXVideoLiveInfoInteractionInfoList data, boolean isPull2RefreshOrFirstLoading, boolean isLoadMore) {
        // An empty or missing first page shows the no-data view and returns before pageNum or the
        // refresh layout change; an empty load-more page falls through.
        boolean isEmptyData = !isLoadMore && (null == data || null == data.getVideoLiveList() || data.getVideoLiveList().isEmpty());
        if (isEmptyData) {
            setNoData(null, null);
            return;
        }
        boolean isListEmpty = data.getVideoLiveList() == null || data.getVideoLiveList().isEmpty();
        // Example: page 0 returns items, so pageNum becomes 1 and the next onLoadMore requests
        // page 1 as a load-more; an empty page leaves pageNum unchanged.
        if (!isListEmpty) {
            pageNum++;
        }
        // The response's end flag tells the layout whether more pages can be loaded.
        srlLiveHistory.loadMoreFinish(data.getIsEnd());
        if (!isLoadMore) {
            if (isPull2RefreshOrFirstLoading) {
                if (null != srlLiveHistory) {
                    srlLiveHistory.finishRefresh();
                }
            } else {
                if (isListEmpty) {
                    setNoData(null, null);
                } else {
                    setLoadDataSucceed(null);
                }
            }
        }
    }

    @Override
    public void showLoadError(Throwable e, boolean isPull2RefreshOrFirstLoading, boolean isLoadMore) {
        // Each failure path stops whatever started the load: load-more stops without marking the
        // end, pull-to-refresh stops refreshing, and a first load shows an error view. Errors
        // never advance pageNum, so retry asks for the same page again.
        if (isLoadMore) {
            srlLiveHistory.loadMoreFinish(false);
        } else if (isPull2RefreshOrFirstLoading) {
            if (null != srlLiveHistory) {
                srlLiveHistory.finishRefresh();
            }
        } else {
            setLoadDataError(null, v -> onRetryClick(v));
        }
        if (e instanceof RpcApiError) {
            // Return code 3 starts login with request code 1, which onActivityResult checks for.
            if (((RpcApiError) e).getReturnCode() == 3) {
                LoginRouter.LoginRoute.loginForResult(this, 1);
            }
        }
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    protected int getLayoutId() {
        return R2.layout.fragment_live_history_list;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        Bundle arguments = getArguments();
        if (null != arguments) {
            uuid = arguments.getString("uuid");
            fromWhere = arguments.getString("extra_key_from_where");
            BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            // Refresh is enabled only when the signed-in user's uuid equals the list's uuid, so
            // only the owner can pull to refresh their own list. With no arguments, no refresh
            // listener is set.
            if (bxSalesUser != null && TextUtils.equals(bxSalesUser.getUuid(), uuid)) {
                srlLiveHistory.setEnableRefresh(true);
                srlLiveHistory.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
            } else {
                srlLiveHistory.setEnableRefresh(false);
            }
        }
        srlLiveHistory.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        adapter = new CommonRvAdapter<>(attachedContext, R2.layout.item_live_and_course, getHandler());
        srlLiveHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        srlLiveHistory.setAdapter(adapter);
        adapter.setOnItemClickListener((v, position) -> onItemClick(v, position));
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            // The origin tag picks the empty-view text. Any other tag keeps the empty layout's
            // defaults, and only the other-user page enables nested scrolling.
            if ("from_live_history_list_activity_mine".equals(fromWhere)) {
                emptyLayout.setNoDataResIds(R2.string.my_live_history_no_data ,R2.mipmap.icon_empty_view_no_data_common);
            } else if ("from_homepage_center_activity_other".equals(fromWhere)) {
                emptyLayout.enableNestedScroll();
                emptyLayout.setNoDataResIds(R2.string.other_live_history_no_data,
                        R2.mipmap.icon_empty_view_no_data_common);
            }
        }
    }

    private void onItemClick(View view, int position) {
        // Items without interaction info are ignored, and the presenter calls back viewListDetail
        // only while the view is attached.
        LivingCourseInfo livingCourseInfo = adapter.getAllList().get(position);
        if (null != livingCourseInfo && null != livingCourseInfo.getInteractionInfo()) {
            presenter.clickViewList(livingCourseInfo.getInteractionInfo(), position);
        }
    }

    @Override
    protected int getEmptyLayoutId() {
        return R2.layout.widget_empty_view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload only when the login screen started by showLoadError returns result 1002 with
        // isLogin true; pageNum is unchanged, so the page that failed is asked for again.
        if (requestCode == 1) {
            if (resultCode == 1002) {
                if (data.getBooleanExtra("isLogin", false)) {
                    loadData(false);
                }
            }
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    private void onRetryClick(View view) {
        loadData(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every new view starts again from page 0, so a recreated view does not continue paging
        // from an old count.
        pageNum = 0;
        loadData(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public LiveHistoryPresenter createPresenter() {
        return new LiveHistoryPresenter();
    }

    @Override
    public void loadData(boolean isDefaultLoading) {
        // Nothing loads until setPresenter has run. A true flag, as passed by pull-to-refresh,
        // restarts at page 0.
        if (presenter != null) {
            if(isDefaultLoading){
                pageNum=0;
            }
            presenter.loadListDetail(isDefaultLoading, uuid, pageNum);
        }
    }

    @Override
    public LiveHistoryView getMvpView() {
        return this;
    }

    @Override
    public LiveHistoryPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(LiveHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void viewListDetail(BXVideoLiveInfoInteractionInfo interactionInfo, int position) {
        if (null == interactionInfo) {
            return;
        }
        // Opens the item's jump URL, then records the click with the list position and the host
        // uuid as extra data.
        BxsScheme.bxsSchemeJump(attachedContext, interactionInfo.getJumpUrl());
        Map<String, String> map = new HashMap<>(1);
        map.put("uuid", uuid);
        BxsStatsUtils.recordClickEvent(tag, "list", interactionInfo.getUuid(), position, map);
    }

    @Override
    public void setListData(BXVideoLiveInfoInteractionInfoList data, boolean isLoadMore) {
        if (data != null) {
            // Items are wrapped into LivingCourseInfo for the adapter, and the second argument is
            // true for every page that is not a load-more.
            List<LivingCourseInfo> interactionInfoList = LiveInteractionUtils.wrapInteractionData(data.getVideoLiveList());
            adapter.addAllAndNotifyChanged(interactionInfoList, !isLoadMore);
        }
    }
}
