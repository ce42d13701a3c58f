/*
 * Lets the user withdraw account balance to a bound bank card, from entering the amount through to
 * submitting it. initView reads the withdraw wrapper and type from the intent, and initData either
 * binds that wrapper or fetches it with applyCashWithdraw. bindWithdrawInfo then fills the card
 * panel, the tips and the free-times count, and installs a TextWatcher that turns the submit
 * button on and off. A click on the button checks the fee limit and card presence, then runs
 * getWithdrawDetail, an optional tax dialog, the password dialog and confirmCashWithdraw24, in
 * that order; success opens the result page and finishes. The add and change card flows, login
 * results and EventBus events each reload the card info, clear it or close the page.
 */
package com.sollevia.wybx.module.me.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.account.authentication.model.AuthenticationConfig;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXCashWithdrawWrapper;
import com.sollevia.bxs.model.sales.BXUserAccountNumber;
import com.sollevia.bxs.model.sales.BXWithdrawDetail;
import com.sollevia.bxs.model.sales.BXWithdrawInfo;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.module.arouter.AccountRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.CommonUIDisplayUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.personal.personalcenter.model.DefaultResultStatus;
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.income.activity.AddBankCardActivity;
import com.sollevia.wybx.module.income.activity.ChangeBankCardActivity;
import com.sollevia.wybx.module.income.util.IncomeConstants;
import com.sollevia.wybx.module.me.constant.MeMarker;
import com.sollevia.wybx.module.me.view.WithDrawDetailTipsDialog;
import com.sollevia.wybx.ui.dialog.WithDrawPasswordDialog;

import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现页面
 */
public class WithDrawCashV2Activity extends BaseActivity {

    /**
     * Views bound by id from activity_withdraw_v2; tvAllWithDraw only gets a click listener once
     * the wrapper carries a non-null active amount.
     */
    @BindView(R.id.tv_all_with_draw)
    TextView tvAllWithDraw;
    @BindView(R.id.rl_bank_card)
    RelativeLayout rlBankCard;
    @BindView(R.id.imv_bank_bg)
    ImageView imvBankBg;
    @BindView(R.id.imv_bank_icon)
    ImageView imvBankIcon;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_bank_id)
    TextView tvBankId;
    @BindView(R.id.tv_change_bank)
    TextView tvChangeBank;
    /**
     * Amount input, limited to two decimals; its text is parsed again with Double.parseDouble in
     * onClick, requestWithdrawDetail and confirmWithdraw, so each request uses whatever the field
     * holds at that moment.
     */
    @BindView(R.id.et_withdraw_cash)
    EditText etWithdrawCash;
    /**
     * Made focusable on submit so that focus can leave the amount input once the keyboard is
     * hidden.
     */
    @BindView(R.id.ll_focus)
    LinearLayout llFocus;
    /**
     * Shows the fee brief in gray, or the over-balance warning in red while the typed amount
     * exceeds the active amount.
     */
    @BindView(R.id.tv_withdraw_tips)
    TextView tvWithdrawTips;
    @BindView(R.id.btn_ok)
    BxsCommonButton btnOk;
    @BindView(R.id.tv_arrive_time)
    TextView tvArriveTime;
    /**
     * Shown in place of rlBankCard when the wrapper has no bank account, and again after an
     * unbinding event.
     */
    @BindView(R.id.cv_add_card)
    CardView cvAddBankCard;

    //上下文
    private Context context;
    /**
     * Last password dialog created; the 7014 branch and dismissPasswordDialog act on this
     * instance.
     */
    private WithDrawPasswordDialog passwordDialog;
    /**
     * Comes from the intent or from applyCashWithdraw; it is null before loading and after
     * onUnbindingCard, and onClick then asks the user to bind a card.
     */
    private BXCashWithdrawWrapper cashWithdrawWrapper;
    /**
     * Set by getWithdrawDetail; its result amount is shown in the password dialog and sent again
     * as the confirm amount.
     */
    private BXWithdrawDetail withdrawDetail;
    /**
     * Free withdrawals left, clamped at zero; it stays 0 when either count is missing, which makes
     * the fee limit in onClick apply.
     */
    private int remainingFreeTimes;
    /**
     * Fee threshold used by onClick; 0 when the wrapper has no fee.
     */
    private double withdrawFee;
    /**
     * Set when a password is accepted and cleared in onEnd, so a second password entry cannot
     * start a parallel confirm call.
     */
    private boolean isSubmitting;
    /**
     * Uuid of the card that is shown; null when the wrapper has no accounts, which routes onClick
     * to the bind-card dialog.
     */
    private String bankCardUuid;
    /**
     * Defaults to 1 when the extra is absent, and is passed to all three AccountService calls.
     */
    private int withDrawType;

    /**
     * 修改绑定银行卡结果返回标志
     **/
    private boolean pendingCardInfoRefresh = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_v2;
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> onBackClick(v));
        setCenterTitle(R.string.title_center_with_draw);
        return true;
    }

    @Override
    public void initView() {
        context = this;
        // Registered here and unregistered in onDestroy; the three @Subscribe methods below
        // receive events only between those two calls.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        cashWithdrawWrapper = (BXCashWithdrawWrapper) intent.getSerializableExtra("cash_withdraw_wrapper");
        withDrawType = intent.getIntExtra("extra_key_with_draw_type", 1);
        // The button stays disabled until the TextWatcher sees a positive amount within the
        // balance.
        setEnterEnable(false);

        bindClickListeners();
    }

    private void bindClickListeners() {
        btnOk.setOnClickListener(this);
        cvAddBankCard.setOnClickListener(this);
        tvChangeBank.setOnClickListener(this);
        // 金额最多两位小数
        ViewUtils.limitEditTextDotNum(etWithdrawCash, 2);
    }

    /**
     * Opens the page with the wrapper already fetched; the withdraw type stays the default 1.
     */
    public static void jumpFromMe(Context context, BXCashWithdrawWrapper wrapper) {
        Intent intent = new Intent(context, WithDrawCashV2Activity.class);
        intent.putExtra("cash_withdraw_wrapper", wrapper);
        context.startActivity(intent);
    }

    /**
     * Delegates to jumpFromMe, so no result is requested and the withdraw type stays 1.
     */
    public static void jumpFromMyCount(Activity from, BXCashWithdrawWrapper wrapper) {
        jumpFromMe(from, wrapper);
    }

    /**
     * Started for a result with the caller's request code, and the withdraw type is passed
     * explicitly.
     */
    public static void jumpFromMyCount(Activity from, BXCashWithdrawWrapper wrapper, int requestCode, int withDrawType) {
        Intent intent = new Intent(from, WithDrawCashV2Activity.class);
        intent.putExtra("cash_withdraw_wrapper", wrapper);
        intent.putExtra("extra_key_with_draw_type", withDrawType);
        from.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initData() {
        // A wrapper passed in by the caller is bound at once; otherwise the card info is fetched,
        // and binding waits for the response.
        if (null != cashWithdrawWrapper) {
            bindWithdrawInfo();
        } else {
            requestCardInfoRx();
        }

    }

    /**
     * Rebuilds the whole page from cashWithdrawWrapper and is called again after every successful
     * reload; the hint, the all-amount button and the watcher are set only when activeAmount is
     * non-null.
     */
    private void bindWithdrawInfo() {
        List<BXUserAccountNumber> shownAccountList = cashWithdrawWrapper.getBankAccountList();
        boolean hasCard = null != shownAccountList && shownAccountList.size() > 0;
        cvAddBankCard.setVisibility(hasCard ? View.GONE : View.VISIBLE);
        rlBankCard.setVisibility(hasCard ? View.VISIBLE : View.GONE);
        if (!hasCard) {
            // With no card, the uuid is cleared so that a later submit shows the bind-card dialog
            // instead of requesting the detail.
            bankCardUuid = null;
        }
        final Double activeAmount = cashWithdrawWrapper.getActiveAmount();
        final String feeBrief = cashWithdrawWrapper.getFeeBrief();
        withdrawFee = cashWithdrawWrapper.getWithdrawFee() == null ? 0 : cashWithdrawWrapper.getWithdrawFee().doubleValue();
        if (!StringUtils.isEmpty(feeBrief)) {
            tvWithdrawTips.setText(feeBrief);
        }

        String transferredBrief = cashWithdrawWrapper.getTransferredBrief();
        if (!StringUtils.isEmpty(transferredBrief)) {
            tvArriveTime.setText(transferredBrief);
        } else {
            // Cleared explicitly so that a reload without an arrival brief does not leave the
            // previous text.
            tvArriveTime.setText("");
        }

        List<BXUserAccountNumber> bankAccountList = cashWithdrawWrapper.getBankAccountList();
        Integer freeWithdrawTimes = cashWithdrawWrapper.getFreeWithdrawTimes();
        Integer userwithdrawTimes = cashWithdrawWrapper.getUserwithdrawTimes();
        if (null != bankAccountList && bankAccountList.size() > 0) {
            // The last account in the list is the one shown and used; with two accounts, the
            // second is displayed and its uuid submitted.
            BXUserAccountNumber userAccountNumber = bankAccountList.get(bankAccountList.size() - 1);
            String accountNumber = userAccountNumber.getAccountNumber();
            String bankBgImg = userAccountNumber.getBankBgImg();
            String accountDisplayStr = "";
            if (!StringUtils.isEmpty(accountNumber)) {
                // Only the stored account number follows a fixed masked prefix; the field is left
                // empty when the number is missing.
                accountDisplayStr = "**** **** **** " + accountNumber;
            }
            tvBankId.setText(accountDisplayStr);
            WYImageLoader.getInstance().display(this, bankBgImg, imvBankBg, WYImageOptions.NONE,
                    new RoundedCornersTransformation(SizeUtils.dp2px(8.0F), 0));
            tvBankName.setText(userAccountNumber.getBankName());
            bankCardUuid = userAccountNumber.getUuid();
            tvCardType.setText("储蓄卡");
            WYImageLoader.getInstance().display(this, userAccountNumber.getBankLogo(), imvBankIcon);
        }

        // Example: 3 free and 1 used gives 2; 3 free and 5 used gives -2, which is clamped to 0.
        if (null != userwithdrawTimes && null != freeWithdrawTimes) {
            remainingFreeTimes = freeWithdrawTimes - userwithdrawTimes;
            remainingFreeTimes = remainingFreeTimes <= 0 ? 0 : remainingFreeTimes;

        }

        if (null != activeAmount) {
            etWithdrawCash.setHint(String.format(Locale.getDefault(),
                    getString(R.string.can_with_draw_balance), StringUtils.toMoneyDisplayStr(activeAmount)));
            // Fills the input with the full active amount to two decimals; setText fires the
            // watcher, so the button state updates as if the user had typed it.
            tvAllWithDraw.setOnClickListener(view -> fillAllAmount(activeAmount, view));

            etWithdrawCash.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    //输入的金额
                    if (!StringUtils.isEmpty(s.toString())) {
                        if (s.toString().startsWith(".")) {
                            return;
                        }
                        double withdrawalAmount = Double.parseDouble(s.toString());
                        // The font grows to 30 while there is text and drops back to 16 when the
                        // field is emptied.
                        etWithdrawCash.setTextSize(30);
                        if (withdrawalAmount > 0) {
                            // When activeAmount is negative this test is false, so any positive
                            // amount takes the enabling branch.
                            if (withdrawalAmount > activeAmount && activeAmount >= 0) {
                                tvWithdrawTips.setTextColor(getResources().getColor(R.color.red));
                                tvWithdrawTips.setText(getString(R.string.withdraw_over_active_amount));
                            } else {
                                tvWithdrawTips.setTextColor(getResources().getColor(R.color.text_gray));
                                tvWithdrawTips.setText(feeBrief);
                                setEnterEnable(true);
                                return;
                            }
                        } else {
                            tvWithdrawTips.setTextColor(getResources().getColor(R.color.text_gray));
                            tvWithdrawTips.setText(feeBrief);
                        }
                    } else {
                        tvWithdrawTips.setTextColor(getResources().getColor(R.color.text_gray));
                        tvWithdrawTips.setText(feeBrief);
                        etWithdrawCash.setTextSize(16);
                    }
                    // Reached by every path except a leading "." and a valid amount, so any other
                    // state leaves submit disabled.
                    setEnterEnable(false);
                }
            });
        }
        etWithdrawCash.requestFocus();

    }

    public void setEnterEnable(boolean enable) {
        btnOk.setEnabled(enable);
    }

    /**
     * 完成实名认证
     *
     * @param context context
     */
    private void openSalesUserPage(Context context) {
        // Used when the user picks the positive button after a password error: with a stored sales
        // user it opens authentication with that user's mobile, otherwise the login route.
        if (context == null) {
            return;
        }
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        (bxSalesUser != null ?
                AccountRoutes.AuthenticationRoutes.postcard(bxSalesUser.getMobile())
                : LoginRouter.LoginRoute.postcard()).navigation(context);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void fillAllAmount(Double activeAmount, View view) {
        BxsStatsUtils.recordClickEvent(TAG, "qbzc");
        // Records the click event, then writes the formatted full balance into the input.
        etWithdrawCash.setText((StringUtils.toTwoDotDoubleString(activeAmount)));
    }

    /**
     * 个税tips对话框
     *
     * @param wrapper wrapper
     */
    private void showTaxTipsDialog(BXWithdrawDetail wrapper) {
        BxsStatsUtils.recordClickEvent(TAG, "txmx");
        // The dialog gets showPasswordDialog as its callback, so confirming the tax details leads
        // straight into password entry.
        WithDrawDetailTipsDialog taxTipsDialog = new WithDrawDetailTipsDialog(context, wrapper, this::showPasswordDialog);
        taxTipsDialog.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_ok) {
            // Repeated quick taps are dropped before any parsing or network work.
            if (isFastDoubleClick()) {
                return;
            }
            String message = null;
            // Any text starting with "." is rejected with a format toast before parsing.
            if (etWithdrawCash.getEditableText().toString().startsWith(".")) {
                showShortToast(getString(R.string.price_format_error));
                return;
            }

            final double withdrawalAmount = Double.parseDouble(etWithdrawCash.getText().toString());

            // Hides the keyboard and moves focus to llFocus so the input loses focus before any
            // dialog opens.
            KeyboardUtils.hideSoftInput(this);
            llFocus.setFocusable(true);
            llFocus.setFocusableInTouchMode(true);
            llFocus.requestFocus();
            //首先判断免费提现次数和每次免费提现额度
            //没有免费提现次数且金额不超过手续费时提示金额限制
            if (remainingFreeTimes == 0 && withdrawalAmount <= withdrawFee) {
                message = String.format(Locale.getDefault(), getString(R.string.with_draw_amount_limit), withdrawFee);
            } else {
                // The wrapper is null after a card-unbinding event, or before card info has
                // loaded, and no card uuid is set when the account list is empty. The user is then
                // asked to bind a card instead of requesting the withdrawal detail.
                if (null == cashWithdrawWrapper || StringUtils.isEmpty(bankCardUuid)) {
                    showBindBankCardDialog();
                    return;
                }
                BxsStatsUtils.recordClickEvent(TAG, "ljtx");
                requestWithdrawDetail();
                return;
            }
            showShortToast(message);
        } else if (id == R.id.cv_add_card) {//添加银行卡
            // Marks a pending refresh so that returning from the add-card page reloads the card
            // info in onResume.
            pendingCardInfoRefresh = true;
            AddBankCardActivity.jumpFromAdd(context, 2, getString(R.string.with_draw_cash_title));
        } else if (id == R.id.tv_change_bank) {//更换银行卡
            BxsStatsUtils.recordClickEvent(TAG, "gh");
            pendingCardInfoRefresh = true;
            // The change-card page receives the uuid of the card currently shown.
            startActivity(ChangeBankCardActivity.intent(context, bankCardUuid));
        }
    }

    /**
     * 显示绑定银行卡dialog
     */
    private void showBindBankCardDialog() {
        // Only the positive button, through onBindCardDialogResult, opens the add-card page.
        new CommonDialog.CommonDialogBuilder(context)
                .setTitle(getString(R.string.need_bind_bank_card))
                .setNegativeBtn(getString(R.string.common_dialog_btn_cancel))
                .setPositiveBtn(getString(R.string.bind_card_tips))
                .setBtnListener(this::onBindCardDialogResult)
                .create()
                .show();
    }

    /**
     * 输入密码框
     */
    private void showPasswordDialog() {
        // Nothing is shown until a withdraw detail exists, which also covers the retry path from
        // handlePwdErrorChoice.
        if (null == withdrawDetail) {
            return;
        }
        passwordDialog = new WithDrawPasswordDialog(this, getString(R.string.input_pay_password),
                withdrawDetail.getResultAmount(), NumberUtils.toDouble(withdrawDetail.getServiceCharge()), this::onPasswordEntered);
        passwordDialog.show();
    }

    /**
     * 提现前:查询提现明细api
     */
    private void requestWithdrawDetail() {

        double withdrawalAmount = Double.parseDouble(etWithdrawCash.getText().toString());
        AccountService accountService = new AccountService();
        // The amount is read from the input again at request time and sent with the withdraw type;
        // the response decides the next dialog.
        manageRpcCall(accountService.getWithdrawDetail(withdrawalAmount, withDrawType),
                new ErrorHandlingSubscriber<BXWithdrawDetail>() {
                    @Override
                    public void onSucceed(BXWithdrawDetail resultWrapper) {
                        // The field is overwritten even when the response is null, so a failed
                        // detail call also stops showPasswordDialog from using a stale detail.
                        withdrawDetail = resultWrapper;
                        if (null == withdrawDetail) {
                            showShortToast(getResources().getString(R.string.with_draw_fali));
                            return;
                        }
                        // A detail that needs tax shows the tax tips dialog first; otherwise the
                        // password dialog opens directly.
                        boolean needTax = withdrawDetail.getNeedTax();


                        //根据结果页面显示
                        if (needTax) {
                            showTaxTipsDialog(withdrawDetail);
                        } else {
                            showPasswordDialog();
                        }
                    }

                    @Override
                    public void onApiError(RpcApiError apiError) {
                        super.onApiError(apiError);

                        String message = apiError.getMessage();
                        // The server message is shown only when it is non-empty; otherwise only
                        // the parent handler runs.
                        if (!TextUtils.isEmpty(message)) {
                            showShortToast(message);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();

                        // A verification failure sends the user to login without a request code,
                        // so no reload follows on return.
                        LoginRouter.LoginRoute.postcard().navigation(context);
                    }
                });

    }

    /**
     * 用户输入密码后的回调
     */
    private void onPasswordEntered(boolean r, String password, WithDrawPasswordDialog dialog) {
        // A cancelled entry, or one that arrives while a confirm is running, is ignored.
        if (!r || isSubmitting) {
            return;
        }
        isSubmitting = true;
        // The detail's result amount is sent as the amount argument, alongside the raw input
        // amount that confirmWithdraw reads itself.
        confirmWithdraw(password, withdrawDetail.getResultAmount());
    }

    /**
     * 提现错误次数过多dialog点击结果
     *
     * @param trueR true 前去实名认证 false 重新输入
     */
    private void handlePwdErrorChoice(boolean trueR) {
        // true leads to authentication or login; false reopens the password dialog for the same
        // withdraw detail.
        if (trueR) {
            openSalesUserPage(context);
        } else {
            showPasswordDialog();
        }
    }

    private void showPwdErrorDialog() {
        new CommonDialog.CommonDialogBuilder(context)
                .setContent(getString(R.string.your_pwd_error))
                .setPositiveBtn(getString(R.string.with_draw_forget_pwd))
                .setNegativeBtn(getString(R.string.with_draw_rewrite_pwd))
                .setBtnListener(this::handlePwdErrorChoice)
                .create().show();
    }

    private void confirmWithdraw(String password, double amount) {

        AccountService accountService = new AccountService();
        double withdrawalAmount = Double.parseDouble(etWithdrawCash.getText().toString());
        // Sends the input amount, the password, the shown card uuid, the detail's result amount
        // and the withdraw type in one confirm call.
        manageRpcCall(accountService.confirmCashWithdraw24(withdrawalAmount, password, bankCardUuid, amount, withDrawType),
                new ErrorHandlingSubscriber<BXWithdrawInfo>(this) {
                    @Override
                    public void onSucceed(BXWithdrawInfo info) {
                        dismissPasswordDialog();
                        WithDrawResultActivity.jumpTo(context, info);
                        // A DefaultResultStatus(0) event is posted for other subscribers before
                        // this page finishes.
                        EventBus.getDefault().post(new DefaultResultStatus(0));
                        finish();
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Runs after the call ends, so after a failure the user can enter the
                        // password again.
                        isSubmitting = false;
                    }

                    @Override
                    public void onApiError(RpcApiError apiError) {
                        super.onApiError(apiError);
                        int returnCode = apiError.getReturnCode();
                        String message = apiError.getMessage();
                        // Code 3 opens login with request code 110; onActivityResult reloads only
                        // for 111, so nothing is refetched on return.
                        if (returnCode == 3) {
                            //跳转到登录页面
                            dismissPasswordDialog();
                            LoginRouter.LoginRoute.postcard().navigation(WithDrawCashV2Activity.this, 110);
                        } else if (returnCode == 7012 || returnCode == 7013 || returnCode == 7015 || returnCode == 7016) {
                            dismissPasswordDialog();
                            if (!TextUtils.isEmpty(message)) {
                                CommonUIDisplayUtils.showServicePhoneDialog(context, message);
                            }
                        } else if (returnCode == 7014) {
                            // Code 7014 shakes and closes the password dialog, then offers
                            // authentication or another attempt through showPwdErrorDialog.
                            if (passwordDialog != null && passwordDialog.isShowing()) {
                                passwordDialog.setShakeAnimation();
                                passwordDialog.dismiss();
                            }
                            showPwdErrorDialog();
                        } else if (returnCode == 7022) {
                            // Code 7022 opens the add-card page while the password dialog stays
                            // up, and pendingCardInfoRefresh is not set here.
                            AddBankCardActivity.jumpFromAdd(context, 2, getString(R.string.with_draw_cash_title));
                        } else {
                            // Any other code closes the dialog and shows the server message, or
                            // the generic failure text when the message is empty.
                            dismissPasswordDialog();
                            if (!StringUtils.isEmpty(message)) {
                                showShortToast(message);
                            } else {
                                showShortToast(getString(R.string.with_draw_fali));
                            }
                        }
                    }

                    @Override
                    public void onHttpError(RpcHttpError httpError) {
                        // This override does not call super and leaves the password dialog open,
                        // showing only the generic failure text.
                        showShortToast(getString(R.string.with_draw_fali));
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();

                        dismissPasswordDialog();
                        LoginRouter.LoginRoute.postcard().navigation(WithDrawCashV2Activity.this, 110);
                    }
                });
    }

    private void dismissPasswordDialog() {
        // Does nothing when no dialog was created or it is already hidden.
        if (passwordDialog != null && passwordDialog.isShowing()) {
            passwordDialog.dismiss();
        }
    }

    /**
     * 获取卡信息
     */
    public void requestCardInfoRx() {
        AccountService accountService = new AccountService();
        // On success the wrapper is replaced and the page rebound; a null response leaves the
        // wrapper null, so a submit asks the user to bind a card.
        manageRpcCall(accountService.applyCashWithdraw(withDrawType),
                new ErrorHandlingSubscriber<BXCashWithdrawWrapper>() {
                    @Override
                    public void onSucceed(BXCashWithdrawWrapper wrapper) {
                        cashWithdrawWrapper = wrapper;
                        if (null != cashWithdrawWrapper) {
                            bindWithdrawInfo();
                        }
                    }

                    @Override
                    public void onApiError(RpcApiError apiError) {
                        super.onApiError(apiError);

                        String message = apiError.getMessage();
                        // Falls back to the bank-info failure text when the server gives no
                        // message.
                        if (StringUtils.isEmpty(message)) {
                            showShortToast(getString(R.string.get_bank_info_fail));
                        } else {
                            showShortToast(message);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // Request code 111 makes onActivityResult reload the card info after a
                        // successful login.
                        LoginRouter.LoginRoute.postcard().navigation(WithDrawCashV2Activity.this, 111);
                    }
                });

    }

    private void onBindCardDialogResult(boolean isPositiveBtn) {
        // Unlike the add-card click, this path does not set pendingCardInfoRefresh.
        if (isPositiveBtn) {
            AddBankCardActivity.jumpFromAdd(context, 2, getString(R.string.with_draw_cash_title));
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG); //统计页面
        MobclickAgent.onResume(this);

        // The flag is cleared before the reload, so the reload runs once per return from the card
        // pages.
        if (pendingCardInfoRefresh) {
            pendingCardInfoRefresh = false;
            requestCardInfoRx();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG); //结束统计页面
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so no events reach a destroyed page.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 实名认证事件监听
     *
     * @param config config
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AuthenticationConfig config) {
        // A completed authentication triggers a fresh card-info request.
        requestCardInfoRx();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBankCard(IncomeConstants incomeConstants) {
        // Any IncomeConstants event closes this page.
        finish();
    }

    /**
     * 解绑银行卡
     *
     * @param meMarker 银行卡标志
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnbindingCard(MeMarker meMarker) {
        // Only the wrapper is cleared; bankCardUuid keeps its value, but onClick checks the
        // wrapper first and shows the bind-card dialog.
        cashWithdrawWrapper = null;
        rlBankCard.setVisibility(View.GONE);
        cvAddBankCard.setVisibility(View.VISIBLE);
    }

    /**
     * 登录成功返回后刷新卡信息
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 carrying isLogin true, for request 111, reloads the card info;
        // null data or other codes do nothing.
        if (resultCode == 1002) {
            if (null == data) {
                return;
            }
            boolean isLogin = data.getBooleanExtra("isLogin", false);

            if (isLogin) {
                if (requestCode == 111) {
                    requestCardInfoRx();
                }
            }
        }
    }
}
