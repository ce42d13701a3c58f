/*
 * Shows the About screen: the current version name, an upgrade marker, a notification row with a
 * red dot, and rows that open an app store listing or fixed web pages. initView reads the upgrade
 * helper and the stored system notification into fields that onClick later uses. setListeners
 * sends three rows through the activity's own onClick switch and gives the other three
 * method-reference handlers that each jump to a fixed URL. onResume and onPause report page start
 * and end to the analytics agent under one shared page name.
 */
package com.sollevia.wybx.module.setting.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.user.BXSystemNotification;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.upgrade.UpgradeHelper;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.wybx.R;

@Route(path = "/wybx/aboutUs")
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.sl_notice_layout)
    BxsSingleLineListItem slNoticeLayout;
    @BindView(R.id.iv_new_version)
    ImageView ivNewVersion;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.sl_praise_layout)
    BxsSingleLineListItem slPraiseLayout;
    @BindView(R.id.rl_version_info)
    RelativeLayout rlVersionInfo;
    @BindView(R.id.sl_info_publish)
    BxsSingleLineListItem slInfoPublish;

    @BindView(R.id.sl_contact_us)
    BxsSingleLineListItem slContactUs;
    @BindView(R.id.sl_law)
    BxsSingleLineListItem slLaw;
    /**
     * The same string goes to onPageStart and onPageEnd, so the two analytics calls pair up for
     * this page.
     */
    public static String pageName = "AboutUsActivity";
    private Context context;
    private UpgradeHelper upgradeHelper;
    private String notificationUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.about_us;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        context = this;
    }

    @Override
    public void initData() {
        setListeners();
    }

    @Override
    public void initView() {
        // If the version lookup throws, the text view keeps its layout text and the error is only
        // printed, so the rest of initView still runs.
        try {
            tvVersionName.setText(AppUtils.getAppVersionName(this.getPackageName()));
        } catch (Exception e) {
            e.printStackTrace();

        }
        upgradeHelper = getActivityComponent().upgradeHelper();
        // The helper from the activity component may be null. When it is, the marker keeps its
        // layout visibility and the version row's click does nothing. Otherwise the marker shows
        // only when isLatestVersion returns false.
        if (upgradeHelper != null) {
            ivNewVersion.setVisibility(upgradeHelper.isLatestVersion()?View.GONE:View.VISIBLE);
        }

        BXSystemNotification notification = GlobalPreferencesManager.getInstance().getBXSystemNotification().get();
        // The switch is true when nothing is stored or the stored notification reports it is
        // latest. Example: a stored notification with getIsLatest false gives false, so the row
        // gets setRedDot(1,0). A missing notification takes the -1 branch.
        boolean notificationSwitch = notification == null || notification.getIsLatest();
        if (!notificationSwitch) {
            slNoticeLayout.setRedDot(1,0);

        } else {
            slNoticeLayout.setRedDot(-1,0);
        }
        // Without a stored notification, notificationUrl stays null, and onClick then skips the
        // jump because TextUtils.isEmpty treats null as empty.
        if (notification != null ){
            notificationUrl = notification.getNotificationUrl();
        }

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::finishActivity);
        setCenterTitle(R.string.about_bxs);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    void setListeners() {
        // Passing the activity as the listener routes these three clicks into onClick, which tells
        // them apart by view id.
        rlVersionInfo.setOnClickListener(this);
        slPraiseLayout.setOnClickListener(this);
        slNoticeLayout.setOnClickListener(this);
        // These rows bypass onClick: each method reference takes the clicked View and opens a
        // fixed page through BxsScheme.
        slLaw.setOnClickListener(this::jumpToFaq);
        slInfoPublish.setOnClickListener(this::jumpToPromotion);
        slContactUs.setOnClickListener(this::jumpToContactUs);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_version_info:
                if (upgradeHelper != null) {
                    upgradeHelper.checkVersion(1);
                }
                break;
            case R.id.sl_praise_layout:
                openMarket();
                break;
            // No listener set in this class uses this id, so this branch runs only if another
            // caller routes a back_finish click here.
            case R.id.back_finish:
                finish();
                break;
            case R.id.sl_notice_layout:
                if (!TextUtils.isEmpty(notificationUrl)){
                    BxsScheme.bxsSchemeJump(this, notificationUrl);
                }
                break;
            default:
                break;
        }
    }


    /**
     * This takes a View only so that it matches the click-callback shape used by setLeftTitle in
     * the title bar.
     */
    private void finishActivity(View view) {
        finish();
    }

    private void jumpToFaq(View view) {
        BxsScheme.bxsSchemeJump(context, "https://app.insurance-app.example/view/custom-service/faq.html?uuid=law");
    }
    private void jumpToContactUs(View view) {
        BxsScheme.bxsSchemeJump(context, "https://app.insurance-app.example/view/app-contact-us/app-contact-us.html");
    }

    private void jumpToPromotion(View view) {
        BxsScheme.bxsSchemeJump(context, "https://promotion.insurance-app.example/tp.html?tp=21185&t=1029510&act_goal=2");
    }


    private void openMarket() {
        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
        marketIntent.setData(Uri.parse("market://details?id=" + getPackageName()));
        // resolveActivity returns null when no installed app handles the market scheme. Checking
        // it first shows a toast instead of letting startActivity fail.
        if (marketIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(marketIntent);
        }else{
            showShortToast(getString(R.string.setting_no_apps_marketplace));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page end is reported before the session pause, the reverse of the order in onResume.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }
}
