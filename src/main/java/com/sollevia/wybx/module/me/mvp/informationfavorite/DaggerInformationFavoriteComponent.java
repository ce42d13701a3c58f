/*
 * Builds the information-favorite dependency graph on top of a parent ActivityComponent. The
 * nested builder collects the parent and an optional module, build() hands itself to the private
 * constructor, and initialize() fills one provider field per binding. Every ActivityComponent
 * accessor is re-exported through a Factory that asks the parent again on each request and rejects
 * null results, so this class caches none of those values. Only the presenter is memoized, through
 * DoubleCheck, and the fragment members injector reads from that same provider, so presenter() and
 * inject() share one presenter per component instance.
 */
package com.sollevia.wybx.module.me.mvp.informationfavorite;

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
import com.sollevia.module.activity.ActivityComponent;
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
 * Implementing InformationFavoriteComponent obliges this class to supply every ActivityComponent
 * method as well as inject and presenter; the parent-derived methods all delegate, and only the
 * last two depend on the module.
 */
public final class DaggerInformationFavoriteComponent implements InformationFavoriteComponent {
  /**
   * Declared first but assigned near the end of initialize(); the position does not matter because
   * no factory here reads another provider field.
   */
  private Provider<Activity> activityProvider;

  /**
   * Backs appContext(); the field is named after the Application type rather than after the
   * accessor.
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
   * Provider needs a reference type, so the parent's int version code travels boxed as Integer and
   * is unboxed again in versionCode().
   */
  private Provider<Integer> versionCodeProvider;

  private Provider<String> versionNameProvider;

  /**
   * Two File providers coexist; only the field and the parent method they call (cacheDirectory
   * versus filesDirectory) tell them apart, so keep each field paired with its own accessor when
   * editing.
   */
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

  private Provider<DoubleClickExitHelper> doubleClickExitHelperProvider;

  private Provider<UpgradeHelper> upgradeHelperProvider;

  private Provider<EventBus> globalEventBusProvider;

  private Provider<StudyArticleManager2> studyArticleDbAdapterProvider;

  private Provider<CommunityNewsManager2> communityNewsDbAdapterProvider;

  /**
   * The only memoized binding: after initialize() it wraps the module-backed factory in
   * DoubleCheck, so the presenter is created on first request and reused afterwards by this
   * component.
   */
  private Provider<InformationFavoritePresenter> presenterProvider;

  /**
   * Writes the presenter into a fragment; it holds presenterProvider rather than a presenter, so
   * creating the injector does not create the presenter.
   */
  private MembersInjector<InformationFavoriteFragment> fragmentMembersInjector;

  /**
   * Reachable only through InformationFavoriteComponentBuilder.build(), which has already
   * defaulted the module and verified the parent. The assert runs only when assertions are
   * enabled; otherwise a null builder would surface as a NullPointerException when initialize()
   * reads builder.activityComponent.
   */
  private DaggerInformationFavoriteComponent(InformationFavoriteComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty builder; a parent ActivityComponent must be supplied before
   * build() or it throws.
   */
  public static InformationFavoriteComponentBuilder builder() {
    return new InformationFavoriteComponentBuilder();
  }

  /**
   * Called once from the constructor and assigns every provider field. Each anonymous Factory
   * copies builder.activityComponent into its own final field when it is created, so the component
   * keeps the parent it was built with even if the same builder is later given a different parent
   * and reused.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final InformationFavoriteComponentBuilder builder) {
    // Factory instances carry no cache: every get() goes back to the parent, so whatever scoping
    // the parent applies to appContext() is exactly what callers here observe.
    this.applicationProvider =
        new Factory<Application>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Application get() {
            // Preconditions.checkNotNull throws NullPointerException with this message when the
            // parent returns null; the check runs on each request, so a null from the parent is
            // only detected when the binding is requested, never during build().
            return Preconditions.checkNotNull(
                activityComponent.appContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.activityManagerProvider =
        new Factory<ActivityManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ActivityManager get() {
            return Preconditions.checkNotNull(
                activityComponent.activityManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.configurationInfoProvider =
        new Factory<ConfigurationInfo>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConfigurationInfo get() {
            return Preconditions.checkNotNull(
                activityComponent.configurationInfo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.alarmManagerProvider =
        new Factory<AlarmManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AlarmManager get() {
            return Preconditions.checkNotNull(
                activityComponent.alarmManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.audioManagerProvider =
        new Factory<AudioManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AudioManager get() {
            return Preconditions.checkNotNull(
                activityComponent.audioManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.connectivityManagerProvider =
        new Factory<ConnectivityManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConnectivityManager get() {
            return Preconditions.checkNotNull(
                activityComponent.connectivityManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.contentResolverProvider =
        new Factory<ContentResolver>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ContentResolver get() {
            return Preconditions.checkNotNull(
                activityComponent.contentResolver(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.inputMethodManagerProvider =
        new Factory<InputMethodManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InputMethodManager get() {
            return Preconditions.checkNotNull(
                activityComponent.inputMethodManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.locationManagerProvider =
        new Factory<LocationManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LocationManager get() {
            return Preconditions.checkNotNull(
                activityComponent.locationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.notificationManagerProvider =
        new Factory<NotificationManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public NotificationManager get() {
            return Preconditions.checkNotNull(
                activityComponent.notificationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.sensorManagerProvider =
        new Factory<SensorManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SensorManager get() {
            return Preconditions.checkNotNull(
                activityComponent.sensorManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.telephonyManagerProvider =
        new Factory<TelephonyManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TelephonyManager get() {
            return Preconditions.checkNotNull(
                activityComponent.telephonyManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.vibratorProvider =
        new Factory<Vibrator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Vibrator get() {
            return Preconditions.checkNotNull(
                activityComponent.vibrator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.wifiManagerProvider =
        new Factory<WifiManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WifiManager get() {
            return Preconditions.checkNotNull(
                activityComponent.wifiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.windowManagerProvider =
        new Factory<WindowManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WindowManager get() {
            return Preconditions.checkNotNull(
                activityComponent.windowManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.resourcesProvider =
        new Factory<Resources>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Resources get() {
            return Preconditions.checkNotNull(
                activityComponent.resources(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // PackageManager and PackageInfo are two separate parent calls; the PackageInfo here is not
    // derived from the PackageManager.
    this.packageManagerProvider =
        new Factory<PackageManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PackageManager get() {
            return Preconditions.checkNotNull(
                activityComponent.packageManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.packageInfoProvider =
        new Factory<PackageInfo>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PackageInfo get() {
            return Preconditions.checkNotNull(
                activityComponent.packageInfo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.versionCodeProvider =
        new Factory<Integer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Integer get() {
            // The parent's versionCode() returns int, which is autoboxed before the null check, so
            // this check cannot fail; for example 42 becomes Integer 42 here and is unboxed back
            // to 42 by versionCode().
            return Preconditions.checkNotNull(
                activityComponent.versionCode(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Unlike the version code, the version name is a reference type, so a null from the parent's
    // versionName() is reported by the check below.
    this.versionNameProvider =
        new Factory<String>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public String get() {
            return Preconditions.checkNotNull(
                activityComponent.versionName(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.cacheDirectoryProvider =
        new Factory<File>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public File get() {
            return Preconditions.checkNotNull(
                activityComponent.cacheDirectory(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.filesDirectoryProvider =
        new Factory<File>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public File get() {
            return Preconditions.checkNotNull(
                activityComponent.filesDirectory(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Context and Application are separate bindings: context() and appContext() are distinct
    // parent calls, and nothing here assumes they return the same object.
    this.contextProvider =
        new Factory<Context>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                activityComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.bxSalesUserManagerProvider =
        new Factory<BxSalesUserManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BxSalesUserManager get() {
            return Preconditions.checkNotNull(
                activityComponent.bxSalesUserManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.globalPreferencesManagerProvider =
        new Factory<GlobalPreferencesManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public GlobalPreferencesManager get() {
            return Preconditions.checkNotNull(
                activityComponent.globalPreferencesManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Because this is a plain Factory, whether callers share one OkHttpClient depends entirely on
    // the parent; this component neither creates nor caches a client.
    this.okHttpClientProvider =
        new Factory<OkHttpClient>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public OkHttpClient get() {
            return Preconditions.checkNotNull(
                activityComponent.okHttpClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.downloadApkHelperProvider =
        new Factory<DownloadApkHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public DownloadApkHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.downloadApkHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.downloadFileHelperProvider =
        new Factory<DownloadFileHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public DownloadFileHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.downloadFileHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.bellStatusHelperProvider =
        new Factory<BellStatusHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BellStatusHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.bellStatusHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The LiteOrm instance is whatever the parent supplies on each request; this component does
    // not open or close it.
    this.liteOrmProvider =
        new Factory<LiteOrm>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LiteOrm get() {
            return Preconditions.checkNotNull(
                activityComponent.liteOrm(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.privacyInfoHelperProvider =
        new Factory<PrivacyInfoHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PrivacyInfoHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.privacyInfoHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.proPriceHelperProvider =
        new Factory<ProPriceHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ProPriceHelper get() {
            // The field is named proPriceHelperProvider but the parent method is
            // bxsProPriceHelper(), and the accessor below keeps the parent's name; a rename has to
            // change both sides.
            return Preconditions.checkNotNull(
                activityComponent.bxsProPriceHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The Activity comes from the parent like every other binding here, so this component holds no
    // reference to an activity of its own beyond what the parent returns on each call.
    this.activityProvider =
        new Factory<Activity>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Activity get() {
            return Preconditions.checkNotNull(
                activityComponent.activity(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.doubleClickExitHelperProvider =
        new Factory<DoubleClickExitHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public DoubleClickExitHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.doubleClickExitHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.upgradeHelperProvider =
        new Factory<UpgradeHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UpgradeHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.upgradeHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.globalEventBusProvider =
        new Factory<EventBus>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public EventBus get() {
            return Preconditions.checkNotNull(
                activityComponent.globalEventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The field and accessor say db adapter while the provided type is StudyArticleManager2; the
    // next factory pairs communityNewsDbAdapter() with CommunityNewsManager2 the same way.
    this.studyArticleDbAdapterProvider =
        new Factory<StudyArticleManager2>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public StudyArticleManager2 get() {
            return Preconditions.checkNotNull(
                activityComponent.studyArticleDbAdapter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.communityNewsDbAdapterProvider =
        new Factory<CommunityNewsManager2>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public CommunityNewsManager2 get() {
            return Preconditions.checkNotNull(
                activityComponent.communityNewsDbAdapter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The module comes from the builder, where build() guarantees it is non-null by defaulting it.
    // DoubleCheck makes the first get() run the factory and every later get() return that same
    // presenter, with the first creation guarded against concurrent callers.
    this.presenterProvider =
        DoubleCheck.provider(
            InformationFavoritePresenterFactory.create(builder.informationFavoriteModule));
    // Must follow the presenterProvider assignment: create() receives the field's current value,
    // so moving this line up would hand the injector null and make every inject() fail.
    this.fragmentMembersInjector =
        InformationFavoriteFragmentMembersInjector.create(presenterProvider);
  }

  /**
   * Like every parent-derived accessor in this class, it forwards to its provider, so repeated
   * calls reach the parent each time instead of returning a stored value.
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

  /**
   * Sets the fragment's presenter field through the members injector; the object assigned is the
   * same one presenter() returns. A null fragment triggers the injector's NullPointerException.
   */
  @Override
  public void inject(InformationFavoriteFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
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
   * The first call, whether here or through inject(), creates the presenter; every later call on
   * this component returns that instance.
   */
  @Override
  public InformationFavoritePresenter presenter() {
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

  @Override
  public int versionCode() {
    // Unboxes the Integer from the provider; its factory boxes a primitive and so never yields
    // null, so this cannot throw.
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
   * Mutable builder that can be reused: build() stores the defaulted module back into this
   * builder, so a second build() shares that module object, although each resulting component
   * still has its own DoubleCheck-wrapped presenter provider.
   */
  public static final class InformationFavoriteComponentBuilder {
    /**
     * Optional; left null until set, and build() fills in a new InformationFavoriteModule when
     * nothing was supplied.
     */
    private InformationFavoriteModule informationFavoriteModule;

    /**
     * Required parent whose bindings every factory in initialize() forwards to; build() refuses to
     * proceed without it.
     */
    private ActivityComponent activityComponent;

    private InformationFavoriteComponentBuilder() {}

    /**
     * Rejects null immediately with NullPointerException, so the parent can only be missing at
     * build() if this setter was never called; returns the builder for chaining.
     */
    public InformationFavoriteComponentBuilder activityComponent(
        ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public InformationFavoriteComponentBuilder informationFavoriteModule(
        InformationFavoriteModule informationFavoriteModule) {
      // Same null rejection as the parent setter; supplying a module replaces the default that
      // build() would otherwise create.
      this.informationFavoriteModule = Preconditions.checkNotNull(informationFavoriteModule);
      return this;
    }

    /**
     * Defaults the module before checking the parent. For example, builder().build() with no
     * parent first stores a new module on the builder and then throws IllegalStateException with
     * the message "com.sollevia.module.activity.ActivityComponent must be set".
     */
    public InformationFavoriteComponent build() {
      if (informationFavoriteModule == null) {
        this.informationFavoriteModule = new InformationFavoriteModule();
      }
      if (activityComponent == null) {
        // Fails here at once rather than letting each factory dereference a null parent on first
        // use.
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Both builder fields are now non-null, which initialize() relies on when copying them into
      // the factories.
      return new DaggerInformationFavoriteComponent(this);
    }
  }
}
