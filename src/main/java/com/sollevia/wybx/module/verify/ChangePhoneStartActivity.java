/*
 * First step of a phone-number change. It shows the current number through StringUtils.getSecStr
 * and asks for an identity code sent by SMS or voice call. It also asks for the ID-card number
 * when the cached sales user has one. identityVerify checks them; on true the code goes to
 * ChangePhoneFinishActivity.jumpTo, where it becomes oldValidateCode, and this screen closes.
 * VerifyCountDownTimer locks the request link for 60 s, and the base class handler reveals the
 * voice link after the first request tap.
 */
package com.sollevia.wybx.module.verify;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.planbook.BXCaptchaRecord;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.account.RxIAccountInfoService;
import com.sollevia.bxs.service.advertising.CaptchaService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

import java.util.Locale;

public class ChangePhoneStartActivity extends BaseActivity {
    private static final String TAG = ChangePhoneStartActivity.class.getSimpleName();

    @BindView(R.id.tv_server_phone)
    TextView tvServerPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_personal_id)
    LinearLayout rlPersonalId;
    @BindView(R.id.et_person_id)
    EditText etPersonId;
    @BindView(R.id.et_verif)
    EditText etVerify;
    @BindView(R.id.tv_get_verif)
    TextView tvGetVerify;
    @BindView(R.id.btn_next)
    BxsCommonButton btnNext;
    @BindView(R.id.tv_no_verify)
    TextView tvNoVerify;

    /**
     * The cached user's ID card. When it is non-empty, the ID row is shown and the ID field is
     * required on Next.
     */
    private String idCard;
    private VerifyCountDownTimer countDownTimer;
    /**
     * From the "phoneNum" extra; used for display and as a non-empty check before code requests,
     * which themselves send no number.
     */
    private String phoneNum;

    private Context context;

    /**
     * Returns the intent without starting it; the caller starts it.
     */
    public static Intent makeChangePhoneStartIntent(Context context, String phoneNum) {
        Intent intent = new Intent(context, ChangePhoneStartActivity.class);
        intent.putExtra("phoneNum", phoneNum);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone_start;
    }

    @Override
    public void initData() {

    }

    @Override
    protected boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 110:
                setChangeVerify(true);
                break;
            default:
                break;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void initView() {
        context = this;

        Intent intent = getIntent();
        phoneNum = intent.getStringExtra("phoneNum");

        // Passes positions 3 and 7 to getSecStr and displays only its result.
        String phone = StringUtils.getSecStr(phoneNum, 3, 7);
        tvPhone.setText(phone);

        BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
        if (user != null) {
            idCard = user.getIdCard();
        }

        if (!StringUtils.isEmpty(idCard)) {
            rlPersonalId.setVisibility(View.VISIBLE);
        } else {
            // GONE collapses the row's space, unlike the INVISIBLE used for the voice link.
            rlPersonalId.setVisibility(View.GONE);
        }

        setNextEnable(false);
        setChangeVerify(false);
        initListeners();
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, view -> finish());

        setCenterTitle(R.string.personal_change_phone_num);

        return true;
    }

    /**
     * The ID text may be empty when the ID row is hidden; a progress dialog stays up until onEnd.
     */
    private void verifyIdentity(String personid, String authoCode) {
        showProgressDialog(this);

        manageRpcCall(new RxIAccountInfoService().identityVerify(personid, authoCode),
                new ErrorHandlingSubscriber<Boolean>() {
                    @Override
                    public void onApiError(RpcApiError e) {
                        super.onApiError(e);
                        int returnCode = e.getReturnCode();
                        String message = e.getMessage();

                        // This override shows nothing for return code 3; other codes show the
                        // server message, or a fallback when that message is empty.
                        if (returnCode == 3) {
                            return;
                        } else if (!StringUtils.isEmpty(message)) {
                            BxsToastUtils.showShortToastSafe(message);
                        } else {
                            BxsToastUtils.showShortToastSafe("验证失败");
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onHttpError(RpcHttpError e) {
                        // HTTP errors get the same message-or-fallback toast in this screen.
                        String message = e.getMessage();
                        if (!StringUtils.isEmpty(message)) {
                            BxsToastUtils.showShortToastSafe(message);
                        } else {
                            BxsToastUtils.showShortToastSafe("验证失败");
                        }
                    }

                    @Override
                    public void onSucceed(Boolean result) {
                        if (result) {
                            // The entered code is handed on for updateMobile. Finishing here means
                            // the back button on the next screen does not return to this one.
                            ChangePhoneFinishActivity.jumpTo(context, authoCode);
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                String personId = etPersonId.getText().toString();
                String authoCode = etVerify.getText().toString();

                // The ID is only required when idCard is non-empty, so a user without one can
                // submit with the field blank.
                if (!StringUtils.isEmpty(idCard) && StringUtils.isEmpty(personId)) {
                    BxsToastUtils.showShortToastSafe("请输入您的身份证号");
                } else if (StringUtils.isEmpty(authoCode)) {
                    BxsToastUtils.showShortToastSafe("请输入验证码");
                } else {
                    verifyIdentity(personId, authoCode);
                }
                break;
            case R.id.tv_get_verif:
                String phone = phoneNum;
                if (!StringUtils.isEmpty(phone)) {
                    // Clearing the code fires the code watcher, which disables Next until a new
                    // code of at least 4 characters is typed.
                    etVerify.setText("");
                    setVerifyEnable(false);
                    if (countDownTimer == null) {
                        countDownTimer = new VerifyCountDownTimer(60000, 1000);
                        countDownTimer.start();
                    } else {
                        countDownTimer.start();
                    }

                    requestSmsIdentityVerify();
                } else {
                    BxsToastUtils.showShortToastSafe("手机号码有误");
                }
                // Posted in both branches with a 1 ms delay, so handleMessage case 110 reveals the
                // voice link after any tap.
                getHandler().sendEmptyMessageDelayed(110, 1);
                break;
            case R.id.tv_no_verify:
                requestVoiceIdentityVerify();
                BxsToastUtils.showShortToast("请留意接听语音验证呼入");
                break;
            case R.id.tv_server_phone:
                // ACTION_DIAL opens the dialer with the service number filled in and leaves
                // placing the call to the user.
                Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:" + getResources().getString(R.string.server_num)));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void initListeners() {

        btnNext.setOnClickListener(this);
        tvGetVerify.setOnClickListener(this);
        tvNoVerify.setOnClickListener(this);
        // All four controls route to onClick, which dispatches on the view id.
        tvServerPhone.setOnClickListener(this);

        etVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String verif = s.toString();
                // Same 4-character rule as the finish screen: "123" keeps Next disabled and "1234"
                // enables it.
                if (!StringUtils.isEmpty(verif) && verif.length() >= 4) {
                    setNextEnable(true);
                } else {
                    setNextEnable(false);
                }
            }
        });
    }

    class VerifyCountDownTimer extends CountDownTimer {
        VerifyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (countDownTimer != null) {
                // Example: 30 050 ms left gives (30 050 − 100) / 1000 = 29 seconds.
                tvGetVerify.setText(String.format(Locale.getDefault(), "重发（%ds）",
                        (millisUntilFinished - 100) / 1000));
            }
        }

        @Override
        public void onFinish() {
            // No counting flag exists on this screen, so finishing only restores the link.
            if (countDownTimer != null) {
                setVerifyEnable(true);
            }
        }
    }

    /**
     * Only colour, clickable and, when enabling, the label change; the enabled flag is never set
     * here.
     */
    public void setVerifyEnable(boolean verifyEnable) {
        if (!verifyEnable) {
            tvGetVerify.setTextColor(getResources().getColor(R.color.text_gray));
            tvGetVerify.setClickable(false);
        } else {
            tvGetVerify.setText("重新获取");
            tvGetVerify.setTextColor(getResources().getColor(R.color.main_blue));
            tvGetVerify.setClickable(true);
        }
    }

    public void setNextEnable(boolean nextEnable) {
        btnNext.setEnabled(nextEnable);
    }

    /**
     * INVISIBLE keeps the voice link's space so the layout does not move when it appears.
     */
    public void setChangeVerify(boolean success) {
        if (success) {
            tvNoVerify.setTextColor(getResources().getColor(R.color.main_blue));
            tvNoVerify.setVisibility(View.VISIBLE);

        } else {
            tvNoVerify.setTextColor(getResources().getColor(R.color.text_gray));
            tvNoVerify.setVisibility(View.INVISIBLE);
        }
        tvNoVerify.setEnabled(success);
        tvNoVerify.setClickable(success);
    }

    private void requestSmsIdentityVerify() {
        // Takes no number; phoneNum only guards the call in onClick, and the success result is
        // ignored.
        manageRpcCall(new CaptchaService().getSMSIdentityVerify(),
                new ErrorHandlingSubscriber<BXCaptchaRecord>(context) {

                    @Override
                    public void onApiError(RpcApiError e) {
                        super.onApiError(e);
                        String message = e.getMessage();
                        if (StringUtils.isEmpty(message)) {
                            BxsToastUtils.showShortToastSafe("获取验证码失败");
                        } else {
                            BxsToastUtils.showShortToastSafe(message);
                        }

                    }

                    @Override
                    public void onSucceed(BXCaptchaRecord data) {

                    }
                });
    }

    private void requestVoiceIdentityVerify() {
        manageRpcCall(new CaptchaService().getVoiceIdentityVerify(),
                new ErrorHandlingSubscriber<BXCaptchaRecord>() {

                    @Override
                    public void onApiError(RpcApiError e) {
                        super.onApiError(e);
                        String message = e.getMessage();
                        if (StringUtils.isEmpty(message)) {
                            BxsToastUtils.showShortToastSafe("获取验证码失败");
                        } else {
                            BxsToastUtils.showShortToastSafe(message);
                        }
                    }

                    @Override
                    public void onSucceed(BXCaptchaRecord data) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are paired by TAG across onResume and onPause.
        MobclickAgent.onPageStart(TAG); //统计页面
        MobclickAgent.onResume(this); //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps timer callbacks from reaching this activity's views after it is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
