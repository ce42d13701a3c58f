/*
 * Shows one uuid's community news in a list that supports pull-to-refresh and load-more. Paging
 * uses the timestamp of the last loaded item as its cursor. loadData sends isLoading, uuid and
 * lastTimestamp to the presenter. The presenter answers through the view callbacks: showLoading,
 * setListData, showLoadSucceed, showLoadError and viewListDetail. lastTimestamp is the shared
 * state: a refresh resets it to 0, and each non-empty successful result moves it forward. An error
 * with return code 3 opens phone verification, and a successful login result from that screen
 * triggers a reload.
 */
package com.sollevia.wybx.module.peerhelp.circlenews;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.List;

public class MvpCommunityNewsListFragment extends BaseMvpFragment<MvpCommunityNewsListView, MvpCommunityNewsListPresenter> implements AdapterView.OnItemClickListener, LoadMoreHandler, PtrHandler, MvpCommunityNewsListView {
    @BindView(R.id.ptr_course_content)
    PtrFrameLayout ptrCourseContent;
    @BindView(R.id.load_more_courses_container)
    LoadMoreListViewContainer loadMoreContainer;
    @BindView(R.id.lv_list)
    ListView lvList;

    /**
     * Set by setPresenter; until then loadData does nothing.
     */
    private MvpCommunityNewsListPresenter presenter;
    private ProviderListAdapter<BXCommunityNews> adapter;
    /**
     * Cursor for the next page; 0 requests the first page.
     */
    private long lastTimestamp = 0L;
    private String uuid;

    /**
     * The uuid is kept in the arguments bundle, so initView can read it back after the fragment is
     * recreated.
     */
    public static MvpCommunityNewsListFragment newInstance(String uuid) {
        MvpCommunityNewsListFragment fragment = new MvpCommunityNewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_mvp_community_personal_all_list;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        // Reads uuid here rather than in a field initializer because the arguments are only
        // available once the fragment is attached.
        uuid = getArguments().getString("uuid");
        final MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));

        ptrCourseContent.setDurationToCloseHeader(1000);
        ptrCourseContent.setHeaderView(header);
        ptrCourseContent.addPtrUIHandler(header);
        ptrCourseContent.setPtrHandler(this);

        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(this);

        // Uses the same layout id that CommunityNewsListItem returns from onAttachView, so each
        // row is built as that item view.
        adapter = new ProviderListAdapter<>(context, getHandler(), R.layout.community_news_list_item);
        lvList.setAdapter(adapter);
        lvList.setOnItemClickListener(this);

        EmptyLayout emptyLayout = getEmptyLayout();
        if (null != emptyLayout) {
            BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            // The empty-page text depends on whose list this is. If the logged-in user's uuid is
            // "u1" and this list's uuid is "u1", the user's own no-news tip shows. If the uuids
            // differ, or no user is available, the tip for another person shows.
            if (null !=bxSalesUser && TextUtils.equals(bxSalesUser.getUuid(), uuid)) {
                emptyLayout.setNoDataResIds(R.string.community_personal_center_tips_no_news, R.mipmap.icon_empty_view_no_data_common);
            } else {
                emptyLayout.setNoDataResIds(R.string.community_personal_center_tips_no_news_other, R.mipmap.icon_empty_view_no_data_common);
            }
        }
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
    }

    /**
     * @return presenter
     */
    @Override
    public MvpCommunityNewsListPresenter createPresenter() {
        return obtainPresenter(MvpCommunityNewsListPresenter.class);
    }

    @Override
    public MvpCommunityNewsListView getMvpView() {
        return this;
    }

    @Override
    public MvpCommunityNewsListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(MvpCommunityNewsListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setListData(BXCommunityNewsList communityNewsList, boolean isLoading) {
        if (null != communityNewsList) {
            List<BXCommunityNews> list = communityNewsList.getCommunityNewsList();
            adapter.addAllAndNotifyChanged(list, !isLoading);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click goes to the presenter, which decides whether to call viewListDetail with the
        // item.
        BXCommunityNews listItem = (BXCommunityNews) parent.getAdapter().getItem(position);
        presenter.clickViewList(listItem);
    }

    @Override
    public void viewListDetail(BXCommunityNews communityNews) {
        GeneralWebViewActivity.jumpTo(context,communityNews.getNewsDetailUrl());
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // Passing false keeps lastTimestamp, so the next page starts after the last item already
        // shown.
        loadData(false);
    }

    @Override
    public void showLoading(boolean isRefresh, boolean isLoadMore) {
        // Only the initial load shows the full-page loading state; pull-to-refresh and the
        // load-more footer have their own indicators.
        if (!isLoadMore && !isRefresh) {
            setLoading(null);
        }
    }

    @Override
    public void showLoadError(Throwable e, boolean usePullRefresh, boolean isLoadMore) {
        // Errors are routed by request kind. A load-more failure shows the footer error. A
        // pull-refresh failure closes the header. An initial-load failure shows an error page
        // whose retry calls loadData(false).
        if (isLoadMore) {
            if (loadMoreContainer != null) {
                loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
            }
        } else {
            if (usePullRefresh) {
                if (ptrCourseContent != null) {
                    ptrCourseContent.refreshComplete();
                }
            } else {
                setLoadDataError(null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData(false);
                    }
                });
            }
        }
        // Return code 3 opens phone verification with request code 1, which onActivityResult
        // matches to reload.
        if (e instanceof RpcApiError && ((RpcApiError) e).getReturnCode() == 3) {
            VerifyPhoneActivity.jumpToForResult(MvpCommunityNewsListFragment.this, 1);
        }

    }

    @Override
    public void showLoadSucceed(BXCommunityNewsList BXCommunityNewsList, boolean usePullRefresh, boolean isLoadMore) {
        // Results that are neither load-more nor non-empty go to the else branch and show the
        // no-data page.
        if (isLoadMore || (BXCommunityNewsList != null && BXCommunityNewsList.getCommunityNewsList() != null && !BXCommunityNewsList.getCommunityNewsList().isEmpty())) {
            List<BXCommunityNews> list = BXCommunityNewsList.getCommunityNewsList();
            boolean isEmpty = list == null || list.isEmpty();
            boolean isFinal = !BXCommunityNewsList.getIsFinal();

            if (!isEmpty) {
                // Example: a page whose items have timestamps 300, 200 and 100 sets the cursor to
                // 100 for the next load-more.
                lastTimestamp = list.get(list.size() - 1).getTimestamp();
            }
            if (isLoadMore) {
                if (loadMoreContainer != null) {
                    loadMoreContainer.loadMoreFinish(isEmpty, isFinal);
                }
            } else {
                // After a first load or refresh, the footer state is updated as well, so load-more
                // can continue from the new first page.
                if (loadMoreContainer != null) {
                    loadMoreContainer.loadMoreFinish(isEmpty, isFinal);
                }
                if (usePullRefresh) {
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
        } else {
            // An empty refresh closes the header and then replaces the list with the no-data page.
            if (usePullRefresh && ptrCourseContent != null) {
                ptrCourseContent.refreshComplete();
            }
            setNoData(null, null);
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // isLoading true makes loadData reset the cursor, so the list restarts from the first
        // page.
        loadData(true);
    }

    /**
     * 加载新闻列表
     */
    @Override
    public void loadData(boolean isLoading) {
        if (null != presenter) {
            if (isLoading) {
                // Resetting before the call makes a refresh request the first page no matter how
                // far the list has been paged.
                lastTimestamp = 0;
            }
            presenter.loadListDetail(isLoading, uuid, lastTimestamp);
        }
    }

    /**
     * 登录成功后重新请求
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // resultCode 1002, together with a true isLogin extra, counts as a successful
                // login; any other result leaves the list as it is.
                if (resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
                    loadData(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Passes lvList instead of the given content view, so pulling down works only when the
        // list itself can be pulled down.
        return PtrContentChecker.checkContentCanBePulledDown(frame, lvList, header);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the first load once the view exists, using the current lastTimestamp, which is 0
        // on a new instance.
        loadData(false);
    }

}
