/*
 * Shows the gem recharge options and the remaining gem balance, and opens a web payment page for
 * the option the user taps. initView builds the list and its listeners and reads the live-pay
 * flag, then initData loads the options. A tap goes through RechargeActivity$1 to openRechargeUrl,
 * which opens the fetched URL with request code 1. When that page returns, onActivityResult
 * reloads the list with isFromPay true, which also refreshes the stored user's points. Leaving by
 * the title-bar back button or the back key sets RESULT_OK only when the screen was opened from
 * the live room.
 */
package com.sollevia.wybx.module.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRecharge;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRechargeInfo;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.WebRoutes;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.util.StringUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.wybx.R;

import java.util.List;
import java.util.Locale;

@Route(path = "/wybx/recharge")
public class RechargeActivity extends BaseActivity {

    @BindView(R.id.rv_recharge)
    RecyclerView rvRecharge;
    @BindView(R.id.error_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.tv_leftgold)
    TextView tvLeftGold;

    private Context context;
    /**
     * Package-private so RechargeActivity$1 can read the tapped item by position.
     */
    CommonRvAdapter<BXVideoLiveRechargeInfo> adapter;
    /**
     * Decides whether leaving the screen reports RESULT_OK; it stays false unless the intent
     * carries the live-pay extra.
     */
    private boolean fromLive = false;

    /**
     * Only jumpToFromLivePay uses this code, and only for the caller's own onActivityResult; this
     * screen's web-page return uses code 1.
     */
    public static final int REQUEST_CODE_RECHARGE = 1002;

    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, RechargeActivity.class));
    }

    /**
     * Opened from the live room's pay dialog: the result tells the room to reload the balance.
     */
    public static void jumpToFromLivePay(Activity activity, boolean fromLive) {
        Intent intent = new Intent(activity, RechargeActivity.class);
        intent.putExtra("IS_FROM_LIVE_PAY", fromLive);
        activity.startActivityForResult(intent, REQUEST_CODE_RECHARGE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initView() {
        // Kept for the help link and for the subscriber in refreshUserInfo.
        context = this;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvRecharge.setLayoutManager(linearLayoutManager);
        adapter = new CommonRvAdapter<>(this, R.layout.item_recharge);
        rvRecharge.setAdapter(adapter);
        // setListeners attaches the click listener to the adapter, so it must run after the
        // adapter is created above.
        setListeners();
        fromLive = getIntent().getBooleanExtra("IS_FROM_LIVE_PAY", false);
    }

    @Override
    public void initData() {
        loadRechargeData(false);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        setCenterTitle(R.string.title_center_recharge);
        setRightTitle(R.string.title_right_help, false, this::onHelpClick);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 matches the web-page navigation in openRechargeUrl. The result code is not
        // checked, so any return from that page reloads the list. Returning from login (code 1001)
        // does not trigger a reload.
        if (requestCode == 1) {
            loadRechargeData(true);
        }
    }

    @Override
    public void onClick(View v) {
        // No view ids are handled, so every click falls through to default.
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * Called by the item click listener to open the recharge page.
     */
    static void requestRechargeUrl(RechargeActivity activity, Long rechargeId) {
        activity.openRechargeUrl(rechargeId);
    }

    /**
     * 到充值页面
     *
     * @param pointsId 宝石id
     */
    private void openRechargeUrl(Long pointsId) {
        manageRpcCall(new VideoLiveService3().getRechargeUrl(pointsId), new ErrorHandlingSubscriber<String>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                showShortToast(getString(R.string.get_recharge_address_fail));
            }

            @Override
            public void onSucceed(String url) {
                // A null or empty URL shows the same failure toast as an API error, and no page is
                // opened.
                if (!StringUtils.isEmpty(url)) {
                    WebRoutes.CommonWebRoutes.postcard(url).navigation(RechargeActivity.this, 1);
                } else {
                    showShortToast(getString(R.string.get_recharge_address_fail));
                }
            }
        });
    }

    /**
     * 加载充值数据
     *
     * @param isFromPay 是否是完成支付回来重载数据
     */
    private void loadRechargeData(final boolean isFromPay) {
        // Sets the empty layout's state before the request. The callbacks then replace it: 0 on
        // error, 3 when items arrive, 2 when the list is empty.
        emptyLayout.setErrorType(1);
        manageRpcCall(new VideoLiveService3().getRechargePointList(), new ErrorHandlingSubscriber<BXVideoLiveRecharge>() {
            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                emptyLayout.setErrorType(0);
            }

            @Override
            public void onSucceed(BXVideoLiveRecharge videoLiveRecharge) {
                // If the server sends no balance, %d formats null as the text "null" instead of
                // throwing.
                Long pointsVal = videoLiveRecharge.getPointsVal();
                if (isFromPay) {
                    // Only a reload after payment pushes the new balance into the stored user.
                    // Ordinary loads and manual refreshes skip this step.
                    refreshUserInfo(pointsVal);
                }
                tvLeftGold.setText(String.format(Locale.getDefault(), "剩余宝石：%d", pointsVal));
                List<BXVideoLiveRechargeInfo> rechargeInfoList = videoLiveRecharge.getRechargeInfoList();
                if (rechargeInfoList != null && rechargeInfoList.size() > 0) {
                    // When the list is null or empty, this call is skipped, so the adapter keeps
                    // whatever items it already held.
                    adapter.addAllAndNotifyChanged(rechargeInfoList, true);
                    emptyLayout.setErrorType(3);
                } else {
                    emptyLayout.setErrorType(2);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Sends the user to login with code 1001. onActivityResult does not reload on that
                // code.
                LoginRouter.LoginRoute.postcard().navigation(RechargeActivity.this, 1001);
            }

        });
    }

    /**
     * 设置点击监听器
     */
    private void setListeners() {
        emptyLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(new RechargeActivity$1(this));
    }

    private void onRefresh(View v) {
        loadRechargeData(false);
    }

    private void onHelpClick(View v) {
        BxsScheme.bxsSchemeJump(context, "http://app.insurer.example/view/gem/gemInstruction.html");
    }

    private void onBackClick(View v) {
        if (fromLive) {
            // Without this, a caller that used jumpToFromLivePay gets the default result instead
            // of RESULT_OK.
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handling the back key on key-up and returning true keeps super.onKeyUp from acting on
        // it. Both exit paths therefore share the same result logic.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fromLive) {
                setResult(RESULT_OK);
            }
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the page-start and resume calls in onResume, so each visible period is
        // recorded once.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    /**
     * 获取最新的用户信息
     */
    public void refreshUserInfo(Long points) {
        // Fetches the latest user profile and stores it when the call succeeds; a null user is
        // ignored.
        manageRpcCall(new SalesUserService2().getNewUserInfo(), new ErrorHandlingSubscriber<BXSalesUser>(context) {
            @Override
            public void onHttpError(RpcHttpError error) {
                // On an HTTP failure only, it patches the cached user's total points with the
                // balance from the recharge list. For example, a balance of 120 becomes totalPoint
                // 120. API and verify errors get no fallback.
                super.onHttpError(error);

                BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                if (bxSalesUser != null) {
                    bxSalesUser.setTotalPoint(points);
                    BxSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);
                }
            }

            @Override
            public void onSucceed(BXSalesUser salesUser) {
                if (null == salesUser) return;
                BxSalesUserManager.getInstance().updateBXSalesUser(salesUser);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
            }

        });
    }

}
