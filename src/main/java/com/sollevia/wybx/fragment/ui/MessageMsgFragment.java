/*
 * Shows a paged list of user messages under a fixed system-message header row, loads each page
 * through RxIMsgService, and opens a screen chosen by message type when a row is tapped.
 * onViewCreated resets paging state, adds the header, sets the adapter, loads the first page, and
 * then attaches the load-more and retry listeners. Each load posts its outcome to handler as
 * what-code 110, 119 or 111. List and header updates therefore run on the handler's thread and are
 * dropped once viewDestroyed is set. lastMsgId carries the last received message id into the next
 * request. loadingMore decides whether errors appear in the load-more footer or in the full-page
 * errorLayout.
 */
package com.sollevia.wybx.fragment.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.msg.DealMsg;
import com.sollevia.bxs.model.msg.GroupMsg;
import com.sollevia.bxs.model.msg.MsgListWrapper;
import com.sollevia.bxs.model.msg.UserMsg;
import com.sollevia.bxs.model.msg.UserMsgListWrapper;
import com.sollevia.bxs.service.msg.RxIMsgService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.SystemMessageActivity;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.fragment.adapter.MessageMsgAdapter;
import com.sollevia.wybx.module.customer.activity.CustomerBriefIntroActivity;
import com.sollevia.wybx.module.customer.activity.CustomerManagerActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.module.web.GeneralWebViewMsgActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.MessageHandlerUtils;
import com.sollevia.util.StringUtils;

import java.util.List;

public class MessageMsgFragment extends BaseFragment implements AdapterView.OnItemClickListener{

    @InjectView(R.id.lv_msg)
    ListView lvMsg;
    /**
     * Receives each successful page through addData and supplies the rows that onItemClick and
     * refresh read.
     */
    MessageMsgAdapter adapter;

    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;
    @InjectView(R.id.loadmore_container)
    LoadMoreListViewContainer loadmore;

    private Activity activity;
    /**
     * True only when the load-more handler started the current load. It suppresses the full-page
     * type 2 state and routes failures to the footer.
     */
    boolean loadingMore = false;
    /**
     * Zero asks for the first page. After a non-empty page it holds the id of that page's last
     * message, so a page ending with id 57 makes the next request getMsgWrapper(57).
     */
    long lastMsgId;
    GroupMsg sysMsg;    //系统消息
    boolean sysMsgUnread;   //系统消息是否未读
    TextView titleView, briefView; //显示标题和简介
    FrameLayout badgeLayout;   //红点提示layout

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_msg_list, container, false);

        ButterKnife.inject(this, view);

        // Cleared so handler processes results for this new view; onDestroyView sets it back.
        viewDestroyed = false;

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.reset(this);

        // Set after the views are nulled, so a result that arrives late is ignored instead of
        // touching null fields.
        viewDestroyed = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Cached for the RPC subscriber and for the screens opened from onItemClick.
        activity = getActivity();

        // The fragment instance can outlive its view, so a recreated view starts again from the
        // first page with no badge state.
        loadingMore = false;

        loadmore.useDefaultFooter();

        lastMsgId = 0;
        sysMsgUnread = false;

        // The header goes in before initView sets the adapter, because older Android versions
        // reject addHeaderView on a ListView that already has an adapter.
        addHeaderView();
        initView(view);
        initData();
        setListeners();


    }

    @Override
    public void initView(View view) {
        super.initView(view);

        adapter = new MessageMsgAdapter(getActivity());
        lvMsg.setAdapter(adapter);

        bindItemClick();
    }

    private void setListeners(){
        loadmore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // A load-more keeps lastMsgId, so the request continues after the last loaded
                // message.
                loadingMore = true;
                loadData();
            }
        });
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A tap on the error layout restarts from the first page with full-page loading
                // and error handling.
                loadingMore = false;
                lastMsgId = 0;
                loadData();
            }
        });
    }

    private void addHeaderView(){
        // Reuses the list row layout, so the header looks like a message row with a fixed icon and
        // a visible dot.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_msg_list_item, null);
        LinearLayout clickLayout = (LinearLayout) headerView.findViewById(R.id.ll_contain);
        ImageView iconView = (ImageView) headerView.findViewById(R.id.iv_msg_list_item_icon);
        titleView = (TextView) headerView.findViewById(R.id.tv_msg_list_item_title);
        briefView = (TextView) headerView.findViewById(R.id.tv_msg_list_item_brief);
        ImageView dotView = (ImageView) headerView.findViewById(R.id.iv_msg_list_item_dot);
        badgeLayout = (FrameLayout) headerView.findViewById(R.id.fl_group_0_count_container);

        dotView.setVisibility(View.VISIBLE);
        iconView.setImageResource(R.drawable.message_system_icon);

        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);

                // Hides the badge before opening SystemMessageActivity. The badge is shown again
                // only by refreshSysMsgView.
                badgeLayout.setVisibility(View.INVISIBLE);
                sysMsgUnread = true;

                Intent intent = new Intent(getActivity(), SystemMessageActivity.class);
                startActivity(intent);
            }
        });
        // The header occupies list position 0, which onItemClick skips.
        lvMsg.addHeaderView(headerView);
    }

    private void bindItemClick() {
        lvMsg.setOnItemClickListener(this);
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // Position 0 is the header, which has its own click listener and holds no UserMsg.
        // Positions from 1 map through getItemAtPosition to adapter rows, so position 1 is the
        // first message.
        if(position == 0)
            return;
        UserMsg msg = (UserMsg)parent.getItemAtPosition(position);
        // Type 0 opens a web view with the message id. Types 1, 4 and 5 open the order URL from
        // the deal data. Type 2 opens customer management, and type 3 opens a customer intro by
        // the policy cid. Any other type does nothing.
        switch (msg.getMsgType()){
            case 0:
                GeneralWebViewMsgActivity.jumpFromCustomer(activity, msg.getId());
                break;
            case 2:
                CustomerManagerActivity.jumpToManager(activity);
                break;
            case 3:
                CustomerBriefIntroActivity.jumpTo(activity, msg.getPolicyData().getCid());
                break;
            case 1:
                String url = msg.getDealData().getOrderUrl();
                GeneralWebViewActivity.jumpTo(activity, url);
                break;
            case 4:
                DealMsg dealMsg = msg.getDealData();
                // Types 4 and 5 fall back to an empty URL when the message has no deal data.
                String dealUrl = dealMsg != null ? dealMsg.getOrderUrl() : "";
                GeneralWebViewActivity.jumpTo(activity, dealUrl);
                break;
            case 5:
                DealMsg rcLiftMsg = msg.getDealData();
                String rcLiftUrl = rcLiftMsg != null ? rcLiftMsg.getOrderUrl() : "";
                GeneralWebViewActivity.jumpTo(activity, rcLiftUrl);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page statistics are paired with the onPageEnd call in onPause.
        MobclickAgent.onPageStart("MessageMsgFragment"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MessageMsgFragment");
    }

    @Override
    public void refresh() {
        super.refresh();
        // Marks every loaded message as read and redraws the list. This is skipped until the first
        // successful load clears dataNotLoaded.
        if(adapter != null && !dataNotLoaded) {
            List<UserMsg> msgList = adapter.getData();
            if (msgList != null && msgList.size() > 0) {
                for (int i=0; i < msgList.size(); i++) {
                    ((UserMsg)msgList.get(i)).setReaded(true);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Needs sysMsg to be non-null, and handler only calls it after checking that. The badge is
     * only ever made visible here, never hidden.
     */
    final void refreshSysMsgView(){
        if(sysMsgUnread){
            badgeLayout.setVisibility(View.VISIBLE);
        }
        String msgTitle = sysMsg.getMsgTitle();
        String msgBrief = sysMsg.getMsgBrief();
        if (!StringUtils.isEmpty(msgBrief)) {
            briefView.setText(msgBrief);
        } else {
            // Placeholder text, meaning "no content yet", used when the system message has an
            // empty brief.
            briefView.setText("暂无内容");
        }
    }

    final void loadData() {
        // Only a fresh load switches errorLayout to type 2, so a load-more leaves the list on
        // screen.
        if(!loadingMore){
            errorLayout.setErrorType(2);
        }

        RxIMsgService msgRequest = new RxIMsgService();

        // The callbacks touch no views. Success posts 110 with the wrapper, an API error posts
        // 119, and an HTTP error posts 111.
        manageRpcCall(msgRequest.getMsgWrapper(lastMsgId),
                new UiRpcSubscriber<MsgListWrapper>(activity) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        MessageHandlerUtils.sendMessage(handler, 119, null);
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        MessageHandlerUtils.sendMessage(handler, 111, null);
                    }

                    @Override
                    public void onSucceed(MsgListWrapper msgListWrapper) {
                        MessageHandlerUtils.sendMessage(handler, 110, msgListWrapper);
                    }
                });
    }


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Results arriving after onDestroyView are dropped, because the injected views are
            // null by then.
            if (viewDestroyed){
                return;
            }

            super.handleMessage(msg);
            switch (msg.what) {
                case 110:
                    MsgListWrapper msgListWrapper = (MsgListWrapper)msg.obj;
                    // A success with a null wrapper is shown the same way as an API error.
                    if(msgListWrapper!=null){
                        UserMsgListWrapper userMsgListWrapper = msgListWrapper.getUserMsgListWrapper();
                        sysMsg = msgListWrapper.getSysMsg();
                        if(sysMsg!=null){
                            sysMsgUnread = msgListWrapper.getSysMsgUnReaded();
                            refreshSysMsgView();
                        } else {
                            // With no system message, the header shows the placeholder brief and
                            // keeps its current badge state.
                            briefView.setText("暂无内容");
                        }

                        boolean userMsgFinalFlag = userMsgListWrapper.getUserMsgFinalFlag();
                        List<UserMsg> userMsgs = userMsgListWrapper.getUserMsgList();
                        // The second argument is true while more pages remain, so a final flag of
                        // true stops further load-more requests.
                        loadmore.loadMoreFinish(false, !userMsgFinalFlag);
                        // An empty page leaves lastMsgId unchanged, so a later load-more asks from
                        // the same point.
                        if (userMsgs != null && userMsgs.size() > 0) {
                            lastMsgId = userMsgs.get(userMsgs.size() - 1).getId();
                        }
                        adapter.addData(userMsgs);
                        errorLayout.setErrorType(4);
                        // Lets refresh act on the loaded rows from now on.
                        dataNotLoaded = false;

                    }else{
                        showApiError();
                    }
                    break;
                case 119:
                    showApiError();
                    break;
                case 111:
                    showHttpError();
                    break;
            }
        }
    };

    final void showApiError(){
        // During a load-more, the failure text, meaning "load failed, tap to load more", appears
        // in the footer. Otherwise errorLayout goes to type 4, and tapping it retries from the
        // first page.
        if(loadingMore){
            loadmore.loadMoreError(0, "加载失败，点击加载更多");
        } else {
            errorLayout.setErrorType(4);
        }
    }

    final void showHttpError(){
        // HTTP errors are routed the same way as API errors.
        if(loadingMore){
            loadmore.loadMoreError(0, "加载失败，点击加载更多");
        } else {
            errorLayout.setErrorType(4);
        }

    }

    @Override
    public void initData() {
        super.initData();
        // Makes the first load use the full-page state. lastMsgId was already zeroed in
        // onViewCreated.
        loadingMore = false;
        loadData();
    }
}
