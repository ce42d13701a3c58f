/*
 * Shows the user's bound bank card and lets them unbind it after entering a trading password. The
 * card list comes from the launching intent or, if absent or empty, from a GetUserBankInfo
 * request, and the last card in the list is the one displayed. Unbinding sends the displayed
 * card's uuid with the password, and the server's return code decides whether to close, offer a
 * withdrawal, show a message, shake the password dialog or open phone verification. The
 * verification result comes back through onActivityResult, which repeats the interrupted request
 * using state kept in fields (cardUuid, password, passwordDialog).
 */
package com.sollevia.wybx.activity.ui;

import com.sollevia.wybx.module.income.activity.MyBankCardActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.sales.BXCashWithdrawWrapper;
import com.sollevia.bxs.model.sales.BXUserAccountNumber;
import com.sollevia.bxs.service.account.IAccountInfoService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.module.me.activity.WithDrawCashV2Activity;
import com.sollevia.wybx.ui.dialog.BankAlertDialog;
import com.sollevia.wybx.ui.dialog.MessageAlertDialog;
import com.sollevia.wybx.ui.dialog.PasswordDialog;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.io.Serializable;
import java.util.List;

public class BankCardBindActivity extends BaseActivity {

    /**
     * Page name reported to MobclickAgent; onResume starts and onPause ends the page under this
     * same name, so both must use it.
     */
    private static final String tag = BankCardBindActivity.class.getSimpleName();
    @InjectView(R.id.backFinish)
    LinearLayout backFinish;
    @InjectView(R.id.tvCenter)
    TextView tvCenter;
    @InjectView(R.id.imvBankIcon)
    ImageView imvBankIcon;
    @InjectView(R.id.tvBankName)
    TextView tvBankName;
    @InjectView(R.id.tvCardType)
    TextView tvCardType;
    @InjectView(R.id.tvChangeBank)
    TextView tvChangeBank;
    @InjectView(R.id.tvBankId)
    TextView tvBankId;
    @InjectView(R.id.rlAddCard)
    RelativeLayout rlAddCard;
    @InjectView(R.id.tvChangePwd)
    TextView tvChangePwd;
    @InjectView(R.id.imvBankBg)
    ImageView imvBankBg;
    @InjectView(R.id.rlChangePassward)
    RelativeLayout rlChangePassward;

    /**
     * Uuid of the card currently displayed, set only in initCardInfo; it stays null until a card
     * has been shown and is the id sent with the unbinding request.
     */
    private String cardUuid;
    /**
     * Filled in initView from the intent extra, or replaced by the GetUserBankInfo result; only
     * its last element is displayed.
     */
    List<BXUserAccountNumber> cardList;
    Context context;

    /**
     * Each call field holds the request of its kind that is in flight, so that starting a new one
     * cancels the previous one first.
     */
    private IAccountInfoService.GetUserBankInfo bankInfoCall;
    IAccountInfoService.UnBinding unBindingCall;
    IAccountInfoService.ApplyCashWithdraw applyCashWithdrawCall;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                default:
                    break;
            }
        }
    };

    /**
     * 跳转到解绑银行卡界面
     *
     * @param context
     * @param list
     */
    public static void jumpTo(Context context, List<BXUserAccountNumber> list) {
        Intent intent = new Intent(context, BankCardBindActivity.class);
        intent.putExtra("bank_card_info", (Serializable) list);
        context.startActivity(intent);
    }

    /**
     * 跳转到解绑银行卡界面
     *
     * @param context
     * @param list
     */
    public static void jumpToForResult(Activity context, List<BXUserAccountNumber> list) {
        Intent intent = new Intent(context, BankCardBindActivity.class);
        intent.putExtra("bank_card_info", (Serializable) list);
        context.startActivityForResult(intent, 110);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_bind;
    }

    /**
     * Precondition: cardList is non-empty, because get(size - 1) throws on an empty list; both
     * callers check this first. An account number "1234" is shown as "**** **** **** 1234", and an
     * empty one clears the text. An empty bank name or background leaves whatever the view already
     * held.
     */
    public void initCardInfo() {
        BXUserAccountNumber bxUserAccountNumber = cardList.get(cardList.size() - 1);
        if (bxUserAccountNumber != null) {
            String accountNumber = bxUserAccountNumber.getAccountNumber();
            String bankBgImg = bxUserAccountNumber.getBankBgImg();
            bxUserAccountNumber.getBankId();
            bxUserAccountNumber.getBankLogo();
            String bankName = bxUserAccountNumber.getBankName();
            cardUuid = bxUserAccountNumber.getUuid();

            if (!StringUtils.isEmpty(accountNumber)) {
                String account = "**** **** **** " + accountNumber;
                tvBankId.setText(account);
            } else {
                tvBankId.setText("");
            }
            if (!StringUtils.isEmpty(bankName)) {
                tvBankName.setText(bankName);
            }

            if (!StringUtils.isEmpty(bankBgImg)) {
                WYImageLoader.getInstance().display(this, bankBgImg, imvBankBg);
            }
        }
    }

    @Override
    public void initData() {
        // A non-empty list from the intent is shown directly and no request is made; a null or
        // empty one triggers a server fetch.
        if (cardList != null && cardList.size() > 0) {
            initCardInfo();
        } else {
            requestCardInfo();
        }


    }

    @Override
    public void initView() {
        tvCenter.setText("我的银行卡");
        // Unchecked cast; the value is null when the activity was started without the
        // "bank_card_info" extra.
        cardList = (List<BXUserAccountNumber>) getIntent().getSerializableExtra("bank_card_info");
        context = this;
        bindClickListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1002 with isLogin true means phone verification passed. The interrupted request is then
        // repeated: 110 for withdrawal, 111 for loading cards, 112 for unbinding.
        if (resultCode == 1002) {
            boolean isLogin;
            if (data != null) {
                isLogin = data.getBooleanExtra("isLogin", false);
                if (isLogin) {
                    switch (requestCode) {
                        case 110:
                            withDrawCash();
                            break;
                        case 111:
                            requestCardInfo();
                            break;
                        case 112:
                            // A non-null dialog means a password was already entered in this
                            // activity, so the saved password is sent again without asking;
                            // otherwise the user is prompted anew.
                            if (passwordDialog != null) {
                                unBindingCard(password, passwordDialog);
                            } else {
                                showPasswordDialog();
                            }
                            break;
                    }
                }
            }
        }
    }

    private void bindClickListeners() {
        backFinish.setOnClickListener(this);
        tvChangeBank.setOnClickListener(this);
        tvChangePwd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backFinish:
                finish();
                break;
            case R.id.tvChangeBank:
                // Unbinding always starts with the password prompt; the request is sent only from
                // the dialog callback.
                showPasswordDialog();
                break;
            case R.id.tvChangePwd:
                UIUtils.jumpToUpPwd(context);
                break;
            default:
                break;
        }
    }

    /**
     * 显示 申请提现的对话框
     */
    private void showWithdrawDialog(String message) {
        // Fallback text used when the server returned no error message for code 7004.
        if (StringUtils.isEmpty(message)) {
            message = "账户金额未提完,提完后,再重新绑卡.如有疑问,请咨询客服";
        }
        // When the listener receives true, the withdrawal request starts; with false the dialog
        // just closes.
        new BankAlertDialog(context, "", message, "取消", "去提现", new PriorityListener() {
            @Override
            public void refreshPriorityUI(boolean result) {

                if (result) {
                    withDrawCash();
                }
            }
        }).show();
    }

    /**
     * Kept after a password is confirmed so that onActivityResult can replay the unbinding
     * (request 112) after phone verification.
     */
    public PasswordDialog passwordDialog;
    public String password;

    /**
     * 显示交易密码对话框
     */
    private void showPasswordDialog() {
        new PasswordDialog(this, "为了账户安全,请输入交易密码", new PasswordDialog.PriorityListener() {
            @Override
            public void refreshPriorityUI(boolean result, String psd, PasswordDialog passwordDialog) {
                if (result) {
                    // Saved before sending, because a code 3 reply dismisses the dialog and the
                    // replay in onActivityResult needs both values.
                    BankCardBindActivity.this.passwordDialog = passwordDialog;
                    password = psd;
                    unBindingCard(psd, passwordDialog);
                }
            }

            @Override
            public void forgetpwd(PasswordDialog passwordDialog) {

                // Opens the password change screen; the password dialog is not dismissed here.
                UIUtils.jumpToUpPwd(context);

            }
        }).show();
    }


    /**
     * 显示提示对话框
     *
     * @param message
     */
    private void showMessageDialog(String message) {
        if (StringUtils.isEmpty(message)) {
            message = "亲,资金到账后才可解绑银行卡";
        }
        // The listener does nothing, so this dialog is purely informational.
        new MessageAlertDialog(context, message, new PriorityListener() {

            @Override
            public void refreshPriorityUI(boolean result) {

            }
        }).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
        MobclickAgent.onPause(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
        MobclickAgent.onResume(this);
    }


    /**
     * 获取银行卡列表
     */
    public void requestCardInfo() {
        // Cancels any fetch still running so that only the newest response replaces cardList.
        if (bankInfoCall != null) {
            bankInfoCall.cancel();
        }
        bankInfoCall = new IAccountInfoService.GetUserBankInfo() {
            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void onResponse() {
                super.onResponse();
                int resultCode = getReturnCode();

                // Code 3 opens phone verification under request 111, and onActivityResult calls
                // requestCardInfo again once it succeeds.
                if (resultCode == 3) {// 跳转到手机验证界面
                    VerifyPhoneActivity.jumpToForResult(BankCardBindActivity.this, 111);
                } else if (resultCode == 200) {
                    // cardList is assigned in the callback and then read inside the UI-thread
                    // runnable; views are touched only inside runOnUiThread.
                    cardList = getResult();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null or empty result leaves the screen as it was.
                            if (cardList != null && cardList.size() > 0) {
                                initCardInfo();
                            }
                        }
                    });
                } else {
                    UIUtils.showSalfToast(context, "获取银行卡信息失败");
                }
            }
        };
        bankInfoCall.call();
    }

    /**
     * 解绑银行卡
     */
    public void unBindingCard(final String psd, final PasswordDialog dialog) {
        if (unBindingCall != null) {
            unBindingCall.cancel();
        }

        unBindingCall = new IAccountInfoService.UnBinding() {
            @Override
            public void onError() {
                super.onError();
                // Network or call failure: the call's own error string is shown as a toast, and
                // the password dialog stays open.
                String errorString = getErrorString();
                UIUtils.showSalfToast(context, errorString);
            }

            @Override
            public void onResponse() {
                super.onResponse();
                int resultCode = getReturnCode();
                final String errorString = getErrorString();
                switch (resultCode) {
                    case 200:
                        // A 200 reply with a false result is still treated as a failure, and the
                        // server's error string is shown.
                        if (getResult()) {
                            UIUtils.showSalfToast(context, "卡片解绑成功");
                            MyBankCardActivity.jumpToBankCard(context);
                            finish();
                        } else {
                            UIUtils.showSalfToast(context, errorString);
                        }
                        // The dialog is dismissed in both the success and failure branches of code
                        // 200.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        });
                        break;
                    // The dialog is closed before the withdrawal offer, so that only one dialog
                    // shows; the offer can lead to withDrawCash.
                    case 7004:// 账户金额未提完
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                showWithdrawDialog(getErrorString());
                            }
                        });
                        break;
                    case 7005:// 资金到账后才可解绑
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                // Uses the error string read in onResponse; an empty one falls
                                // back to the default text in showMessageDialog.
                                showMessageDialog(errorString);
                            }
                        });
                        break;
                    case 7014:
                        // For 7014 the dialog is kept open and shaken, so the user can type the
                        // password again without reopening it.
                        UIUtils.showSalfToast(context, errorString);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.setShakeAnimation();
                            }
                        });
                        break;
                    case 3:// 跳转到手机验证界面

                        // After verification succeeds, onActivityResult under 112 calls
                        // unBindingCard again with the saved password and dialog.
                        VerifyPhoneActivity.jumpToForResult(BankCardBindActivity.this, 112);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        });
                        break;
                    case 7015:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                // For 7015 the password dialog is closed and the error is shown
                                // through showErrorTips rather than as a toast.
                                UIUtils.showErrorTips(context, getErrorString());
                            }
                        });
                        break;
                    default:
                        // Any other code shows the server's error string and closes the password
                        // dialog.
                        UIUtils.showSalfToast(context, errorString);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        });
                        break;
                }
            }
        };
        // Sends the uuid of the displayed card; if no card was displayed yet, cardUuid is still
        // null.
        unBindingCall.call(cardUuid, psd);
    }

    /**
     * 调用申请提现
     */
    public void withDrawCash() {

        if (applyCashWithdrawCall != null) {
            applyCashWithdrawCall.cancel();
        }
        // Both onError and onResponse call hideLoading before anything else, so the loading
        // indicator is cleared on every outcome.
        showLoading(context);
        applyCashWithdrawCall = new IAccountInfoService.ApplyCashWithdraw() {
            @Override
            public void onError() {
                super.onError();
                hideLoading();
                UIUtils.showSalfToast(context, "获取信息失败");

            }

            @Override
            public void onResponse() {
                super.onResponse();
                int resultCode = getReturnCode();
                hideLoading();
                switch (resultCode) {
                    // After verification, onActivityResult under 110 calls withDrawCash again.
                    case 3:
                        // 跳转到手机验证界面

                        VerifyPhoneActivity.jumpToForResult(BankCardBindActivity.this, 110);
                        break;
                    case 7010: //未实名认证
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // The real-name dialog is given this activity rather than the
                                // context field, and shows the server's message.
                                UIUtils.showRealVerifyDialog(BankCardBindActivity.this, getErrorString());
                            }
                        });
                        break;
                    case 7011:// 显示实名认证提示
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UIUtils.showRealVerifyTips(context, getErrorString());
                            }
                        });
                        break;
                    case 200:
                        // On success the withdrawal screen opens with the returned wrapper, and
                        // this screen closes.
                        BXCashWithdrawWrapper result = getResult();
                        WithDrawCashV2Activity.jumpFromMe(context, result);
                        finish();
                        break;
                    // Other codes are ignored: the loading indicator is already hidden, and no
                    // message is shown.
                    default:

                }

            }
        };
        applyCashWithdrawCall.call();
    }
}
