/*
 * Collects the trading password and asks AccountService to unbind the card named by the "uuid"
 * extra. On success it posts a MeMarker event, opens AddBankCardActivity to bind a new card and
 * finishes. The uuid must arrive through intent(); initVariable() reads it and unbindCard() sends
 * it. The Next button is enabled whenever the password field holds text. API errors branch by
 * return code into a forget/retry dialog, a service-phone dialog or a toast, and a verification
 * error opens login.
 */
package com.sollevia.wybx.module.income.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.module.arouter.AccountRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.CommonUIDisplayUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.constant.MeMarker;
import com.sollevia.wybx.ui.widget.OnlyDeleteEditText;

import org.greenrobot.eventbus.EventBus;

/**
 * 更换银行卡
 */
public class ChangeBankCardActivity extends BaseActivity {

    @BindView(R.id.if_gantan)
    IconFont ifGantan;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rl_tips)
    RelativeLayout rlTips;
    @BindView(R.id.tv_change_card_step1)
    TextView tvChangeCardStep1;
    @BindView(R.id.tv_unbind_card)
    TextView tvUnbindCard;
    @BindView(R.id.tv_change_card_step2)
    TextView tvChangeCardStep2;
    @BindView(R.id.tv_bind_new_card)
    TextView tvBindNewCard;
    @BindView(R.id.et_pwd)
    OnlyDeleteEditText etPwd;
    @BindView(R.id.ll_password_container)
    LinearLayout llPasswordContainer;
    @BindView(R.id.btn_next_step)
    BxsCommonButton btnNextStep;

    /**
     * Card identifier read from the "uuid" extra and passed unchanged to unBinding(); it is null
     * if the activity was started without that extra.
     */
    private String uuid;
    /**
     * Set to this activity in initVariable() so the anonymous subscriber, the dialogs and the
     * navigation helpers share one Context.
     */
    private Context context;

    /**
     * Builds the launch intent; the "uuid" key must match the key initVariable() reads back.
     */
    public static Intent intent(Context context, String uuid) {
        Intent tempIntent = new Intent(context, ChangeBankCardActivity.class);
        tempIntent.putExtra("uuid", uuid);
        return tempIntent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_bank_card;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        context = this;
        uuid = getIntent().getStringExtra("uuid");
    }

    @Override
    public void initView() {
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text enables Next: typing one character turns it on, and deleting
                // that character turns it off again.
                boolean status = s.length() > 0;
                btnNextStep.setEnabled(status);
            }
        });
        btnNextStep.setOnClickListener(this);
        // Focus starts in the password field so input can begin at once.
        etPwd.requestFocus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next_step:
                String pwd = etPwd.getText().toString();
                // Rechecks emptiness at click time, so an empty password never reaches
                // unbindCard().
                if (TextUtils.isEmpty(pwd)) {
                    showShortToast("请输入交易密码");
                    return;
                }
                unbindCard(pwd);
                // The click is recorded after unbindCard() returns, whatever the later outcome of
                // the request.
                BxsStatsUtils.recordClickEvent(TAG, "xyb");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.change_bank_card_title);
        return true;
    }

    /**
     * Title 点击事件
     */
    private void onBackClick(View v) {
        BxsStatsUtils.recordClickEvent(TAG, "fh");
        finish();
    }

    private void unbindCard(String payPassword) {
        //解绑当前银行卡
        manageRpcCall(new AccountService().unBinding(uuid, payPassword), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                // The base handler runs first. Return code 7014 offers forget or retry, 7015 shows
                // the service-phone dialog with the server message, and any other code toasts that
                // message.
                super.onApiError(error);
                int code = error.getReturnCode();
                String msg = error.getMessage();
                switch (code) {
                    case 7014:
                        showUnbindPwdErrorDialog();
                        break;
                    case 7015:
                        CommonUIDisplayUtils.showServicePhoneDialog(context, msg);
                        break;
                    default:
                        showShortToast(msg);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // After the base handling, the login route is opened for a result with request
                // code 1001.
                LoginRouter.LoginRoute.postcard().navigation(ChangeBankCardActivity.this, 1001);
            }

            @Override
            public void onSucceed(Boolean aBoolean) {
                showShortToast(getString(R.string.card_unbind_success));
                // Broadcasts a MeMarker on the default EventBus to any registered subscribers
                // before leaving this screen.
                EventBus.getDefault().post(new MeMarker());
                // Opens the add-card screen with 7 and this screen's title; the finish() that
                // follows removes this screen so Back skips it.
                AddBankCardActivity.jumpFromAdd(context, 7, getString(R.string.change_bank_card_title));
                finish();
            }
        });
    }

    private void showUnbindPwdErrorDialog() {
        new CommonDialog.CommonDialogBuilder(context)
                .setContent(getString(R.string.your_pwd_error))
                .setPositiveBtn(getString(R.string.with_draw_forget_pwd))
                .setNegativeBtn(getString(R.string.with_draw_rewrite_pwd))
                .setBtnListener(this::onPasswordChecked)
                .create()
                .show();
    }

    /**
     * The listener passes true for the positive (forget password) button, which leads to mobile
     * verification. It passes false for the negative (rewrite) button, which clears the field and
     * refocuses it.
     */
    private void onPasswordChecked(boolean ok) {
        if (ok) {
            navigateToVerifyMobile(context);
        } else {
            // Clearing the text also disables Next through the TextWatcher.
            etPwd.setText("");
            // Focus and the keyboard are requested 500 ms later through the activity's handler
            // rather than inline.
            getHandler().postDelayed(this::focusPasswordInput, 500);
        }
    }

    private void focusPasswordInput() {
        etPwd.requestFocus();
        KeyboardUtils.showSoftInput(etPwd);
    }

    private void navigateToVerifyMobile(Context context) {
        // A null Context makes this a no-op.
        if (context == null) return;
        // With a cached sales user, the authentication route receives that user's mobile number;
        // without one, the login route opens instead.
        BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
        (user != null ? AccountRoutes.AuthenticationRoutes.postcard(user.getMobile())
                : LoginRouter.LoginRoute.postcard()).navigation(context);
    }
}
