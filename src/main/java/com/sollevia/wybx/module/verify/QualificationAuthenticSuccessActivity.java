/*
 * Shows the signed-in sales user's name, ID number, avatar and certification status, and lets them
 * restart certification. Status is read from the user cached in BxSalesUserManager. getUserInfo
 * refreshes that cache from the server, then refreshCertiStatus and refreshCertiButton redraw the
 * status row and the re-certify button; the same pair also runs after login results, returns from
 * the verify screen and audit-result events. The re-certify button calls loadCardInfo: success
 * opens the reauth dialog, while error 7018 leads to an unbind dialog, a password dialog, an
 * optional bank-card lookup and unBindingCard, after which the reauth dialog appears again.
 * accountList carries the card list across these steps.
 */
package com.sollevia.wybx.module.verify;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXUserAccountNumber;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.module.arouter.AccountRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.CommonUIDisplayUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.activity.AuditResultActivity;
import com.sollevia.wybx.module.verify.result.ResultStatusDefault;
import com.sollevia.wybx.ui.dialog.CommonPasswordDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The route path lets other modules open this screen through ARouter as well as through jumpTo.
 */
@Route(path = "/wybx/qualificationAuthenticSuccess")
public class QualificationAuthenticSuccessActivity extends BaseActivity {
    /**
     * Used both as the analytics page name and as the key for the click statistics recorded below.
     */
    private static final String TAG = QualificationAuthenticSuccessActivity.class.getSimpleName();

    @BindView(R.id.imv_head_suc)
    ImageView imvHeadSuc;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.sl_certification_status)
    BxsSingleLineListItem slCertificationStatus;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.btn_certification_again)
    BxsCommonButton btnCertificationAgain;
    @BindView(R.id.tv_qualify_service)
    TextView tvQualifyService;

    /**
     * Assigned to this in initView; dialogs, routes and subscribers built before that would
     * receive null.
     */
    private Context context;

    /**
     * Cards from checkCertiInfo or getUserBankInfo. Null means not loaded, so onPasswordInput
     * fetches them before unbinding; a successful unbind sets it back to null.
     */
    private List<BXUserAccountNumber> accountList;

    /**
     * Server status copied in refreshCertiStatus and read by onClick to choose the next screen; it
     * stays 0 until a non-null status arrives.
     */
    private int certiStatus;
    /**
     * Set when the status row opens the audit result for server status 2; onResume then reloads
     * user info once and clears it.
     */
    private boolean pendingRefresh = false;

    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, QualificationAuthenticSuccessActivity.class));
    }

    /**
     * Takes a display code, not the server status, which refreshCertiStatus maps first. 1 shows
     * the fail text in accent dark, 2 in-process and 3 success in secondary text color, any other
     * value the not-uploaded text in primary color.
     */
    private void updateCertiStatusView(int status) {
        int colorId;
        String value;
        switch (status) {
            case 1:
                colorId = R.color.bxs_color_accent_dark;
                value = getString(R.string.id_card_audit_fail);
                break;
            case 2:
                colorId = R.color.bxs_color_text_secondary;
                value = getString(R.string.id_card_audit_process);
                break;
            case 3:
                colorId = R.color.bxs_color_text_secondary;
                value = getString(R.string.id_card_audit_success);
                break;
            default:
                colorId = R.color.bxs_color_primary;
                value = getString(R.string.id_card_un_upload);
                break;
        }
        slCertificationStatus.setDescriptionText(value);
        slCertificationStatus.setDescriptionColor(getResources().getColor(colorId));
    }

    /**
     * A null context does nothing. With a cached user it opens the authentication route for their
     * mobile number; without one it opens login.
     */
    private void openBindPage(Context mContext) {
        if (mContext == null) {
            return;
        }
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        (bxSalesUser != null
                ? AccountRoutes.AuthenticationRoutes.postcard(bxSalesUser.getMobile())
                : LoginRouter.LoginRoute.postcard()).navigation(mContext);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 请求卡片信息
     */
    private void loadCardInfo() {
        // The progress dialog opened here is closed in onEnd, which runs after both success and
        // error.
        showProgressDialog(context);
        AccountService accountService = new AccountService();
        manageRpcCall(accountService.checkCertiInfo(), new ErrorHandlingSubscriber<List<BXUserAccountNumber>>() {
            @Override
            public void onSucceed(List<BXUserAccountNumber> accountList) {

                // Kept so that a later unbind can skip the bank-card lookup in requestCardInfoRx.
                QualificationAuthenticSuccessActivity.this.accountList = accountList;

                showReauthDialog();
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                int returnCode = error.getReturnCode();
                String message = error.getMessage();
                // 7018 offers to unbind a card and 7005 shows a hint with a fallback title. Other
                // codes show the service phone dialog only when the message is non-empty.
                switch (returnCode) {
                    case 7018:
                        showUnbindFailDialog(message);
                        break;
                    case 7005:
                        showCertiHintDialog(message);
                        break;
                    default:
                        if (!StringUtils.isEmpty(message)) {
                            CommonUIDisplayUtils.showServicePhoneDialog(context, message);
                        }
                        break;
                }

            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Login is opened without a request code here, so no refresh follows when it
                // returns.
                LoginRouter.LoginRoute.postcard().navigation(context);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }
        });
    }

    private void showCertiHintDialog(String message) {
        if (StringUtils.isEmpty(message)) {
            // Fallback title for when the server sends no message.
            message = "亲，资金到账后才可重新认证";
        }

        // Acknowledge-only dialog: doNothing ignores which button was pressed.
        new CommonDialog.CommonDialogBuilder(context).setTitle(message)
                .setPositiveBtn(getString(R.string.dialog_common_btn_known))
                .setServicePhoneNum(getString(R.string.server_num))
                .setBtnListener(QualificationAuthenticSuccessActivity::doNothing)
                .create()
                .show();
    }

    private static void doNothing(boolean flag) {
        //doing nothing
    }

    private void showUnbindFailDialog(String message) {
        new CommonDialog.CommonDialogBuilder(context).setTitle(message)
                .setNegativeBtn("取消")
                .setPositiveBtn("解绑")
                .setServicePhoneNum(getString(R.string.server_num))
                .setBtnListener(this::onCertiRetryResult)
                .create()
                .show();
    }

    /**
     * Only the positive (unbind) button continues to the password dialog; cancel just closes.
     */
    private void onCertiRetryResult(boolean ret) {
        if (ret) {
            showPasswordDialog();
        }
    }

    private void showReauthDialog() {
        new CommonDialog.CommonDialogBuilder(context).setTitle(getString(R.string.retryauth_tip))
                .setNegativeBtn("取消")
                .setPositiveBtn("继续")
                .setServicePhoneNum(getString(R.string.server_num))
                .setBtnListener(this::onReauthResult)
                .create()
                .show();
    }

    /**
     * Continue records "jx", opens QualificationAuthenticActivity with mode 3 and closes this
     * screen; cancel records "qx" and stays.
     */
    private void onReauthResult(boolean ret) {
        if (ret) {
            BxsStatsUtils.recordClickEvent(TAG, "jx");
            QualificationAuthenticActivity.jumpToQualificationAuthenticNew(context, 3);
            finish();
        } else {
            BxsStatsUtils.recordClickEvent(TAG, "qx");
        }
    }


    private void showPasswordDialog() {
        CommonPasswordDialog dialog = new CommonPasswordDialog(this,
                getString(R.string.common_password_tips), this::onPasswordInput);
        dialog.show();
    }

    /**
     * Cancel does nothing. With no cached cards it fetches them and then unbinds; otherwise it
     * unbinds directly.
     */
    private void onPasswordInput(boolean ret, String pwd, CommonPasswordDialog dialog) {
        if (ret) {
            if (accountList == null) {
                requestCardInfoRx(pwd, dialog);
            } else {
                unBindingCard(pwd, dialog);
            }
        }
    }

    private void refreshCertiButton() {

        AccountService accountService = new AccountService();
        manageRpcCall(accountService.hasRealName(), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean aBoolean) {
                // INVISIBLE keeps the button's space in the layout; the button shows only when the
                // server reports no real name.
                if (aBoolean) {
                    btnCertificationAgain.setVisibility(View.INVISIBLE);
                } else {
                    btnCertificationAgain.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * 获取布局id
     *
     * @return 布局id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_success;
    }

    /**
     * 加载数据
     */

    public void getUserInfo() {
        // Stores the fresh user in the manager and then redraws status and button; a null user
        // leaves the screen unchanged. Name, ID and avatar are not redrawn here.
        SalesUserService2 salesUserService = new SalesUserService2();
        manageRpcCall(salesUserService.getNewUserInfo(), new ErrorHandlingSubscriber<BXSalesUser>(context) {
            @Override
            public void onSucceed(BXSalesUser bxSalesUser) {
                if (bxSalesUser != null) {
                    BxSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);

                    refreshCertiStatus();
                    refreshCertiButton();
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Request 1001 makes onActivityResult refresh after a successful login.
                LoginRouter.LoginRoute.postcard().navigation(QualificationAuthenticSuccessActivity.this, 1001);
            }
        });
    }

    @Override
    public void initData() {
        getUserInfo();
    }

    @Override
    public void initView() {
        // Must run first, because the later loads and dialogs use context.
        context = this;
        // Pairs with the unregister in onDestroy and lets onEventMainThread receive audit results.
        EventBus.getDefault().register(this);
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        // The header fields are filled only here, from the cached user; without one they stay
        // empty.
        if (bxSalesUser != null) {
            String idCard = bxSalesUser.getIdCard();
            String realName = bxSalesUser.getRealName();
            tvName.setText(realName);
            tvIdCard.setText(idCard);
            String url = bxSalesUser.getLogoImg();
            if (!TextUtils.isEmpty(url)) {
                WYImageLoader.getInstance().display(this, url, imvHeadSuc, WYImageOptions.OPTION_HEAD_CIRCLE);
            }
            refreshCertiStatus();
        }
        bindClickListeners();
        slCertificationStatus.setBgTransparent(true);
    }


    /**
     * 初始化titlebar
     */
    @Override
    public boolean initializeTitleBar() {
        // The back arrow simply finishes the activity.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.certification_title);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 comes from RealVerifyActivity and refreshes only on RESULT_OK. 1001 and 1002
        // refresh only when the result carries isLogin true; missing data is ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    refreshCertiStatus();
                    refreshCertiButton();
                }
                break;
            case 1001:
            case 1002:
                if (data == null) {
                    break;
                }
                boolean isLogin = data.getBooleanExtra("isLogin", false);
                if (!isLogin) {
                    break;
                }
                refreshCertiStatus();
                refreshCertiButton();
                break;
            default:
                break;
        }
    }

    private void refreshCertiStatus() {
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        // With no cached user or a null status, both the row and certiStatus keep their previous
        // values.
        if (bxSalesUser == null || bxSalesUser.getCertiStatus() == null) {
            return;
        }
        certiStatus = bxSalesUser.getCertiStatus() != null ? bxSalesUser.getCertiStatus() : 0;
        String certiRejectInfo = bxSalesUser.getRejectInfo();

        // Maps server codes to display codes: 1 to 2 (in process), 2 to 1 (failed), 3 to 3
        // (success), 0 to 4 (not uploaded). Any other code leaves the row as is. For example,
        // server status 2 shows the fail text in accent dark.
        switch (certiStatus) {
            case 1:
                updateCertiStatusView(2);
                break;
            case 2:
                updateCertiStatusView(1);
                break;
            case 3:
                updateCertiStatusView(3);
                break;
            case 0:
                updateCertiStatusView(4);
                break;
            default:
                break;
        }

    }

    /**
     * The activity itself is the listener; onClick dispatches by view id.
     */
    void bindClickListeners() {
        tvQualifyService.setOnClickListener(this);
        btnCertificationAgain.setOnClickListener(this);
        slCertificationStatus.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sl_certification_status:
                BxsStatsUtils.recordClickEvent(TAG, "sfsh");
                // Statuses 1, 2 and 3 open AuditResultActivity with the same code, and only 2 sets
                // pendingRefresh. Status 0 opens RealVerifyActivity with request 1 so
                // onActivityResult can refresh.
                switch (certiStatus) {
                    case 1:
                        AuditResultActivity.jumpTo(context, 1);
                        break;
                    case 2: {
                        pendingRefresh = true;
                        AuditResultActivity.jumpTo(context, 2);
                        break;
                    }
                    case 3:
                        AuditResultActivity.jumpTo(context, 3);
                        break;
                    case 0:
                        RealVerifyActivity.jumpTo(this, 1);
                        break;

                    default:
                        break;

                }

                break;
            case R.id.btn_certification_again:
                // 重新认证
                BxsStatsUtils.recordClickEvent(TAG, "btn_cxrz");
                loadCardInfo();
                break;
            case R.id.tv_qualify_service:
                // ACTION_DIAL opens the dialer with the service number filled in but does not
                // place the call.
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getResources().getString(R.string.server_num)));
                startActivity(phoneIntent);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout.
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResultStatusDefault resultStatusDefault) {
        int commonResultStatus = resultStatusDefault.getCommonResultStatus();
        // Only status 0 triggers a redraw, and it reads the cached user rather than the server.
        if (commonResultStatus == 0) {
            refreshCertiStatus();
            refreshCertiButton();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops events from arriving during teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared after the request starts, so later resumes do not reload again.
        if (pendingRefresh) {
            getUserInfo();
            pendingRefresh = false;
        }
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    /**
     * 请求所有绑定的银行卡信息
     */
    public void requestCardInfoRx(final String pwd, final CommonPasswordDialog dialog) {
        AccountService accountService = new AccountService();
        manageRpcCall(accountService.getUserBankInfo(), new ErrorHandlingSubscriber<List<BXUserAccountNumber>>(context) {
            @Override
            public void onSucceed(List<BXUserAccountNumber> list) {
                // A null or empty list counts as failure: a toast is shown and no unbind is sent.
                if (list != null && list.size() > 0) {
                    accountList = list;
                    unBindingCard(pwd, dialog);
                } else {
                    BxsToastUtils.showShortToastSafe("解绑失败");
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(context);
            }
        });
    }

    /**
     * 解除银行卡绑定
     */
    public void unBindingCard(final String pwd, final CommonPasswordDialog dialog) {
        // The last card in the list is unbound; with three cards it is the one at index 2. uuid
        // stays empty when there is no card.
        String uuid = "";
        if (accountList != null && accountList.size() > 0) {
            BXUserAccountNumber bank = accountList.get(accountList.size() - 1);
            if (bank != null) {
                uuid = bank.getUuid();
            }
        }

        AccountService accountService = new AccountService();

        manageRpcCall(accountService.unBinding(uuid, pwd), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onSucceed(Boolean isSucceed) {
                // Success clears accountList so the next unbind fetches again, then offers
                // reauthentication. The password dialog is dismissed in both branches.
                if (isSucceed) {
                    accountList = null;
                    BxsToastUtils.showShortToastSafe("卡片解绑成功");

                    showReauthDialog();
                } else {
                    BxsToastUtils.showShortToastSafe("解绑失败");
                }
                dialog.dismiss();
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                int returnCode = error.getReturnCode();
                String message = error.getMessage();

                // 7014 (wrong password) shakes and closes the dialog, then shows the password
                // error dialog. 7015 closes it and shows the service phone dialog with the
                // message. Other codes toast the message or a fallback.
                switch (returnCode) {
                    case 7014:
                        if (dialog != null && dialog.isShowing()) {
                            dialog.setShakeAnimation();
                            dialog.dismiss();
                        }
                        showPasswordErrorDialog();
                        break;
                    case 7015:
                        dialog.dismiss();
                        CommonUIDisplayUtils.showServicePhoneDialog(context, message);
                        break;
                    default:
                        BxsToastUtils.showShortToastSafe(StringUtils.isEmpty(message) ? "解绑失败" : message);
                        dialog.dismiss();
                        break;
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                // HTTP errors only close the password dialog after the base handling.
                dialog.dismiss();
            }
        });
    }

    private void showPasswordErrorDialog() {
        new CommonDialog.CommonDialogBuilder(context)
                .setContent(getString(R.string.your_pwd_error))
                .setPositiveBtn(getString(R.string.with_draw_forget_pwd))
                .setNegativeBtn(getString(R.string.with_draw_rewrite_pwd))
                .setBtnListener(this::onBindDialogResult)
                .create()
                .show();
    }

    /**
     * The positive (forgot password) button opens the bind or login page; the negative button
     * reopens the password dialog for another try.
     */
    private void onBindDialogResult(boolean ret) {
        if (ret) {
            openBindPage(context);
        } else {
            showPasswordDialog();
        }
    }
}
