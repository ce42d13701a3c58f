/*
 * Builds the dependency graph for the course-favorite screen. It re-exposes every binding of a
 * parent ActivityComponent and adds one presenter binding taken from CourseFavoriteModule. Builder
 * collects the module and the parent component, and build() passes them to the private
 * constructor, which calls initialize once. initialize wraps each parent accessor in a Factory
 * that asks the parent again on every get() and rejects null, and it wraps the presenter factory
 * in DoubleCheck so the presenter is created at most once per component. inject(fragment) and
 * presenter() both read that same memoized provider, so the fragment receives the same presenter
 * instance that presenter() returns.
 */
package com.sollevia.wybx.module.me.mvp.coursefavorite;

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

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements CourseFavoriteComponent by delegation: each accessor reads one provider field, and
 * every provider except the presenter's forwards to the parent ActivityComponent held by the
 * Builder at build time.
 */
public final class DaggerCourseFavoriteComponent implements CourseFavoriteComponent {
  /**
   * Injects the presenter into CourseFavoriteFragment; assigned last in initialize because it is
   * created from providePresenterProvider.
   */
  private MembersInjector<CourseFavoriteFragment> fragmentMembersInjector;

  /**
   * Serves appContext(); kept separate from contextProvider because the parent exposes
   * appContext() and context() as different accessors.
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
   * Holds a boxed Integer so it fits Provider; versionCode() unboxes it back to int on each call.
   */
  private Provider<Integer> versionCodeProvider;

  private Provider<String> versionNameProvider;

  /**
   * cacheDirectoryProvider and filesDirectoryProvider share the type File, so only the field and
   * the parent accessor tell them apart; swapping them would not be caught by the type checker.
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

  /**
   * Named after ProPriceHelper but filled from the parent's bxsProPriceHelper() accessor, as is
   * the matching accessor on this component.
   */
  private Provider<ProPriceHelper> proPriceHelperProvider;

  private Provider<Activity> activityProvider;

  private Provider<DoubleClickExitHelper> doubleClickExitHelperProvider;

  private Provider<UpgradeHelper> upgradeHelperProvider;

  private Provider<EventBus> globalEventBusProvider;

  /**
   * Despite the DbAdapter name, supplies a StudyArticleManager2; the field name follows the parent
   * accessor studyArticleDbAdapter().
   */
  private Provider<StudyArticleManager2> studyArticleDbAdapterProvider;

  private Provider<CommunityNewsManager2> communityNewsDbAdapterProvider;

  /**
   * The only binding this component owns rather than forwards; memoized, so every read returns the
   * same CourseFavoritePresenter for the life of this component.
   */
  private Provider<CourseFavoritePresenter> providePresenterProvider;

  /**
   * Only reachable through Builder.build(), which has already checked that the parent component is
   * set, so initialize can read builder.component without a null check; the assert only runs when
   * assertions are enabled.
   */
  private DaggerCourseFavoriteComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers; the Builder's constructor is private, so a component can only be made
   * through builder().activityComponent(...).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once per component and fills every provider field; all fields must be set before any
   * accessor or inject is called, which the constructor guarantees by calling this first.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous Factory copies builder.component into its own final field when created, so it
    // keeps the parent component and not the Builder; if the Builder is later given another parent
    // and built again, this component's factories still point at the first parent.
    this.applicationProvider =
        new Factory<Application>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public Application get() {
            // No caching happens here: every get() calls the parent accessor again, and a null
            // result throws NullPointerException with this message instead of flowing into a
            // consumer.
            return Preconditions.checkNotNull(
                activityComponent.appContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.activityManagerProvider =
        new Factory<ActivityManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public ActivityManager get() {
            return Preconditions.checkNotNull(
                activityComponent.activityManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.configurationInfoProvider =
        new Factory<ConfigurationInfo>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public ConfigurationInfo get() {
            return Preconditions.checkNotNull(
                activityComponent.configurationInfo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.alarmManagerProvider =
        new Factory<AlarmManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public AlarmManager get() {
            return Preconditions.checkNotNull(
                activityComponent.alarmManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.audioManagerProvider =
        new Factory<AudioManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public AudioManager get() {
            return Preconditions.checkNotNull(
                activityComponent.audioManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.connectivityManagerProvider =
        new Factory<ConnectivityManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public ConnectivityManager get() {
            return Preconditions.checkNotNull(
                activityComponent.connectivityManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.contentResolverProvider =
        new Factory<ContentResolver>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public ContentResolver get() {
            return Preconditions.checkNotNull(
                activityComponent.contentResolver(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.inputMethodManagerProvider =
        new Factory<InputMethodManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public InputMethodManager get() {
            return Preconditions.checkNotNull(
                activityComponent.inputMethodManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.locationManagerProvider =
        new Factory<LocationManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public LocationManager get() {
            return Preconditions.checkNotNull(
                activityComponent.locationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.notificationManagerProvider =
        new Factory<NotificationManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public NotificationManager get() {
            return Preconditions.checkNotNull(
                activityComponent.notificationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.sensorManagerProvider =
        new Factory<SensorManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public SensorManager get() {
            return Preconditions.checkNotNull(
                activityComponent.sensorManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.telephonyManagerProvider =
        new Factory<TelephonyManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public TelephonyManager get() {
            return Preconditions.checkNotNull(
                activityComponent.telephonyManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.vibratorProvider =
        new Factory<Vibrator>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public Vibrator get() {
            return Preconditions.checkNotNull(
                activityComponent.vibrator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.wifiManagerProvider =
        new Factory<WifiManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public WifiManager get() {
            return Preconditions.checkNotNull(
                activityComponent.wifiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.windowManagerProvider =
        new Factory<WindowManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public WindowManager get() {
            return Preconditions.checkNotNull(
                activityComponent.windowManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.resourcesProvider =
        new Factory<Resources>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public Resources get() {
            return Preconditions.checkNotNull(
                activityComponent.resources(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.packageManagerProvider =
        new Factory<PackageManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public PackageManager get() {
            return Preconditions.checkNotNull(
                activityComponent.packageManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.packageInfoProvider =
        new Factory<PackageInfo>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public PackageInfo get() {
            return Preconditions.checkNotNull(
                activityComponent.packageInfo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Boxes the parent's version code into an Integer; checkNotNull then guards the boxed value
    // the same way as the object bindings.
    this.versionCodeProvider =
        new Factory<Integer>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public Integer get() {
            return Preconditions.checkNotNull(
                activityComponent.versionCode(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.versionNameProvider =
        new Factory<String>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public String get() {
            return Preconditions.checkNotNull(
                activityComponent.versionName(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Forwards the parent's cacheDirectory(); the next factory uses the same File type but calls
    // filesDirectory().
    this.cacheDirectoryProvider =
        new Factory<File>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public File get() {
            return Preconditions.checkNotNull(
                activityComponent.cacheDirectory(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.filesDirectoryProvider =
        new Factory<File>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public File get() {
            return Preconditions.checkNotNull(
                activityComponent.filesDirectory(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Distinct from applicationProvider: it forwards context(), not appContext(), so the two may
    // return different Context objects depending on the parent.
    this.contextProvider =
        new Factory<Context>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                activityComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.bxSalesUserManagerProvider =
        new Factory<BxSalesUserManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public BxSalesUserManager get() {
            return Preconditions.checkNotNull(
                activityComponent.bxSalesUserManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.globalPreferencesManagerProvider =
        new Factory<GlobalPreferencesManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public GlobalPreferencesManager get() {
            return Preconditions.checkNotNull(
                activityComponent.globalPreferencesManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.okHttpClientProvider =
        new Factory<OkHttpClient>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public OkHttpClient get() {
            return Preconditions.checkNotNull(
                activityComponent.okHttpClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.downloadApkHelperProvider =
        new Factory<DownloadApkHelper>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public DownloadApkHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.downloadApkHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.downloadFileHelperProvider =
        new Factory<DownloadFileHelper>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public DownloadFileHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.downloadFileHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.bellStatusHelperProvider =
        new Factory<BellStatusHelper>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public BellStatusHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.bellStatusHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.liteOrmProvider =
        new Factory<LiteOrm>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public LiteOrm get() {
            return Preconditions.checkNotNull(
                activityComponent.liteOrm(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.privacyInfoHelperProvider =
        new Factory<PrivacyInfoHelper>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public PrivacyInfoHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.privacyInfoHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Field and type say ProPriceHelper, but the parent method called is bxsProPriceHelper();
    // renaming either side must keep this pairing.
    this.proPriceHelperProvider =
        new Factory<ProPriceHelper>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public ProPriceHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.bxsProPriceHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Forwards the parent's activity(); like the others it is not cached, so each call reflects
    // whatever the parent returns at that moment.
    this.activityProvider =
        new Factory<Activity>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public Activity get() {
            return Preconditions.checkNotNull(
                activityComponent.activity(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.doubleClickExitHelperProvider =
        new Factory<DoubleClickExitHelper>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public DoubleClickExitHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.doubleClickExitHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.upgradeHelperProvider =
        new Factory<UpgradeHelper>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public UpgradeHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.upgradeHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.globalEventBusProvider =
        new Factory<EventBus>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public EventBus get() {
            return Preconditions.checkNotNull(
                activityComponent.globalEventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Returns a StudyArticleManager2 under the studyArticleDbAdapter accessor name; the next
    // factory does the same for CommunityNewsManager2.
    this.studyArticleDbAdapterProvider =
        new Factory<StudyArticleManager2>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public StudyArticleManager2 get() {
            return Preconditions.checkNotNull(
                activityComponent.studyArticleDbAdapter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.communityNewsDbAdapterProvider =
        new Factory<CommunityNewsManager2>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public CommunityNewsManager2 get() {
            return Preconditions.checkNotNull(
                activityComponent.communityNewsDbAdapter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck.provider wraps the module factory so the first get() creates the presenter under
    // a lock and later calls return that instance; builder.module is either the caller's module or
    // the default made in build(), and a second component built from the same Builder gets its own
    // DoubleCheck and so its own memoized presenter.
    this.providePresenterProvider =
        DoubleCheck.provider(CourseFavoriteModule_ProvidePresenterFactory.create(builder.module));
    // Must come after the presenter provider is assigned, because create() receives the field's
    // current value; swapping the two statements would hand the injector a null provider.
    this.fragmentMembersInjector =
        CourseFavoriteFragmentMembersInjector.create(providePresenterProvider);
  }

  /**
   * Like the other forwarding accessors below, this reads straight from the provider, so each call
   * goes back to the parent component; only presenter() returns a memoized value.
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
   * Maps the interface method appContext() to applicationProvider, the one accessor whose field
   * name does not follow the method name.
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
   * Backed by proPriceHelperProvider, which itself forwards to the parent's bxsProPriceHelper().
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
   * Forwards to the parent's context(), not to appContext(); see contextProvider.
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

  @Override
  public EventBus globalEventBus() {
    return globalEventBusProvider.get();
  }

  @Override
  public GlobalPreferencesManager globalPreferencesManager() {
    return globalPreferencesManagerProvider.get();
  }

  @Override
  public void inject(CourseFavoriteFragment fragment) {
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
   * Returns the memoized presenter: the first call anywhere, here or during inject, creates it
   * through CourseFavoriteModule and every later call returns that same object.
   */
  @Override
  public CourseFavoritePresenter presenter() {
    return providePresenterProvider.get();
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
   * Unboxes the Integer from versionCodeProvider; the provider rejects null, so unboxing here
   * cannot meet a null.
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
   * Collects the two inputs for a component: an optional CourseFavoriteModule and a required
   * ActivityComponent; it can be reused, and each build() call makes a new, independent component.
   */
  public static final class Builder {
    /**
     * Optional; left null until build() supplies a default CourseFavoriteModule if the caller
     * never set one.
     */
    private CourseFavoriteModule module;

    /**
     * Required parent whose accessors back every forwarded binding; build() fails if it is still
     * null.
     */
    private ActivityComponent component;

    private Builder() {}

    /**
     * Rejects a null parent at once with NullPointerException, so a missing parent is reported
     * here instead of later when a binding is read; returns this for chaining.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.component = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Fills in a default module before checking the parent, so a Builder given only the parent
     * still builds; if the parent is missing, it throws IllegalStateException naming
     * ActivityComponent, and no component is created.
     */
    public CourseFavoriteComponent build() {
      if (module == null) {
        this.module = new CourseFavoriteModule();
      }
      // For example, builder().build() with no activityComponent call reaches this branch and
      // throws, while builder().activityComponent(parent).build() gets past it with a new
      // CourseFavoriteModule as its module.
      if (component == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseFavoriteComponent(this);
    }

    /**
     * Lets a caller supply its own module in place of the default made in build(); null is
     * rejected at once with NullPointerException, and the last value set before build() is the one
     * used.
     */
    public Builder courseFavoriteModule(CourseFavoriteModule courseFavoriteModule) {
      this.module = Preconditions.checkNotNull(courseFavoriteModule);
      return this;
    }
  }
}
