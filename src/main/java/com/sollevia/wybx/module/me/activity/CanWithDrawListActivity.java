/*
 * Shows the withdrawable income and a paged list of account courses fetched over RPC. jumpTo
 * passes the amount in the intent, and initView animates it, builds the list and registers the
 * back button, while initData requests the first page. Each non-null result saves the end flag,
 * and each non-empty page saves its last item's uuid, which the list's more listener uses to fetch
 * the next page until the end flag is set. Only first-page loads move the error layout between
 * loading, error, no-data and hidden states.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXUserAccountCourse;
import com.sollevia.bxs.service.account.RxIAccountInfoService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.commonlib.ui.commonrecycler.loadmorebase.CommonLoadMoreRvAdapter;
import com.sollevia.wybx.commonlib.ui.countview.CountView;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.loadmorerv.LoadMoreRecyclerView;

import java.util.List;

public class CanWithDrawListActivity extends BaseActivity {
    private Context context;
    @InjectView(R.id.back_finish)
    LinearLayout backFinish;
    @InjectView(R.id.tv_center)
    TextView tvCenter;
    @InjectView(R.id.tv_title_right)
    TextView tvTitleRight;
    @InjectView(R.id.cv_canwithdraw)
    CountView cvCanwithdraw;
    @InjectView(R.id.rv_settlement)
    LoadMoreRecyclerView rvSettlement;
    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;

    private CommonLoadMoreRvAdapter adapter;
    private boolean isEnd = false;
    private String lastUuid;

    /**
     * Passes the amount as a boxed Double under the key that initView reads.
     */
    public static void jumpTo(Context context, Double canwithdraw) {
        Intent intent = new Intent(context, CanWithDrawListActivity.class);
        intent.putExtra("CANWITHDRAW", canwithdraw);
        context.startActivity(intent);
    }

    /**
     * startUuid is null for the first page and the previous page's last uuid after that, and
     * isLoadMore keeps load-more calls from touching the error layout. This needs initView to have
     * run first, since context and adapter are set there.
     */
    private void loadAccountCourses(String startUuid, final boolean isLoadMore) {
        if (!isLoadMore) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        manageRpcCall(new RxIAccountInfoService().listAccountCourse(startUuid), new UiRpcSubscriber<BXPageResult>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                // A failed load-more leaves the list and the layout as they are, and only a
                // first-page failure shows the error state.
                super.onApiError(error);
                if (!isLoadMore) {
                    errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onSucceed(BXPageResult listResult) {
                if (listResult != null) {

                    // Stored so the more listener stops requesting pages once the server reports
                    // the end.
                    isEnd = listResult.getIsEnd();
                    rvSettlement.setLoadMoreStatus(isEnd ? 2 : 0);

                    List<BXUserAccountCourse> coureList = listResult.getAccountCourseList();

                    if (coureList != null && coureList.size() > 0) {
                        // The second argument is true only for first-page loads.
                        adapter.addAllAndNotifyChanged(coureList, !isLoadMore);

                        // The last item's uuid becomes the cursor for the next page, while an
                        // empty page leaves the cursor unchanged.
                        lastUuid = coureList.get(coureList.size() - 1).getUuid();

                        if (!isLoadMore) {
                            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                        }
                    } else {
                        if (!isLoadMore) {
                            errorLayout.setErrorType(EmptyLayout.NODATA);
                        }
                    }
                } else {
                    if (!isLoadMore) {
                        errorLayout.setErrorType(EmptyLayout.NODATA);
                    }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Sends the user to phone verification, and onActivityResult reloads from the
                // first page when the user comes back logged in.
                VerifyPhoneActivity.jumpToForResult(CanWithDrawListActivity.this);
            }
        });
    }

    //初始化监听
    private void initListeners() {
        // The activity is its own click listener, and onClick finishes it for the back button.
        backFinish.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_canwithdraw_list;
    }

    @Override
    public void initData() {
        loadAccountCourses(null, false);
    }

    @Override
    public void initView() {
        context = this;
        tvCenter.setText("可提现收入");
        // Falls back to 0.00 when the extra is missing.
        double canwithdraw = getIntent().getDoubleExtra("CANWITHDRAW", 0.00);
        cvCanwithdraw.showNumberWithAnimation(canwithdraw);

        initRecyclerView();

        initListeners();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvSettlement.setLayoutManager(layoutManager);

        adapter = new CommonLoadMoreRvAdapter(context, R.layout.item_withdraw_list);

        rvSettlement.setAdapter(adapter);
        rvSettlement.setupMoreListener(new LoadMoreRecyclerView.OnMoreListener() {
            @Override
            public void onMoreComplete() {
                if (!isEnd) {
                    loadAccountCourses(lastUuid, true);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
            // Clearing isEnd lets the more listener page again after this reload from a null
            // cursor.
            isEnd = false;
            loadAccountCourses(null, false);
        }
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

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);//统计页面
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);//统计页面
        MobclickAgent.onResume(this);
    }
}
