/*
 * Asks for a withdrawal password while showing the amount and any fee deducted from it. The
 * message becomes the title. A negative withdrawNum hides the amount row, and a positive fee adds
 * a line with the fee to two decimals. Button handling follows the same contract as the other
 * password dialog. Cancel and close report false with an empty password and dismiss, while confirm
 * with non-empty input reports true and leaves closing or shaking to the listener.
 * setShakeAnimation needs onCreate, which runs on the first show(), to have inflated the content
 * view first.
 */
package com.sollevia.wybx.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.module.utils.CommonVibrator;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.R;

import java.util.Locale;

public class WithDrawPasswordDialog extends Dialog implements View.OnClickListener {


    private PriorityListener listener;
    private EditText etPwd;

    private String mMessage;
    /**
     * A negative value is how a caller hides the amount row. Zero still shows it.
     */
    private double withdrawNum;
    private double fee;
    private CommonVibrator commonVibrator;
    private View contentView;

    public WithDrawPasswordDialog(Context context, String message, double withdrawNum, double fee, PriorityListener listener) {
        super(context, R.style.MyDialogStyle);
        this.mMessage = message;
        this.listener = listener;
        this.withdrawNum = withdrawNum;
        this.fee = fee;
        commonVibrator = new CommonVibrator(context);
    }

    /**
     * Clears any running shake and vibration first, so a new shake starts from rest.
     */
    private void cleanShakeAnimation() {
        contentView.clearAnimation();
        commonVibrator.stopVibrator();
    }

    private Animation shakeAnimation() {
        // A 10-pixel horizontal move repeated five times by CycleInterpolator(5) within 200 ms.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(5));
        translateAnimation.setDuration(200);
        return translateAnimation;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_negative:
            case R.id.imv_close:
                // The listener must be non-null. After it returns, the break leads to the dismiss
                // below.
                listener.refreshPriorityUI(false, "", this);
                break;
            case R.id.btn_positive:
                String pwd = etPwd.getText().toString();
                // Empty input leaves the dialog open with a toast and does not notify the
                // listener.
                if (StringUtils.isEmpty(pwd) || pwd.length() <= 0) {
                    BxsToastUtils.showShortToast("请输入交易密码");
                    return;
                }

                // 确认时不关闭对话框，由回调方决定
                listener.refreshPriorityUI(true, pwd, this);
                return;
        }

        // Only the cancel and close buttons get here.
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = getLayoutInflater().inflate(R.layout.with_draw_dialog_password, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);

        TextView tvTitle = (TextView) findViewById(R.id.tv_dialog_title);
        Button btnPositive = (Button) findViewById(R.id.btn_positive);
        Button btnNegative = (Button) findViewById(R.id.btn_negative);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        ImageView imvClose = (ImageView) findViewById(R.id.imv_close);
        TextView tvWithdrawNum = findViewById(R.id.tv_withdraw_num);
        TextView tvWithDrawFee = findViewById(R.id.tv_withdraw_fee);

        etPwd.requestFocus();

        // Unlike the other password dialog, the message replaces the title rather than filling the
        // amount view.
        if (!StringUtils.isEmpty(mMessage)) {
            tvTitle.setText(mMessage);
        }

        if (withdrawNum >= 0) {
            tvWithdrawNum.setVisibility(View.VISIBLE);
            // The amount is formatted by StringUtils.getFormatStr and prefixed with the yuan sign.
            tvWithdrawNum.setText(String.format(Locale.getDefault(), "¥%s", StringUtils.getFormatStr(withdrawNum)));
            if (fee > 0) {
                // The fee is formatted to two decimals, so a fee of 2.5 shows as 2.50.
                tvWithDrawFee.setText(String.format(Locale.getDefault(), "已扣除%1$.2f元手续费", fee));
                tvWithDrawFee.setVisibility(View.VISIBLE);
            } else {
                tvWithDrawFee.setVisibility(View.GONE);
            }
        } else {
            // The fee view is left as the layout declares it, because only the amount view is
            // hidden here.
            tvWithdrawNum.setVisibility(View.GONE);
        }


        btnPositive.setOnClickListener(this);
        btnNegative.setOnClickListener(this);
        imvClose.setOnClickListener(this);


        // Keeps the soft keyboard shown while the dialog is focused.
        if (getWindow() != null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public void setShakeAnimation() {
        cleanShakeAnimation();
        contentView.startAnimation(shakeAnimation());
        commonVibrator.startVibrator();
    }

    @Override
    public void show() {
        // The keyboard opens after super.show(), which creates the views on the first call, so
        // etPwd is already set.
        super.show();

        KeyboardUtils.showSoftInput(etPwd);
    }

    public interface PriorityListener {
        /**
         * 按钮点击回调
         *
         * @param isConfirmed      true：提现,false:取消提现
         * @param withdrawPwd      提现密码
         * @param withDrawDialog   对话框显示的对象
         */
        void refreshPriorityUI(boolean isConfirmed, String withdrawPwd, WithDrawPasswordDialog withDrawDialog);
    }


}
