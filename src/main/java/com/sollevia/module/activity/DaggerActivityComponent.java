/*
 * Assembles the object graph for one activity from two sources: an application component that
 * supplies shared services, and an activity module that builds the activity-level objects. The
 * builder collects both and refuses to build until both are set. Then initialize wires one
 * provider per exposed type. Providers for shared services ask the application component again on
 * every call and reject null results. Providers for module-built objects create their value on the
 * first call and return that same instance afterwards, so each component instance holds its own
 * single event bus, database adapters, activity, exit helper and upgrade helper.
 */
package com.sollevia.module.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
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

import com.sollevia.database.LiteOrm;
import com.sollevia.module.db.manager.CommunityNewsManager2;
import com.sollevia.module.db.manager.StudyArticleManager2;
import com.sollevia.module.di.module.ActivityFactory;
import com.sollevia.module.di.module.ActivityModule;
import com.sollevia.module.di.module.CommunityNewsDbAdapterFactory;
import com.sollevia.module.di.module.DoubleClickExitHelperFactory;
import com.sollevia.module.di.module.GlobalEventBusFactory;
import com.sollevia.module.di.module.StudyArticleDbAdapterFactory;
import com.sollevia.module.di.module.UpgradeHelperFactory;
import com.sollevia.module.utils.BellStatusHelper;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.DoubleClickExitHelper;
import com.sollevia.module.utils.PrivacyInfoHelper;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.upgrade.UpgradeHelper;
import com.sollevia.module.utils.upgrade.download.DownloadApkHelper;
import com.sollevia.module.utils.upgrade.download.DownloadFileHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Every accessor below reads from a provider field that initialize assigns during construction, so
 * no accessor may be called on a partly built instance; the private constructor and the builder
 * make sure of that.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * This field and the ones after it, down to proPriceHelperProvider, forward to the application
   * component and keep nothing between calls.
   */
  private Provider<Application> applicationProvider;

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
   * Holds a boxed Integer; versionCode() unboxes it, and the null check in its factory means the
   * unboxing never meets a null.
   */
  private Provider<Integer> versionCodeProvider;

  private Provider<String> versionNameProvider;

  private Provider<File> cacheDirectoryProvider;

  private Provider<File> filesDirectoryProvider;

  private Provider<Context> contextProvider;

  private Provider<BxSalesUserManager> bxSalesUserManagerProvider;

  private Provider<GlobalPreferencesManager> globalPreferencesManagerProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<DownloadApkHelper> downloadApkHelperProvider;

  private Provider<DownloadFileHelper> downloadFileHelperProvider;

  private Provider<BellStatusHelper> bellStatusHelperProvider;

  private Provider<LiteOrm> liteOrmProvider;

  private Provider<PrivacyInfoHelper> privacyInfoHelperProvider;

  private Provider<ProPriceHelper> proPriceHelperProvider;

  /**
   * From here down, each provider is wrapped by DoubleCheck, so its value is made once per
   * component and then reused.
   */
  private Provider<EventBus> globalEventBusProvider;

  private Provider<StudyArticleManager2> studyArticleDbAdapterProvider;

  private Provider<CommunityNewsManager2> communityNewsDbAdapterProvider;

  private Provider<Activity> activityProvider;

  private Provider<DoubleClickExitHelper> doubleClickExitHelperProvider;

  private Provider<UpgradeHelper> upgradeHelperProvider;

  /**
   * The assert only runs when assertions are enabled; the real guarantee that builder is complete
   * comes from Builder.build, the only caller.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating a component; set both the activity module and the application
   * component on the returned builder before calling build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills every provider field. The order matters for the cached providers at the end: the factory
   * calls receive the current values of liteOrmProvider, activityProvider, versionNameProvider,
   * globalPreferencesManagerProvider and downloadApkHelperProvider, so those fields must already
   * be assigned. Moving a dependent assignment above the one it uses would pass null in its place.
   */
  private void initialize(final Builder builder) {

    // Each anonymous factory copies builder.component into its own final field when it is created,
    // so later calls on the same builder cannot change which application component this provider
    // asks.
    this.applicationProvider =
        new Factory<Application>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public Application get() {
            // If the application component returns null, checkNotNull throws a
            // NullPointerException carrying this message instead of letting the null travel into
            // callers; the same rule holds for every forwarding provider below.
            return Preconditions.checkNotNull(
                applicationComponent.appContext(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.activityManagerProvider =
        new Factory<ActivityManager>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public ActivityManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.activityManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // ConfigurationInfo is taken from the application component as well; like the others here it
    // is asked for afresh on each get, with no caching at this level.
    this.configurationInfoProvider =
        new Factory<ConfigurationInfo>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public ConfigurationInfo get() {
            return Preconditions.checkNotNull(
                applicationComponent.configurationInfo(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.alarmManagerProvider =
        new Factory<AlarmManager>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public AlarmManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.alarmManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.audioManagerProvider =
        new Factory<AudioManager>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public AudioManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.audioManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.connectivityManagerProvider =
        new Factory<ConnectivityManager>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public ConnectivityManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.connectivityManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.contentResolverProvider =
        new Factory<ContentResolver>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public ContentResolver get() {
            return Preconditions.checkNotNull(
                applicationComponent.contentResolver(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.inputMethodManagerProvider =
        new Factory<InputMethodManager>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public InputMethodManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.locationManagerProvider =
        new Factory<LocationManager>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public LocationManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.locationManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.notificationManagerProvider =
        new Factory<NotificationManager>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public NotificationManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.notificationManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.sensorManagerProvider =
        new Factory<SensorManager>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public SensorManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.sensorManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.telephonyManagerProvider =
        new Factory<TelephonyManager>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public TelephonyManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.telephonyManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.vibratorProvider =
        new Factory<Vibrator>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public Vibrator get() {
            return Preconditions.checkNotNull(
                applicationComponent.vibrator(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.wifiManagerProvider =
        new Factory<WifiManager>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public WifiManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.wifiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.windowManagerProvider =
        new Factory<WindowManager>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public WindowManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.windowManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.resourcesProvider =
        new Factory<Resources>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public Resources get() {
            return Preconditions.checkNotNull(
                applicationComponent.resources(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.packageManagerProvider =
        new Factory<PackageManager>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public PackageManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.packageManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.packageInfoProvider =
        new Factory<PackageInfo>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public PackageInfo get() {
            return Preconditions.checkNotNull(
                applicationComponent.packageInfo(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The value passes through checkNotNull as an Integer; a null from the application component
    // fails here rather than later at unboxing.
    this.versionCodeProvider =
        new Factory<Integer>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public Integer get() {
            return Preconditions.checkNotNull(
                applicationComponent.versionCode(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.versionNameProvider =
        new Factory<String>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public String get() {
            return Preconditions.checkNotNull(
                applicationComponent.versionName(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Two separate File providers exist, one for cacheDirectory and one for filesDirectory, so
    // callers must use the matching accessor; both providers share the type File.
    this.cacheDirectoryProvider =
        new Factory<File>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public File get() {
            return Preconditions.checkNotNull(
                applicationComponent.cacheDirectory(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.filesDirectoryProvider =
        new Factory<File>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public File get() {
            return Preconditions.checkNotNull(
                applicationComponent.filesDirectory(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // context() and appContext() are served by two different application component methods, so
    // they may return different objects.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.bxSalesUserManagerProvider =
        new Factory<BxSalesUserManager>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public BxSalesUserManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.bxSalesUserManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.globalPreferencesManagerProvider =
        new Factory<GlobalPreferencesManager>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public GlobalPreferencesManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.globalPreferencesManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.okHttpClientProvider =
        new Factory<OkHttpClient>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public OkHttpClient get() {
            return Preconditions.checkNotNull(
                applicationComponent.okHttpClient(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.downloadApkHelperProvider =
        new Factory<DownloadApkHelper>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public DownloadApkHelper get() {
            return Preconditions.checkNotNull(
                applicationComponent.downloadApkHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.downloadFileHelperProvider =
        new Factory<DownloadFileHelper>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public DownloadFileHelper get() {
            return Preconditions.checkNotNull(
                applicationComponent.downloadFileHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.bellStatusHelperProvider =
        new Factory<BellStatusHelper>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public BellStatusHelper get() {
            return Preconditions.checkNotNull(
                applicationComponent.bellStatusHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // liteOrmProvider is read again below by both database adapter factories, which is why it must
    // be assigned before them.
    this.liteOrmProvider =
        new Factory<LiteOrm>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public LiteOrm get() {
            return Preconditions.checkNotNull(
                applicationComponent.liteOrm(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.privacyInfoHelperProvider =
        new Factory<PrivacyInfoHelper>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public PrivacyInfoHelper get() {
            return Preconditions.checkNotNull(
                applicationComponent.privacyInfoHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The application component method is bxsProPriceHelper while the field is
    // proPriceHelperProvider; the accessor bxsProPriceHelper reads this field.
    this.proPriceHelperProvider =
        new Factory<ProPriceHelper>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public ProPriceHelper get() {
            return Preconditions.checkNotNull(
                applicationComponent.bxsProPriceHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck runs the module factory on the first get, stores the result and returns it for
    // every later get; it locks around the first creation, so concurrent first calls still yield
    // one instance.
    this.globalEventBusProvider =
        DoubleCheck.provider(GlobalEventBusFactory.create(builder.module));

    // The adapter is built on first use from the module and the application component's LiteOrm;
    // the LiteOrm lookup therefore happens only once for this adapter, even though liteOrm()
    // itself is not cached.
    this.studyArticleDbAdapterProvider =
        DoubleCheck.provider(StudyArticleDbAdapterFactory.create(builder.module, liteOrmProvider));

    // Same pattern as the study article adapter: one instance per component, built from the module
    // and the LiteOrm provider.
    this.communityNewsDbAdapterProvider =
        DoubleCheck.provider(CommunityNewsDbAdapterFactory.create(builder.module, liteOrmProvider));

    // The activity comes only from the module and is cached, so every consumer in this component
    // sees the same Activity object.
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.module));

    // Built from the module alone, once per component, so repeated calls to doubleClickExitHelper
    // share whatever state the helper keeps.
    this.doubleClickExitHelperProvider =
        DoubleCheck.provider(DoubleClickExitHelperFactory.create(builder.module));

    // The upgrade helper receives providers rather than values, so it can pull the cached
    // activity, the version name, the preferences manager and the APK downloader when it needs
    // them; the helper itself is created once, on the first upgradeHelper call.
    this.upgradeHelperProvider =
        DoubleCheck.provider(
            UpgradeHelperFactory.create(
                builder.module,
                activityProvider,
                versionNameProvider,
                globalPreferencesManagerProvider,
                downloadApkHelperProvider));
  }

  /**
   * Returns the cached activity; the first call creates it through the module.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public ActivityManager activityManager() {
    return activityManagerProvider.get();
  }

  @Override
  public AlarmManager alarmManager() {
    return alarmManagerProvider.get();
  }

  /**
   * Forwards to the application component on every call, so the result is whatever that component
   * returns at that moment.
   */
  @Override
  public Application appContext() {
    return applicationProvider.get();
  }

  @Override
  public AudioManager audioManager() {
    return audioManagerProvider.get();
  }

  @Override
  public BellStatusHelper bellStatusHelper() {
    return bellStatusHelperProvider.get();
  }

  @Override
  public BxSalesUserManager bxSalesUserManager() {
    return bxSalesUserManagerProvider.get();
  }

  /**
   * Named after the application component's method but backed by proPriceHelperProvider; the two
   * names refer to the same provider.
   */
  @Override
  public ProPriceHelper bxsProPriceHelper() {
    return proPriceHelperProvider.get();
  }

  @Override
  public File cacheDirectory() {
    return cacheDirectoryProvider.get();
  }

  /**
   * Returns the single per-component adapter created on first call.
   */
  @Override
  public CommunityNewsManager2 communityNewsDbAdapter() {
    return communityNewsDbAdapterProvider.get();
  }

  @Override
  public ConfigurationInfo configurationInfo() {
    return configurationInfoProvider.get();
  }

  @Override
  public ConnectivityManager connectivityManager() {
    return connectivityManagerProvider.get();
  }

  @Override
  public ContentResolver contentResolver() {
    return contentResolverProvider.get();
  }

  /**
   * Not cached here; each call reaches the application component's context method.
   */
  @Override
  public Context context() {
    return contextProvider.get();
  }

  /**
   * Same instance on every call for this component, created on the first call.
   */
  @Override
  public DoubleClickExitHelper doubleClickExitHelper() {
    return doubleClickExitHelperProvider.get();
  }

  @Override
  public DownloadApkHelper downloadApkHelper() {
    return downloadApkHelperProvider.get();
  }

  @Override
  public DownloadFileHelper downloadFileHelper() {
    return downloadFileHelperProvider.get();
  }

  @Override
  public File filesDirectory() {
    return filesDirectoryProvider.get();
  }

  /**
   * One EventBus per component instance; two components built from separate builders each get
   * their own, unless the module factory returns a shared one.
   */
  @Override
  public EventBus globalEventBus() {
    return globalEventBusProvider.get();
  }

  @Override
  public GlobalPreferencesManager globalPreferencesManager() {
    return globalPreferencesManagerProvider.get();
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return inputMethodManagerProvider.get();
  }

  /**
   * Unlike the adapters that depend on it, this accessor asks the application component on each
   * call.
   */
  @Override
  public LiteOrm liteOrm() {
    return liteOrmProvider.get();
  }

  @Override
  public LocationManager locationManager() {
    return locationManagerProvider.get();
  }

  @Override
  public NotificationManager notificationManager() {
    return notificationManagerProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return okHttpClientProvider.get();
  }

  @Override
  public PackageInfo packageInfo() {
    return packageInfoProvider.get();
  }

  @Override
  public PackageManager packageManager() {
    return packageManagerProvider.get();
  }

  @Override
  public PrivacyInfoHelper privacyInfoHelper() {
    return privacyInfoHelperProvider.get();
  }

  @Override
  public Resources resources() {
    return resourcesProvider.get();
  }

  @Override
  public SensorManager sensorManager() {
    return sensorManagerProvider.get();
  }

  /**
   * Cached like communityNewsDbAdapter; the first call builds it, and later calls reuse it.
   */
  @Override
  public StudyArticleManager2 studyArticleDbAdapter() {
    return studyArticleDbAdapterProvider.get();
  }

  @Override
  public TelephonyManager telephonyManager() {
    return telephonyManagerProvider.get();
  }

  @Override
  public UpgradeHelper upgradeHelper() {
    // The first call creates the helper and may pull the activity through its provider, which
    // creates the cached activity if it does not exist yet.
    return upgradeHelperProvider.get();
  }

  /**
   * The provider's Integer is unboxed to match the int return type.
   */
  @Override
  public int versionCode() {
    return versionCodeProvider.get();
  }

  @Override
  public String versionName() {
    return versionNameProvider.get();
  }

  @Override
  public Vibrator vibrator() {
    return vibratorProvider.get();
  }

  @Override
  public WifiManager wifiManager() {
    return wifiManagerProvider.get();
  }

  @Override
  public WindowManager windowManager() {
    return windowManagerProvider.get();
  }

  /**
   * Collects the two required inputs; neither setter has a default, and build fails fast if either
   * is missing.
   */
  public static final class Builder {
    /**
     * Supplies the activity-level objects: event bus, database adapters, activity, exit helper and
     * upgrade helper.
     */
    private ActivityModule module;

    /**
     * Supplies every shared service that the forwarding providers look up.
     */
    private ApplicationComponent component;

    private Builder() {}

    /**
     * A null argument throws a NullPointerException at once; calling this again replaces the
     * earlier module.
     */
    public Builder activityModule(ActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * A null argument throws a NullPointerException at once; a later call replaces the earlier
     * component.
     */
    public Builder applicationComponent(ApplicationComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * The module is checked before the component, so if neither was set the exception names
     * ActivityModule. On success, every call returns a new component with its own cached instances
     * built from the same inputs.
     */
    public ActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor reads the builder's fields through initialize; the application component
      // reference is copied into each forwarding factory at this point.
      return new DaggerActivityComponent(this);
    }
  }
}
