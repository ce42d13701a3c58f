/*
 * Dagger component that supplies MvpArticleListActivity with its presenter and passes app-level
 * services on from a parent ActivityComponent. Callers obtain a Builder from builder(), set both
 * the ArticleListModule and the ActivityComponent, then call build(), which runs initialize() once
 * to wire every provider. Only the value made by SectionIdFactory from the module is created here;
 * it is cached and fed into the presenter provider. Every other provider forwards each request to
 * the parent component and rejects a null result. inject(activity) then assigns a presenter to the
 * activity through the members injector built last in initialize().
 */
package com.sollevia.bigcontent.study.activity.articlelist;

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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements ArticleListComponent, so it answers that interface's provision methods and its inject
 * method from the providers below; none of them are reassigned after the constructor returns.
 */
public final class DaggerMvpArticleListComponent implements ArticleListComponent {
  /**
   * Integer made by SectionIdFactory from the builder's module and wrapped in DoubleCheck, so
   * every presenter built by this component sees the same value. It is the only provider the
   * presenter depends on.
   */
  private Provider<Integer> moduleProvider;

  /**
   * This field and every provider field down to communityNewsDbAdapterProvider holds an anonymous
   * Factory built in initialize() that calls the parent ActivityComponent on each get(), with no
   * caching in this class.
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
   * Boxed Integer because Provider needs an object type; versionCode() unboxes it to int, which is
   * safe only because the factory rejects null.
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

  /**
   * Filled from the parent's bxsProPriceHelper() method, whose name differs from this field's
   * name.
   */
  private Provider<ProPriceHelper> proPriceHelperProvider;

  private Provider<Activity> activityProvider;

  private Provider<DoubleClickExitHelper> doubleClickExitHelperProvider;

  private Provider<UpgradeHelper> upgradeHelperProvider;

  /**
   * Filled from the parent's globalEventBus() method and exposed again under that same method
   * name.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<StudyArticleManager2> studyArticleDbAdapterProvider;

  private Provider<CommunityNewsManager2> communityNewsDbAdapterProvider;

  /**
   * Built from moduleProvider in initialize() and not wrapped in DoubleCheck; its only consumer is
   * the activity members injector.
   */
  private Provider<ArticleListPresenter> presenterProvider;

  /**
   * Sets the presenter field of MvpArticleListActivity; inject() uses it and nothing else.
   */
  private MembersInjector<MvpArticleListActivity> mvpArticleListActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already checked that the module and the
   * component are non-null; the assert runs only when assertions are enabled.
   */
  private DaggerMvpArticleListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: a new, empty Builder; build() throws until both the module and the component have
   * been set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: moduleProvider must be assigned before presenterProvider, and
   * presenterProvider before the members injector, because each later step takes the earlier
   * provider as an argument and would otherwise receive null.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first result of the SectionIdFactory provider and returns that same
    // object on later get() calls.
    this.moduleProvider = dagger.internal.DoubleCheck.provider(SectionIdFactory.create(builder.module));

    // Template for every forwarding factory below: keep a reference to the parent component and
    // ask it again on each get(), failing fast if it returns null.
    this.applicationProvider =
        new Factory<Application>() {
          // Field initializer reads builder.component when the anonymous class is created, so this
          // factory keeps that component even if the builder is changed afterwards.
          private final ActivityComponent component = builder.component;

          @Override
          public Application get() {
            // Preconditions.checkNotNull throws NullPointerException with this message when the
            // parent returns null, so the caller sees the failure at lookup time and not later on
            // first use.
            return Preconditions.checkNotNull(
                component.appContext(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.activityManagerProvider =
        new Factory<ActivityManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public ActivityManager get() {
            return Preconditions.checkNotNull(
                component.activityManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.configurationInfoProvider =
        new Factory<ConfigurationInfo>() {
          private final ActivityComponent component = builder.component;

          @Override
          public ConfigurationInfo get() {
            return Preconditions.checkNotNull(
                component.configurationInfo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.alarmManagerProvider =
        new Factory<AlarmManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public AlarmManager get() {
            return Preconditions.checkNotNull(
                component.alarmManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.audioManagerProvider =
        new Factory<AudioManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public AudioManager get() {
            return Preconditions.checkNotNull(
                component.audioManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.connectivityManagerProvider =
        new Factory<ConnectivityManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public ConnectivityManager get() {
            return Preconditions.checkNotNull(
                component.connectivityManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.contentResolverProvider =
        new Factory<ContentResolver>() {
          private final ActivityComponent component = builder.component;

          @Override
          public ContentResolver get() {
            return Preconditions.checkNotNull(
                component.contentResolver(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.inputMethodManagerProvider =
        new Factory<InputMethodManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public InputMethodManager get() {
            return Preconditions.checkNotNull(
                component.inputMethodManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.locationManagerProvider =
        new Factory<LocationManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public LocationManager get() {
            return Preconditions.checkNotNull(
                component.locationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.notificationManagerProvider =
        new Factory<NotificationManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public NotificationManager get() {
            return Preconditions.checkNotNull(
                component.notificationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.sensorManagerProvider =
        new Factory<SensorManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public SensorManager get() {
            return Preconditions.checkNotNull(
                component.sensorManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.telephonyManagerProvider =
        new Factory<TelephonyManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public TelephonyManager get() {
            return Preconditions.checkNotNull(
                component.telephonyManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.vibratorProvider =
        new Factory<Vibrator>() {
          private final ActivityComponent component = builder.component;

          @Override
          public Vibrator get() {
            return Preconditions.checkNotNull(
                component.vibrator(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.wifiManagerProvider =
        new Factory<WifiManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public WifiManager get() {
            return Preconditions.checkNotNull(
                component.wifiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.windowManagerProvider =
        new Factory<WindowManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public WindowManager get() {
            return Preconditions.checkNotNull(
                component.windowManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.resourcesProvider =
        new Factory<Resources>() {
          private final ActivityComponent component = builder.component;

          @Override
          public Resources get() {
            return Preconditions.checkNotNull(
                component.resources(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.packageManagerProvider =
        new Factory<PackageManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public PackageManager get() {
            return Preconditions.checkNotNull(
                component.packageManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.packageInfoProvider =
        new Factory<PackageInfo>() {
          private final ActivityComponent component = builder.component;

          @Override
          public PackageInfo get() {
            return Preconditions.checkNotNull(
                component.packageInfo(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Unlike the object providers, this wraps a version code; the null check still applies to the
    // boxed value handed back from get().
    this.versionCodeProvider =
        new Factory<Integer>() {
          private final ActivityComponent component = builder.component;

          @Override
          public Integer get() {
            return Preconditions.checkNotNull(
                component.versionCode(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.versionNameProvider =
        new Factory<String>() {
          private final ActivityComponent component = builder.component;

          @Override
          public String get() {
            return Preconditions.checkNotNull(
                component.versionName(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheDirectoryProvider =
        new Factory<File>() {
          private final ActivityComponent component = builder.component;

          @Override
          public File get() {
            return Preconditions.checkNotNull(
                component.cacheDirectory(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.filesDirectoryProvider =
        new Factory<File>() {
          private final ActivityComponent component = builder.component;

          @Override
          public File get() {
            return Preconditions.checkNotNull(
                component.filesDirectory(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Distinct from applicationProvider: context() and appContext() are separate parent methods,
    // and each is forwarded as its own provider.
    this.contextProvider =
        new Factory<Context>() {
          private final ActivityComponent component = builder.component;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                component.context(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.bxSalesUserManagerProvider =
        new Factory<BxSalesUserManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public BxSalesUserManager get() {
            return Preconditions.checkNotNull(
                component.bxSalesUserManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.globalPreferencesManagerProvider =
        new Factory<GlobalPreferencesManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public GlobalPreferencesManager get() {
            return Preconditions.checkNotNull(
                component.globalPreferencesManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.okHttpClientProvider =
        new Factory<OkHttpClient>() {
          private final ActivityComponent component = builder.component;

          @Override
          public OkHttpClient get() {
            return Preconditions.checkNotNull(
                component.okHttpClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.downloadApkHelperProvider =
        new Factory<DownloadApkHelper>() {
          private final ActivityComponent component = builder.component;

          @Override
          public DownloadApkHelper get() {
            return Preconditions.checkNotNull(
                component.downloadApkHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.downloadFileHelperProvider =
        new Factory<DownloadFileHelper>() {
          private final ActivityComponent component = builder.component;

          @Override
          public DownloadFileHelper get() {
            return Preconditions.checkNotNull(
                component.downloadFileHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.bellStatusHelperProvider =
        new Factory<BellStatusHelper>() {
          private final ActivityComponent component = builder.component;

          @Override
          public BellStatusHelper get() {
            return Preconditions.checkNotNull(
                component.bellStatusHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.liteOrmProvider =
        new Factory<LiteOrm>() {
          private final ActivityComponent component = builder.component;

          @Override
          public LiteOrm get() {
            return Preconditions.checkNotNull(
                component.liteOrm(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.privacyInfoHelperProvider =
        new Factory<PrivacyInfoHelper>() {
          private final ActivityComponent component = builder.component;

          @Override
          public PrivacyInfoHelper get() {
            return Preconditions.checkNotNull(
                component.privacyInfoHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The parent method is bxsProPriceHelper(), while the field is proPriceHelperProvider; keep
    // both names in mind when tracing where the ProPriceHelper comes from.
    this.proPriceHelperProvider =
        new Factory<ProPriceHelper>() {
          private final ActivityComponent component = builder.component;

          @Override
          public ProPriceHelper get() {
            return Preconditions.checkNotNull(
                component.bxsProPriceHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Activity instance comes from the parent component rather than from inject(), so activity()
    // returns whatever the parent's activity() returns.
    this.activityProvider =
        new Factory<Activity>() {
          private final ActivityComponent component = builder.component;

          @Override
          public Activity get() {
            return Preconditions.checkNotNull(
                component.activity(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.doubleClickExitHelperProvider =
        new Factory<DoubleClickExitHelper>() {
          private final ActivityComponent component = builder.component;

          @Override
          public DoubleClickExitHelper get() {
            return Preconditions.checkNotNull(
                component.doubleClickExitHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.upgradeHelperProvider =
        new Factory<UpgradeHelper>() {
          private final ActivityComponent component = builder.component;

          @Override
          public UpgradeHelper get() {
            return Preconditions.checkNotNull(
                component.upgradeHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Reads the parent's globalEventBus(), so subscribers registered through this component share
    // the parent's EventBus instance.
    this.eventBusProvider =
        new Factory<EventBus>() {
          private final ActivityComponent component = builder.component;

          @Override
          public EventBus get() {
            return Preconditions.checkNotNull(
                component.globalEventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.studyArticleDbAdapterProvider =
        new Factory<StudyArticleManager2>() {
          private final ActivityComponent component = builder.component;

          @Override
          public StudyArticleManager2 get() {
            return Preconditions.checkNotNull(
                component.studyArticleDbAdapter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.communityNewsDbAdapterProvider =
        new Factory<CommunityNewsManager2>() {
          private final ActivityComponent component = builder.component;

          @Override
          public CommunityNewsManager2 get() {
            return Preconditions.checkNotNull(
                component.communityNewsDbAdapter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter provider is created from Dagger's no-op members injector and the cached
    // moduleProvider, so the presenter's only input from this component is that single cached
    // Integer.
    this.presenterProvider =
        ArticleListPresenterMembersInjector.create(MembersInjectors.noOp(), moduleProvider);

    // Created last, because it needs the presenterProvider built on the line above.
    this.mvpArticleListActivityMembersInjector =
        MvpArticleListActivityMembersInjector.create(presenterProvider);
  }

  /**
   * Each provision method below forwards to its provider, so every call reaches the parent
   * component again; repeated calls return whatever the parent returns each time.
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
   * Backed by the parent's appContext(), which returns an Application; compare context(), which
   * comes from the parent's context() method instead.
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
   * Same object source as the parent's bxsProPriceHelper(), reached through
   * proPriceHelperProvider.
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

  /**
   * Forwarded from the parent's context(), not derived from appContext() or activity().
   */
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

  /**
   * Returns the parent's global EventBus through eventBusProvider.
   */
  @Override
  public EventBus globalEventBus() {
    return eventBusProvider.get();
  }

  @Override
  public GlobalPreferencesManager globalPreferencesManager() {
    return globalPreferencesManagerProvider.get();
  }

  /**
   * Sets activity.presenter from presenterProvider; passing null throws NullPointerException in
   * the members injector.
   */
  @Override
  public void inject(MvpArticleListActivity activity) {
    mvpArticleListActivityMembersInjector.injectMembers(activity);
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
   * Auto-unboxes the Integer from versionCodeProvider; that provider never returns null, so the
   * unboxing cannot throw here.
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
   * Collects the two required inputs; both setters return this, so calls can be chained before
   * build().
   */
  public static final class Builder {
    private ArticleListModule module;

    private ActivityComponent component;

    private Builder() {}

    /**
     * Validates that both inputs were set and then constructs the component, which wires all
     * providers in one pass.
     */
    public ArticleListComponent build() {
      // A missing module fails with IllegalStateException naming ArticleListModule, before any
      // provider is created.
      if (module == null) {
        throw new IllegalStateException(ArticleListModule.class.getCanonicalName() + " must be set");
      }
      // A missing parent component fails in the same way, naming ActivityComponent.
      if (component == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Hands the builder itself to the constructor; initialize() reads its module and component
      // fields directly.
      return new DaggerMvpArticleListComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; calling it again replaces the earlier
     * module.
     */
    public Builder mvpArticleListModule(ArticleListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same rule for the parent component: null is rejected now, and a second call overwrites the
     * first.
     */
    public Builder activityComponent(ActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
