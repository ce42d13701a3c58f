/*
 * Assembles an UpgradeHelper from four inputs: the activity, a version name string, the global
 * preferences manager and the apk download helper. These are passed to
 * ActivityModule.provideUpgradeHelper. The providers are stored at construction and asked only
 * when get() runs, so each upgrade helper sees the values current at that moment.
 */
package com.sollevia.wybx.dagger.modules;

import android.app.Activity;

import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.upgrade.UpgradeHelper;
import com.sollevia.wybx.utils.upgrade.download.DownloadApkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUpgradeHelperFactory implements Factory<UpgradeHelper> {
  private final ActivityModule module;
  private final Provider<Activity> activityProvider;
  /**
   * Supplies the appVersionName argument. It is keyed only by the String type, so it is whichever
   * String binding the graph offers.
   */
  private final Provider<String> stringProvider;
  private final Provider<GlobalPreferencesManager> preferencesManagerProvider;
  private final Provider<DownloadApkHelper> downloadApkHelperProvider;

  public ActivityModule_ProvideUpgradeHelperFactory(
      ActivityModule module,
      Provider<Activity> activityProvider,
      Provider<String> stringProvider,
      Provider<GlobalPreferencesManager> preferencesManagerProvider,
      Provider<DownloadApkHelper> downloadApkHelperProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails later with a
    // NullPointerException inside get().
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
    // Arguments are evaluated left to right, so the activity provider is called first and the
    // download helper last; an exception in one stops the later ones. The module then reads the
    // latest version name and check time from the preferences manager.
    return Preconditions.checkNotNull(
        module.provideUpgradeHelper(
            activityProvider.get(),
            stringProvider.get(),
            preferencesManagerProvider.get(),
            downloadApkHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpgradeHelper> create(
      ActivityModule module,
      Provider<Activity> activityProvider,
      Provider<String> stringProvider,
      Provider<GlobalPreferencesManager> preferencesManagerProvider,
      Provider<DownloadApkHelper> downloadApkHelperProvider) {
    return new ActivityModule_ProvideUpgradeHelperFactory(
        module,
        activityProvider,
        stringProvider,
        preferencesManagerProvider,
        downloadApkHelperProvider);
  }
}
