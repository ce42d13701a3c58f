/*
 * Dialog that collects a transaction password and reports the result to a PriorityListener. Close
 * and cancel report false with an empty password, then dismiss. Confirm reports true with the
 * typed text but leaves the dialog open, handing the listener the dialog so it can dismiss it or
 * call setShakeAnimation to shake the layout and vibrate. onCreate, which Dialog.show triggers,
 * must run before show or setShakeAnimation, since both use the views it stores.
 */
package com.sollevia.wybx.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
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
import com.sollevia.util.StringUtils;
import com.sollevia.module.utils.CommonVibrator;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.wybx.R;

/**
 * Description:转账提现密码弹框
 *
 */
public class ChangeBankCardPasswordDialog extends Dialog implements View.OnClickListener {

    public ChangeBankCardPasswordDialog(Activity context, String title, String message,
                                        ChangeBankCardPasswordDialog.PriorityListener listener) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
        mMessage = message;
        this.listener = listener;
        this.title = title;
        commonVibrator = new CommonVibrator(context);
    }

    private String title;
    private Activity mContext;
    private String mMessage;
    private ChangeBankCardPasswordDialog.PriorityListener listener;

    private EditText etPwd;
    private CommonVibrator commonVibrator;
    /**
     * Root of the inflated layout, kept so that the shake animation moves the whole dialog
     * content.
     */
    private View view;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imv_close:
                listener.refreshPriorityUI(false, "", this);
                dismiss();
                break;
            case R.id.btn_negative:
                listener.refreshPriorityUI(false, "", this);
                dismiss();
                break;
            case R.id.btn_positive:
                String pwd = etPwd.getText().toString();
                // An empty entry shows a short toast, and the dialog stays open without calling
                // the listener.
                if(!StringUtils.isEmpty(pwd) && pwd.length() > 0){
                    listener.refreshPriorityUI(true, pwd, ChangeBankCardPasswordDialog.this);
                } else {
                    BxsToastUtils.showShortToast("请输入交易密码");
                }
                break;
            default:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        view = getLayoutInflater().inflate(R.layout.dialog_change_bank_card, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);

        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        Button btnOkay = (Button) findViewById(R.id.btn_positive);
        Button btnCancel = (Button) findViewById(R.id.btn_negative);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        ImageView imvClose = (ImageView) findViewById(R.id.imv_close);
        TextView tvWithdrawNum = (TextView) findViewById(R.id.tv_withdraw_num);

        etPwd.requestFocus();

        btnOkay.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        imvClose.setOnClickListener(this);
        // Title and message replace the layout's text only when they are non-empty; otherwise the
        // layout's own text stays.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(mMessage)) {
            tvWithdrawNum.setText(mMessage);
        }

        // Without a window there is nothing to set the keyboard mode on; with one, the soft
        // keyboard is kept visible so the password field is ready for input.
        if (null == getWindow()) {
            return;
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public interface PriorityListener {

        void refreshPriorityUI(boolean isConfirmed, String pwd, ChangeBankCardPasswordDialog shareDialog);

    }

    /**
     * 取消震动
     */
    private void cleanShakeAnimation() {
        // Stopping any running shake and vibration first lets a repeated call start over instead
        // of overlapping the earlier one.
        view.clearAnimation();
        commonVibrator.stopVibrator();

    }

    /**
     * 创建抖动动画
     */
    private Animation shakeAnimation() {
        // Moves the content up to 10 pixels to each side of its place. CycleInterpolator(5)
        // completes five back-and-forth cycles within the 200 ms, about 40 ms each.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(5.0f));
        translateAnimation.setDuration(200);
        return translateAnimation;
    }

    /**
     * 设置震动效果
     */
    public void setShakeAnimation() {
        cleanShakeAnimation();
        view.startAnimation(shakeAnimation());
        commonVibrator.startVibrator();
    }

    @Override
    public void show() {
        // super.show() comes first because it runs onCreate on the first show, and onCreate
        // assigns etPwd before the keyboard is requested for it.
        super.show();
        KeyboardUtils.showSoftInput(etPwd);
    }
}
