/*
 * Runs the phone-number login screen. The user enters an 11-character number, requests a code by
 * SMS or voice call, and typing a 4-character code triggers login when the policy box is ticked.
 * Text watchers update the validity flags and grey out the start button, and network callbacks
 * write their results into package-private fields. Two CountDownTimers drive the resend label and
 * the delayed close after success. A static LoginObject flag stops the jumpTo methods from opening
 * a second login screen until finish() clears it.
 */
package com.sollevia.wybx.activity.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.user.ISalesUserService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.module.livevideo.control.TIMControl;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.SpUtil;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.WebViewUtils;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

public class VerifyPhoneActivity extends BaseActivity {

    @InjectView(R.id.plan_back_finish)
    LinearLayout backFinish;
    @InjectView(R.id.et_input_phoneNumber)
    EditText etInputPhoneNumber;
    @InjectView(R.id.imgDelete)
    ImageView imgDelete;
    @InjectView(R.id.et_input_authCode)
    EditText etInputAuthCode;
    @InjectView(R.id.tv_getAuthCode)
    TextView tvGetAuthCode;
    @InjectView(R.id.imgisselectread)
    ImageView imgIsSelectRead;
    @InjectView(R.id.tv_legalPrivacyPolicy)
    TextView tvLegalPrivacyPolicy;
    @InjectView(R.id.rl_start)
    RelativeLayout rlStart;
    @InjectView(R.id.rlDelete)
    RelativeLayout rlDelete;
    @InjectView(R.id.get_voice_verify)
    TextView getVoiceVerify;
    @InjectView(R.id.head_title)
    TextView tvTitleHead;
    @InjectView(R.id.rlisselectread)
    RelativeLayout rlIsSelectRead;
    @InjectView(R.id.tv_begin_professor)
    TextView tvBeginStart;
    @InjectView(R.id.tv_begin_professor_jump)
    TextView tvBeginJump;

    /**
     * True while the policy checkbox is ticked. It starts true in initView and decides whether
     * login() sends a request or only shows a toast.
     */
    private boolean policyAgreed;
    /**
     * Written by the phone watcher: true only when the field holds exactly 11 characters.
     */
    boolean phoneValid;
    /**
     * Written by the code watcher: true only at exactly 4 characters. Together with phoneValid, it
     * lets re-ticking the policy box retry login.
     */
    boolean authCodeValid;
    /**
     * Created on login success with a 4,000 ms length and 1,000 ms ticks. It is cancelled in
     * setBackResult and onDestroy.
     */
    VerifyPhoneActivity$VerifySuccessTimeCount verifySuccessTimer;//倒计时器

    /**
     * Created on the first code request and restarted on later requests, so one instance serves
     * the whole screen.
     */
    VerifyPhoneActivity$AuthCodeTimeCount authCodeTimer;//倒计时器

    /**
     * Set to this in initView. Toasts, callbacks and button colouring read it, so they depend on
     * initView having run.
     */
    Context context;

    /**
     * Re-read from the phone field before each SMS, voice or login request, so the value matches
     * what is sent.
     */
    String phoneNumber;
    String authCode;

    /**
     * Set only by the success branch of the login callback. rl_start ignores taps until it is
     * true, and setBackResult reports it as the isLogin extra.
     */
    boolean loggedIn = false;

    /**
     * Static and shared by every instance. Each jumpTo method checks and sets its flag under a
     * lock on this object, and finish() clears it.
     */
    private static final VerifyPhoneActivity$LoginObject loginObject = new VerifyPhoneActivity$LoginObject(false);


    /**
     * Reads the stored RegId and, if it is not empty, sends it through $6. An empty or missing id
     * skips the call. Runs after a successful login.
     */
    final void uploadRegId() {
        final String JPushID = SpUtil.getinstance(this).getString("RegId");
        if (!StringUtils.isEmpty(JPushID)) {
            new VerifyPhoneActivity$6(this).call(JPushID);
        }
    }

    /**
     * Starts the screen without expecting a result. For example, with two quick calls, the first
     * sets the flag and the second finds it set and starts nothing.
     */
    public static void jumpTo(Context context) {
        synchronized (VerifyPhoneActivity.loginObject) {
            if (!loginObject.isLoginShowing()) {
                Intent intent = new Intent(context, VerifyPhoneActivity.class);
                context.startActivity(intent);
                loginObject.setLoginShowing(true);
            }
        }
    }

    /**
     * Uses request code 1001. The overloads below take an explicit code, a launch options Bundle,
     * or a Fragment as the caller.
     */
    public static void jumpToForResult(Activity activity) {
        synchronized (VerifyPhoneActivity.loginObject) {
            if (!loginObject.isLoginShowing()) {
                Intent intent = new Intent(activity, VerifyPhoneActivity.class);
                activity.startActivityForResult(intent, 1001);
                loginObject.setLoginShowing(true);
            }
        }
    }

    public static void jumpToForResult(Activity activity, int requestCode) {
        synchronized (VerifyPhoneActivity.loginObject) {
            if (!loginObject.isLoginShowing()) {
                Intent intent = new Intent(activity, VerifyPhoneActivity.class);
                activity.startActivityForResult(intent, requestCode);
                loginObject.setLoginShowing(true);
            }
        }
    }

    /**
     * The options-Bundle form of startActivityForResult needs API 16, which is why the method
     * carries this annotation.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void jumpToForResult(Activity activity, int requestCode, Bundle bundle) {
        synchronized (VerifyPhoneActivity.loginObject) {
            if (!loginObject.isLoginShowing()) {
                Intent intent = new Intent(activity, VerifyPhoneActivity.class);
                activity.startActivityForResult(intent, requestCode, bundle);
                loginObject.setLoginShowing(true);
            }
        }
    }

    /**
     * Builds the intent from the fragment's activity, but startActivityForResult on the fragment
     * delivers the result to the fragment.
     */
    public static void jumpToForResult(Fragment fragment) {
        synchronized (VerifyPhoneActivity.loginObject) {
            if (!loginObject.isLoginShowing()) {
                Intent intent = new Intent(fragment.getActivity(), VerifyPhoneActivity.class);
                fragment.startActivityForResult(intent, 1001);
                loginObject.setLoginShowing(true);
            }
        }
    }


    public static void jumpToForResult(Fragment fragment, int requestCode) {
        synchronized (VerifyPhoneActivity.loginObject) {
            if (!loginObject.isLoginShowing()) {
                Intent intent = new Intent(fragment.getActivity(), VerifyPhoneActivity.class);
                fragment.startActivityForResult(intent, requestCode);
                loginObject.setLoginShowing(true);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_phone_gen1;
    }

    /**
     * Every listener is this activity. onClick dispatches by view id, so any view added here needs
     * a matching case there.
     */
    void setClickListeners() {
        backFinish.setOnClickListener(this);
        imgDelete.setOnClickListener(this);
        rlStart.setOnClickListener(this);
        tvLegalPrivacyPolicy.setOnClickListener(this);
        tvGetAuthCode.setOnClickListener(this);
        rlIsSelectRead.setOnClickListener(this);//法律说明处理
        rlDelete.setOnClickListener(this);//删除手机号
        getVoiceVerify.setOnClickListener(this);//语音验证
    }

    /**
     * Sets a blue background and white text and makes the button clickable. Called on login
     * success so the user can tap start before the countdown ends.
     */
    void enableStartButton() {
        if (rlStart != null) {
            rlStart.setClickable(true);
            rlStart.setBackgroundColor(context.getResources().getColor(R.color.bg_blue_rectangle));
        }

        if (tvBeginStart != null) {
            tvBeginStart.setTextColor(getResources().getColor(R.color.text_white));
        }

        if (tvBeginJump != null) {
            tvBeginJump.setTextColor(getResources().getColor(R.color.text_white));
        }
    }

    /**
     * Sets a pink background and grey text and makes the button unclickable. Both text watchers
     * call this on every edit, so any change to the number or code disables start.
     */
    void disableStartButton() {
        if (rlStart != null) {
            rlStart.setClickable(false);
            rlStart.setBackgroundColor(context.getResources().getColor(R.color.font_pinkpurple));
        }

        if (tvBeginStart != null) {
            tvBeginStart.setTextColor(getResources().getColor(R.color.text_grey));
        }
        if (tvBeginJump != null) {
            tvBeginJump.setTextColor(getResources().getColor(R.color.text_grey));
        }
    }

    /**
     * Sends the number to the SMS captcha request through $3, whose callbacks only log. onClick
     * has already checked the length.
     */
    void requestAuthCode() {
        phoneNumber = etInputPhoneNumber.getText().toString();
        new VerifyPhoneActivity$3(this).call(phoneNumber);
    }

    /**
     * Clears the shared flag before finishing so the next jumpTo call can open the screen again.
     * It locks the same object the jumpTo methods lock.
     */
    @Override
    public void finish() {
        synchronized (VerifyPhoneActivity.loginObject) {
            loginObject.setLoginShowing(false);
        }
        super.finish();
    }

    /**
     * Works like requestAuthCode but goes through $4, which shows a toast for return codes 5001
     * and 5002.
     */
    void requestVoiceVerify() {
        phoneNumber = etInputPhoneNumber.getText().toString();
        new VerifyPhoneActivity$4(this).call(phoneNumber);
    }

    /**
     * Called from the code watcher at 4 characters and from re-ticking the policy box. When the
     * policy is agreed, it locks the policy box and sends the current number and code; the reply
     * arrives in $5. When it is not agreed, it only shows a toast.
     */
    void login() {
        if (policyAgreed) {
            if (rlIsSelectRead != null) {
                rlIsSelectRead.setClickable(false);
            }
            ISalesUserService.Login login = new VerifyPhoneActivity$5(this);
            phoneNumber = etInputPhoneNumber.getText().toString();
            authCode = etInputAuthCode.getText().toString();
            login.call(phoneNumber, authCode);
        } else {
            Toast.makeText(context, "请选择法律说明和隐私政策", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Filled from the login response. It is read when deciding whether to open CompleteUserInfo,
     * which happens when the name or company is missing.
     */
    BXSalesUser salesUser;

    void loadSalesClientList() {
        new VerifyPhoneActivity$7(this).call();
    }

    /**
     * Clears anything left by an earlier login before the user starts: the stored sales user, the
     * TIM session and the WebView cookies.
     */
    @Override
    public void initData() {
        tvTitleHead.setText("登录");
        //清楚上次login对象留下的数据
        BXSalesUserManager.getInstance().removeBXSalesUser();
        TIMControl.getInstance().TIMLogout();
        WebViewUtils.clearCookies(context);
    }

    @Override
    public void initView() {
        setClickListeners();
        context = this;
        policyAgreed = true;    //法律协议选中
        phoneValid = false;     //手机号验证状态
        authCodeValid = false;  //验证码验证状态

        etInputPhoneNumber.setFocusable(true);
        etInputPhoneNumber.setFocusableInTouchMode(true);
        etInputPhoneNumber.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Flag 2 is InputMethodManager.SHOW_FORCED. It opens the keyboard on the focused phone
        // field.
        inputManager.showSoftInput(etInputPhoneNumber, 2);

        // The phone watcher also clears the code field, which in turn runs the code watcher
        // registered next.
        etInputPhoneNumber.addTextChangedListener(new VerifyPhoneActivity$1(this));
        etInputAuthCode.addTextChangedListener(new VerifyPhoneActivity$2(this));
    }

    /**
     * 监听物理back键(手机物理按键)
     */
    @Override
    public void onBackPressed() {
        // Sets the result before the default back handling runs, so the caller still receives
        // isLogin.
        setBackResult();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.plan_back_finish:
                setBackResult();
                UIUtils.hideForceInputMethod(this);
                finish();
                break;
            //法律政策说明
            case R.id.rlisselectread:
                // Unticking only changes the icon and the flag. Ticking again retries login when
                // both inputs are already valid, because the code watcher does not fire again for
                // text that has not changed.
                if (policyAgreed) {
                    imgIsSelectRead.setImageDrawable(getResources().getDrawable(R.mipmap.auth_untick));
                    policyAgreed = false;
                } else {
                    imgIsSelectRead.setImageDrawable(getResources().getDrawable(R.mipmap.auth_tick));
                    policyAgreed = true;

                    if (phoneValid && authCodeValid) {
                        login();
                    }
                }
                break;
            case R.id.tv_legalPrivacyPolicy:
                GeneralWebViewActivity.jumpTo(this, "http://app.company.example/main/law/list");
                break;

            //开始
            case R.id.rl_start:
                // Taps before login do nothing. After login, a user missing a name or company is
                // sent to CompleteUserInfo first, then this screen closes with its result.
                if (loggedIn) {
                    //判断跳转,显示完善用户信息界面
                    if (salesUser != null && (salesUser.getName() == null || salesUser.getCompany() == null)) {
                        Intent completeInfoIntent = new Intent(context, CompleteUserInfo.class);
                        startActivity(completeInfoIntent);
                    }
                    TDevice.hideSoftKeyboard(getCurrentFocus());
                    //登录界面返回参数
                    setBackResult();
                    finish();
                }
                break;
            //删除手机号
            case R.id.rlDelete:
                etInputPhoneNumber.setText("");
                imgDelete.setVisibility(View.GONE);
                break;
            //获取验证码
            case R.id.tv_getAuthCode:
                phoneNumber = etInputPhoneNumber.getText().toString();
                // Uses the same 11-character rule as the phone watcher. For example, 10 digits
                // shows a toast, and neither the timer nor the request starts.
                if (phoneNumber.length() != 11) {
                    Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    break;
                }

                if (tvGetAuthCode != null) {
                    // AuthCodeTimeCount.onFinish makes the link clickable again after 60 seconds.
                    tvGetAuthCode.setClickable(false);
                }
                //启动计时器
                if (authCodeTimer == null) {
                    authCodeTimer = new VerifyPhoneActivity$AuthCodeTimeCount(VerifyPhoneActivity.this, 60 * 1000, 1000);
                    authCodeTimer.start();
                } else {
                    authCodeTimer.start();
                }
                requestAuthCode();
                break;
            //语音验证
            case R.id.get_voice_verify:
                // Voice requests use the same length check but start no timer, so the voice link
                // can be tapped again at once.
                phoneNumber = etInputPhoneNumber.getText().toString();
                if (phoneNumber.length() != 11) {
                    Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    break;
                }
                requestVoiceVerify();
                Toast.makeText(context, "请留意接听语音验证呼入", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 摧毁Activity调用
     */
    @Override
    protected void onDestroy() {
        // Cancels both timers so their callbacks stop after destruction. Those callbacks touch
        // views and can call startActivity or finish.
        if (verifySuccessTimer != null) {
            verifySuccessTimer.cancel();
        }
        if (authCodeTimer != null) {
            authCodeTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end here pairs with page start in onResume under the same TAG for MobclickAgent
        // page statistics.
        MobclickAgent.onPageEnd(TAG); // 统计页面
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG); // 统计页面
        MobclickAgent.onResume(this); // 统计时长
    }

    /**
     * 登录界面返回的数据
     */
    public void setBackResult() {
        // Stops both countdowns. Every exit path in this class calls this method before finishing.
        if (verifySuccessTimer != null) {
            verifySuccessTimer.cancel();
        }

        if (authCodeTimer != null) {
            authCodeTimer.cancel();
        }
        Intent intent = new Intent();
        intent.putExtra("isLogin", loggedIn);
        // Result code 1002 is set on every exit, whether or not login succeeded. Callers read the
        // isLogin extra to tell the two apart.
        setResult(1002, intent);
    }
}
