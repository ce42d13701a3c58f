/*
 * Implements PurchaseCourseComponent by forwarding every ActivityComponent getter to a parent
 * component handed to the Builder, and adds one cached presenter. The Builder must receive that
 * parent through activityComponent(...) before build(); the module is optional and defaults to a
 * new PurchaseCourseModule. The constructor calls initialize(), which wraps each parent binding in
 * a Factory. That Factory calls the parent's matching method on every get() and turns a null
 * result into a NullPointerException. The presenter provider is the only state kept per component:
 * it is memoized, and both presenter() and inject() read it, so an injected activity and later
 * presenter() calls see the same object.
 */
package com.sollevia.live.common.activity.purchasecourse;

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
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.db.manager.CommunityNewsManager2;
import com.sollevia.module.db.manager.StudyArticleManager2;
import com.sollevia.module.utils.BellStatusHelper;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.DoubleClickExitHelper;
import com.sollevia.module.utils.PrivacyInfoHelper;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.upgrade.UpgradeHelper;
import com.sollevia.module.utils.upgrade.download.DownloadApkHelper;
import com.sollevia.module.utils.upgrade.download.DownloadFileHelper;

import java.io.File;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import org.greenrobot.eventbus.EventBus;

public final class PurchaseCourseComponentImpl implements PurchaseCourseComponent {
  /**
   * Each provider field is assigned once in initialize(), which runs inside the constructor before
   * the instance is returned from build(), so none is null once a caller holds the component.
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
   * Holds the boxed form of the parent's int versionCode(); versionCode() below unboxes it again.
   */
  private Provider<Integer> versionCodeProvider;

  private Provider<String> versionNameProvider;

  /**
   * Both directory fields are File-typed and differ only in which parent method fills them:
   * cacheDirectory() here and filesDirectory() for the next field. Swapping them would still
   * compile but would hand out the wrong directory.
   */
  private Provider<File> cacheDirectoryProvider;

  private Provider<File> filesDirectoryProvider;

  /**
   * Filled from the parent's context(), separate from appContextProvider, which is filled from
   * appContext() and typed as Application. Callers choose between them by method name, not by
   * type.
   */
  private Provider<Context> contextProvider;

  private Provider<BxSalesUserManager> bxSalesUserManagerProvider;

  private Provider<GlobalPreferencesManager> globalPreferencesManagerProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<DownloadApkHelper> downloadApkHelperProvider;

  private Provider<DownloadFileHelper> downloadFileHelperProvider;

  private Provider<BellStatusHelper> bellStatusHelperProvider;

  private Provider<LiteOrm> liteOrmProvider;

  private Provider<PrivacyInfoHelper> privacyInfoHelperProvider;

  /**
   * Filled from the parent's bxsProPriceHelper(), and read back by the method of that same name
   * further down, even though this field's name drops the prefix.
   */
  private Provider<ProPriceHelper> proPriceHelperProvider;

  /**
   * The parent's activity() binding. inject() does not read it; the activity to inject is passed
   * in as an argument.
   */
  private Provider<Activity> activityProvider;

  private Provider<DoubleClickExitHelper> doubleClickExitHelperProvider;

  private Provider<UpgradeHelper> upgradeHelperProvider;

  private Provider<EventBus> globalEventBusProvider;

  private Provider<StudyArticleManager2> studyArticleDbAdapterProvider;

  private Provider<CommunityNewsManager2> communityNewsDbAdapterProvider;

  /**
   * Memoizing provider shared by presenter() and activityMembersInjector, so both hand out one
   * PurchaseCoursePresenter per component instance.
   */
  private Provider<PurchaseCoursePresenter> presenterProvider;

  /**
   * Writes presenterProvider's value into MvpPurchaseCourseActivity.presenter. It is built last in
   * initialize() because it keeps the presenterProvider reference it is given.
   */
  private MembersInjector<MvpPurchaseCourseActivity> activityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that a parent
   * component is set. The assert runs only when JVM assertions are enabled.
   */
  private PurchaseCourseComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Usage order is activityComponent(...), then optionally mvpPurchaseCourseModule(...), then
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appContextProvider =
        new Factory<Application>() {
          // Read once, when the Factory is created. get() then calls appContext() on this parent
          // every time, and checkNotNull throws NullPointerException with the given message if it
          // returns null. A null therefore surfaces on first use, not at build().
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                activityComponent.appContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Same pattern for every parent binding below: nothing is cached here and each get() asks the
    // parent again. Whether repeated calls return one shared object is up to the parent's own
    // implementation.
    this.activityManagerProvider =
        new Factory<ActivityManager>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public ActivityManager get() {
            return Preconditions.checkNotNull(
                activityComponent.activityManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.configurationInfoProvider =
        new Factory<ConfigurationInfo>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public ConfigurationInfo get() {
            return Preconditions.checkNotNull(
                activityComponent.configurationInfo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.alarmManagerProvider =
        new Factory<AlarmManager>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public AlarmManager get() {
            return Preconditions.checkNotNull(
                activityComponent.alarmManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.audioManagerProvider =
        new Factory<AudioManager>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public AudioManager get() {
            return Preconditions.checkNotNull(
                activityComponent.audioManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.connectivityManagerProvider =
        new Factory<ConnectivityManager>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public ConnectivityManager get() {
            return Preconditions.checkNotNull(
                activityComponent.connectivityManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.contentResolverProvider =
        new Factory<ContentResolver>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public ContentResolver get() {
            return Preconditions.checkNotNull(
                activityComponent.contentResolver(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.inputMethodManagerProvider =
        new Factory<InputMethodManager>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public InputMethodManager get() {
            return Preconditions.checkNotNull(
                activityComponent.inputMethodManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.locationManagerProvider =
        new Factory<LocationManager>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public LocationManager get() {
            return Preconditions.checkNotNull(
                activityComponent.locationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.notificationManagerProvider =
        new Factory<NotificationManager>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public NotificationManager get() {
            return Preconditions.checkNotNull(
                activityComponent.notificationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.sensorManagerProvider =
        new Factory<SensorManager>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public SensorManager get() {
            return Preconditions.checkNotNull(
                activityComponent.sensorManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.telephonyManagerProvider =
        new Factory<TelephonyManager>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public TelephonyManager get() {
            return Preconditions.checkNotNull(
                activityComponent.telephonyManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.vibratorProvider =
        new Factory<Vibrator>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public Vibrator get() {
            return Preconditions.checkNotNull(
                activityComponent.vibrator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.wifiManagerProvider =
        new Factory<WifiManager>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public WifiManager get() {
            return Preconditions.checkNotNull(
                activityComponent.wifiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.windowManagerProvider =
        new Factory<WindowManager>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public WindowManager get() {
            return Preconditions.checkNotNull(
                activityComponent.windowManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.resourcesProvider =
        new Factory<Resources>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public Resources get() {
            return Preconditions.checkNotNull(
                activityComponent.resources(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.packageManagerProvider =
        new Factory<PackageManager>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public PackageManager get() {
            return Preconditions.checkNotNull(
                activityComponent.packageManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.packageInfoProvider =
        new Factory<PackageInfo>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public PackageInfo get() {
            return Preconditions.checkNotNull(
                activityComponent.packageInfo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The parent's versionCode() returns a primitive int, as the int override of versionCode() in
    // this class shows. It is autoboxed before checkNotNull, so this null check can never fail for
    // this binding.
    this.versionCodeProvider =
        new Factory<Integer>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public Integer get() {
            return Preconditions.checkNotNull(
                activityComponent.versionCode(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Unlike versionCode, a String can be null. A null versionName from the parent throws
    // NullPointerException from this get(), and so from versionName(), rather than returning null.
    this.versionNameProvider =
        new Factory<String>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public String get() {
            return Preconditions.checkNotNull(
                activityComponent.versionName(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The parent's cacheDirectory() result; filesDirectoryProvider below calls filesDirectory()
    // instead, and the two must not be crossed.
    this.cacheDirectoryProvider =
        new Factory<File>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public File get() {
            return Preconditions.checkNotNull(
                activityComponent.cacheDirectory(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.filesDirectoryProvider =
        new Factory<File>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public File get() {
            return Preconditions.checkNotNull(
                activityComponent.filesDirectory(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Calls the parent's context(), a different method from appContext() above, which returns the
    // Application. The two providers are never merged here even if the parent happens to return
    // the same object.
    this.contextProvider =
        new Factory<Context>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                activityComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.bxSalesUserManagerProvider =
        new Factory<BxSalesUserManager>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public BxSalesUserManager get() {
            return Preconditions.checkNotNull(
                activityComponent.bxSalesUserManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.globalPreferencesManagerProvider =
        new Factory<GlobalPreferencesManager>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public GlobalPreferencesManager get() {
            return Preconditions.checkNotNull(
                activityComponent.globalPreferencesManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.okHttpClientProvider =
        new Factory<OkHttpClient>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public OkHttpClient get() {
            return Preconditions.checkNotNull(
                activityComponent.okHttpClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.downloadApkHelperProvider =
        new Factory<DownloadApkHelper>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public DownloadApkHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.downloadApkHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.downloadFileHelperProvider =
        new Factory<DownloadFileHelper>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public DownloadFileHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.downloadFileHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.bellStatusHelperProvider =
        new Factory<BellStatusHelper>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public BellStatusHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.bellStatusHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.liteOrmProvider =
        new Factory<LiteOrm>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public LiteOrm get() {
            return Preconditions.checkNotNull(
                activityComponent.liteOrm(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.privacyInfoHelperProvider =
        new Factory<PrivacyInfoHelper>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public PrivacyInfoHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.privacyInfoHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Calls bxsProPriceHelper() on the parent; the local field is named proPriceHelperProvider, so
    // search by method name when tracing this binding.
    this.proPriceHelperProvider =
        new Factory<ProPriceHelper>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public ProPriceHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.bxsProPriceHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The parent's activity() is fetched on each call. Nothing here ties it to the
    // MvpPurchaseCourseActivity passed to inject().
    this.activityProvider =
        new Factory<Activity>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public Activity get() {
            return Preconditions.checkNotNull(
                activityComponent.activity(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.doubleClickExitHelperProvider =
        new Factory<DoubleClickExitHelper>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public DoubleClickExitHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.doubleClickExitHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.upgradeHelperProvider =
        new Factory<UpgradeHelper>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public UpgradeHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.upgradeHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Returns the parent's EventBus as is, and this component creates no bus of its own. Anything
    // registered on the result is registered on whatever bus the parent returns.
    this.globalEventBusProvider =
        new Factory<EventBus>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public EventBus get() {
            return Preconditions.checkNotNull(
                activityComponent.globalEventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.studyArticleDbAdapterProvider =
        new Factory<StudyArticleManager2>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public StudyArticleManager2 get() {
            return Preconditions.checkNotNull(
                activityComponent.studyArticleDbAdapter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.communityNewsDbAdapterProvider =
        new Factory<CommunityNewsManager2>() {
          private final ActivityComponent activityComponent = builder.appComponent;

          @Override
          public CommunityNewsManager2 get() {
            return Preconditions.checkNotNull(
                activityComponent.communityNewsDbAdapter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The presenter is created once and cached for the lifetime of this component
    this.presenterProvider =
        DoubleCheck.provider(PurchaseCoursePresenterFactory.create(builder.module));
    // Must follow the presenterProvider assignment. The injector stores the provider reference it
    // receives, so passing a still-null field would make every later inject() fail with
    // NullPointerException.
    this.activityMembersInjector = PresenterMembersInjector.create(presenterProvider);
  }

  /**
   * All ActivityComponent getters from here on just call get() on the matching provider. Except
   * for presenter(), this class keeps no copy, so every call re-enters the parent and repeats the
   * null check.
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

  @Override
  public Application appContext() {
    return appContextProvider.get();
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
   * The public name is set by ActivityComponent; it reads proPriceHelperProvider, which calls the
   * parent's method of the same name.
   */
  @Override
  public ProPriceHelper bxsProPriceHelper() {
    return proPriceHelperProvider.get();
  }

  @Override
  public File cacheDirectory() {
    return cacheDirectoryProvider.get();
  }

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

  @Override
  public Context context() {
    return contextProvider.get();
  }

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

  @Override
  public EventBus globalEventBus() {
    return globalEventBusProvider.get();
  }

  @Override
  public GlobalPreferencesManager globalPreferencesManager() {
    return globalPreferencesManagerProvider.get();
  }

  /**
   * A null activity is rejected by injectMembers with NullPointerException. Otherwise the
   * activity's presenter field receives the component-wide cached presenter, the same object
   * presenter() returns.
   */
  @Override
  public void inject(MvpPurchaseCourseActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return inputMethodManagerProvider.get();
  }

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

  /**
   * The first get() on presenterProvider, whether from here or from inject(), creates the
   * presenter through the module-backed factory. Later calls reuse it for this component's life,
   * while a component from another build() gets its own.
   */
  @Override
  public PurchaseCoursePresenter presenter() {
    return presenterProvider.get();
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
    return upgradeHelperProvider.get();
  }

  /**
   * Unboxes the Integer from versionCodeProvider. That value came from boxing an int, so the
   * unboxing cannot throw.
   */
  @Override
  public int versionCode() {
    return versionCodeProvider.get();
  }

  /**
   * Returns the parent's value or throws NullPointerException if the parent returned null; it
   * never returns null.
   */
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
   * Collects the parent component and the module. build() may be called more than once; each call
   * creates a new component with its own presenter cache, while all of them share this builder's
   * parent and module.
   */
  public static final class Builder {
    /**
     * Optional. build() fills it with a new PurchaseCourseModule when it is still null, and that
     * default then stays in the builder for any later build().
     */
    private PurchaseCourseModule module;

    /**
     * The required parent; although the field is named appComponent, it is set through
     * activityComponent(...).
     */
    private ActivityComponent appComponent;

    private Builder() {}

    /**
     * Fills the module default first, then checks the parent. A missing parent fails with
     * IllegalStateException naming ActivityComponent, before any provider is wired.
     */
    public PurchaseCourseComponent build() {
      if (module == null) {
        this.module = new PurchaseCourseModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new PurchaseCourseComponentImpl(this);
    }

    /**
     * Rejects null at once with NullPointerException, so build() can only lack a parent if this
     * was never called. A later call replaces the earlier parent for components built afterward.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.appComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Rejects null like the parent setter; without a call, build() falls back to a new
     * PurchaseCourseModule.
     */
    public Builder mvpPurchaseCourseModule(PurchaseCourseModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
