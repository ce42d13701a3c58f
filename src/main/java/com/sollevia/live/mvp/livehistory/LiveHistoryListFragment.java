/*
 * Shows one user's live-course history as a paged list inside a refresh layout, paired with
 * LiveHistoryListPresenter. loadData picks the page to request, and the view callbacks
 * showLoading, setListData, showLoadSucceed and showLoadError drive the adapter, the refresh
 * header, the load-more footer and the empty, loading and error states. pageIndex is the state
 * shared between request and response: a successful page with items advances it and a successful
 * refresh resets it. Row taps go to the presenter, and viewListDetail opens a course and logs the
 * click.
 */
package com.sollevia.live.mvp.livehistory;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.community.BXCommunityLiveHistoryList;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.module.arouter.AppRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.wybx.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.sollevia.module.arouter.LoginRouter;

@Route(path = "/live/history/fragment")
public class LiveHistoryListFragment extends BaseMvpFragment<LiveHistoryListView, LiveHistoryListPresenter> implements LiveHistoryListView, AdapterView.OnItemClickListener{
    @BindView(R.id.srl_live_history_list) BxsSmartRefreshLayout srlLiveHistory;

    /**
     * Page number the next load-more asks for; set to 1 in onViewCreated and on a successful
     * refresh, and incremented in showLoadSucceed.
     */
    private Integer pageIndex = 1;
    private CommonRvAdapter<BXVideoLiveCourseInfo> adapter;
    private String uuid;
    private LiveHistoryListPresenter presenter;
    private String fromWhere;

    /**
     * These argument keys must match the ones read in onContentViewCreated.
     */
    public static LiveHistoryListFragment newInstance(String uuid, String fromWhere){
        LiveHistoryListFragment liveHistoryListFragment = new LiveHistoryListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        bundle.putString("extra_key_from_where", fromWhere);
        liveHistoryListFragment.setArguments(bundle);
        return liveHistoryListFragment;
    }
    @Override
    protected int getLayoutId() {
        return com.sollevia.live.R.layout.fragment_live_history_list;
    }

    @Override
    protected int getEmptyLayoutId() {
        return com.sollevia.live.R.layout.widget_empty_view;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    protected void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        ButterKnife.bind(this, rootView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            uuid = bundle.getString("uuid");
            fromWhere = bundle.getString("extra_key_from_where");
            BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            // Pull-to-refresh is turned on only when the signed-in sales user's uuid equals the
            // listed uuid; with another uuid or nobody signed in, only load-more is available.
            if (salesUser != null && TextUtils.equals(salesUser.getUuid(), uuid)) {
                srlLiveHistory.setEnableRefresh(true);
                srlLiveHistory.setOnRefreshListener(refreshLayout -> loadData(true));
            } else {
                srlLiveHistory.setEnableRefresh(false);
            }
        }
        srlLiveHistory.setOnLoadMoreListener(refreshLayout -> loadData(false));

        adapter = new CommonRvAdapter<>(attachedContext, com.sollevia.live.R.layout.item_live_course_new, getHandler());
        srlLiveHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        srlLiveHistory.setAdapter(adapter);
        adapter.setOnItemClickListener((view, pos) -> {
            // Looks the course up by row position in the adapter's list and leaves navigation to
            // the presenter.
            BXVideoLiveCourseInfo courseInfo = adapter.getAllList().get(pos);
            presenter.clickViewList(courseInfo, pos);
        });

        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            // The empty-state text follows the source tag: one's own history, or another user's
            // history with nested scrolling enabled; any other tag keeps the layout's defaults.
            if ("from_live_history_list_activity_mine".equals(fromWhere)) {
                emptyLayout.setNoDataResIds(com.sollevia.live.R.string.my_live_history_no_data, com.sollevia.live.R.drawable.icon_empty_view_no_data_common);
            } else if ("from_homepage_center_activity_other".equals(fromWhere)) {
                emptyLayout.enableNestedScroll();
                emptyLayout.setNoDataResIds(com.sollevia.live.R.string.other_live_history_no_data, com.sollevia.live.R.drawable.icon_empty_view_no_data_common);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view starts again from page 1 before the first, non-refresh load, which is the one
        // that shows the full-screen loading state.
        pageIndex = 1;
        loadData(false);
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (presenter != null) {
            int page = pageIndex;
            if (isRefresh) {
                page = 1;
            }
            // On load-more, pageIndex already points past the last page that returned items. A
            // refresh asks for page 1 and resets pageIndex only when it succeeds.
            presenter.loadListDetail(isRefresh, uuid, page);
        }
    }

    @Override
    public LiveHistoryListPresenter createPresenter() {
        return new LiveHistoryListPresenter();
    }

    @Override
    public LiveHistoryListView getMvpView() {
        return this;
    }

    @Override
    public void setPresenter(LiveHistoryListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public LiveHistoryListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoading(boolean isRefresh, boolean isLoadMore) {
        if (!isLoadMore && !isRefresh) {
            setLoading(null);
        }
    }

    @Override
    public void setListData(BXCommunityLiveHistoryList historyList, boolean loadMore) {
        // A null response leaves the adapter untouched; otherwise !loadMore tells
        // addAllAndNotifyChanged whether this is a first page or refresh rather than an appended
        // page.
        if (historyList != null) {
            adapter.addAllAndNotifyChanged(historyList.getCourseInfoList(), !loadMore);
        }
    }

    @Override
    public void showLoadSucceed(BXCommunityLiveHistoryList historyList, boolean isRefresh, boolean isLoadMore) {
        // A successful refresh rewinds pageIndex to 1 before the increment below, so the next
        // load-more asks for page 2 when the refreshed page had items.
        if (isRefresh) {
            pageIndex = 1;
        }
        // A null or empty result counts as no data only outside load-more. This covers a refresh
        // as well, which then finishes the refresh and shows the no-data state. A load-more
        // without a page only closes the footer.
        boolean isEmpty = !isLoadMore && (historyList == null || historyList.getCourseInfoList() == null || historyList.getCourseInfoList().isEmpty());
        if (isLoadMore && historyList == null) {
            srlLiveHistory.loadMoreFinish(false);
        } else if(isEmpty) {
            if (isRefresh && srlLiveHistory != null) {
                srlLiveHistory.finishRefresh();
            }
            setNoData(null, null);
        } else {
            List<BXVideoLiveCourseInfo> dataList = historyList.getCourseInfoList();
            // Recomputed because the earlier isEmpty is forced false on load-more; here it
            // reflects the page itself.
            isEmpty = dataList == null || dataList.isEmpty();
            if (!isEmpty) {
                // An empty page leaves pageIndex unchanged, so the next load-more asks for the
                // same page again. Example: page 2 returns five items and pageIndex becomes 3.
                pageIndex++;
            }

            srlLiveHistory.loadMoreFinish(historyList.getIsFinal());

            // Load-more needs nothing beyond the footer; a refresh stops its header; only a first
            // load switches between the no-data and content states.
            if (!isLoadMore) {
                if (isRefresh) {
                    if (srlLiveHistory != null) {
                        srlLiveHistory.finishRefresh();
                    }
                } else {
                    if (isEmpty) {
                        setNoData(null, null);
                    } else {
                        setLoadDataSucceed(null);
                    }
                }
            }
        }
    }

    @Override
    public void showLoadError(Throwable error, boolean isRefresh, boolean isLoadMore) {
        // Each failure closes only its own indicator: the footer, the refresh header, or, for a
        // first load, the error view whose retry calls loadData(false) with the current pageIndex.
        if (isLoadMore) {
            srlLiveHistory.loadMoreFinish(false);
        } else {
            if (isRefresh) {
                if (srlLiveHistory != null) srlLiveHistory.finishRefresh();
            } else {
                setLoadDataError(null, view -> loadData(false));
            }
        }
        // An RpcApiError with return code 3 also opens login for request code 1, which
        // onActivityResult handles.
        if(error instanceof RpcApiError && ((RpcApiError) error).getReturnCode() == 3){
            LoginRouter.LoginRoute.loginForResult(this, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Only result code 1002 with an isLogin extra of true reloads; the reload uses the
                // current pageIndex, which is still 1 if the first load was the call that failed.
                if (resultCode == 1002) {
                    boolean isLogin = data.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        loadData(false);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void viewListDetail(BXVideoLiveCourseInfo courseInfo, int position) {
        if (courseInfo != null){
            // Navigation goes through the course's jump URL; the click is then logged with the
            // course id as a string (a null id becomes "null"), the row position and the listed
            // uuid.
            AppRouter.urlRouter.postcard(courseInfo.getJumpUrl()).navigation(attachedContext);

            Map<String, String> customMap = new HashMap<>(1);
            customMap.put("uuid", uuid);
            BxsStatsUtils.recordClickEvent(tag, "list", courseInfo.getCourseId() + "", position, customMap);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        BXVideoLiveCourseInfo courseInfo = (BXVideoLiveCourseInfo) adapterView.getAdapter().getItem(position);
        presenter.clickViewList(courseInfo, position);
    }
}
