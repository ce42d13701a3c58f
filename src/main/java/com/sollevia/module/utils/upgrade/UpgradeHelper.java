package com.sollevia.module.utils.upgrade;

import android.app.Activity;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.module.utils.upgrade.download.DownloadApkHelper;

/**
 * The per-activity upgrade helper of the gen-3 components: holds what a version check needs
 * (the running version, the stored latest version and check time, the apk downloader).
 * The version check itself is com.sollevia.wybx.utils.upgrade.UpgradeHelper's, whose callers use it.
 */
public class UpgradeHelper {
    private final Activity activity;
    private final String versionName;
    private final Preference<String> latestVersionName;
    private final Preference<Long> latestVersionCheckTime;
    private final DownloadApkHelper downloadApkHelper;

    public UpgradeHelper(Activity activity, String versionName, Preference<String> latestVersionName,
                         Preference<Long> latestVersionCheckTime, DownloadApkHelper downloadApkHelper) {
        this.activity = activity;
        this.versionName = versionName;
        this.latestVersionName = latestVersionName;
        this.latestVersionCheckTime = latestVersionCheckTime;
        this.downloadApkHelper = downloadApkHelper;
    }
}
