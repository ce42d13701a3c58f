/*
 * Hub screen for invoice and policy requests. initData fetches a banner through PolicyOrderService
 * under manageRpcCall. A successful result fills the tips view, loads the banner image with Glide,
 * and saves the banner's link in bannerUrl, which a later tap on the image hands to the scheme
 * router. initView sends clicks from seven rows and the image to this activity's onClick. onClick
 * records a stats event for each row and opens the matching invoice screen, policy screen, web
 * page or explanation dialog. The view fields are filled by the matching Butter Knife binding.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.service.insurance.PolicyOrderService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.tips.TipsUtils;
import com.sollevia.module.utils.imageloader.GlideApp;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.order.applypolicy.GroupInsuranceApplyPolicyActivity;
import com.sollevia.wybx.module.order.applypolicy.InsuranceApplyPolicyActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.dialog.CommonTipsDialog;

public class InvoiceAndPolicyActivity extends BaseActivity {

    /**
     * Butter Knife fills these fields from the layout; each id must exist with a compatible type,
     * or binding throws.
     */
    @BindView(R.id.wy_tips_view) WYTipsView wyTipsView;
    @BindView(R.id.image) ImageView imageView;
    @BindView(R.id.person_invoice) View personInvoice;
    @BindView(R.id.group_invoice) View groupInvoice;
    @BindView(R.id.history_invoice) View historyInvoice;
    @BindView(R.id.person_policy) View personPolicy;
    @BindView(R.id.group_policy) View groupPolicy;
    @BindView(R.id.history_policy) View historyPolicy;
    @BindView(R.id.bxs_single_line_list_item)
    BxsSingleLineListItem bxsSingleLineListItem;

    /**
     * Link from the last banner received. It stays null until a non-null banner arrives, and a tap
     * on the image passes it on as is.
     */
    private String bannerUrl;

    /**
     * Builds the dialog's title and body from fixed string resources; nothing here depends on the
     * banner.
     */
    private void showTipsDialog() {
        String content = getString(R.string.policy_invoice_tips_content);

        new CommonTipsDialog(InvoiceAndPolicyActivity.this, getString(R.string.policy_invoice_tips_title), content)
                .show();
    }

    /**
     * A null banner leaves the tips view, the image and bannerUrl untouched.
     */
    private void showBanner(BXBanner banner) {
        if (banner != null) {
            TipsUtils.makeTips(wyTipsView, banner.getBulletinBoard()).show();
            bannerUrl = banner.getUrl();

            String imageUrl = banner.getImageUrl();
            // An empty or null image URL skips the load, and the image view keeps what it already
            // shows. DiskCacheStrategy.ALL keeps both the downloaded and the transformed image on
            // disk for later loads.
            if (!ObjectUtils.isEmpty(imageUrl)) {
                GlideApp.with(this)
                        .load(imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            }
        }
    }

    private void openPersonInvoice() {
        startActivity(PersonInvoiceActivity.intent(this));
    }

    private void openGroupInvoice() {
        startActivity(GroupInvoiceActivity.intent(this));
    }

    private void openHistoryInvoice() {
        startActivity(HistoryInvoiceActivity.intent(this));
    }

    private void openPersonPolicy() {
        startActivity(InsuranceApplyPolicyActivity.intent(this, 0, false));
    }

    private void openGroupPolicy() {
        startActivity(GroupInsuranceApplyPolicyActivity.makeIntent(this, false));
    }

    /**
     * Opens a fixed web page in the general web view instead of a native screen.
     */
    private void openHistoryPolicy() {
        GeneralWebViewActivity.jumpTo(this, "https://preservation.app.example/module/policy-history.html?nw=1");
    }

    public static Intent intent(Context context) {
        return new Intent(context, InvoiceAndPolicyActivity.class);
    }

    /**
     * clearTask true adds only FLAG_ACTIVITY_NEW_TASK, which a non-activity context needs to start
     * the screen.
     */
    public static Intent intent(Context context, boolean clearTask) {
        Intent intent = new Intent(context, InvoiceAndPolicyActivity.class);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_and_policy;
    }

    @Override
    public void initData() {
        // Only onSucceed is overridden, so failures get whatever handling ErrorHandlingSubscriber
        // provides, and the banner area stays as laid out.
        manageRpcCall(new PolicyOrderService().getPolicyOrderBanner(), new ErrorHandlingSubscriber<BXBanner>() {
            @Override
            public void onSucceed(BXBanner result) {
                showBanner(result);
            }
        });
    }

    @Override
    public void initView() {
        // The activity is the single click listener for all of these views; onClick tells them
        // apart by view id.
        imageView.setOnClickListener(this);

        bxsSingleLineListItem.setOnClickListener(this);
        personInvoice.setOnClickListener(this);
        groupInvoice.setOnClickListener(this);
        historyInvoice.setOnClickListener(this);
        personPolicy.setOnClickListener(this);
        groupPolicy.setOnClickListener(this);
        historyPolicy.setOnClickListener(this);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, view -> finish());

        setCenterTitle(R.string.title_invoice_and_policy);
        return true;
    }

    @Override
    public void onClick(View v) {
        // Each row case records its stats key under TAG before opening the screen. Renaming a key
        // changes what gets recorded.
        switch (v.getId()) {
            // The explanation row opens the tips dialog rather than a new screen.
            case R.id.bxs_single_line_list_item:
                BxsStatsUtils.recordClickEvent(TAG, "sm");
                showTipsDialog();
                break;
            case R.id.person_invoice:
                BxsStatsUtils.recordClickEvent(TAG, "sqgxfp");
                openPersonInvoice();
                break;
            case R.id.group_invoice:
                BxsStatsUtils.recordClickEvent(TAG, "sqtxfp");
                openGroupInvoice();
                break;
            case R.id.history_invoice:
                BxsStatsUtils.recordClickEvent(TAG, "sqfpls");
                openHistoryInvoice();
                break;
            case R.id.person_policy:
                BxsStatsUtils.recordClickEvent(TAG, "sqgxbd");
                openPersonPolicy();
                break;
            case R.id.group_policy:
                BxsStatsUtils.recordClickEvent(TAG, "sqtxbd");
                openGroupPolicy();
                break;
            case R.id.history_policy:
                BxsStatsUtils.recordClickEvent(TAG, "sqbdls");
                openHistoryPolicy();
                break;
            // The banner image records no stats event and jumps to bannerUrl, which is still null
            // if the banner has not loaded yet.
            case R.id.image:
                BxsScheme.bxsSchemeJump(this, bannerUrl);
                break;
        }
    }
}
