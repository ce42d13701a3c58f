/*
 * Shows a paged, pull-to-refresh list of community news for the uuid in its arguments, and serves
 * as the CommunityNewsView of CommunityNewsPresenter. Every load goes through loadData, which
 * sends the refresh flag, uuid and lastTimestamp to the presenter. lastTimestamp is the paging
 * cursor: it is reset to 0 on refresh and set to the last item's timestamp after each non-empty
 * page. The callbacks showLoading, showLoadSucceed, showLoadError and setListData update the list,
 * the load-more footer, the pull header and the full-page loading, error and no-data states.
 * Tapping a row hands the item to presenter.clickViewList, and viewListDetail opens a news item's
 * detail url.
 */
package com.sollevia.bigcontent.peerhelp.circlenews;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bigcontent.R;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;

import java.util.List;

public class MvpCommunityNewsListFragment extends BaseMvpFragment<CommunityNewsView, CommunityNewsPresenter> implements CommunityNewsView , PtrHandler {
    @BindView(R.id.ptr_frame_layout) PtrFrameLayout ptrCourseContent;
    @BindView(R.id.rv_list) LoadMoreRecyclerView lvList;
    private CommonRvAdapter<BXCommunityNews> adapter;
    private CommunityNewsPresenter presenter;

    private String uuid;
    /**
     * Cursor sent with each request; a refresh always sends 0.
     */
    private long lastTimestamp = 0;

    /**
     * The uuid goes into the arguments Bundle, so it survives fragment recreation;
     * onContentViewCreated reads it back.
     */
    public static MvpCommunityNewsListFragment newInstance(String uuid) {
        MvpCommunityNewsListFragment fragment = new MvpCommunityNewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void handleItemClick(View view, int position) {
        // position is used directly as an index into the adapter's items.
        BXCommunityNews item = adapter.getItem(position);
        presenter.clickViewList(item);
    }

    private void onRetryClick(View view) {
        // Retry keeps lastTimestamp, so after a failed first load the cursor is still 0 and the
        // same load is repeated.
        loadData(false);
    }

    private void onLoadMore() {
        loadData(false);
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // The pull check is made against lvList instead of the passed content view.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvList, header);
    }

    @Override
    public CommunityNewsPresenter createPresenter() {
        return obtainPresenter(CommunityNewsPresenter.class);
    }

    @Override
    public CommunityNewsView getMvpView() {
        return this;
    }

    @Override
    public CommunityNewsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Calls made before setPresenter are dropped, so no request goes out until a presenter is
        // set.
        if (presenter != null) {
            // Example: after pages ending at timestamp 500, a pull-down resets the cursor and
            // sends 0, while a load-more sends 500.
            if (isRefresh) {
                lastTimestamp = 0;
            }
            presenter.loadListDetail(isRefresh,uuid,lastTimestamp);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the loginForResult call in showLoadError; a 1002 result with
        // isLogin true reloads without resetting the cursor.
        if (requestCode == 1) {
            if (resultCode == 1002) {
                if (data.getBooleanExtra("isLogin", false)) {
                    loadData(false);
                }
            }
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        loadData(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load passes false, so showLoading shows the full-page loading state.
        loadData(false);
    }

    @Override
    public void setListData(BXCommunityNewsList news, boolean isRefresh) {
        if (news != null){
            // The flag passed is the inverse of isRefresh, so a refresh is the only case that
            // passes false; a null list object leaves the adapter unchanged.
            adapter.addAllAndNotifyChanged(news.getCommunityNewsList(),!isRefresh);
        }

    }

    @Override
    public void setPresenter(CommunityNewsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable e, boolean isRefresh, boolean isLoadMore) {
        // Load-more is checked first, so it wins when both flags are set; only a plain load shows
        // the full-page error with a retry action.
        if (isLoadMore) {
            lvList.loadMoreError(getString(R.string.load_more_tips_error_info));
        } else if (isRefresh) {
            if (ptrCourseContent != null){
                ptrCourseContent.refreshComplete();
            }
        } else {
            setLoadDataError(null, this::onRetryClick);
        }
        // Return code 3 also starts login with request code 1, so onActivityResult can reload
        // after a successful login.
        if (e instanceof RpcApiError) {
            if (((RpcApiError) e).getReturnCode() == 3) {
                LoginRouter.LoginRoute.loginForResult(this, 1);
            }
        }

    }

    @Override
    public void showLoadSucceed(BXCommunityNewsList data, boolean isRefresh, boolean isLoadMore) {
        if (!isLoadMore) {
            // If a first or refreshed load brings no items, the no-data page shows, a refresh
            // header closes, and nothing below runs. An empty load-more page only ends paging.
            if (data == null || data.getCommunityNewsList() == null || (data.getCommunityNewsList() != null && data.getCommunityNewsList().isEmpty())) {
                if (isRefresh && ptrCourseContent != null) {
                    ptrCourseContent.refreshComplete();
                }
                setNoData(null, null);
                return;
            }
        }

        // For a load that is not load-more, the check above guarantees that data and its list are
        // non-empty here.
        List<BXCommunityNews> courseList = data.getCommunityNewsList();
        boolean isLoadEmpty = courseList == null || courseList.isEmpty();
        // getIsFinal marks the last page, and hasMore, its negation, tells lvList whether to keep
        // offering load-more.
        boolean hasMore = !data.getIsFinal();
        if (!isLoadEmpty) {
            // Example: if a page's last item has timestamp 1200, the next load-more sends 1200.
            lastTimestamp = courseList.get(courseList.size() - 1).getTimestamp();
        }
        if (isLoadMore) {
            lvList.loadMoreFinish(hasMore);
        } else {
            lvList.loadMoreFinish(hasMore);
            if (isRefresh) {
                if (ptrCourseContent != null){
                    ptrCourseContent.refreshComplete();
                }
            } else if(isLoadEmpty) {
                setNoData(null, null);
            } else {
                // A plain load with items replaces the loading state with the list.
                setLoadDataSucceed(null);
            }
        }
    }

    @Override
    public void showLoading(boolean isRefresh, boolean isLoadMore) {
        // Only a plain load, neither refresh nor load-more, shows the full-page loading state.
        if (!isLoadMore && !isRefresh) {
            setLoading(null);
        }
    }

    @Override
    public void viewListDetail(BXCommunityNews courses) {
        BxsScheme.bxsSchemeJump(attachedContext,courses.getNewsDetailUrl());
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mvp_community_personal_all_list;
    }

    @Override
    protected void onContentViewCreated(View view){
        super.onContentViewCreated(view);
        // Fields must be bound before the setup below uses ptrCourseContent and lvList.
        ButterKnife.bind(this,view);
        // Expects the arguments set by newInstance.
        uuid = getArguments().getString("uuid");
        // The header gets 10dp of vertical padding converted to pixels and serves as both the
        // frame's header view and one of its UI handlers, while this fragment, as the PtrHandler,
        // decides when a pull may start and what a refresh does.
        MyPtrHeader ptrHeader = new MyPtrHeader(getApplication());
        ptrHeader.setPadding(0,SizeUtils.dp2px(10f),0,SizeUtils.dp2px(10f));
        ptrCourseContent.setDurationToCloseHeader(1000);
        ptrCourseContent.setHeaderView(ptrHeader);
        ptrCourseContent.addPtrUIHandler(ptrHeader);
        ptrCourseContent.setPtrHandler(this);

        // Rows use the same layout that CommunityNewsListItem returns from onAttachView.
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.item_peerhelp_community_news_list, getHandler());
        lvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::handleItemClick);
        lvList.setOnLoadingMoreListener(this::onLoadMore);

        EmptyLayout emptyLayout = getEmptyLayout();
        // When there is no empty layout the no-data setup is skipped, and a null signed-in user
        // counts as viewing someone else's news.
        if (emptyLayout != null){
            BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            // the empty text differs when viewing one's own news
            if (bxSalesUser != null && TextUtils.equals(bxSalesUser.getUuid(),uuid)){
                emptyLayout.setNoDataResIds(R.string.community_personal_center_tips_no_news,
                    R.drawable.icon_empty_view_no_data_common);
            }else {
                emptyLayout.setNoDataResIds(R.string.community_personal_center_tips_no_news_other,
                    R.drawable.icon_empty_view_no_data_common);
            }
        }
    }
}
