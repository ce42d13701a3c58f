/*
 * Builds the object graph behind AndroidComponent. A Builder collects the one required
 * AndroidModule, build() checks it and calls the constructor, and initialize() wires a
 * javax.inject Provider for every exposed type from the module's generated factories. Providers
 * feed one another: the application context is the root, the activity manager feeds the
 * configuration info, and the package info feeds the version code and name. Each accessor calls
 * get() on its provider, so a value is produced through the module's factory when it is asked for,
 * not when build() runs.
 */
package com.sollevia.wybx.dagger.components.base;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.sollevia.wybx.dagger.modules.base.AndroidModule;
import com.sollevia.wybx.dagger.modules.base.AndroidModule_ProvideActivityManagerFactory;
import com.sollevia.wybx.dagger.modules.base.AndroidModule_ProvideAlarmManagerFactory;
import com.sollevia.wybx.dagger.modules.base.AndroidModule_ProvideAppContextFactory;
import com.sollevia.wybx.dagger.modules.base.AndroidModule_ProvideAudioManagerFactory;
import com.sollevia.wybx.dagger.modules.base.AndroidModule_ProvideCacheDirectoryFactory;
import com.sollevia.wybx.dagger.modules.base.AndroidModule_ProvideConfigurationInfoFactory;
import com.sollevia.wybx.dagger.modules.base.AndroidModule_ProvideConnectivityManagerFactory;
import com.sollevia.wybx.dagger.modules.base.AndroidModule_ProvideContentResolverFactory;
import com.sollevia.wybx.dagger.modules.base.AndroidModule_ProvideFilesDirectoryFactory;
import com.sollevia.wybx.dagger.modules.base.AndroidModule_ProvideInputMethodManagerFactory;
import com.sollevia.wybx.dagger.modules.base.AndroidModule_ProvideLocationManagerFactory;
import com.sollevia.wybx.dagger.modules.base.AndroidModule_ProvideNotificationManagerFactory;
import com.sollevia.wybx.dagger.modules.base.AndroidModule_ProvidePackageInfoFactory;
import com.sollevia.wybx.dagger.modules.base.AndroidModule_ProvidePackageManagerFactory;
import com.sollevia.wybx.dagger.modules.base.AndroidModule_ProvideResourcesFactory;
import com.sollevia.wybx.dagger.modules.base.AndroidModule_ProvideSensorManagerFactory;
import com.sollevia.wybx.dagger.modules.base.AndroidModule_ProvideTelephonyManagerFactory;
import com.sollevia.wybx.dagger.modules.base.AndroidModule_ProvideVersionCodeFactory;
import com.sollevia.wybx.dagger.modules.base.AndroidModule_ProvideVersionNameFactory;
import com.sollevia.wybx.dagger.modules.base.AndroidModule_ProvideVibratorFactory;
import com.sollevia.wybx.dagger.modules.base.AndroidModule_ProvideWifiManagerFactory;
import com.sollevia.wybx.dagger.modules.base.AndroidModule_ProvideWindowManagerFactory;

import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * Instances are reachable only through builder(), since the constructor is private; the provider
 * fields below are assigned only in initialize.
 */
public final class DaggerAndroidComponent implements AndroidComponent {
  /**
   * Root provider: every other provider takes it as input, except configuration info, version code
   * and version name.
   */
  private Provider<Application> appContextProvider;
  private Provider<ActivityManager> activityManagerProvider;
  private Provider<ConfigurationInfo> configurationInfoProvider;
  private Provider<AlarmManager> alarmManagerProvider;
  private Provider<AudioManager> audioManagerProvider;
  private Provider<ConnectivityManager> connectivityManagerProvider;
  private Provider<ContentResolver> contentResolverProvider;
  private Provider<InputMethodManager> inputMethodManagerProvider;
  private Provider<LocationManager> locationManagerProvider;
  private Provider<NotificationManager> notificationManagerProvider;
  private Provider<SensorManager> sensorManagerProvider;
  private Provider<TelephonyManager> telephonyManagerProvider;
  private Provider<Vibrator> vibratorProvider;
  private Provider<WifiManager> wifiManagerProvider;
  private Provider<WindowManager> windowManagerProvider;
  private Provider<Resources> resourcesProvider;
  private Provider<PackageManager> packageManagerProvider;
  private Provider<PackageInfo> packageInfoProvider;
  /**
   * Boxed Integer because Provider needs a reference type; versionCode() unboxes it on each call.
   */
  private Provider<Integer> versionCodeProvider;
  private Provider<String> versionNameProvider;
  private Provider<File> cacheDirectoryProvider;
  private Provider<File> filesDirectoryProvider;

  private DaggerAndroidComponent(Builder builder) {
    // The assert is evaluated only when the JVM has assertions enabled. With them off, a null
    // builder fails with a NullPointerException when initialize reads builder.androidModule.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the current value of the provider fields passed
   * to it, so a provider must be assigned before any line that hands it on. For example, moving
   * the configuration info line above the activity manager line would pass a null provider to its
   * factory. All factories share the single module instance held by the builder.
   */
  private void initialize(final Builder builder) {
    this.appContextProvider =
        AndroidModule_ProvideAppContextFactory.create(builder.androidModule);
    this.activityManagerProvider =
        AndroidModule_ProvideActivityManagerFactory.create(
            builder.androidModule, appContextProvider);
    // Second-level dependency: the configuration info is derived from the activity manager
    // provider, not from the context directly.
    this.configurationInfoProvider =
        AndroidModule_ProvideConfigurationInfoFactory.create(
            builder.androidModule, activityManagerProvider);
    this.alarmManagerProvider =
        AndroidModule_ProvideAlarmManagerFactory.create(builder.androidModule, appContextProvider);
    this.audioManagerProvider =
        AndroidModule_ProvideAudioManagerFactory.create(builder.androidModule, appContextProvider);
    this.connectivityManagerProvider =
        AndroidModule_ProvideConnectivityManagerFactory.create(
            builder.androidModule, appContextProvider);
    this.contentResolverProvider =
        AndroidModule_ProvideContentResolverFactory.create(
            builder.androidModule, appContextProvider);
    this.inputMethodManagerProvider =
        AndroidModule_ProvideInputMethodManagerFactory.create(
            builder.androidModule, appContextProvider);
    this.locationManagerProvider =
        AndroidModule_ProvideLocationManagerFactory.create(
            builder.androidModule, appContextProvider);
    this.notificationManagerProvider =
        AndroidModule_ProvideNotificationManagerFactory.create(
            builder.androidModule, appContextProvider);
    this.sensorManagerProvider =
        AndroidModule_ProvideSensorManagerFactory.create(builder.androidModule, appContextProvider);
    this.telephonyManagerProvider =
        AndroidModule_ProvideTelephonyManagerFactory.create(
            builder.androidModule, appContextProvider);
    this.vibratorProvider =
        AndroidModule_ProvideVibratorFactory.create(builder.androidModule, appContextProvider);
    this.wifiManagerProvider =
        AndroidModule_ProvideWifiManagerFactory.create(builder.androidModule, appContextProvider);
    this.windowManagerProvider =
        AndroidModule_ProvideWindowManagerFactory.create(builder.androidModule, appContextProvider);
    this.resourcesProvider =
        AndroidModule_ProvideResourcesFactory.create(builder.androidModule, appContextProvider);
    this.packageManagerProvider =
        AndroidModule_ProvidePackageManagerFactory.create(builder.androidModule, appContextProvider);
    // Assigned before the two version providers, because both read from the package info.
    this.packageInfoProvider =
        AndroidModule_ProvidePackageInfoFactory.create(builder.androidModule, appContextProvider);
    this.versionCodeProvider =
        AndroidModule_ProvideVersionCodeFactory.create(builder.androidModule, packageInfoProvider);
    this.versionNameProvider =
        AndroidModule_ProvideVersionNameFactory.create(builder.androidModule, packageInfoProvider);
    this.cacheDirectoryProvider =
        AndroidModule_ProvideCacheDirectoryFactory.create(builder.androidModule, appContextProvider);
    this.filesDirectoryProvider =
        AndroidModule_ProvideFilesDirectoryFactory.create(builder.androidModule, appContextProvider);
  }

  /**
   * Like every accessor below, this calls get() on each request. No caching provider is wrapped
   * around the factories here, so whether the same instance comes back depends on the factory
   * itself.
   */
  @Override
  public ActivityManager activityManager() {
    return this.activityManagerProvider.get();
  }

  @Override
  public AlarmManager alarmManager() {
    return this.alarmManagerProvider.get();
  }

  @Override
  public Application appContext() {
    return this.appContextProvider.get();
  }

  @Override
  public AudioManager audioManager() {
    return this.audioManagerProvider.get();
  }

  @Override
  public File cacheDirectory() {
    return this.cacheDirectoryProvider.get();
  }

  @Override
  public ConfigurationInfo configurationInfo() {
    return this.configurationInfoProvider.get();
  }

  @Override
  public ConnectivityManager connectivityManager() {
    return this.connectivityManagerProvider.get();
  }

  @Override
  public ContentResolver contentResolver() {
    return this.contentResolverProvider.get();
  }

  @Override
  public File filesDirectory() {
    return this.filesDirectoryProvider.get();
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return this.inputMethodManagerProvider.get();
  }

  @Override
  public LocationManager locationManager() {
    return this.locationManagerProvider.get();
  }

  @Override
  public NotificationManager notificationManager() {
    return this.notificationManagerProvider.get();
  }

  @Override
  public PackageInfo packageInfo() {
    return this.packageInfoProvider.get();
  }

  @Override
  public PackageManager packageManager() {
    return this.packageManagerProvider.get();
  }

  @Override
  public Resources resources() {
    return this.resourcesProvider.get();
  }

  @Override
  public SensorManager sensorManager() {
    return this.sensorManagerProvider.get();
  }

  @Override
  public TelephonyManager telephonyManager() {
    return this.telephonyManagerProvider.get();
  }

  @Override
  public int versionCode() {
    // The Integer from the provider is auto-unboxed to int here on every call.
    return this.versionCodeProvider.get();
  }

  @Override
  public String versionName() {
    return this.versionNameProvider.get();
  }

  @Override
  public Vibrator vibrator() {
    return this.vibratorProvider.get();
  }

  @Override
  public WifiManager wifiManager() {
    return this.wifiManagerProvider.get();
  }

  @Override
  public WindowManager windowManager() {
    return this.windowManagerProvider.get();
  }

  /**
   * Holds only the module. A builder can be reused: each build() call makes a new component whose
   * providers share that same module instance.
   */
  public static final class Builder {
    private AndroidModule androidModule;

    private Builder() {
    }

    public AndroidComponent build() {
      // Fails at build time instead of passing a null module into every factory; the message names
      // the module's canonical class name.
      if (androidModule == null) {
        throw new IllegalStateException(AndroidModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAndroidComponent(this);
    }

    public Builder androidModule(AndroidModule androidModule) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on null, so a null module
      // is rejected here rather than in build(); returning this allows chained calls that end in
      // build().
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }
  }
}
