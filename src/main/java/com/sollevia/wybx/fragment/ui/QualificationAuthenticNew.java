/*
 * Lets a sales user submit a real name and an ID card number for certification. The next button is
 * enabled only while both fields are non-empty. On click, the ID is trimmed and validated by
 * IdCardUtils, then setNewCerti runs through manageRpcCall with a progress dialog shown. On
 * success, the cached BXSalesUser is updated and the screen routes on the verify_from extra: 1 or
 * 2 go to bank-card entry, other values go to the success page, and a liability-insurance URL is
 * opened when the response asks for it. The status label reflects the cached user's certiStatus.
 */
package com.sollevia.wybx.fragment.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.PhoneUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.bxs.model.planbook.BXCertiStatus;
import com.sollevia.bxs.model.planbook.BXLiabilityInsurance;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.income.activity.AddBankCardActivity;
import com.sollevia.wybx.module.me.activity.QualificationAuthenticSuccessNewsActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.view.edittext.idcard.IdCardUtils;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

/**
 * 实名认证页面
 */
public class QualificationAuthenticNew extends BaseActivity implements View.OnClickListener {

    private static final String TAG = QualificationAuthenticNew.class.getSimpleName();
    /**
     * Set to this in initView; dialogs, toasts and the RPC subscriber all use it afterwards.
     */
    private Context context;
    @BindView(R.id.back_finish)
    LinearLayout backFinish;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdcard;
    @BindView(R.id.tv_qualification_next)
    TextView tvQualificationNext;
    @BindView(R.id.tv_veify_status)
    TextView tvVerifyStatus;
    @BindView(R.id.tv_qualify_service)
    TextView tv_qualify_service;
    private IdCardUtils idcardValidator;
    /**
     * Read from the verify_from extra, 0 when absent. A value of 3 hides the status label and,
     * after success, resets the cached certiStatus to 0; 1 and 2 route to AddBankCardActivity.
     */
    private int verifyFrom;

    /**
     * Shows the text as the title of a one-button dialog whose listener takes no action.
     */
    private void showMessageDialog(String content) {
        new WYCommonDialog.Builder(context)
                .setTitle(content)
                .setPositiveBtn(getString(R.string.dialog_btn_know))
                .setIsContentClickable(true)
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean isOK) {

                    }
                })
                .create().show();
    }

    /**
     * Creates the validator lazily on the first submit. An ID that fails validateIdCardNumber
     * shows a dialog and the server is not called.
     */
    private void validateAndSubmit(String userName, String idCard) {
        if (idcardValidator == null) {
            idcardValidator = new IdCardUtils();
        }
        boolean validatedAllIdcard = idcardValidator.validateIdCardNumber(idCard);
        if (validatedAllIdcard) {
            submitCertification(userName, idCard);
        } else {
            showMessageDialog("请输入正确的身份证号");
        }
    }

    /**
     * A completed status disables the label and switches its icon; an incomplete status keeps the
     * label enabled and clickable.
     */
    private void updateVerifyStatus(boolean isVerified) {
        tvVerifyStatus.setEnabled(!isVerified);
        tvVerifyStatus.setClickable(!isVerified);
        if (isVerified) {
            tvVerifyStatus.setText("实名认证(已完成)");
            tvVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.verify_suc,0,0,0);
        } else {
            tvVerifyStatus.setText("实名认证(未完成)");
            tvVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.no_2x,0,0,0);
        }
    }

    private void submitCertification(final String userName, final String idCard) {
        // The progress dialog shown here is closed in the subscriber's onEnd.
        showProgressDialog(context);
        SalesUserService2 salesAddressApi = new SalesUserService2();
        manageRpcCall(salesAddressApi.setNewCerti(userName, idCard), new ErrorHandlingSubscriber<BXCertiStatus>(context) {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                WyToastUtils.showSafeToast(context, getString(R.string.register_fail));
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(BXCertiStatus certiStatusVo) {
                // certiStatus decides the outcome; a false value only shows the failure toast and
                // keeps the screen open.
                boolean isFirstTimeCertified = certiStatusVo.getIsFirst();
                Long points = certiStatusVo.getPoints();
                Boolean certiStatus = certiStatusVo.getCertiStatus();
                if (certiStatus) {
                    BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
                    if (bxSalesUser != null) {
                        // The cached user stores the result of StringUtils.getSecStr over the ID
                        // from index 6 up to four characters before the end, not the raw number.
                        // For an 18-character ID, that range is 6 to 14.
                        bxSalesUser.setIdCard(StringUtils.getSecStr(idCard,6,idCard.length() - 4));
                        bxSalesUser.setRealName(userName);
                        bxSalesUser.setIsCerti(true);
                        BXSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);
                    }
                    // Points are announced only on a first certification with a positive value.
                    // The Long is unboxed to a long for the format argument.
                    if (isFirstTimeCertified && points != null && points > 0) {
                        long pointValue = points;
                        WyToastUtils.showSafeToast(context, getString(R.string.obtain_integration_100, pointValue));
                    }
                    // Both branches open the next screen, then open the liability-insurance page
                    // when needJump is true and a jump URL is present, then finish. For verifyFrom
                    // 0, for example, the user sees the success page and possibly the insurance
                    // page on top of it.
                    switch (verifyFrom) {
                        case 1:
                        case 2:
                            AddBankCardActivity.jumpFromAdd(context,verifyFrom);
                            BXLiabilityInsurance liabilityInsurance = certiStatusVo.getLiabilityInsurance();
                            if (liabilityInsurance != null){
                                if (liabilityInsurance.getNeedJump() && !TextUtils.isEmpty(liabilityInsurance.getJumpUrl()))
                                    GeneralWebViewActivity.jumpTo(context,liabilityInsurance.getJumpUrl());
                            }
                            finish();
                            break;
                        default:
                            if (verifyFrom == 3 && bxSalesUser != null) {//更新certi_status
                                bxSalesUser.setCertiStatus(0);
                                BXSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);
                            }
                            QualificationAuthenticSuccessNewsActivity.jumpTo(context);
                            BXLiabilityInsurance liabilityInsurance2 = certiStatusVo.getLiabilityInsurance();
                            if (liabilityInsurance2 != null){
                                if (liabilityInsurance2.getNeedJump() && !TextUtils.isEmpty(liabilityInsurance2.getJumpUrl()))
                                    GeneralWebViewActivity.jumpTo(context,liabilityInsurance2.getJumpUrl());
                            }
                            finish();
                            break;
                    }
                    finish();
                } else {
                    WyToastUtils.showSafeToast(context, getString(R.string.register_fail));
                }
            }
        });
    }

    /**
     * param becomes the verify_from extra and decides where a successful submit leads.
     */
    public static void jumpToQualificationAuthenticNew(Context context, int param) {
        Intent intent = new Intent(context, QualificationAuthenticNew.class);
        intent.putExtra("verify_from", param);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qualification_authentic_new;
    }

    void bindListeners() {
        backFinish.setOnClickListener(this);
        tvQualificationNext.setOnClickListener(this);
        tvVerifyStatus.setOnClickListener(this);
        tv_qualify_service.setOnClickListener(this);
        // Both watchers apply the same rule after every edit: the button is enabled only when
        // neither field is empty. The check uses the raw text, so a field holding only spaces
        // counts as filled.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String userName = s.toString();
                String idCard = etIdcard.getText().toString();
                if (userName.length() > 0 && idCard.length() > 0) {
                    setVerifyEnable(true);
                } else {
                    setVerifyEnable(false);
                }
            }
        });
        etIdcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String idCard = s.toString();
                String userName = etName.getText().toString();
                if (userName.length() > 0 && idCard.length() > 0) {
                    setVerifyEnable(true);
                } else {
                    setVerifyEnable(false);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Status 0, 1 and 2 show the label as incomplete, and 3 shows it as complete. A null user,
        // a null status or any other value leaves the label as the layout defines it.
        tvCenter.setText("实名认证");
        BXSalesUser user = BXSalesUserManager.getInstance().getBXSalesUser();
        if (user != null){
            if (user.getCertiStatus() != null){
                switch (user.getCertiStatus()){
                    case 0:
                    case 1:
                    case 2:
                        updateVerifyStatus(false);
                        break;
                    case 3:
                        updateVerifyStatus(true);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void initView() {
        // context is assigned before bindListeners and any later use. The button starts disabled
        // until both fields have text.
        context = this;
        bindListeners();
        verifyFrom = getIntent().getIntExtra("verify_from", 0);
        if (verifyFrom == 3) {
            tvVerifyStatus.setVisibility(View.INVISIBLE);
        }
        setVerifyEnable(false);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.back_finish:
                finish();
                break;
            case R.id.tv_qualification_next:
                // The name is checked as typed, while the ID is trimmed first, so spaces around
                // the ID are not sent.
                String userName = etName.getText().toString();
                String idCard = etIdcard.getText().toString().trim();
                if (StringUtils.isEmpty(userName)) {
                    WyToastUtils.showSafeToast(context, "请输入您的姓名");
                } else if (StringUtils.isEmpty(idCard)) {
                    WyToastUtils.showSafeToast(context, "请输入您的身份证号");
                } else {
                    validateAndSubmit(userName, idCard);
                }
                break;
            case R.id.tv_qualify_service:
                PhoneUtils.dial(getResources().getString(R.string.server_num));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng page tracking uses TAG as the page name; onPageEnd and onPause here pair with
        // onPageStart and onResume in onResume.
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
     * Enabled and clickable always change together, with white text when enabled and the tab_line
     * color when not.
     */
    public void setVerifyEnable(boolean enabled) {
        tvQualificationNext.setClickable(enabled);
        tvQualificationNext.setEnabled(enabled);
        if (enabled) {
            tvQualificationNext.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvQualificationNext.setTextColor(getResources().getColor(R.color.tab_line));
        }
    }
}
