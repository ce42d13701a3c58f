/*
 * Shows a paged list of feedback messages under a fixed header row that opens another screen.
 * onViewCreated builds the header, sets the adapter and starts the first request, which asks the
 * message service for the page after lastFeedbackId. The request's subscriber only forwards the
 * outcome to handler as a message code. handler then fills the header, appends the page, moves the
 * cursor and updates the footer and error layout, or shows a failure whose form depends on
 * loadingMore. The footer's load-more callback and a tap on the error layout start later requests,
 * and refresh marks every loaded item read.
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

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.msg.FeedbackListWrapper;
import com.sollevia.bxs.model.msg.FeedbackMsg;
import com.sollevia.bxs.service.msg.RxIMsgService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.fragment.adapter.MessageFeedbackAdapter;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.MessageHandlerUtils;
import com.sollevia.util.StringUtils;

import java.util.List;

/**
 * 消息回执列表页
 */
public class MessageFeedBackFragment extends BaseFragment implements AdapterView.OnItemClickListener{

    /**
     * Filled by the generated injector in onCreateView and nulled in onDestroyView, so these views
     * exist only between those two calls.
     */
    @InjectView(R.id.lv_message_feedback) ListView lvFeedback;
    @InjectView(R.id.error_layout)EmptyLayout errorLayout;
    @InjectView(R.id.load_more_list_view_container)LoadMoreListViewContainer loadmore;
    MessageFeedbackAdapter feedbackAdapter;
    private Activity activity;

    /**
     * Paging cursor: the id of the last item received, sent with each request and reset to 0 when
     * the list is loaded from the start.
     */
    long lastFeedbackId;
    /**
     * Set by the footer callback and cleared by initData and the error-layout tap; it decides
     * whether the loading state and failures go to the footer or to errorLayout.
     */
    boolean loadingMore = false;
    FrameLayout unreadBadge;
    boolean msgUnread;
    private TextView titleView;
    private TextView briefView;


    /**
     * Built with no looper argument, so it runs on the thread that created the fragment; all three
     * request outcomes are routed here so view updates happen in one place and are dropped once
     * viewDestroyed is set.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (!viewDestroyed){
                super.handleMessage(msg);
                switch (msg.what){
                    case 110:                      //成功
                        FeedbackListWrapper wrapper = (FeedbackListWrapper) msg.obj;
                        if (wrapper!=null){
                            updateHeader(wrapper);
                            List<FeedbackMsg> feedbackMsgList = wrapper.getFeedbackMsgList();
                            boolean finalFlag = wrapper.getFinalFlag();
                            // The second argument is the inverse of the final flag: a page with
                            // finalFlag true reports that nothing more can be loaded, so the
                            // footer stops offering more.
                            loadmore.loadMoreFinish(false,!finalFlag);
                            feedbackAdapter.addData(feedbackMsgList);
                            // Only a non-empty page moves the cursor; for example a page with ids
                            // 50, 49, 48 sets lastFeedbackId to 48, while an empty page keeps the
                            // previous value.
                            if (feedbackMsgList!=null&&feedbackMsgList.size()>0){
                                lastFeedbackId = feedbackMsgList.get(feedbackMsgList.size()-1).getId();
                            }
                            errorLayout.setErrorType(4);
                            noDataLoaded = false;
                        }else {
                            showLoadFailure();
                        }
                        break;
                    case 111:          //错误
                        showHttpFailure();
                        break;
                    case 119:
                        showLoadFailure();
                        break;

                }
            }


        }
    };

    /**
     * 更新标题
     * @param wrapper
     */
    private void updateHeader(FeedbackListWrapper wrapper){
        String actFbBrief = wrapper.getActFbBrief();
        String actFbLogoUrl = wrapper.getActFbLogoUrl();
        String actFbTitle = wrapper.getActFbTitle();
        msgUnread = wrapper.getMsgUnReaded();
        // Empty strings leave the current text, which starts as the placeholder set in
        // addHeaderView.
        if (!StringUtils.isEmpty(actFbBrief)){
            briefView.setText(actFbBrief);
        }
        if (!StringUtils.isEmpty(actFbTitle)){
            titleView.setText(actFbTitle);
        }

        // The badge is only ever shown here, never hidden; hiding happens in the header click.
        if (msgUnread){         //未读时候显示
            unreadBadge.setVisibility(View.VISIBLE);
        }


    }


    /**
     * 添加listview头部View
     */
    private void addHeaderView(){
        // Inflated with no parent, so the row is attached only through addHeaderView on the list,
        // where it becomes position 0.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.msg_item_message,null);
        LinearLayout headerItem = (LinearLayout) headerView.findViewById(R.id.item_msg_root);
        ImageView headIcon = (ImageView) headerView.findViewById(R.id.iv_msg_icon);
        titleView = (TextView) headerView.findViewById(R.id.tv_msg_title);
        titleView.setText("活动回执");
        briefView = (TextView) headerView.findViewById(R.id.tv_msg_desc);
        briefView.setText("活动回执");
        ImageView arrowIcon=(ImageView) headerView.findViewById(R.id.iv_arrow);
        unreadBadge = (FrameLayout) headerView.findViewById(R.id.msg_count_badge);


        arrowIcon.setVisibility(View.VISIBLE);
        headIcon.setImageResource(R.mipmap.icon_pint);


        headerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Badge and flag are cleared locally before the new screen opens; nothing here
                // reports the read state to the server.
                unreadBadge.setVisibility(View.INVISIBLE);
                msgUnread = false;
                Intent intent=new Intent(getActivity(),MessageFeedBackActivity.class);
                startActivity(intent);
            }
        });

        /**添加活动View*/

        lvFeedback.addHeaderView(headerView);


    }



    /**
     * 加载事件
     */
    private void initListeners(){

        loadmore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Marks the request as paging so failures go to the footer and errorLayout keeps
                // its state.
                loadingMore = true;
                loadFeedbackList();
            }
        });
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on errorLayout restarts from the first page: cursor back to 0 and failures
                // shown in errorLayout again.
                loadingMore = false;
                lastFeedbackId = 0l;
                loadFeedbackList();
            }
        });
    }

    private void bindItemClickListener(){
        lvFeedback.setOnItemClickListener(this);
    }

    /**
     * 服务器请求
     */
    final void loadFeedbackList(){
        // errorLayout switches to type 2 only for a non-paging request; a paging request leaves it
        // and the list as they are.
        if (!loadingMore){
            errorLayout.setErrorType(2);
        }
        manageRpcCall(new RxIMsgService().getFeedbackList(lastFeedbackId),new UiRpcSubscriber<FeedbackListWrapper>(activity) {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                MessageHandlerUtils.sendMessage(handler,119,null);

            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                MessageHandlerUtils.sendMessage(handler,111,null);
            }

            @Override
            public void onSucceed(FeedbackListWrapper feedbackListWrapper) {
                MessageHandlerUtils.sendMessage(handler,110,feedbackListWrapper);
            }
        });
    }

    /**
     * 加载失败
     */
    final void showLoadFailure(){
        // Example: a footer request that fails with an API error shows the retry text in the
        // footer, while a failed first load sets errorLayout to type 4.
        if (loadingMore){
            loadmore.loadMoreError(0,"加载失败，点击加载更多");
        }else {
            errorLayout.setErrorType(4);
        }
    }

    /**
     * 网络错误
     */
    final void showHttpFailure(){
        // Same split as showLoadFailure, but a failed first load gets type 1 instead of 4.
        if (loadingMore){
            loadmore.loadMoreError(0,"加载失败，点击加载更多");
        }else {
            errorLayout.setErrorType(1);
        }
    }

    @Override
    public void initData() {
        super.initData();
        loadingMore = false;
        loadFeedbackList();
    }



    @Override
    public void initView(View view) {
        super.initView(view);
        feedbackAdapter = new MessageFeedbackAdapter(getActivity());
        lvFeedback.setAdapter(feedbackAdapter);
        bindItemClickListener();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound and viewDestroyed cleared before the view is returned, so handler
        // messages from then on may use the views.
        View view = inflater.inflate(R.layout.fragment_message_feed_back, container, false);
        ButterKnife.inject(this, view);
        viewDestroyed = false;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, which is why handler checks viewDestroyed before
        // touching them.
        ButterKnife.reset(this);
        viewDestroyed = true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header row; the list wraps the adapter once a header is added, so
        // position 1 yields the adapter's first item.
        if (position!=0){
            FeedbackMsg feedbackMsg = (FeedbackMsg) parent.getItemAtPosition(position);
            if (feedbackMsg!=null){
                String planbookUrl = feedbackMsg.getPlanbookResultUrl();
                if (!StringUtils.isEmpty(planbookUrl)){
                    GeneralWebViewActivity.jumpTo(activity,planbookUrl);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MessageFeedBackFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MessageFeedBackFragment");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: activity is needed by the request subscriber and item clicks, the header
        // is added before setAdapter in initView as older ListView versions require, and the first
        // request starts before the footer and retry listeners are set.
        activity = getActivity();
        loadingMore = false;
        loadmore.useDefaultFooter();
        lastFeedbackId = 0l;
        addHeaderView();
        initView(view);
        initData();
        initListeners();
    }

    @Override
    public void refresh() {
        super.refresh();

        /** 刷新活动消息tab**/
        if (feedbackAdapter!=null&&!noDataLoaded){
            List<FeedbackMsg> msgs = feedbackAdapter.getData();
            if (msgs!=null&&msgs.size()>0){
                for (int i = 0 ; i < msgs.size() ; i++){
                    FeedbackMsg feedbackMsg = msgs.get(i);
                    feedbackMsg.setReaded(true);
                }
                feedbackAdapter.notifyDataSetChanged();
            }
        }
    }
}
