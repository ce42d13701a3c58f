/*
 * Lists a user's cash-withdrawal records page by page. loadWithdrawHistory asks the account
 * service for the page after lastUuid, and each subscriber callback posts a message (110 success,
 * 111 HTTP error, 119 API error) to messageHandler, which updates the adapter, the load-more
 * footer and the empty layout. isLoadingMore is shared by these steps: it decides whether a
 * failure appears in the footer or across the whole page, and what the adapter is told about the
 * rows. Reaching the footer sets it and loads the next page, while tapping the empty layout clears
 * it and resets lastUuid to "0" to start over.
 */
package com.sollevia.wybx.module.income.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.service.account.RxIAccountInfoService;
import com.sollevia.bxs.model.sales.BXUserAccountCourse;
import com.sollevia.bxs.model.sales.BXWithdrawLogResult;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.module.income.adapter.WithDrawDetailAdapter;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.MessageHandlerUtils;

import java.util.List;

public class WithdrawDetailsActivity extends BaseActivity {

    @BindView(R.id.back_finish)
    LinearLayout backFinish;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.lv_withdraw_details)
    ListView lvWithdrawDetails;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadmore;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    private WithDrawDetailAdapter adapter;
    private Context context;
    /**
     * Set by the load-more handler, and cleared only in initView and by the empty-layout retry.
     */
    boolean isLoadingMore = false;
    private String pageName = "WithdrawDetailsActivity";
    /**
     * Paging cursor sent with each request: the uuid of the last record received so far, or "0"
     * for the first page.
     */
    private String lastUuid = "0";

    /**
     * Created with the activity, so it is bound to that thread's looper and the view updates below
     * run there, whichever thread the subscriber callbacks use.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message message) {
            super.handleMessage(message);

            switch (message.what) {
                case 111:
                    showHttpError();
                    break;
                case 119:
                    showApiError();
                    break;
                case 110: {
                    BXWithdrawLogResult withDrawDetailsResponse = (BXWithdrawLogResult) message.obj;
                    List<BXUserAccountCourse> courseList = withDrawDetailsResponse.getWithdrawList();
                    // The footer is told that more pages exist exactly when getFinalPage is false.
                    boolean lastPage = withDrawDetailsResponse.getFinalPage();
                    loadmore.loadMoreFinish(false, !lastPage);
                    // The first argument is true for a first or retried load and false for a
                    // footer load.
                    adapter.addItem(!isLoadingMore, courseList);

                    // The cursor moves only when the page has rows: a page whose last row has uuid
                    // u makes the next request ask for the page after u, while an empty page
                    // leaves the cursor unchanged.
                    if (courseList != null && courseList.size() > 0) {
                        lastUuid = courseList.get(courseList.size() - 1).getUuid();
                    }

                    // Success always hides the empty layout, even when the first page has no rows.
                    errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                }
                break;
                default:
                    break;
            }
        }
    };

    private void showApiError() {
        // During a footer load the failure stays in the footer with a tap-to-load-more message; on
        // a first load an API error shows the no-data state.
        if (isLoadingMore) {
            loadmore.loadMoreError(0, "加载失败，点击加载更多");
        } else {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

    private void showHttpError() {
        if (isLoadingMore) {
            loadmore.loadMoreError(0, "加载失败，点击加载更多");
        } else {
            // On a first load an HTTP error shows the network-error state instead.
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    /**
     * 跳转到提现明细界面
     *
     * @param cxt 要跳转到此活动的活动对象
     */
    public static void jumpToWithdrawDetails(Context cxt) {
        Intent intent = new Intent(cxt, WithdrawDetailsActivity.class);
        cxt.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.withdraw_details;
    }

    @Override
    public void initData() {
        tvCenter.setText(R.string.with_draw_record);
    }

    @Override
    public void initView() {
        // Also starts the first request, with isLoadingMore false and lastUuid still "0".
        context = this;
        isLoadingMore = false;
        loadmore.useDefaultFooter();
        bindListeners();
        adapter = new WithDrawDetailAdapter(context, null);
        lvWithdrawDetails.setAdapter(adapter);
        loadWithdrawHistory();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.back_finish:
                finish();
                break;
        }
    }

    void bindListeners() {
        backFinish.setOnClickListener(this);
        loadmore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                isLoadingMore = true;
                loadWithdrawHistory();
            }
        });
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Clearing the flag and the cursor restarts from the first page, so the handler
                // passes true to the adapter and full-page states are used again.
                isLoadingMore = false;
                lastUuid = "0";
                loadWithdrawHistory();
            }
        });
    }

    void loadWithdrawHistory() {
        // Only a first or retried load covers the page with the loading state; footer loads keep
        // the list visible.
        if (!isLoadingMore) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        RxIAccountInfoService incomeApi = new RxIAccountInfoService();
        manageRpcCall(incomeApi.getCashWithdrawHistory(lastUuid), new ErrorHandlingSubscriber<BXWithdrawLogResult>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                MessageHandlerUtils.sendMessage(messageHandler, 119, null);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Opens phone verification for a result; its answer is handled in
                // onActivityResult.
                VerifyPhoneActivity.jumpToForResult(WithdrawDetailsActivity.this);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                MessageHandlerUtils.sendMessage(messageHandler, 111, null);
            }

            @Override
            public void onSucceed(BXWithdrawLogResult result) {
                MessageHandlerUtils.sendMessage(messageHandler, 110, result);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 is acted on; isLogin true repeats the request with the current
        // cursor and flag, and anything else closes the page.
        if (resultCode == 1002)
            if (null == data) {
                finish();
            } else {
                boolean isLogin = data.getBooleanExtra("isLogin", false);
                if (isLogin) { //已经登录的
                    loadWithdrawHistory();
                } else { //没有登录
                    finish();
                }
            }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses this class's own pageName field to pair page-end here with page-start in onResume.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }
}
