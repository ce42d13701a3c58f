/*
 * Runs a screen that changes the password using a verification code handed over in the intent by
 * jumpTo. The password and confirmation boxes each have a watcher that updates shared fields and
 * enables submit only when both are non-empty. On submit, the two entries must match and be 6 to
 * 12 characters long before updPwd is called with the stored code. Success posts
 * PasswordUpdatedEvent and closes the screen.
 */
package com.sollevia.wybx.module.verify;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.service.account.RxIAccountInfoService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.setting.event.PasswordUpdatedEvent;

import org.greenrobot.eventbus.EventBus;

/*
        更新初始密码
 */
public class UpdatePasswordActivity extends BaseActivity {
    private static final String className = UpdatePasswordActivity.class.getSimpleName();
    private Context context;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    @BindView(R.id.btn_next)
    BxsCommonButton btnNext;

    /**
     * Read once in initView from the "verify_code" extra and passed unchanged to updPwd; this
     * screen has no box for entering it.
     */
    private String verifyCode;
    private String  password, passwordAgain;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_pwd;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        context = UpdatePasswordActivity.this;
        // getStringExtra returns null when jumpTo was not used to start this screen.
        verifyCode = getIntent().getStringExtra("verify_code");
        setEnterEnable(false);
        initListeners();
    }
    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, v -> finish());
        setCenterTitle(R.string.personal_update_password);
        return true;
    }
    /**
     * Only the submit button is routed to onClick; the two watchers keep the password fields in
     * sync and control whether submit is enabled.
     */
    private void initListeners () {
        btnNext.setOnClickListener(this);
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-reads the other box so both shared fields are current whichever one changed.
                password = s.toString();
                passwordAgain = etPwdAgain.getText().toString();
                setEnterEnable(verifyStr(password,passwordAgain));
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
                password =  etPwd.getText().toString();
                setEnterEnable(verifyStr(password,passwordAgain));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // Same order of checks as SetPasswordActivity: a mismatch is reported first, then
                // length. For example, "12345" twice is too short, and "123456" twice goes on to
                // submit.
                if (StringUtils.isEmpty(password) || StringUtils.isEmpty(passwordAgain) || !password.equals(passwordAgain)) {
                    BxsToastUtils.showShortToast("输入密码不一致");
                } else if ( password.length() < 6 ) {
                    BxsToastUtils.showShortToast("密码过短，需6-12位密码");
                } else if (password.length() > 12) {
                    BxsToastUtils.showShortToast("密码过长，需6-12位密码");
                } else {
                    // Uses the code taken from the intent, not anything typed on this screen.
                    requestUpdatePassword(password,verifyCode);
                }
                break;
        }
    }
    private void requestUpdatePassword(String password, String verifyCode) {
        manageRpcCall(new RxIAccountInfoService().updPwd(password, verifyCode), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                BxsToastUtils.showShortToast(error.getMessage());
            }

            @Override
            public void onSucceed(Boolean result) {
                if (result) {
                    BxsToastUtils.showShortToast(getString(R.string.set_pwd_tips_succeed));
                    // Other screens listening on EventBus learn about the change before this one
                    // closes. A false result keeps the screen open with a failure toast.
                    EventBus.getDefault().post(new PasswordUpdatedEvent());
                    finish();
                } else {
                    BxsToastUtils.showShortToast(getString(R.string.set_pwd_tips_failed));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(className);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(className);
        MobclickAgent.onResume(this);
    }

    /**
     * 设置按钮是否可点击
     */
    public void setEnterEnable(boolean enable) {
        btnNext.setEnabled(enable);
    }

    /**
     * 验证两次输入的密码是否为空
     */
    public boolean verifyStr (String password,String passwordAgain) {
       // Both boxes must hold at least one character; match and length are checked only when
       // submit is pressed.
       return password.length() > 0 && passwordAgain.length() > 0;
    }

    /**
     * Starts the screen with the code stored under "verify_code". It uses no new-task flag, so the
     * context passed in must be able to start activities directly.
     */
    public static void jumpTo(Context context, String verifyCode) {
        Intent intent = new Intent(context, UpdatePasswordActivity.class);
        intent.putExtra("verify_code", verifyCode);
        context.startActivity(intent);
    }

}
