/*
 * Shows a claim guide screen for one product, policy and claim type, fetched in a single remote
 * call when the page starts. The three keys come in as intent extras through makeIntent and are
 * read back in initVariable before loadGuide uses them. The fetched guide fills a list of step
 * rows, an optional tip, an optional average-time row with a dialog and an optional slow-pay link.
 * The start button stays hidden until the call ends; tapping it records a stat and follows the
 * guide's jump URL, and the page closes once the target opens.
 */
package com.sollevia.order.compensate.claim.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.sollevia.bxs.model.claim.BXClaimGuideDetailV54;
import com.sollevia.bxs.model.claim.BXClaimGuideV54;
import com.sollevia.bxs.service.claim.ClaimService2;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.R;
import com.sollevia.order.R2;
import com.sollevia.order.compensate.claim.fragment.SupportBankDialog;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.List;

/**
 * 理赔引导
 */

public class ClaimGuideV2Activity extends BaseActivity {

    @BindView(R2.id.ll_claim_guide_state) LinearLayout llClaimGuideState;
    @BindView(R2.id.rl_tip_container) RelativeLayout rlTipContainer;
    @BindView(R2.id.tv_tip) TextView tvTip;
    @BindView(R2.id.rl_time_and_slow) RelativeLayout rlTimeAndSlow;
    @BindView(R2.id.tv_claim_guide_duration) TextView tvDuration;
    @BindView(R2.id.ic_claim_guide_slow_pay_mark) View icMark;
    @BindView(R2.id.tv_claim_guide_slow_pay) TextView tvSlowPay;
    @BindView(R2.id.btn_claim_guide) BxsCommonButton btnClaim;

    private Long productId;
    private String policyUuid;
    private int claimType;

    /**
     * Delegates with isNeedClearTop false, so no extra flag is added.
     */
    public static Intent makeIntent(Context context, Long productId, String policyUuid, int type) {
        return makeIntent(context, productId, policyUuid, type, false);
    }

    public static Intent makeIntent(Context context, Long productId, String policyUuid, int type, boolean isNeedClearTop) {
        Intent intent = new Intent(context, ClaimGuideV2Activity.class);
        intent.putExtra("EXTRA_KEY_PRODUCT_ID", productId);
        intent.putExtra("EXTRA_KEY_POLICY_UUID", policyUuid);
        intent.putExtra("EXTRA_KEY_TYPE", type);
        // When set, the only flag added is FLAG_ACTIVITY_NEW_TASK.
        if (isNeedClearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_claim_guide_v2;
    }

    @Override
    public void initData() {
        setLoading(null);
        loadGuide();
    }

    @Override
    protected void initVariable() {
        // A missing product id reads back as 0 and a missing type as 0; a missing policy uuid
        // stays null and is passed on to the request as is.
        productId = getIntent().getLongExtra("EXTRA_KEY_PRODUCT_ID", 0L);
        policyUuid = getIntent().getStringExtra("EXTRA_KEY_POLICY_UUID");
        claimType = getIntent().getIntExtra("EXTRA_KEY_TYPE", 0);
        super.initVariable();
    }

    @Override
    public void initView() {

        // Hidden so it can't be tapped before onSucceed has attached its click handler; onEnd
        // reveals it.
        btnClaim.setVisibility(View.GONE);
    }

    private void loadGuide() {
        ClaimService2 claimService2 = new ClaimService2();
        // The request takes the id, type and uuid in that order, all read from the intent in
        // initVariable.
        manageRpcCall(claimService2.getClaimGuideV54(productId, claimType, policyUuid), new ErrorHandlingSubscriber<BXClaimGuideV54>() {
            @Override
            public void onEnd() {
                super.onEnd();

                // Runs in onEnd, not onSucceed, so the button is revealed even if onSucceed never
                // set a handler on it.
                btnClaim.setVisibility(View.VISIBLE);

                setLoadDataSucceed(null);

            }

            @Override
            public void onSucceed(final BXClaimGuideV54 guide) {
                // A null guide leaves every section as the layout defines it and gives the button
                // no handler.
                if (guide != null) {

                    // 流程说明
                    renderGuideItems(llClaimGuideState, guide.getGuideDetailList());

                    // 提示
                    String guideTip = guide.getGuideTip();
                    // An empty or null tip hides the whole tip container rather than showing a
                    // blank box.
                    if (TextUtils.isEmpty(guideTip)) {
                        rlTipContainer.setVisibility(View.GONE);
                    } else {
                        rlTipContainer.setVisibility(View.VISIBLE);
                        tvTip.setText(guideTip);
                    }

                    //时效
                    String avgTimeStr = guide.getClaimAvgTimeStr();
                    if (TextUtils.isEmpty(avgTimeStr)) {
                        rlTimeAndSlow.setVisibility(View.GONE);
                    } else {
                        rlTimeAndSlow.setVisibility(View.VISIBLE);
                        tvDuration.setText(avgTimeStr);
                        // The listener is set only when a time string exists, so the mark does
                        // nothing while its row is hidden.
                        icMark.setOnClickListener(v -> {

                            // 弹出说明弹窗

                            showClaimTimeDialog();

                            BxsStatsUtils.recordClickEvent(TAG, "lppjzsc");
                        });
                    }

                    //慢赔
                    final String slowPayJumpUrl = guide.getSlowToCompensateJumpUrl();
                    // The URL is captured as final so the lambda below jumps to the value read
                    // now.
                    if (TextUtils.isEmpty(slowPayJumpUrl)) {

                        // 没有 slowPayJumpUrl 字段就不显示
                        tvSlowPay.setVisibility(View.GONE);

                    } else {

                        tvSlowPay.setVisibility(View.VISIBLE);

                        tvSlowPay.setOnClickListener(v -> {

                            // slow pay 跳转到 url
                            onSlowPayClick(slowPayJumpUrl, v);

                        });
                    }

                    // 开始理赔
                    btnClaim.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SingleClick
                        public void onClick(View v) {

                            // The stat is recorded before the jump; openScheme may finish this
                            // activity.
                            BxsStatsUtils.recordClickEvent(TAG, "btn");

                            // 根据协议跳转 url
                            openScheme(guide.getJumpUrl());
                        }
                    });
                }
            }
        });
    }

    /**
     * Rebuilds the step list from scratch on each call. A null parent does nothing, and a null
     * list hides the parent. An empty list adds no rows but still makes the parent visible.
     */
    private void renderGuideItems(LinearLayout llItemParent, List<BXClaimGuideDetailV54> guideDetailList) {
        if (llItemParent == null) return;

        // Clears earlier rows so a second load doesn't stack duplicates.
        llItemParent.removeAllViews();

        if (guideDetailList == null) {
            llItemParent.setVisibility(View.GONE);
            return;
        }

        for (int i = 0; i < guideDetailList.size(); i++) {
            final BXClaimGuideDetailV54 detail = guideDetailList.get(i);
            // Null entries are skipped but still count toward i. With [null, A, B], A is at i == 1
            // and keeps its top line.
            if (detail == null) continue;

            // Inflating with a null root drops the item root's XML layout params; addView then
            // gives the row default LinearLayout params.
            View detailView =
                    LayoutInflater.from(this).inflate(R.layout.order_view_claim_guide_item, null);

            View topLine = detailView.findViewById(R.id.view_claim_flow_top_line);
            View bottomLine = detailView.findViewById(R.id.view_claim_flow_bottom_line);

            // title
            TextView tvTitle = detailView.findViewById(R.id.tv_title);
            // description
            TextView tvContent = detailView.findViewById(R.id.tv_content);

            // material
            TextView tvMaterial = detailView.findViewById(R.id.tv_material);

            // bankList
            TextView tvBankList = detailView.findViewById(R.id.tv_bank_list);

            tvTitle.setText(detail.getTitle());
            tvContent.setText(detail.getDescription());

            String title = detail.getJumpText();

            // The visibility test uses the URL while the label comes from getJumpText, so a URL
            // with an empty jump text shows an empty label. Without a URL, the view keeps the
            // visibility set in the item layout.
            if (!TextUtils.isEmpty(detail.getJumpUrl())) {

                tvMaterial.setVisibility(View.VISIBLE);
                tvMaterial.setText(title);

                tvMaterial.setOnClickListener(v -> onJumpClick(detail, v));
            }

            // The bank entry appears only for a non-null, non-empty list, so the dialog never
            // opens with nothing to show.
            if (detail.getBankList() != null && !detail.getBankList().isEmpty()) {

                tvBankList.setVisibility(View.VISIBLE);

                tvBankList.setOnClickListener(v -> onBankListClick(detail, v));
            }

            // A one-item list hides both its top and bottom lines. For size 3, item 0
            // loses the top line and item 2 loses the bottom line.
            if (i == 0) {
                topLine.setVisibility(View.GONE);
            }
            if (i == guideDetailList.size() - 1) {
                bottomLine.setVisibility(View.GONE);
            }

            llItemParent.addView(detailView);
        }

        llItemParent.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the dialog under the tag "bank_dialog" with this step's bank list, then records the
     * stat.
     */
    private void onBankListClick(BXClaimGuideDetailV54 detail, View v) {

        // 直接展示弹窗
        SupportBankDialog.getInstance(detail.getBankList())
                .show(getSupportFragmentManager(), "bank_dialog");

        BxsStatsUtils.recordClickEvent(TAG, "zcyhlb");

    }

    private void onJumpClick(BXClaimGuideDetailV54 detail, View v) {

        // url 为空判断在页面加载时已经处理了 这里直接根据 sch 跳转页面
        BxsScheme.bxsSchemeJump(this, detail.getJumpUrl());

        BxsStatsUtils.recordClickEvent(TAG, "cklpzl");
    }

    /**
     * Unlike the other handlers, the stat is recorded before the jump.
     */
    private void onSlowPayClick(String slowPayJumpUrl, View v) {

        BxsStatsUtils.recordClickEvent(TAG, "mbp");

        // sch 跳转
        BxsScheme.bxsSchemeJump(this, slowPayJumpUrl);
    }

    /**
     * An empty or null scheme returns at once, so the start button then only records its stat.
     */
    private void openScheme(String sch) {
        if (TextUtils.isEmpty(sch)) return;

        // When isBxsScheme accepts the string, the page hands it to the system as an ACTION_VIEW
        // intent and finishes right away, without waiting to learn whether anything opened it.
        if (BxsScheme.isBxsScheme(sch)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sch)));
            finish();
        } else {
            // Otherwise the page goes through the route jump and finishes only in onArrival, so a
            // lost or interrupted route leaves the user on this page.
            BxsScheme.bxsSchemeJump(this, sch, false, new NavigationCallback() {
                @Override
                public void onFound(Postcard postcard) {

                }

                @Override
                public void onLost(Postcard postcard) {

                }

                @Override
                public void onArrival(Postcard postcard) {
                    finish();
                }

                @Override
                public void onInterrupt(Postcard postcard) {

                }


            });
        }
    }

    /**
     * The dialog has one button and ignores taps outside it, so only that button closes it.
     */
    final void showClaimTimeDialog() {

        CommonDialog.createBuilder(this)
                .setContent("理赔平均总时长不包含材料准备和快递寄送时间")
                .setPositiveBtn("知道了")
                .setPositiveColor(getResources().getColor(R.color.color_508cee))
                .setTouchOutside(false)
                .create().show();

    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Layout shown as the empty state by the base activity.
     */
    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.order_claim_guide_title);
        // The back arrow calls onBackClick, which only finishes this activity.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        return true;
    }

    @Override
    public void onClick(View v) {

    }
}
