/*
 * Hub screen for submitting invoices and policies. Six entry views each log a click event and then
 * open their screen, and a tips row opens an explanation dialog. A banner and a bulletin are
 * filled from one homepage request issued by initData: on an error or a null result the banner is
 * hidden; otherwise the bulletin is shown in the tips view and the banner list goes to
 * setupBanner. initView only wires the click listeners, so none of the entry points wait for the
 * request to finish.
 */
package com.sollevia.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.sollevia.bxs.model.sales.BXPolicyOrderHomepageInfo;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.service.insurance.PolicyOrderService;
import com.sollevia.invoice.R;
import com.sollevia.invoice.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.tips.TipsHelper;
import com.sollevia.module.utils.BannerBuilder;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.banner.Banner;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.tipsview.WYTipsView;

import java.util.List;

/**
 * 提交发票&保单页面
 */
public class InvoiceAndPolicyActivity extends BaseActivity {
    @BindView(R2.id.wy_tips_view)WYTipsView wyTipsView;
    @BindView(R2.id.banner) Banner mBanner;
    @BindView(R2.id.person_invoice)View personInvoice;
    @BindView(R2.id.group_invoice)View groupInvoice;
    @BindView(R2.id.history_invoice)View historyInvoice;
    @BindView(R2.id.person_policy)View personPolicy;
    @BindView(R2.id.group_policy)View groupPolicy;
    @BindView(R2.id.history_policy)View historyPolicy;
    @BindView(R2.id.bxs_single_line_list_item) BxsSingleLineListItem bxsSingleLineListItem;
    public static Intent intent(Context context) {
        return new Intent(context,InvoiceAndPolicyActivity.class);
    }

    public static Intent intent(Context context, boolean shouldFinishTop) {
        Intent intent = new Intent(context,InvoiceAndPolicyActivity.class);
        // Adds FLAG_ACTIVITY_NEW_TASK only when shouldFinishTop is true; otherwise the same as
        // intent(Context).
        if (shouldFinishTop) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_and_policy;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData() {
        manageRpcCall(new PolicyOrderService().getPolicyOrderHomepageInfo(), new ErrorHandlingSubscriber<BXPolicyOrderHomepageInfo>() {
            @Override
            public void onError(Throwable e) {
                // Base error handling runs first, then the banner is hidden by passing null.
                super.onError(e);
                setupBanner((List<BXBanner>) null);
            }

            @Override
            public void onSucceed(BXPolicyOrderHomepageInfo data) {
                if (data == null) {
                    setupBanner((List<BXBanner>) null);
                } else {
                    // The bulletin is shown only for a non-null response; the banner list can
                    // still be null or empty, which setupBanner turns into a hidden banner.
                    TipsHelper.makeTips(wyTipsView, data.getBulletinBoard()).show();
                    setupBanner(data.getBannerList());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void initView() {
        bxsSingleLineListItem.setOnClickListener(this::onTipsClicked);
        personInvoice.setOnClickListener(this::onPersonInvoiceClicked);
        groupInvoice.setOnClickListener(this::onGroupInvoiceClicked);
        historyInvoice.setOnClickListener(this::onHistoryInvoiceClicked);
        personPolicy.setOnClickListener(this::onPersonPolicyClicked);
        groupPolicy.setOnClickListener(this::onGroupPolicyClicked);
        historyPolicy.setOnClickListener(this::onHistoryPolicyClicked);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClicked);
        setCenterTitle(R.string.title_invoice_and_policy);
        return true;
    }

    /**
     * 设置轮播图
     */
    void setupBanner(final List<BXBanner> bxBannerList) {
        // A null or empty list hides the banner and builds nothing, so the click handler below
        // never indexes an empty list.
        if(bxBannerList == null || bxBannerList.size() == 0) {
            mBanner.setVisibility(View.GONE);
            return;
        }else mBanner.setVisibility(View.VISIBLE);
        new BannerBuilder(mBanner)
                .setRatio(750, 200)
                .setLayout(R.layout.banner_extend)
                .setOnItemClickListener((itemView, itemPosition) -> {
                    // Only a banner with a non-empty url navigates, but the click is logged with
                    // the banner id either way.
                    if (!TextUtils.isEmpty((bxBannerList.get(itemPosition)).getUrl()))
                    BxsScheme.bxsSchemeJump(getApplication(),(bxBannerList.get(itemPosition)).getUrl());
                    BxsStatsUtils.recordClickEvent(TAG, "banner", String.valueOf((bxBannerList.get(itemPosition)).getId()));
                })
                .setData(bxBannerList).build();
    }

    /**
     * 发票与保单功能介绍
     */
    private void showPolicyInvoiceTips() {
        // Title and body come from string resources; a new dialog is created on each tap.
        CommonTipsDialog tipsDialog = new CommonTipsDialog(this,getString(R.string.policy_invoice_tips_title),getString(R.string.policy_invoice_tips_content));
        tipsDialog.show();
    }

    /**
     * Each entry handler below records its stats label before it navigates.
     */
    private void onHistoryPolicyClicked(View view) {
        BxsStatsUtils.recordClickEvent(TAG, "sqbdls");
        openPolicyHistory();
    }

    //跳转到保单补录历史记录
    private void openPolicyHistory() {
        // Opens a fixed web page through the app's scheme router instead of an activity intent.
        BxsScheme.bxsSchemeJump(this,"https://preservation.example/module/policy-history.html");
    }

    private void onGroupPolicyClicked(View view) {
        BxsStatsUtils.recordClickEvent(TAG, "sqtxbd");
        openGroupPolicy();
    }

    //跳转到团险投保保单页
    private void openGroupPolicy() {
        // Opens the group-policy screen in its non-search form.
        startActivity(GroupInsuranceApplyPolicyActivity.makeIntent(this, false));
    }

    private void onPersonPolicyClicked(View view) {
        BxsStatsUtils.recordClickEvent(TAG, "sqgxbd");
        openPersonPolicy();
    }

    //跳转到个险投保保单页
    private void openPersonPolicy() {
        // List mode on the electronic tab with no policy uuid, so the search bar stays hidden.
        startActivity(InsuranceApplyPolicyActivity.intent(this, 0, false));
    }

    private void onPersonInvoiceClicked(View view) {
        BxsStatsUtils.recordClickEvent(TAG, "sqgxfp");
        openPersonInvoice();
    }

    //跳转到个人发票页
    private void openPersonInvoice() {
        startActivity(PersonInvoiceActivity.intent(this));
    }

    private void onGroupInvoiceClicked(View view) {
        BxsStatsUtils.recordClickEvent(TAG, "sqtxfp");
        openGroupInvoice();
    }

    //跳转到团险发票页
    private void openGroupInvoice() {
        startActivity(GroupInvoiceActivity.intent(this));
    }

    private void onHistoryInvoiceClicked(View view) {
        BxsStatsUtils.recordClickEvent(TAG, "sqfpls");
        openHistoryInvoice();
    }

    //跳转到历史发票页
    private void openHistoryInvoice() {
        startActivity(HistoryInvoiceActivity.intent(this));
    }

    private void onTipsClicked(View view) {
        BxsStatsUtils.recordClickEvent(TAG, "sm");
        showPolicyInvoiceTips();
    }

    private void onBackClicked(View view) {
        finish();
    }
}
