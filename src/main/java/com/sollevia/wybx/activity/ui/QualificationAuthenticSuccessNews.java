/*
 * Activity that shows the signed-in sales user's real-name verification. It fills in name, id card
 * and avatar from BXSalesUserManager, then asks the server for fresh user info and redraws the
 * step-2 status from certiStatus. Its buttons drive three server calls (certification check, card
 * unbinding with a password, and cash withdraw), whose reply codes open BankAlertDialog,
 * MessageAlertDialog or PasswordDialog prompts that chain into one another. The user-info reply
 * goes through handler as message 110, and most dialog work from the other replies is posted with
 * runOnUiThread. Each call is kept in a field, so a repeated request or onDestroy cancels the
 * pending one.
 */
package com.sollevia.wybx.activity.ui;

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

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXCashWithdrawWrapper;
import com.sollevia.bxs.model.sales.BXUserAccountNumber;
import com.sollevia.bxs.service.account.IAccountInfoService;
import com.sollevia.bxs.service.user.ISalesUserService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.event.CommonResultEvent;
import com.sollevia.wybx.event.RealVerifyEvent;
import com.sollevia.wybx.fragment.ui.QualificationAuthenticNew;
import com.sollevia.wybx.module.me.activity.WithDrawCashV2Activity;
import com.sollevia.wybx.ui.dialog.BankAlertDialog;
import com.sollevia.wybx.ui.dialog.MessageAlertDialog;
import com.sollevia.wybx.ui.dialog.PasswordDialog;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.MessageHandlerUtils;
import com.sollevia.wybx.utils.SpUtil;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.util.log.LogUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class QualificationAuthenticSuccessNews extends BaseActivity {
    /**
     * Page name passed to MobclickAgent in both onResume and onPause, so the start and end events
     * carry the same name.
     */
    private static final String TAG = QualificationAuthenticSuccessNews.class.getSimpleName();
    /**
     * Created with the activity and bound to the looper of the thread that constructs it; message
     * 110 carries the BXSalesUser from getUserInfo. Messages that arrive after finish() are
     * dropped, and a null user leaves both the stored user and the view unchanged.
     */
    Handler handler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isFinishing()) {
                switch (msg.what) {
                    case 110:
                        BXSalesUser bxSalesUser = (BXSalesUser) msg.obj;
                        if (bxSalesUser != null) {
                            BXSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);
                            refreshCertiStatus();
                        }
                        break;
                }
            }
        }
    };
    /**
     * Filled by ButterKnife.inject in onCreate; each field is null until then, and its type must
     * match the view in the layout.
     */
    @InjectView(R.id.back_finish)
    LinearLayout backFinish;
    @InjectView(R.id.tv_center)
    TextView tvCenter;
    @InjectView(R.id.tv_title_right)
    TextView tvTitleRight;
    @InjectView(R.id.imv_head_suc)
    ImageView imvHeadSuc;
    @InjectView(R.id.imv_prove_finish)
    ImageView imvProveFinish;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_id_card)
    TextView tvIdCard;
    @InjectView(R.id.tv_veify_status)
    TextView tvVeifyStatus;
    @InjectView(R.id.ll_veify_status)
    LinearLayout llVeifyStatus;
    @InjectView(R.id.layout_content)
    LinearLayout layoutContent;
    @InjectView(R.id.ll_pic)
    LinearLayout llPic;
    @InjectView(R.id.tv_step1)
    TextView tvStep1;
    @InjectView(R.id.tv_step2)
    TextView tvStep2;
    @InjectView(R.id.tv_step2_status)
    TextView tvStep2Status;
    @InjectView(R.id.ll_verify)
    LinearLayout llVerify;
    @InjectView(R.id.tv_vertify)
    TextView tvVertify;
    @InjectView(R.id.tv_qualification_next)
    TextView tvQualificationNext;
    @InjectView(R.id.tv_qualify_service)
    TextView tvQualifyService;
    @InjectView(R.id.tv_verify_status2)
    TextView tvVerifyStatus2;
    @InjectView(R.id.tv_verify_suc)
    TextView tvVerifySuc;
    /**
     * setVerifySuc shows either this layout or tvVerifySuc, never both.
     */
    @InjectView(R.id.rl_verif_status)
    RelativeLayout rl_verif_status;
    @InjectView(R.id.tv_tag_step1_status)
    TextView tvTagStep1Status;
    @InjectView(R.id.tv_tag_step2_status)
    TextView tvTagStep2Status;
    /**
     * Set to this in initView, and the dialogs, toasts and screen jumps below all use it, so none
     * of them may run before initView.
     */
    Context context;
    /**
     * These four fields hold the pending requests so that starting the same request again cancels
     * the earlier one and onDestroy cancels all of them.
     */
    IAccountInfoService.ApplyCashWithdraw applyCashWithdrawCall;
    IAccountInfoService.CheckCertiInfo checkCertiInfoCall;
    IAccountInfoService.UnBinding unBindingCall;
    ISalesUserService.GetNewUserInfo newUserInfoCall;
    /**
     * Accounts returned by the latest certification check; unBindingCard takes the uuid of the
     * last entry. The field is null until a check reply arrives.
     */
    List<BXUserAccountNumber> accountNumbers;
    private BXSalesUser salesUser;
    /**
     * Last value read in refreshCertiStatus and used by onClick for ll_veify_status. It stays 0
     * until a status is read, so a tap before that takes the case 0 path to RealVerifyActivity.
     */
    private int certiStatus;
    /**
     * idCard, realName and logoImg are copied once from the stored user in initView and are not
     * updated by refreshCertiStatus.
     */
    private String idCard;
    private String realName;
    private String logoImg;

    /**
     * Starts this screen from the given context with no extras; everything it shows comes from
     * BXSalesUserManager and the server.
     */
    public static void jumpTo(Context context) {
        Intent i = new Intent(context, QualificationAuthenticSuccessNews.class);
        context.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qualification_authentic_success_new;
    }


    /**
     * Routes clicks on the five tappable views to this activity's onClick; it runs at the end of
     * initView, after the views are bound.
     */
    void bindClickListeners() {
        backFinish.setOnClickListener(this);
        tvQualifyService.setOnClickListener(this);
        tvQualificationNext.setOnClickListener(this);
        llVeifyStatus.setOnClickListener(this);
        tvVertify.setOnClickListener(this);
    }

    /**
     * Cancels any pending user-info call and starts a new one. Return code 3 opens
     * VerifyPhoneActivity for a result. Any other code, failures included, sends getResult() to
     * handler as message 110, where a null user is ignored. onError does nothing beyond the base
     * handling.
     */
    public void getUserInfo() {
        if (newUserInfoCall != null) {
            newUserInfoCall.cancel();
        }
        newUserInfoCall = new ISalesUserService.GetNewUserInfo() {
            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void onResponse() {
                super.onResponse();
                int i = getReturnCode();
                LogUtils.e("code=", getReturnCode() + "---");
                switch (i) {
                    case 3:
                        VerifyPhoneActivity.jumpToForResult(QualificationAuthenticSuccessNews.this);
                        break;
                    default:
                        MessageHandlerUtils.sendMessage(handler, 110, getResult());
                        break;
                }
            }
        };
        newUserInfoCall.call();
    }

    @Override
    public void initData() {
        tvCenter.setText("实名认证");
        getUserInfo();
    }

    @Override
    public void initView() {
        context = this;
        // Paired with the unregister call in onDestroy; RealVerifyEvent reaches onEventMainThread
        // only while this registration holds.
        EventBus.getDefault().register(this);
        salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        // With no stored user, name, id card, avatar and status stay as the layout defines them,
        // and only the click listeners are bound.
        if (salesUser != null) {
            idCard = salesUser.getIdCard();
            realName = salesUser.getRealName();
            tvName.setText(realName);
            tvIdCard.setText(idCard);
            logoImg = salesUser.getLogoImg();
            // The avatar is drawn cropped to a circle, and imvProveFinish is visible only when an
            // avatar URL is present.
            if (!StringUtils.isEmpty(logoImg)) {
                WYImageLoader.getInstance().display(this, logoImg,
                        imvHeadSuc, WYImageOptions.NONE, new CropCircleTransformation());
                imvProveFinish.setVisibility(View.VISIBLE);
            } else {
                imvProveFinish.setVisibility(View.GONE);
            }
            refreshCertiStatus();
        }
        bindClickListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 119) {
            refreshCertiStatus();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back_finish:
                finish();
                break;
            //跳转到实名认证页
            case R.id.tv_vertify:
                RealVerifyActivity.jumpTo(this, 10);
                break;
            case R.id.tv_qualification_next:
                requestCertiInfo();
                break;
            case R.id.tv_qualify_service:
                // Opens the dialer with the server_phone string filled in; ACTION_DIAL needs no
                // call permission because the user still places the call.
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getResources().getString(R.string.server_phone)));
                startActivity(intent);
                break;
            //按审核状态跳转到审核结果页或实名认证页
            case R.id.ll_veify_status:
                // Branches on the last loaded status: 1 and 3 open AuditingResultActivity with
                // that value, 0 and 2 open RealVerifyActivity with 10, and any other value does
                // nothing.
                switch (certiStatus) {
                    case 3:
                        AuditingResultActivity.jumpTo(context, 3);
                        break;
                    case 0:
                        RealVerifyActivity.jumpTo(this, 10);
                        break;
                    case 1:
                        AuditingResultActivity.jumpTo(context, 1);
                        break;
                    case 2:
                        RealVerifyActivity.jumpTo(this, 10);
                        break;
                }
                break;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        // The @InjectView fields are bound only after super.onCreate returns; the lookups find
        // views only if the layout is already set at that point, and otherwise findRequiredView
        // fails.
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    /**
     * Draws step 2 in one of three states. State 1 shows the verify button, with font_tips status
     * text and the uncom_status tag. State 2 hides the button, uses login_bg_press colour and the
     * longer tvVerifyStatus2 text. State 3 hides the button and switches the tag to com_status
     * with btn_bg text. Any other value leaves the views as they were.
     */
    private void updateStep2Status(int status) {
        switch (status) {
            case 1:
                tvStep2Status.setText("（未完成）：");
                tvStep2Status.setTextColor(getResources().getColor(R.color.font_tips));
                tvTagStep2Status.setBackgroundResource(R.drawable.uncom_status);
                tvTagStep2Status.setTextColor(getResources().getColor(R.color.bg));
                tvVertify.setVisibility(View.VISIBLE);
                tvVerifyStatus2.setText("身份证审核");
                break;
            case 2:
                tvStep2Status.setText("（进行中）：");
                tvStep2Status.setTextColor(getResources().getColor(R.color.login_bg_press));
                tvTagStep2Status.setBackgroundResource(R.drawable.uncom_status);
                tvTagStep2Status.setTextColor(getResources().getColor(R.color.bg));
                tvVertify.setVisibility(View.GONE);
                tvVerifyStatus2.setText("身份证审核（1个工作日左右完成审核）");
                break;
            case 3:
                tvStep2Status.setText("（已完成）：");
                tvStep2Status.setTextColor(getResources().getColor(R.color.login_bg_press));
                tvTagStep2Status.setBackgroundResource(R.drawable.com_status);
                tvTagStep2Status.setTextColor(getResources().getColor(R.color.btn_bg));
                tvVertify.setVisibility(View.GONE);
                tvVerifyStatus2.setText("身份证审核");
                break;

        }
    }

    // Lets other classes of the package open the private bind-card dialog
    static void callShowUnbindCardDialog(QualificationAuthenticSuccessNews news, String message) {
        news.showUnbindCardDialog(message);
    }

    /**
     * When rejectInfo is empty a built-in rejection text is used instead. The confirming choice
     * opens RealVerifyActivity with 10, and the other choice triggers nothing here.
     */
    private void showAuditFailedDialog(String rejectInfo) {
        if (StringUtils.isEmpty(rejectInfo)) {
            rejectInfo = "对不起,身份证审核上传得身份证与资料不一致,请核对后,重新上传资料";
        }
        BankAlertDialog dialog = new BankAlertDialog(context, "审核失败", rejectInfo, "好的", "重新审核", new PriorityListener() {
            @Override
            public void refreshPriorityUI(boolean isbind) {
                if (isbind) {
                    RealVerifyActivity.jumpTo(QualificationAuthenticSuccessNews.this, 10);
                }
            }
        });
        dialog.show();
    }

    private void setVertifyVisible(boolean visble) {
        if (visble) {
            tvVertify.setVisibility(View.VISIBLE);
        } else {
            tvVertify.setVisibility(View.GONE);
        }
    }

    // Lets other classes of the package open the private withdraw dialog
    static void callShowCashWithdrawDialog(QualificationAuthenticSuccessNews news, String message) {
        news.showCashWithdrawDialog(message);
    }

    /**
     * Shows rejectInfo as the body under an empty title; the confirming choice starts
     * withDrawCash.
     */
    private void showCashWithdrawDialog(String rejectInfo) {
        BankAlertDialog dialog = new BankAlertDialog(context, "", rejectInfo, "取消", "去提现", new PriorityListener() {
            @Override
            public void refreshPriorityUI(boolean isbind) {
                if (isbind) {
                    withDrawCash();
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows rejectInfo as the body under an empty title; the confirming choice calls
     * AddBankCard.jumpFromAdd with 2 in this context.
     */
    private void showUnbindCardDialog(String rejectInfo) {
        BankAlertDialog dialog = new BankAlertDialog(context, "", rejectInfo, "取消", "去绑卡", new PriorityListener() {
            @Override
            public void refreshPriorityUI(boolean isbind) {
                if (isbind) {
                    AddBankCard.jumpFromAdd(context, 2);
                }
            }
        });
        dialog.show();
    }

    /**
     * Reads certiStatus from the stored user and redraws step 2. With no user or a null status,
     * the previous certiStatus and views are kept. Status 0 and 2 show the verify button and state
     * 1, status 1 shows state 2, and status 3 shows state 3.
     */
    final void refreshCertiStatus() {
        BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        if (bxSalesUser == null || bxSalesUser.getCertiStatus() == null)
            return;
        certiStatus = bxSalesUser.getCertiStatus();
        String rejectInfo = bxSalesUser.getRejectInfo();
        switch (certiStatus) {
            case 0:
                setVertifyVisible(true);
                updateStep2Status(1);
                break;
            case 1:
                updateStep2Status(2);
                break;
            case 2:
                setVertifyVisible(true);
                updateStep2Status(1);
                // The isfirstshow flag in SpUtil is shared by the failure dialog (status 2) and
                // the success dialog (status 3), and whichever shows first sets it. For example,
                // after a failure dialog has been shown, a later status of 3 gets no success
                // dialog.
                if (!SpUtil.getinstance(context).getBoolean("isfirstshow")) {
                    showAuditFailedDialog(rejectInfo);
                    SpUtil.getinstance(context).setBoolean("isfirstshow", true);
                }
                break;
            case 3:
                if (!SpUtil.getinstance(context).getBoolean("isfirstshow")) {
                    showVerifySuccessDialog();
                    SpUtil.getinstance(context).setBoolean("isfirstshow", true);
                }
                updateStep2Status(3);
                break;
        }
    }

    /**
     * The confirming choice opens the password dialog, which then calls unBindingCard with the
     * entered text.
     */
    final void showUnbindConfirmDialog(String message) {
        BankAlertDialog dialog = new BankAlertDialog(context, message, "", "取消", "解绑", new PriorityListener() {
            @Override
            public void refreshPriorityUI(boolean isbind) {
                if (isbind) {
                    showPasswordDialog();
                }
            }
        });
        dialog.show();
    }

    /**
     * Cancels the pending requests so their replies are not handled after destroy.
     */
    @Override
    protected void onDestroy() {
        // EventBus is unregistered first so that no RealVerifyEvent is delivered during teardown;
        // messages already queued on handler are dropped by its isFinishing check.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (newUserInfoCall != null) {
            newUserInfoCall.cancel();
        }
        if (checkCertiInfoCall != null) {
            checkCertiInfoCall.cancel();
        }
        if (unBindingCall != null) {
            unBindingCall.cancel();
        }
        if (applyCashWithdrawCall != null) {
            applyCashWithdrawCall.cancel();
        }
    }

    /**
     * EventBus calls this on the main thread. Only status 0 triggers a redraw, and the redraw
     * reads the stored user, not the event.
     */
    public void onEventMainThread(RealVerifyEvent event) {
        if (event.getCommonResultStatus() == 0) {
            refreshCertiStatus();
        }
    }

    @Override
    protected void onPause() {
        // The page-end and pause calls pair with the page-start and resume calls in onResume, so
        // the analytics page interval covers the time the screen is visible.
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    /**
     * Shows the success message; its button listener does nothing.
     */
    private void showVerifySuccessDialog() {
        MessageAlertDialog dialog = new MessageAlertDialog(context, "身份证审核成功", new PriorityListener() {
            @Override
            public void refreshPriorityUI(boolean isBind) {
            }
        });
        dialog.show();
    }

    /**
     * Shows exactly one of tvVerifySuc and rl_verif_status.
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
     * Cancels a pending unbind call and sends a new one with the entered password and the uuid of
     * the last account from the latest certification check. The dialog is dismissed on every
     * outcome except 7014, which shakes it and keeps it open. Code 200 with a true result also
     * opens the continue dialog, and 7015 shows an error tip.
     */
    public void unBindingCard(String password, final PasswordDialog dialog) {
        if (unBindingCall != null) {
            unBindingCall.cancel();
        }
        unBindingCall = new IAccountInfoService.UnBinding() {
            @Override
            public void onError() {
                super.onError();
                String error = getErrorString();
                if (!StringUtils.isEmpty(error)) {
                    UIUtils.showSalfToast(context, error);
                } else {
                    UIUtils.showSalfToast(context, "解绑失败");
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onResponse() {
                super.onResponse();
                int returnCode = getReturnCode();
                String error = getErrorString();
                // Labels are matched by value, so 200, 7015 and 7014 still reach their own cases
                // even though default is written first.
                switch (returnCode) {
                    default:
                        if (!StringUtils.isEmpty(error)) {
                            UIUtils.showSalfToast(context, error);
                        } else {
                            UIUtils.showSalfToast(context, "解绑失败");
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        });
                        break;
                    case 200:
                        if (getResult()) {
                            UIUtils.showSalfToast(context, "卡片解绑成功");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showContinueDialog();
                                }
                            });
                        } else {
                            if (!StringUtils.isEmpty(error)) {
                                UIUtils.showSalfToast(context, error);
                            } else {
                                UIUtils.showSalfToast(context, "解绑失败");
                            }
                        }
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
                                UIUtils.showErrorTips(context, getErrorString());
                            }
                        });
                        break;
                    case 7014:
                        UIUtils.showSalfToast(context, getErrorString());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.setShakeAnimation();
                            }
                        });
                        break;
                }
            }
        };
        // The uuid stays empty when no check has run, when the check returned no accounts, or when
        // the last entry is null. For example, with three accounts, get(2), the last one, supplies
        // the uuid.
        String uuid = "";
        if (accountNumbers != null && accountNumbers.size() > 0) {
            BXUserAccountNumber baseBackCard = accountNumbers.get(accountNumbers.size() - 1);
            if (baseBackCard != null) {
                uuid = baseBackCard.getUuid();
            }
        }
        unBindingCall.call(uuid, password);
    }

    /**
     * Cancels a pending withdraw call, shows the loader and sends the request; every reply and
     * every error hides the loader. Code 200 opens WithDrawCashV2Activity with the wrapper, 1015
     * opens SetPwdActivity with 2, and 7010 and 7011 post verify prompts; other codes are ignored.
     */
    public void withDrawCash() {
        if (applyCashWithdrawCall != null) {
            applyCashWithdrawCall.cancel();
        }
        showLoading(this.context);
        applyCashWithdrawCall = new IAccountInfoService.ApplyCashWithdraw() {
            @Override
            public void onError() {
                super.onError();
                LogUtils.e("RETURNCODE=", getReturnCode() + "");
                hideLoading();
                UIUtils.showSalfToast(context, "获取信息失败");
            }

            @Override
            public void onResponse() {
                super.onResponse();
                int returnCode = getReturnCode();
                hideLoading();
                switch (returnCode) {
                    default:
                        break;
                    case 7010:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UIUtils.showRealVerifyDialog(QualificationAuthenticSuccessNews.this, getErrorString());
                            }
                        });
                        break;
                    case 200:
                        BXCashWithdrawWrapper bxCashWithdrawWrapper = getResult();
                        WithDrawCashV2Activity.jumpFromMe(context, bxCashWithdrawWrapper);
                        break;
                    case 1015:
                        SetPwdActivity.jumpTo(context, 2);
                        break;
                    case 7011:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UIUtils.showRealVerifyTips(context, getErrorString());
                            }
                        });
                        break;
                }
            }
        };
        applyCashWithdrawCall.call();
    }

    /**
     * Shown after a successful check or unbind. The confirming choice opens
     * QualificationAuthenticNew with 3 and finishes this activity, so going back does not return
     * here.
     */
    final void showContinueDialog() {
        BankAlertDialog dialog = new BankAlertDialog(context, getString(R.string.unbind_unfinished_driver), "", "取消", "继续", new PriorityListener() {
            @Override
            public void refreshPriorityUI(boolean isbind) {
                if (isbind) {
                    QualificationAuthenticNew.jumpToQualificationAuthenticNew(context, 3);
                    finish();
                }
            }
        });
        dialog.show();
    }

    /**
     * Confirming passes the entered text and this dialog to unBindingCard, whose reply dismisses
     * or shakes the dialog; the forgot-password action opens the password update screen.
     */
    final void showPasswordDialog() {
        PasswordDialog dialog = new PasswordDialog(this, "为了账户安全,请输入交易密码", new PasswordDialog.PriorityListener() {
            @Override
            public void refreshPriorityUI(boolean isBind, String text, PasswordDialog dialog) {
                if (isBind) {
                    unBindingCard(text, dialog);
                }
            }

            @Override
            public void forgetpwd(PasswordDialog dialog) {
                UIUtils.jumpToUpPwd(context);
            }
        });
        dialog.show();
    }

    /**
     * Shows message when it is non-empty and a built-in hint otherwise; the dialog's button
     * triggers nothing further.
     */
    final void showReVerifyHintDialog(final String message) {
        String msg = "亲，资金到账后才可重新认证";
        if (!StringUtils.isEmpty(message)) {
            msg = message;
        }

        MessageAlertDialog dialog = new MessageAlertDialog(context, msg, new PriorityListener() {
            @Override
            public void refreshPriorityUI(boolean isbind) {
            }
        });
        dialog.show();
    }

    /**
     * Runs when the next button is tapped: cancels a pending check, shows the loader and sends the
     * check. Each reply hides the loader and replaces accountNumbers before the code picks a
     * dialog: 200 continue, 7005 re-verify hint, 7019 withdraw, 7017 bind card, 7018 unbind
     * confirm. Any other code shows the error tip only when there is error text.
     */
    private void requestCertiInfo() {
        if (checkCertiInfoCall != null) {
            checkCertiInfoCall.cancel();
        }
        showLoading(context);
        checkCertiInfoCall = new IAccountInfoService.CheckCertiInfo() {
            @Override
            public void onError() {
                super.onError();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        UIUtils.showSalfToast(context, getString(R.string.common_error));
                    }
                });
            }

            @Override
            public void onResponse() {
                super.onResponse();
                int returnCode = getReturnCode();
                // Declared final for the 7005 runnable; the other runnables call getErrorString
                // again when they run.
                final String errorString = getErrorString();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                });
                // Replaced on every reply whatever its code, so the uuid that unBindingCard uses
                // always comes from the latest check.
                accountNumbers = getResult();
                switch (returnCode) {
                    case 200:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showContinueDialog();
                            }
                        });
                        break;
                    case 7005:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showReVerifyHintDialog(errorString);
                            }
                        });
                        break;
                    case 7019:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showCashWithdrawDialog(getErrorString());
                            }
                        });
                        break;
                    case 7017:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showUnbindCardDialog(getErrorString());
                            }
                        });
                        break;
                    case 7018:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showUnbindConfirmDialog(getErrorString());
                            }
                        });
                        break;

                    default:
                        if (!StringUtils.isEmpty(errorString)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    UIUtils.showErrorTips(context, getErrorString());
                                }
                            });
                        }
                        break;
                }
            }
        };
        checkCertiInfoCall.call();
    }
}
