/*
 * Screen that lists the user's cash withdrawal history page by page. initView wires the listeners
 * and an empty adapter, then starts the first request. Each request's callbacks post a message to
 * the main-thread handler, which adds rows, moves the paging cursor forward and updates the footer
 * and error layout. isLoadMore and lastUuid are shared state: a footer load-more keeps them, while
 * a tap on the error layout resets them to the first page. A return code of 3 opens phone
 * verification, and that screen's result decides whether to reload or close.
 */
package com.sollevia.wybx.activity.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.sales.BXUserAccountCourse;
import com.sollevia.bxs.model.sales.BXWithdrawLogResult;
import com.sollevia.bxs.service.account.IAccountInfoService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.Income.WithDrawDetailAdapter;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.MessageHandlerUtils;

import java.util.List;

public class WithdrawDetailsActivity extends BaseActivity{
    private Context context;
    @InjectView(R.id.back_finish)
    LinearLayout backFinish;
    @InjectView(R.id.tv_center)
    TextView tvCenter;
    @InjectView(R.id.lv_withdraw_details)
    ListView lvWithdrawDetails;
    @InjectView(R.id.load_more)
    LoadMoreListViewContainer loadmore;
    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;
    WithDrawDetailAdapter adapter;
    /**
     * True while the current request is a footer load-more. It decides whether new rows are added
     * to the list or replace it, and whether a failure shows in the footer or in the error layout.
     */
    boolean isLoadMore = false;
    private String pageName = "WithdrawDetailsActivity";

    /**
     * Paging cursor sent with each request: "0" asks for the first page, and after each non-empty
     * page it holds the uuid of that page's last row.
     */
    String lastUuid = "0";
    IAccountInfoService.GetCashWithdrawHistory withdrawCall;

    public static void jumpToWithdrawDetails(Context context){
        Intent intent = new Intent(context, WithdrawDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_details;
    }

    void initListeners(){
        backFinish.setOnClickListener(this);

        loadmore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                isLoadMore = true;
                loadWithdrawHistory();
            }
        });
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLoadMore = false;
                lastUuid = "0";
                loadWithdrawHistory();
            }
        });
    }

    void loadWithdrawHistory(){
        // Cancels any request still in flight before starting a new one.
        if(this.withdrawCall != null){
            this.withdrawCall.cancel();
        }
        // Only a first-page load switches the error layout to type 2; a load-more leaves the list
        // on screen.
        if(!isLoadMore){
            this.errorLayout.setErrorType(2);
        }
        this.withdrawCall = new IAccountInfoService.GetCashWithdrawHistory(){
            @Override
            public void onError() {
                super.onError();
                MessageHandlerUtils.sendMessage(handler, 111, null);
            }

            @Override
            public void onResponse() {
                // The callbacks only post messages, so every change to a view happens in the
                // handler.
                super.onResponse();
                int code = getReturnCode();
                if(code==200){
                    BXWithdrawLogResult result = getResult();
                    MessageHandlerUtils.sendMessage(handler, 110, result);
                }else if(code==3){
                    // phone has to be verified again
                    VerifyPhoneActivity.jumpToForResult(WithdrawDetailsActivity.this);
                }else{
                    MessageHandlerUtils.sendMessage(handler, 119, null);
                }
            }
        };
        this.withdrawCall.call(lastUuid);
    }

    @Override
    public void initData() {
        tvCenter.setText(R.string.withdraw_details);

    }

    @Override
    public void initView() {
        context = this;
        isLoadMore = false;
        loadmore.useDefaultFooter();
        initListeners();
        adapter = new WithDrawDetailAdapter(context, null);
        lvWithdrawDetails.setAdapter(adapter);
        loadWithdrawHistory();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_finish:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 is handled. With no data, or with isLogin false, the screen
        // closes; with isLogin true the last request is retried with the same cursor and load
        // mode.
        if(resultCode==1002){
            if(data==null){
                finish();
            }else{
                boolean isLogin = data.getBooleanExtra("isLogin", false);
                if(isLogin){
                    loadWithdrawHistory();
                }else{
                    finish();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the request and dropping queued messages keeps late results from reaching the
        // handler after the activity is destroyed.
        if(this.withdrawCall != null){
            this.withdrawCall.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 110://数据加载完成
                {
                    BXWithdrawLogResult result = (BXWithdrawLogResult) msg.obj;
                    List<BXUserAccountCourse> dataList = result.getWithdrawList();
                    boolean isFinished = result.getFinalPage();
                    // The second flag is !isFinished, so it is true only while the server has not
                    // marked this page as the final one.
                    loadmore.loadMoreFinish(false, !isFinished);
                    // For a first-page load (isLoadMore false) the adapter clears its old rows
                    // before adding these; for a load-more it adds them after the existing ones.
                    adapter.addItem(!isLoadMore, dataList);
                    // An empty page leaves lastUuid as it was, so the next load-more sends the
                    // same cursor again. Rows with uuids a, b, c set the cursor to c.
                    if(dataList!=null && dataList.size()>0){
                        lastUuid = dataList.get(dataList.size()-1).getUuid();
                    }

                    errorLayout.setErrorType(4);
                }
                break;
                case 119://数据加载失败
                    showLoadFailed();
                    break;
                case 111://无网络
                    showNoNetwork();
                    break;
            }
        }
    };

    /**
     * 加载失败提示
     */
    final void showLoadFailed(){
        // During a load-more the failure shows in the footer with a tap-to-retry text, and the
        // rows already loaded stay; otherwise the error layout switches to type 3.
        if(isLoadMore){
            loadmore.loadMoreError(0, "加载失败，点击加载更多");
        }else{
            errorLayout.setErrorType(3);
        }
    }

    /**
     * 无网络提示
     */
    final void showNoNetwork(){
        // Same split as for a failed load, except that a first-page load switches the error layout
        // to type 1.
        if(isLoadMore){
            loadmore.loadMoreError(0, "加载失败，点击加载更多");
        }else{
            errorLayout.setErrorType(1);
        }
    }
}
