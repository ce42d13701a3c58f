/*
 * Builds the dependency graph for the course list screen. Everything except the presenter is
 * borrowed from a parent ActivityComponent, and the presenter comes from a CourseListPresenter
 * factory built over an MvpCourseListModule. Callers get a Builder, supply both the module and the
 * parent, and call build(), which checks that both are present and then runs initialize() to wire
 * every provider. Each forwarded provider asks the parent again on every get() and rejects null,
 * so nothing but the presenter is cached here. The presenter provider is wrapped in DoubleCheck,
 * so presenter() and inject(), which fills MvpCourseListActivity.presenter, share one instance per
 * built component.
 */
package com.sollevia.live.common.activity.courselist;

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

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Final, and constructed only through Builder because the constructor is private; each call to
 * build() yields a separate instance with its own cached presenter.
 */
public final class MvpCourseListComponentImpl implements MvpCourseListComponent {
  /**
   * Providers from here through communityNewsDbAdapterProvider are assigned once in initialize()
   * and not reassigned afterwards; each one wraps a single accessor of the parent component.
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
   * Typed as Integer because Provider needs a reference type; versionCode() unboxes it back to
   * int.
   */
  private Provider<Integer> versionCodeProvider;
  private Provider<String> versionNameProvider;
  /**
   * Both File providers share a type, so they are told apart only by the parent accessor they
   * wrap: cacheDirectory() here and filesDirectory() on the next field.
   */
  private Provider<File> cacheDirectoryProvider;
  private Provider<File> filesDirectoryProvider;
  /**
   * Separate from applicationProvider: this one forwards context() typed as Context, while the
   * other forwards appContext() typed as Application.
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
  private Provider<ProPriceHelper> proPriceHelperProvider;
  private Provider<Activity> activityProvider;
  private Provider<DoubleClickExitHelper> doubleClickExitHelperProvider;
  private Provider<UpgradeHelper> upgradeHelperProvider;
  private Provider<EventBus> globalEventBusProvider;
  private Provider<StudyArticleManager2> studyArticleDbAdapterProvider;
  private Provider<CommunityNewsManager2> communityNewsDbAdapterProvider;
  /**
   * Writes the presenter into MvpCourseListActivity; it holds presenterProvider, so it must be
   * created after that field has been set.
   */
  private MembersInjector<MvpCourseListActivity> presenterMembersInjector;
  /**
   * Scoped by DoubleCheck: the first get() creates the presenter, and later calls return that same
   * object.
   */
  private Provider<CourseListPresenter> presenterProvider;

  /**
   * Reached only from Builder.build(), which passes itself after validating both inputs.
   */
  private MvpCourseListComponentImpl(Builder builder) {
    // Checked only when the JVM runs with assertions enabled; build() already guarantees a
    // non-null builder.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to start creating the component, because the Builder constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires every provider from the builder's two inputs. The presenter provider is created before
   * the members injector that captures it; swapping those two steps would hand the injector a null
   * provider.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider = new Factory<Application>() {
      // Copies the parent reference when the factory is created, so later setter calls on the same
      // builder do not affect this component.
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public Application get() {
        // Dagger's checkNotNull throws NullPointerException with this message if the parent
        // returns null, rather than passing null on to callers; every forwarding factory below
        // follows the same pattern.
        return Preconditions.checkNotNull(
            componentDependency.appContext(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Like every forwarding factory here, it keeps no cache: each get() calls the parent's
    // activityManager() again, so callers receive whatever the parent supplies at that moment.
    this.activityManagerProvider = new Factory<ActivityManager>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public ActivityManager get() {
        return Preconditions.checkNotNull(
            componentDependency.activityManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.configurationInfoProvider = new Factory<ConfigurationInfo>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public ConfigurationInfo get() {
        return Preconditions.checkNotNull(
            componentDependency.configurationInfo(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.alarmManagerProvider = new Factory<AlarmManager>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public AlarmManager get() {
        return Preconditions.checkNotNull(
            componentDependency.alarmManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.audioManagerProvider = new Factory<AudioManager>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public AudioManager get() {
        return Preconditions.checkNotNull(
            componentDependency.audioManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.connectivityManagerProvider = new Factory<ConnectivityManager>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public ConnectivityManager get() {
        return Preconditions.checkNotNull(
            componentDependency.connectivityManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.contentResolverProvider = new Factory<ContentResolver>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public ContentResolver get() {
        return Preconditions.checkNotNull(
            componentDependency.contentResolver(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.inputMethodManagerProvider = new Factory<InputMethodManager>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public InputMethodManager get() {
        return Preconditions.checkNotNull(
            componentDependency.inputMethodManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.locationManagerProvider = new Factory<LocationManager>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public LocationManager get() {
        return Preconditions.checkNotNull(
            componentDependency.locationManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.notificationManagerProvider = new Factory<NotificationManager>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public NotificationManager get() {
        return Preconditions.checkNotNull(
            componentDependency.notificationManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.sensorManagerProvider = new Factory<SensorManager>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public SensorManager get() {
        return Preconditions.checkNotNull(
            componentDependency.sensorManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.telephonyManagerProvider = new Factory<TelephonyManager>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public TelephonyManager get() {
        return Preconditions.checkNotNull(
            componentDependency.telephonyManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.vibratorProvider = new Factory<Vibrator>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public Vibrator get() {
        return Preconditions.checkNotNull(
            componentDependency.vibrator(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.wifiManagerProvider = new Factory<WifiManager>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public WifiManager get() {
        return Preconditions.checkNotNull(
            componentDependency.wifiManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.windowManagerProvider = new Factory<WindowManager>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public WindowManager get() {
        return Preconditions.checkNotNull(
            componentDependency.windowManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.resourcesProvider = new Factory<Resources>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public Resources get() {
        return Preconditions.checkNotNull(
            componentDependency.resources(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.packageManagerProvider = new Factory<PackageManager>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public PackageManager get() {
        return Preconditions.checkNotNull(
            componentDependency.packageManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.packageInfoProvider = new Factory<PackageInfo>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public PackageInfo get() {
        return Preconditions.checkNotNull(
            componentDependency.packageInfo(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The parent's versionCode() yields an int, which is boxed here for the Integer provider, so
    // this null check cannot fail.
    this.versionCodeProvider = new Factory<Integer>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public Integer get() {
        return Preconditions.checkNotNull(
            componentDependency.versionCode(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.versionNameProvider = new Factory<String>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public String get() {
        return Preconditions.checkNotNull(
            componentDependency.versionName(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.cacheDirectoryProvider = new Factory<File>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public File get() {
        return Preconditions.checkNotNull(
            componentDependency.cacheDirectory(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.filesDirectoryProvider = new Factory<File>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public File get() {
        return Preconditions.checkNotNull(
            componentDependency.filesDirectory(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.contextProvider = new Factory<Context>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(
            componentDependency.context(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.bxSalesUserManagerProvider = new Factory<BxSalesUserManager>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public BxSalesUserManager get() {
        return Preconditions.checkNotNull(
            componentDependency.bxSalesUserManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.globalPreferencesManagerProvider = new Factory<GlobalPreferencesManager>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public GlobalPreferencesManager get() {
        return Preconditions.checkNotNull(
            componentDependency.globalPreferencesManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.okHttpClientProvider = new Factory<OkHttpClient>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNull(
            componentDependency.okHttpClient(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.downloadApkHelperProvider = new Factory<DownloadApkHelper>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public DownloadApkHelper get() {
        return Preconditions.checkNotNull(
            componentDependency.downloadApkHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.downloadFileHelperProvider = new Factory<DownloadFileHelper>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public DownloadFileHelper get() {
        return Preconditions.checkNotNull(
            componentDependency.downloadFileHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.bellStatusHelperProvider = new Factory<BellStatusHelper>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public BellStatusHelper get() {
        return Preconditions.checkNotNull(
            componentDependency.bellStatusHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.liteOrmProvider = new Factory<LiteOrm>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public LiteOrm get() {
        return Preconditions.checkNotNull(
            componentDependency.liteOrm(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.privacyInfoHelperProvider = new Factory<PrivacyInfoHelper>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public PrivacyInfoHelper get() {
        return Preconditions.checkNotNull(
            componentDependency.privacyInfoHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The field is named after the type, but the parent method it calls is bxsProPriceHelper(),
    // and this component re-exposes it under that same name.
    this.proPriceHelperProvider = new Factory<ProPriceHelper>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public ProPriceHelper get() {
        return Preconditions.checkNotNull(
            componentDependency.bxsProPriceHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Returns the parent's activity(); the component keeps no reference to the activity passed to
    // inject().
    this.activityProvider = new Factory<Activity>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public Activity get() {
        return Preconditions.checkNotNull(
            componentDependency.activity(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.doubleClickExitHelperProvider = new Factory<DoubleClickExitHelper>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public DoubleClickExitHelper get() {
        return Preconditions.checkNotNull(
            componentDependency.doubleClickExitHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.upgradeHelperProvider = new Factory<UpgradeHelper>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public UpgradeHelper get() {
        return Preconditions.checkNotNull(
            componentDependency.upgradeHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // No bus is created here; each get() returns whatever EventBus the parent's globalEventBus()
    // supplies.
    this.globalEventBusProvider = new Factory<EventBus>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public EventBus get() {
        return Preconditions.checkNotNull(
            componentDependency.globalEventBus(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The field and accessor use the DbAdapter name while the type is StudyArticleManager2; the
    // community news provider below follows the same naming.
    this.studyArticleDbAdapterProvider = new Factory<StudyArticleManager2>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public StudyArticleManager2 get() {
        return Preconditions.checkNotNull(
            componentDependency.studyArticleDbAdapter(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.communityNewsDbAdapterProvider = new Factory<CommunityNewsManager2>() {
      private final ActivityComponent componentDependency = builder.componentDependency;

      @Override
      public CommunityNewsManager2 get() {
        return Preconditions.checkNotNull(
            componentDependency.communityNewsDbAdapter(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // CourseListPresenterFactory receives the module taken from the builder. DoubleCheck.provider
    // wraps it so the presenter is built at most once per component, lazily and under a lock on
    // the first get().
    this.presenterProvider =
        DoubleCheck.provider(
            CourseListPresenterFactory.create(builder.courseListModule));

    // Receives the cached provider, so the presenter set on the activity is the same object that
    // presenter() returns.
    this.presenterMembersInjector =
        PresenterMembersInjector.create(presenterProvider);
  }

  /**
   * Each public accessor below just calls get() on its provider, so each call re-queries the
   * parent; only presenter() returns a cached object.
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
   * Served by applicationProvider; that field name follows the type rather than the accessor name.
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
   * Served by proPriceHelperProvider, so the accessor name matches the parent's method rather than
   * the field.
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
   * Sets mvpCourseListActivity.presenter through the members injector, which throws
   * NullPointerException for a null activity. Injecting twice assigns the same cached presenter
   * again.
   */
  @Override
  public void inject(MvpCourseListActivity mvpCourseListActivity) {
    presenterMembersInjector.injectMembers(mvpCourseListActivity);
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
   * The first call creates the presenter through the module's factory; later calls and inject()
   * get that same instance.
   */
  @Override
  public CourseListPresenter presenter() {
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
   * Unboxes the Integer from versionCodeProvider; it cannot be null because the parent supplies an
   * int.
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
   * Collects the two required inputs. The setters may be called in any order, and calling one
   * again replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Parent component from which every forwarded service is obtained.
     */
    private ActivityComponent componentDependency;

    /**
     * Source handed to CourseListPresenterFactory when the presenter provider is built.
     */
    private MvpCourseListModule courseListModule;

    /**
     * Private so that MvpCourseListComponentImpl.builder() is the only way to get a Builder.
     */
    private Builder() {}

    /**
     * Fails before any wiring takes place. The module is checked first, so when neither input was
     * set, the exception names MvpCourseListModule.
     */
    public MvpCourseListComponent build() {
      if (courseListModule == null) {
        throw new IllegalStateException(MvpCourseListModule.class.getCanonicalName() + " must be set");
      }
      // Reached only once the module is present, so this message appears only when the parent
      // alone is missing.
      if (componentDependency == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // The same builder may be built again; each call returns a new component with its own
      // separate presenter cache.
      return new MvpCourseListComponentImpl(this);
    }

    public Builder mvpCourseListModule(MvpCourseListModule courseListModule) {
      // Rejects null immediately with NullPointerException, so build() finds null only when this
      // setter was never called.
      this.courseListModule = Preconditions.checkNotNull(courseListModule);
      return this;
    }

    /**
     * Follows the same null rule as the module setter and returns the builder so calls can be
     * chained.
     */
    public Builder activityComponent(ActivityComponent componentDependency) {
      this.componentDependency = Preconditions.checkNotNull(componentDependency);
      return this;
    }
  }
}
