/*
 * Shows activity group messages as a paged list and marks them read on refresh. onViewCreated
 * resets the paging state, builds the adapter and listeners and starts the first load. loadData
 * asks RxIMsgService.getActivityList for the page after lastMsgId, and the subscriber only posts
 * code 110, 111 or 119 to handler, which appends the page or shows an error. loadingMore decides
 * whether failures appear in the load-more footer or in errorLayout. viewDestroyed is cleared in
 * onCreateView and set in onDestroyView, so handler ignores replies that arrive once the views are
 * gone.
 */
package com.sollevia.wybx.fragment.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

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
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.fragment.adapter.MessageActivityAdapter;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.MessageHandlerUtils;

import java.util.List;

public class MessageActivityFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    @InjectView(R.id.load_more_container_gridview) LoadMoreListViewContainer loadmore;
    @InjectView(R.id.error_layout) EmptyLayout errorLayout;
    @InjectView(R.id.lv_activity) ListView lvActivity;
    private Activity activity;
    /**
     * Paging cursor holding the id of the last message received; each request asks for the page
     * after it, and 0 is used for the first page.
     */
    long lastMsgId;
    /**
     * Set true by a footer-triggered load and reset by a first load or retry; it decides where
     * loading state and failures are shown.
     */
    boolean loadingMore = false;
    MessageActivityAdapter adapter;

    private void initListeners() {
        loadmore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Must be set before loadData so this page load leaves errorLayout alone and
                // reports failures in the footer.
                loadingMore = true;
                loadData();
            }
        });
        lvActivity.setOnItemClickListener(this);
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Retrying from the error screen restarts paging at the first page, and its
                // failures go back to errorLayout.
                loadingMore = false;
                lastMsgId = 0;
                loadData();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vRoot = inflater.inflate(R.layout.fragment_message_tab_task, container, false);
        ButterKnife.inject(this, vRoot);
        // Cleared for every new view so handler resumes processing replies after the view is
        // recreated.
        viewDestroyed = false;
        return vRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = this.getActivity();
        // Paging state is reset before initView and initData, because initData starts a request
        // that reads lastMsgId.
        lastMsgId = 0;
        loadingMore = false;
        loadmore.useDefaultFooter();
        initView(view);
        initData();
    }

    final void loadData() {
        if (!loadingMore) {
            // Only a first load or a retry changes errorLayout; a footer page load leaves it
            // untouched.
            errorLayout.setErrorType(2);
        }
        // The callbacks touch no views themselves; each one forwards a code (and, on success, the
        // result) to handler, so all UI changes happen in handleMessage.
        manageRpcCall(new RxIMsgService().getActivityList(lastMsgId), new UiRpcSubscriber<GroupMsgListWrapper>(activity) {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                MessageHandlerUtils.sendMessage(handler, 119, null);
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                MessageHandlerUtils.sendMessage(handler, 111, null);
            }

            @Override
            public void onSucceed(GroupMsgListWrapper result) {
                MessageHandlerUtils.sendMessage(handler, 110, result);
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        loadingMore = false;
        loadData();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        initListeners();
        adapter = new MessageActivityAdapter(getActivity());
        lvActivity.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Set after ButterKnife.reset has nulled the view fields, so handler drops replies that
        // would otherwise dereference them.
        viewDestroyed = true;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
    }

    // 110: data loaded, 111: network error, 119: API error
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (!viewDestroyed) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 110:
                        GroupMsgListWrapper msgListWrapper = (GroupMsgListWrapper) msg.obj;
                        // A success that carries no wrapper is shown as an API error, not as an
                        // empty page.
                        if (msgListWrapper != null) {
                            List<GroupMsg> msgList = msgListWrapper.getGroupMsgList();
                            boolean isFinal = msgListWrapper.getFinalFlag();
                            // The container receives the inverse of the server's final flag, so a
                            // page marked final passes false.
                            loadmore.loadMoreFinish(false, !isFinal);
                            adapter.addData(msgList);
                            if (msgList != null && msgList.size() > 0) {
                                // Advances the cursor to the last item. For ids 91, 88, 72,
                                // lastMsgId becomes 72 and the next request is
                                // getActivityList(72). An empty or null page keeps the old cursor.
                                lastMsgId = msgList.get(msgList.size() - 1).getId();
                            }
                            errorLayout.setErrorType(4);
                            // Clearing loadPending lets refresh mark messages read; refresh skips
                            // that work while loadPending is set.
                            loadPending = false;
                        } else {
                            showApiError();
                        }
                        break;
                    case 111:
                        showHttpError();
                        break;
                    case 119:
                        showApiError();
                        break;
                }

            }
        }
    };

    /**
     * While paging, the failure goes to the footer with a message asking to tap and load more.
     * Otherwise errorLayout is set to 3, distinct from the 1 that showHttpError uses, so API and
     * HTTP failures look different.
     */
    final void showApiError() {
        if (loadingMore) {
            loadmore.loadMoreError(0, "加载失败，点击加载更多");
        }
        else {
            errorLayout.setErrorType(3);
        }
    }

    final void showHttpError() {
        if (loadingMore) {
            loadmore.loadMoreError(0, "加载失败，点击加载更多");
        }
        else {
            errorLayout.setErrorType(1);
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // Does nothing before initView creates the adapter, or while loadPending is set. Otherwise
        // it sets every message in the adapter's list to read in place and redraws the list once.
        if (adapter != null && !loadPending) {
            List<GroupMsg> msgList = adapter.getData();
            if (msgList != null && msgList.size() > 0) {
                for (int i = 0; i < msgList.size(); i++) {
                    msgList.get(i).setReaded(true);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only reports the click to VdsAgent; tapping a row has no other effect.
        VdsAgent.onItemClick(this, parent, view, position, id);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts Umeng page timing under this fragment's name; onPause ends it under the same
        // name, so the two names must stay equal.
        MobclickAgent.onPageStart("MessageActivityFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MessageActivityFragment");
    }
}
