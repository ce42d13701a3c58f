/*
 * Policy-preservation hub. initData fetches a BXInsureConservationPage through PolicyOrderService,
 * and showConservationPage shows its bulletin as tips, loads its banner and keeps its
 * change-history and group-conservation URLs. The information-change entry opens
 * PersonOrderChangeActivity directly, while history and group jump through BxsScheme to the stored
 * URLs. Those two clicks do nothing until a page with non-empty URLs has loaded.
 */
package com.sollevia.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevia.bxs.model.sales.BXInsureConservationPage;
import com.sollevia.bxs.service.insurance.PolicyOrderService;
import com.sollevia.invoice.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.tips.TipsHelper;
import com.bumptech.glide.Glide;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.invoice.R;

public class PreservationActivity extends BaseActivity {

    /**
     * ButterKnife binds these from the R2 ids, and PreservationActivity_ViewBinding assigns the
     * fields directly, so they must not be private.
     */
    @BindView(R2.id.wy_tips_view)
    WYTipsView wyTipsView;
    @BindView(R2.id.image)
    ImageView imageView;
    @BindView(R2.id.preservation_info_change)
    View infoChange;
    @BindView(R2.id.preservation_history)
    View history;
    @BindView(R2.id.preservation_group)
    View group;
    /**
     * Both stay null until a successful load, and the server response may leave them null or
     * empty.
     */
    private String changeHistoryUrl;
    private String groupConservationUrl;

    public static Intent intent(Context context) {
        return new Intent(context, PreservationActivity.class);
    }
    public static Intent intent(Context context, boolean clearTop) {
        Intent intent = new Intent(context, PreservationActivity.class);
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_preservation;
    }

    @Override
    public void initData() {
        // Only onSucceed is overridden; failures are left to ErrorHandlingSubscriber's own
        // handling.
        manageRpcCall(new PolicyOrderService().getInsureConservationPage(), new ErrorHandlingSubscriber<BXInsureConservationPage>() {
            @Override
            public void onSucceed(BXInsureConservationPage result) {
                showConservationPage(result);
            }
        });
    }

    @Override
    public void initView() {
        // Each entry gets its own listener through a method reference; the onClick override is not
        // used for these views.
        infoChange.setOnClickListener(this::onInfoChangeClicked);
        history.setOnClickListener(this::onHistoryClicked);
        group.setOnClickListener(this::onGroupClicked);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClicked);
        setCenterTitle(R.string.title_preservation);
        return true;
    }

    //保单变更点击
    private void onInfoChangeClicked(View view){
        openOrderChange();
    }

    //返回按钮点击
    private void onBackClicked(View view) {
        finish();
    }

    //打开保单变更
    private void openOrderChange(){
        startActivity(PersonOrderChangeActivity.intent(this));
    }

    //团体保单维护点击
    private void onGroupClicked(View view) {
        openGroupConservation();
    }
    private void showConservationPage(BXInsureConservationPage conservationPage) {
        // A null page leaves tips, banner and URLs untouched, so the history and group entries
        // stay inert.
        if (conservationPage == null) {
            return;
        }
        // Tips and URLs are set before the banner check, so a page without a banner still shows
        // its bulletin and enables both links.
        TipsHelper.makeTips(wyTipsView, conservationPage.getBulletinBoard()).show();
        changeHistoryUrl = conservationPage.getChangeHistoryUrl();
        groupConservationUrl = conservationPage.getGroupConservationUrl();
        String bannerUrl = conservationPage.getBannerUrl();
        // Without a banner URL the ImageView keeps whatever the layout gives it.
        if (StringUtils.isEmpty(bannerUrl)) {
            return;
        }
        // DiskCacheStrategy.ALL caches both the original and the transformed image on disk.
        Glide.with(this).load(bannerUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    private void openChangeHistory() {
        // Covers both a page that has not loaded yet and one without a history URL; in either case
        // the click is ignored.
        if (TextUtils.isEmpty(changeHistoryUrl)) {
            return;
        }
        BxsScheme.bxsSchemeJump(this, changeHistoryUrl);

    }

    private void onHistoryClicked(View view) {
        openChangeHistory();
    }

    private void openGroupConservation() {
        // Same guard as for history: with no group URL the click does nothing.
        if (TextUtils.isEmpty(groupConservationUrl)) {
            return;
        }
        BxsScheme.bxsSchemeJump(this, groupConservationUrl);
    }
}
