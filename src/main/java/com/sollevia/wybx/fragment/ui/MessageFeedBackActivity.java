/*
 * Lists activity feedback messages on a paged screen with a title bar and a back button. initView
 * resets paging state and sets the title, adapter and listeners, and initData starts the first
 * load. loadData asks RxIMsgService.getActFbMsgList for the page after lastMsgId, and the
 * subscriber posts code 110, 111 or 119 to handler, which appends the page or shows an error.
 * loadingMore chooses whether failures appear in the load-more footer or in errorLayout. Tapping a
 * row opens the customer brief intro when the row has a customer id, and hides that row's unread
 * dot.
 */
package com.sollevia.wybx.fragment.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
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
import com.sollevia.bxs.model.msg.ActFbMsgListWrapper;
import com.sollevia.bxs.model.msg.ActFeedbackMsg;
import com.sollevia.bxs.service.msg.RxIMsgService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.fragment.adapter.MessageFeedbackAcAdapter;
import com.sollevia.wybx.module.customer.activity.CustomerBriefIntroActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.MessageHandlerUtils;
import com.sollevia.util.StringUtils;

import java.util.List;

public class MessageFeedBackActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @InjectView(R.id.lv_feedback)
    ListView lvFeedback;
    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;
    @InjectView(R.id.load_more_container_gridview)
    LoadMoreListViewContainer loadmore;
    @InjectView(R.id.back_finish)
    LinearLayout backFinish;
    @InjectView(R.id.tv_center_custom_titlebar)
    TextView tvCenter;
    @InjectView(R.id.tv_title_right)
    TextView tvTitleRight;
    private Activity activity;
    /**
     * Paging cursor holding the id of the last received feedback message; 0 asks for the first
     * page.
     */
    long lastMsgId;
    boolean loadingMore = false;
    MessageFeedbackAcAdapter adapter;

    private void initListeners() {
        loadmore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Set before loadData so this page load leaves errorLayout alone and reports
                // failures in the footer.
                loadingMore = true;
                loadData();
            }
        });
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Retrying from the error screen restarts paging at the first page.
                loadingMore = false;
                lastMsgId = 0;
                loadData();
            }
        });
        lvFeedback.setOnItemClickListener(this);
        // backFinish reports to this activity's onClick, which finishes the screen.
        backFinish.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_feedback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.inject(this) finds views in the activity's content view, so that view must
        // already be set when this runs.
        ButterKnife.inject(this);
    }

    @Override
    public void initData() {
        // loadingMore is not reset here, so the first load counts as a full load only if initView
        // has already set it false.
        loadData();
    }

    final void loadData() {
        if (!loadingMore) {
            errorLayout.setErrorType(2);
        }
        // The subscriber is built with activity, which initView assigns, so initView must run
        // before the first load.
        manageRpcCall(new RxIMsgService().getActFbMsgList(lastMsgId),
                new UiRpcSubscriber<ActFbMsgListWrapper>(activity) {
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
                    public void onSucceed(ActFbMsgListWrapper result) {
                        MessageHandlerUtils.sendMessage(handler, 110, result);
                    }
                });
    }

    @Override
    public void initView() {
        loadingMore = false;
        loadmore.useDefaultFooter();
        lastMsgId = 0;
        // activity is read by loadData and onItemClick, so it must be set before either of them
        // runs.
        activity = this;
        tvCenter.setText("活动回执");
        adapter = new MessageFeedbackAcAdapter(this);
        lvFeedback.setAdapter(adapter);
        initListeners();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }

    // 110: data loaded, 111: network error, 119: API error
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 110:
                    ActFbMsgListWrapper msgListWrapper = (ActFbMsgListWrapper) msg.obj;
                    // A success that carries no wrapper is shown as an API error.
                    if (msgListWrapper != null) {
                        List<ActFeedbackMsg> msgList = msgListWrapper.getActFeedbackMsgList();
                        boolean isFinal = msgListWrapper.getFinalFlag();
                        // The container receives the inverse of the server's final flag, so a page
                        // marked final passes false.
                        loadmore.loadMoreFinish(false, !isFinal);
                        adapter.addData(msgList);
                        if (msgList != null && msgList.size() > 0) {
                            // For ids 40, 33, 25, lastMsgId becomes 25 and the next request is
                            // getActFbMsgList(25). An empty or null page keeps the previous
                            // cursor.
                            lastMsgId = msgList.get(msgList.size() - 1).getId();
                        }
                        errorLayout.setErrorType(4);
                    } else {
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

    /**
     * While paging, the failure goes to the footer with a message asking to tap and load more. A
     * first-load failure sets errorLayout to 3 here and to 1 in showHttpError, which keeps API and
     * HTTP failures distinct.
     */
    final void showApiError() {
        if (loadingMore) {
            loadmore.loadMoreError(0, "加载失败，点击加载更多");
        } else {
            errorLayout.setErrorType(3);
        }
    }

    final void showHttpError() {
        if (loadingMore) {
            loadmore.loadMoreError(0, "加载失败，点击加载更多");
        } else {
            errorLayout.setErrorType(1);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only back_finish is handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.back_finish:
                MessageFeedBackActivity.this.finish();
                break;
        }
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // Takes the adapter item at the tapped position; there is no navigation if that item is
        // null or has an empty customer id.
        ActFeedbackMsg feedbackMsg = (ActFeedbackMsg) parent.getItemAtPosition(position);
        if (feedbackMsg != null) {
            String customerId = feedbackMsg.getCustomerId();
            // After this check the row's unread dot is hidden in every case, even when no customer
            // page opens.
            if (!StringUtils.isEmpty(customerId))
                CustomerBriefIntroActivity.jumpTo(this.activity, customerId);
        }
        ((FrameLayout) view.findViewById(R.id.fl_ac_fb_unread_point)).setVisibility(View.INVISIBLE);

    }

    @Override
    protected void onResume() {
        super.onResume();       //统计时长
        // Page timing and session timing both start here and end in onPause under the same
        // pageName.
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();       //统计时长
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }
}
