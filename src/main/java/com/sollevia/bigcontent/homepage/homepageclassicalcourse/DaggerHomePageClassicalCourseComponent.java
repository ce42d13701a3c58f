/*
 * Implements HomePageClassicalCourseComponent with Dagger. A builder collects a required parent
 * ActivityComponent and an optional HomePageClassicalCourseModule, and build() hands itself to the
 * private constructor, which runs initialize once. initialize wraps each accessor of the parent
 * component in a Factory that forwards to it on every get() and rejects null results, so the long
 * run of accessor methods here are one-line pass-throughs to the parent. The only thing this
 * component owns is the presenter provider, which DoubleCheck caches, so presenter() and inject()
 * share one presenter for the life of a component instance. inject() writes that presenter into an
 * activity's presenter field through HomePageClassicalCourseMembersInjector.
 */
package com.sollevia.bigcontent.homepage.homepageclassicalcourse;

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

/**
 * Final, and its constructor is private, so the only way to get an instance is builder() followed
 * by build().
 */
public final class DaggerHomePageClassicalCourseComponent implements HomePageClassicalCourseComponent {
  /**
   * Every Provider field is assigned exactly once in initialize and is never null after
   * construction. Except for the presenter, each one asks the parent ActivityComponent again on
   * every get(), so any caching of these objects is the parent's.
   */
  private Provider<ActivityManager> activityManager;

  private Provider<AlarmManager> alarmManager;

  private Provider<AudioManager> audioManager;

  private Provider<ConnectivityManager> connectivityManager;

  private Provider<ContentResolver> contentResolver;

  private Provider<InputMethodManager> inputMethodManager;

  private Provider<LocationManager> locationManager;

  private Provider<NotificationManager> notificationManager;

  private Provider<SensorManager> sensorManager;

  private Provider<TelephonyManager> telephonyManager;

  private Provider<Vibrator> vibrator;

  private Provider<WifiManager> wifiManager;

  private Provider<WindowManager> windowManager;

  private Provider<Resources> resources;

  private Provider<PackageManager> packageManager;

  private Provider<PackageInfo> packageInfo;

  /**
   * Typed Integer because Provider needs an object type: the parent's int is boxed inside the
   * Factory's get() and unboxed again by versionCode().
   */
  private Provider<Integer> versionCode;

  private Provider<String> versionName;

  private Provider<File> cacheDirectory;

  private Provider<File> filesDirectory;

  private Provider<BxSalesUserManager> bxSalesUserManager;

  private Provider<GlobalPreferencesManager> globalPreferencesManager;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<DownloadApkHelper> downloadApkHelper;

  private Provider<BellStatusHelper> bellStatusHelper;

  private Provider<LiteOrm> liteOrm;

  private Provider<PrivacyInfoHelper> privacyInfoHelper;

  private Provider<ProPriceHelper> bxsProPriceHelper;

  private Provider<DoubleClickExitHelper> doubleClickExitHelper;

  private Provider<UpgradeHelper> upgradeHelper;

  private Provider<EventBus> globalEventBus;

  private Provider<StudyArticleManager2> studyArticleDbAdapter;

  private Provider<CommunityNewsManager2> communityNewsDbAdapter;

  /**
   * Built last in initialize from the cached presenter provider, and read only by inject().
   */
  private MembersInjector<HomePageClassicalCourseListActivity> homePageClassicalCourseListActivityMembersInjector;

  /**
   * context, appContext and activity come from three separate parent methods; this class never
   * derives one from another.
   */
  private Provider<Context> context;

  private Provider<Application> appContext;

  private Provider<ConfigurationInfo> configurationInfo;

  private Provider<DownloadFileHelper> downloadFileHelper;

  private Provider<Activity> activity;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter through the module's factory,
   * and every later call on this component, from any thread, returns that same instance.
   */
  private Provider<HomePageClassicalCoursePresenter> homePageClassicalCoursePresenterProvider;

  /**
   * Reached only from the builder's build(), which has already required the parent component. The
   * assert runs only when JVM assertions are enabled; otherwise a null builder would fail with
   * NullPointerException when the first Factory reads builder.component.
   */
  private DaggerHomePageClassicalCourseComponent(DaggerHomePageClassicalCourseComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each anonymous Factory copies builder.component into its own final field when it is
   * constructed. Calling activityComponent again on the same builder later therefore changes only
   * components built afterwards, never this one.
   */
  private void initialize(final DaggerHomePageClassicalCourseComponentBuilder builder) {
    // A plain Factory, not wrapped in DoubleCheck. Whether repeated activityManager() calls return
    // one object depends entirely on what the parent returns.
    this.activityManager = new Factory<ActivityManager>() {
      private final ActivityComponent component = builder.component;

      @Override
      public ActivityManager get() {
        // checkNotNull throws NullPointerException with this message when the parent returns null,
        // so a broken parent fails here at the call site rather than later in the code that uses
        // the value. Every forwarding Factory below follows this same pattern.
        return Preconditions.checkNotNull(
            component.activityManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.alarmManager =
        new Factory<AlarmManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public AlarmManager get() {
            return Preconditions.checkNotNull(
                component.alarmManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.audioManager =
        new Factory<AudioManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public AudioManager get() {
            return Preconditions.checkNotNull(
                component.audioManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.connectivityManager =
        new Factory<ConnectivityManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public ConnectivityManager get() {
            return Preconditions.checkNotNull(
                component.connectivityManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.contentResolver =
        new Factory<ContentResolver>() {
          private final ActivityComponent component = builder.component;

          @Override
          public ContentResolver get() {
            return Preconditions.checkNotNull(
                component.contentResolver(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.inputMethodManager =
        new Factory<InputMethodManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public InputMethodManager get() {
            return Preconditions.checkNotNull(
                component.inputMethodManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.locationManager =
        new Factory<LocationManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public LocationManager get() {
            return Preconditions.checkNotNull(
                component.locationManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.notificationManager =
        new Factory<NotificationManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public NotificationManager get() {
            return Preconditions.checkNotNull(
                component.notificationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.sensorManager =
        new Factory<SensorManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public SensorManager get() {
            return Preconditions.checkNotNull(
                component.sensorManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.telephonyManager =
        new Factory<TelephonyManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public TelephonyManager get() {
            return Preconditions.checkNotNull(
                component.telephonyManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.vibrator =
        new Factory<Vibrator>() {
          private final ActivityComponent component = builder.component;

          @Override
          public Vibrator get() {
            return Preconditions.checkNotNull(
                component.vibrator(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.wifiManager =
        new Factory<WifiManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public WifiManager get() {
            return Preconditions.checkNotNull(
                component.wifiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.windowManager =
        new Factory<WindowManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public WindowManager get() {
            return Preconditions.checkNotNull(
                component.windowManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.resources =
        new Factory<Resources>() {
          private final ActivityComponent component = builder.component;

          @Override
          public Resources get() {
            return Preconditions.checkNotNull(
                component.resources(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.packageManager =
        new Factory<PackageManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public PackageManager get() {
            return Preconditions.checkNotNull(
                component.packageManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.packageInfo =
        new Factory<PackageInfo>() {
          private final ActivityComponent component = builder.component;

          @Override
          public PackageInfo get() {
            return Preconditions.checkNotNull(
                component.packageInfo(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The parent's versionCode() returns a primitive int, which is boxed here. For example, a
    // parent returning 42 yields Integer 42, so the null check can never throw for this field.
    this.versionCode =
        new Factory<Integer>() {
          private final ActivityComponent component = builder.component;

          @Override
          public Integer get() {
            return Preconditions.checkNotNull(
                component.versionCode(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.versionName =
        new Factory<String>() {
          private final ActivityComponent component = builder.component;

          @Override
          public String get() {
            return Preconditions.checkNotNull(
                component.versionName(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.cacheDirectory =
        new Factory<File>() {
          private final ActivityComponent component = builder.component;

          @Override
          public File get() {
            return Preconditions.checkNotNull(
                component.cacheDirectory(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.filesDirectory =
        new Factory<File>() {
          private final ActivityComponent component = builder.component;

          @Override
          public File get() {
            return Preconditions.checkNotNull(
                component.filesDirectory(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Fields are assigned here in a different order from their declarations. The order is harmless
    // because no forwarding Factory reads another field of this class.
    this.context =
        new Factory<Context>() {
          private final ActivityComponent component = builder.component;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                component.context(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.bxSalesUserManager =
        new Factory<BxSalesUserManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public BxSalesUserManager get() {
            return Preconditions.checkNotNull(
                component.bxSalesUserManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.globalPreferencesManager =
        new Factory<GlobalPreferencesManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public GlobalPreferencesManager get() {
            return Preconditions.checkNotNull(
                component.globalPreferencesManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.okHttpClient =
        new Factory<OkHttpClient>() {
          private final ActivityComponent component = builder.component;

          @Override
          public OkHttpClient get() {
            return Preconditions.checkNotNull(
                component.okHttpClient(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.downloadApkHelper =
        new Factory<DownloadApkHelper>() {
          private final ActivityComponent component = builder.component;

          @Override
          public DownloadApkHelper get() {
            return Preconditions.checkNotNull(
                component.downloadApkHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.downloadFileHelper =
        new Factory<DownloadFileHelper>() {
          private final ActivityComponent component = builder.component;

          @Override
          public DownloadFileHelper get() {
            return Preconditions.checkNotNull(
                component.downloadFileHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.bellStatusHelper =
        new Factory<BellStatusHelper>() {
          private final ActivityComponent component = builder.component;

          @Override
          public BellStatusHelper get() {
            return Preconditions.checkNotNull(
                component.bellStatusHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.liteOrm =
        new Factory<LiteOrm>() {
          private final ActivityComponent component = builder.component;

          @Override
          public LiteOrm get() {
            return Preconditions.checkNotNull(
                component.liteOrm(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.privacyInfoHelper =
        new Factory<PrivacyInfoHelper>() {
          private final ActivityComponent component = builder.component;

          @Override
          public PrivacyInfoHelper get() {
            return Preconditions.checkNotNull(
                component.privacyInfoHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.bxsProPriceHelper =
        new Factory<ProPriceHelper>() {
          private final ActivityComponent component = builder.component;

          @Override
          public ProPriceHelper get() {
            return Preconditions.checkNotNull(
                component.bxsProPriceHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.activity =
        new Factory<Activity>() {
          private final ActivityComponent component = builder.component;

          @Override
          public Activity get() {
            return Preconditions.checkNotNull(
                component.activity(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.doubleClickExitHelper =
        new Factory<DoubleClickExitHelper>() {
          private final ActivityComponent component = builder.component;

          @Override
          public DoubleClickExitHelper get() {
            return Preconditions.checkNotNull(
                component.doubleClickExitHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.upgradeHelper =
        new Factory<UpgradeHelper>() {
          private final ActivityComponent component = builder.component;

          @Override
          public UpgradeHelper get() {
            return Preconditions.checkNotNull(
                component.upgradeHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.globalEventBus =
        new Factory<EventBus>() {
          private final ActivityComponent component = builder.component;

          @Override
          public EventBus get() {
            return Preconditions.checkNotNull(
                component.globalEventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.studyArticleDbAdapter =
        new Factory<StudyArticleManager2>() {
          private final ActivityComponent component = builder.component;

          @Override
          public StudyArticleManager2 get() {
            return Preconditions.checkNotNull(
                component.studyArticleDbAdapter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.communityNewsDbAdapter =
        new Factory<CommunityNewsManager2>() {
          private final ActivityComponent component = builder.component;

          @Override
          public CommunityNewsManager2 get() {
            return Preconditions.checkNotNull(
                component.communityNewsDbAdapter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.appContext =
        new Factory<Application>() {
          private final ActivityComponent component = builder.component;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                component.appContext(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.configurationInfo =
        new Factory<ConfigurationInfo>() {
          private final ActivityComponent component = builder.component;

          @Override
          public ConfigurationInfo get() {
            return Preconditions.checkNotNull(
                component.configurationInfo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // This must run before the members injector is created.
    // HomePageClassicalCourseMembersInjector.create keeps the provider reference it is given, so
    // with these two statements swapped it would hold null, and inject() would throw once it
    // called get().
    this.homePageClassicalCoursePresenterProvider =
        DoubleCheck.provider(HomePageClassicalCoursePresenterFactory.create(builder.homePageClassicalCourseModule));
    // The injector shares the cached provider, so the presenter written into an activity is the
    // same object that presenter() returns.
    this.homePageClassicalCourseListActivityMembersInjector =
        HomePageClassicalCourseMembersInjector.create(homePageClassicalCoursePresenterProvider);
  }

  /**
   * Returns a fresh builder on each call. activityComponent must be set before build(); the module
   * setter is optional.
   */
  public static DaggerHomePageClassicalCourseComponentBuilder builder() {
    return new DaggerHomePageClassicalCourseComponentBuilder();
  }

  /**
   * Sets the activity's presenter field through the members injector. A null activity makes the
   * injector throw NullPointerException.
   */
  @Override
  public void inject(HomePageClassicalCourseListActivity activity) {
    homePageClassicalCourseListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Returns the same instance on every call on this component. It is created lazily by whichever
   * of presenter() or inject() runs first.
   */
  @Override
  public HomePageClassicalCoursePresenter presenter() {
    return homePageClassicalCoursePresenterProvider.get();
  }

  /**
   * Each parent-component accessor from here to the end of the class forwards to its Factory and
   * so to the parent. A null from the parent surfaces here as NullPointerException.
   */
  @Override
  public ActivityManager activityManager() {
    return activityManager.get();
  }

  @Override
  public AlarmManager alarmManager() {
    return alarmManager.get();
  }

  @Override
  public AudioManager audioManager() {
    return audioManager.get();
  }

  @Override
  public ConnectivityManager connectivityManager() {
    return connectivityManager.get();
  }

  @Override
  public ContentResolver contentResolver() {
    return contentResolver.get();
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return inputMethodManager.get();
  }

  @Override
  public LocationManager locationManager() {
    return locationManager.get();
  }

  @Override
  public NotificationManager notificationManager() {
    return notificationManager.get();
  }

  @Override
  public SensorManager sensorManager() {
    return sensorManager.get();
  }

  @Override
  public TelephonyManager telephonyManager() {
    return telephonyManager.get();
  }

  @Override
  public Vibrator vibrator() {
    return vibrator.get();
  }

  @Override
  public WifiManager wifiManager() {
    return wifiManager.get();
  }

  @Override
  public WindowManager windowManager() {
    return windowManager.get();
  }

  @Override
  public Resources resources() {
    return resources.get();
  }

  @Override
  public PackageManager packageManager() {
    return packageManager.get();
  }

  @Override
  public PackageInfo packageInfo() {
    return packageInfo.get();
  }

  /**
   * Unboxes the Integer from the provider. Unboxing cannot throw here because the Factory never
   * returns null.
   */
  @Override
  public int versionCode() {
    return versionCode.get();
  }

  @Override
  public String versionName() {
    return versionName.get();
  }

  @Override
  public File cacheDirectory() {
    return cacheDirectory.get();
  }

  @Override
  public File filesDirectory() {
    return filesDirectory.get();
  }

  @Override
  public Context context() {
    return context.get();
  }

  @Override
  public Application appContext() {
    return appContext.get();
  }

  @Override
  public BxSalesUserManager bxSalesUserManager() {
    return bxSalesUserManager.get();
  }

  @Override
  public GlobalPreferencesManager globalPreferencesManager() {
    return globalPreferencesManager.get();
  }

  @Override
  public ConfigurationInfo configurationInfo() {
    return configurationInfo.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return okHttpClient.get();
  }

  @Override
  public DownloadApkHelper downloadApkHelper() {
    return downloadApkHelper.get();
  }

  @Override
  public DownloadFileHelper downloadFileHelper() {
    return downloadFileHelper.get();
  }

  @Override
  public BellStatusHelper bellStatusHelper() {
    return bellStatusHelper.get();
  }

  @Override
  public LiteOrm liteOrm() {
    return liteOrm.get();
  }

  @Override
  public PrivacyInfoHelper privacyInfoHelper() {
    return privacyInfoHelper.get();
  }

  @Override
  public ProPriceHelper bxsProPriceHelper() {
    return bxsProPriceHelper.get();
  }

  @Override
  public Activity activity() {
    return activity.get();
  }

  @Override
  public DoubleClickExitHelper doubleClickExitHelper() {
    return doubleClickExitHelper.get();
  }

  @Override
  public UpgradeHelper upgradeHelper() {
    return upgradeHelper.get();
  }

  @Override
  public EventBus globalEventBus() {
    return globalEventBus.get();
  }

  @Override
  public StudyArticleManager2 studyArticleDbAdapter() {
    return studyArticleDbAdapter.get();
  }

  @Override
  public CommunityNewsManager2 communityNewsDbAdapter() {
    return communityNewsDbAdapter.get();
  }

  /**
   * Collects the two inputs for build(). The setters return this for chaining and may be called
   * repeatedly; the last value set wins.
   */
  public static final class DaggerHomePageClassicalCourseComponentBuilder {
    private HomePageClassicalCourseModule homePageClassicalCourseModule;

    private ActivityComponent component;

    private DaggerHomePageClassicalCourseComponentBuilder() {}

    /**
     * Each call makes a new component with its own cached presenter provider. Components built
     * from one builder therefore do not share presenters, though they share the parent and module
     * objects.
     */
    public HomePageClassicalCourseComponent build() {
      if (homePageClassicalCourseModule == null) {
        // The default module is stored on the builder, so later build() calls on this builder
        // reuse that same module object.
        this.homePageClassicalCourseModule = new HomePageClassicalCourseModule();
      }
      if (component == null) {
        // getCanonicalName gives the fully qualified name, so the message reads
        // "com.sollevia.module.activity.ActivityComponent must be set".
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself. The constructor reads its module and component fields during
      // initialize, before this call returns.
      return new DaggerHomePageClassicalCourseComponent(this);
    }

    /**
     * Optional. Passing null throws NullPointerException at once instead of falling back to the
     * default module.
     */
    public DaggerHomePageClassicalCourseComponentBuilder homePageClassicalCourseListModule(
        HomePageClassicalCourseModule homePageClassicalCourseModule) {
      this.homePageClassicalCourseModule = Preconditions.checkNotNull(homePageClassicalCourseModule);
      return this;
    }

    /**
     * Required before build(). A null argument is rejected here with NullPointerException, not
     * later in build().
     */
    public DaggerHomePageClassicalCourseComponentBuilder activityComponent(
        ActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
