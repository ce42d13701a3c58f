/*
 * Builds the settings screen as two grouped sections placed into ll_container. The first holds
 * notifications, password, an optional commission visibility switch, a Wi‑Fi only switch and cache
 * clearing; the second holds a safe center entry. initView reads context, proPriceHelper and
 * proPriceSwitchOn, which initVariable sets. initData measures the download directory off the main
 * thread and writes the size into the cache row; clearing the cache measures it again when done.
 * Each switch change updates either the Wi‑Fi preference or the helper and records a click event
 * under pageName, and onResume refreshes the notification row.
 */
package com.sollevia.wybx.module.setting.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.upgrade.download.DownloadCacheUtils;
import com.sollevia.util.NotificationUtils;
import com.sollevia.view.commonlistitem.BxsGroupListView;
import com.sollevia.view.commonlistitem.SingleLineListItem;
import com.sollevia.wybx.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/personal/setting")
public class SettingActivity extends BaseActivity {

    /**
     * The page name used for MobclickAgent page tracking and as the page in every BxsStatsUtils
     * click event recorded here.
     */
    public static String pageName = "SettingActivity";
    @BindView(R.id.ll_container)
    LinearLayout llSectionContainer;

    /**
     * Kept as fields so later code can update these rows: notificationItem in onResume and
     * clearCacheItem when the size arrives. proPriceItem is null when the entrance is hidden.
     */
    private SingleLineListItem notificationItem;
    private SingleLineListItem clearCacheItem;
    private SingleLineListItem proPriceItem;
    private ProPriceHelper proPriceHelper;
    /**
     * Read once in initVariable so the switch starts in the saved state; later toggles are not
     * written back to this field.
     */
    private boolean proPriceSwitchOn;

    public static Intent makeIntent(Context context) {
        return makeIntent(context, false);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start the page from a Context that is not an Activity.
     */
    public static Intent makeIntent(Context context, boolean isNewTask) {
        Intent out = new Intent(context, SettingActivity.class);
        if (isNewTask) out.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return out;
    }

    private Context context;

    @Override
    protected int getLayoutId() {
        return R.layout.setting;
    }

    @Override
    public void initData() {
        // Starts the size lookup that replaces the cache row's "0.0MB" placeholder.
        loadCacheSize();
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        context = this;
        // Taken from the activity component; initView calls the helper without a null check.
        proPriceHelper = getActivityComponent().bxsProPriceHelper();
        proPriceSwitchOn = proPriceHelper.getProPriceSwitchStatus();
    }

    @Override
    public void initView() {
        notificationItem = BxsGroupListView.createBuilder(context)
                .setTitleText(getString(R.string.setting_message_notify))
                .setDescriptionText(NotificationUtils.areNotificationsEnabled(context) ? getResources().getString(R.string.setting_message_already_start) : getResources().getString(R.string.setting_message_to_start))
                .setIconFontRightRes(getString(R.string.iconfont_arrows_right))
                .buildView();

        // When the entrance is hidden, the item is null and is still passed to addItem below.
        proPriceItem = proPriceHelper.isShowProPriceEntrance()
                ? BxsGroupListView.createBuilder(context)
                .setTitleText(getString(R.string.setting_commission_visible))
                .showUiSwitchButton(proPriceSwitchOn, this::onProPriceSwitchChanged)
                .buildView()
                : null;

        // The stored preference may be null; the switch below treats null as off.
        Boolean status = GlobalPreferencesManager.getInstance().isDownInWifi().get();
        BxsGroupListView bxsGroupListView = new BxsGroupListView(context);

        // The first section drops its divider. Both sections are added to the same group, which is
        // then placed in llSectionContainer.
        BxsGroupListView.newSection(context).setNeedSectionDivider(false)
                .addItem(notificationItem, this::openSystemUiSettings)
                .addItem(BxsGroupListView.createBuilder(context)
                                .setTitleText(getString(R.string.setting_pwd_set))
                                .setIconFontRightRes(getString(R.string.iconfont_arrows_right))
                                .buildView(),
                        this::openPwdSetting)
                .addItem(proPriceItem, null)
                .addItem(BxsGroupListView.createBuilder(context)
                                .setTitleText(getString(R.string.watch_only_under_wifi))
                                .showUiSwitchButton(status != null ? status : false, SettingActivity::onWifiOnlyChanged)
                                .buildView(),
                        null)
                .addItem(clearCacheItem = BxsGroupListView.createBuilder(context)
                                .setTitleText(getString(R.string.setting_clear_cache))
                                .setDescriptionText("0.0MB")
                                .setIconFontRightRes(getString(R.string.iconfont_arrows_right))
                                .buildView(),
                        this::clearCache)
                .addSectionToGroup(bxsGroupListView);

        BxsGroupListView.newSection(context)
                .addItem(BxsGroupListView.createBuilder(context)
                                .setTitleText(getString(R.string.setting_safe_center))
                                .setIconFontRightRes(getString(R.string.iconfont_arrows_right))
                                .buildView(),
                        this::openSafeCenter)
                .addSectionToGroup(bxsGroupListView);

        llSectionContainer.addView(bxsGroupListView);
    }

    @Override
    public void onClick(View v) {
    }

    private void openSafeCenter(View v) {
        BxsScheme.bxsSchemeJump(this, "https://user.app.example/app-account-destory/safe-center.html");
    }

    /**
     * FileUtils.getSize returns the size as readable text, which onSucceed shows as it is.
     */
    private static String calculateDirSize(String downloadPath) {
        return FileUtils.getSize(downloadPath);
    }

    private void loadCacheSize() {
        // Measures on the io scheduler and delivers the result on the main thread, because the
        // result updates a view.
        Observable.just(DownloadCacheUtils.getBxsDownloadPath())
                .map(SettingActivity::calculateDirSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {

                    @Override
                    public void onSucceed(String dirSize) {
                        if (clearCacheItem != null) {
                            // A null or empty size string falls back to "0.0MB", the same
                            // placeholder that initView shows.
                            clearCacheItem.setDescriptionText(TextUtils.isEmpty(dirSize) ? "0.0MB" : dirSize);
                        }
                    }
                });
    }

    private static void onWifiOnlyChanged(CompoundButton buttonView, boolean isChecked) {
        // Stores the choice first, then records the new state as "1" for on and "0" for off.
        GlobalPreferencesManager.getInstance().isDownInWifi().set(isChecked);

        String userId = isChecked ? "1" : "0";

        BxsStatsUtils.recordClickEvent(pageName, "wifigk", userId);
    }

    /**
     * Passes the new state to the helper; without a helper, nothing happens.
     */
    private void applyProPriceSwitch(boolean isOn) {
        if (proPriceHelper != null) {
            proPriceHelper.updateProPriceSwitch(isOn);
        }
    }

    /**
     * Records the click before applying the switch, using "1"/"0" the same way as
     * onWifiOnlyChanged.
     */
    private void onProPriceSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        String tg = isChecked ? "1" : "0";
        BxsStatsUtils.recordClickEvent(pageName, "tgf", tg);

        applyProPriceSwitch(isChecked);
    }

    private void clearCache(View v) {
        // loadCacheSize is passed as the completion callback, so the row shows the new size after
        // the clear.
        DownloadCacheUtils.clearDownloadPathCache(this::loadCacheSize);
        BxsStatsUtils.recordClickEvent(pageName, "qchc");
    }

    private void openPwdSetting(View v) {
        Intent intent = PwdSettingActivity.jumpTo(context);
        startActivity(intent);
        // The event is recorded after the password page has been started.
        BxsStatsUtils.recordClickEvent(pageName, "mmsz");

    }


    private void openSystemUiSettings(View v) {
        // Opens the system notification settings; onResume refreshes the row's text when the user
        // comes back.
        NotificationUtils.jumpSystemUi(context);
    }


    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, this::exitPage);
        setCenterTitle(R.string.setting_title_center);
        return true;
    }

    private void exitPage(View view) {
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
        // Recomputed on every resume, so a change made in system settings shows up in the row.
        if (notificationItem != null) {
            notificationItem.setDescriptionText(NotificationUtils.areNotificationsEnabled(context) ? getResources().getString(R.string.setting_message_already_start) : getResources().getString(R.string.setting_message_to_start));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
