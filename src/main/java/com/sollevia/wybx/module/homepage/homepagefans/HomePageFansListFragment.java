/*
 * Shows a pull-to-refresh, pageable list of a user's fans and opens a fan's home page when a row
 * is tapped. loadData passes the uuid and a focus-time cursor to presenter.loadListDetail. The
 * presenter answers through the FansListView callbacks showLoading, showLoadSucceed, showLoadError
 * and setListData, which fill the adapter and switch between the loading, empty and error states.
 * The presenter arrives through setPresenter, and loadData does nothing until it is set. Rows talk
 * back through the fragment handler: a tap on a row's logo arrives as message 0 and opens a web
 * page.
 */
package com.sollevia.wybx.module.homepage.homepagefans;

import com.sollevia.bigcontent.homepage.homepagefans.FansListPresenter;
import com.sollevia.bigcontent.homepage.homepagefans.FansListView;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.community.BXCommunityFansList;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.callback.TopViewSwitcher;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.dragtoplayout.DragLayoutHelper;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.List;

public class HomePageFansListFragment extends BaseMvpFragment<FansListView, FansListPresenter> implements AdapterView.OnItemClickListener, LoadMoreHandler, PtrHandler, FansListView {
    /**
     * The uuid travels in the arguments bundle, which survives recreation of the fragment;
     * onContentViewCreated reads it back.
     */
    public static HomePageFansListFragment newInstance(String uuid) {
        HomePageFansListFragment fragment = new HomePageFansListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.ptr_frame_layout)
    PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.rv_list)
    LoadMoreRecyclerView rvList;

    private CommonRvAdapter<BXCommunityUserInfo> adapter;

    private String uuid;
    /**
     * Paging cursor, where 0 means start from the first page.
     */
    private long lastFocusTime = 0;
    private LinearLayoutManager layoutManager;

    private FansListPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mvp_community_personal_all_list;
    }

    @Override
    protected void onContentViewCreated(View inflatedView) {
        super.onContentViewCreated(inflatedView);
        ButterKnife.bind(this, inflatedView);
        uuid = getArguments().getString("uuid");
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        // The header takes 1000 ms to close once refreshComplete is called.
        ptrFrameLayout.setDurationToCloseHeader(1000);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
        ptrFrameLayout.setPtrHandler(this);

        // Scrolling to the end of the list asks for the next page using the stored cursor.
        rvList.setOnLoadingMoreListener(() -> loadData(false));
        // The adapter receives the fragment handler, which is how rows send messages such as the
        // logo tap handled in handleFragmentMessage.
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.homepage_fans_list_item, getHandler());
        layoutManager = new LinearLayoutManager(getContext());
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((itemView, position) -> {
            // position indexes the adapter's full list, the same list that setListData adds to.
            BXCommunityUserInfo info = adapter.getAllList().get(position);
            presenter.clickViewList(info);
        });

        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) emptyLayout.setNoDataResIds(R.string.homepage_no_fans,
                R.mipmap.icon_empty_view_no_data_common);
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // 社群标题 的Url效果
                BXCommunityUserInfo userInfo = null;
                // The instanceof check turns a message with a missing or foreign payload into a
                // no-op instead of a cast error.
                if (msg.obj instanceof BXCommunityUserInfo) {
                    userInfo = (BXCommunityUserInfo) msg.obj;
                }
                if (userInfo != null && !StringUtils.isEmpty(userInfo.getGainCommunityTitleUrl())) {
                    GeneralWebViewActivity.jumpTo(attachedContext, userInfo.getGainCommunityTitleUrl());
                }
                break;
            default:
                break;
        }
        // The base result is returned for every message, including the handled case 0.
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Inside a TopViewSwitcher parent, a pull refreshes only when the parent is fully expanded
        // and the list is at its top, so the drag goes to the parent first; otherwise the drag
        // helper decides from the list alone.
        if (getParentFragment() instanceof TopViewSwitcher) {
            return ((TopViewSwitcher) getParentFragment()).isFullyExpanded() && rvList.isGettingTop();
        } else {
            return DragLayoutHelper.checkContentCanBePulledDown(rvList);
        }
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
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (presenter != null) {
            // Example: if the last page ended with a focus time of 300, a load-more sends 300 and
            // a refresh sends 0; lastFocusTime itself changes only in showLoadSucceed.
            long focusTime = lastFocusTime;
            if (isRefresh) {
                // A refresh asks for the first page; the cursor moves only when a page arrives.
                focusTime = 0;
            }
            presenter.loadListDetail(isRefresh, uuid, focusTime);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Request 1 is the phone verification started in showLoadError; the list reloads
                // only when that screen returns 1002 with isLogin true.
                if (resultCode == 1002 && data.getBooleanExtra("isLogin", false))
                    loadData(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Leads to the same presenter call as the row-click lambda set in onContentViewCreated.
        BXCommunityUserInfo item = (BXCommunityUserInfo) parent.getAdapter().getItem(position);
        presenter.clickViewList(item);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        loadData(false);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        loadData(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load runs once the view exists, and on a new instance lastFocusTime is still 0
        // at this point.
        loadData(false);
    }

    @Override
    public void setListData(BXCommunityFansList list, boolean firstPage) {
        if (list != null) {
            // Passes !firstPage, so the adapter can tell a first page from a later one.
            adapter.addAllAndNotifyChanged(list.getFansList(), !firstPage);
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
    public void showLoadError(Throwable e, boolean emptyData, boolean pullToRefresh) {
        // With pullToRefresh the failure shows as a load-more error in the list; with only
        // emptyData the refresh header is closed; otherwise the page shows an error view whose
        // retry calls loadData(false).
        if (pullToRefresh) {
            rvList.loadMoreError(getString(R.string.load_more_tips_error_info));
        } else if (emptyData) {
            if (ptrFrameLayout != null)
                ptrFrameLayout.refreshComplete();
        } else {
            setLoadDataError(null, v -> loadData(false));
        }
        if (e instanceof RpcApiError) {
            //验证手机
            if (((RpcApiError) e).getReturnCode() == 3) {
                VerifyPhoneActivity.jumpToForResult(this, 1);
            }
        }
    }

    @Override
    public void showLoadSucceed(BXCommunityFansList data, boolean emptyData, boolean pullToRefresh) {
        if (pullToRefresh && data == null) {
            rvList.loadMoreFinish(true);
        } else if (pullToRefresh || (data != null && data.getFansList() != null && !data.getFansList().isEmpty())) {
            boolean empty = false;

            List<BXCommunityUserInfo> dataList = data.getFansList();
            if (dataList == null || dataList.isEmpty())
                empty = true;
            boolean isFinal = data.getIsFinal();
            if (!isFinal) {
            }

            if (!empty) {
                // The cursor moves to the focus time of the page's last fan, so fans with times
                // 500, 400, 300 leave 300 for the next request; an empty page keeps the old
                // cursor.
                lastFocusTime = dataList.get(dataList.size() - 1).getFocusTime();
            }

            if (pullToRefresh) {
                // Passes !isFinal, so the list learns whether more pages remain.
                rvList.loadMoreFinish(isFinal ? false : true);
            } else {
                rvList.loadMoreFinish(isFinal ? false : true);
                if (emptyData) {
                    if (ptrFrameLayout != null)
                        ptrFrameLayout.refreshComplete();
                } else {
                    // Without emptyData, an empty page shows the no-data view and a non-empty page
                    // shows the content.
                    if (empty) setNoData(null, null);
                    else setLoadDataSucceed(null);
                }
            }
        } else {
            // Reached when pullToRefresh is off and there is no non-empty page: the header closes
            // if emptyData is set, and the no-data view is shown.
            if (emptyData && ptrFrameLayout != null)
                ptrFrameLayout.refreshComplete();
            setNoData(null, null);
        }
    }

    @Override
    public void showLoading(boolean emptyData, boolean pullToRefresh) {
        // The full-page loading view appears only for a plain load; paged loads and emptyData
        // loads keep their own indicators.
        if (!pullToRefresh && !emptyData) {
            setLoading(null);
        }
    }

    @Override
    public void viewListDetail(BXCommunityUserInfo info) {
        // Needs both a user and an attached context; it then opens that user's home page and
        // records a click stat with the user's uuid.
        if (null != info && null != attachedContext) {
            startActivity(HomePageActivity.makeHomeIntent(attachedContext, info.getUserUuid()));
            BxsStatsUtils.recordClickEvent(tag, "list", info.getUserUuid());
        }
    }
}
