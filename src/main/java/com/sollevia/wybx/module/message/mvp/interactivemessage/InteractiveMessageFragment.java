/*
 * Shows the interactive message list with pull-to-refresh and load-more, paging backwards in time.
 * Each load goes through loadData to the presenter with the current filterType and lastTimestamp.
 * Results come back through the InteractiveMessageView callbacks showLoading, setListData,
 * showLoadSucceed and showLoadError. lastTimestamp is the paging cursor: it is reset to 0 on a
 * refresh or a filter change and moved to the oldest loaded message after each successful load.
 * The filter arrives as a FilterEvent over EventBus while the view exists; taps go to the
 * presenter, and viewUserCommonMsg opens either a web page or the detail screen.
 */
package com.sollevia.wybx.module.message.mvp.interactivemessage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.msg.BXUserCommonMsg;
import com.sollevia.bxs.model.msg.BXUserCommonMsgList;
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
import com.sollevia.wybx.module.message.InteractiveMessageDetailActivity;
import com.sollevia.wybx.module.message.mvp.interactivemessage.event.FilterEvent;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.stats.server.BxsStatsUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 互动消息列表
 */

public class InteractiveMessageFragment extends BaseMvpFragment<InteractiveMessageView, InteractiveMessagePresenter> implements
        AdapterView.OnItemClickListener,
        LoadMoreHandler,
        PtrHandler,
        InteractiveMessageView {

    /**
     * Bound by ButterKnife in initContent; the load callbacks below check these views for null
     * before using them.
     */
    @BindView(R.id.ptr_course_content) PtrFrameLayout ptrCourseContent;
    @BindView(R.id.load_more_list_view_container) LoadMoreListViewContainer loadMoreContainer;
    @BindView(R.id.lv_message) ListView lvMessage;

    private BaseListAdapter adapter;

    // 查询某个时间之前的消息, 时间戳取列表最后一条消息的时间戳
    private long lastTimestamp = 0;
    /**
     * Value 0 means all messages and any other value means the comment filter, as updateEmptyView
     * shows; it is sent to the presenter with every load.
     */
    private int filterType = 0;

    /**
     * Picks the empty-state text for the given filter: only 0 gets the all-messages wording, and
     * every other value gets the comments wording.
     */
    private void updateEmptyView(int filterType) {

        EmptyLayout emptyView = getEmptyLayout();
        if (emptyView != null) {

            if (filterType == 0) {
                emptyView.setNoDataResIds(R.string.tips_interactive_message_all_null, R.mipmap.icon_empty_view_no_data_message);

            } else {
                emptyView.setNoDataResIds(R.string.tips_interactive_message_comment_null, R.mipmap.icon_empty_view_no_data_message);
            }
        }
    }

    @Override protected void prepareView() {
        super.prepareView();
    }

    @Override protected void initContent(View view) {
        super.initContent(view);
        ButterKnife.bind(this, view);

        // 配置下拉刷新控件, 使用自定义的刷新区域
        MyPtrHeader header = new MyPtrHeader(getApplication());
        // 设置下拉刷新view的上下内边距
        header.setPadding(0, com.blankj.utilcode.utils.f.dp2px(10.0F), 0, com.blankj.utilcode.utils.f.dp2px(10.0F));
        ptrCourseContent.setDurationToCloseHeader(1000);
        // The header acts both as the refresh view and as a UI handler that reacts to pull states;
        // this fragment is the PtrHandler that decides when a pull may start and then starts the
        // reload.
        ptrCourseContent.setHeaderView(header);
        ptrCourseContent.addPtrUIHandler(header);
        ptrCourseContent.setPtrHandler(this);

        // Load-more calls onLoadMore, which reuses loadData(false) with the current cursor.
        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(this);

        adapter = new BaseListAdapter<>(context, getHandler(), R.layout.list_item_interactive_message);
        lvMessage.setAdapter(adapter);
        lvMessage.setOnItemClickListener(this);

        // Sets the empty-state wording for the starting filter before any data arrives.
        updateEmptyView(filterType);

    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Tests lvMessage rather than the content view passed in when deciding whether a pull may
        // begin.
        return PtrContentChecker.checkContentCanBePulledDown(frame, lvMessage, header);
    }

    @Override
    public InteractiveMessagePresenter createPresenter() {
        return getPresenter2(InteractiveMessagePresenter.class);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_interactive_message;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public InteractiveMessageView getMvpView() {
        return this;
    }

    private boolean isAskBeAnswered(Integer msgType) {
        // Compares intValue on both sides, because == on two Integer objects tests identity rather
        // than value; a null type counts as not answered.
        return msgType != null &&
                (
                        msgType.intValue() == BXUserCommonMsg.MSG_TYPE_ASK_OWNER_BE_ANSWERED.intValue()
                        || msgType.intValue() == BXUserCommonMsg.MSG_TYPE_ASK_CARE_BE_ANSWERED.intValue()
                );
    }

    /**
     * The arguments bundle is empty, so callers pass no parameters.
     */
    public static InteractiveMessageFragment newInstance() {
        InteractiveMessageFragment fragment = new InteractiveMessageFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set through setPresenter; loadData skips loading while this is null.
     */
    InteractiveMessagePresenter presenter;

    @Override
    public void setPresenter(InteractiveMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public InteractiveMessagePresenter getPresenter() {
        return presenter;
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
    public void loadData(boolean isRefresh) {
        // Without a presenter the request is dropped, not queued.
        if (presenter != null) {
            presenter.loadUserCommonMsgList(isRefresh, filterType, lastTimestamp);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one showLoadError uses to start phone verification. On result 1002
        // with isLogin true, the list loads again from the current cursor.
        switch (requestCode) {
            case 1: //验证手机
                if (resultCode == 1002 &&
                        data.getBooleanExtra("isLogin", false)) {
                    loadData(false);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters to match the register call in onViewCreated, so a recreated view can
        // register again without being subscribed twice.
        super.onDestroyView();
        // 反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. It resets the cursor to 0 so the first page of the new filter
     * is fetched, updates the empty-state wording, then runs a plain load that is not a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FilterEvent event) {
        lastTimestamp = 0;
        filterType = event.getFilterType();
        updateEmptyView(filterType);
        loadData(false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the item back from the adapter by position, so it matches the row shown; the
        // presenter decides what happens next.
        BXUserCommonMsg item = (BXUserCommonMsg) parent.getAdapter().getItem(position);
        presenter.clickViewUserCommonMsg(item);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        loadData(false);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Clears the cursor before loading, so a refresh restarts from the newest messages.
        lastTimestamp = 0;
        loadData(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 注册EventBus
        EventBus.getDefault().register(this);
        // The first load runs once the view exists and the subscriber is registered.
        loadData(false);
    }

    @Override
    public void setListData(BXUserCommonMsgList bxUserCommonMsgList, boolean isRefresh) {
        if (bxUserCommonMsgList != null) {
            // The second argument is the negation of isRefresh: a pull-to-refresh passes false and
            // every other load passes true. A null response changes nothing here.
            adapter.addAllAndNotifyChanged(bxUserCommonMsgList.getMsgList(), !isRefresh);
        }
    }

    @Override
    public void showLoadError(Throwable t, boolean isRefresh, boolean isLoadMore) {
        if (isLoadMore) { //上拉加载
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
                    public void onClick(View v) {
                        loadData(false);
                    }
                });
            }
        }
        // Return code 3 from the RPC layer sends the user to phone verification whichever kind of
        // load failed; the result comes back to onActivityResult under request code 1.
        if (t instanceof RpcApiError && ((RpcApiError) t).getReturnCode() == 3) {
            VerifyPhoneActivity.jumpToForResult(this, 1);
        }
    }

    @Override
    public void showLoadSucceed(BXUserCommonMsgList bxUserCommonMsgList, boolean isRefresh, boolean isLoadMore) {
        if (bxUserCommonMsgList != null) {

            List<BXUserCommonMsg> msgList = bxUserCommonMsgList.getMsgList();
            boolean isEmpty = msgList == null || msgList.isEmpty();
            // hasMore is the inverse of the server's isFinal flag.
            boolean hasMore = !bxUserCommonMsgList.getIsFinal();

            // 查询某个时间之前的消息, 时间戳取列表最后一条消息的时间戳
            if (!isEmpty) {
                // The last entry is taken as the oldest. For messages stamped 900, 850 and 800,
                // the cursor becomes 800 and the next page asks for messages before it. An empty
                // page keeps the previous cursor.
                lastTimestamp = msgList.get(msgList.size() - 1).getTimestamp();
            }

            if (isLoadMore) { //上拉加载
                if (loadMoreContainer != null) {
                    loadMoreContainer.loadMoreFinish(isEmpty, hasMore);
                }
            } else {
                // First loads and refreshes also update the load-more footer, so the footer shows
                // whether another page exists.
                if (loadMoreContainer != null) {
                    loadMoreContainer.loadMoreFinish(isEmpty, hasMore);
                }

                // A refresh only closes the header; the full-screen no-data or content state is
                // set only for plain loads.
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
        } else {
            // A null response counts as empty with no further pages, whatever the load mode.
            if (isLoadMore && loadMoreContainer != null) {
                loadMoreContainer.loadMoreFinish(true, false);
            }
            if (isRefresh && ptrCourseContent != null) {
                ptrCourseContent.refreshComplete();
            }
            setNoData(null, null);
        }
    }

    @Override
    public void showLoading(boolean isRefresh, boolean isLoadMore) {
        // Shows the full-screen loading view only for plain loads; refresh and load-more have
        // their own indicators.
        if (!isLoadMore && !isRefresh) {
            setLoading(null);
        }
    }

    @Override
    public void viewUserCommonMsg(BXUserCommonMsg item) {
        if (context != null && item != null) {
            // Records the click statistic with the message uuid before navigating.
            BxsStatsUtils.recordClickEvent(tag, "hdxx_list", item.getMsgUuid()); //统计
            // Answered-question messages open their detail URL in a web view; every other type
            // opens the detail screen, which receives the whole message as JSON.
            if (isAskBeAnswered(item.getType())) {
                GeneralWebViewActivity.jumpTo(context, item.getDetailUrl());
            } else {
                startActivity(InteractiveMessageDetailActivity.makeInteractiveMessageIntent(context, item.toJSONString()));
            }
        }
    }
}
