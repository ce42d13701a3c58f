/*
 * Shows whether the user already has a password and sends a tap on the single list item either to
 * verification or to setting one. initData asks AccountService.hasPwd through manageRpcCall. On
 * success, updatePwdState writes the item's description and binds a click listener that captures
 * the answer. A verify error opens login with request code 1, and onActivityResult then either
 * reloads the status or closes the page, depending on the isLogin extra. The activity stays
 * registered on EventBus from initData until onDestroy, and any AuthenticationStatus event closes
 * it.
 */
package com.sollevia.wybx.module.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.account.authentication.model.AuthenticationStatus;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.module.arouter.AccountRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.wybx.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PwdSettingActivity extends BaseActivity {

    @BindView(R.id.sl_pwd_setting)
    BxsSingleLineListItem slPwdSetting;
    /**
     * Assigned only in initView and passed to the ErrorHandlingSubscriber that loadPwdStatus
     * creates.
     */
    private Context context;

    @Override
    protected int getLayoutId() {
        return R.layout.setting_pwd;
    }

    /**
     * Returns a plain explicit Intent with no extras; SettingActivity.openPwdSetting starts this
     * page through it.
     */
    public static Intent jumpTo(Context context) {
        return new Intent(context, PwdSettingActivity.class);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void initView() {
        context=this;
    }

    @Override
    public void initData() {
        loadPwdStatus();
        // Registered here and unregistered in onDestroy; the pairing keeps the bus from holding on
        // to the finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.set_pwd_setting);
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds slPwdSetting after super.onCreate; updatePwdState still checks it for null before
        // touching it.
        ButterKnife.bind(this);
    }

    private void loadPwdStatus() {
        manageRpcCall(new AccountService().hasPwd(), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onSucceed(Boolean result) {
                LogUtils.i("PwdSettingActivity", "RxIAccountInfoService hasPwd " + result);
                // The one answer drives both the description text and which screen a tap opens.
                updatePwdState(result);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Uses request code 1; the reply comes to onActivityResult, which only acts on
                // result code 1002.
                LoginRouter.LoginRoute.postcard().navigation(PwdSettingActivity.this, 1);
            }
        });
    }

    private void updatePwdState(Boolean hasPwd) {
        if(slPwdSetting!=null){
            // A password that is already set shows an empty description, and a missing one shows
            // the un_setting string.
            slPwdSetting.setDescriptionText(hasPwd?"":getResources().getString(R.string.un_setting));
            // The listener captures hasPwd, so each status load replaces it with one bound to the
            // latest answer.
            slPwdSetting.setOnClickListener(v -> onPwdItemClick(hasPwd,v));
        }
    }

    private void onPwdItemClick(Boolean hasPwd, View v) {
        if (hasPwd) {
            jumpToPwdVerify();
        } else {
            jumpToSetPwd();
        }

    }

    private void jumpToSetPwd() {
        AccountRoutes.TradePasswordRoutes.postcardSetPwd(1).navigation(this);
    }

    private void jumpToPwdVerify() {
        // With a logged-in user, the authentication route gets that user's mobile number; with
        // none, the login route opens instead.
        BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        (salesUser != null ? AccountRoutes.AuthenticationRoutes.postcard(salesUser.getMobile()) : LoginRouter.LoginRoute.postcard())
                .navigation(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AuthenticationStatus o) {
        // Closes the page when the bus posts an AuthenticationStatus, delivered on the main
        // thread.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PwdSettingActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PwdSettingActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes are ignored. An isLogin extra of true fetches the password status
        // again, and a missing or false extra finishes the page.
        if (resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                loadPwdStatus();
            } else {
                finish();
            }
        }
    }
}
