/*
 * Second step of changing the account's phone number: the user types a new number, asks for a code
 * for it by SMS or by voice call, and submits the number with that code plus the code carried over
 * from the previous screen. Text watchers gate the buttons: an 11-character number enables the
 * get-code button, and a code of at least four characters enables Next. A get-code tap starts a
 * 60-second VerifyCountDownTimer, sends the SMS request and, through the handler, reveals the
 * voice-code link. Next calls updateMobile2, which writes the new number into the cached sales
 * user and closes the screen on a true result. The verifCounting flag is shared between the timer
 * callbacks and the phone watcher.
 */
package com.sollevia.wybx.activity.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.service.advertising.CaptchaService;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.bxs.model.planbook.BXCaptchaRecord;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

public class ChangePhoneFinishActivity extends BaseActivity {

    /**
     * Used as the page name in the analytics page start and end calls, so reports carry the
     * class's simple name.
     */
    private final static String TAG = ChangePhoneFinishActivity.class.getSimpleName();
    private Context context;
    @BindView(R.id.back_finish)
    LinearLayout backFinish;

    @BindView(R.id.rl_phone)
    LinearLayout rlPhone;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.rl_verif)
    LinearLayout rlVerif;
    @BindView(R.id.tv_name_verif)
    TextView tvNameVerif;
    @BindView(R.id.tv_get_verif)
    TextView tvGetVerif;
    @BindView(R.id.et_verif)
    EditText etVerif;

    @BindView(R.id.tv_no_verify)
    TextView tvNoVerify;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.tv_server_phone)
    TextView tvServerPhone;

    /**
     * Code verified on the previous screen, read from the "oldvalidatecode" extra in initView and
     * sent with the new number and new code in updateMobile2; it is null if the extra is absent.
     */
    private String oldValidateCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changephone1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of the layout returned by getLayoutId.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking is opened here and closed in onPause, so each visible period of this
        // screen is reported as one page view.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    public void initView() {
        // Kept so the anonymous watchers, subscribers and dialogs can reach the activity instead
        // of their own this.
        context = this;
        oldValidateCode = getIntent().getStringExtra("oldvalidatecode");

        // Next and the voice-code link both start disabled; the code watcher and the handler turn
        // them on later.
        setNextEnable(false);
        setChangeVerify(false);
        initListeners();

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later onTick and onFinish callbacks from touching views after the
        // activity is destroyed.
        if (verifTimer != null)
            verifTimer.cancel();
        super.onDestroy();
    }

    private void initListeners() {
        // All four clicks go to this activity's onClick, which switches on the view id.
        backFinish.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvGetVerif.setOnClickListener(this);
        tvNoVerify.setOnClickListener(this);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phoneNum = s.toString();
                // Exactly 11 characters enable the get-code button; while the countdown runs it is
                // only enabled, not made clickable. Only the length is checked, not whether the
                // characters are digits.
                if (!StringUtils.isEmpty(phoneNum) && phoneNum.length() == 11) {
                    // Leaving clickability alone means that editing the number during the 60
                    // seconds cannot reopen the button early; onFinish restores it.
                    if (verifCounting) {
                        tvGetVerif.setEnabled(true);
                    } else {
                        setVerifyButtonEnabled(true);
                    }
                } else {
                    // Any other length, such as 10 or 12 characters, grays the button and makes it
                    // unclickable, even while the countdown runs.
                    setVerifyButtonEnabled(false);
                }
            }
        });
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
                // Four characters is the minimum: "123" keeps Next disabled, while "1234" or
                // anything longer enables it. There is no upper bound.
                if (!StringUtils.isEmpty(verify) && verify.length() >= 4) {
                    setNextEnable(true);
                } else {
                    setNextEnable(false);
                }
            }
        });

    }

    /**
     * 更改手机号
     *
     * @param mobile
     * @param smsCode
     */
    private void updateMobile2(final String mobile, String smsCode) {
        // The progress dialog shown here is dismissed in the onEnd override below.
        showProgressDialog(this);
        SalesUserService2 salesAddressApi = new SalesUserService2();
        // The request carries three values: the new mobile, the code from the previous screen and
        // the code just received for the new number.
        manageRpcCall(salesAddressApi.updateMobile(mobile, oldValidateCode, smsCode), new ErrorHandlingSubscriber<Boolean>(this) {
            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(Boolean result) {
                // On true, the cached user's mobile is replaced so code that reads
                // BXSalesUserManager sees the new number. A false result leaves the screen open
                // and shows nothing from this code.
                if (result) {
                    BXSalesUser user = BXSalesUserManager.getInstance().getBXSalesUser();
                    // With no cached user, the screen still closes; only the local copy is not
                    // updated.
                    if (user != null) {
                        user.setMobile(mobile);
                        BXSalesUserManager.getInstance().updateBXSalesUser(user);
                    }
                    finish();
                }
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                // The inherited handling runs first; the return code then picks any extra
                // feedback.
                super.onApiError(apiError);
                int errorCode = apiError.getReturnCode();
                String errorMessage = apiError.getMessage();
                switch (errorCode) {
                    // Return code 1010 gets a dialog with the count_exist text and a single
                    // acknowledge button instead of a toast.
                    case 1010:
                        WYCommonDialog.createBuilder(context)
                                .setContent(getResources().getString(R.string.count_exist))
                                .setPositiveBtn(getString(R.string.i_have_known))
                                .create().show();
                        break;
                    // Return code 3 adds nothing beyond the inherited handling.
                    case 3:
                        break;
                    default:
                        // Any other code shows the server's message, or "更新手机号失败" when that
                        // message is empty.
                        if (!StringUtils.isEmpty(errorMessage)) {
                            WyToastUtils.showSafeToast(context, errorMessage);
                        } else {
                            WyToastUtils.showSafeToast(context, "更新手机号失败");
                        }
                        break;
                }
            }
        });
    }

    /**
     * Created on the first get-code tap and reused on later taps; the timer callbacks check it for
     * null before touching views.
     */
    private VerifyCountDownTimer verifTimer;

    /**
     * Set true by a get-code tap and cleared in onFinish; the phone watcher reads it to decide
     * whether to touch clickability.
     */
    private boolean verifCounting;

    /**
     * Built without a Looper argument, so it posts to the thread that creates the activity.
     * Message 110 reveals and enables the voice-code link.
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

    //发送短信验证码
    private void sendSmsCode() {
        // Takes the number as typed in the field; no format check is made here.
        final String phoneNum = etPhone.getText().toString();
        CaptchaService bxSalesLoginService = new CaptchaService();
        manageRpcCall(bxSalesLoginService.getSMSVerifyByMobile(phoneNum), new ErrorHandlingSubscriber<BXCaptchaRecord>(context) {

            // The result is ignored, so a success shows nothing and the running countdown is the
            // only feedback.
            @Override
            public void onSucceed(BXCaptchaRecord result) {
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                String message = apiError.getMessage();
                // The server's message is preferred; "获取验证码失败" is shown when it is empty.
                if (!StringUtils.isEmpty(message)) {
                    WyToastUtils.showSafeToast(context, message);
                } else {
                    WyToastUtils.showSafeToast(context, "获取验证码失败");
                }
            }
        });
    }

    /**
     * 发语音验证码
     */
    private void sendVoiceCode() {
        // Same flow as sendSmsCode, but the code for the typed number is requested by voice call.
        final String phoneNum = etPhone.getText().toString();
        CaptchaService bxSalesLoginService = new CaptchaService();
        manageRpcCall(bxSalesLoginService.getVoiceVerifyByMobile(phoneNum), new ErrorHandlingSubscriber<BXCaptchaRecord>(context) {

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
     * 获取验证码倒计时
     */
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
            // Clearing the flag first lets the phone watcher change clickability again.
            verifCounting = false;
            if (verifTimer != null) {
                // Relabels the button "重新获取", turns it blue and makes it clickable; its enabled
                // state stays under the watcher's control.
                setVerifEnable(true);
            }
        }

        @Override
        public void onTick(long mill) {
            if (verifTimer != null) {
                // Shows whole seconds left: a remaining 59950 ms gives (59950 - 100) / 1000 = 59,
                // and 1050 ms gives 0 by integer division.
                tvGetVerif.setText("重发（" + (mill - 100) / 1000 + "s）");
            }
        }
    }

    /**
     * Starts this screen with the previous step's code stored under the "oldvalidatecode" key that
     * initView reads.
     */
    public static void jumpTo(Context ctx, String oldValidateCode) {
        Intent intent = new Intent(ctx, ChangePhoneFinishActivity.class);
        intent.putExtra("oldvalidatecode", oldValidateCode);
        ctx.startActivity(intent);
    }

    /**
     * 设置语音验证是否可用
     *
     * @param isAble
     */
    public void setChangeVerify(boolean isAble) {
        // Enabled means visible and blue. Disabled uses INVISIBLE, which keeps the link's space in
        // the layout.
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
     * Driven by the phone watcher. Unlike setVerifEnable, it sets enabled as well as clickable and
     * leaves the label text unchanged.
     */
    private void setVerifyButtonEnabled(boolean isAble) {
        if (isAble) {
            tvGetVerif.setTextColor(getResources().getColor(R.color.main_blue));
        } else {
            tvGetVerif.setTextColor(getResources().getColor(R.color.text_gray));
        }
        tvGetVerif.setEnabled(isAble);
        tvGetVerif.setClickable(isAble);
    }

    /**
     * 设置下一步是否可用
     *
     * @param isAble
     */
    public void setNextEnable(boolean isAble) {
        // Clickable and enabled always change together; the text is white when enabled and gray
        // when not.
        tvNext.setClickable(isAble);
        tvNext.setEnabled(isAble);
        if (isAble) {
            tvNext.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvNext.setTextColor(getResources().getColor(R.color.text_gray));
        }
    }

    /**
     * 设置获取验证码是否可用
     */
    public void setVerifEnable(boolean isAble) {
        // Disabling keeps the current text so onTick can overwrite it with the countdown; only
        // re-enabling resets the label.
        if (!isAble) {
            tvGetVerif.setTextColor(getResources().getColor(R.color.text_gray));
            tvGetVerif.setClickable(false);
        } else {
            tvGetVerif.setText("重新获取");
            tvGetVerif.setTextColor(getResources().getColor(R.color.main_blue));
            tvGetVerif.setClickable(true);

        }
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
            case R.id.tv_get_verif:
                String phone = etPhone.getText().toString();
                // Only emptiness is checked here; the 11-character rule is enforced only through
                // the watcher's gating of this button.
                if (!StringUtils.isEmpty(phone)) {

                    // The button is locked and the flag set before the request, so further taps in
                    // the 60 seconds are ignored even if the request fails.
                    setVerifEnable(false);
                    verifCounting = true;
                    // Runs for 60000 ms with 1000 ms ticks; later taps call start on the same
                    // instance.
                    if (verifTimer == null) {
                        verifTimer = new VerifyCountDownTimer(60000, 1000);
                        verifTimer.start();
                    } else {
                        verifTimer.start();

                    }
                    sendSmsCode();
                } else {
                    WyToastUtils.showSafeToast(context, "手机号码有误");
                }
                // Posted on every tap, even when the number is empty; about 1 ms later the handler
                // shows the voice-code link.
                handler.sendEmptyMessageDelayed(110, 1);
                break;
            case R.id.tv_next:
                String verif = etVerif.getText().toString();

                String mobile = etPhone.getText().toString();
                // The mobile is checked before the code, so with both fields empty only
                // "请输入新的手机号码" appears.
                if (StringUtils.isEmpty(mobile)) {
                    WyToastUtils.showSafeToast(context, "请输入新的手机号码");
                    break;
                }

                if (StringUtils.isEmpty(verif)) {
                    WyToastUtils.showSafeToast(context, "请输入验证码");
                    break;
                } else {
                    // Here a non-empty code is enough; the four-character minimum applies only
                    // through Next being enabled.
                    updateMobile2(mobile, verif);
                }
                break;
            case R.id.tv_no_verify:
                //发语音验证
                sendVoiceCode();
                Toast toast = Toast.makeText(context, "请留意接听语音验证呼入", Toast.LENGTH_SHORT);
                if (!(toast instanceof Toast)) {
                    toast.show();
                } else {
                    VdsAgent.showToast((Toast) toast);
                }

                break;

            default:
                break;
        }
    }
}
