/*
 * Supplies the objects needed by the course video detail screen. The presenter is built once from
 * a CourseVideoDetailModule, cached for the life of this component, and pushed into a
 * CourseVideoDetailFragment through a members injector. Every other object it hands out is passed
 * through from the ActivityComponent given to the Builder: each accessor calls a provider field,
 * and that provider asks the ActivityComponent again on every get(). Construction always runs
 * Builder, then build(), then the private constructor, then initialize(). initialize() fills every
 * provider field once, and after that the fields are only read. An ActivityComponent must be set
 * before build(); the module is optional and defaults to a new instance.
 */
package com.sollevia.course.coursevideodetail;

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

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public final class DaggerCourseVideoDetailComponent implements CourseVideoDetailComponent {
  /**
   * Wrapped by DoubleCheck, so the first get() asks the module factory for a presenter and every
   * later get() returns that same instance. Both presenter() and the fragment injector read
   * through this field, so they hand out one shared presenter per component instance.
   */
  private Provider<CourseVideoDetailPresenter> presenterProvider;

  /**
   * Sets injectable members on a CourseVideoDetailFragment. It is created from presenterProvider,
   * so a fragment passed to inject() receives the same cached presenter that presenter() returns.
   */
  private dagger.MembersInjector<CourseVideoDetailFragment> membersInjector;

  /**
   * Holds a boxed Integer because Provider needs an object type. versionCode() unboxes it, and the
   * null check inside the factory throws before a null could ever reach that unboxing.
   */
  private Provider<Integer> versionCodeProvider;

  private Provider<String> versionNameProvider;

  /**
   * Unlike presenterProvider, this field and the other ActivityComponent-backed providers below
   * are plain factories with no caching. Whether two calls return the same object depends entirely
   * on what the ActivityComponent returns each time.
   */
  private Provider<Application> appContextProvider;

  /**
   * The cache and files directories are two separate providers backed by two different
   * ActivityComponent methods. They are not derived from each other or from the Application
   * context here.
   */
  private Provider<File> cacheDirectoryProvider;

  private Provider<File> filesDirectoryProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<PackageInfo> packageInfoProvider;

  /**
   * Context, Activity and Application (appContextProvider) are three independent providers, each
   * forwarding to its own ActivityComponent method. Nothing here makes them return related
   * objects, so code that needs a specific one should ask for that type.
   */
  private Provider<Context> contextProvider;

  private Provider<Activity> activityProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<PackageManager> packageManagerProvider;

  private Provider<EventBus> globalEventBusProvider;

  private Provider<InputMethodManager> inputMethodManagerProvider;

  private Provider<WindowManager> windowManagerProvider;

  private Provider<Vibrator> vibratorProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<WifiManager> wifiManagerProvider;

  private Provider<TelephonyManager> telephonyManagerProvider;

  private Provider<ActivityManager> activityManagerProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<SensorManager> sensorManagerProvider;

  private Provider<AlarmManager> alarmManagerProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<ConfigurationInfo> configurationInfoProvider;

  /**
   * The field name follows the ActivityComponent method studyArticleDbAdapter() rather than its
   * type, StudyArticleManager2. The same pattern applies to communityNewsDbAdapterProvider below.
   */
  private Provider<StudyArticleManager2> studyArticleDbAdapterProvider;

  private Provider<CommunityNewsManager2> communityNewsDbAdapterProvider;

  private Provider<DoubleClickExitHelper> doubleClickExitHelperProvider;

  private Provider<UpgradeHelper> upgradeHelperProvider;

  private Provider<BxSalesUserManager> bxSalesUserManagerProvider;

  private Provider<DownloadApkHelper> downloadApkHelperProvider;

  private Provider<DownloadFileHelper> downloadFileHelperProvider;

  private Provider<BellStatusHelper> bellStatusHelperProvider;

  private Provider<LiteOrm> liteOrmProvider;

  private Provider<GlobalPreferencesManager> globalPreferencesManagerProvider;

  private Provider<PrivacyInfoHelper> privacyInfoHelperProvider;

  /**
   * The field name differs from the accessor that reads it: bxsProPriceHelper() returns this
   * field's value, and the factory forwards to activityComponent.bxsProPriceHelper().
   */
  private Provider<ProPriceHelper> provideBXSProPriceHelperProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already defaulted the module and
   * rejected a missing ActivityComponent. The assert runs only when Java assertions are enabled;
   * build() always passes its own non-null builder.
   */
  private DaggerCourseVideoDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty Builder, so two components built from separate builders share
   * no module or ActivityComponent state unless the caller passes the same objects to both.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters only for the first two. membersInjector captures
   * presenterProvider by value when it is created, so swapping those lines would leave the
   * injector holding null. Each forwarding factory below copies builder.activityComponent into its
   * own final field at creation, so changing the Builder after build() does not affect this
   * component.
   */
  private void initialize(final Builder builder) {

    // builder.courseVideoDetailModule is never null here, because build() substitutes a new
    // CourseVideoDetailModule when none was set. DoubleCheck.provider wraps the factory so the
    // presenter is created lazily, on the first get(), and only once.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(CourseVideoDetailPresenterFactory.create(builder.courseVideoDetailModule));

    // Uses the already-wrapped presenterProvider, so injection reuses the cached presenter instead
    // of building a new one for each fragment.
    this.membersInjector = CourseVideoDetailFragmentMembersInjector.create(presenterProvider);

    // Anonymous Factory that reads the ActivityComponent field it captured, not the Builder. The
    // same shape repeats for every provider assigned below.
    this.versionCodeProvider =
        new dagger.internal.Factory<Integer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Integer get() {
            // If the ActivityComponent returns null, checkNotNull throws a NullPointerException
            // with this message at get() time, not at build() time. A missing value therefore
            // surfaces only when some code first asks for it.
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.versionCode(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Forwards to activityComponent.versionName() on every get(), so the String is re-read from
    // the ActivityComponent each time versionName() is called.
    this.versionNameProvider =
        new dagger.internal.Factory<String>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public String get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.versionName(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Backs appContext(); returns whatever Application instance the ActivityComponent supplies,
    // checked for null.
    this.appContextProvider =
        new dagger.internal.Factory<Application>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Application get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.appContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheDirectoryProvider =
        new dagger.internal.Factory<File>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public File get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.cacheDirectory(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.filesDirectoryProvider =
        new dagger.internal.Factory<File>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public File get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.filesDirectory(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each get() asks the ActivityComponent for the OkHttpClient again. Whether callers share one
    // client depends on how the ActivityComponent supplies it, not on this class.
    this.okHttpClientProvider =
        new dagger.internal.Factory<OkHttpClient>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public OkHttpClient get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.okHttpClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Backs packageInfo(); the PackageInfo object comes straight from the ActivityComponent and is
    // not cached here.
    this.packageInfoProvider =
        new dagger.internal.Factory<PackageInfo>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PackageInfo get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.packageInfo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.contextProvider =
        new dagger.internal.Factory<Context>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Backs activity(); like the others it is resolved lazily, so a null Activity is reported only
    // when activity() is first called.
    this.activityProvider =
        new dagger.internal.Factory<Activity>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Activity get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.activity(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.resourcesProvider =
        new dagger.internal.Factory<Resources>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Resources get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.resources(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.contentResolverProvider =
        new dagger.internal.Factory<ContentResolver>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ContentResolver get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.contentResolver(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.packageManagerProvider =
        new dagger.internal.Factory<PackageManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PackageManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.packageManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Backs globalEventBus(); forwards each call, so any singleton behavior of the bus comes from
    // the ActivityComponent.
    this.globalEventBusProvider =
        new dagger.internal.Factory<EventBus>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public EventBus get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.globalEventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.inputMethodManagerProvider =
        new dagger.internal.Factory<InputMethodManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InputMethodManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.inputMethodManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.windowManagerProvider =
        new dagger.internal.Factory<WindowManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WindowManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.windowManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.vibratorProvider =
        new dagger.internal.Factory<Vibrator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Vibrator get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.vibrator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.connectivityManagerProvider =
        new dagger.internal.Factory<ConnectivityManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConnectivityManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.connectivityManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.wifiManagerProvider =
        new dagger.internal.Factory<WifiManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WifiManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.wifiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.telephonyManagerProvider =
        new dagger.internal.Factory<TelephonyManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TelephonyManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.telephonyManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.activityManagerProvider =
        new dagger.internal.Factory<ActivityManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ActivityManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.activityManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.notificationManagerProvider =
        new dagger.internal.Factory<NotificationManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public NotificationManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.notificationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.sensorManagerProvider =
        new dagger.internal.Factory<SensorManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SensorManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.sensorManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.alarmManagerProvider =
        new dagger.internal.Factory<AlarmManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AlarmManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.alarmManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.audioManagerProvider =
        new dagger.internal.Factory<AudioManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AudioManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.audioManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.locationManagerProvider =
        new dagger.internal.Factory<LocationManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LocationManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.locationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Backs configurationInfo(); same null check and no caching as the other system-service
    // providers above it.
    this.configurationInfoProvider =
        new dagger.internal.Factory<ConfigurationInfo>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConfigurationInfo get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.configurationInfo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.studyArticleDbAdapterProvider =
        new dagger.internal.Factory<StudyArticleManager2>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public StudyArticleManager2 get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.studyArticleDbAdapter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.communityNewsDbAdapterProvider =
        new dagger.internal.Factory<CommunityNewsManager2>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public CommunityNewsManager2 get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.communityNewsDbAdapter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.doubleClickExitHelperProvider =
        new dagger.internal.Factory<DoubleClickExitHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public DoubleClickExitHelper get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.doubleClickExitHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.upgradeHelperProvider =
        new dagger.internal.Factory<UpgradeHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UpgradeHelper get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.upgradeHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.bxSalesUserManagerProvider =
        new dagger.internal.Factory<BxSalesUserManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BxSalesUserManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.bxSalesUserManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.downloadApkHelperProvider =
        new dagger.internal.Factory<DownloadApkHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public DownloadApkHelper get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.downloadApkHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.downloadFileHelperProvider =
        new dagger.internal.Factory<DownloadFileHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public DownloadFileHelper get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.downloadFileHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.bellStatusHelperProvider =
        new dagger.internal.Factory<BellStatusHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BellStatusHelper get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.bellStatusHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Backs liteOrm(); the LiteOrm instance comes from the ActivityComponent on every call.
    this.liteOrmProvider =
        new dagger.internal.Factory<LiteOrm>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LiteOrm get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.liteOrm(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.globalPreferencesManagerProvider =
        new dagger.internal.Factory<GlobalPreferencesManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public GlobalPreferencesManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.globalPreferencesManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.privacyInfoHelperProvider =
        new dagger.internal.Factory<PrivacyInfoHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PrivacyInfoHelper get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.privacyInfoHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The only provider whose field name, provideBXSProPriceHelperProvider, does not match the
    // ActivityComponent method it calls, bxsProPriceHelper(). Renaming either side must keep the
    // accessor and this factory paired.
    this.provideBXSProPriceHelperProvider =
        new dagger.internal.Factory<ProPriceHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ProPriceHelper get() {
            // The same null rule applies: a null ProPriceHelper from the ActivityComponent becomes
            // a NullPointerException here.
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.bxsProPriceHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
  }

  /**
   * This and the other pass-through accessors call get() on their provider each time. Each call
   * therefore reaches the ActivityComponent again rather than returning a value stored on this
   * component.
   */
  @Override
  public Application appContext() {
    return appContextProvider.get();
  }

  @Override
  public File cacheDirectory() {
    return cacheDirectoryProvider.get();
  }

  @Override
  public File filesDirectory() {
    return filesDirectoryProvider.get();
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public Resources resources() {
    return resourcesProvider.get();
  }

  @Override
  public ContentResolver contentResolver() {
    return contentResolverProvider.get();
  }

  @Override
  public PackageManager packageManager() {
    return packageManagerProvider.get();
  }

  @Override
  public EventBus globalEventBus() {
    return globalEventBusProvider.get();
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return inputMethodManagerProvider.get();
  }

  @Override
  public WindowManager windowManager() {
    return windowManagerProvider.get();
  }

  @Override
  public Vibrator vibrator() {
    return vibratorProvider.get();
  }

  @Override
  public ConnectivityManager connectivityManager() {
    return connectivityManagerProvider.get();
  }

  @Override
  public WifiManager wifiManager() {
    return wifiManagerProvider.get();
  }

  @Override
  public TelephonyManager telephonyManager() {
    return telephonyManagerProvider.get();
  }

  @Override
  public ActivityManager activityManager() {
    return activityManagerProvider.get();
  }

  @Override
  public NotificationManager notificationManager() {
    return notificationManagerProvider.get();
  }

  @Override
  public SensorManager sensorManager() {
    return sensorManagerProvider.get();
  }

  @Override
  public AlarmManager alarmManager() {
    return alarmManagerProvider.get();
  }

  @Override
  public AudioManager audioManager() {
    return audioManagerProvider.get();
  }

  @Override
  public LocationManager locationManager() {
    return locationManagerProvider.get();
  }

  @Override
  public ConfigurationInfo configurationInfo() {
    return configurationInfoProvider.get();
  }

  @Override
  public StudyArticleManager2 studyArticleDbAdapter() {
    return studyArticleDbAdapterProvider.get();
  }

  @Override
  public CommunityNewsManager2 communityNewsDbAdapter() {
    return communityNewsDbAdapterProvider.get();
  }

  @Override
  public DoubleClickExitHelper doubleClickExitHelper() {
    return doubleClickExitHelperProvider.get();
  }

  @Override
  public UpgradeHelper upgradeHelper() {
    return upgradeHelperProvider.get();
  }

  @Override
  public BxSalesUserManager bxSalesUserManager() {
    return bxSalesUserManagerProvider.get();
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
  public BellStatusHelper bellStatusHelper() {
    return bellStatusHelperProvider.get();
  }

  @Override
  public LiteOrm liteOrm() {
    return liteOrmProvider.get();
  }

  @Override
  public GlobalPreferencesManager globalPreferencesManager() {
    return globalPreferencesManagerProvider.get();
  }

  @Override
  public PrivacyInfoHelper privacyInfoHelper() {
    return privacyInfoHelperProvider.get();
  }

  @Override
  public ProPriceHelper bxsProPriceHelper() {
    return provideBXSProPriceHelperProvider.get();
  }

  /**
   * Returns the DoubleCheck-cached presenter. The first call, or the first inject(), creates it
   * through the module, and every later call returns that same object.
   */
  @Override
  public CourseVideoDetailPresenter presenter() {
    return presenterProvider.get();
  }

  /**
   * Hands the fragment to membersInjector, which fills its injectable members, including the
   * shared presenter. Call this before the fragment reads those members, or they will still hold
   * whatever they held before injection.
   */
  @Override
  public void inject(CourseVideoDetailFragment content) {
    membersInjector.injectMembers(content);
  }

  @Override
  public OkHttpClient okHttpClient() {
    return okHttpClientProvider.get();
  }

  @Override
  public PackageInfo packageInfo() {
    return packageInfoProvider.get();
  }

  /**
   * Unboxes the Integer from versionCodeProvider. The factory's null check runs first, so a
   * missing value throws a NullPointerException with the component message rather than failing in
   * the unboxing.
   */
  @Override
  public int versionCode() {
    return versionCodeProvider.get();
  }

  /**
   * Passes the ActivityComponent's version name straight through, re-read on every call.
   */
  @Override
  public String versionName() {
    return versionNameProvider.get();
  }

  /**
   * Collects the two inputs, the module and the ActivityComponent, until build(). The fields stay
   * mutable, so setters can be called in any order and more than once; the last value set wins.
   */
  public static final class Builder {
    private CourseVideoDetailModule courseVideoDetailModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * Validates and fills in the inputs, then constructs the component. The module gets a default;
     * the ActivityComponent does not. For example, builder().build() with no setter calls throws
     * IllegalStateException, while builder().activityComponent(ac).build() succeeds with a new
     * CourseVideoDetailModule.
     */
    public CourseVideoDetailComponent build() {
      // A missing module is not an error. A new CourseVideoDetailModule is stored on the Builder
      // itself, so a second build() from the same Builder reuses that instance.
      if (courseVideoDetailModule == null) {
        this.courseVideoDetailModule = new CourseVideoDetailModule();
      }
      // No default exists for the ActivityComponent, because every non-presenter provider forwards
      // to it, so build() stops here instead of creating a component whose providers would all
      // fail.
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the Builder itself; initialize() reads both fields from it during construction.
      return new DaggerCourseVideoDetailComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException. To use the default module, skip this call
     * rather than passing null. It returns this so calls can be chained.
     */
    public Builder courseVideoDetailModule(CourseVideoDetailModule courseVideoDetailModule) {
      this.courseVideoDetailModule = dagger.internal.Preconditions.checkNotNull(courseVideoDetailModule);
      return this;
    }

    /**
     * Also rejects null immediately, so the IllegalStateException in build() can only mean this
     * setter was never called. It returns this for chaining.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = dagger.internal.Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
