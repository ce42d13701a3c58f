/*
 * Shows the user's daily Q&A share card. On start it fetches share info over RPC. On success it
 * hands the info to the share layout and reveals it; on an API or HTTP failure the layout stays
 * hidden and only the empty view's error type changes. A verification error opens the login page
 * for a result, and that result decides whether the fetch is retried or the screen closes.
 */
package com.sollevia.wybx.module.dailyqa.share;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.ask.BXHotNewsExamUserShare;
import com.sollevia.bxs.service.ask.HotNewsExamService2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.R;

public class DailyQaShareActivity extends BaseActivity {

    /**
     * Bound by the companion view-binding class; stays hidden until a successful fetch makes it
     * visible.
     */
    @BindView(R.id.view_daily_qa_share) DailyQaShareLayout shareLayout;

    public static Intent intent(Context context) {
        return new Intent(context, DailyQaShareActivity.class);
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_qa_share;
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.daily_qa_share_title);
        setLeftTitle(R.string.iconfont_arrows_left, true, DailyQaShareActivity.this::onBackClick);
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        loadShareInfo();
    }

    /**
     * Can run more than once: first from initData, then again after a login result that reports
     * success. Each run issues a new RPC call through manageRpcCall.
     */
    private void loadShareInfo() {
        manageRpcCall(new HotNewsExamService2().getQuestionShareInfo(), new ErrorHandlingSubscriber<BXHotNewsExamUserShare>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                getEmptyView().setErrorType(0);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                getEmptyView().setErrorType(0);
            }

            @Override
            public void onSucceed(BXHotNewsExamUserShare share) {
                // The empty view state changes in the same callback that shows and fills the
                // layout, so the two switch together.
                getEmptyView().setErrorType(3);
                shareLayout.setVisibility(View.VISIBLE);
                shareLayout.bindData(share);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Request code 1001 is passed here, but the result handler below tests only the
                // result code.
                LoginRouter.LoginRoute.postcard().navigation(DailyQaShareActivity.this, 1001);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result delivered by the login page
        if (resultCode == 1002) {
            if (data == null) {
                return;
            }
            if (data.getBooleanExtra("isLogin", false)) {
                loadShareInfo();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {

    }
}
