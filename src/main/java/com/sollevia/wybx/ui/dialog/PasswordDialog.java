/*
 * Asks for a trade password and reports the outcome to the nested PriorityListener. onCreate
 * inflates the layout, looks up the views and wires three click targets to the shared onClick.
 * Forgot-password and cancel notify the listener and close the dialog. Confirm with text passes
 * the password on and leaves the dialog open, so the caller can react with setShakeAnimation,
 * which shakes the content and vibrates. show() raises the keyboard only after the dialog has been
 * shown.
 */
package com.sollevia.wybx.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.galrivex.commonutils.KeyboardUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.pwdanim.CommonVibrator;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

/**
 * 密码对话框
 */
@Deprecated
public class PasswordDialog extends Dialog implements View.OnClickListener {

  private static final String TAG = PasswordDialog.class.getCanonicalName();
  TextView tv_title;
  Button btn_positive;
  private Button btn_negative;
  EditText et_pwd;
  TextView tv_pwd;
  private View view;
  private Activity mContext;
  private String mMessage;
  private PriorityListener listener;

  /**
   * Depends on view, which is only set in onCreate; it stops any running shake and vibration so a
   * new shake starts fresh.
   */
  public void cleanShakeAnimation() {
    view.clearAnimation();
    commonVibrator.stopVibrator();
  }


  /**
   * 通过CommonVibrator类实现震动效果
   */
  private CommonVibrator commonVibrator;

  @Override
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    int ids = view.getId();
    switch (ids) {
      case R.id.tv_pwd://忘记密码
        listener.forgetpwd(this);
        dismiss();
        break;
      case R.id.btn_negative:  //点击取消
        listener.refreshPriorityUI(false, "", this);
        dismiss();
        break;
      case R.id.btn_positive:   //进行点击按钮
        String pwd = et_pwd.getText().toString();
        // An empty entry shows a toast and keeps the dialog open without calling the listener.
        if (StringUtils.isEmpty(pwd) || pwd.length() <= 0) {
          WyToastUtils.showSafeToast(mContext, "请输入交易密码");
          break;
        }
        // The dialog is not dismissed here; closing or shaking is left to the listener.
        listener.refreshPriorityUI(true, pwd, this);
        break;
      default:
        dismiss();
        break;
    }
  }

  public interface PriorityListener {
    /**
     * 刷新优先级界面UI的方法
     */
    public void refreshPriorityUI(boolean flag, String pwd, PasswordDialog pwdDialog);

    /***
     * 忘记密码
     */
    public void forgetpwd(PasswordDialog pwdDialog);
  }

  public PasswordDialog(Activity context, String message, PriorityListener listener) {
    super(context, R.style.MyDialogStyle);
    this.mContext = context;
    this.mMessage = message;
    this.listener = listener;
    commonVibrator = new CommonVibrator(context);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    view = getLayoutInflater().inflate(R.layout.dialog_password, null);
    setContentView(view);
    setCanceledOnTouchOutside(true);
    tv_title = (TextView) findViewById(R.id.tv_title);
    btn_positive = (Button) findViewById(R.id.btn_positive);
    btn_negative = (Button) findViewById(R.id.btn_negative);
    et_pwd = (EditText) findViewById(R.id.et_pwd);
    et_pwd.requestFocus();//获得焦点
    tv_pwd = (TextView) findViewById(R.id.tv_pwd);
    if (!StringUtils.isEmpty(mMessage)) {
      tv_title.setText(mMessage);
    }
    tv_pwd.setOnClickListener(this);
    btn_positive.setOnClickListener(this);
    btn_negative.setOnClickListener(this);
  }

  /**
   * 触发密码界面抖动效果，同时通过CommonVibrator类实现震动效果
   */
  public void setShakeAnimation() {
    // Clearing first restarts the effect cleanly when the method is called again while a shake is
    // still running.
    cleanShakeAnimation();
    view.startAnimation(shakeAnimation(5));
    commonVibrator.startVibrator();
  }

  /**
   * 实现界面的抖动效果
   *
   * @param counts 抖动次数
   */
  public Animation shakeAnimation(int counts) {
    // CycleInterpolator maps time to a sine, so the offset swings between about -10 and +10 pixels
    // on x; with counts 5 over 200 ms, each swing lasts about 40 ms.
    Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
    translateAnimation.setInterpolator(new CycleInterpolator(counts));
    translateAnimation.setDuration(200);
    return translateAnimation;
  }


  @Override
  public void show() {
    super.show();
    // The keyboard is requested after super.show(), once the dialog's window is on screen.
    KeyboardUtils.showSoftInput(this, et_pwd);
  }
}
