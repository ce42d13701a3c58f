/*
 * Shows a paged list of system messages from the message service, with a load-more footer and a
 * full-screen empty/error layout. initView wires the views and listeners, and initData starts the
 * first load. loadMessages requests the page after lastMsgId, and the subscriber callbacks post
 * result codes to messageHandler, which updates the adapter, footer and layout. The loadingMore
 * flag is shared by the load-more handler, loadMessages, the error helpers and the handler. It
 * decides whether the full layout or the footer reports progress and errors. A verification error
 * opens phone verification, and its result either reloads or closes the screen.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.msg.GroupMsg;
import com.sollevia.bxs.model.msg.GroupMsgListWrapper;
import com.sollevia.bxs.service.msg.RxIMsgService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.adapter.SystemMessageAdapter;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.MessageHandlerUtils;

import java.util.List;

public class SystemMessageActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @InjectView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadmore;
    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;
    @InjectView(R.id.lv_message)
     ListView lvMessage;
    @InjectView(R.id.tv_mid)
    TextView tvMid;
    @InjectView(R.id.back_finish)
    RelativeLayout back;
    private SystemMessageAdapter messageAdapter;
    /**
     * True once the footer asks for another page. It routes errors to the footer instead of the
     * full layout, and its negation is passed to the adapter's addData.
     */
    boolean loadingMore = false;
    /**
     * Cursor sent with each request; starts at 0 and afterwards holds the id of the last message
     * on the most recent non-empty page.
     */
    private long lastMsgId = 0;
    /**
     * Set in initView; the handler checks it so results arriving before setup or while finishing
     * are dropped.
     */
    private Activity activity;
    /**
     * Receives the codes posted by the RPC callbacks: 110 success with the wrapper in obj, 119 API
     * error, 111 HTTP error.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                case 110:
                    GroupMsgListWrapper msgListWrapper = (GroupMsgListWrapper) msg.obj;
                    if (msgListWrapper != null) {
                        List<GroupMsg> groupMsgs = msgListWrapper.getGroupMsgList();
                        boolean finalFlag = msgListWrapper.getFinalFlag();
                        // The second argument is the inverse of the final flag, so a page marked
                        // final passes false here.
                        loadmore.loadMoreFinish(false, !finalFlag);

                        messageAdapter.addData(groupMsgs, !loadingMore);
                        if (groupMsgs != null && groupMsgs.size() > 0) {
                            // For example, a page whose last item has id 48 makes the next request
                            // ask from 48; an empty or null list keeps the previous cursor.
                            lastMsgId = groupMsgs.get(groupMsgs.size() - 1).getId();
                        }
                        // Type 3 follows every non-null result, while a first load sets 1, a load
                        // error 2 and a network error 0.
                        errorLayout.setErrorType(3);
                    } else {
                        // A success carrying a null wrapper is reported like an API error.
                        showLoadError();
                    }
                    break;
                case 119:
                    showLoadError();
                    break;
                case 111:
                    showNetworkError();
                    break;
            }

        }

    };
    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_message;
    }
    @Override
    public void initView() {
        // Must come first, because the handler and the RPC subscriber both use this reference.
        activity=this;
        loadingMore = false;
        loadmore.useDefaultFooter();
        initTitleBar();
        messageAdapter = new SystemMessageAdapter(this);
        lvMessage.setAdapter(messageAdapter);
        bindListeners();
    }


    private void initTitleBar() {
        back.setVisibility(View.VISIBLE);
        tvMid.setText("系统消息");
        tvMid.setVisibility(View.VISIBLE);
    }
    private void bindListeners() {
        back.setOnClickListener(this);
        loadmore.setLoadMoreHandler(new LoadMoreHandler() {

            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Set before loading so that loadMessages skips the full-screen loading state and
                // any failure shows in the footer.
                loadingMore = true;
                loadMessages();
            }
        });
        lvMessage.setOnItemClickListener(this);

    }
    @Override
    public void initData() {
        loadingMore = false;
        loadMessages();
    }
    private void loadMessages() {
        // Only a first load switches the layout to its loading type; a page fetch leaves the
        // existing list visible.
        if (!loadingMore) {
            errorLayout.setErrorType(1);
        }
        RxIMsgService msgService = new RxIMsgService();
        // The callbacks do not touch views directly; they post to messageHandler so its finishing
        // check applies to every outcome.
        manageRpcCall(msgService.getSysMsgList(lastMsgId), new UiRpcSubscriber<GroupMsgListWrapper>(activity) {
            @Override
            public void onApiError(RpcApiError rpcApiError) {
                super.onApiError(rpcApiError);
                MessageHandlerUtils.sendMessage(messageHandler, 119, null);
            }

            @Override
            public void onHttpError(RpcHttpError rpcHttpError) {
                super.onHttpError(rpcHttpError);
                MessageHandlerUtils.sendMessage(messageHandler, 111, null);
            }

            @Override
            public void onSucceed(GroupMsgListWrapper groupMsgListWrapper) {
                MessageHandlerUtils.sendMessage(messageHandler, 110, groupMsgListWrapper);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Opens phone verification for a result; onActivityResult decides whether to
                // retry.
                VerifyPhoneActivity.jumpToForResult(SystemMessageActivity.this);
            }
        });
    }
    /**
     * While paging, the footer shows a tap-to-retry message; otherwise the whole layout switches
     * to type 2.
     */
    private void showLoadError() {
        if (loadingMore) {
            loadmore.loadMoreError(0, "加载失败，点击加载更多");
        } else {
            errorLayout.setErrorType(2);
        }
    }
    /**
     * Same routing as showLoadError, but the full layout uses type 0 for network failures.
     */
    private void showNetworkError() {
        if (loadingMore) {
            loadmore.loadMoreError(0, "加载失败，点击加载更多");
        } else {
            errorLayout.setErrorType(0);
        }
    }
    @Override
    @Instrumented
    public void onClick(View v) {
        // Each click is first reported to the analytics agent; only the back button has an action.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.back_finish:
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        loadingMore = false;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1002 must come with an Intent, since its isLogin extra is read directly.
        // True reloads from the current cursor, and false closes the screen.
        switch (resultCode) {
            case 1002:
                boolean login = data.getBooleanExtra("isLogin", false);
                if (login) {
                    loadMessages();
                } else {
                    this.finish();
                }
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Page and session tracking start here and are ended in onPause, keyed by pageName.
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Item clicks are only reported to the analytics agent; no navigation happens.
        VdsAgent.onItemClick(this, parent, view, position, id);
    }
}
