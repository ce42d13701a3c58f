/*
 * Builds the dependency component for the fans list screen by wrapping a parent ActivityComponent
 * and one HomePageFansPresenterModule. The Builder collects both. initialize turns each parent
 * accessor into a Provider that asks the parent again on every get(), and the overridden accessors
 * just call those providers, so apart from the presenter nothing is created or held here. The
 * presenter is the one object this component owns: its provider is wrapped in DoubleCheck, so
 * presenter() and inject() hand out the same FansListPresenter for the life of a component
 * instance. Callers must go through builder(), set activityComponent, then build(), and only after
 * that call inject or any accessor.
 */
package com.sollevia.bigcontent.homepage.homepagefans;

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

public final class HomePageFansComponentImpl implements HomePageFansComponent {
  /**
   * Every Provider field from here down to proPriceHelperProvider is a thin Factory over the
   * matching ActivityComponent method. None of them caches, so each get() asks the parent again
   * and returns whatever the parent returns at that moment.
   */
  private Provider<Application> applicationProvider;

  private Provider<Activity> activityProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<PackageManager> packageManagerProvider;

  private Provider<PackageInfo> packageInfoProvider;

  private Provider<Integer> versionCodeProvider;

  private Provider<String> versionNameProvider;

  private Provider<File> cacheDirectoryProvider;

  private Provider<File> filesDirectoryProvider;

  private Provider<Context> contextProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<LiteOrm> liteOrmProvider;

  private Provider<SensorManager> sensorManagerProvider;

  private Provider<GlobalPreferencesManager> globalPreferencesManagerProvider;

  private Provider<BxSalesUserManager> bxSalesUserManagerProvider;

  private Provider<PrivacyInfoHelper> privacyInfoHelperProvider;

  private Provider<UpgradeHelper> upgradeHelperProvider;

  private Provider<DownloadApkHelper> downloadApkHelperProvider;

  private Provider<DownloadFileHelper> downloadFileHelperProvider;

  private Provider<EventBus> globalEventBusProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<WindowManager> windowManagerProvider;

  private Provider<ActivityManager> activityManagerProvider;

  private Provider<ConfigurationInfo> configurationInfoProvider;

  private Provider<InputMethodManager> inputMethodManagerProvider;

  private Provider<TelephonyManager> telephonyManagerProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<WifiManager> wifiManagerProvider;

  private Provider<Vibrator> vibratorProvider;

  private Provider<AlarmManager> alarmManagerProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<DoubleClickExitHelper> doubleClickExitHelperProvider;

  private Provider<CommunityNewsManager2> communityNewsDbAdapterProvider;

  private Provider<StudyArticleManager2> studyArticleDbAdapterProvider;

  private Provider<BellStatusHelper> bellStatusHelperProvider;

  private Provider<ProPriceHelper> proPriceHelperProvider;

  /**
   * This is the only cached binding. After the first get() it keeps returning the same
   * FansListPresenter, which is what lets inject() and presenter() agree.
   */
  private Provider<FansListPresenter> presenterProvider;

  /**
   * Built from presenterProvider in initialize. inject() delegates to it, so it must exist before
   * inject is called, which the constructor guarantees by running initialize.
   */
  private MembersInjector<HomePageFansListActivity> homePageFansListActivityMembersInjector;

  /**
   * Only build() calls this, and it passes its own Builder, so the builder is never null here. The
   * assert is checked only when assertions are enabled.
   */
  private HomePageFansComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating a component: it returns a fresh Builder whose module and
   * activityComponent are both unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires all providers in one pass. Each anonymous Factory copies builder.activityComponent into
   * its own final field when it is constructed, so changing the Builder after build() does not
   * affect this component.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider = new Factory<Application>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Application get() {
        // checkNotNull turns a null from the parent into a NullPointerException carrying the given
        // message at get() time, instead of letting null reach callers. The same check guards
        // every delegated accessor below.
        return Preconditions.checkNotNull(
            activityComponent.appContext(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.activityProvider = new Factory<Activity>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Activity get() {
        return Preconditions.checkNotNull(
            activityComponent.activity(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.resourcesProvider = new Factory<Resources>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Resources get() {
        return Preconditions.checkNotNull(
            activityComponent.resources(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.packageManagerProvider = new Factory<PackageManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public PackageManager get() {
        return Preconditions.checkNotNull(
            activityComponent.packageManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // PackageInfo, versionCode and versionName are each read from their own parent method, so this
    // class never derives one from another.
    this.packageInfoProvider = new Factory<PackageInfo>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public PackageInfo get() {
        return Preconditions.checkNotNull(
            activityComponent.packageInfo(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The parent's versionCode() returns a primitive int, because this class overrides it with an
    // int return. The value is boxed to fit Provider<Integer>, and a boxed int is never null, so
    // the null check here cannot fire.
    this.versionCodeProvider = new Factory<Integer>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Integer get() {
        return Preconditions.checkNotNull(
            activityComponent.versionCode(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.versionNameProvider = new Factory<String>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public String get() {
        return Preconditions.checkNotNull(
            activityComponent.versionName(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // cacheDirectory and filesDirectory share the File type, so only the field name and the parent
    // method each factory calls keep them apart. Swapping the two assignments would compile but
    // hand out the wrong directory.
    this.cacheDirectoryProvider = new Factory<File>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public File get() {
        return Preconditions.checkNotNull(
            activityComponent.cacheDirectory(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.filesDirectoryProvider = new Factory<File>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public File get() {
        return Preconditions.checkNotNull(
            activityComponent.filesDirectory(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Context is a binding separate from Application and Activity. It reads the parent's context()
    // method, not appContext() or activity(), so callers of context() get exactly what the parent
    // returns for that method.
    this.contextProvider = new Factory<Context>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Network, database and preference objects such as this OkHttpClient are not constructed here.
    // Each get() forwards to the parent, so any sharing or scoping of them is decided by the
    // parent component.
    this.okHttpClientProvider = new Factory<OkHttpClient>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNull(
            activityComponent.okHttpClient(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.liteOrmProvider = new Factory<LiteOrm>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public LiteOrm get() {
        return Preconditions.checkNotNull(
            activityComponent.liteOrm(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.sensorManagerProvider = new Factory<SensorManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public SensorManager get() {
        return Preconditions.checkNotNull(
            activityComponent.sensorManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.globalPreferencesManagerProvider = new Factory<GlobalPreferencesManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public GlobalPreferencesManager get() {
        return Preconditions.checkNotNull(
            activityComponent.globalPreferencesManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.bxSalesUserManagerProvider = new Factory<BxSalesUserManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public BxSalesUserManager get() {
        return Preconditions.checkNotNull(
            activityComponent.bxSalesUserManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.privacyInfoHelperProvider = new Factory<PrivacyInfoHelper>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public PrivacyInfoHelper get() {
        return Preconditions.checkNotNull(
            activityComponent.privacyInfoHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.upgradeHelperProvider = new Factory<UpgradeHelper>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public UpgradeHelper get() {
        return Preconditions.checkNotNull(
            activityComponent.upgradeHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.downloadApkHelperProvider = new Factory<DownloadApkHelper>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public DownloadApkHelper get() {
        return Preconditions.checkNotNull(
            activityComponent.downloadApkHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.downloadFileHelperProvider = new Factory<DownloadFileHelper>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public DownloadFileHelper get() {
        return Preconditions.checkNotNull(
            activityComponent.downloadFileHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The EventBus also comes from the parent's globalEventBus(). No separate bus is created here,
    // so posting through this accessor uses the parent's bus.
    this.globalEventBusProvider = new Factory<EventBus>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public EventBus get() {
        return Preconditions.checkNotNull(
            activityComponent.globalEventBus(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The system-service providers from here to audioManagerProvider follow the same forwarding
    // rule. If the parent returns null for a service, get() throws instead of returning null.
    this.locationManagerProvider = new Factory<LocationManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public LocationManager get() {
        return Preconditions.checkNotNull(
            activityComponent.locationManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.notificationManagerProvider = new Factory<NotificationManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public NotificationManager get() {
        return Preconditions.checkNotNull(
            activityComponent.notificationManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.windowManagerProvider = new Factory<WindowManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public WindowManager get() {
        return Preconditions.checkNotNull(
            activityComponent.windowManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.activityManagerProvider = new Factory<ActivityManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ActivityManager get() {
        return Preconditions.checkNotNull(
            activityComponent.activityManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.configurationInfoProvider = new Factory<ConfigurationInfo>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ConfigurationInfo get() {
        return Preconditions.checkNotNull(
            activityComponent.configurationInfo(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.inputMethodManagerProvider = new Factory<InputMethodManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public InputMethodManager get() {
        return Preconditions.checkNotNull(
            activityComponent.inputMethodManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.telephonyManagerProvider = new Factory<TelephonyManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public TelephonyManager get() {
        return Preconditions.checkNotNull(
            activityComponent.telephonyManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.connectivityManagerProvider = new Factory<ConnectivityManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ConnectivityManager get() {
        return Preconditions.checkNotNull(
            activityComponent.connectivityManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.wifiManagerProvider = new Factory<WifiManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public WifiManager get() {
        return Preconditions.checkNotNull(
            activityComponent.wifiManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.vibratorProvider = new Factory<Vibrator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Vibrator get() {
        return Preconditions.checkNotNull(
            activityComponent.vibrator(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.alarmManagerProvider = new Factory<AlarmManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AlarmManager get() {
        return Preconditions.checkNotNull(
            activityComponent.alarmManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.contentResolverProvider = new Factory<ContentResolver>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ContentResolver get() {
        return Preconditions.checkNotNull(
            activityComponent.contentResolver(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.audioManagerProvider = new Factory<AudioManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AudioManager get() {
        return Preconditions.checkNotNull(
            activityComponent.audioManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.doubleClickExitHelperProvider = new Factory<DoubleClickExitHelper>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public DoubleClickExitHelper get() {
        return Preconditions.checkNotNull(
            activityComponent.doubleClickExitHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The field names communityNewsDbAdapterProvider and studyArticleDbAdapterProvider follow the
    // parent's method names, while the provided types are CommunityNewsManager2 and
    // StudyArticleManager2.
    this.communityNewsDbAdapterProvider = new Factory<CommunityNewsManager2>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public CommunityNewsManager2 get() {
        return Preconditions.checkNotNull(
            activityComponent.communityNewsDbAdapter(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.studyArticleDbAdapterProvider = new Factory<StudyArticleManager2>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public StudyArticleManager2 get() {
        return Preconditions.checkNotNull(
            activityComponent.studyArticleDbAdapter(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.bellStatusHelperProvider = new Factory<BellStatusHelper>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public BellStatusHelper get() {
        return Preconditions.checkNotNull(
            activityComponent.bellStatusHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // This field's name lacks the bxs prefix, yet it reads the parent's bxsProPriceHelper(), and
    // the bxsProPriceHelper() accessor below reads this field. Keep both ends pointing at that
    // parent method when renaming.
    this.proPriceHelperProvider = new Factory<ProPriceHelper>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ProPriceHelper get() {
        return Preconditions.checkNotNull(
            activityComponent.bxsProPriceHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The factory is built from the Builder's module, which build() has already defaulted, so it
    // is not null here. DoubleCheck runs the wrapped factory at most once per component, and every
    // later get() returns that first FansListPresenter.
    this.presenterProvider =
        DoubleCheck.provider(
            HomePageFansPresenterModule_ProvidePresenterFactory.create(builder.module));
    // This must follow the presenterProvider assignment. create() captures the provider reference
    // immediately, so if it ran first it would capture null and injectMembers would throw a
    // NullPointerException on its first get().
    this.homePageFansListActivityMembersInjector =
        HomePageFansListActivityMembersInjector.create(presenterProvider);
  }

  /**
   * Sets the activity's presenter field through the members injector, which rejects a null
   * activity with a NullPointerException. Calling this twice assigns the same cached presenter
   * again.
   */
  @Override
  public void inject(HomePageFansListActivity activity) {
    homePageFansListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each accessor from here on forwards to its provider. All except presenter() reach back into
   * the parent ActivityComponent on every call, so nothing is stored here between calls.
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
   * appContext() is typed as Application and reads the parent's appContext(). It is separate from
   * context(), which reads the parent's context().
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
   * Returns the cached presenter, the same instance inject() stores in HomePageFansListActivity
   * for this component. A component built from another build() call has its own presenter.
   */
  @Override
  public FansListPresenter presenter() {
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
   * Unboxes the Integer from versionCodeProvider. Because that value started as the parent's int,
   * the unboxing never meets null.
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
   * Collects the module and the parent component before build(). Its constructor is private, so
   * instances come only from HomePageFansComponentImpl.builder().
   */
  public static final class Builder {
    /**
     * Optional: if it is never set, build() fills in a default HomePageFansPresenterModule.
     */
    private HomePageFansPresenterModule module;

    /**
     * Required: build() throws IllegalStateException while this is null.
     */
    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * The module default is filled in first, then the parent is required. Each call creates a new
     * component with its own cached presenter, so calling build() twice on one Builder yields two
     * different presenters.
     */
    public HomePageFansComponent build() {
      if (module == null) {
        this.module = new HomePageFansPresenterModule();
      }
      if (activityComponent == null) {
        // Failing here, before any provider is created, stops the factories from capturing a null
        // parent that would only fail later with a NullPointerException inside get().
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new HomePageFansComponentImpl(this);
    }

    /**
     * Replaces the default module. A null argument is rejected at once with a
     * NullPointerException, so a module set through this method is never null.
     */
    public Builder mvpHomePageFansListModule(HomePageFansPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Sets the required parent and rejects null with a NullPointerException, so build() can only
     * lack a parent if this was never called.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
