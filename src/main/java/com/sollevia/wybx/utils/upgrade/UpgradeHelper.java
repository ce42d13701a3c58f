/*
 * Fetches the server's app version config and reacts according to its type and to how the check
 * was triggered. The result is a no-update toast, an optional update dialog, a forced update
 * dialog, or an install dialog for an APK already on disk. checkVersion is the entry point. Its
 * subscriber stores the announced version in latestVersionName, which isLatestVersion reads, and
 * for automatic checks it throttles prompts through latestVersionCheckTime. Dialog buttons hand
 * downloads to DownloadApkHelper. A false selection in any dialog, like several no-dialog paths,
 * is reported to the optional OnNotShowUpdateDialogListener.
 */
package com.sollevia.wybx.utils.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.f2prateek.rx.preferences.Preference;
import com.blankj.utilcode.util.NetworkUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.appconfig.AppConfigApi;
import com.sollevia.bxs.model.common.BXAppVersionConfig;
import com.sollevia.wybx.R;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.module.utils.upgrade.download.DownloadApkHelper;

import java.io.File;

public class UpgradeHelper {
    private static final String TAG = "UpgradeHelper";
    private Activity activity;
    private String versionName;
    /**
     * Holds the version name from the last successful config: the server's name when an update
     * exists, or this app's own versionName when none does.
     */
    private Preference<String> latestVersionName;
    private DownloadApkHelper downloadApkHelper;
    /**
     * Epoch milliseconds of the last automatic update prompt, compared against THREE_DAYS_MS to
     * throttle further automatic prompts.
     */
    private Preference<Long> latestVersionCheckTime;//最新版本检测时间
    /**
     * Optional; every call site checks it for null, and it is read when a callback fires, so it
     * can be set after checkVersion starts.
     */
    private OnNotShowUpdateDialogListener listener;

    /**
     * 1000*60*60*24*3 = 259,200,000 ms; the product is computed in int, which it fits, before
     * widening to long.
     */
    private final static long THREE_DAYS_MS = 1000 * 60 * 60 * 24 * 3;

    private void downloadApk(String downloadUrl, String fileMd5) {
        downloadApkHelper.startDownload(activity, downloadUrl, fileMd5);
    }

    private void downloadBackground(String downloadUrl, String fileMd5, DownloadApkHelper.OnDownloadedListener onDownloadedListener) {
        downloadApkHelper.startDownloadBackground(activity, downloadUrl, fileMd5, onDownloadedListener);
    }


    /**
     * TextUtils.isEmpty treats null and "" alike, so either value falls back to the default title
     * resource.
     */
    private String getDialogTitle(BXAppVersionConfig bxAppVersionConfig) {
        return TextUtils.isEmpty(bxAppVersionConfig.getUpdateTitle()) ? activity.getString(R.string.upgrade_dialog_title) : bxAppVersionConfig.getUpdateTitle();
    }

    /**
     * Each non-empty field is formatted into its own resource string and appended in order:
     * version, size, description, then the downloaded note. For example, an empty size yields only
     * the version and description parts. Returns "" once the activity is gone.
     */
    private String getUpdateContent(BXAppVersionConfig bxAppVersionConfig, boolean hasDownloadedDialog) {
        if (activity == null) {
            return "";
        }
        Resources resources = activity.getResources();
        String latestVer = bxAppVersionConfig.getVersionName();
        String apkSize = bxAppVersionConfig.getSize();
        String updateContent = bxAppVersionConfig.getUpdateDesc();
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(latestVer)) {
            builder.append(resources.getString(R.string.upgrade_dialog_latest_version, latestVer));
        }
        if (!TextUtils.isEmpty(apkSize)) {
            builder.append(resources.getString(R.string.upgrade_dialog_apk_size, apkSize));
        }
        if (!TextUtils.isEmpty(updateContent)) {
            builder.append(resources.getString(R.string.upgrade_dialog_update_content, updateContent));
        }
        if (hasDownloadedDialog) {
            builder.append(resources.getString(R.string.upgrade_app_has_downloaded_dest));
        }
        return builder.toString();
    }

    public void setOnNotShowUpdateDialogListener(OnNotShowUpdateDialogListener listener){
            this.listener = listener;
    }
    public interface OnNotShowUpdateDialogListener{
        void onNotShowUpdateDialog();
    }
    /**
     * 强制下载弹框
     */
    private void showForceUpdateDialog(final BXAppVersionConfig bxAppVersionConfig){

        // Only a positive button is set, and both back and outside-touch dismissal are disabled,
        // so the user cannot leave this dialog without a selection.
        new WYCommonDialog.Builder(activity)
                .setTitle(getDialogTitle(bxAppVersionConfig))
                .setContent(getUpdateContent(bxAppVersionConfig, false))
                .setContentGravity(Gravity.LEFT)
                .setPositiveBtn(activity.getString(R.string.upgrade_dialog_btn_download_now))
                .setIsContentClickable(false)
                .setTouchOutside(false)
                .setCancelable(false)
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean selection) {
                        if (selection) {
                            // The download starts before finish(), while the activity reference is
                            // still live for DownloadApkHelper.
                            downloadApk(bxAppVersionConfig.getDownloadUrl(), bxAppVersionConfig.getFileMd5());
                            //强制升级关闭当前Activity
                            if (activity != null){
                                activity.finish();
                            }
                        }else{
                            if (listener != null){//表明你不更新
                                listener.onNotShowUpdateDialog();
                            }
                        }
                    }
                }).create().show();
    }
    /**
     * 普通下载弹框
     */
    private void showGeneralUpdateDialog(final BXAppVersionConfig bxAppVersionConfig){
        // Optional update: the positive button starts a foreground download, and a false selection
        // tells the listener that no update will happen.
        new WYCommonDialog.Builder(activity)
                .setTitle(getDialogTitle(bxAppVersionConfig))
                .setContent(getUpdateContent(bxAppVersionConfig, false))
                .setContentGravity(Gravity.LEFT)
                .setPositiveBtn(activity.getString(R.string.upgrade_dialog_btn_download))
                .setNegativeBtn(activity.getString(R.string.upgrade_dialog_btn_cancel))
                .setIsContentClickable(false)
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean selection) {
                        if (selection) {
                            downloadApk(bxAppVersionConfig.getDownloadUrl(), bxAppVersionConfig.getFileMd5());
                        }else{
                            if (listener != null){//表明你不更新
                                listener.onNotShowUpdateDialog();
                            }
                        }
                    }
                }).create().show();
    }
    /**
     * 已下载弹框
     */
    private void showHasDownloadedDialog(final File savedFile,final BXAppVersionConfig bxAppVersionConfig) {
        // A config without a type produces no dialog and no listener call.
        if (bxAppVersionConfig.getType() == null) {
            return;
        }
        new WYCommonDialog.Builder(activity)
                .setTitle(getDialogTitle(bxAppVersionConfig))
                .setContent(getUpdateContent(bxAppVersionConfig, true))
                .setContentGravity(Gravity.LEFT)
                .setPositiveBtn(activity.getString(R.string.upgrade_dialog_btn_install))
                .setNegativeBtn(activity.getString(R.string.upgrade_dialog_btn_cancel))
                .setIsContentClickable(false)
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean selection) {
                        if (selection) {
                            // Installs the file that DownloadApkHelper reported as already
                            // present, through a file Uri.
                            DownloadApkHelper.installApk(activity, Uri.fromFile(savedFile));
                        }else{
                            if (listener != null){//表明你不更新
                                listener.onNotShowUpdateDialog();
                            }
                        }
                    }
                }).create().show();
    }


    /**
     * 获取新版本
     */
    public void checkVersion(@UpgradeType final int upgradeType) {
        // These debug logs only record which dependencies are set; they do not change the flow.
        if (activity != null) {
            LogUtils.d(TAG, "activity is not null");
        }
        if (versionName != null) {
            LogUtils.d(TAG, "versionName is " + versionName);
        }
        if (latestVersionName != null) {
            LogUtils.d(TAG, "latestVersionName is not null");
        }
        if (downloadApkHelper != null) {
            LogUtils.d(TAG, "downloadApkHelper is not null");
        }
        // A new AppConfigApi is created per call, and results arrive through
        // ErrorHandlingSubscriber, which is bound to the activity.
        new AppConfigApi().getAppVersionConfig()
                .subscribe(new ErrorHandlingSubscriber<BXAppVersionConfig>(activity) {
                    @Override
                    public void onApiError(RpcApiError apiError) {
                        // API errors show a toast only for manual checks, but the listener is told
                        // in every case.
                        if (upgradeType == UpgradeType.MANUAL) {
                            BxsToastUtils.showShortToast(apiError.getMessage());
                        }
                        if (listener != null){//表明你不更新
                            listener.onNotShowUpdateDialog();
                        }
                    }

                    @Override
                    public void onHttpError(RpcHttpError httpError) {
                        // Only manual checks get the base class's HTTP error handling; other types
                        // ignore the error and do not call the listener.
                        if (upgradeType == UpgradeType.MANUAL) {
                            super.onHttpError(httpError);
                        }
                    }

                    @Override
                    public void onSucceed(BXAppVersionConfig bxAppVersionConfig) {
                        // Returns without notifying the listener, so a caller waiting for
                        // onNotShowUpdateDialog gets nothing on this path.
                        if (activity == null || bxAppVersionConfig == null) {
                            return;
                        }
                        Context applicationContext = activity.getApplicationContext();
                        Integer configType = bxAppVersionConfig.getType();
                        if (configType == null) {
                            return;
                        }
                        // Type 0 is the branch that reports no update: a toast for manual checks,
                        // the listener for automatic ones, and nothing extra for PROMPT.
                        if (configType == 0) {
                            if (upgradeType == UpgradeType.MANUAL) {
                                //当用户主动触发应用升级时, 提示当前为最新版本
                                Toast toast = Toast.makeText(applicationContext, applicationContext.getString(R.string.upgrade_no_update), Toast.LENGTH_SHORT);
                                if (!(toast instanceof Toast)) {
                                    toast.show();
                                } else {
                                    VdsAgent.showToast(toast);
                                }
                            }else if(upgradeType == UpgradeType.AUTO){
                                if (listener != null){//表明你不更新
                                    listener.onNotShowUpdateDialog();
                                }
                            }
                            // Storing this app's own versionName makes isLatestVersion return true
                            // until a later config announces another version.
                            if (latestVersionName != null) {
                                latestVersionName.set(versionName);
                            }
                        } else if (configType == 1) {
                            //普通更新
                            if (upgradeType == UpgradeType.AUTO) {
                                String downloadUrl = bxAppVersionConfig.getDownloadUrl();
                                // An automatic check with no URL exits silently: no listener call,
                                // no timestamp, and latestVersionName is left unchanged.
                                if (TextUtils.isEmpty(downloadUrl)) {
                                    return;
                                }
                                final long currentTime = System.currentTimeMillis();
                                Long l = latestVersionCheckTime.get();
                                // Example: a last prompt 2 days ago gives 172,800,000 <
                                // 259,200,000, so the prompt is skipped and the listener is told.
                                // After 4 days, 345,600,000 ms passes the check and continues.
                                // With no stored time, the check always continues.
                                if (l != null && (currentTime - l < THREE_DAYS_MS)) {
                                    if (listener != null){//表明你不更新
                                        listener.onNotShowUpdateDialog();
                                    }
                                    return;
                                }
                                // On Wi-Fi, the APK is fetched in the background. The install
                                // dialog and the timestamp only follow hasExistSameFile, so a
                                // fresh download alone records no prompt time.
                                if (NetworkUtils.isWifiConnected()) {//wifi 下
                                    downloadBackground(downloadUrl, bxAppVersionConfig.getFileMd5(), new DownloadApkHelper.OnDownloadedListener() {
                                        @Override
                                        public void hasExistSameFile(File file) {
                                            showHasDownloadedDialog(file, bxAppVersionConfig);
                                            if (latestVersionCheckTime != null) {
                                                latestVersionCheckTime.set(currentTime);
                                            }
                                        }

                                        @Override
                                        public void notifyFileDownloadSucceed(File file) {

                                        }
                                    });
                                } else {//流量下
                                    // On mobile data, no download starts; the user is prompted at
                                    // once and the prompt time is stored.
                                    showGeneralUpdateDialog(bxAppVersionConfig);
                                    if (latestVersionCheckTime != null) {
                                        latestVersionCheckTime.set(currentTime);
                                    }
                                }
                            } else {
                                // MANUAL and PROMPT skip the URL check and the three-day throttle,
                                // and they do not update the timestamp.
                                showGeneralUpdateDialog(bxAppVersionConfig);
                            }
                            // The early returns above skip this, so a throttled or URL-less
                            // automatic check leaves the stored version as it was.
                            if (latestVersionName != null) {
                                latestVersionName.set(bxAppVersionConfig.getVersionName());
                            }
                        } else if (configType == 2) {
                            //强制更新
                            showForceUpdateDialog(bxAppVersionConfig);
                            // The forced dialog ignores both upgradeType and the throttle, so
                            // every check that returns type 2 shows it.
                            if (latestVersionName != null){
                                latestVersionName.set(bxAppVersionConfig.getVersionName());
                            }
                        }
                    }
                });
    }

    /**
     * 是否是最新版本
     */
    public boolean isLatestVersion() {
        // TextUtils.equals is null-safe. For example, an app at "2.1" with "2.3" stored returns
        // false, and two nulls return true.
        return TextUtils.equals(versionName, latestVersionName.get());
    }

    /**
     * The listener is not a constructor argument; attach it with setOnNotShowUpdateDialogListener
     * before results arrive.
     */
    public UpgradeHelper(Activity activity, String versionName, Preference<String> latestVersionName,
                         Preference<Long> latestVersionCheckTime, DownloadApkHelper downloadApkHelper) {
        this.activity = activity;
        this.versionName = versionName;
        this.latestVersionName = latestVersionName;
        this.latestVersionCheckTime = latestVersionCheckTime;
        this.downloadApkHelper = downloadApkHelper;
    }
}
