/*
 * Implements SummitNoticeComponent by passing each ActivityComponent accessor through to a parent
 * ActivityComponent and by supplying SummitNoticeFragment with one presenter. The nested builder
 * requires the parent and creates a default SummitNoticeModule when none was given. It then hands
 * itself to the private constructor, which runs initialize once to fill every provider field. Each
 * parent-backed provider asks the parent again on every get. The presenter provider keeps the
 * first instance the module produces for the life of this component. inject routes a fragment to a
 * members injector bound to that presenter provider.
 */
package com.sollevia.wybx.module.summit.summitnotice;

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

@SuppressWarnings("unchecked")
public final class DaggerSummitNoticeComponent implements SummitNoticeComponent {
  /**
   * Every Provider and injector field is written only inside initialize, which the constructor
   * calls once, so all are non-null once construction returns and none is reassigned afterwards.
   */
  private Provider<ActivityManager> activityManagerProvider;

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

  /**
   * The two File providers share a type and differ only in which parent accessor they call:
   * cacheDirectory or filesDirectory.
   */
  private Provider<File> cacheDirectoryProvider;

  private Provider<File> filesDirectoryProvider;

  private Provider<WindowManager> windowManagerProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<ConfigurationInfo> configurationInfoProvider;

  private Provider<Application> applicationProvider;

  private Provider<ProPriceHelper> proPriceHelperProvider;

  private Provider<BxSalesUserManager> bxSalesUserManagerProvider;

  private Provider<GlobalPreferencesManager> globalPreferencesManagerProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<PackageManager> packageManagerProvider;

  private Provider<PackageInfo> packageInfoProvider;

  /**
   * Holds a boxed Integer because Provider needs an object type; versionCode unboxes it on return.
   */
  private Provider<Integer> versionCodeProvider;

  private Provider<String> versionNameProvider;

  private Provider<DownloadApkHelper> downloadApkHelperProvider;

  private Provider<DownloadFileHelper> downloadFileHelperProvider;

  private Provider<Context> contextProvider;

  private Provider<BellStatusHelper> bellStatusHelperProvider;

  private Provider<LiteOrm> liteOrmProvider;

  private Provider<PrivacyInfoHelper> privacyInfoHelperProvider;

  private Provider<Activity> activityProvider;

  private Provider<DoubleClickExitHelper> doubleClickExitHelperProvider;

  private Provider<UpgradeHelper> upgradeHelperProvider;

  private Provider<EventBus> eventBusProvider;

  /**
   * Field name and type differ as written: it carries StudyArticleManager2 from the parent's
   * studyArticleDbAdapter accessor, and the next field pairs CommunityNewsManager2 with
   * communityNewsDbAdapter the same way.
   */
  private Provider<StudyArticleManager2> studyArticleDbAdapterProvider;

  private Provider<CommunityNewsManager2> communityNewsDbAdapterProvider;

  /**
   * The only provider whose value comes from SummitNoticeModule rather than the parent, and the
   * only one that caches, because initialize wraps it in DoubleCheck.
   */
  private Provider<SummitNoticeContract.NoticePresenter> noticePresenterProvider;

  /**
   * Bound to noticePresenterProvider, so every fragment injected through this component receives
   * that same cached presenter.
   */
  private MembersInjector<SummitNoticeFragment> summitNoticeFragmentInjector;

  /**
   * Reached only from the builder's build, which has already rejected a missing parent, so the
   * assert restates a guaranteed condition; Java asserts run only when enabled on the VM.
   */
  private DaggerSummitNoticeComponent(SummitNoticeComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating this component: activityComponent must be called on the returned
   * builder before build, while summitNoticeModule is optional.
   */
  public static SummitNoticeComponentBuilder builder() {
    return new SummitNoticeComponentBuilder();
  }

  /**
   * Wires all providers from the builder's current state. Order matters at the end: the fragment
   * injector takes the value noticePresenterProvider holds at that moment, so moving that step
   * above the presenter assignment would hand the injector null instead of the presenter provider.
   */
  private void initialize(final SummitNoticeComponentBuilder builder) {

    // Each Factory below is an anonymous class whose get forwards to one parent accessor; this one
    // maps the parent's appContext to Application.
    this.applicationProvider =
        new Factory<Application>() {
          // Copying builder.component into a final field when the factory is built means a later
          // activityComponent call on the same builder does not change this component's parent.
          private final ActivityComponent component = builder.component;

          @Override
          public Application get() {
            // checkNotNull throws NullPointerException with this message when the parent returns
            // null, so the failure shows at the accessor call rather than where the value is later
            // used; the same check wraps each forward below.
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
                component.vibrator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.wifiManagerProvider =
        new Factory<WifiManager>() {
          private final ActivityComponent component = builder.component;

          @Override
          public WifiManager get() {
            return Preconditions.checkNotNull(
                component.wifiManager(),
                "Cannot return null from a non-@Nullable component method");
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

    // packageManager and packageInfo are separate forwards; this class does not derive one from
    // the other.
    this.packageInfoProvider =
        new Factory<PackageInfo>() {
          private final ActivityComponent component = builder.component;

          @Override
          public PackageInfo get() {
            return Preconditions.checkNotNull(
                component.packageInfo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.versionCodeProvider =
        new Factory<Integer>() {
          private final ActivityComponent component = builder.component;

          @Override
          public Integer get() {
            // The parent's int result is autoboxed before checkNotNull, so this null check cannot
            // fire here.
            return Preconditions.checkNotNull(
                component.versionCode(),
                "Cannot return null from a non-@Nullable component method");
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

    // Kept apart from applicationProvider: context is forwarded from the parent's context accessor
    // and appContext from appContext, and this class never compares the two.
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

    this.proPriceHelperProvider =
        new Factory<ProPriceHelper>() {
          private final ActivityComponent component = builder.component;

          @Override
          public ProPriceHelper get() {
            // Field and accessor names differ: proPriceHelperProvider is filled from the parent's
            // bxsProPriceHelper, and the public bxsProPriceHelper below reads it back.
            return Preconditions.checkNotNull(
                component.bxsProPriceHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Because this forwards on each get, the Activity exposed here is whatever the parent returns
    // at call time, not one fixed when the component was built.
    this.activityProvider =
        new Factory<Activity>() {
          private final ActivityComponent component = builder.component;

          @Override
          public Activity get() {
            return Preconditions.checkNotNull(
                component.activity(), "Cannot return null from a non-@Nullable component method");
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

    // Named eventBusProvider but fed by the parent's globalEventBus; the globalEventBus accessor
    // below returns from it.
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

    // DoubleCheck memoizes the module's factory: the first get calls into builder.module to make
    // the presenter and every later get returns that object, with locking so concurrent first
    // calls still yield one instance. builder.module is not null here because build fills in a
    // default module.
    this.noticePresenterProvider =
        DoubleCheck.provider(SummitNoticeModule_ProvidePresenterFactory.create(builder.module));

    // The injector receives the provider, not a presenter, so no presenter is built until the
    // first fragment is injected.
    this.summitNoticeFragmentInjector =
        SummitNoticeFragment_MembersInjector.create(noticePresenterProvider);
  }

  /**
   * Each accessor from here on calls get on its provider, which forwards to the parent and checks
   * for null; no result is cached in this class.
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
   * appContext reads applicationProvider; the field name follows the returned type, not the
   * accessor.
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
    return eventBusProvider.get();
  }

  @Override
  public GlobalPreferencesManager globalPreferencesManager() {
    return globalPreferencesManagerProvider.get();
  }

  /**
   * Sets the fragment's injected members from the cached presenter provider: the first call on a
   * component triggers presenter creation, and later calls reuse it, even for different fragment
   * instances.
   */
  @Override
  public void inject(SummitNoticeFragment summitNoticeFragment) {
    summitNoticeFragmentInjector.injectMembers(summitNoticeFragment);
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

  @Override
  public int versionCode() {
    // Unboxes the Integer from versionCodeProvider, which cannot be null because its factory boxed
    // a primitive.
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
   * Collects the parent component and an optional module before build; callers obtain it only
   * through builder(), since its constructor is private.
   */
  public static final class SummitNoticeComponentBuilder {
    /**
     * Null until summitNoticeModule is called; build replaces a null with a new default module.
     */
    private SummitNoticeModule module;

    /**
     * Required; build throws if it is still null.
     */
    private ActivityComponent component;

    private SummitNoticeComponentBuilder() {}

    /**
     * Rejects null immediately; calling it again replaces the stored parent for later builds only,
     * since built components have already copied theirs.
     */
    public SummitNoticeComponentBuilder activityComponent(ActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Can be called more than once, each time yielding a new component. Components built from one
     * builder share its module object, so one module makes their presenters, but each component
     * caches its own.
     */
    public SummitNoticeComponent build() {
      // Defaulting runs before the parent check, so even a build that then throws leaves a module
      // set on the builder.
      if (module == null) {
        this.module = new SummitNoticeModule();
      }
      // A missing parent is the one fatal case; the message is ActivityComponent's canonical class
      // name followed by "must be set".
      if (component == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSummitNoticeComponent(this);
    }

    /**
     * Optional override for the module that supplies the presenter; null is rejected, and it only
     * affects builds made after the call.
     */
    public SummitNoticeComponentBuilder summitNoticeModule(SummitNoticeModule summitNoticeModule) {
      this.module = Preconditions.checkNotNull(summitNoticeModule);
      return this;
    }
  }
}
