/*
 * Shows a paged, pull-to-refresh list of the community posts favorited by the user identified by
 * uuid. loadData asks the presenter for a page, passing a refresh flag and a timestamp cursor. The
 * presenter answers through showLoading, setListData, showLoadSucceed and showLoadError. These
 * drive the adapter, the refresh header, the load-more footer and the base fragment's loading,
 * empty and error states. The cursor holds the timestamp of the last post received and is reset to
 * zero on refresh. A tap hands the post to the presenter, and opening a detail page goes through
 * viewListDetail.
 */
package com.sollevia.wybx.module.community.mvp.communityfavorite;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseMvpFragment;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.BXSalesUserManager;

import java.util.List;

public class MvpCommunityFavoriteListFragment extends BaseMvpFragment<CommunityFavoriteListView, CommunityFavoriteListPresenter>
        implements AdapterView.OnItemClickListener, LoadMoreHandler, PtrHandler, CommunityFavoriteListView {

    /**
     * The uuid travels in the arguments bundle so that it survives recreation of the fragment.
     * initContent reads it back.
     */
    public static MvpCommunityFavoriteListFragment newInstance(final String uuid) {
        MvpCommunityFavoriteListFragment mvpCommunityPersonalAllListFragment = new MvpCommunityFavoriteListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        mvpCommunityPersonalAllListFragment.setArguments(bundle);
        return mvpCommunityPersonalAllListFragment;
    }

    @BindView(R.id.ptr_course_content)
    PtrFrameLayout ptrCourseContent;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreContainer;
    @BindView(R.id.lv_list)
    ListView lvList;

    private BaseListAdapter adapter;
    /**
     * Paging cursor. 0 requests the first page; otherwise it holds the timestamp of the last post
     * received, as set in showLoadSucceed.
     */
    private long timestamp = 0;
    /**
     * Assigned only through setPresenter. Until then loadData does nothing.
     */
    private CommunityFavoriteListPresenter presenter;
    private String uuid;

    @Override
    protected void prepareView() {
        super.prepareView();
    }

    @Override
    protected void initContent(View contentView) {
        super.initContent(contentView);
        ButterKnife.bind(this, contentView);
        uuid = getArguments().getString("uuid");
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, com.blankj.utilcode.util.SizeUtils.dp2px(10.0F), 0, com.blankj.utilcode.util.SizeUtils.dp2px(10.0F));
        ptrCourseContent.setDurationToCloseHeader(1000);
        ptrCourseContent.setHeaderView(header);
        ptrCourseContent.addPtrUIHandler(header);
        ptrCourseContent.setPtrHandler(this);
        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(this);
        // The adapter builds rows from the same layout that CommunityFavoriteListItem inflates, so
        // every row is that item view.
        adapter = new BaseListAdapter<>(context, getHandler(), R.layout.community_favorite_list_item);
        lvList.setAdapter(adapter);
        lvList.setOnItemClickListener(this);
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
            // The empty-state text differs only when uuid equals the signed-in user's own uuid.
            // With no signed-in user, or another user's uuid, the text for someone else's
            // favorites is used.
            if (bxSalesUser != null && TextUtils.equals(bxSalesUser.getUuid(), uuid)) {
                emptyLayout.setNoDataResIds(R.string.community_personal_center_tips_no_favorite, R.mipmap.community_personal_no_favorite);
            } else {
                emptyLayout.setNoDataResIds(R.string.community_personal_center_tips_no_favorite_other, R.mipmap.community_personal_no_favorite);
            }

        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_mvp_community_personal_all_list;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-down is allowed only when lvList is scrolled to its top. The content argument is
        // not consulted.
        return PtrContentChecker.checkContentCanBePulledDown(frame, lvList, header);
    }

    @Override
    public CommunityFavoriteListPresenter createPresenter() {
        return getPresenter2(CommunityFavoriteListPresenter.class);
    }

    @Override
    public CommunityFavoriteListView getMvpView() {
        return this;
    }

    @Override
    public CommunityFavoriteListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean bRefresh) {
        // Calls made before the presenter is attached are dropped, not queued.
        if (presenter != null) {
            if (bRefresh) {
                // A refresh restarts from the first page. Plain and load-more calls continue from
                // the last post's timestamp.
                timestamp = 0;
            }
            presenter.loadListDetail(bRefresh, timestamp);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one passed to VerifyPhoneActivity in showLoadError. Result 1002
        // with isLogin true retries the load using the current cursor.
        switch (requestCode) {
            case 1:
                if (resultCode == 1002) {
                    if (data.getBooleanExtra("isLogin", false)) {
                        loadData(false);
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        BXCommunityNews item = (BXCommunityNews) parent.getAdapter().getItem(position);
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
        // The first load starts once the view exists. It uses the current cursor, which is 0 for a
        // new fragment.
        loadData(false);
    }

    @Override
    public void setListData(BXCommunityNewsList datas, boolean isRefresh) {
        if (datas != null) {
            // A null list object is ignored. The append flag is false only for refresh results.
            adapter.addAllAndNotifyChanged(datas.getCommunityNewsList(), !isRefresh);
        }
    }

    @Override
    public void setPresenter(CommunityFavoriteListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable e, boolean bRefresh, boolean bLoadMore) {
        // Failures are routed by kind. A load-more failure shows an error in the footer. A refresh
        // failure only closes the header. A first-load failure shows the error state, whose retry
        // click reloads with the current cursor.
        if (bLoadMore) {
            if (loadMoreContainer != null) {
                loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
            }
        } else {
            if (bRefresh) {
                if (ptrCourseContent != null) {
                    ptrCourseContent.refreshComplete();
                }
            } else {
                setLoadDataError(null, new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        loadData(false);
                    }
                });
            }
        }
        // This check runs after the UI update above. Return code 3 opens phone verification with
        // request code 1, and onActivityResult handles its result.
        if (e instanceof RpcApiError) {
            if (((RpcApiError) e).getReturnCode() == 3) {//如果没有登录
                VerifyPhoneActivity.jumpToForResult(this, 1);
            }
        }
    }

    @Override
    public void showLoadSucceed(BXCommunityNewsList datas, boolean bRefresh, boolean bLoadMore) {
        // For a first load or a refresh, an absent or empty list means there is nothing to show.
        // For example, a refresh that returns an empty list calls refreshComplete and then
        // setNoData.
        if (!bLoadMore && (datas == null || datas.getCommunityNewsList() == null || datas.getCommunityNewsList().isEmpty())) {
            if (bRefresh && ptrCourseContent != null) {
                ptrCourseContent.refreshComplete();
            }
            setNoData(null, null);
        } else {
            boolean isEmpty;
            boolean hasMore;
            List<BXCommunityNews> communityNewsList = datas.getCommunityNewsList();
            isEmpty = communityNewsList == null || communityNewsList.isEmpty();
            // hasMore is the inverse of the response's final flag. It goes to the footer together
            // with isEmpty.
            hasMore = !datas.getIsFinal();
            if (!isEmpty) {
                // Moves the cursor to the last post's timestamp. For example, posts with
                // timestamps 500, 400, 300 leave timestamp at 300 for the next page. An empty page
                // leaves the cursor unchanged.
                timestamp = communityNewsList.get(communityNewsList.size() - 1).getTimestamp();
            }
            if (bLoadMore) {
                if (loadMoreContainer != null) {
                    loadMoreContainer.loadMoreFinish(isEmpty, hasMore);
                }
            } else {
                if (loadMoreContainer != null) {
                    // The footer's state is updated after a first load or refresh too, so a later
                    // scroll to the end knows whether more pages exist.
                    loadMoreContainer.loadMoreFinish(isEmpty, hasMore);
                }
                if (bRefresh) {
                    if (ptrCourseContent != null) {
                        ptrCourseContent.refreshComplete();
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
    public void showLoading(boolean bRefresh, boolean bLoadMore) {
        // Only the first full load shows the base loading state. Refresh and load-more have their
        // own header and footer indicators.
        if (!bLoadMore && !bRefresh) {
            setLoading(null);
        }
    }

    @Override
    public void viewListDetail(BXCommunityNews bxCommunityNews) {
        // Opens the post's detail URL in the general web view screen.
        GeneralWebViewActivity.jumpTo(context, bxCommunityNews.getNewsDetailUrl());
    }
}
