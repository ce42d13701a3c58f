/*
 * Shows a fixed four-step claim progress view with the first step active, then fetches a claim
 * guide and fills in review-time hints and an optional help link. initData builds the step list
 * and draws it at once, then calls loadClaimGuide. That method reads the productId, clickType and
 * policyUuid fields that initVariable copies from the launch intent. On success, showAuditGuide
 * sets subtitles on two of the step objects, sets the tip texts and redraws the same list. The
 * complete and back buttons both just finish the activity.
 */
package com.sollevia.order.compensate.submitinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sollevia.bxs.model.claim.BXClaimGuide;
import com.sollevia.bxs.service.claim.ClaimService2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.R;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.stepview.BxsStepView;
import com.sollevia.view.ued.stepview.StepData;

import java.util.ArrayList;
import java.util.List;

public class AwaitingAuditActivity extends BaseActivity {
    /**
     * Request parameters from the launch intent; 0 or null marks them as absent.
     */
    private long productId;
    private int clickType;
    private String policyUuid;

    @BindView(R.id.sv_step)
    BxsStepView svStep;
    @BindView(R.id.tv_audit_desc)
    TextView tvAuditDesc;
    @BindView(R.id.tv_audit_problem)
    TextView tvAuditProblem;
    @BindView(R.id.btn_complete)
    BxsCommonButton btnComplete;

    /**
     * initialAuditStep and finalAuditStep point at the first and third entries of this list, so
     * showAuditGuide can change their subtitles in place and redraw the same list.
     */
    private List<StepData> stepList;
    private StepData initialAuditStep;
    private StepData finalAuditStep;

    /**
     * These extra keys must match the ones read in initVariable, or the activity sees zeros and a
     * null uuid.
     */
    public static Intent intent(Context context, long productId, int clickType, String policyUuid) {
        Intent intent = new Intent(context, AwaitingAuditActivity.class);
        intent.putExtra("product_id", productId);
        intent.putExtra("click_type", clickType);
        intent.putExtra("policy_uuid", policyUuid);
        return intent;
    }

    private void loadClaimGuide() {
        // If any parameter is missing, no request is made, and the steps keep their titles only
        // while both tip views keep their layout state.
        if (productId <= 0 || clickType <= 0 || TextUtils.isEmpty(policyUuid)) {
            return;
        }
        manageRpcCall(new ClaimService2().getClaimGuide(productId, clickType, policyUuid),
                new ErrorHandlingSubscriber<BXClaimGuide>() {
                    @Override
                    public void onSucceed(BXClaimGuide bxClaimGuide) {
                        if (bxClaimGuide != null) {
                            // A null day count becomes 0, which showAuditGuide treats as unknown.
                            int preExamDays = bxClaimGuide.getPreExamDays() == null ? 0 :
                                    bxClaimGuide.getPreExamDays().intValue();
                            int finalExamDays = bxClaimGuide.getFinalExamDays() == null ? 0 :
                                    bxClaimGuide.getFinalExamDays().intValue();
                            String problemUrl = bxClaimGuide.getSlowToCompensateJumpUrl();
                            showAuditGuide(preExamDays, finalExamDays, problemUrl);
                        }
                    }
                });
    }

    private void showAuditGuide(int preExamDays, int finalExamDays, String problemUrl) {
        // With preExamDays 3, the first step gets a subtitle and the tip shows a 3-day text; with
        // 0 the step keeps no subtitle and a generic tip appears.
        if (preExamDays > 0) {
            initialAuditStep.setSubTitle(getString(R.string.order_submit_step_initial_audit_desc, preExamDays));
            tvAuditDesc.setVisibility(View.VISIBLE);
            tvAuditDesc.setText(getString(R.string.order_submit_tips_initial_audit_desc, preExamDays));
        } else {
            tvAuditDesc.setVisibility(View.VISIBLE);
            tvAuditDesc.setText(getString(R.string.order_submit_tips_initial_audit_common_desc));
        }

        // A final review time of 0 or less leaves the third step without a subtitle, with no
        // fallback text.
        if (finalExamDays > 0) {
            finalAuditStep.setSubTitle(getString(R.string.order_submit_step_final_audit_desc, finalExamDays));
        }

        // The help link shows only when the guide supplies a URL, and a click opens it through the
        // app's scheme router.
        if (!TextUtils.isEmpty(problemUrl)) {
            tvAuditProblem.setVisibility(View.VISIBLE);
            tvAuditProblem.setOnClickListener(v -> onProblemClick(problemUrl, v));
        } else {
            tvAuditProblem.setVisibility(View.GONE);
        }

        // The refresh is needed because the subtitles were set on StepData objects already shown;
        // step 1 is set again after it.
        svStep.refreshStepView(stepList);
        svStep.setStep(1);
    }

    private void onCompleteClick(View v) {
        // Records the click under the "btn" tag before closing the page.
        BxsStatsUtils.recordClickEvent(TAG, "btn");
        finish();
    }

    private void onProblemClick(String problemUrl, View v) {
        BxsStatsUtils.recordClickEvent(TAG, "mbp");
        BxsScheme.bxsSchemeJump(this, problemUrl);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_awaiting_audit;
    }

    @Override
    public void initData() {
        stepList = new ArrayList<>();
        // The chained assignment keeps this step reachable through initialAuditStep for later
        // subtitle updates.
        StepData firstStep = initialAuditStep = new StepData();
        firstStep.setTitle(getString(R.string.order_submit_step_name_first));
        stepList.add(firstStep);

        StepData secondStep = new StepData();
        secondStep.setTitle(getString(R.string.order_submit_step_name_second));
        stepList.add(secondStep);

        StepData thirdStep = finalAuditStep = new StepData();
        thirdStep.setTitle(getString(R.string.order_submit_step_name_third));
        stepList.add(thirdStep);

        StepData fourthStep = new StepData();
        fourthStep.setTitle(getString(R.string.order_submit_step_name_fourth));
        stepList.add(fourthStep);

        // The titles-only steps are drawn before the network result, so the view is filled even if
        // the request fails or is skipped.
        svStep.refreshStepView(stepList);
        svStep.setStep(1);
        loadClaimGuide();
    }

    @Override
    protected void initVariable() {
        productId = getIntent().getLongExtra("product_id", 0);
        clickType = getIntent().getIntExtra("click_type", 0);
        policyUuid = getIntent().getStringExtra("policy_uuid");
    }

    @Override
    public void initView() {
        btnComplete.setOnClickListener(this::onCompleteClick);
    }

    /**
     * This is left empty because each click is wired through method references instead.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.order_submit_title_awaiting_audit);
        return true;
    }
}
