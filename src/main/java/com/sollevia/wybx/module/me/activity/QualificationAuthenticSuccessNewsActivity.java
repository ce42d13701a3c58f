/*
 * Shows the real-name verification status page for the cached sales user and starts the follow-up
 * flows for re-verifying. initView fills the name, ID number and avatar from the
 * BXSalesUserManager cache and paints the step-2 status. getUserInfo then fetches a fresh user,
 * and messageHandler stores it in the cache and repaints the status and the next button. The next
 * button calls checkCertiInfo: success asks whether to continue re-verification, while API error
 * codes lead to a withdraw, bind-card, unbind or funds-pending dialog. The unbind path asks for a
 * password and, if needed, first loads the bank cards before calling unBindingCard. Status is also
 * repainted on an EventBus result event and on activity result 119.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.service.account.RxIAccountInfoService;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXCashWithdrawWrapper;
import com.sollevia.bxs.model.sales.BXUserAccountNumber;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.AuditingResultActivity;
import com.sollevia.wybx.activity.ui.RealVerifyActivity;
import com.sollevia.wybx.activity.ui.SetPwdActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.event.CommonResultEvent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.fragment.ui.QualificationAuthenticNew;
import com.sollevia.wybx.module.income.activity.AddBankCardActivity;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.ui.dialog.CommonPasswordDialog;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.MessageHandlerUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Most work runs in server callbacks and dialog listeners that share the accountNumbers,
 * certiStatus and context fields, so these fields carry state from one step to the next.
 */
public class QualificationAuthenticSuccessNewsActivity extends BaseActivity {
    /**
     * Page name passed to the analytics page start and end calls in onResume and onPause.
     */
    private static final String pageName = QualificationAuthenticSuccessNewsActivity.class.getSimpleName();
    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the activity. That is the main thread, so the view updates below happen there.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Skips updates once the activity is finishing, because a late server reply could
            // otherwise repaint views or open dialogs on a closing screen.
            if (!isFinishing())
                switch (msg.what) {
                    case 110:
                        // Message 110 carries the freshly fetched BXSalesUser in obj. A null user
                        // is ignored, so the cached user and the current UI stay as they were.
                        BXSalesUser salesUser = (BXSalesUser) msg.obj;
                        if (salesUser != null) {
                            // The cache is updated first because refreshCertiStatus reads the user
                            // from BXSalesUserManager, not from this message.
                            BXSalesUserManager.getInstance().updateBXSalesUser(salesUser);
                            refreshCertiStatus();
                            refreshNextButton();
                        }
                        break;
                    default:

                        break;
                }
        }
    };
    RpcCallBase countDownTimer;
    /**
     * Views bound by ButterKnife in onCreate; they are only usable after ButterKnife.bind has run.
     */
    @BindView(R.id.back_finish)
    LinearLayout backFinish;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_pic)
    LinearLayout llPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_tag_step1_status)
    TextView tvTagStep1Status;
    @BindView(R.id.tv_step_1)
    TextView tvStep1;
    @BindView(R.id.tv_tag_step2_status)
    TextView tvTagStep2Status;
    @BindView(R.id.tv_step_2)
    TextView tvStep2;
    @BindView(R.id.tv_qualification_next)
    TextView tvQualificationNext;
    @BindView(R.id.tv_qualify_service)
    TextView tvQualifyService;
    @BindView(R.id.tv_step_2_status)
    TextView tvStep2Status;
    @BindView(R.id.imv_head_suc)
    ImageView imvHeadSuc;
    @BindView(R.id.imv_prove_finish)
    ImageView imvProveFinish;
    @BindView(R.id.tv_verify_suc)
    TextView tvVerifySuc;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_veify_status)
    LinearLayout llVeifyStatus;
    @BindView(R.id.tv_veify_status)
    TextView tvVeifyStatus;
    @BindView(R.id.tv_vertify)
    TextView tvVertify;
    @BindView(R.id.rl_verif_status)
    RelativeLayout rl_verif_status;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.tv_verify_status_2)
    TextView tvVerifyStatus2;
    @BindView(R.id.ll_verify)
    LinearLayout llVerify;

    //身份证
    private String idCard;
    //姓名
    private String realName;
    //头像
    private String logoImg;
    //认证状态
    private int certiStatus;
    //销售信息
    private BXSalesUser salesUser;
    /**
     * Bank cards of the user, set by a successful checkCertiInfo or requestCardInfoRx. While it is
     * null, the unbind password step loads the cards before unbinding.
     */
    private List<BXUserAccountNumber> accountNumbers;
    /**
     * Set only in initView. Every dialog builder and server subscriber below uses it, so they need
     * initView to have run first.
     */
    private Context context;

    /**
     * Takes a display state rather than the server status: 1 paints "not finished" in red with the
     * verify link shown, 2 paints "in progress" with the one-working-day note, and 3 paints "done"
     * with the blue tag. Any other value changes nothing. For example, server status 2 (failed) is
     * mapped by refreshCertiStatus to display state 1.
     */
    private void updateStep2Status(int certiStatus) {
        switch (certiStatus) {
            case 1:
                tvStep2Status.setText("（未完成）：");
                tvStep2Status.setTextColor(getResources().getColor(R.color.red));
                tvTagStep2Status.setBackgroundResource(R.drawable.oval_grey_e5e5e5);
                tvTagStep2Status.setTextColor(getResources().getColor(R.color.white));
                tvVertify.setVisibility(View.VISIBLE);
                tvVerifyStatus2.setText("身份证审核");
                break;
            case 2:
                tvStep2Status.setText("（进行中）：");
                tvStep2Status.setTextColor(getResources().getColor(R.color.text_black));
                tvTagStep2Status.setBackgroundResource(R.drawable.oval_grey_e5e5e5);
                tvTagStep2Status.setTextColor(getResources().getColor(R.color.white));
                tvVertify.setVisibility(View.GONE);
                tvVerifyStatus2.setText("身份证审核（1个工作日左右完成审核）");
                break;
            case 3:
                tvStep2Status.setText("（已完成）：");
                tvStep2Status.setTextColor(getResources().getColor(R.color.text_black));
                tvTagStep2Status.setBackgroundResource(R.drawable.oval_main_blue);
                tvTagStep2Status.setTextColor(getResources().getColor(R.color.white));
                tvVertify.setVisibility(View.GONE);
                tvVerifyStatus2.setText("身份证审核");
                break;
        }
    }

    /**
     * An empty or null reason is replaced with the built-in mismatch message. Only the positive
     * "re-audit" button acts, opening RealVerifyActivity with 10.
     */
    private void showAuditFailDialog(String failReason) {
        if (StringUtils.isEmpty(failReason)) {
            failReason = "对不起,身份证审核上传得身份证与资料不一致,请核对后,重新上传资料";
        }
        new WYCommonDialog.Builder(context)
                .setTitle("审核失败")
                .setContent(failReason)
                .setNegativeBtn("好的")
                .setPositiveBtn("重新审核")
                .setIsContentClickable(true)
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean isSure) {
                        if (isSure) {
                            RealVerifyActivity.jumpTo(QualificationAuthenticSuccessNewsActivity.this, 10);
                        }
                    }
                })
                .create().show();
    }

    /**
     * Toggles the verify link between VISIBLE and GONE. GONE frees its layout space.
     */
    private void setVertifyVisible(boolean isVisible) {
        if (isVisible) {
            tvVertify.setVisibility(View.VISIBLE);
        } else {
            tvVertify.setVisibility(View.GONE);
        }
    }

    /**
     * Confirming runs withDrawCash. Cancel only closes the dialog.
     */
    private void showWithdrawDialog(String message) {
        new WYCommonDialog.Builder(context)
                .setTitle(message)
                .setNegativeBtn("取消")
                .setPositiveBtn("去提现")
                .setIsContentClickable(true)
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean isSure) {
                        if (isSure) {
                            withDrawCash();
                        }
                    }
                })
                .create().show();
    }

    /**
     * Confirming opens AddBankCardActivity with 2.
     */
    private void showBindCardDialog(String message) {
        new WYCommonDialog.Builder(context)
                .setTitle(message)
                .setNegativeBtn("取消")
                .setPositiveBtn("去绑卡")
                .setIsContentClickable(true)
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean isSure) {
                        if (isSure) {
                            AddBankCardActivity.jumpFromAdd(context, 2);
                        }
                    }
                })
                .create().show();
    }

    /**
     * Confirming does not unbind yet. It opens the password dialog, whose result decides between
     * loading the cards and unbinding directly.
     */
    private void showUnbindDialog(String message) {
        new WYCommonDialog.Builder(context)
                .setTitle(message)
                .setNegativeBtn("取消")
                .setPositiveBtn("解绑")
                .setIsContentClickable(true)
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean isSure) {
                        if (isSure) {
                            showPasswordDialog();
                        }
                    }
                })
                .create().show();
    }

    /**
     * Informational only: the listener ignores the button, so nothing follows the dialog. An empty
     * server message falls back to the built-in funds text.
     */
    private void showFundsPendingDialog(String message) {
        if (StringUtils.isEmpty(message)) {
            message = "亲，资金到账后才可重新认证";
        }
        new WYCommonDialog.Builder(context)
                .setTitle(message)
                .setPositiveBtn(getString(R.string.dialog_btn_know))
                .setIsContentClickable(true)
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean isSure) {

                    }
                })
                .create().show();
    }


    /**
     * Reads the cached user, stores its status in certiStatus for onClick, and paints step 2. It
     * does nothing when the user or its status is null, so certiStatus keeps its old value, which
     * is 0 before the first refresh. Server status 0 or 2 shows the verify link and paints display
     * state 1. Status 1 paints state 2 and status 3 paints state 3. Other values leave the UI
     * alone.
     */
    private void refreshCertiStatus() {
        BXSalesUserManager instance = BXSalesUserManager.getInstance();
        BXSalesUser bxSalesUser = instance.getBXSalesUser();
        // getCertiStatus returns an object that may be null, so it is checked before unboxing into
        // the int field.
        if (bxSalesUser != null && bxSalesUser.getCertiStatus() != null) {
            certiStatus = bxSalesUser.getCertiStatus();
            String failReason = bxSalesUser.getRejectInfo();
            switch (certiStatus) {
                case 0://未实名认证

                    setVertifyVisible(true);
                    updateStep2Status(1);
                    break;
                case 1: //审核中
                    updateStep2Status(2);
                    break;
                case 2: //失败
                    setVertifyVisible(true);
                    updateStep2Status(1);
                    // One stored flag guards both the failure and success dialogs. Once either has
                    // been shown and the flag is set, this method shows neither again while the
                    // flag stays true.
                    if (!GlobalPreferencesManager.getInstance().getIsFirstShown().get()) {
                        showAuditFailDialog(failReason);
                        GlobalPreferencesManager.getInstance().getIsFirstShown().set(true);
                    }
                    break;
                case 3: //成功
                    if (!GlobalPreferencesManager.getInstance().getIsFirstShown().get()) {
                        showAuthSuccessDialog();
                        GlobalPreferencesManager.getInstance().getIsFirstShown().set(true);
                    }
                    updateStep2Status(3);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A one-button notice with a no-op listener.
     */
    private void showAuthSuccessDialog() {

        new WYCommonDialog.Builder(context)
                .setTitle("身份证审核成功")
                .setPositiveBtn(getString(R.string.dialog_btn_know))
                .setIsContentClickable(true)
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean isSure) {

                    }
                })
                .create().show();
    }

    /**
     * Asks the server whether the user may start re-verification. Success stores the returned
     * cards and offers to continue. Each API error code chooses which blocking dialog to show. The
     * progress dialog is closed in onEnd.
     */
    private void checkCertiInfo() {
        showProgressDialog(context);
        manageRpcCall(new RxIAccountInfoService().checkCertiInfo(), new ErrorHandlingSubscriber<List<BXUserAccountNumber>>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // The base handler runs first, then code 7005 shows the funds dialog, 7017
                // bind-card, 7018 unbind and 7019 withdraw. Any other code with a non-empty
                // message shows it as error tips.
                int returnCode = error.getReturnCode();
                String message = error.getMessage();
                switch (returnCode) {
                    case 7005:
                        showFundsPendingDialog(message);
                        break;
                    case 7017:
                        showBindCardDialog(message);
                        break;
                    case 7018:
                        showUnbindDialog(message);
                        break;
                    case 7019:
                        showWithdrawDialog(message);
                        break;
                    default:
                        if (!StringUtils.isEmpty(message))
                            WyUiUtitls.showErrorTips(context, message);
                        break;
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(context);
            }

            @Override
            public void onSucceed(List<BXUserAccountNumber> result) {
                // Keeping the cards here means a later unbind can use them without fetching the
                // bank list again.
                accountNumbers = result;
                showContinueAuthDialog();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Starts the page with no extras. Callers should pass an Activity context, since no new-task
     * flag is added.
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, QualificationAuthenticSuccessNewsActivity.class);
        context.startActivity(intent);
    }

    /**
     * On confirm it opens QualificationAuthenticNew with 3 and finishes this page, so back
     * navigation does not return here.
     */
    private void showContinueAuthDialog() {

        new WYCommonDialog.Builder(context)
                .setTitle(getString(R.string.retryauth_tip))
                .setNegativeBtn("取消")
                .setPositiveBtn("继续")
                .setIsContentClickable(true)
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean isSure) {
                        if (isSure) {
                            QualificationAuthenticNew.jumpToQualificationAuthenticNew(context, 3);
                            finish();
                        }
                    }
                })
                .create().show();
    }

    /**
     * Opens the shared password dialog. The dialog instance is passed along so the unbind
     * callbacks can shake or dismiss it.
     */
    private void showPasswordDialog() {
        CommonPasswordDialog passwordDialog = new CommonPasswordDialog(this, getString(R.string.common_password_tips), new CommonPasswordDialog.PriorityListener() {
            @Override
            public void refreshPriorityUI(boolean isSure, String password, CommonPasswordDialog dialog) {
                if (isSure) {
                    // When no cards are known yet, for example after a 7018 error from
                    // checkCertiInfo that never reached onSucceed, the bank list is loaded first
                    // and the unbind follows from there.
                    if (accountNumbers == null) {
                        requestCardInfoRx(password, dialog);
                    } else {
                        unBindingCard(password, dialog);
                    }
                }
            }
        });
        passwordDialog.show();
    }

    /**
     * Positive opens password reset, while negative reopens the password dialog. accountNumbers
     * was set before that unbind, so the retry goes straight to unBindingCard.
     */
    private void showPasswordErrorDialog() {
        new WYCommonDialog.Builder(context)
                .setContent(getString(R.string.your_pwd_error))
                .setPositiveBtn(getString(R.string.with_draw_forget_pwd))
                .setNegativeBtn(getString(R.string.with_draw_rewrite_pwd))
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean isSure) {
                        if (isSure) {
                            WyUiUtitls.jumpToUpPwd(context);
                        } else {
                            showPasswordDialog();
                        }
                    }
                })
                .create().show();
    }

    /**
     * INVISIBLE is used when the user already has a real name, so the button hides but keeps its
     * layout space. A false result shows it.
     */
    private void refreshNextButton() {
        manageRpcCall(new RxIAccountInfoService().hasRealName(), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onSucceed(Boolean result) {
                if (result) {
                    tvQualificationNext.setVisibility(View.INVISIBLE);
                } else {
                    tvQualificationNext.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qualification_authentic_success_news;
    }

    /**
     * Every listener is this activity, and onClick routes by view id.
     */
    void initListeners() {
        backFinish.setOnClickListener(this);
        tvQualifyService.setOnClickListener(this);
        tvQualificationNext.setOnClickListener(this);
        llVeifyStatus.setOnClickListener(this);
        tvVertify.setOnClickListener(this);
    }

    /**
     * Fetches the latest user. The result goes through messageHandler with what 110, so the cache
     * write and repaint happen in handleMessage.
     */
    public void getUserInfo() {
        ErrorHandlingSubscriber<BXSalesUser> mainServiceRpcSubscriberWrapper = new ErrorHandlingSubscriber<BXSalesUser>(context) {
            @Override
            public void onSucceed(BXSalesUser bxSalesUser) {
                MessageHandlerUtils.sendMessage(messageHandler, 110, bxSalesUser);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // This verify error opens the phone check for a result, unlike the other
                // verify-error paths, which use plain jumpTo.
                VerifyPhoneActivity.jumpToForResult(QualificationAuthenticSuccessNewsActivity.this);
            }
        };
        manageRpcCall(new SalesUserService2().getNewUserInfo(), mainServiceRpcSubscriberWrapper);
    }


    @Override
    public void initData() {
        tvCenter.setText("实名认证");
        getUserInfo();
    }

    @Override
    public void initView() {
        // Must come first: refreshCertiStatus may open dialogs that are built with this field.
        context = QualificationAuthenticSuccessNewsActivity.this;
        // Registration pairs with the unregister in onDestroy and enables onEventMainThread.
        EventBus.getDefault().register(this);
        salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        if (salesUser != null) {
            idCard = salesUser.getIdCard();
            realName = salesUser.getRealName();
            tvName.setText(realName);
            tvIdCard.setText(idCard);
            logoImg = salesUser.getLogoImg();
            // With no avatar URL the proof-finished badge is hidden. Otherwise the avatar is
            // loaded with a circular crop and the badge is shown.
            if (StringUtils.isEmpty(logoImg)) {
                imvProveFinish.setVisibility(View.GONE);
            } else {
                WYImageLoader.getInstance().display(QualificationAuthenticSuccessNewsActivity.this, logoImg, imvHeadSuc, WYImageOptions.NONE, new CropCircleTransformation());
                imvProveFinish.setVisibility(View.VISIBLE);
            }
            // Paints status from the cache at once, before getUserInfo returns fresh data.
            refreshCertiStatus();
        }
        initListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code, not the request code, so any child activity that returns
        // 119 triggers a repaint from the cache.
        switch (resultCode) {
            case 119:
                refreshCertiStatus();
                break;
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Analytics click hook, called before the click is handled.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.back_finish:
                finish();
                break;
            case R.id.tv_vertify:
                RealVerifyActivity.jumpTo(this, 10);
                break;
            case R.id.tv_qualification_next:
                checkCertiInfo();
                break;
            case R.id.tv_qualify_service:
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getResources().getString(R.string.server_num)));
                startActivity(intent);
                break;
            case R.id.ll_veify_status:
                // Uses the status saved by the last refreshCertiStatus. Status 0 or 2 opens the
                // verify flow, while 1 or 3 opens the auditing result page with that same number.
                // Any other value does nothing.
                switch (certiStatus) {
                    case 0:
                        RealVerifyActivity.jumpTo(this, 10);
                        break;
                    case 1:
                        AuditingResultActivity.jumpTo(context, 1);
                        break;
                    case 2:
                        RealVerifyActivity.jumpTo(this, 10);
                        break;
                    case 3:
                        AuditingResultActivity.jumpTo(context, 3);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the @BindView fields are filled only from this point on.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the rest of teardown, so no further result events reach this
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    /**
     * Delivered on the main thread. Only status 0 repaints, and the repaint uses the cached user,
     * not a fresh fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResultEvent event) {
        if (event.getCommonResultStatus() == 0) {
            refreshCertiStatus();
        }
    }

    /**
     * Ends the analytics page and session started in onResume. The start and end calls are paired.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    /**
     * Loads the bank list for the unbind path. A non-empty list is stored and used for the unbind
     * at once. An empty or null list shows a failure toast and leaves the password dialog open.
     */
    public void requestCardInfoRx(final String password, final CommonPasswordDialog dialog) {
        manageRpcCall(new RxIAccountInfoService().getUserBankInfo(), new ErrorHandlingSubscriber<List<BXUserAccountNumber>>(context) {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(context);
            }


            @Override
            public void onSucceed(List<BXUserAccountNumber> result) {
                if (result != null && result.size() > 0) {
                    accountNumbers = result;
                    unBindingCard(password, dialog);
                } else {
                    WyToastUtils.showSafeToast(context, "解绑失败");
                }
            }
        });
    }


    /**
     * Shows either the success label or the status row, never both.
     */
    public void setVerifySuc(boolean isSuc) {
        if (isSuc) {
            tvVerifySuc.setVisibility(View.VISIBLE);
            rl_verif_status.setVisibility(View.GONE);
        } else {
            tvVerifySuc.setVisibility(View.GONE);
            rl_verif_status.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 解绑
     */
    public void unBindingCard(String password, final CommonPasswordDialog dialog) {
        // Stays empty when no card is known, and the unbind request is then sent with an empty id.
        String cardId = "";
        if (accountNumbers != null && accountNumbers.size() > 0) {
            // Takes the last card in the list. With two cards, for example, index 1 is unbound.
            BXUserAccountNumber bxUserAccountNumber = accountNumbers.get(accountNumbers.size() - 1);
            if (bxUserAccountNumber != null) {
                cardId = bxUserAccountNumber.getUuid();
            }
        }
        // Error 7014 shakes and closes the password dialog, then offers reset or retry. Error 7015
        // closes it and shows the server tips. Other codes toast the message, or a generic failure
        // when it is empty, and then close the dialog.
        manageRpcCall(new RxIAccountInfoService().unBinding(cardId, password), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                int returnCode = error.getReturnCode();
                String message = error.getMessage();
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
                        WyUiUtitls.showErrorTips(context, message);
                        break;
                    default:
                        if (!StringUtils.isEmpty(message)) {
                            WyToastUtils.showSafeToast(context, message);
                        } else {
                            WyToastUtils.showSafeToast(context, "解绑失败");
                        }
                        dialog.dismiss();
                        break;
                }
            }

            // After the base HTTP handling, the password dialog is closed so it does not stay open
            // after a network failure.
            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                dialog.dismiss();
            }

            // A true result toasts success and offers to continue re-verification. False toasts
            // failure. Both close the password dialog.
            @Override
            public void onSucceed(Boolean result) {
                if (result) {
                    WyToastUtils.showSafeToast(context, "卡片解绑成功");
                    showContinueAuthDialog();
                } else {
                    WyToastUtils.showSafeToast(context, "解绑失败");
                }

                dialog.dismiss();
            }
        });
    }

    /**
     * Requests a cash withdrawal, showing progress until onEnd. Success opens the withdraw page
     * with the returned wrapper.
     */
    public void withDrawCash() {
        showProgressDialog(context);
        manageRpcCall(new RxIAccountInfoService().applyCashWithdraw(), new ErrorHandlingSubscriber<BXCashWithdrawWrapper>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                int returnCode = error.getReturnCode();
                String message = error.getMessage();
                // 1015 opens SetPwdActivity with 2, 7011 shows verify tips and 7010 shows the
                // verify dialog. Other codes get only the base handler's treatment.
                switch (returnCode) {
                    case 1015:
                        SetPwdActivity.jumpTo(context, 2);
                        break;
                    case 7011:
                        WyUiUtitls.showRealVerifyTips(context, message);
                        break;
                    case 7010:
                        WyUiUtitls.showRealVerifyDialog(QualificationAuthenticSuccessNewsActivity.this,message);
                        break;
                }
            }

            @Override
            public void onSucceed(BXCashWithdrawWrapper result) {
                WithDrawCashV2Activity.jumpFromMe(context, result);
            }

            // Runs after success or error, so the progress dialog opened above is always closed.
            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }
        });
    }
}
