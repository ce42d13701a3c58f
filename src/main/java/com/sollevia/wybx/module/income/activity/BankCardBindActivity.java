/*
 * Shows the user's bound bank card and lets them unbind it with a password. Cards arrive either as
 * a serializable list in the intent or, if none are passed, from an account service request;
 * either way initCardInfo renders the last card in the list. Tapping the change-bank text opens a
 * password dialog whose confirmed input starts the unbind request, and its API error codes lead to
 * different dialogs. A verify error on either request opens login for a result, and the password
 * and dialog fields are kept so the unbind can be repeated afterwards.
 */
package com.sollevia.wybx.module.income.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.account.authentication.model.AuthenticationConfig;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXUserAccountNumber;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.module.arouter.AccountRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.CommonUIDisplayUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.dialog.CommonPasswordDialog;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.List;

@Route(path = "/wybx/bankCardBind")
public class BankCardBindActivity extends BaseActivity {
    private static final String TAG = BankCardBindActivity.class.getSimpleName();

    @BindView(R.id.imv_bank_icon)
    ImageView imvBankIcon;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_change_bank)
    TextView tvChangeBank;
    @BindView(R.id.tv_bank_id)
    TextView tvBankId;
    @BindView(R.id.rl_add_card)
    RelativeLayout rlAddCard;
    @BindView(R.id.tv_change_pwd)
    TextView tvChangePwd;
    @BindView(R.id.imv_bank_bg)
    ImageView imvBankBg;
    @BindView(R.id.rl_change_passward)
    RelativeLayout rlChangePassword;
    public String password;
    public CommonPasswordDialog passwordDialog;

    private Context context;
    private List<BXUserAccountNumber> cardList;
    private String cardUuid;

    /**
     * Both launchers put the list under the key "bank_card_info", which initView reads back; the
     * runtime list must be serializable, or the cast to Serializable throws.
     */
    public static void jumpTo(Context context, List<BXUserAccountNumber> cardList) {
        Intent intent = new Intent(context, BankCardBindActivity.class);
        intent.putExtra("bank_card_info", (Serializable) cardList);
        context.startActivity(intent);
    }

    public static void jumpToForResult(Activity activity, List<BXUserAccountNumber> cardList) {
        Intent intent = new Intent(activity, BankCardBindActivity.class);
        intent.putExtra("bank_card_info", (Serializable) cardList);
        // Request code 110 identifies this screen's result in the caller's onActivityResult.
        activity.startActivityForResult(intent, 110);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_bind;
    }

    private void bindClickListeners() {
        tvChangeBank.setOnClickListener(this);
        tvChangePwd.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // A missing extra leaves cardList null, which makes initData request the cards from the
        // server instead.
        Serializable cardInfoExtra = getIntent().getSerializableExtra("bank_card_info");
        if (cardInfoExtra != null) {
            cardList = (List<BXUserAccountNumber>) cardInfoExtra;
        }
        // context is kept for the subscribers, dialog builders and service-center route, which all
        // run after initView.
        context = this;
        bindClickListeners();
    }

    @Override
    public void initData() {
        // A null or empty list triggers the network request; its onSucceed then calls initCardInfo
        // with the fetched list.
        if (cardList != null && cardList.size() > 0) {
            initCardInfo();
        } else {
            requestCardInfoRx();
        }
    }

    public void initCardInfo() {
        if (cardList == null) return;
        // Index of the last card: with three cards this is 2, so the third card is shown; the list
        // must not be empty, which both callers check first.
        final int TAG = cardList.size() - 1;
        BXUserAccountNumber cardInfo = cardList.get(TAG);
        if (cardInfo != null) {
            String card = cardInfo.getAccountNumber();
            String bankBg = cardInfo.getBankBgImg();
            String bankName = cardInfo.getBankName();
            // cardUuid is what unBindingCardRx sends to identify the card to remove.
            cardUuid = cardInfo.getUuid();
            if (!StringUtils.isEmpty(card)) {
                // For an account number "6789" the text reads "**** **** **** 6789"; an empty
                // number clears the text instead.
                String num = "**** **** **** " + card;
                tvBankId.setText(num);
            } else {
                tvBankId.setText("");
            }
            // An empty bank name or background URL leaves the existing text or image unchanged.
            if (!StringUtils.isEmpty(bankName)) {
                tvBankName.setText(bankName);
            }
            if (!StringUtils.isEmpty(bankBg)) {
                WYImageLoader.getInstance().display(this, bankBg, imvBankBg);
            }
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        setCenterTitle(R.string.personal_bank_card_bind);
        return true;
    }

    private void onBackClick(View v) {
        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On result 1002 with isLogin true, request 111 (the fetch's verify error) reloads the
        // cards and request 112 (the unbind's verify error) repeats the unbind.
        if (resultCode == 1002) {
            // A null intent carries no login flag, so nothing is retried.
            if (data == null) return;
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin && requestCode == 111) {
                requestCardInfoRx();
            } else if (isLogin && requestCode == 112) {
                // passwordDialog is set only together with password in onPasswordInput, so without
                // it no password has been entered yet and the user is asked for one instead of
                // retrying.
                if (passwordDialog != null) {
                    unBindingCardRx(password, passwordDialog);
                } else {
                    showPasswordDialog();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // tv_change_bank starts the unbind flow by asking for the password; tv_change_pwd opens
        // the route chosen by openServiceCenter.
        switch (v.getId()) {
            case R.id.tv_change_bank:
                showPasswordDialog();
                break;
            case R.id.tv_change_pwd:
                openServiceCenter(context);
                break;
        }
    }

    public void requestCardInfoRx() {
        AccountService service = new AccountService();
        ErrorHandlingSubscriber<List<BXUserAccountNumber>> subscriber = new ErrorHandlingSubscriber<List<BXUserAccountNumber>>(context) {
            @Override
            public void onSucceed(List<BXUserAccountNumber> result) {
                // A null or empty result shows a failure toast and leaves the screen unchanged.
                if (result == null || result.size() <= 0) {
                    BxsToastUtils.showShortToast("获取银行卡信息失败");
                    return;
                }
                cardList = result;
                initCardInfo();

            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(BankCardBindActivity.this, 111);
            }
        };

        manageRpcCall(service.getUserBankInfo(), subscriber);
    }

    private void openServiceCenter(Context context) {
        if (context == null) return;
        // With a current sales user, the authentication route opens with that user's mobile
        // number; without one, the login route opens instead.
        BXSalesUser sales = BxSalesUserManager.getInstance().getBXSalesUser();
        (sales != null ? AccountRoutes.AuthenticationRoutes.postcard(sales.getMobile())
                : LoginRouter.LoginRoute.postcard()).navigation(context);
    }

    /**
     * Button results of the error dialog are ignored: this listener has no body.
     */
    private static void onServiceDialogResult(boolean result) {
    }

    private void showErrorDialog(String leftTime) {

        // An empty server message falls back to a fixed notice, so the dialog always has a title.
        String content = StringUtils.isEmpty(leftTime) ? "亲,资金到账后才可解绑银行卡" : leftTime;
        new CommonDialog.CommonDialogBuilder(this.context)
                .setTitle(content)
                .setPositiveBtn(getString(R.string.dialog_common_btn_known))
                .setServicePhoneNum(getString(R.string.server_num))
                .setBtnListener(BankCardBindActivity::onServiceDialogResult)
                .create()
                .show();
    }

    public void unBindingCardRx(String pwd, final CommonPasswordDialog dialog) {
        AccountService service = new AccountService();
        ErrorHandlingSubscriber<Boolean> subscriber = new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // Branches on the server return code: 7005 shows the message in an info dialog
                // with the service number, 7014 shakes and closes the password dialog if it is
                // showing and then offers a choice, 7015 shows the message in a service-phone
                // dialog, and any other code toasts the message; all branches except 7014 close
                // the password dialog unconditionally.
                int code = error.getReturnCode();
                String msg = error.getMessage();
                switch (code) {
                    case 7005:
                        dialog.dismiss();
                        showErrorDialog(msg);
                        break;
                    case 7014:
                        if (dialog != null && dialog.isShowing()) {
                            dialog.setShakeAnimation();
                            dialog.dismiss();
                        }
                        showPasswordErrorDialog();
                        break;
                    case 7015:
                        dialog.dismiss();
                        CommonUIDisplayUtils.showServicePhoneDialog(context, msg);
                        break;
                    default:
                        BxsToastUtils.showShortToast(msg);
                        dialog.dismiss();
                        break;
                }

            }

            @Override
            public void onSucceed(Boolean result) {
                // On success the user is sent to the bank card list, an AuthenticationConfig event
                // is posted on the default EventBus, and this screen finishes.
                BxsToastUtils.showShortToast(getString(R.string.card_unbind_success));
                MyBankCardActivity.jumpToBankCard(context);
                EventBus.getDefault().post(new AuthenticationConfig());
                BankCardBindActivity.this.finish();
                dialog.dismiss();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // onActivityResult repeats the unbind after a successful login on request 112.
                LoginRouter.LoginRoute.postcard().navigation(BankCardBindActivity.this, 112);
                dialog.dismiss();
            }
        };
        // cardUuid comes from the card last shown by initCardInfo.
        manageRpcCall(service.unBinding(cardUuid, pwd), subscriber);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are reported with the simple class name, paired across onResume and
        // onPause.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    private void showPasswordErrorDialog() {
        new CommonDialog.CommonDialogBuilder(this.context)
                .setContent(getString(R.string.your_pwd_error))
                .setPositiveBtn(getString(R.string.with_draw_forget_pwd))
                .setNegativeBtn(getString(R.string.with_draw_rewrite_pwd))
                .setBtnListener(this::onPasswordErrorChoice)
                .create()
                .show();
    }

    private void onPasswordErrorChoice(boolean result) {
        // A true result opens the route chosen by openServiceCenter; false shows a new password
        // dialog for another attempt.
        if (result) {
            openServiceCenter(context);
        } else {
            showPasswordDialog();
        }
    }

    private void onPasswordInput(boolean result, String password, CommonPasswordDialog dialog) {
        if (result) {
            // The password and its dialog are stored before the request so onActivityResult can
            // repeat the unbind with them after a login; a false result does nothing.
            this.passwordDialog = dialog;
            this.password = password;
            unBindingCardRx(password, dialog);
        }
    }

    private void showPasswordDialog() {
        // Each call builds a new dialog; a confirmed entry is forwarded to onPasswordInput
        // together with that dialog instance.
        CommonPasswordDialog dialog = new CommonPasswordDialog(this, getString(R.string.common_password_tips),
                (result, password, dialog1) -> onPasswordInput(result, password, dialog1));
        dialog.show();
    }
}
