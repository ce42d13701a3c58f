/*
 * Shows one user's fans as a list with pull-to-refresh and load-more. loadData sends the uuid and
 * a focus-time cursor to FansListPresenter. The presenter answers through showLoading,
 * showLoadSucceed or showLoadError, and setListData, which drive the refresh layout, the
 * loading/empty/error states and the adapter. After each non-empty page the cursor moves to the
 * last fan's focus time, and a refresh sends 0 so the list starts over. A row tap opens that
 * user's home page, and a title-badge tap arrives as message 0 and follows the badge's link.
 */
package com.sollevia.bigcontent.homepage.homepagefans;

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
import com.sollevia.bigcontent.homepage.homepagemain.HomePageActivity;
import com.sollevia.bxs.model.community.BXCommunityFansList;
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

public class HomePageFansListFragment extends BaseMvpFragment<FansListView, FansListPresenter> implements AdapterView.OnItemClickListener, FansListView {
    @BindView(R.id.srl_homepage_list)
    BxsSmartRefreshLayout srlList; //下拉刷新控件

    /**
     * Holds every loaded fan. Row positions index into its full list.
     */
    private CommonRvAdapter<BXCommunityUserInfo> adapter; //适配器
    /**
     * Stays null until setPresenter is called. Until then loadData does nothing.
     */
    private FansListPresenter presenter; //分页逻辑处理类
    private String uuid;
    /**
     * Zero before the first page; after every non-empty page it holds the last fan's focus time.
     */
    private long firstFocusTime = 0; //已加载列表最后一条的关注时间，用于分页

    /**
     * 创建实例，uuid 通过 arguments 传入
     */
    public static HomePageFansListFragment newInstance(String uuid) {
        // The uuid travels in the arguments Bundle, which the framework restores when the fragment
        // is recreated, unlike a constructor field.
        HomePageFansListFragment homePageFansListFragment = new HomePageFansListFragment();
        Bundle args = new Bundle();
        args.putString("uuid", uuid);
        homePageFansListFragment.setArguments(args);
        return homePageFansListFragment;
    }

    /**
     * 列表项点击事件
     */
    private void onListItemClick(View view, int position) {
        // The position is an index into getAllList(), so it must refer to the same list the
        // adapter is showing.
        BXCommunityUserInfo item = adapter.getAllList().get(position);
        presenter.clickViewList(item);
    }

    /**
     * 上拉加载更多
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    public FansListPresenter createPresenter() {
        return new FansListPresenter();
    }

    @Override
    public FansListView getMvpView() {
        return this;
    }

    @Override
    public FansListPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (presenter != null) {
            // For example, if the last loaded fan had focus time 1690000000, a load-more sends
            // 1690000000, while a refresh sends 0.
            long focusTime = firstFocusTime;
            if (isRefresh) {
                focusTime = 0;
            }
            // On refresh 0 is sent so the request starts over; otherwise the stored focus time is
            // sent.
            presenter.loadListDetail(isRefresh, uuid, focusTime);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the loginForResult call in showLoadError. If the result is 1002
        // and isLogin is true, the failed load is tried again as a non-refresh load.
        if (requestCode == 1 && resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                loadData(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BXCommunityUserInfo item = (BXCommunityUserInfo) parent.getAdapter().getItem(position);
        presenter.clickViewList(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load is a non-refresh call. firstFocusTime starts at 0, so the presenter
        // treats it as a first page.
        loadData(false);
    }

    @Override
    public void setListData(BXCommunityFansList listList, boolean isRefresh) {
        if (listList != null) {
            // A null response is ignored. Otherwise !isRefresh tells the adapter whether this is a
            // refresh or a following page.
            adapter.addAllAndNotifyChanged(listList.getFansList(), !isRefresh);
        }
    }

    @Override
    public void setPresenter(FansListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable throwable, boolean isRefresh, boolean isLoadMore) {
        // Each mode ends its own indicator: a load-more failure marks the footer as failed, a
        // refresh failure ends the pull, and a first-load failure shows the error state with a
        // retry.
        if (isLoadMore) {
            srlList.finishLoadMore(false);
        } else if (isRefresh) {
            if (srlList != null) {
                srlList.finishRefresh();
            }
        } else {
            setLoadDataError(null, this::onRetryClick);
        }
        // Return code 3 starts login with request code 1, and onActivityResult reloads after a
        // successful login.
        if (throwable instanceof RpcApiError && ((RpcApiError) throwable).getReturnCode() == 3) {
            LoginRouter.LoginRoute.loginForResult(this, 1);
        }
    }

    @Override
    public void showLoadSucceed(BXCommunityFansList fansList, boolean isRefresh, boolean isLoadMore) {
        // Only a first load or a refresh can count as no data. An empty load-more page falls
        // through, so the footer is still finished.
        boolean isNoData = !isLoadMore && (fansList == null || fansList.getFansList() == null || fansList.getFansList().isEmpty());
        if (isNoData) {
            if (isRefresh && srlList != null) {
                srlList.finishRefresh();
            }
            setNoData(null, null);
            return;
        }
        List<BXCommunityUserInfo> list = fansList.getFansList();
        boolean isListEmpty = list == null || list.isEmpty();
        // The cursor moves only on a non-empty page. An empty page keeps the previous value, so
        // the next load-more repeats the same cursor.
        if (!isListEmpty) {//取出最后一条
            firstFocusTime = fansList.getFansList().get(fansList.getFansList().size() - 1).getFocusTime();
        }
        // getIsFinal tells the layout whether more pages can be loaded.
        srlList.loadMoreFinish(fansList.getIsFinal());
        // A load-more result needs only the footer update above. The rows themselves arrive
        // through setListData.
        if (!isLoadMore) {
            if (isRefresh) {
                if (srlList != null) {
                    srlList.finishRefresh();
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
    public void showLoading(boolean isRefresh, boolean isLoadMore) {
        // Only the first load replaces the content with the loading state. A pull or load-more
        // already shows its own indicator.
        if (!isLoadMore && !isRefresh) {
            setLoading(null);
        }
    }

    @Override
    public void viewListDetail(BXCommunityUserInfo item) {
        // Skipped if the item is null or the fragment has no attached context, such as after
        // detach.
        if (item != null && attachedContext != null) {
            startActivity(HomePageActivity.makeHomeIntent(attachedContext, item.getUserUuid()));
            // The click is recorded under the tapped user's uuid.
            BxsStatsUtils.recordClickEvent(tag, "list", item.getUserUuid());
        }
    }

    /**
     * 加载失败后点击重试
     */
    private void onRetryClick(View currentRefreshView) {
        // A retry repeats a non-refresh load with the current cursor.
        loadData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mvp_homepage_list;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        // Reads the uuid stored by newInstance. loadData sends whatever is here, so it must be set
        // before the first load.
        uuid = getArguments().getString("uuid");
        srlList.setOnRefreshListener(this::onRefresh);
        srlList.setOnLoadMoreListener(this::onLoadMore);
        // The adapter gets the fragment's handler, through which row messages such as code 0 can
        // reach handleFragmentMessage.
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.homepage_fans_list_item, getHandler());
        LinearLayoutManager mlayoutManager = new LinearLayoutManager(getContext());
        srlList.setLayoutManager(mlayoutManager);
        srlList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onListItemClick);

        EmptyLayout elEmptyLayout = getEmptyLayout();
        if (elEmptyLayout != null) {
            // Sets the fans-specific text and image for the no-data state that showLoadSucceed
            // shows.
            elEmptyLayout.setNoDataResIds(R.string.homepage_no_fans,R.drawable.icon_empty_view_no_data_common);
        }
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            // Code 0 is the event HomePageFansListItem sends when its title badge is tapped.
            case 0:
                Object objData = msg.obj;
                if (objData instanceof BXCommunityUserInfo) {
                    BXCommunityUserInfo item = (BXCommunityUserInfo) objData;
                    // Jumps only when the badge link is non-empty. Otherwise the tap does nothing.
                    if (!StringUtils.isEmpty(item.getGainCommunityTitleUrl()))
                        BxsScheme.bxsSchemeJump(attachedContext, item.getGainCommunityTitleUrl());
                }
                break;
        }
        // Every message, including code 0, is still passed to the base class.
        return super.handleFragmentMessage(msg);
    }

    /**
     * 下拉刷新，数据更新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // A pull resets the cursor to 0 through loadData(true).
        loadData(true);
    }
}
