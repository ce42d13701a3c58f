/*
 * Lets the user turn off automatic renewal for one policy after confirming an SMS captcha sent to
 * the withholding bank account mobile held in policyRemind. Creating the view binds the widgets,
 * then sets up the input watcher, the masked mobile tip, the click handlers and cancelability, so
 * policyRemind must be set before the dialog is shown. The verify button requests a captcha and
 * starts a 60-step countdown, whose subscription the send callbacks share and stop on failure. The
 * positive button submits the typed captcha with the mobile and policy uuid. On success the
 * renewal flag on policyRemind is cleared and the dialog closes.
 */
package com.sollevia.wybx.module.me.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.bxs.service.policy.PolicyService;
import com.sollevia.bxs.service.policy.vo.BXCaptchaResultVo;
import com.sollevia.module.base.BaseDialogFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.summit.utils.RxCountDown;

import rx.Subscription;
import rx.Subscriber;

public class CloseAutoRenewalDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.input)EditText input;
    @BindView(R.id.btn_verify)TextView btnVerity;
    @BindView(R.id.tip)TextView tip;
    @BindView(R.id.btn_dialog_base_negative)Button btnNegative;
    @BindView(R.id.btn_dialog_base_positive)Button btnPositive;


    Unbinder unbinder;
    /**
     * Holds the live countdown started by the verify button; it is unsubscribed when sending fails
     * and in onDestroy.
     */
    Subscription countDownSubscription;
    /**
     * Read for the mobile and the policy uuid, and changed in place once cancellation succeeds.
     */
    BXPolicyExpireRemind policyRemind ;


    /**
     * 发验证码
     */
    private void sendCaptchaCode(String mobile) {
        // On an error the countdown is stopped and the verify button re-enabled, so another code
        // can be requested.
        manageRpcCall(new PolicyService().sendCaptcha(mobile),new ErrorHandlingSubscriber<BXCaptchaResultVo>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (countDownSubscription != null) countDownSubscription.unsubscribe();
                setVerifyEnable(true);
            }

            @Override
            public void onSucceed(BXCaptchaResultVo bxCaptchaResultVo) {
                // A null result leaves the countdown running; only an explicit failure stops it
                // and shows the server's message.
                if (bxCaptchaResultVo != null) {
                    if(!bxCaptchaResultVo.getSuccess()){
                        BxsToastUtils.showShortToastSafe(bxCaptchaResultVo.getFailMsg());
                        if (countDownSubscription != null) countDownSubscription.unsubscribe();
                        setVerifyEnable(true);
                    }
                }
            }
        });
    }

    private void validateAndCancelRenewal(String captcha, String mobile, String uuid) {
        manageRpcCall(new PolicyService().validCancelCaptchaAndCancel(captcha, mobile, uuid),
                new ErrorHandlingSubscriber<BXCaptchaResultVo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Clearing the input also disables the confirm button, because the watcher
                        // needs at least four characters.
                        input.setText("");
                    }

                    @Override
                    public void onSucceed(BXCaptchaResultVo bxCaptchaResultVo) {
                        if (bxCaptchaResultVo != null) {
                            if (bxCaptchaResultVo.getSuccess()) {
                                // The instance held here is changed directly, so any other holder
                                // of the same object sees renewal off without a reload.
                                policyRemind.setRenewalWithholdEnable(false);/* 自动续保设置为false*/
                                BxsToastUtils.showShortToastSafe("已关闭自动续保");
                                dismiss();
                            } else {
                                // A rejected captcha empties the field, so a fresh code must be
                                // typed.
                                input.setText("");
                                BxsToastUtils.showShortToastSafe(bxCaptchaResultVo.getFailMsg());
                            }
                        }
                    }
                });

    }


    void bindClickListeners() {
        btnVerity.setOnClickListener(this);
        btnNegative.setOnClickListener(this);
        btnPositive.setOnClickListener(this);
    }


    private void setupInputAndTip() {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // Confirm is allowed from four characters up; there is no upper limit or digit
                // check.
                setPositiveEnable(!StringUtils.isEmpty(value) && value.length() >= 4);
            }
        });

        // Starting state: verify is usable with its default label, and confirm stays disabled
        // until enough input arrives.
        setVerifyEnable(true);
        setPositiveEnable(false);

        // Masks the mobile for display: an empty value gives a blank, under 11 characters is shown
        // whole, otherwise the first three characters, "****", then characters 8 to 11 are shown
        // and anything past 11 is dropped, so "12345678901" becomes "123****8901".
        if(TextUtils.isEmpty(policyRemind.getWithholdBankAcctMobile())){
            tip.setText(getString(R.string.dialog_close_auto_tip, ""));
        } else if(policyRemind.getWithholdBankAcctMobile().length() < 11 ) {
            tip.setText(getString(R.string.dialog_close_auto_tip, policyRemind.getWithholdBankAcctMobile()));
        }else {
            tip.setText(getString(R.string.dialog_close_auto_tip, policyRemind.getWithholdBankAcctMobile().substring(0,3) + "****" + policyRemind.getWithholdBankAcctMobile().substring(7,11)));
        }
    }

    private void setupDialog() {
        getDialog().setCancelable(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_verify:
                // The captcha request goes out first, then verify is made unclickable before the
                // countdown starts, so it cannot be tapped again meanwhile.
                sendCaptchaCode(policyRemind.getWithholdBankAcctMobile());
                setVerifyEnable(false);
                countDownSubscription = RxCountDown.countDown(60).subscribe(new Subscriber<Integer>() {

                    @Override
                    public void onCompleted() {
                        // When the countdown ends the typed code is cleared, which disables
                        // confirm, and verify becomes usable again with its normal label.
                        input.setText("");
                        setVerifyEnable(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Each emitted value is shown in the button through a format string;
                        // setVerifyEnable(false) leaves the text alone, so this is the only label
                        // during the countdown.
                        btnVerity.setText(getString(R.string.dialog_close_auto_remind_time, integer));
                    }
                });
                break;
            case R.id.btn_dialog_base_negative:
                dismiss();
                break;

            case R.id.btn_dialog_base_positive:
                // There is no local check of the code beyond the watcher's length rule; the server
                // decides.
                validateAndCancelRenewal(input.getText().toString(), policyRemind.getWithholdBankAcctMobile(), policyRemind.getPolicyUuid());
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_close_auto_renewal_dialog, container, false);  //这个view里的 各个控件 映射出对象,生成不同控件的引用
        // Binding must come first because the setup calls below read the bound views.
        unbinder = ButterKnife.bind(this,view);
        setupInputAndTip();
        bindClickListeners();
        setupDialog();
        return view;
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        // Stopping the countdown here keeps its callbacks from running after the dialog is
        // destroyed.
        if (countDownSubscription != null) countDownSubscription.unsubscribe();
        super.onDestroy();
    }

    public void setPositiveEnable(boolean enable) {
        // Sets both clickable and enabled, with blue or gray text to match.
        btnPositive.setClickable(enable);
        btnPositive.setEnabled(enable);
        btnPositive.setTextColor(enable ? getResources().getColor(R.color.main_blue) : getResources().getColor(R.color.text_gray));
    }

    public void setVerifyEnable(boolean enable) {
        // Disabling grays the button but keeps its current text; enabling resets the label to the
        // verify prompt.
        if (!enable) {
            btnVerity.setTextColor(getResources().getColor(R.color.text_gray));
            btnVerity.setClickable(false);
        } else {
            btnVerity.setText(getString(R.string.dialog_close_auto_verify_code));
            btnVerity.setTextColor(getResources().getColor(R.color.main_blue));
            btnVerity.setClickable(true);
        }
    }

    public void show(FragmentManager manager){
        // Always uses the same fixed tag.
        show(manager, "CloseAutoRenewalDialog");
    }

}
