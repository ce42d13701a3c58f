/*
 * Shows a paged list of the user's favourite plan books and hands the chosen one back to the
 * caller. initData builds the adapter and starts the first page request; the RPC callbacks post
 * what 110 (results) or 111 (failure) to a Handler, which updates the list, the empty/error layout
 * and the load-more footer. Scrolling to the footer triggers further pages through loadingMore and
 * pageIndex, which the handler advances only when a page comes back non-empty. Tapping a row
 * returns its uuid with result code 1004 and finishes.
 */
package com.sollevia.wybx.module.me.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.service.planbook.RxIPlanbookService;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.model.DataCollectionPlanHolder;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.me.adapter.CollectionPlanFragmentAdapter;
import com.sollevia.wybx.ui.empty.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

public class PersonalCollectionPlanActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private Activity activity;
    private Context context;
    private CollectionPlanFragmentAdapter adapter;
    /**
     * Set to true by the load-more handler and back to false only in initData and onDestroy; it
     * chooses between the full-screen loading/error states and the footer ones, and the flag
     * passed to adapter.addData.
     */
    boolean loadingMore = false;
    private RpcCallBase requestCall;
    /**
     * Zero-based page number sent to listPlanbookFavourite; it advances only after a non-empty
     * page.
     */
    private int pageIndex =0;
    @BindView(R.id.back_finish)          LinearLayout backFinish;
    @BindView(R.id.error_layout)         EmptyLayout errorLayout;
    @BindView(R.id.ll_container)  LinearLayout llContainer;
    @BindView(R.id.load_more_collect_list_view_container) LoadMoreListViewContainer loadmore;
    @BindView(R.id.lv_collect) ListView lvCollect;
    @BindView(R.id.tv_title_head)        TextView tvTitleHead;

    /**
     * Wraps a result in a Message for the handler below, so the UI is changed from the Handler's
     * thread rather than from inside the RPC callbacks.
     */
    private void postMessage(int what, Object result) {
        Message msg = handler.obtainMessage();
        msg.obj = result;
        msg.what = what;
        msg.sendToTarget();
    }

    /**
     * Built during field initialisation, so it uses the looper of the thread that creates the
     * activity.
     */
    private Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            // Drops results that arrive after the activity has finished, so no views are touched
            // on a closing screen.
            if(activity==null || activity.isFinishing()){
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                // 110: plans loaded
                case 110:
                    List<BXPlanbookResult> bxPlanbookResults = (List<BXPlanbookResult>) msg.obj;
                    // Example: a first page of 3 plans adds 3 rows, keeps the footer able to load
                    // more and moves pageIndex from 0 to 1.
                    if(bxPlanbookResults!=null && bxPlanbookResults.size()>0){
                        loadmore.loadMoreFinish(false, true);
                        showPlans(bxPlanbookResults);
                        pageIndex++;
                        errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                    }else{
                        showPlans(bxPlanbookResults);
                        loadmore.loadMoreFinish(false, false);
                        if(adapter.isListEmpty()){
                            errorLayout.setErrorType(EmptyLayout.NODATA);
                        }else{
                            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                        }
                    }
                break;
                // 111: loading failed
                case 111:
                    showLoadError();
                    break;
            }
        }
    };
    private void showPlans(List<BXPlanbookResult> results) {
        List<DataCollectionPlanHolder> list = new ArrayList<DataCollectionPlanHolder>();
        if (results != null) {
            for (int i=0;i<results.size();i++) {
                list.add(new DataCollectionPlanHolder(results.get(i),false));
            }
        }
        // The flag is true for the initial load and false once a load-more has started.
        adapter.addData(list, !loadingMore);

    }
    private void loadPlans() {
        // Only the initial load covers the screen with a loading state; a load-more relies on the
        // footer.
        if (!loadingMore) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }

        manageRpcCall(new RxIPlanbookService().listPlanbookFavourite(pageIndex), new ErrorHandlingSubscriber<List<BXPlanbookResult>>(activity) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A null payload is enough here because case 111 ignores msg.obj.
                postMessage(111, null);
            }

            @Override
            public void onSucceed(List<BXPlanbookResult> bxPlanbookResults) {
                postMessage(110, bxPlanbookResults);
            }

            @Override
            public void onVerifyError() {
                // Sends the user to phone verification with request code 1001.
                super.onVerifyError();
                Intent i = new Intent(activity, VerifyPhoneActivity.class);
                activity.startActivityForResult(i, 1001);
            }
        });
    }
    private void setupLoadMore(){
        loadmore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Load-more is ignored while the adapter is in edit mode, so the list does not
                // change under an edit.
                if(!adapter.getIsEdit()){
                    loadingMore = true;
                    loadPlans();
                }

            }
        });
    }

    private void showLoadError(){
        // A failed load-more keeps the rows and shows a retry prompt in the footer; a failed
        // initial load shows the full-screen network error.
        if (loadingMore) {
            loadmore.loadMoreError(0, "加载失败，点击加载更多");
        } else {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.personal_collection_plan;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, which initView and initData then use.
        ButterKnife.bind(this);
    }

    void bindListeners() {
        backFinish.setOnClickListener(this);
        lvCollect.setOnItemClickListener(this);

    }

    @Override
    public void initData() {
        tvTitleHead.setText("计划书收藏列表");
        // activity must be set before the adapter and the RPC subscriber are created, because both
        // receive it.
        activity = this;
        context = this;
        loadingMore =false;
        loadmore.useDefaultFooter();
        adapter = new CollectionPlanFragmentAdapter(activity);
        lvCollect.setAdapter(adapter);
        setupLoadMore();
        // Requests page pageIndex, which is 0 on a fresh instance.
        loadPlans();
    }

    @Override
    public void initView() {
        activity = this;
        bindListeners();
    }



    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the analytics agent before handling it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.back_finish:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // requestCall is cancelled only if it has been assigned.
        loadingMore = false;
        if (requestCall != null) {
            requestCall.cancel();
        }
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        VdsAgent.onItemClick(this, adapterView, view, i, l);
        // Casting assumes each adapter item is a DataCollectionPlanHolder, as showPlans builds
        // them.
        DataCollectionPlanHolder item = (DataCollectionPlanHolder) adapterView.getItemAtPosition(i);
        Intent intent = new Intent();
        intent.putExtra("uuid", item.getPlans().getUuid());
        // The caller receives the plan's uuid under the extra key "uuid" together with result code
        // 1004.
        setResult(1004, intent);
        this.finish();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page timing is paired with onPageEnd and onPause in onPause.
        MobclickAgent.onPageStart(pageName); //手动统计页面
           MobclickAgent.onResume(this);        //统计时长
   }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }
}
