/*
 * Shows the user's community messages as a paged list with pull-to-refresh and load-more. initData
 * creates the list and requests the first page with timestamp 0. Each response goes through
 * showMsgList, which appends the items, keeps the last item's timestamp as the cursor and sets
 * hasMore from the server's final flag. Pulling down reloads from 0, and reaching the footer
 * requests the next page from lastTimestamp while hasMore is true. Handler messages 1009 and 1010
 * go to handleMessage, which sets the item's status to 1 and opens a web page or the detail
 * screen. Errors show a retry that reloads from 0, and a verification error opens phone
 * verification, whose result onActivityResult handles.
 */
package com.sollevia.wybx.module.community.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.blankj.utilcode.util.ConvertUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.log.LogUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.community.BXCommunityMsg;
import com.sollevia.bxs.model.community.BXCommunityMsgList;
import com.sollevia.bxs.service.community.RxICommunityService;
import com.sollevia.util.StringExUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.module.community.adapter.CommunityMsgAdapter;
import com.sollevia.wybx.module.community.event.CommunityDisplayFragmentUpdateEvent;
import com.sollevia.wybx.module.community.event.CommunityMainUpdateEvent;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息页
 */
public class CommunityMessageActivity extends BaseActivity {

    /**
     * Set to this activity in initView. The RPC subscriber, the adapter and the toasts all use it,
     * so initView must run before initData starts loading.
     */
    private Context context;

    @InjectView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadmore;
    @InjectView(R.id.lv_community_message)
    ListView lvCommunityMessage;
    @InjectView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;

    private CommunityMsgAdapter adapter;
    /**
     * All messages loaded so far, in page order. Each page is appended, a load from timestamp 0
     * empties it first, and handleMessage indexes it with msg.arg1.
     */
    private List<BXCommunityMsg> msgList;

    /**
     * Timestamp of the last message in msgList, sent as the cursor for the next page. It stays
     * null until a non-empty page arrives.
     */
    private Long lastTimestamp;
    /**
     * True when the last page had isFinal false, and load-more requests a page only while it is
     * true. It starts false, so the first load shows the loading state.
     */
    private boolean hasMore = false;


    /**
     * A null page or an empty message list goes to updateEmptyState; any other page is appended
     * and the footer and cursor are updated. Example: a first page of 10 items with isFinal false
     * sets hasMore to true, passes true to loadMoreFinish and sets lastTimestamp to item 10's
     * timestamp.
     */
    private void showMsgList(BXCommunityMsgList bxCommunityMsgList) {

        if (bxCommunityMsgList != null) {

            boolean isFinal = bxCommunityMsgList.getIsFinal();
            List<BXCommunityMsg> communityMsgList = bxCommunityMsgList.getCommunityMsgList();
            hasMore = !isFinal;
            if (communityMsgList != null && communityMsgList.size() > 0) {

                setLoadDataSucceed(null);

                if (loadmore != null) {
                    loadmore.loadMoreFinish(false, !isFinal);
                }

                // initData calls initAdapter only after it starts the first request, so the
                // adapter is created here if it does not exist yet. The adapter always receives
                // the whole accumulated list, not just the new page.
                if (msgList != null) {
                    msgList.addAll(communityMsgList);
                    if (adapter != null) {
                        adapter.addAllAndNotifyChanged(msgList, true);
                    } else {
                        initAdapter();
                        adapter.addAllAndNotifyChanged(msgList, true);
                    }

                    // The cursor comes from the end of the whole list, so a null last item leaves
                    // the previous cursor in place.
                    if (msgList.get(msgList.size() - 1) != null) {
                        lastTimestamp = msgList.get(msgList.size() - 1).getTimestamp();
                    }
                }
            } else {
                updateEmptyState();
            }
        } else {
            updateEmptyState();
        }
    }

    /**
     * 获取消息列表数据(分页)
     *
     * @param timestamp
     */
    private void loadMsgList(Long timestamp, final boolean isRefresh) {
        if (Long.valueOf(0L).equals(timestamp) && msgList != null) {
            // A load from timestamp 0 starts the list again, so the first page is not appended
            // after the old items.
            msgList.clear();
        }

        // The loading state is set only for a non-refresh load made while hasMore is false, that
        // is the first page or a reload. Load-more pages keep the list visible, and
        // pull-to-refresh has its own header.
        if (!isRefresh) {
            if (!hasMore) {
                setLoading(null);
            }
        }

        RxICommunityService rxiCommunityService = new RxICommunityService();
        // The subscriber's callbacks below drive the UI for this one call, which is handed to
        // manageRpcCall.
        manageRpcCall(rxiCommunityService.getCommunityMsgList(timestamp), new UiRpcSubscriber<BXCommunityMsgList>(context) {
            @Override
            public void onApiError(RpcApiError e) {
                super.onApiError(e);
                // API errors and HTTP errors both show the error view with a retry that reloads
                // from timestamp 0, dropping the pages already shown.
                setLoadDataError(null, new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        loadMsgList(0L, false);
                    }
                });
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh header and posts CommunityDisplayFragmentUpdateEvent
                // on EventBus so other screens can update.
                super.onEnd();
                if (ptrDisplay != null) {
                    ptrDisplay.refreshComplete();
                }
                EventBus.getDefault().post(new CommunityDisplayFragmentUpdateEvent());
            }

            @Override
            public void onHttpError(RpcHttpError e) {
                super.onHttpError(e);
                setLoadDataError(null, new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        loadMsgList(0L, false);
                    }
                });
            }

            @Override
            public void onSucceed(final BXCommunityMsgList bxCommunityMsgList) {
                LogUtils.i("CommunityMessageActivity", "getCommunityNewsList bxCommunityMsgList " + bxCommunityMsgList);
                showMsgList(bxCommunityMsgList);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // The verification screen's result comes back through onActivityResult, where
                // result code 1002 with isLogin true reloads the list.
                VerifyPhoneActivity.jumpToForResult(CommunityMessageActivity.this, 8065);
            }
        });
    }


    /**
     * Called when a page brings no messages. If nothing was loaded at all it shows the no-data
     * view and hides the footer; if earlier pages exist it only ends load-more with no further
     * pages.
     */
    private void updateEmptyState() {

        if (msgList != null && msgList.size() == 0) {
            setNoData(null, null);
            if (loadmore != null) {
                loadmore.setFooterVisibility(View.GONE);
            }
        } else {
            if (loadmore != null) {
                loadmore.loadMoreFinish(false, false);
            }
        }
    }

    /**
     * Builds the adapter once, with the system and comment item layouts in that list order. Later
     * calls leave the existing adapter and the ListView binding unchanged.
     */
    private void initAdapter() {

        List<Integer> viewLayout = new ArrayList<>();
        viewLayout.add(R.layout.community_message_system_item);
        viewLayout.add(R.layout.community_message_comment_item);

        if (adapter == null) {
            adapter = new CommunityMsgAdapter(context, getHandler(), viewLayout);
            lvCommunityMessage.setAdapter(adapter);
        }

    }

    public static void jump(Activity activity) {
        Intent intent = new Intent(activity, CommunityMessageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_message;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    /**
     * Before switching on msg.what, the item at position arg1 gets status 1, so the redraw after
     * navigation shows the new status. msg.obj is cast to that item's BXCommunityMsg.
     */
    @Override
    protected boolean handleMessage(Message msg) {

        if (msg != null) {
            BXCommunityMsg bxCommunityMsg = (BXCommunityMsg) msg.obj;
            int position = msg.arg1;
            if (msgList != null && msgList.get(position) != null) {
                msgList.get(position).setStatus(1);
            }
            switch (msg.what) {
                case 1009:  // 系统消息
                    if (bxCommunityMsg != null && !StringExUtils.isEmpty(bxCommunityMsg.getCommunityNewsDetailUrl())) {
                        GeneralWebViewActivity.jumpTo(context, bxCommunityMsg.getCommunityNewsDetailUrl());
                    }
                    adapter.addAllAndNotifyChanged(msgList, true);
                    break;
                case 1010:  // 跳转到普通留言详情
                    Integer newsIsdeleted = bxCommunityMsg.getNewsIsdeleted();
                    Integer commentIsdeleted = bxCommunityMsg.getCommentIsdeleted();
                    Integer responderCommentIsdeleted = bxCommunityMsg.getResponderCommentIsdeleted();
                    // A missing flag becomes -999, so only an explicit 1 counts as deleted. The
                    // news flag is checked first, then the comment, then the reply, and a match
                    // only shows a toast without opening the detail.
                    int newsInt = newsIsdeleted != null ? newsIsdeleted : -999;
                    int commentInt = commentIsdeleted != null ? commentIsdeleted : -999;
                    int responderInt = responderCommentIsdeleted != null ? responderCommentIsdeleted : -999;

                    if (newsInt == 1) { //该动态被删除
                        WyToastUtils.showToast(context, getResources().getString(R.string.community_news_delete));
                    } else if (commentInt == 1) { //评论被删除
                        WyToastUtils.showToast(context, getResources().getString(R.string.community_comment_delete));
                    } else if (responderInt == 1) { //回复被删除
                        WyToastUtils.showToast(context, getResources().getString(R.string.community_comment_delete));
                    } else {
                        startActivity(CommunityMessageDetailActivity.makeIntent(context, bxCommunityMsg));
                        adapter.addAllAndNotifyChanged(msgList, true);
                    }
                    break;
                default:
                    break;
            }

        }
        // The base class still receives every message after the handling above.
        return super.handleMessage(msg);
    }

    @Override
    public void initData() {

        // Resets paging state before the first request. Timestamp 0 asks for the newest page and
        // also clears msgList inside loadMsgList.
        hasMore = false;
        msgList = new ArrayList<>();
        loadMsgList(0L, false);

        MyPtrHeader ptrHeader = new MyPtrHeader(getApplication());
        // The header gets 10dp of padding above and below and a close duration of 1000. It is also
        // added as a UI handler so it follows the pull state.
        ptrHeader.setPadding(0, ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(10));
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(ptrHeader);
        ptrDisplay.addPtrUIHandler(ptrHeader);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when lvCommunityMessage can be pulled down, whatever
                // content view is passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCommunityMessage, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {  //下拉刷新
                // isRefresh true skips the loading state, and timestamp 0 clears msgList so the
                // new first page replaces the old items.
                loadMsgList(0L, true);
            }
        });


        // load more container
        loadmore.useDefaultFooter();
        loadmore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {  // 上拉加载更多
                LogUtils.e("CommunityMessageActivity", "load more");
                // While hasMore is false the footer callback does nothing, so no request is sent
                // past the final page.
                if (hasMore) {  //获取更多留言列表
                    loadMsgList(lastTimestamp, false);
                }

            }
        });

        // Binds the adapter to the ListView, unless showMsgList already created it.
        initAdapter();
    }

    @Override
    public void initView() {
        context = CommunityMessageActivity.this;

        EmptyLayout emptyView = getEmptyLayout();
        if (emptyView != null) {
            // These are the text and image that setNoData shows from updateEmptyState.
            emptyView.setNoDataResIds(R.string.community_message_nodata, R.mipmap.community_message_nodata);
        }

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle("", R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        setCenterTitle("消息", -1,null);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, so any returning activity that sets 1002 counts as a login
        // result. Without isLogin true the screen closes.
        switch (resultCode) {
            case 1002:  // 登录状态
                if (data.getBooleanExtra("isLogin", false)) {
                    // Shows loading explicitly, then reloads from timestamp 0 and posts
                    // CommunityMainUpdateEvent so the main community screen updates too.
                    setLoading(null);
                    loadMsgList(0L, false);
                    EventBus.getDefault().post(new CommunityMainUpdateEvent());
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        v.getId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end and pause are reported to Umeng on every pause, pairing with the page start and
        // resume calls in onResume.
        MobclickAgent.onPageEnd("CommunityMessageActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CommunityMessageActivity");
        MobclickAgent.onResume(this);
    }


}
