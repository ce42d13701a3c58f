/*
 * Lets the user set a transaction password, using a verification code passed in the launching
 * intent. Two text watchers keep the typed values cached and enable the next button only when both
 * fields are non-empty. Pressing next checks that the entries match and are 6 to 12 characters
 * long, then sends updPwd through manageRpcCall. A true response shows a success toast, posts
 * PayPwdSetEvent on EventBus and closes the screen.
 */
package com.sollevia.wybx.activity.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.service.account.RxIAccountInfoService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.setting.event.PayPwdSetEvent;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import org.greenrobot.eventbus.EventBus;

public class UpPwdActivity extends BaseActivity {
    @BindView(R.id.back_finish)
    LinearLayout backFinish;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Both fields are cached by the text watchers and read by onClick; they stay null until a
     * field is first edited.
     */
    private String password;
    private String passwordAgain;
    /**
     * Read from the "verify_code" extra in initView and sent with the new password.
     */
    private String verifyCode;

    private static final String pageName4 = UpPwdActivity.class.getSimpleName();

    /**
     * Assigned in initView and used for toasts and the RPC subscriber, so it must be set before
     * initListeners can trigger any call.
     */
    private Context context;

    /**
     * 更新交易密码
     */
    private void updatePassword(String password, String verifyCode) {
        RxIAccountInfoService mUserRpcHelper = new RxIAccountInfoService();
        // The update observable and its subscriber are handed to the base class's manageRpcCall.
        // API errors show the server's message after the superclass's handling runs.
        manageRpcCall(mUserRpcHelper.updPwd(password, verifyCode), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onApiError(RpcApiError e) {
                super.onApiError(e);
                e.getReturnCode();
                String errorMsg = e.getMessage();
                WyToastUtils.showSafeToast(context, errorMsg);
            }

            @Override
            public void onSucceed(Boolean response) {
                // A false response shows the failure toast and keeps the screen open so the user
                // can try again.
                if (response == true) {
                    WyToastUtils.showSafeToast(context, getString(R.string.set_pwd_tips_succeed));
                    // The event is posted before finish, so other screens learn the password is
                    // set.
                    EventBus.getDefault().post(new PayPwdSetEvent());
                    finish();
                } else {
                    WyToastUtils.showSafeToast(context, getString(R.string.set_pwd_tips_failed));
                }
            }
        });
    }

    private void initListeners() {
        backFinish.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                password = s.toString();
                // Each watcher also reads the other field, so both cached values match the current
                // text whichever field changed.
                passwordAgain = etPwdAgain.getText().toString();
                boolean isVerify = verifyStr(password, passwordAgain);
                setEnterEnable(isVerify);
            }
        });
        etPwdAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                passwordAgain = s.toString();
                password = etPwd.getText().toString();
                boolean isVerify = verifyStr(password, passwordAgain);
                setEnterEnable(isVerify);
            }
        });
    }

    /**
     * 跳转到本页
     */
    public static void jumpTo(Context activity, String verifyCode) {
        Intent intent = new Intent(activity, UpPwdActivity.class);
        intent.putExtra("verify_code", verifyCode);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_pwd_gen1;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvCenter.setText("设置交易密码");
        context = this;
        verifyCode = getIntent().getStringExtra("verify_code");
        // The button starts disabled until both fields hold text.
        setEnterEnable(false);
        initListeners();
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.back_finish:
                finish();
                break;
            case R.id.tv_next:
                // Equal, non-empty entries are then checked by length: "12345" is too short, 13
                // characters is too long, and only lengths 6 to 12 inclusive are submitted.
                // Unequal or empty entries show the mismatch toast.
                if (!StringUtils.isEmpty(password) && !StringUtils.isEmpty(passwordAgain) && password.equals(passwordAgain)) {
                    if (password.length() < 6) {
                        WyToastUtils.showSafeToast(context, "密码过短，需6-12位密码");
                        return;
                    }
                    if (password.length() > 12) {
                        WyToastUtils.showSafeToast(context, "密码过长，需6-12位密码");
                        return;
                    }
                    updatePassword(password, verifyCode);
                } else {
                    WyToastUtils.showSafeToast(context, "输入密码不一致");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName4);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName4);
        MobclickAgent.onResume(this);
    }

    /**
     * 设置“下一步”的状态
     */
    public void setEnterEnable(boolean isEnable) {
        // Both clickable and enabled are set, and the text color changes to show the state.
        tvNext.setClickable(isEnable);
        tvNext.setEnabled(isEnable);
        if (isEnable) {
            tvNext.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvNext.setTextColor(getResources().getColor(R.color.tab_line));
        }
    }

    /**
     * 验证输入信息
     */
    public boolean verifyStr(String password, String passwordAgain) {
        // Checks only that both strings are non-empty; matching and length are checked later in
        // onClick.
        if (password.length() > 0 && passwordAgain.length() > 0) return true;
        else return false;
    }
}
