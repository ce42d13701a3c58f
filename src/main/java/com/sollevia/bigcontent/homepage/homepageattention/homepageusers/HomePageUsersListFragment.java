/*
 * Fragment that shows the paged list of users followed by one uuid. It reads the uuid from its
 * arguments, sets up the refresh list and its adapter, and asks the presenter for pages keyed by
 * lastFocusTime. The presenter answers through showLoading, showLoadSucceed or showLoadError and
 * through setListData. A tapped user goes through the presenter back to viewListDetail, which
 * opens that user's home page. A failure with the not-logged-in code starts login, and a
 * successful return from login reloads the list.
 */
package com.sollevia.bigcontent.homepage.homepageattention.homepageusers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bigcontent.R;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.bxs.model.community.BXCommunityFocusUserList;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;

/**
 * @desc :我的&他的关注的人列表界面
 */

public class HomePageUsersListFragment extends BaseMvpFragment<HomePageUsersListView, HomePageUsersListPresenter> implements AdapterView.OnItemClickListener, HomePageUsersListView {

    @BindView(R.id.srl_homepage_list)
    BxsSmartRefreshLayout srlList;


    private String userUuid;
    private HomePageUsersListPresenter presenter;
    private CommonRvAdapter<BXCommunityUserInfo> adapter;
    /**
     * Paging cursor. A value of 0 asks for the first page, and after each non-empty page it holds
     * the focus time of the last user in that page.
     */
    private long lastFocusTime = 0;


    public HomePageUsersListFragment() {
        // Required empty public constructor
    }

    public static HomePageUsersListFragment newInstance(String userUuid) {
        HomePageUsersListFragment fragment = new HomePageUsersListFragment();
        Bundle args = new Bundle();
        args.putString("uuid", userUuid);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);
        userUuid = getArguments().getString("uuid");
        // The fragment's handler is given to the adapter so that row events can reach this
        // fragment.
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.homepage_fans_list_item, getHandler());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        srlList.setLayoutManager(layoutManager);
        srlList.setAdapter(adapter);
        // The position from a tap indexes the adapter's full list, and the user found there goes
        // to the presenter.
        adapter.setOnItemClickListener(this::onUserItemClick);
        srlList.setOnRefreshListener(this::onRefresh);
        srlList.setOnLoadMoreListener(this::onLoadMore);
        EmptyLayout emptyLayout = getEmptyLayout();
        // The empty layout may be absent, so the no-data text and image are set only when it
        // exists.
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.homepage_no_users, R.drawable.icon_empty_view_no_data_common);
        }
    }

    private void onUserItemClick(View view, int position) {
        BXCommunityUserInfo userInfo = adapter.getAllList().get(position);
        presenter.clickViewList(userInfo);
    }


    /**
     * Load-more passes false, so it keeps the stored cursor instead of resetting it.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    /**
     * Retry reloads from the stored cursor without the refresh flag.
     */
    private void onRetryClick(View view) {
        loadData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mvp_homepage_list;
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Message 0 with a user payload opens that user's title link through the scheme router
        // when the URL is not empty. The message is passed on to the base handler in every case.
        if (msg.what == 0 && msg.obj instanceof BXCommunityUserInfo) {
            BXCommunityUserInfo user = (BXCommunityUserInfo) msg.obj;
            if (!StringUtils.isEmpty(user.getGainCommunityTitleUrl())) {
                BxsScheme.bxsSchemeJump(attachedContext, user.getGainCommunityTitleUrl());
            }
        }
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Nothing loads until setPresenter has stored a presenter. A refresh sends a cursor of 0,
        // so the presenter treats it as a first page. Otherwise the load pages from lastFocusTime,
        // which is 0 on first open and the last user's time after a page has loaded.
        if (presenter != null) {
            long focusTime = lastFocusTime;
            if (isRefresh) {
                focusTime = 0L;
            }
            presenter.loadListDetail(isRefresh, userUuid, focusTime);
        }
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resetting the cursor before the first load means a recreated view starts again from page
        // one, instead of using a cursor the old view left behind.
        lastFocusTime = 0L;
        loadData(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the login request sent from showLoadError. A reload follows only
        // when the result extra reports a login.
        if (requestCode == 1 && resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
            loadData(false);
        }
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the item from the AdapterView's own adapter and sends it down the same presenter
        // path as onUserItemClick.
        BXCommunityUserInfo info = (BXCommunityUserInfo) parent.getAdapter().getItem(position);
        presenter.clickViewList(info);
    }

    @Override
    public HomePageUsersListPresenter createPresenter() {
        return new HomePageUsersListPresenter();
    }

    @Override
    public HomePageUsersListView getMvpView() {
        return this;
    }

    @Override
    public void viewListDetail(BXCommunityUserInfo info) {
        // Both a user and an attached context are needed. The click is recorded with the fragment
        // tag, "list" and the user's uuid after the activity is started.
        if (info != null && attachedContext != null) {
            startActivity(HomePageActivity.makeHomeIntent(attachedContext, info.getUserUuid()));
            BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(info.getUserUuid()));
        }
    }

    @Override
    public void setPresenter(HomePageUsersListPresenter presenter) {
        // loadData uses the presenter stored here, not the one returned by createPresenter.
        this.presenter = presenter;
    }

    @Override
    public HomePageUsersListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showLoading(boolean pullToRefresh, boolean loadMore) {
        // Only a plain first load shows the full-screen loading state. Refresh and load-more rely
        // on the list's own indicators.
        if (!loadMore && !pullToRefresh) {
            setLoading(null);
        }
    }

    @Override
    public void showLoadSucceed(BXCommunityFocusUserList mListData, boolean pullToRefresh, boolean isLoadMore) {
        // An empty first page or an empty refresh shows the no-data view, ends any refresh, and
        // skips the rest of this method.
        if (!isLoadMore && (mListData == null || mListData.getFansList() == null || mListData.getFansList().isEmpty())) {
            setNoData(null, null);
            if (pullToRefresh && srlList != null) {
                srlList.finishRefresh();
            }
            return;
        }
        List<BXCommunityUserInfo> data = mListData.getFansList();
        boolean isNoData  = data == null || data.isEmpty();

        if (!isNoData) {
            // For example, if the last user has a focus time of 1700, the next load-more sends
            // 1700 as its begin time. An empty load-more page leaves the cursor unchanged.
            lastFocusTime = data.get(data.size() - 1).getFocusTime();
        }
        // Every successful load passes the response's final flag to the list.
        srlList.loadMoreFinish(mListData.getIsFinal());
        // Load-more needs nothing further here. A refresh only ends its indicator, while a plain
        // first load switches to the content view or the no-data view.
        if (!isLoadMore) {
            if (pullToRefresh) {
                if (srlList != null) {
                    srlList.finishRefresh();
                }
            } else {
                if (isNoData) {
                    setNoData(null, null);
                } else {
                    setLoadDataSucceed(null);
                }
            }
        }

    }

    @Override
    public void showLoadError(Throwable e, boolean pullToRefresh, boolean isLoadMore) {
        // An error ends whichever indicator is active. Only a plain first load shows the error
        // view with its retry action.
        if (isLoadMore) {
            srlList.finishLoadMore(false);
        } else {
            if (pullToRefresh) {
                if (srlList != null) {
                    srlList.finishRefresh();
                }
            } else {
                setLoadDataError(null, this::onRetryClick);
            }
        }
        // 返回码3表示未登录，跳转登录
        if (e instanceof RpcApiError && ((RpcApiError) e).getReturnCode() == 3) {
            LoginRouter.LoginRoute.loginForResult(this, 1);
        }
    }

    @Override
    public void setListData(BXCommunityFocusUserList result, boolean reload) {
        // A null result leaves the adapter's items untouched.
        if (result != null) {
            adapter.addAllAndNotifyChanged(result.getFansList(), !reload);
        }
    }
}
