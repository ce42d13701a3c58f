/*
 * Shows one page of community news as a paged list, scoped either to a group or to no group,
 * depending on the fromType argument. newInstance stores the page index and the source.
 * onViewCreated reads them, picks groupId and categoryId, builds the adapter and the load-more
 * handler, then initData fetches the first page and registers for events. Each successful fetch
 * goes through initCommunityNewsList, which appends to newsList and keeps the last item's
 * timestamp as the offset for the next page. Opening a news item records it as read through the
 * host activity's news manager, then broadcasts a sync.
 */
package com.sollevia.wybx.module.community.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.collection.LongSparseArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.sollevia.util.log.LogUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.model.community.BXCommunityNewsType;
import com.sollevia.bxs.service.community.RxICommunityService;
import com.sollevia.util.StringExUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;
import com.sollevia.wybx.module.community.activity.CommunityMainActivity;
import com.sollevia.wybx.module.community.activity.CommunityMainDetailsActivity;
import com.sollevia.wybx.module.community.adapter.CommunityMainAdapter;
import com.sollevia.wybx.module.community.adapter.CommunityMainDetailsFragmentAdapter;
import com.sollevia.wybx.module.community.adapter.CommunityNewsGroupAdapter;
import com.sollevia.wybx.module.community.event.CommunityMainUpdateCurrentListViewEvent;
import com.sollevia.wybx.module.community.event.CommunityUpdateHasReadNewsIds;
import com.sollevia.wybx.module.community.utils.CommunityNewsManager;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityMainFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Used both as the log tag and as the page name for the analytics start and end calls in
     * onResume and onPause.
     */
    public static String logTag = CommunityMainFragment.class.getSimpleName();

    @InjectView(R.id.lv_community_main)
    ListView lvCommunityMain;
    /**
     * Created in initCommunityMainFragmentView with this fragment's handler; it also receives
     * read-id arrays from hasReadNewsIdCallback.
     */
    private CommunityNewsGroupAdapter<BXCommunityNews> newsAdapter;
    private View rootView;
    private Activity activity;
    @InjectView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    /**
     * Lives inside noNewsFooterView and is shown only when a fetch returns nothing while newsList
     * is still empty.
     */
    private RelativeLayout noNewsView;
    private View noNewsFooterView;
    /**
     * Accumulates every page fetched since the last reload; the whole list is handed to the
     * adapter after each fetch.
     */
    private List<BXCommunityNews> newsList;
    /**
     * Timestamp of the last item in newsList, sent as the offset for the next page; null until a
     * non-empty page arrives.
     */
    private Long lastTimestamp;
    private Boolean isFinal;
    /**
     * Set from the server's isFinal flag; while false, the load-more handler ignores triggers.
     */
    boolean hasMore = false;
    private String fromType;//判断是从哪个页面来的，从“全部分组”里传来的参数为"from_group_list"；从“最新”传来的参数为"from_news_list"
    /**
     * Null for "from_news_list"; for "from_group_list" it comes from CommunityMainDetailsActivity.
     */
    private Long groupId;
    /**
     * Value of the cached category at pagePosition; stays null if no cached list was found.
     */
    private Integer categoryId;
    private List<BXCommunityNewsType> typeList;
    /**
     * Index of this fragment's page; reload events act only when their position equals it.
     */
    private int pagePosition = 0;
    /**
     * Kept up to date by the scroll listener in initData and read by canPullDown.
     */
    private boolean isListAtTop = true;

    /**
     * Only the fragment whose page matches acts. The footer is removed first because an empty
     * result adds it again, and the list is cleared so the offset-0 fetch replaces old items
     * instead of appending to them.
     */
    private void reloadPage(int currentPosition) {
        if (currentPosition == pagePosition) {
            if (noNewsFooterView != null) {
                lvCommunityMain.removeFooterView(noNewsFooterView);
            }
            if (newsList != null) {
                newsList.clear();
            }
            requestCommunityList(0L, categoryId);
        }
    }

    //判断列表是否已滑动到了顶部
    @Override
    public boolean canPullDown() {
        // At the top, stores false for this page in the matching adapter's static table and
        // returns true; anywhere else it stores true and returns false. A fromType matching
        // neither source returns true and stores nothing.
        if ("from_group_list".equals(fromType)) {
            if (isListAtTop) {// 判断listview是否滚动到顶自部
                CommunityMainDetailsFragmentAdapter.setListCanBePullDown(pagePosition, false);
                return true;
            } else {
                CommunityMainDetailsFragmentAdapter.setListCanBePullDown(pagePosition, true);
                return false;
            }
        } else if ("from_news_list".equals(fromType)) {
            if (isListAtTop) {
                CommunityMainAdapter.setListCanBePullDown(pagePosition, false);
                return true;
            } else {
                CommunityMainAdapter.setListCanBePullDown(pagePosition, true);
                return false;
            }
        }
        return true;
    }

    /**
     * Forwards read news ids to the adapter, ignoring a null or empty array and any array that
     * arrives before the adapter exists.
     */
    private CommunityNewsManager.HasReadNewsIdCallback hasReadNewsIdCallback = new CommunityNewsManager.HasReadNewsIdCallback() {
        @Override
        public void onHasReadNewsIdCallback(LongSparseArray<Long> newsIdArray) {
            if (newsIdArray != null && newsIdArray.size() > 0 && newsAdapter != null) {
                newsAdapter.setHasReadNewsIdArray(newsIdArray);
            }
        }
    };

    /**
     * Needs the injected views and the fromType read from the arguments, so onViewCreated calls it
     * after both. The no-news footer is only inflated here; initCommunityNewsList attaches it.
     */
    public void initCommunityMainFragmentView() {
        noNewsFooterView = LayoutInflater.from(activity).inflate(R.layout.community_main_no_news, null);
        noNewsView = (RelativeLayout) noNewsFooterView.findViewById(R.id.rl_community_no_news);

        loadMoreListViewContainer.useDefaultFooter();
        // Load-more asks for the page after lastTimestamp, but only when the last response was not
        // final.
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                LogUtils.e(logTag, "load more");
                if (hasMore) {
                    requestCommunityList(lastTimestamp, categoryId);
                }
            }
        });

        newsAdapter = new CommunityNewsGroupAdapter<>(activity, getHandler(), R.layout.community_main_news_item);
        newsAdapter.setCurrentType(fromType);
        lvCommunityMain.setAdapter(newsAdapter);
    }

    /**
     * For example, if the first page returns 20 items with isFinal false, hasMore becomes true and
     * lastTimestamp becomes item 20's timestamp, so the next load-more requests from that point. A
     * null response leaves every field unchanged.
     */
    public void initCommunityNewsList(BXCommunityNewsList bxCommunityNewsList) {
        if (bxCommunityNewsList != null) {
            List<BXCommunityNews> tempList = bxCommunityNewsList.getCommunityNewsList();
            isFinal = bxCommunityNewsList.getIsFinal();
            hasMore = !isFinal;
            if (tempList != null && tempList.size() > 0) {
                if (loadMoreListViewContainer != null) {
                    // Passes the same !isFinal value that set hasMore.
                    loadMoreListViewContainer.loadMoreFinish(false, !isFinal);
                }
                //将news信息添加至newsList中，以便在load_more的时候，可以将原有数据与新数据都显示出来
                if (newsList != null) {
                    newsList.addAll(tempList);
                    // Sends the whole accumulated list each time, not just the new page.
                    newsAdapter.addAllAndNotifyChanged(newsList, true, fromType);
                    if (newsList.get(newsList.size() - 1) != null) {
                        lastTimestamp = newsList.get(newsList.size() - 1).getTimestamp();//设置最后一条数据的时间戳，以便于请求后面的数据
                    }
                }
            } else {
                // An empty page ends load-more with no further pages, whatever isFinal said.
                if (loadMoreListViewContainer != null) {
                    loadMoreListViewContainer.loadMoreFinish(false, false);
                }
                if (newsList != null) {
                    // If earlier pages exist, they stay visible with the load-more footer;
                    // otherwise the no-news footer replaces it.
                    if (newsList.size() > 0) {
                        noNewsView.setVisibility(View.GONE);
                        loadMoreListViewContainer.setFooterVisibility(View.VISIBLE);

                        if (noNewsFooterView != null) lvCommunityMain.removeFooterView(noNewsFooterView);
                    } else {
                        noNewsView.setVisibility(View.VISIBLE);
                        loadMoreListViewContainer.setFooterVisibility(View.GONE);

                        if (noNewsFooterView != null) lvCommunityMain.addFooterView(noNewsFooterView);
                    }
                    newsAdapter.addAllAndNotifyChanged(newsList, true, fromType);
                }
            }
        }
    }

    @Override
    public void initData() {
        // The list must exist before the request, since the success callback appends to it.
        newsList = new ArrayList<>();
        requestCommunityList(0L, categoryId);
        // Paired with the unregister in onDestroyView, so each view lifetime registers once.
        EventBus.getDefault().register(this);
        syncHasReadNewsIds();
        loadMoreListViewContainer.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Counts as the top only when position 0 is first and its view's top is exactly 0;
                // a partly scrolled first row counts as not at the top.
                if (firstVisibleItem == 0) {
                    View firstVisibleItemView = lvCommunityMain.getChildAt(0);
                    if (firstVisibleItemView != null && firstVisibleItemView.getTop() == 0) {
                        isListAtTop = true;
                        canPullDown();
                    } else {
                        isListAtTop = false;
                        canPullDown();
                    }
                } else {
                    isListAtTop = false;
                    canPullDown();
                }
            }
        });
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        if (msg != null) {
            // msg.obj is cast before the message code is checked.
            BXCommunityNews bxCommunityNews = (BXCommunityNews) msg.obj;
            switch (msg.what) {
                //打开新闻详情
                case 1006:
                    // Code 1006 opens the news detail URL in the web view and then marks the news
                    // item as read.
                    GeneralWebViewActivity.jumpTo(activity, bxCommunityNews.getNewsDetailUrl());
                    recordHasReadNews(bxCommunityNews);
                    break;
                //打开话题详情
                case 1007:
                    // Code 1007 opens the host detail URL only for substitute types 1 and 2 with a
                    // non-empty URL; a null type or any other value does nothing.
                    Integer substituteType = bxCommunityNews.getSubstituteType();
                    String hostDetailUrl = bxCommunityNews.getHostDetailUrl();
                    if (substituteType == null) break;
                    switch (substituteType) {
                        case 1:
                        case 2:
                            if (StringExUtils.isEmpty(hostDetailUrl)) break;
                            GeneralWebViewActivity.jumpTo(activity, hostDetailUrl);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
        // Every message, handled or not, is also passed to the base class.
        return super.handleFragmentMessage(msg);
    }

    /**
     * Two delayed tasks run on the same handler: at 200 ms the news id is recorded through the
     * news manager of whichever host activity holds this fragment, and at 500 ms a sync event is
     * posted, so the record comes before the broadcast. A null news item schedules nothing.
     */
    private void recordHasReadNews(final BXCommunityNews bxCommunityNews) {
        if (bxCommunityNews != null) {
            //延迟0.2秒记录已读id
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null && getActivity() instanceof CommunityMainActivity) {
                        CommunityMainActivity mainActivity = (CommunityMainActivity) getActivity();
                        if (mainActivity.communityNewsManager != null) {
                            mainActivity.communityNewsManager.recordHasReadNewsId(bxCommunityNews.getNewsId(), hasReadNewsIdCallback);
                        }
                    }
                    if (getActivity() != null && getActivity() instanceof CommunityMainDetailsActivity) {
                        CommunityMainDetailsActivity detailsActivity = (CommunityMainDetailsActivity) getActivity();
                        if (detailsActivity.newsManager != null) {
                            detailsActivity.newsManager.recordHasReadNewsId(bxCommunityNews.getNewsId(), hasReadNewsIdCallback);
                        }
                    }
                }
            }, 200);

            //延迟0.5秒后发送同步所有已读id请求
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Every registered fragment receives this, including this one, and each calls
                    // syncHasReadNewsIds.
                    EventBus.getDefault().post(new CommunityUpdateHasReadNewsIds());
                }
            }, 500);
        }
    }

    /**
     * Hands hasReadNewsIdCallback to the host activity's news manager; nothing happens when the
     * fragment is detached, the host is some other activity, or the manager is null.
     */
    private void syncHasReadNewsIds() {
        if (getActivity() != null && getActivity() instanceof CommunityMainActivity) {
            CommunityMainActivity mainActivity = (CommunityMainActivity) getActivity();
            if (mainActivity.communityNewsManager != null) {
                mainActivity.communityNewsManager.setHasReadNewsIdCallback(hasReadNewsIdCallback);
            }
        }
        if (getActivity() != null && getActivity() instanceof CommunityMainDetailsActivity) {
            CommunityMainDetailsActivity detailsActivity = (CommunityMainDetailsActivity) getActivity();
            if (detailsActivity.newsManager != null) {
                detailsActivity.newsManager.setHasReadNewsIdCallback(hasReadNewsIdCallback);
            }
        }
    }

    /**
     * The two argument keys set here are read back in onViewCreated.
     */
    public static CommunityMainFragment newInstance(int pageNumber, String fromType) {
        CommunityMainFragment communityMainFragment = new CommunityMainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_PAGE", pageNumber);
        bundle.putString("FROM_NEWS_OR_GROUP_TYPE", fromType);
        communityMainFragment.setArguments(bundle);
        return communityMainFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1002 with isLogin true reloads this fragment's own page; the request code is
        // not checked.
        if (resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
            reloadPage(pagePosition);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity captured here is used for inflating views, building the adapter, RPC
        // subscribers and web view jumps.
        this.activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; view binding and setup wait for onViewCreated.
        rootView = inflater.inflate(R.layout.community_main_fragment_listview, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Without this, the bus would keep delivering events to a fragment whose views were reset.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommunityMainUpdateCurrentListViewEvent event) {
        int tempPosition = event.getCurrentPosition();
        String requestFrom = event.getFromNewsOrGroup();
        if (TextUtils.equals(fromType, "from_group_list") && TextUtils.equals(requestFrom, "from_group_list")) {
            reloadPage(tempPosition);
        } else if (TextUtils.equals(fromType, "from_news_list") && TextUtils.equals(requestFrom, "from_news_list")) {
            reloadPage(tempPosition);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommunityUpdateHasReadNewsIds event) {
        syncHasReadNewsIds();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page that onResume started.
        MobclickAgent.onPageEnd(logTag);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(logTag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order matters: inject views, read the arguments, resolve the category, then build
        // the views and load data.
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);
        Bundle arguments = getArguments();
        if (arguments != null) {
            pagePosition = arguments.getInt("ARG_PAGE");
            fromType = arguments.getString("FROM_NEWS_OR_GROUP_TYPE");
        }
        if ("from_group_list".equals(fromType)) {//当前是从“全部”中传来
            // Group pages share the group id kept by CommunityMainDetailsActivity.
            groupId = CommunityMainDetailsActivity.getGroupId();
            // Category lists are read from an object cached under a fixed key; group pages and
            // latest-feed pages use different keys.
            typeList = (List<BXCommunityNewsType>) Obj2FileUtils.getObject("NEW_CATEGORY_LIST_DETAILS");
            if (typeList != null && typeList.get(pagePosition) != null) {
                categoryId = typeList.get(pagePosition).getValue();
            }
        } else if ("from_news_list".equals(fromType)) {//当前是从“最新”中传来
            groupId = null;
            typeList = (List<BXCommunityNewsType>) Obj2FileUtils.getObject("NEW_CATEGORY_LIST");
            if (typeList != null && typeList.get(pagePosition) != null) {
                categoryId = typeList.get(pagePosition).getValue();
            }
        }
        // Reset before setup so load-more stays idle until the first response arrives.
        hasMore = false;
        initCommunityMainFragmentView();
        initData();
    }

    /**
     * 获取话题列表数据
     */
    public void requestCommunityList(Long offset, Integer categoryId) {
        // An offset of 0 asks for the first page. The groupId field scopes the request, while
        // categoryId comes from the parameter. The call is handed to the base class through
        // manageRpcCall.
        manageRpcCall(new RxICommunityService().getCommunityNewsList24(offset,
                groupId,
                categoryId
        ), new UiRpcSubscriber<BXCommunityNewsList>(activity) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onSucceed(BXCommunityNewsList bxCommunityNewsList) {
                //获取数据成功
                LogUtils.i(logTag, "getCommunityNewsList bxCommunityNewsList " + bxCommunityNewsList);
                // Every successful response, first page or load-more, goes through the same merge
                // step.
                initCommunityNewsList(bxCommunityNewsList);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verification error opens phone verification for result with request code 8507;
                // onActivityResult reloads the page when it returns 1002 with isLogin set.
                VerifyPhoneActivity.jumpToForResult(CommunityMainFragment.this, 8507);
            }
        });
    }
}
