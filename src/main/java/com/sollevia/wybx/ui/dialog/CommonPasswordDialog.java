/*
 * Asks for a transaction password in a styled dialog that shows an optional message. The close and
 * cancel buttons report a cancel with an empty password and then dismiss the dialog. Confirm with
 * non-empty input reports the password but leaves the dialog open, so the listener decides whether
 * to dismiss it or call setShakeAnimation to flag a rejected password. The content view is
 * inflated in onCreate, which runs on the first show(), so setShakeAnimation only works after the
 * dialog has been shown. show() also opens the soft keyboard on the password field.
 */
package com.sollevia.wybx.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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

public class CommonPasswordDialog extends Dialog implements View.OnClickListener {


    private PriorityListener listener;
    private EditText etPwd;

    private String mMessage;
    private String title;
    private CommonVibrator commonVibrator;
    private View contentView;

    /**
     * Passes an empty title, so onCreate keeps the title the layout declares.
     */
    public CommonPasswordDialog(Context context, String message, PriorityListener listener) {
        this(context, "", message, listener);
    }

    private CommonPasswordDialog(Context context, String title, String message, PriorityListener listener) {
        super(context, R.style.MyDialogStyle);
        this.mMessage = message;
        this.listener = listener;
        this.title = title;
        commonVibrator = new CommonVibrator(context);
    }

    /**
     * Stops any running shake and vibration first, so repeated calls restart cleanly instead of
     * overlapping.
     */
    private void cleanShakeAnimation() {
        contentView.clearAnimation();
        commonVibrator.stopVibrator();
    }

    private Animation shakeAnimation() {
        // Moves the content 10 pixels to the right and back. CycleInterpolator(5) repeats this
        // five times within 200 ms, about 40 ms per swing.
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
                // The listener is called without a null check, so a null listener throws here.
                // Execution then breaks out to the dismiss below.
                listener.refreshPriorityUI(false, "", this);
                break;
            case R.id.btn_positive:
                String pwd = etPwd.getText().toString();
                // With empty input the dialog shows a toast and returns, without calling the
                // listener or closing.
                if (StringUtils.isEmpty(pwd) || pwd.length() <= 0) {
                    BxsToastUtils.showShortToast("请输入交易密码");
                    return;
                }

                // 确认时不关闭对话框，由回调方决定
                listener.refreshPriorityUI(true, pwd, this);
                return;
        }

        // Reached only by the cancel and close buttons, because confirm returns early.
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = getLayoutInflater().inflate(R.layout.common_dialog_password, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);

        TextView tvTitle = (TextView) findViewById(R.id.tv_dialog_title);
        Button btnPositive = (Button) findViewById(R.id.btn_positive);
        Button btnNegative = (Button) findViewById(R.id.btn_negative);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        ImageView imvClose = (ImageView) findViewById(R.id.imv_close);
        TextView tvWithdrawNum = findViewById(R.id.tv_withdraw_num);

        // Focus goes to the password field so the keyboard opened in show() types into it.
        etPwd.requestFocus();

        btnPositive.setOnClickListener(this);
        btnNegative.setOnClickListener(this);
        imvClose.setOnClickListener(this);

        // A non-empty title replaces the layout's default text.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(mMessage)) {
            tvWithdrawNum.setText(mMessage);
        }

        // Asks the system to keep the soft keyboard visible while this window has focus.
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
        super.show();

        // Runs after super.show(), which triggers onCreate on the first call, so etPwd is set by
        // then.
        KeyboardUtils.showSoftInput(etPwd);
    }

    public interface PriorityListener {
        /**
         * 按钮点击回调
         *
         * @param isConfirmed       true：确认,false:取消
         * @param withdrawPwd       交易密码
         * @param commonPassword 对话框显示的对象
         */
        void refreshPriorityUI(boolean isConfirmed, String withdrawPwd, CommonPasswordDialog commonPassword);
    }
}
