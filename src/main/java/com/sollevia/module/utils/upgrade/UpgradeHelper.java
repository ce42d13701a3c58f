package com.sollevia.module.utils.upgrade;

import android.app.Activity;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.module.utils.upgrade.download.DownloadApkHelper;

/**
 * The per-activity upgrade helper of the gen-3 components (ActivityModule builds it): the version
 * check of com.sollevia.wybx.utils.upgrade.UpgradeHelper under the name their components use.
 */
public class UpgradeHelper extends com.sollevia.wybx.utils.upgrade.UpgradeHelper {

    public UpgradeHelper(Activity activity, String versionName, Preference<String> latestVersionName,
                         Preference<Long> latestVersionCheckTime, DownloadApkHelper downloadApkHelper) {
        super(activity, versionName, latestVersionName, latestVersionCheckTime, downloadApkHelper);
    }
}
