/*
 * Shows a paged list of one user's community topic posts. A request goes from loadData to the
 * presenter, and the presenter reports back through showLoading, showLoadSucceed and
 * showLoadError. Paging uses lastTimestamp as a cursor: it holds the timestamp of the last item
 * received, and 0 marks a first-page request. Item taps go through presenter.clickViewList and
 * come back as viewListDetail. A tap on an item's circle name arrives as message 1 in
 * handleFragmentMessage. Return code 3 on a failed load starts a login for result, and a
 * successful login reloads the list.
 */
package com.sollevia.bigcontent.homepage.homepagetopic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.peerhelp.circledetails.PeerHelpCircleDetailsActivity;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.model.planbook.BXSalesUser;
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

public class HomePageTopicListFragment extends BaseMvpFragment<HomePageTopicView, HomePageTopicPresenter> implements AdapterView.OnItemClickListener, HomePageTopicView {

    @BindView(R.id.srl_homepage_list)
    BxsSmartRefreshLayout srlList;

    private HomePageTopicPresenter presenter;
    private CommonRvAdapter<BXCommunityNews> adapter;

    /**
     * Paging cursor sent with each load: 0 for a first page, otherwise the timestamp of the last
     * item of the previous successful page.
     */
    private long lastTimestamp = 0;
    private String uuid;

    /**
     * The uuid goes into the arguments so that it survives recreation; onContentViewCreated reads
     * it back.
     */
    public static HomePageTopicListFragment newInstance(String uuid) {
        HomePageTopicListFragment fragment = new HomePageTopicListFragment();
        Bundle args = new Bundle();
        args.putString("uuid", uuid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The position indexes the adapter's full list, so the adapter's row positions must match
     * getAllList.
     */
    private void onAdapterItemClick(View view, int position) {
        BXCommunityNews news = adapter.getAllList().get(position);
        presenter.clickViewList(news, position);
    }

    /**
     * This sends the current cursor, so if lastTimestamp is still 0 the presenter treats a
     * load-more gesture as a first-page load.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    /**
     * A retry reuses the current cursor; after a failed first load the cursor is still 0, so the
     * retry is again a full first-page load.
     */
    private void onRetryClick(View v) {
        loadData(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public HomePageTopicPresenter createPresenter() {
        return new HomePageTopicPresenter();
    }

    @Override
    public HomePageTopicView getMvpView() {
        return this;
    }

    @Override
    public HomePageTopicPresenter getPresenter() {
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

    /**
     * Nothing is requested until setPresenter has supplied a presenter. For example, a refresh
     * with lastTimestamp 1700 sends 0 with isRefresh true, which the presenter turns into
     * isLoadMore false.
     */
    @Override
    public void loadData(boolean isRefresh) {
        if (presenter != null) {
            long timestamp = lastTimestamp;
            if (isRefresh) {
                // Sending 0 makes the presenter see a first-page request rather than a load-more.
                timestamp = 0;
            }
            presenter.loadListDetail(isRefresh, uuid, timestamp);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the code used by loginForResult in showLoadError, so only a completed
        // login with result 1002 and isLogin true reloads the list.
        if (requestCode == 1 && resultCode == 1002 && data.getBooleanExtra("isLogin", false))
            loadData(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * This is the AdapterView path; it goes to the same presenter call as the recycler adapter's
     * onAdapterItemClick.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BXCommunityNews item = (BXCommunityNews) parent.getAdapter().getItem(position);
        presenter.clickViewList(item, position);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resetting the cursor makes a recreated view start again from the first page. With 0, the
        // presenter sees neither a refresh nor a load-more, so the full-screen loading view is
        // shown.
        lastTimestamp = 0;
        loadData(false);
    }

    @Override
    public void setListData(BXCommunityNewsList data, boolean isRefresh) {
        if (data != null) {
            // The second argument is true for every load that is not a refresh.
            adapter.addAllAndNotifyChanged(data.getCommunityNewsList(), !isRefresh);
        }
    }

    @Override
    public void setPresenter(HomePageTopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable e, boolean isRefresh, boolean isLoadMore) {
        // Three cases are handled. A failed load-more ends the footer as failed. A failed refresh
        // only stops the header and keeps the current list. A failed first load shows the error
        // view with a retry.
        if (isLoadMore) {
            srlList.finishLoadMore(false);
        } else {
            if (isRefresh) {
                if (srlList != null) {
                    srlList.finishRefresh();
                }
            } else {
                setLoadDataError(null, this::onRetryClick);
            }
        }

        // This check runs after whichever case above applied, so a login-expired code triggers
        // login on any kind of load.
        if (e instanceof RpcApiError) {
            if (((RpcApiError) e).getReturnCode() == 3) {
                //登录失效
                LoginRouter.LoginRoute.loginForResult(this, 1);
            }
        }
    }

    @Override
    public void showLoadSucceed(BXCommunityNewsList data, boolean isRefresh, boolean isLoadMore) {
        // A first load or refresh that returns no items shows the no-data view and leaves the
        // cursor unchanged; a load-more page is never treated as an empty list here.
        boolean bListEmpty = !isLoadMore && (data == null || data.getCommunityNewsList() == null || data.getCommunityNewsList().isEmpty());
        if (bListEmpty) {
            if (isRefresh && srlList != null) srlList.finishRefresh();
            setNoData(null, null);
            return;
        }
        // Only a load-more can reach this point with null data; it ends the footer as succeeded.
        if (data == null) {
            srlList.finishLoadMore(true);
            return;
        }
        List<BXCommunityNews> mNewsList = data.getCommunityNewsList();
        boolean isEmptyList = mNewsList == null || mNewsList.isEmpty();
        if (!isEmptyList) {
            // Example: items with timestamps 300, 200 and 100 set the cursor to 100 for the next
            // request; an empty load-more page leaves the cursor as it was.
            lastTimestamp = mNewsList.get(mNewsList.size() - 1).getTimestamp();
        }
        // The response's isFinal flag is handed to the layout to control the load-more footer.
        srlList.loadMoreFinish(data.getIsFinal());
        if (!isLoadMore) {
            if (isRefresh) {
                if (srlList != null) {
                    srlList.finishRefresh();
                }
            } else {
                if (isEmptyList) {
                    setNoData(null, null);
                } else {
                    setLoadDataSucceed(null);
                }
            }
        }
    }

    @Override
    public void showLoading(boolean isLoadMore, boolean isRefresh) {
        // Only a first load shows the full-screen loading view; refresh and load-more rely on the
        // layout's own indicators.
        if (!isLoadMore && !isRefresh) {
            setLoading(null);
        }
    }

    @Override
    public void viewListDetail(BXCommunityNews news, int position) {
        if (news != null) {
            Map<String, String> params;
            // The news detail URL is opened through the app's scheme router, and then a "list"
            // click is recorded with the news id, the row position and the viewed user's uuid.
            BxsScheme.bxsSchemeJump(attachedContext, news.getNewsDetailUrl());
            params = new HashMap<>(1);
            params.put("uuid", uuid);
            BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(news.getNewsId()), position, params);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mvp_homepage_list;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Views must be bound first, because srlList is used right below.
        ButterKnife.bind(this, contentView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            uuid = bundle.getString("uuid");
            BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            // Pull-to-refresh is turned on only when the listed uuid is the signed-in user's;
            // otherwise no refresh listener is set.
            if (bxSalesUser != null && TextUtils.equals(bxSalesUser.getUuid(), uuid)) {
                //我的主题
                srlList.setEnableRefresh(true);
                srlList.setOnRefreshListener(this::onRefresh);
            } else {
                //ta的主题
                srlList.setEnableRefresh(false);
            }
        }
        // Load-more is wired for both own and other users' lists.
        srlList.setOnLoadMoreListener(this::onLoadMore);
        // The fragment's handler goes to the adapter, so events posted by item views reach
        // handleFragmentMessage.
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.homepage_topic_list_item, getHandler());
        srlList.setLayoutManager(new LinearLayoutManager(getContext()));
        srlList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onAdapterItemClick);
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            int resNoDate = R.string.homepage_personal_my_no_topic;
            int resIcon = R.drawable.icon_empty_view_no_data_common;
            BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            // Only another user's list enables nested scrolling on the empty view and uses the
            // other-user no-data text.
            if (bxSalesUser != null && TextUtils.equals(bxSalesUser.getUuid(), uuid)) {
                //我的主题
            } else {
                //ta的主题
                emptyLayout.enableNestedScroll();
                resNoDate = R.string.homepage_personal_other_no_topic;
            }
            emptyLayout.setNoDataResIds(resNoDate, resIcon);
        }
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Message 1 is the event code MvpHomePageTopicListItem sends when its circle name is
        // tapped. The instanceof check also rules out a null obj.
        if (msg.what == 1
                && msg.obj != null
                && msg.obj instanceof BXCommunityNews
                && attachedContext != null) {
            //点击圈子名称
            BXCommunityNews communityNews = (BXCommunityNews) msg.obj;
            PeerHelpCircleDetailsActivity.jumpTo(attachedContext, communityNews.getGroupId());
            BxsStatsUtils.recordClickEvent(tag, "djqz", String.valueOf(communityNews.getGroupId()));
        }
        // The message is always passed on to the base class, which decides the return value.
        return super.handleFragmentMessage(msg);
    }
}
