/*
 * Shows a claim guide screen. The launch extras give a product id, policy uuid and claim type, and
 * one RPC fetches a BXClaimGuide with them. Its success callback shows or hides the slow-pay mark,
 * average claim time, bottom tip and divider, then builds one numbered row per guide step in the
 * step container. The bound view fields are used only inside that callback, so they must already
 * be bound when initData runs. The bottom button and the slow-pay icon each log a click and open a
 * scheme URL from the guide, and only the button also closes the screen.
 */
package com.sollevia.order.compensate.claim.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.claim.BXClaimGuide;
import com.sollevia.bxs.model.claim.BXClaimGuideDetail;
import com.sollevia.bxs.service.claim.ClaimService2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.R2;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

import java.util.List;
import com.sollevia.order.R;

/**
 * 理赔指南
 */
@Deprecated
public class ClaimGuideActivity extends BaseActivity {

    /** 理赔类型 */
    private int claimType;
    /** 保单id */
    private String policyUuid;
    /** 产品id */
    private Long productId;

    /** 内容 */
    @BindView(R2.id.cl_claim_guide_content)
    ConstraintLayout clClaimGuideContent;

    /** 分割线 */
    @BindView(R2.id.view_divider)
    View viewDivider;

    /** 流程-左侧静态提示语 */
    @BindView(R2.id.tv_claim_guide_duration_hint)
    TextView tvClaimGuideDurationHint;

    /** 理赔流程 */
    @BindView(R2.id.ll_claim_guide_state)
    LinearLayout llClaimGuideState;

    /** 流程-底部提示语 */
    @BindView(R2.id.tv_claim_guide_hint)
    TextView tvClaimGuideHint;

    /** 流程-理赔时效 */
    @BindView(R2.id.tv_claim_guide_duration)
    TextView tvClaimGuideDuration;

    /** 慢赔标志--容器 */
    @BindView(R2.id.ll_claim_guide_slow_pay)
    LinearLayout llClaimGuideSlowPay;

    /** 慢赔标志--图标 */
    @BindView(R2.id.ic_claim_guide_slow_pay_mark)
    IconFont icSlowPayMark;

    /** 底部按钮 */
    @BindView(R2.id.btn_claim_guide)
    BxsCommonButton btnClaim;

    /**
     * Same as the five-argument form with startForResult set to false.
     */
    public static Intent makeIntent(Context context, Long productId, String policyUuid, int claimType) {
        return makeIntent(context, productId, policyUuid, claimType, false);
    }

    /**
     * Delegates entirely to ClaimGuideV2Activity.makeIntent, so the returned intent comes from
     * that class and not from this one.
     */
    public static Intent makeIntent(Context context, Long productId, String policyUuid, int claimType, boolean startForResult) {
        return ClaimGuideV2Activity.makeIntent(context, productId, policyUuid, claimType, startForResult);
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.order_claim_guide_title);
        // The left title is an icon-font arrow string, and tapping it finishes the activity
        // through onBackClick.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_claim_guide;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void initVariable() {
        // Extras are read by literal keys. Missing values fall back to 0 for product id and claim
        // type and to null for policyUuid, and all three go unchanged into the guide request.
        productId = getIntent().getLongExtra("EXTRA_KEY_PRODUCT_ID", 0L);
        policyUuid = getIntent().getStringExtra("EXTRA_KEY_POLICY_UUID");
        claimType = getIntent().getIntExtra("EXTRA_KEY_TYPE", 0);
        super.initVariable();
    }

    @Override
    public void initData() {
        loadGuide();
    }

    @Override
    public void onClick(View v) {

    }

    private void loadGuide() {
        manageRpcCall(new ClaimService2().getClaimGuide(productId, claimType, policyUuid), new ErrorHandlingSubscriber<BXClaimGuide>() {
            @Override
            public void onSucceed(BXClaimGuide guide) {
                // A null guide returns early, so every view keeps its layout-file state and the
                // claim button never gets a listener.
                if (guide == null) {
                    return;
                }

                // Whether the slow-pay container shows, and whether the icon gets a listener,
                // depends only on this URL being non-empty. The lambda captures the URL for later
                // taps.
                String jumpUrl = guide.getSlowToCompensateJumpUrl();
                // 慢赔标志
                if (TextUtils.isEmpty(jumpUrl)) {
                    llClaimGuideSlowPay.setVisibility(View.GONE);
                } else {
                    llClaimGuideSlowPay.setVisibility(View.VISIBLE);
                    icSlowPayMark.setOnClickListener(v -> onSlowPayClick(jumpUrl, v));
                }

                // 展示 理赔时效
                String claimTime = guide.getClaimAvgTimeStr();
                // The duration and its left-side hint are shown or hidden together, so the hint
                // never appears without a value.
                if (TextUtils.isEmpty(claimTime)) {
                    tvClaimGuideDuration.setVisibility(View.GONE);
                    tvClaimGuideDurationHint.setVisibility(View.GONE);
                } else {
                    tvClaimGuideDuration.setVisibility(View.VISIBLE);
                    tvClaimGuideDurationHint.setVisibility(View.VISIBLE);
                    tvClaimGuideDuration.setText(claimTime);
                }
                // 是否展示底部的提示文本
                if (TextUtils.isEmpty(guide.getGuideTip())) {
                    // INVISIBLE rather than GONE keeps the tip's space in the layout when there is
                    // no tip text.
                    tvClaimGuideHint.setVisibility(View.INVISIBLE);
                } else {
                    tvClaimGuideHint.setVisibility(View.VISIBLE);
                    tvClaimGuideHint.setText(guide.getGuideTip());
                }

                // 判断是否展示分割线
                if (tvClaimGuideDuration.getVisibility() == View.GONE) {
                    viewDivider.setVisibility(View.GONE);
                    // 隐藏理赔时效后增大底部的padding值
                    clClaimGuideContent.setPadding(0, 0, 0, SizeUtils.dp2px(28.0F));
                } else {
                    viewDivider.setVisibility(View.VISIBLE);
                }

                // 动态向理赔流程-container填充数据
                fillGuideLines(llClaimGuideState, guide.getGuideDetailList());
                // The listener is attached only once a non-null guide has arrived, so the button
                // does nothing before the request succeeds.
                btnClaim.setOnClickListener(v -> onBtnClaimClick(guide, v));
            }

            private void onBtnClaimClick(BXClaimGuide guide, View view) {
                // Logs the click under "btn", then jumps to the guide's own jump URL. It finishes
                // afterwards, so pressing back does not return to this screen.
                BxsStatsUtils.recordClickEvent(ClaimGuideActivity.this.TAG, "btn");
                BxsScheme.bxsSchemeJump(ClaimGuideActivity.this, guide.getJumpUrl());
                ClaimGuideActivity.this.finish();
            }

            private void onSlowPayClick(String jumpUrl, View view) {
                // Logs under "mbp" and jumps, but leaves this activity open, unlike the claim
                // button.
                BxsStatsUtils.recordClickEvent(ClaimGuideActivity.this.TAG, "mbp");
                BxsScheme.bxsSchemeJump(ClaimGuideActivity.this, jumpUrl);
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 将理赔流程的数据添加到container中
     *
     * @param container 需要添加数据的container（LinearLayout）
     * @param lines     理赔流程的数据
     */
    private void fillGuideLines(LinearLayout container, List<BXClaimGuideDetail> lines) {
        // A null container makes the whole call a no-op.
        if (container == null) {
            return;
        }
        // Existing rows are removed first, so a repeated call rebuilds the list instead of
        // appending to it. A null list then hides the container, while an empty list leaves it
        // visible with no rows.
        container.removeAllViews();
        if (lines == null) {
            container.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.VISIBLE);
            View view;
            View topLine, bottomLine;
            TextView number, agentContent;
            AppCompatTextView agentDescription;
            TextView bxsContent;
            AppCompatTextView bxsDescription;
            BXClaimGuideDetail line;
            for (int i = 0; i < lines.size(); i++) {
                line = lines.get(i);
                // Null entries are skipped and produce no row.
                if (line == null) {
                    continue;
                }
                // Each row is inflated without a parent, so its layout params are set explicitly
                // below (full width, wrapped height) before it is added.
                view = LayoutInflater.from(this).inflate(R.layout.order_view_claim_guide_line, null);
                topLine = view.findViewById(R.id.view_claim_flow_top_line);
                bottomLine = view.findViewById(R.id.view_claim_flow_bottom_line);
                number = view.findViewById(R.id.tv_claim_flow_num);
                agentContent = view.findViewById(R.id.tv_claim_flow_agent_content);
                agentDescription = view.findViewById(R.id.tv_claim_flow_agent_desc);
                bxsContent = view.findViewById(R.id.tv_claim_flow_bxs_content);
                bxsDescription = view.findViewById(R.id.tv_claim_flow_bxs_desc);

                view.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                // Connector lines are hidden by index and each row is numbered i + 1. With three
                // steps, row 0 shows "1" and loses its top line, and row 2 shows "3" and loses its
                // bottom line. A single step loses both lines.
                if (i == 0) {
                    // 第一个item需要把top-line设置为gone
                    topLine.setVisibility(View.GONE);
                }
                if (i == lines.size() - 1) {
                    // 最后一个item需要把bottom-line设置为gone
                    bottomLine.setVisibility(View.GONE);
                }
                // 填充数据
                number.setText(String.valueOf(i + 1));
                agentContent.setText(line.getLeftContent());
                agentDescription.setText(line.getLeftDescription());
                // Empty left or right descriptions are collapsed with GONE, so those rows take no
                // extra space. The content texts are set exactly as given.
                agentDescription.setVisibility(TextUtils.isEmpty(line.getLeftDescription()) ? View.GONE : View.VISIBLE);
                bxsContent.setText(line.getRightContent());
                bxsDescription.setText(line.getRightDescription());
                bxsDescription.setVisibility(TextUtils.isEmpty(line.getRightDescription()) ? View.GONE : View.VISIBLE);

                container.addView(view);
            }
        }
    }
}
