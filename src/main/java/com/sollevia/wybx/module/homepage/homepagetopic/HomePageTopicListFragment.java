/*
 * Shows a paged list of a user's community topic posts and hands loading to
 * HomePageTopicPresenter, which reports back through the HomePageTopicView callbacks. loadData
 * sends the user uuid and a timestamp cursor: zero for a first page or refresh, otherwise the
 * timestamp of the last item received. showLoadSucceed updates the cursor and the loading, empty
 * and refresh states, and setListData puts rows into the adapter. showLoadError picks the error
 * display that matches how the load started. Pull-to-refresh is only wired up when the uuid
 * belongs to the signed-in user.
 */
package com.sollevia.wybx.module.homepage.homepagetopic;

import com.sollevia.bigcontent.homepage.homepagetopic.HomePageTopicPresenter;
import com.sollevia.bigcontent.homepage.homepagetopic.HomePageTopicView;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.callback.TopViewSwitcher;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.dragtoplayout.DragLayoutHelper;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.bigcontent.peerhelp.circledetails.PeerHelpCircleDetailsActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人主页话题tab
 */
public class HomePageTopicListFragment extends BaseMvpFragment<HomePageTopicView, HomePageTopicPresenter> implements AdapterView.OnItemClickListener, LoadMoreHandler, PtrHandler, HomePageTopicView {

    @BindView(R.id.ptrFrameLayout)
    PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.rv_list)
    LoadMoreRecyclerView rvList;

    private CommonRvAdapter<BXCommunityNews> adapter;

    private HomePageTopicPresenter presenter;

    /**
     * Paging cursor: 0 asks for the newest page, and after each non-empty page it holds the last
     * item's timestamp.
     */
    private long pageTimestamp = 0L;

    /**
     * Profile owner whose topics are listed, taken from the arguments in onContentViewCreated.
     */
    private String uuid;

    public static HomePageTopicListFragment newInstance(String uuid) {
        HomePageTopicListFragment fragment = new HomePageTopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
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
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            uuid = bundle.getString("uuid");

            BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            // This fragment is installed as the refresh handler, with a header, only when viewing
            // one's own topics. The header has 10dp padding top and bottom and closes over 1000
            // ms.
            if (bxSalesUser != null && TextUtils.equals(bxSalesUser.getUuid(), uuid)) {
                //下拉刷新
                MyPtrHeader header = new MyPtrHeader(getApplication());
                header.setPadding(0, com.blankj.utilcode.util.SizeUtils.dp2px(10), 0, com.blankj.utilcode.util.SizeUtils.dp2px(10));
                ptrFrameLayout.setDurationToCloseHeader(1000);
                ptrFrameLayout.setHeaderView(header);
                ptrFrameLayout.addPtrUIHandler(header);
                ptrFrameLayout.setPtrHandler(this);
            }
        }

        // Scrolling to the end asks for the next page from the current cursor.
        rvList.setOnLoadingMoreListener(() -> loadData(false));

        adapter = new CommonRvAdapter<>(attachedContext, R.layout.homepage_topic_list_item, getHandler());

        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        // Row taps are resolved to the item at that position and sent to the presenter rather than
        // handled here; viewListDetail is the view callback that opens an item.
        adapter.setOnItemClickListener((itemView, position) -> {
            BXCommunityNews bxCommunityNews = adapter.getAllList().get(position);
            presenter.clickViewList(bxCommunityNews, position);
        });

        //空页面
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            // The empty-state text differs for the owner and for visitors, and only the visitor
            // case enables nested scrolling on the empty view.
            if (bxSalesUser != null && TextUtils.equals(bxSalesUser.getUuid(), uuid)) {
                emptyLayout.setNoDataResIds(R.string.homepage_personal_my_no_topic, R.mipmap.icon_empty_view_no_data_common);
            } else {
                emptyLayout.enableNestedScroll();
                emptyLayout.setNoDataResIds(R.string.homepage_personal_other_no_topic, R.mipmap.icon_empty_view_no_data_common);
            }
        }
    }


    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Message what 1 carrying a BXCommunityNews opens that post's circle details and records a
        // click with its group id. Other messages are left to the superclass, which is also called
        // after case 1.
        switch (msg.what) {
            case 1:
                if (msg.obj != null && (msg.obj instanceof BXCommunityNews) && attachedContext != null) {
                    BXCommunityNews bxCommunityNews = (BXCommunityNews) msg.obj;
                    PeerHelpCircleDetailsActivity.jumpTo(attachedContext, bxCommunityNews.getGroupId());

                    BxsStatsUtils.recordClickEvent(tag, "djqz", String.valueOf(bxCommunityNews.getGroupId()));
                }

                break;
            default:
                break;
        }

        return super.handleFragmentMessage(msg);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // AdapterView clicks take the same presenter route as the recycler's item listener.
        BXCommunityNews bxCommunityNews = (BXCommunityNews) parent.getAdapter().getItem(position);
        presenter.clickViewList(bxCommunityNews, position);
    }

    @Override
    public void viewListDetail(BXCommunityNews news, int position) {
        // Opens the post's detail URL in a web view and records the click with its position and
        // the profile uuid.
        if (news != null) {
            GeneralWebViewActivity.jumpTo(attachedContext, news.getNewsDetailUrl());
            Map<String, String> map = new HashMap<>();
            map.put("uuid", uuid);
            BxsStatsUtils.recordClickEvent(tag, "list",
                    String.valueOf(news.getNewsId()), position, map);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resetting the cursor before the first load makes a recreated view start again from the
        // newest page.
        pageTimestamp = 0L;
        loadData(false);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Nothing is requested until setPresenter has supplied a presenter.
        if (presenter != null) {
            long timestamp = pageTimestamp;
            // A refresh always restarts from 0 but leaves pageTimestamp alone; showLoadSucceed
            // moves the cursor when the page arrives.
            if (isRefresh) timestamp = 0L;
            presenter.loadListDetail(isRefresh, uuid, timestamp);
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Inside a TopViewSwitcher parent, a pull only refreshes when that parent is fully
        // expanded and the list is at its top; otherwise the drag helper decides.
        if (getParentFragment() instanceof TopViewSwitcher) {
            return ((TopViewSwitcher) getParentFragment()).isFullyExpanded() && rvList.isGettingTop();
        }
        return DragLayoutHelper.checkContentCanBePulledDown(rvList);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        loadData(true);
    }

    @Override
    public void onLoadMore(LoadMoreContainer event) {
        loadData(false);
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
    public void setPresenter(HomePageTopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading(boolean pullToRefresh, boolean loadMore) {
        // Only the first full load shows the page-level loading state; refresh and load-more rely
        // on their own header and footer.
        if (!loadMore && !pullToRefresh) {
            setLoading(null);
        }
    }

    @Override
    public void showLoadError(Throwable e, boolean pullToRefresh, boolean loadMore) {
        //判断是上拉加载还是下拉刷新
        if (loadMore) {
            // Load-more failures show an error in the list footer and refresh failures just close
            // the header. A first-load failure shows a full error page whose retry loads from the
            // current cursor.
            rvList.loadMoreError(getString(R.string.load_more_tips_error_info));
        } else if (pullToRefresh) {
            if (ptrFrameLayout != null) {
                ptrFrameLayout.refreshComplete();
            }
        } else {
            setLoadDataError(null, v -> {
                loadData(false);
            });
        }

        // Independently of the display above, return code 3 from the API opens phone verification
        // with request code 1, which onActivityResult handles.
        if (e instanceof RpcApiError) {
            RpcApiError rpcApiError = (RpcApiError) e;
            int returnCode = rpcApiError.getReturnCode();
            switch (returnCode) {
                case 3://手机未验证
                    VerifyPhoneActivity.jumpToForResult(this, 1);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showLoadSucceed(BXCommunityNewsList data, boolean pullToRefresh, boolean loadMore) {
        boolean empty = true;
        // A first load or refresh that yields no items shows the empty state, closing the refresh
        // header first.
        if (!loadMore && (data == null || data.getCommunityNewsList() == null || data.getCommunityNewsList().isEmpty())) {
            if (pullToRefresh && ptrFrameLayout != null) {
                ptrFrameLayout.refreshComplete();
            }
            setNoData(null, null);
        } else if (data == null) {
            rvList.loadMoreFinish(true);
        } else {
            List<BXCommunityNews> list = data.getCommunityNewsList();
            empty = list == null || list.isEmpty();
            if (!empty) {
                // The last item's timestamp becomes the cursor, so items ending at timestamp 1500
                // make the next load-more request 1500.
                pageTimestamp = list.get(list.size() - 1).getTimestamp();
            }
            if (loadMore) {
                // loadMoreFinish receives the inverse of isFinal, so a final page passes false.
                rvList.loadMoreFinish(!data.getIsFinal());
            } else {
                rvList.loadMoreFinish(!data.getIsFinal());

                // On refresh only the header is closed; a first load switches from the loading
                // state to the content.
                if (pullToRefresh) {
                    if (ptrFrameLayout != null) {
                        ptrFrameLayout.refreshComplete();
                    }
                } else if (empty) {
                    setNoData(null, null);
                } else {
                    setLoadDataSucceed(null);
                }
            }
        }
    }

    @Override
    public void setListData(BXCommunityNewsList data, boolean pullToRefresh) {
        if (data != null) {
            // Rows come straight from the page; the second argument is false only for
            // pull-to-refresh results.
            adapter.addAllAndNotifyChanged(data.getCommunityNewsList(), !pullToRefresh);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1://登录
                // Reloads from the current cursor only when verification returns result 1002 with
                // isLogin set.
                if (resultCode == 1002) {
                    if (data.getBooleanExtra("isLogin", false)) {
                        loadData(false);
                    }
                }
                break;
            default:
                break;
        }
    }
}
