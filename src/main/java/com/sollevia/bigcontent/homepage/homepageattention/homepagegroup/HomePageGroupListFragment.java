/*
 * Shows a pull-to-refresh, pageable list of focused groups for the uuid passed to newInstance.
 * Each page is fetched through HomePageGroupPresenter, and lastFocusTime acts as the paging cursor
 * shared between the request path and the result path. loadData sends 0 for a first page or
 * refresh and the saved cursor otherwise; showLoadSucceed moves the cursor to the focusTime of the
 * last group received. The showLoading, showLoadSucceed and showLoadError callbacks choose between
 * the full-screen loading, empty and error layouts and the refresh or load-more spinners. A tapped
 * row is routed through the presenter back to viewListDetail, which opens the circle details
 * screen.
 */
package com.sollevia.bigcontent.homepage.homepageattention.homepagegroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.peerhelp.circledetails.PeerHelpCircleDetailsActivity;
import com.sollevia.bxs.model.community.BXCommunityFocusGroupList;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;

public class HomePageGroupListFragment extends BaseMvpFragment<HomePageGroupView, HomePageGroupPresenter> implements HomePageGroupView{


    @BindView(R2.id.srl_homepage_list) BxsSmartRefreshLayout srlList;

    private CommonRvAdapter<BXCommunityGroup> adapter;

    /**
     * Read from the fragment arguments in onContentViewCreated and passed unchanged with every
     * list request.
     */
    private String uuid;
    /**
     * Set through setPresenter; until then, loadData does nothing.
     */
    private HomePageGroupPresenter presenter;
    /**
     * Paging cursor: 0 means no page has loaded yet, and after each non-empty page it holds the
     * last group's focusTime.
     */
    private long lastFocusTime = 0L;


    public static HomePageGroupListFragment newInstance(String uuid) {
        HomePageGroupListFragment fragment = new HomePageGroupListFragment();
        Bundle args = new Bundle();
        args.putString("uuid", uuid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * pos indexes the adapter's full list, so it must come from the same adapter data that is
     * currently shown.
     */
    private void onGroupItemClick(View v, int pos) {
        BXCommunityGroup focusGroup = adapter.getAllList().get(pos);
        presenter.clickViewList(focusGroup);
    }

    /**
     * Passes false, so the saved cursor is sent; if no page has set it yet, the presenter treats
     * this as a first load rather than load-more.
     */
    private void onLoadMore(RefreshLayout refreshLayout){
        loadData(false);
    }

    /**
     * Retries with the current cursor; after a failed first load it is still 0, so the first page
     * is requested again.
     */
    private void onRetryClick(View v) {
        loadData(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public HomePageGroupPresenter createPresenter() {
        return new HomePageGroupPresenter();
    }

    @Override
    public HomePageGroupView getMvpView() {
        return this;
    }

    @Override
    public HomePageGroupPresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (presenter != null) {
            long focusTime = lastFocusTime;
            if (isRefresh) {
                // Sending 0 makes the presenter ask for the first page and not flag the call as
                // load-more.
                focusTime = 0L;
            }
            // Example: a refresh sends 0, so isLoadMore is false; a load-more after a page ending
            // with focusTime 1500 sends 1500, so isLoadMore is true.
            presenter.loadListDetail(isRefresh, uuid,focusTime);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resetting the cursor makes this first request fetch the first page with the full-screen
        // loading state.
        lastFocusTime = 0L;
        loadData(false);
    }

    @Override
    public void setListData(BXCommunityFocusGroupList response, boolean isLoadMore) {
        if (response != null) {
            // The second argument is true for first-page and refresh results and false only for
            // load-more pages.
            adapter.addAllAndNotifyChanged(response.getFocusGroupList(), !isLoadMore);
        }
    }

    @Override
    public void setPresenter(HomePageGroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable e, boolean isRefresh, boolean isLoadMore) {
        if (isLoadMore) {
            // A failed load-more only stops the footer spinner, and the rows already shown stay.
            srlList.finishLoadMore(Boolean.FALSE);
        } else if (isRefresh) {
            if (null != srlList) srlList.finishRefresh();
        } else {
            // Only a first load with no list yet replaces the content with the error layout, whose
            // retry calls onRetryClick.
            setLoadDataError(null, vs -> onRetryClick(vs));
        }
        if (e instanceof RpcApiError) {
            // The login screen opens for result with request code 1, which onActivityResult
            // handles by reloading after a successful login.
            if (((RpcApiError) e).getReturnCode() == 3) {
                LoginRouter.LoginRoute.loginForResult(this, 1);
            }
        }
    }

    @Override
    public void showLoadSucceed(BXCommunityFocusGroupList response, boolean isRefresh, boolean isLoadMore) {
        // An empty answer counts as no data only for a first load or refresh; an empty load-more
        // page falls through and just updates the footer.
        boolean noData = (!isLoadMore && (response == null || response.getFocusGroupList() == null ||
                response.getFocusGroupList().isEmpty()));
        if (noData) {
            if (isRefresh && null != srlList) srlList.finishRefresh();
            setNoData(null, null);
            return;
        }
        List<BXCommunityGroup> groupList = response.getFocusGroupList();
        boolean isEmpty = (groupList == null || groupList.isEmpty());
        if (!isEmpty) {
            // Advances the cursor only when groups arrived, so an empty page keeps the previous
            // cursor.
            lastFocusTime = groupList.get(groupList.size() - 1).getFocusTime();
        }
        // getIsFinal tells the refresh layout whether further pages exist.
        srlList.loadMoreFinish(response.getIsFinal());
        // 刷新或首次加载数据成功
        if (!isLoadMore) {
            if (isRefresh) {
                if (null != srlList) srlList.finishRefresh();
            } else {
                if (isEmpty) {
                    setNoData(null, null);
                } else {
                    setLoadDataSucceed(null);
                }
            }
        }
    }

    @Override
    public void showLoading(boolean isRefresh, boolean isLoadMore) {
        // Refresh and load-more show their own spinners, so the full-screen loading layout is only
        // for a first load.
        if (!isLoadMore && !isRefresh)
            setLoading(null);
    }


    @Override
    public void viewListDetail(BXCommunityGroup focusGroup) {
        // Skips navigation for a null group or when the fragment is not attached to a context.
        if (focusGroup == null || attachedContext == null) {
            return;
        }
        PeerHelpCircleDetailsActivity.jumpTo(attachedContext, focusGroup.getGroupId());
        BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(focusGroup.getGroupId()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mvp_homepage_list;
    }

    @Override
    protected void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        ButterKnife.bind(this, rootView);
        // Expects the arguments set by newInstance; a fragment created without them has no bundle
        // to read here.
        uuid = getArguments().getString("uuid");
        srlList.setOnRefreshListener(this::onRefresh);
        srlList.setOnLoadMoreListener(this::onLoadMore);
        // The adapter is created before the listeners that use it can fire, and it inflates
        // homepage_attention_group_item for each row.
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.homepage_attention_group_item, getHandler());
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getContext());
        srlList.setLayoutManager(gridLayoutManager);
        srlList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onGroupItemClick);

        EmptyLayout layout = getEmptyLayout();
        if (layout != null) {
            layout.setNoDataResIds(R.string.homepage_no_group, R.drawable.icon_empty_view_no_data_common);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1:
                if (resultCode == 1002) {
                    // Only result code 1002 with isLogin set to true triggers a reload, which
                    // requests the first page again while the cursor is still 0.
                    boolean isLogin = data.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        loadData(false);
                    }
                }
                break;
        }
    }

    @Override
    protected int getEmptyLayoutId(){
        return R.layout.widget_empty_view;
    }
}
