/*
 * Identity check screen that collects a name and an ID card number, checks both locally, and sends
 * them to the server through SalesUserService2.setNewCerti. The entry source arrives as the
 * verify_from extra, read once in initVariable, and after a successful check it picks the next
 * screen. A success also updates the cached sales user, posts a PersonalEmptyBean on EventBus, may
 * show a points toast and may follow a liability insurance link before this screen finishes. A
 * rejected or failed check shows a toast and leaves the user on the form.
 */
package com.sollevia.wybx.module.verify;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ImageUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXCertiStatus;
import com.sollevia.bxs.model.planbook.BXLiabilityInsurance;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.personal.personalcenter.model.PersonalEmptyBean;
import com.sollevia.util.StringUtils;
import com.sollevia.view.edittext.watcher.EditTextLengthWatcher;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.income.activity.AddBankCardActivity;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/wybx/qualificationAuthentic")
public class QualificationAuthenticActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = QualificationAuthenticActivity.class.getSimpleName();

    @BindView(R.id.wy_tips_view) WYTipsView wyTipsView;
    @BindView(R.id.seb_name) SingleEditBox sebName;
    @BindView(R.id.seb_personal_id_card) SingleEditBox sebPersonalIdCard;
    @BindView(R.id.btn_qualification_next) BxsCommonButton btnQualificationNext;

    // 认证入口来源，决定认证成功后的跳转
    private int verifyFrom;

    /**
     * Any source other than 1, 2 or 3 ends on the success screen after a successful check.
     */
    public static void jumpToQualificationAuthenticNew(Context context, int verifyFrom) {
        Intent intent = new Intent(context, QualificationAuthenticActivity.class);
        intent.putExtra("verify_from", verifyFrom);
        context.startActivity(intent);
    }

    public static Intent intentNewCertify(Context context) {
        return intentNewCertify(context, false);
    }

    /**
     * Uses source 9, which falls to the default route; newTask adds FLAG_ACTIVITY_NEW_TASK so a
     * caller without an activity context can start this screen.
     */
    public static Intent intentNewCertify(Context context, boolean newTask) {
        Intent intent = new Intent(context, QualificationAuthenticActivity.class);
        intent.putExtra("verify_from", 9);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void initVariable() {
        // A missing extra gives 0, which also takes the default route.
        verifyFrom = getIntent().getIntExtra("verify_from", 0);
    }

    @Override
    public boolean initializeTitleBar() {
        // The back icon only finishes this screen; nothing is submitted.
        setLeftTitle(R.string.iconfont_arrows_left,this::goBack);
        setCenterTitle(R.string.certification_title);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qualification_authentic;
    }

    @Override
    public void initView() {

        Bitmap tipsIcon = ImageUtils.getBitmap(R.mipmap.icon_tips_help);
        wyTipsView.icon(tipsIcon).tipTitle(getString(R.string.certification_tips)).actionBtn(303).show();

        String emptyName = getString(R.string.certification_input_name_empty_tips);
        String illegalName = getString(R.string.certification_input_name_illegal_tips);
        sebName.setValidatorType(13, false, emptyName, illegalName);
        // The limit of 16 goes both into the toast text and into the length watcher, so the two
        // must change together.
        String maxLengthToast = getString(R.string.certification_input_name_max_limit_tips, 16);
        sebName.addEditTextWatcher(new EditTextLengthWatcher(sebName.getEditTextView(), 16, maxLengthToast) {
            // Going over the limit is reported as a short toast instead of inline error UI.
            @Override public void showErrorUI(String hint) {
                BxsToastUtils.showShortToast(hint);
            }
        });

        sebPersonalIdCard.setValidatorType(18, false);
        sebPersonalIdCard.setKeyListener(getString(R.string.certification_validate_id_card_only_can_input));

        btnQualificationNext.setOnClickListener(this);
    }

    /**
     * Nothing is loaded on start; the only network call happens on submit.
     */
    @Override
    public void initData() {

    }

    private void goBack(View view) {
        finish();
    }

    /**
     * Follows the server's scheme link only when the insurance object exists, asks for a jump and
     * has a non-empty URL; otherwise nothing happens.
     */
    private void handleLiabilityInsurance(BXLiabilityInsurance insurance) {
        if (insurance != null && insurance.getNeedJump() && !TextUtils.isEmpty(insurance.getJumpUrl())) {
            BxsScheme.bxsSchemeJump(this, insurance.getJumpUrl());
        }
    }

    private void submitCertification(final String name, final String idCard) {
        // The progress dialog shown here is dismissed in onEnd below.
        showProgressDialog(this);
        manageRpcCall(new SalesUserService2().setNewCerti(name, idCard), new ErrorHandlingSubscriber<BXCertiStatus>() {
            @Override public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // Falls back to the generic failure text when the error has no message.
                BxsToastUtils.showShortToast(TextUtils.isEmpty(error.getMessage()) ? getString(R.string.certification_qualification_fail) : error.getMessage());
            }

            @Override public void onSucceed(BXCertiStatus certiStatus) {
                boolean firstCerti = certiStatus.getIsFirst();
                Long points = certiStatus.getPoints();
                // A false status keeps the user on the form with a failure toast, so they can
                // correct the input and submit again.
                if (certiStatus.getCertiStatus()) {
                    BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                    if (bxSalesUser != null) {
                        // Only the cached user is changed, and only when one is cached; getSecStr
                        // gets 3 and length minus 3, for example 3 and 15 for an 18-character ID,
                        // and its result is stored as the ID card.
                        bxSalesUser.setIdCard(StringUtils.getSecStr(idCard, 3, idCard.length() - 3));
                        bxSalesUser.setRealName(name);
                        bxSalesUser.setIsCerti(true);
                        BxSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);
                    }

                    // Posted on every successful check, whatever the entry source.
                    EventBus.getDefault().post(new PersonalEmptyBean());

                    // points is a boxed Long, so the null check must come before the comparison to
                    // avoid unboxing null; a first check with 100 points shows the toast, a repeat
                    // check does not.
                    if (firstCerti && points != null && points > 0) {
                        BxsToastUtils.showShortToast(getString(R.string.obtain_integration_100, points));
                    }
                    // Read before routing so the link can be followed after the next screen has
                    // been started.
                    BXLiabilityInsurance insurance = certiStatus.getLiabilityInsurance();

                    // Routes by entry source: 3 also resets the cached certiStatus to 0 and then
                    // shows the success screen, 2 opens RealVerifyActivity, 1 opens bank card
                    // adding and passes the source on, and any other value, including 0 and 9,
                    // shows the success screen.
                    switch (verifyFrom) {
                        case 3: {
                            if (bxSalesUser != null) {
                                bxSalesUser.setCertiStatus(0);
                                BxSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);
                            }
                            QualificationAuthenticSuccessActivity.jumpTo(QualificationAuthenticActivity.this);
                            break;
                        }

                        case 2: {
                            RealVerifyActivity.jumpTo(QualificationAuthenticActivity.this);
                            break;
                        }

                        case 1: {
                            AddBankCardActivity.jumpFromAdd(QualificationAuthenticActivity.this, verifyFrom);
                            break;
                        }

                        default:
                            QualificationAuthenticSuccessActivity.jumpTo(QualificationAuthenticActivity.this);
                            break;
                    }

                    // Runs after the next screen is started, so the scheme jump is launched last.
                    handleLiabilityInsurance(insurance);
                    finish();
                    finish();
                } else {
                    BxsToastUtils.showShortToast(getString(R.string.certification_qualification_fail));
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_qualification_next: {
                // The && stops at the first failing field, so the ID card is not checked while the
                // name is invalid; the click event is recorded only when both fields pass.
                if (sebName.checkValidity() && sebPersonalIdCard.checkValidity()) {
                    BxsStatsUtils.recordClickEvent(TAG, "btn_xmsf");
                    submitCertification(sebName.getEditContent(), sebPersonalIdCard.getEditContent());
                }
                break;
            }

            default:
                break;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // These mirror the start and resume calls in onResume, both keyed by TAG.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);

    }
}
