/*
 * Shows the user's favourited plan books as a paged list, with an edit mode for deleting checked
 * entries. loadPlans asks RxIPlanbookService for the current page. The subscriber posts message
 * 110 or 111 to messageHandler, which fills the adapter, advances page, and sets the empty layout
 * or footer state. Deletes work the same way through 501 and 502, and a successful delete restarts
 * loading from page 0. isLoadingMore and page are shared by every step: they decide whether
 * results start a fresh list or extend it. A broadcast receiver toggles edit mode, and edit mode
 * in turn blocks load-more.
 */
package com.sollevia.wybx.module.me.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.service.planbook.RxIPlanbookService;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.model.DataCollectionPlanHolder;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.me.adapter.MyCollectionPlanFragmentAdapter;
import com.sollevia.wybx.ui.empty.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionPlanFragment extends BaseFragment implements View.OnClickListener {
    private ListView listView;
    private MyCollectionPlanFragmentAdapter adapter;
    private Activity activity;
    private EmptyLayout errorLayout;
    private View rootView;
    private TextView deleteView;
    LoadMoreListViewContainer loadMoreContainer;
    public CollectPlanReceiver collectReceiver;
    private RpcCallBase request;
    /**
     * True only while a footer-triggered page load is in progress. It selects footer versus
     * full-page feedback and the fresh-versus-append flag passed to the adapter.
     */
    boolean isLoadingMore = false;
    /**
     * The page number sent with the next request. It restarts at 0 for a fresh load.
     */
    private int page = 0;


    /**
     * Receives results posted from the RPC callbacks, so list and layout updates run on the thread
     * whose looper this Handler was created on. Messages that arrive after the activity is gone or
     * finishing are dropped.
     */
    private Handler messageHandler = new Handler() {

        public void handleMessage(Message msg) {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                case 110:
                    List<BXPlanbookResult> planbooks = (List<BXPlanbookResult>) msg.obj;
                    if (planbooks != null && planbooks.size() > 0) {
                        loadMoreContainer.loadMoreFinish(false, true);
                        appendPlans(planbooks);
                        // Example: onResume sets page 0, and a non-empty reply sets page 1. A
                        // footer load then requests page 1, and its non-empty reply moves page to
                        // 2.
                        page = isLoadingMore ? page + 1 : 1;
                        errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty or null reply still goes through appendPlans, so a fresh load
                        // with nothing returned hands the adapter an empty list.
                        // loadMoreFinish(false, false) then stops further paging.
                        appendPlans(planbooks != null ? planbooks : new ArrayList<BXPlanbookResult>());
                        sendEditBroadcast();
                        loadMoreContainer.loadMoreFinish(false, false);
                        // The no-data view appears only when the adapter holds nothing at all. An
                        // empty later page keeps the rows already shown.
                        if (adapter.isListEmpty()) {
                            errorLayout.setErrorType(EmptyLayout.NODATA);
                        } else {
                            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                        }
                    }
                    break;
                case 111:
                    showLoadError();
                    break;
                // After a delete, reload from page 0 as a fresh load so the list matches the
                // server.
                case 501:
                    Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                    isLoadingMore = false;
                    page = 0;
                    loadPlans();
                    break;
                case 502:
                    Toast.makeText(getActivity(), "删除失败,请重试", Toast.LENGTH_SHORT).show();
                    break;

            }

        }
    };

    /**
     * Packs a code and payload into a message from messageHandler's pool and sends it to that
     * handler.
     */
    private void postMessage(int what, Object obj) {
        Message message = messageHandler.obtainMessage();
        message.obj = obj;
        message.what = what;
        message.sendToTarget();
    }

    /**
     * Wraps each plan in a holder that starts unchecked. The second addData argument is true for a
     * fresh load and false for a load-more page.
     */
    private void appendPlans(List<BXPlanbookResult> planbooks) {
        List<DataCollectionPlanHolder> holders = new ArrayList();
        for (int i = 0; i < planbooks.size(); i++) {
            holders.add(new DataCollectionPlanHolder(planbooks.get(i), false));
        }
        adapter.addData(holders, !isLoadingMore);
    }

    /**
     * The full-page loading view is shown only for a fresh load. A footer load keeps the list
     * visible.
     */
    private void loadPlans() {
        if (!isLoadingMore) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        manageRpcCall(new RxIPlanbookService().listPlanbookFavourite(page), new ErrorHandlingSubscriber<List<BXPlanbookResult>>(activity) {


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                postMessage(111, null);
            }

            @Override
            public void onSucceed(List<BXPlanbookResult> list) {
                postMessage(110, list);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verification failure opens phone verification for a result, with request code
                // 1001.
                VerifyPhoneActivity.jumpToForResult(MyCollectionPlanFragment.this, 1001);
            }
        });
    }

    private void bindListeners() {
        deleteView.setOnClickListener(this);
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // In edit mode the footer is marked finished without a request, so paging cannot
                // change the rows while the user is checking them.
                if (adapter.getIsEdit()) {
                    MyCollectionPlanFragment.this.loadMoreContainer.markLoadMoreFinish();
                } else {
                    isLoadingMore = true;
                    loadPlans();
                }
            }
        });
    }

    private void showLoadError() {
        // A failed footer load leaves the list in place and shows a tappable footer error. A
        // failed fresh load replaces the view with the network-error layout.
        if (isLoadingMore) {
            loadMoreContainer.loadMoreError(0, "加载失败，点击加载更多");
        } else {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    public static MyCollectionPlanFragment newInstance() {
        return new MyCollectionPlanFragment();
    }

    /**
     * Does nothing before onCreateView has built the adapter. With no checked ids it only shows a
     * toast and sends no request.
     */
    public void deleteCollectPlan() {
        if (adapter != null) {
            List<String> ids = adapter.getCheckedList();
            if (ids != null && ids.size() > 0) {
                deleteCollectPlan(ids);
            } else {
                Toast.makeText(activity, "请选择要删除的收藏", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Success posts 501, and an API error posts 502 after the base handling runs. Other errors get
     * only the base subscriber's handling from here.
     */
    public void deleteCollectPlan(List<String> ids) {
        manageRpcCall(new RxIPlanbookService().delPlanbookFavourite(ids), new ErrorHandlingSubscriber<List<BXPlanbookResult>>(activity) {

            @Override
            public void onEnd() {
                super.onEnd();

            }

            @Override
            public void onSucceed(List<BXPlanbookResult> list) {
                 postMessage(501, list);
            }


            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);

                postMessage(502, null);
            }
        });
    }

    /**
     * Sent when a load returns no plans, announcing to the activity that the collection is empty.
     */
    void sendEditBroadcast() {
        Intent intent = new Intent("BROADCASE_EDIT_COLLECTION");
        activity.sendBroadcast(intent);
    }

    /**
     * true enters edit mode: checkboxes on, delete button shown, and the load-more container given
     * 1. false reverses each of these.
     */
    public void isDoneModify(boolean isDone) {
        if (adapter != null) {
            if (isDone) {
                adapter.setIsEdit(true);
                deleteView.setVisibility(View.VISIBLE);
                loadMoreContainer.setIsVisibility(1);
            } else {
                adapter.setIsEdit(false);
                deleteView.setVisibility(View.GONE);
                loadMoreContainer.setIsVisibility(-1);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_collection_delete:
                deleteCollectPlan();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        activity = getActivity();
        isLoadingMore = false;
        rootView = inflater.inflate(R.layout.collection_study, container, false);
        deleteView = (TextView) rootView.findViewById(R.id.tv_collection_delete);
        listView = (ListView) rootView.findViewById(R.id.lv_collect);
        errorLayout = (EmptyLayout) rootView.findViewById(R.id.error_layout);
        loadMoreContainer = (LoadMoreListViewContainer) rootView
                .findViewById(R.id.load_more_collect_list_view_container);
        loadMoreContainer.useDefaultFooter();
        adapter = new MyCollectionPlanFragmentAdapter(activity);
        listView.setAdapter(adapter);
        // The retry button on the empty or error layout reloads using the current page and
        // isLoadingMore values.
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPlans();
            }
        });
        bindListeners();
        // Loads the first page as soon as the view exists. onResume also resets page and loads
        // again.
        loadPlans();
        // 注册广播接受者
        IntentFilter filter = new IntentFilter();
        filter.addAction("COLLECT_BROADCAST_PLAN");
        collectReceiver = new CollectPlanReceiver();
        // Registered on the activity each time the view is created. It is unregistered in
        // onDestroyView.
        activity.registerReceiver(collectReceiver, filter);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Clears the paging flag and cancels request if one is held.
        super.onDestroy();
        isLoadingMore = false;
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //  注销广播
        if (collectReceiver != null) {
            activity.unregisterReceiver(collectReceiver);
            collectReceiver = null;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume so analytics records time on this page under tag.
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
        // Every return to the foreground restarts from page 0 as a fresh load, replacing the shown
        // rows.
        isLoadingMore = false;
        page = 0;
        loadPlans();
    }

    /**
     * 接收计划收藏广播，切换编辑状态
     */
    private class CollectPlanReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the boolean extra MODIFY_BOOLEAN_PLAN and passes it to isDoneModify to switch
            // edit mode on or off.
            if (intent.getAction().equals("COLLECT_BROADCAST_PLAN")) {
                boolean isDone = intent.getExtras().getBoolean("MODIFY_BOOLEAN_PLAN");
                isDoneModify(isDone);
            }
        }

    }


}
