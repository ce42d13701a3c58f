/*
 * Shows the outcome of a real-name verification audit, chosen by a status number from the intent:
 * 1 under review, 2 rejected, 3 approved. initView reads the status and points the button at the
 * generic onClick handler. initData then sets the icon, image, texts and a status-specific click
 * handler, which replaces the generic one. Because initData depends on certifyStatus, initView
 * must run first. A rejected audit shows the reject reason of the cached BXSalesUser and offers to
 * restart verification.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.widget.agreement.LaborAgreementPopupHelper;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.verify.RealVerifyActivity;

/**
 * BaseActivity 實名認證审核结果Activity
 */
public class AuditResultActivity extends BaseActivity {

    @BindView(R.id.if_certify_status_icon) IconFont ifCertifyStatusIcon;
    @BindView(R.id.tv_certify_status) TextView tvCertifyStatus;
    @BindView(R.id.imv_certify_status) ImageView imvCertifyStatus;
    @BindView(R.id.tv_certify_result) TextView tvCertifyResult;
    @BindView(R.id.btn_complete) BxsCommonButton btnComplete;
    @BindView(R.id.ll_audit_result) LinearLayout llAuditResult;

    /**
     * Status from the "STATUS" extra. jumpTo writes it and initView reads it, defaulting to 1 when
     * it is absent.
     */
    private int certifyStatus;

    public static void jumpTo(Context context, int certifyStatus) {
        Intent intent = new Intent(context, AuditResultActivity.class);
        intent.putExtra("STATUS", certifyStatus);
        context.startActivity(intent);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.certification_id_card_audit);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_result;
    }

    @Override
    public void initData() {

        // Any value other than 1, 2 or 3 leaves the layout's defaults and the generic onClick
        // handler, which just finishes.
        switch (certifyStatus) {
            case 1: // 审核中
                ifCertifyStatusIcon.setTextColor(getResources().getColor(R.color.audit_result_icon_blue));
                ifCertifyStatusIcon.setText(getString(R.string.iconfont_notify));
                imvCertifyStatus.setImageResource(R.mipmap.certification_process);
                tvCertifyResult.setText(getString(R.string.audit_process_tips));
                llAuditResult.setVisibility(View.VISIBLE);
                tvCertifyStatus.setText(R.string.audit_process_title);
                btnComplete.setText(getString(R.string.audit_complete));
                btnComplete.setOnClickListener(this::onProcessCompleteClick);
                break;
            case 2: // 审核失败
                String reason = "";
                BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                // The reject reason is read only when a user is cached and has a certification
                // status; otherwise the result text is empty.
                if (null != bxSalesUser && null != bxSalesUser.getCertiStatus()){
                    reason = bxSalesUser.getRejectInfo();
                }

                ifCertifyStatusIcon.setTextColor(getResources().getColor(R.color.bxs_color_audit_fail));
                ifCertifyStatusIcon.setText(getString(R.string.iconfont_close_circle_surface));
                imvCertifyStatus.setImageResource(R.mipmap.certification_fail);
                tvCertifyResult.setText(reason);

                llAuditResult.setVisibility(View.VISIBLE);
                tvCertifyStatus.setText(getString(R.string.audit_fail_title));
                btnComplete.setText(R.string.audit_retry_upload_id_card);
                btnComplete.setOnClickListener(this::onRetryUploadClick);
                break;
            case 3: // 审核成功
                ifCertifyStatusIcon.setTextColor(getResources().getColor(R.color.audit_result_icon_blue));
                ifCertifyStatusIcon.setText(getString(R.string.iconfont_choose_done_surface));
                imvCertifyStatus.setImageResource(R.mipmap.certification_success);
                tvCertifyResult.setText("");
                // The reason area is hidden only on approval.
                llAuditResult.setVisibility(View.GONE);
                tvCertifyStatus.setText(R.string.audit_success_title);
                btnComplete.setText(getString(R.string.audit_complete));
                btnComplete.setOnClickListener(this::onSuccessCompleteClick);

                // An approved audit also checks whether the labor agreement popup should appear
                // over this screen.
                LaborAgreementPopupHelper.getInstance().checkLaborAgreementPopup(this,null);

                break;
        }
    }

    @Override
    public void initView() {
        certifyStatus = getIntent().getIntExtra("STATUS", 1);   //实名认证状态
        setupCompleteButton();
    }

    private void setupCompleteButton() {
        // Placeholder listener; for statuses 1 to 3, initData overwrites it.
        btnComplete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_complete:
                finish();
                break;
            default:
                break;
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 成功的完成点击
     */
    private void onSuccessCompleteClick(View v) {
        finish();
        BxsStatsUtils.recordClickEvent(TAG, "btn_wc");
    }

    /**
     * 审核重新上传按钮
     */
    private void onRetryUploadClick(View v) {
        BxsStatsUtils.recordClickEvent(TAG, "btn_cxsc");
        // Finishing after starting verification keeps this result screen off the back stack.
        RealVerifyActivity.jumpTo(this);
        finish();
    }

    /**
     * 处理中的完成点击
     */
    private void onProcessCompleteClick(View v) {
        finish();
        BxsStatsUtils.recordClickEvent(TAG, "btn_wc");
    }


}
