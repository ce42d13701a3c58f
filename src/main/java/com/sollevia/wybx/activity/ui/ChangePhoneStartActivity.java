/*
 * First step of changing the account's phone number: the user proves identity with a code sent for
 * the current number, plus the ID card number when the cached sales user has one. The current
 * number arrives as the "phoneNum" extra and is displayed through StringUtils.getSecStr. A
 * get-code tap starts a 60-second VerifyCountDownTimer, requests an identity SMS and, through the
 * handler, reveals the voice-code link. Next calls verifyIdentity; on a true result it opens
 * ChangePhoneFinishActivity with the verified code and closes this screen. A server-phone link
 * opens the dialer.
 */
package com.sollevia.wybx.activity.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.service.account.RxIAccountInfoService;
import com.sollevia.bxs.service.advertising.CaptchaService;
import com.sollevia.bxs.model.planbook.BXCaptchaRecord;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.verify.ChangePhoneFinishActivity;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

public class ChangePhoneStartActivity extends BaseActivity {

    /**
     * Page name for the analytics calls in onResume and onPause.
     */
    private final static String TAG = ChangePhoneStartActivity.class.getSimpleName();
    private Context context;
    @BindView(R.id.back_finish)
    LinearLayout backFinish;

    @BindView(R.id.rl_phone)
    LinearLayout rlPhone;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.rl_verif)
    LinearLayout rlVerif;
    @BindView(R.id.tv_name_verif)
    TextView tvNameVerif;
    @BindView(R.id.tv_get_verif)
    TextView tv_getVerif;
    @BindView(R.id.et_verif)
    EditText etVerif;


    @BindView(R.id.rl_personal_id)
    LinearLayout rlPersonalId;
    @BindView(R.id.tv_personal_id)
    TextView tvPersonalId;
    @BindView(R.id.et_person_id)
    EditText etPersonId;

    @BindView(R.id.tv_no_verify)
    TextView tvNoVerify;
    @BindView(R.id.tv_next)
    TextView tv_next;

    @BindView(R.id.tv_server_phone)
    TextView tvServerPhone;

    /**
     * ID card of the cached sales user. When it is non-empty, the ID row is shown and Next
     * requires an ID input.
     */
    private String idCard;
    /**
     * Current number from the launching intent; a get-code tap only checks that it is not empty.
     */
    private String phoneNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changephone;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        context = this;
        phoneNum = getIntent().getStringExtra("phoneNum");
        // Shows the result of getSecStr for positions 3 and 7 of the number, not the raw value.
        String  temp = StringUtils.getSecStr(phoneNum,3,7);
        tvPhone.setText(temp);

        BXSalesUser salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        // With no cached user, idCard stays null, so the ID row is hidden and no ID input is
        // required.
        if(salesUser!=null)
            idCard = salesUser.getIdCard();
        if (!StringUtils.isEmpty(idCard)) {
            rlPersonalId.setVisibility(View.VISIBLE);
        } else {
            rlPersonalId.setVisibility(View.GONE);
        }

        // Next and the voice-code link start disabled until a code is typed or requested.
        setNextEnable(false);
        setChangeVerify(false);
        initListeners();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later timer callbacks from touching views after the activity is
        // destroyed.
        if (verifTimer != null)
            verifTimer.cancel();
        super.onDestroy();
    }

    private void initListeners() {
        // Five views send their clicks to onClick, including the server-phone link.
        backFinish.setOnClickListener(this);
        tv_next.setOnClickListener(this);
        tv_getVerif.setOnClickListener(this);
        tvNoVerify.setOnClickListener(this);
        tvServerPhone.setOnClickListener(this);

        // Only the code field is watched; the ID field does not affect Next and is checked only
        // when Next is tapped.
        etVerif.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String verify = s.toString();
                // At least four characters enable Next: "123" keeps it disabled, "1234" enables
                // it.
                if (!StringUtils.isEmpty(verify) && verify.length() >= 4) {
                    setNextEnable(true);
                } else {
                    setNextEnable(false);
                }
            }
        });

    }


    /**
     * The idCard parameter shadows the field. It is the user's input, which is an empty string
     * when the ID row is hidden.
     */
    private void verifyIdentity(String idCard, final String smsCode) {
        showProgressDialog(this);
        RxIAccountInfoService identityService = new RxIAccountInfoService();
        // The progress dialog shown above is dismissed in the onEnd override.
        manageRpcCall(identityService.identityVerify(idCard, smsCode), new ErrorHandlingSubscriber<Boolean>(this) {
            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(Boolean result) {
                // The verified smsCode becomes the old validate code that the next step submits
                // with the new number. Calling finish removes this screen, so going back from the
                // next step skips it. A false result does nothing here.
                if (result) {
                    ChangePhoneFinishActivity.jumpTo(context, smsCode);
                    finish();
                }
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                int errorCode = apiError.getReturnCode();
                String errorMessage = apiError.getMessage();
                switch (errorCode) {
                    // Return code 3 adds nothing beyond the inherited handling; any other code
                    // shows the server message, or "验证失败" when it is empty.
                    case 3:
                        break;
                    default:
                        if (!StringUtils.isEmpty(errorMessage)) {
                            WyToastUtils.showSafeToast(context, errorMessage);
                        } else {
                            WyToastUtils.showSafeToast(context, "验证失败");
                        }
                        break;
                }
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                String msg = httpError.getMessage();
                if (!StringUtils.isEmpty(msg)) {
                    WyToastUtils.showSafeToast(context, msg);
                } else {
                    WyToastUtils.showSafeToast(context, "验证失败");
                }
            }
        });
    }

    /**
     * Created on the first get-code tap and reused afterwards; null means no countdown has ever
     * started.
     */
    private VerifyCountDownTimer verifTimer;

    class VerifyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public VerifyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Relabels the button "重新获取" and makes it clickable again. No counting flag is kept on
            // this screen.
            if (verifTimer != null) {
                setVerifEnable(true);
            }
        }

        @Override
        public void onTick(long mill) {
            if (verifTimer != null) {
                // Same whole-second label: a remaining 30500 ms shows (30500 - 100) / 1000 = 30.
                tv_getVerif.setText("重发（" + (mill - 100) / 1000 + "s）");
            }
        }
    }

    /**
     * Message 110 reveals and enables the voice-code link; it is posted from the get-code click.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 110:
                    setChangeVerify(true);
                    break;
                default:
                    break;
            }
        }
    };

    //发送身份验证短信验证码
    private void sendSmsIdentityCode() {
        CaptchaService bxSalesLoginService = new CaptchaService();
        // The identity SMS request takes no number argument; the server call alone decides the
        // target.
        manageRpcCall(bxSalesLoginService.getSMSIdentityVerify(), new ErrorHandlingSubscriber<BXCaptchaRecord>(context) {

            @Override
            public void onSucceed(BXCaptchaRecord result) {
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                String message = apiError.getMessage();
                if (!StringUtils.isEmpty(message)) {
                    WyToastUtils.showSafeToast(context, message);
                } else {
                    WyToastUtils.showSafeToast(context, "获取验证码失败");
                }
            }
        });
    }

    /**
     * Voice-call variant of sendSmsIdentityCode, with the same error toasts.
     */
    private void sendVoiceIdentityCode() {
        CaptchaService bxSalesLoginService = new CaptchaService();
        manageRpcCall(bxSalesLoginService.getVoiceIdentityVerify(), new ErrorHandlingSubscriber<BXCaptchaRecord>(context) {

            @Override
            public void onSucceed(BXCaptchaRecord result) {
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                String message = apiError.getMessage();
                if (!StringUtils.isEmpty(message)) {
                    WyToastUtils.showSafeToast(context, message);
                } else {
                    WyToastUtils.showSafeToast(context, "获取验证码失败");
                }
            }
        });
    }

    /**
     * 设置语音验证是否可用
     *
     * @param isAble
     */
    public void setChangeVerify(boolean isAble) {
        if (isAble) {
            tvNoVerify.setTextColor(getResources().getColor(R.color.main_blue));
            tvNoVerify.setVisibility(View.VISIBLE);
        } else {
            tvNoVerify.setTextColor(getResources().getColor(R.color.text_gray));
            tvNoVerify.setVisibility(View.INVISIBLE);
        }
        tvNoVerify.setEnabled(isAble);
        tvNoVerify.setClickable(isAble);
    }

    /**
     * 设置下一步是否可用
     *
     * @param isAble
     */
    public void setNextEnable(boolean isAble) {
        tv_next.setClickable(isAble);
        tv_next.setEnabled(isAble);
        if (isAble) {
            tv_next.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_next.setTextColor(getResources().getColor(R.color.text_gray));
        }
    }

    /**
     * 设置获取验证码是否可用
     */
    public void setVerifEnable(boolean isAble) {
        // Disabling keeps the current text so onTick can overwrite it. Neither branch changes the
        // enabled state.
        if (!isAble) {
            tv_getVerif.setTextColor(getResources().getColor(R.color.text_gray));
            tv_getVerif.setClickable(false);
        } else {
            tv_getVerif.setText("重新获取");
            tv_getVerif.setTextColor(getResources().getColor(R.color.main_blue));
            tv_getVerif.setClickable(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        // Reports the click to the GrowingIO agent before the id switch runs.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.back_finish:
                finish();
                break;
            case R.id.tv_server_phone:
                // ACTION_DIAL opens the dialer with the server_num number filled in; the user
                // still has to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getResources().getString(R.string.server_num)));
                startActivity(intent);
                break;
            case R.id.tv_get_verif:
                if (!StringUtils.isEmpty(phoneNum)) {
                    // Clearing the code field fires the watcher, which disables Next until a new
                    // code is typed.
                    etVerif.setText("");
                    setVerifEnable(false);
                    if (verifTimer == null) {
                        // Runs for 60000 ms with 1000 ms ticks; later taps call start on the same
                        // instance.
                        verifTimer = new VerifyCountDownTimer(60000, 1000);
                        verifTimer.start();
                    } else {
                        verifTimer.start();
                    }
                    sendSmsIdentityCode();
                } else {
                    WyToastUtils.showSafeToast(context, "手机号码有误");
                }
                // Posted on every tap, even with an empty number, so the voice link appears after
                // the first tap.
                handler.sendEmptyMessageDelayed(110, 1);
                break;
            case R.id.tv_next:
                String idCardInput = etPersonId.getText().toString();
                String verif = etVerif.getText().toString();
                // The ID input is required only when the cached user has an ID card; with none on
                // file, an empty string is sent.
                if (!StringUtils.isEmpty(idCard) && StringUtils.isEmpty(idCardInput)) {
                    WyToastUtils.showSafeToast(context, "请输入您的身份证号");
                    return;
                }
                if (StringUtils.isEmpty(verif)) {
                    WyToastUtils.showSafeToast(context, "请输入验证码");
                    return;
                }
                // A non-empty code passes here; the four-character minimum applies only through
                // Next being enabled.
                verifyIdentity(idCardInput, verif);
                break;
            case R.id.tv_no_verify:
                //发语音验证
                sendVoiceIdentityCode();
                Toast toast = Toast.makeText(context, "请留意接听语音验证呼入", Toast.LENGTH_SHORT);
                if (!(toast instanceof Toast)) {
                    toast.show();
                } else {
                    VdsAgent.showToast(toast);
                }
                break;

            default:
                break;
        }
    }

}
