/*
 * Shows one user's community news as a pull-to-refresh, load-more list and relays its events to an
 * InteractiveMessagePresenter. A pull-down calls loadData(true), which resets the timestamp
 * cursor. View creation, load-more, a retry click and a returning login call loadData(false),
 * which keeps the cursor. The presenter answers through setListData, showLoading, showLoadSucceed
 * or showLoadError. showLoadSucceed advances the cursor to the last item's timestamp and settles
 * the footer, header and empty view. Item clicks go to the presenter, which can call
 * viewListDetail to open the item's URL in a web view.
 */
package com.sollevia.wybx.module.community.mvp.communitynews;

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

public class MvpCommunityNewsListFragment extends BaseMvpFragment<CircleDetailComponent, InteractiveMessagePresenter> implements AdapterView.OnItemClickListener,
        LoadMoreHandler, PtrHandler, CircleDetailComponent {

    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreContainer;
    @BindView(R.id.ptr_course_content)
    PtrFrameLayout ptrCourseContent;
    @BindView(R.id.lv_list)
    ListView lvList;
    private BaseListAdapter listAdapter;
    private String uuid;
    /**
     * Paging cursor sent with each request. It is 0 on the first load and after a refresh, and
     * otherwise holds the timestamp of the last item received.
     */
    private long lastTimestamp = 0L;
    /**
     * Held only through setPresenter. While it is null, loadData sends no request.
     */
    private InteractiveMessagePresenter presenter;

    /**
     * The uuid travels in the arguments bundle so it survives fragment recreation. initContent
     * reads it back under the same key.
     */
    public static MvpCommunityNewsListFragment newInstance(String uuid) {
        MvpCommunityNewsListFragment communityPersonalAllListFragment = new MvpCommunityNewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        communityPersonalAllListFragment.setArguments(bundle);
        return communityPersonalAllListFragment;
    }

    @Override
    protected void prepareView() {
        super.prepareView();
    }

    @Override
    protected void initContent(View container) {
        super.initContent(container);
        ButterKnife.bind(this, container);
        uuid = getArguments().getString("uuid");
        // The header is registered both as the header view and as a UI handler so it can follow
        // the pull state. A finished refresh closes it over 1000 ms.
        MyPtrHeader mHeader = new MyPtrHeader(getApplication());
        int padding = com.blankj.utilcode.utils.f.dp2px(10.0F);
        mHeader.setPadding(0, padding, 0, padding);
        ptrCourseContent.setDurationToCloseHeader(1000);
        ptrCourseContent.setHeaderView(mHeader);
        ptrCourseContent.addPtrUIHandler(mHeader);
        ptrCourseContent.setPtrHandler(this);
        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(this);
        // Each row is inflated from community_news_list_item, the same layout
        // CommunityNewsListItem returns from onAttachView.
        listAdapter = new BaseListAdapter<>(context, getHandler(), R.layout.community_news_list_item);
        lvList.setAdapter(listAdapter);
        lvList.setOnItemClickListener(this);

        // the empty text differs for the user's own news and another user's
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
            // TextUtils.equals treats two nulls as equal. So a signed-in user with no uuid,
            // viewing a fragment created with a null uuid, also gets the own-news empty text.
            if (bxSalesUser != null && TextUtils.equals(bxSalesUser.getUuid(), uuid)) {
                emptyLayout.setNoDataResIds(R.string.community_personal_center_tips_no_news, R.mipmap.community_main_no_news);
            } else {
                emptyLayout.setNoDataResIds(R.string.community_personal_center_tips_no_news_other, R.mipmap.community_main_no_news);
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
        // A refresh may start only when the list itself can be pulled down, meaning it is scrolled
        // to its top.
        return PtrContentChecker.checkContentCanBePulledDown(frame, lvList, header);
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
    public InteractiveMessagePresenter createPresenter() {
        return getPresenter(InteractiveMessagePresenter.class);
    }


    @Override
    public CircleDetailComponent getMvpView() {
        return this;
    }

    @Override
    public InteractiveMessagePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(InteractiveMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (presenter != null) {
            if (isRefresh) {
                lastTimestamp = 0;
            }
            presenter.loadListDetail(isRefresh, uuid, lastTimestamp);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first request goes out as a non-refresh load with the cursor still at its initial 0.
        loadData(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the phone verification started from showLoadError. Only result 1002
        // with isLogin true triggers a reload.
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
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // Load-more reuses the current cursor, so each call asks with the timestamp of the last
        // item shown so far.
        loadData(false);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        loadData(true);
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // The clicked item is looked up in the adapter by position and handed to the presenter
        // rather than opened here.
        BXCommunityNews circleMsg = (BXCommunityNews) parent.getAdapter().getItem(position);
        presenter.clickViewList(circleMsg);
    }

    @Override
    public void setListData(BXCommunityNewsList bxCircleMessage, boolean isRefresh) {
        if (bxCircleMessage != null) {
            // A null list object is ignored. The flag passed to the adapter is false only for a
            // refresh.
            listAdapter.addAllAndNotifyChanged(bxCircleMessage.getCommunityNewsList(), !isRefresh);
        }
    }

    @Override
    public void showLoading(boolean isLoading, boolean isLoadMore) {
        // Only a full-screen load reacts here: when it ends, setLoading(null) is called. Load-more
        // calls, and the start of any load, change nothing.
        if (!isLoadMore) {
            if (!isLoading) {
                setLoading(null);
            }
        }
    }

    @Override
    public void showLoadSucceed(BXCommunityNewsList bxCircleMessage, boolean isRefresh, boolean isLoadMore) {
        // An empty first page or refresh shows the no-data view and closes a refresh header. An
        // empty load-more page falls through to the footer instead.
        if (!isLoadMore && (bxCircleMessage == null || bxCircleMessage.getCommunityNewsList() == null || bxCircleMessage.getCommunityNewsList().isEmpty())) {
            if (isRefresh && ptrCourseContent != null) {
                ptrCourseContent.refreshComplete();
            }
            setNoData(null, null);
        } else {
            // Example: a load-more page of 20 items with isFinal false moves the cursor to the
            // 20th item's timestamp and calls loadMoreFinish(false, true). An empty final page
            // leaves the cursor unchanged and calls loadMoreFinish(true, false).
            List<BXCommunityNews> bxCircleMsgList = bxCircleMessage.getCommunityNewsList();
            boolean isEmpty = bxCircleMsgList == null || bxCircleMsgList.isEmpty();
            boolean hasMore = !bxCircleMessage.getIsFinal();
            // the last item's timestamp is the cursor for the next page
            if (!isEmpty) {
                lastTimestamp = bxCircleMsgList.get(bxCircleMsgList.size() - 1).getTimestamp();
            }
            if (isLoadMore) {
                if (loadMoreContainer != null) {
                    loadMoreContainer.loadMoreFinish(isEmpty, hasMore);
                }
            } else {
                if (loadMoreContainer != null) {
                    loadMoreContainer.loadMoreFinish(isEmpty, hasMore);
                }
                // A refresh only closes the header and leaves the content or empty view as it was.
                if (isRefresh) {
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
    public void showLoadError(Throwable error, boolean isRefresh, boolean isLoadMore) {
        // A failed page shows an error in the footer. A failed refresh just closes the header. A
        // failed first load shows an error view whose click retries with loadData(false).
        if (isLoadMore) {
            if (loadMoreContainer != null) {
                loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
            }
        } else {
            if (isRefresh) {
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

        // return code 3 requires phone verification
        if (error instanceof RpcApiError) {
            RpcApiError apiError = (RpcApiError) error;
            // Return code 3 opens phone verification with request code 1, and onActivityResult
            // handles its result. This check runs after the error UI in every load mode.
            if (apiError.getReturnCode() == 3) {
                VerifyPhoneActivity.jumpToForResult(MvpCommunityNewsListFragment.this, 1);
            }
        }
    }

    @Override
    public void viewListDetail(BXCommunityNews bxCircleMessage) {
        // The item's detail URL is passed to the general web view screen as it is.
        String str = bxCircleMessage.getNewsDetailUrl();
        GeneralWebViewActivity.jumpTo(context, str);
    }
}
