/*
 * Assembles an UpgradeHelper from four providers: the Activity, a String, the global preferences
 * manager and the APK download helper. get() resolves all four and passes them to
 * ActivityModule.provideUpgradeHelper, which then reads the latest version name and the last check
 * time from the preferences manager. Nothing is kept between calls.
 */
package com.sollevia.module.di.module;

import android.app.Activity;

import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.upgrade.UpgradeHelper;
import com.sollevia.module.utils.upgrade.download.DownloadApkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpgradeHelperFactory implements Factory<UpgradeHelper> {
  private final ActivityModule module;
  private final Provider<Activity> activityProvider;
  /**
   * This provider carries no qualifier, so whatever plain String binding the component holds is
   * what arrives as the version name.
   */
  private final Provider<String> stringProvider;
  private final Provider<GlobalPreferencesManager> preferencesManagerProvider;
  private final Provider<DownloadApkHelper> downloadApkHelperProvider;

  public UpgradeHelperFactory(ActivityModule module, Provider<Activity> activityProvider, Provider<String> stringProvider, Provider<GlobalPreferencesManager> preferencesManagerProvider, Provider<DownloadApkHelper> downloadApkHelperProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert preferencesManagerProvider != null;
    this.preferencesManagerProvider = preferencesManagerProvider;
    assert downloadApkHelperProvider != null;
    this.downloadApkHelperProvider = downloadApkHelperProvider;
  }

  @Override
  public UpgradeHelper get() {
    // Arguments are evaluated left to right, so the Activity is fetched first and the download
    // helper last. A failure in any provider aborts the build before the module runs, and a null
    // helper throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUpgradeHelper(activityProvider.get(), stringProvider.get(), preferencesManagerProvider.get(), downloadApkHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpgradeHelper> create(ActivityModule module, Provider<Activity> activityProvider, Provider<String> stringProvider, Provider<GlobalPreferencesManager> preferencesManagerProvider, Provider<DownloadApkHelper> downloadApkHelperProvider) {
    return new UpgradeHelperFactory(module, activityProvider, stringProvider, preferencesManagerProvider, downloadApkHelperProvider);
  }
}
