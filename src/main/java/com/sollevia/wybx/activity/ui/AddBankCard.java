/*
 * Lets the signed-in user bind a bank card and then go on to password setup, the bound-card screen
 * or a cash withdrawal. The card number field reformats itself into groups of four digits. Once
 * six digits are typed, it asks the account service which bank the number belongs to; the user can
 * instead pick a bank on a selection screen, and either path fills selectedBankId. The OK button
 * is enabled only while the number field is non-empty and the agreement box is checked. A click
 * checks the number and the bank before submitBindCard sends them. Service callbacks move UI work
 * onto the main thread through handler or runOnUiThread, and a return code of 3 goes through phone
 * verification, whose result resends the same request.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXBankInfo;
import com.sollevia.bxs.model.sales.BXCashWithdrawWrapper;
import com.sollevia.bxs.service.account.IAccountInfoService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.module.me.activity.WithDrawCashV2Activity;
import com.sollevia.wybx.ui.dialog.BankAlertDialog;
import com.sollevia.wybx.ui.dialog.MessageAlertDialog;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.MessageHandlerUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

/**
 * 添加银行卡
 */
public class AddBankCard extends BaseActivity {

    @InjectView(R.id.tv_center) TextView tvCenter;//标题

    @InjectView(R.id.tv_title_right) TextView tvTitleRight;

    @InjectView(R.id.tv_real_name_base) TextView tvRealNameBase;//基本信息

    @InjectView(R.id.tv_real_name) TextView tvRealName;//真实姓名
    @InjectView(R.id.ll_verify) LinearLayout llVerify;//身份证所在布局
    @InjectView(R.id.tv_idCard_name) TextView tvIdCardName;

    @InjectView(R.id.tv_id_card) TextView tvIdCard;//身份证

    @InjectView(R.id.rl_id_card) LinearLayout rlIdCard;

    @InjectView(R.id.tv_name_bank) TextView tvNameBank;//开户银行

    @InjectView(R.id.et_bank_id) EditText etBankId;//银行卡号

    @InjectView(R.id.rl_bank_id) LinearLayout rlBankId;

    @InjectView(R.id.tv_select_bank) TextView tvSelectBank;//选择银行

    @InjectView(R.id.rv_select_bank) RelativeLayout rvSelectBank;

    @InjectView(R.id.tv_ok) TextView tvOk;//确定按钮

    @InjectView(R.id.back_finish) LinearLayout backFinish;

    @InjectView(R.id.tv_legal_privacy_policy) TextView tv_legal_privacy_policy;

    @InjectView(R.id.rl_is_select_read) RelativeLayout rl_is_select_read;

    @InjectView(R.id.img_is_select_read) ImageView img_is_select_read;

    /**
     * Set only from the bank selection screen's result, and used only to label tvSelectBank.
     */
    private String selectedBankName;//所选择的银行名称

    /**
     * realName and idCard are refreshed from the current sales user on every onResume.
     */
    private String realName;

    private String idCard;

    /**
     * -1 means no bank is chosen, and the OK click refuses to submit while it holds -1. It is
     * filled by a card-number lookup or by the selection screen. It goes back to -1 whenever the
     * number is shortened below seven characters.
     */
    long selectedBankId = -1;//所选择的银行ID

    /**
     * Set to this in initView, and used by the dialogs, toasts and service callbacks.
     */
    Context context;

    /**
     * 查询银行信息(通过银行卡号)
     */
    IAccountInfoService.GetBankInfoByNum getBankInfoCall;

    /**
     * 绑定银行卡
     */
    IAccountInfoService.Binding bindCardCall;

    /**
     * 申请提现
     */
    IAccountInfoService.ApplyCashWithdraw cashWithdrawCall;

    /**
     * Read from the "verify_from" extra, and 0 when the screen is started through jumpTo. After a
     * bind that returns result 2, a value of 1 opens the bound-card screen and any other value
     * goes on to withDrawCash.
     */
    int verifyFrom;

    /**
     * 同意协议标识
     */
    boolean isAgreementRead = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    /**
     * Receives the bank lookup result posted from queryBankByNum and applies it on the thread that
     * created this handler. Since the handler is built with the activity, that thread is the main
     * thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0x6e://根据银行卡查询银行信息
                    BXBankInfo bxBankInfo = (BXBankInfo) msg.obj;
                    if (null != bxBankInfo) {
                        String bankName = bxBankInfo.getBankName();
                        // The id is stored whether or not a name came back; the label changes only
                        // for a non-empty name.
                        selectedBankId = bxBankInfo.getBankId();
                        if (!StringUtils.isEmpty(bankName)) {
                            tvSelectBank.setText(bankName);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Cancelling the previous lookup first means only the latest prefix's answer reaches the
     * handler. Only a 200 return code forwards a result; errors and other codes leave the current
     * bank choice unchanged.
     */
    private void queryBankByNum(String bankNum) {
        if (getBankInfoCall != null) {
            getBankInfoCall.cancel();
        }
        getBankInfoCall = new IAccountInfoService.GetBankInfoByNum() {
            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void onResponse() {
                super.onResponse();
                int returnCode = this.getReturnCode();
                if (returnCode == 200) {
                    BXBankInfo bxBankInfo = this.getResult();
                    MessageHandlerUtils.sendMessage(handler, 0x6e, bxBankInfo);
                }
            }
        };
        getBankInfoCall.call(bankNum);
    }

    /**
     * Routes clicks on six views to onClick and installs the watcher that formats the card number.
     */
    private void bindEvents() {
        tvOk.setOnClickListener(this);
        backFinish.setOnClickListener(this);
        rvSelectBank.setOnClickListener(this);
        llVerify.setOnClickListener(this);
        tv_legal_privacy_policy.setOnClickListener(this);
        rl_is_select_read.setOnClickListener(this);
        // For each edit the watcher's calls arrive in order. beforeTextChanged records the old
        // length and space count, onTextChanged collects the new text and decides whether to
        // reformat, and afterTextChanged rebuilds the text with spaces. This also holds for the
        // edit made by setText inside afterTextChanged.
        etBankId.addTextChangedListener(new TextWatcher() {
            int lastLength = 0;

            int currentLength = 0;

            boolean selfChanging = false;

            int cursorPos = 0;

            private StringBuffer textBuffer = new StringBuffer();//用于缓存editText的内容

            private char[] charBuffer;//用于缓存editText的内容

            int spaceCount = 0;//用于记录空格数

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                lastLength = s.length();
                // The buffer is emptied here so that the append in onTextChanged leaves it holding
                // exactly the new text.
                if (textBuffer.length() > 0) {
                    textBuffer.delete(0, textBuffer.length());
                }
                // Counts the spaces in the old text, so afterTextChanged can tell how many spaces
                // its reformatting adds and shift the cursor by that much.
                spaceCount = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        spaceCount = spaceCount + 1;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                currentLength = s.length();
                textBuffer.append(s.toString());
                // This is the same enabling rule as the agreement checkbox in onClick: the button
                // needs both a non-empty field and a checked agreement.
                if (s.length() <= 0 || !isAgreementRead) {
                    setEnterEnable(false);
                } else {
                    setEnterEnable(true);
                }
                // A reformat is requested only when the length changed and exceeds 3. The toggle
                // matters for the nested pass: the setText in afterTextChanged fires the watcher
                // again while selfChanging is still true, and that pass sets it to false either
                // way. As a result, the formatted text is not reformatted in a loop.
                if (currentLength != lastLength && currentLength > 3) {
                    if (selfChanging == false) {
                        selfChanging = true;
                    } else {
                        selfChanging = false;
                    }
                } else {
                    selfChanging = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips every space, then inserts one before the 5th, 9th, 13th and 17th digit.
                // The checks at 4, 9, 14 and 19 are positions in the growing buffer, after earlier
                // spaces were inserted.
                if (selfChanging) {
                    cursorPos = etBankId.getSelectionEnd();//获取光标位置
                    int index = 0;
                    while (index < textBuffer.length()) {
                        if (textBuffer.charAt(index) == ' ') {
                            textBuffer.deleteCharAt(index);//如果输入的字符中存在空格，先删除空格
                        } else {
                            index++;
                        }
                    }
                    int newSpaceCount = 0;
                    for (int i = 0; i < textBuffer.length(); i++) {
                        if (i == 4 || i == 9 || i == 14 || i == 19) {
                            textBuffer.insert(i, ' ');//在4，9,14,19插入空格
                            newSpaceCount = newSpaceCount + 1;
                        }
                    }
                    // Example: typing a fifth digit after "1234" with the cursor at the end gives
                    // "12345" with the cursor at 5. The rebuilt "1234 5" has one space against
                    // none before, so the cursor moves to 6, the end.
                    if (newSpaceCount > spaceCount) {
                        cursorPos += newSpaceCount - spaceCount;//获取插入空格之后的光标位置
                    }
                    charBuffer = new char[textBuffer.length()];
                    textBuffer.getChars(0, textBuffer.length(), charBuffer, 0);
                    String str = textBuffer.toString();
                    // Clamped to the bounds of the new text, so the position given to setSelection
                    // stays within it.
                    if (cursorPos > str.length()) {
                        cursorPos = str.length();
                    } else if (cursorPos < 0) {
                        cursorPos = 0;
                    }
                    // This setText re-enters the watcher while selfChanging is still true, which
                    // the toggle in onTextChanged relies on.
                    etBankId.setText(str);
                    Editable editable = etBankId.getText();//获取EditText的文字
                    Selection.setSelection(editable, cursorPos);//把光标位置设置到输入位置
                    // Cleared after the nested pass, so the next user edit starts from false.
                    selfChanging = false;
                }

                // With a space after four digits, seven characters hold six digits, so "1234 56"
                // is looked up as "123456". The lookup is sent only at exactly this length, not on
                // each later keystroke.
                if (s.length() == 7) {
                    String bankNum = s.toString().replace(" ", "");
                    queryBankByNum(bankNum);
                } else if (s.length() < 7) {
                    tvSelectBank.setText("开户银行");
                    selectedBankId = -1;
                }
            }
        });
    }

    /**
     * 弹出绑卡失败对话框
     *
     * @param message 消息
     */
    private void showBindFailedDialog(String message) {
        // Falls back to a fixed message when the service gave none.
        if (StringUtils.isEmpty(message)) {
            message = "请核对信息咨询客服，或更换其他卡片";
        }
        new MessageAlertDialog(context, "绑卡失败", message, new PriorityListener() {
            @Override
            public void refreshPriorityUI(boolean b) {

            }
        }).show();
    }

    /**
     * 验证失败
     *
     * @param message
     */
    private void showErrorDialog(String message) {
        new MessageAlertDialog(context, message, new PriorityListener() {
            @Override
            public void refreshPriorityUI(boolean b) {

            }
        }).show();
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        if (bxSalesUser != null) {
            idCard = bxSalesUser.getIdCard();
            realName = bxSalesUser.getRealName();
            // The name and id number are shown only when the stored user has a non-empty id
            // number; otherwise the views keep their current text.
            if (!StringUtils.isEmpty(idCard)) {

                tvRealName.setText(realName);
                tvIdCard.setText(idCard);
            }
        }
    }

    /**
     * 显示持卡人声明
     */
    private void showHolderStatement() {
        new BankAlertDialog(context, "持卡人声明", "只能绑定本人(实名认证)的银行卡.如有疑问,请咨询客服", "好的", "查看实名认证", new PriorityListener() {
            @Override
            public void refreshPriorityUI(boolean b) {
                // A true answer from the dialog opens QualificationAuthenticSuccessNews; false
                // only closes it.
                if (b){
                    QualificationAuthenticSuccessNews.jumpTo(context);
                }
            }
        }).show();

    }

    /**
     * 提交绑卡信息
     */
    private void submitBindCard() {
        // Cancels any pending bind call before starting another, so a resend after phone
        // verification replaces the earlier request.
        if (bindCardCall != null) {
            bindCardCall.cancel();
        }
        showProgressDialog(context);
        bindCardCall = new IAccountInfoService.Binding() {
            @Override
            public void onError() {
                super.onError();
                // The dismissal is posted to the UI thread, as are the dialogs in onResponse.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                    }
                });
                String errorString = this.getErrorString();
                if (!StringUtils.isEmpty(errorString)) {
                    UIUtils.showSalfToast(context, errorString);
                }
            }

            @Override
            public void onResponse() {
                super.onResponse();
                final int returnCode = this.getReturnCode();
                final String errorString = this.getErrorString();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                    }
                });
                // Code 3 sends the user to phone verification with request 111. onActivityResult
                // calls submitBindCard again when that screen reports a login.
                if (returnCode == 3) {
                    VerifyPhoneActivity.jumpToForResult(AddBankCard.this, 111);
                } else if (returnCode == 200) {
                    Integer result = this.getResult();
                    if (null != result) {
                        if (result == 1) {
                            SetPwdActivity.jumpTo(context, verifyFrom);
                            finish();
                        } else if (result == 2) {
                            if (verifyFrom == 1) {
                                BankCardBindActivity.jumpTo(context, null);
                                //发送绑卡成功广播
                                Intent intent = new Intent("add_bank_suc");
                                context.sendBroadcast(intent);
                                finish();
                            } else {
                                // Any verifyFrom other than 1 goes straight on to the withdrawal
                                // request, run on the UI thread because it shows a progress
                                // dialog.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        withDrawCash();
                                    }
                                });

                            }
                        }
                    } else if (!StringUtils.isEmpty(errorString)) {
                        UIUtils.showSalfToast(context, errorString);
                    } else {
                        UIUtils.showSalfToast(context, "绑定失败,请稍后再试");
                    }
                } else {
                    // Every other code gets a dialog on the UI thread. 7006 and 7007 show the
                    // service's text or a fixed fallback, and 7008 uses the bind-failure dialog
                    // with its own default. Any remaining code shows a dialog only when the
                    // service sent text.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            switch (returnCode) {
                                case 7006:
                                    if (!StringUtils.isEmpty(errorString)) {
                                        showErrorDialog(errorString);
                                    } else {
                                        showErrorDialog("该银行卡已被使用");
                                    }
                                    break;
                                case 7007:
                                    if (!StringUtils.isEmpty(errorString)) {
                                        showErrorDialog(errorString);
                                    } else {
                                        showErrorDialog("银行卡系统繁忙,请稍后再试");
                                    }
                                    break;
                                case 7008:
                                    showBindFailedDialog(errorString);
                                    break;
                                default:
                                    String currentError = getErrorString();
                                    if (!StringUtils.isEmpty(currentError)) {
                                        showErrorDialog(currentError);
                                    }
                                    break;
                            }
                        }
                    });
                }
            }
        };
        // The service gets the digits without the display spaces, together with selectedBankId.
        String content = etBankId.getText().toString().replace(" ", "");
        bindCardCall.call(content, selectedBankId);
    }

    @Override
    public void initView() {
        // context must be set before bindEvents, since every listener path uses it.
        context = this;
        // The OK button starts disabled because the number field starts empty.
        setEnterEnable(false);
        verifyFrom = getIntent().getIntExtra("verify_from", 0);
        tvCenter.setText("添加银行卡");
        bindEvents();
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 carries the bank picked on the selection screen. selectedBankId is taken
        // even when the name is missing, but the label changes only when both the id and the name
        // are valid.
        if (resultCode == 2) {
            if (null != data) {
                selectedBankId = data.getLongExtra("select_bank", -1L);
                selectedBankName = data.getStringExtra("select_bank_name");
                if (selectedBankId != -1 && !StringUtils.isEmpty(selectedBankName)) {
                    tvSelectBank.setText(selectedBankName);
                }
            }
        } else if (resultCode == 1002) {
            if (data != null && data.getBooleanExtra("isLogin", false)) {
                switch (requestCode) {
                    case 110:
                        cashWithdrawCall = null;
                        withDrawCash();
                        break;
                    case 111:
                        submitBindCard();
                        break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rv_select_bank://选择银行
                SelectBankActivity.jumpTo(this);
                break;

            case R.id.tv_ok://确定按钮
                // The formatting spaces are stripped before the emptiness check, so a field
                // holding only spaces counts as empty.
                String bankNo = etBankId.getText().toString().replace(" ", "");
                if (StringUtils.isEmpty(bankNo)) {//银行卡号为空
                    UIUtils.showSalfToast(context, "请输入银行卡号");
                    return;
                } else if (selectedBankId == -1) {//银行ID为-1
                    UIUtils.showSalfToast(context, "请选择银行");
                    return;
                }
                submitBindCard();//提交绑卡
                break;

            case R.id.back_finish:
                finish();
                break;

            case R.id.ll_verify:
                showHolderStatement();
                break;
            case R.id.tv_legal_privacy_policy:
                GeneralWebViewActivity.jumpTo(context, "http://app.example/rules/tax");
                break;
            case R.id.rl_is_select_read:
                // Unchecking disables OK at once. Checking again enables it only when the number
                // field has text, which matches onTextChanged.
                if (isAgreementRead) {
                    img_is_select_read.setImageDrawable(getResources().getDrawable(R.drawable.check2));
                    isAgreementRead = false;
                    setEnterEnable(false);
                } else {
                    img_is_select_read.setImageDrawable(getResources().getDrawable(R.drawable.checked2));
                    isAgreementRead = true;
                    if (etBankId.getText().length() > 0) {
                        setEnterEnable(true);
                    }
                }
                break;
        }
    }

    /**
     * Passes verifyFrom, which decides where a bind with result 2 leads; jumpTo leaves it at 0.
     */
    public static void jumpFromAdd(Context context, int verifyFrom) {
        Intent intent = new Intent(context, AddBankCard.class);
        intent.putExtra("verify_from", verifyFrom);
        context.startActivity(intent);
    }

    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, AddBankCard.class);
        context.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page tracking here is paired with onResume, so the analytics agent measures time spent
        // on this screen.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
        // Reloaded on every resume, so details changed on a verification screen appear when the
        // user comes back.
        loadUserInfo();//加载用户基本信息
    }

    public void setEnterEnable(boolean enable) {
        // Setting both clickable and enabled makes the button ignore clicks while off, and the
        // colour is changed to match.
        tvOk.setClickable(enable);
        tvOk.setEnabled(enable);
        if (enable) {
            tvOk.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            tvOk.setTextColor(getResources().getColor(R.color.button_unclickable));
        }
    }

    public static void showRealVerifyDialog(final Activity activity, String message) {
        // Whatever the user chooses, the given activity finishes. A true answer first opens
        // RealVerifyActivity with 1, false just closes, and cancelling the dialog also finishes
        // through the cancel listener.
        BankAlertDialog bankAlertDialog = new BankAlertDialog(activity, "", message, "取消", "立即审核", new PriorityListener() {
            @Override
            public void refreshPriorityUI(boolean b) {
                if (b) {
                    RealVerifyActivity.jumpTo(activity, 1);//去身份认证
                }
                activity.finish();
            }
        });
        //取消时关闭当前的窗口
        bankAlertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                activity.finish();
            }
        });

        bankAlertDialog.show();
    }


    /**
     * 提现
     */
    public void withDrawCash() {
        // cashWithdrawCall is cleared only before the resend after phone verification, so
        // otherwise only the first call per activity instance sends a request.
        if (cashWithdrawCall != null) {
            return;
        }
        // The progress dialog is shown before the request, and every response or error path
        // dismisses it.
        showProgressDialog(context);
        // Code 3 sends the user to phone verification with request 110. 200 opens the withdrawal
        // screen with the returned wrapper and closes this one. 7010 and 7011 show the service's
        // text as a verification dialog or tip, and any other code only dismisses the progress
        // dialog.
        cashWithdrawCall = new IAccountInfoService.ApplyCashWithdraw() {
            @Override
            public void onError() {
                super.onError();
                dismissProgressDialog();
                UIUtils.showSalfToast(context, "获取信息失败");
            }

            @Override
            public void onResponse() {
                super.onResponse();
                int returnCode = this.getReturnCode();
                dismissProgressDialog();
                if (returnCode == 3) {
                    VerifyPhoneActivity.jumpToForResult(AddBankCard.this, 110);
                } else {
                    switch (returnCode) {

                        case 200:
                            BXCashWithdrawWrapper day = this.getResult();
                            WithDrawCashV2Activity.jumpFromMe(context, day);

                            finish();
                            break;

                        case 7010://进行认证
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // showRealVerifyDialog finishes this activity however the
                                    // dialog is closed.
                                    showRealVerifyDialog(AddBankCard.this, getErrorString());
                                }
                            });

                            break;

                        case 7011://进行审核
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    UIUtils.showRealVerifyTips(AddBankCard.this, getErrorString());
                                }
                            });
                            break;
                    }
                }
            }
        };
        // The withdrawal request is sent with no arguments; the service decides from the account
        // state.
        cashWithdrawCall.call();
    }
}
