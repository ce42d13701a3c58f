/*
 * Builds an object graph for the expert-focus screen by taking an ActivityComponent and exposing
 * each of its dependencies again through the ExpertAlreadyFocusComponent interface. The builder
 * has to be given that parent component before build() is called. initialize() then wraps each
 * parent getter in a factory that rejects null results. The public accessors read from those
 * factories, so every value still comes from the parent on every call. The only thing created
 * locally is the chain that builds ExpertAlreadyFocusPresenter instances and injects them into
 * MvpExpertAlreadyFocusFragment through inject().
 */
package com.sollevia.bigcontent.study.activity.expertfocus;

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

import dagger.internal.MembersInjectors;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state of its own beyond the provider fields below, which initialize() assigns exactly
 * once from the private constructor. None of the providers keep the value they return. Whether two
 * calls to an accessor give back the same object is therefore decided entirely by the parent
 * ActivityComponent.
 */
public final class DaggerExpertFocusComponent implements ExpertAlreadyFocusComponent {
  /**
   * Every field ending in Provider that forwards to the parent is filled by an anonymous factory
   * in initialize(). Each is read only by the accessor of the matching name, so adding a
   * dependency needs a field, a factory and an accessor kept in step.
   */
  private Provider<Application> applicationProvider;

  private Provider<ActivityManager> activityManagerProvider;

  private Provider<AlarmManager> alarmManagerProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<BellStatusHelper> bellStatusHelperProvider;

  private Provider<BxSalesUserManager> bxSalesUserManagerProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<ContentResolver> contentResolverProvider;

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
   * Held as a boxed Integer because Provider needs an object type; versionCode() unboxes it back
   * to int for callers.
   */
  private Provider<Integer> versionCodeProvider;

  private Provider<String> versionNameProvider;

  /**
   * Both cacheDirectoryProvider and filesDirectoryProvider are typed Provider<File>, so only the
   * field name keeps them apart; swapping the assignments in initialize() would still compile.
   */
  private Provider<File> cacheDirectoryProvider;

  private Provider<File> filesDirectoryProvider;

  /**
   * Kept separate from applicationProvider because the two forward to different parent methods,
   * context() and appContext(), which may return different objects.
   */
  private Provider<Context> contextProvider;

  private Provider<GlobalPreferencesManager> globalPreferencesManagerProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<DownloadApkHelper> downloadApkHelperProvider;

  private Provider<DownloadFileHelper> downloadFileHelperProvider;

  private Provider<LiteOrm> liteOrmProvider;

  private Provider<PrivacyInfoHelper> privacyInfoHelperProvider;

  private Provider<ProPriceHelper> proPriceHelperProvider;

  private Provider<Activity> activityProvider;

  private Provider<DoubleClickExitHelper> doubleClickExitHelperProvider;

  private Provider<UpgradeHelper> upgradeHelperProvider;

  private Provider<EventBus> globalEventBusProvider;

  /**
   * The field name says DbAdapter while the type is StudyArticleManager2; it forwards to the
   * parent's studyArticleDbAdapter() method, and communityNewsDbAdapterProvider below follows the
   * same pattern.
   */
  private Provider<StudyArticleManager2> studyArticleDbAdapterProvider;

  private Provider<CommunityNewsManager2> communityNewsDbAdapterProvider;

  private Provider<ConfigurationInfo> configurationInfoProvider;

  /**
   * Despite its name, this yields ExpertAlreadyFocusPresenter objects. It is made by
   * ExpertAlreadyFocusPresenter_Factory with a no-op members injector, so nothing is injected into
   * a presenter after it is built.
   */
  private Provider<ExpertAlreadyFocusPresenter> noOpMembersInjectorProvider;

  /**
   * Used only by inject(); it is built on top of noOpMembersInjectorProvider, so each injected
   * fragment gets its presenter from that provider.
   */
  private dagger.MembersInjector<MvpExpertAlreadyFocusFragment> mvpExpertAlreadyFocusFragmentMembersInjector;

  private Provider<InputMethodManager> inputMethodManagerProvider;

  /**
   * Private, so the builder's build() is the only way in; by then the builder has already checked
   * that component is set. The assert runs only when the JVM has assertions enabled.
   */
  private DaggerExpertFocusComponent(ExpertFocusComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty builder; activityComponent(...) must be called on it before
   * build() will succeed.
   */
  public static ExpertFocusComponentBuilder builder() {
    return new ExpertFocusComponentBuilder();
  }

  /**
   * Assigns every provider field, in an order that is not the field declaration order. Among the
   * forwarding factories the order does not matter because none reads another. The last two
   * statements do depend on their order, because the injector takes the presenter provider as
   * input.
   */
  private void initialize(final ExpertFocusComponentBuilder builder) {
    // Every forwarding factory follows this same pattern: it copies builder.component into a final
    // field when it is created, and on each get() it calls one parent method and passes the result
    // through checkNotNull.
    this.applicationProvider =
        new dagger.internal.Factory<Application>() {
          // Because the reference is captured here, in the anonymous class's field initializer,
          // calling activityComponent(...) on the same builder later does not change which parent
          // an already built component forwards to.
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public Application get() {
            // If the parent method returns null, this throws a NullPointerException carrying the
            // message below. Callers of the accessor never receive null, but they can get this
            // exception on any call, not just the first.
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.appContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.activityManagerProvider =
        new dagger.internal.Factory<ActivityManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public ActivityManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.activityManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Placed out of field declaration order, together with inputMethodManagerProvider further
    // down; this is harmless since each forwarding factory stands alone.
    this.configurationInfoProvider =
        new dagger.internal.Factory<ConfigurationInfo>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public ConfigurationInfo get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.configurationInfo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.alarmManagerProvider =
        new dagger.internal.Factory<AlarmManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public AlarmManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.alarmManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.audioManagerProvider =
        new dagger.internal.Factory<AudioManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public AudioManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.audioManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.connectivityManagerProvider =
        new dagger.internal.Factory<ConnectivityManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public ConnectivityManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.connectivityManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.contentResolverProvider =
        new dagger.internal.Factory<ContentResolver>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public ContentResolver get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.contentResolver(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.inputMethodManagerProvider =
        new dagger.internal.Factory<InputMethodManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public InputMethodManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.inputMethodManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.locationManagerProvider =
        new dagger.internal.Factory<LocationManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public LocationManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.locationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.notificationManagerProvider =
        new dagger.internal.Factory<NotificationManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public NotificationManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.notificationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.sensorManagerProvider =
        new dagger.internal.Factory<SensorManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public SensorManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.sensorManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.telephonyManagerProvider =
        new dagger.internal.Factory<TelephonyManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public TelephonyManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.telephonyManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.vibratorProvider =
        new dagger.internal.Factory<Vibrator>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public Vibrator get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.vibrator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.wifiManagerProvider =
        new dagger.internal.Factory<WifiManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public WifiManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.wifiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.windowManagerProvider =
        new dagger.internal.Factory<WindowManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public WindowManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.windowManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.resourcesProvider =
        new dagger.internal.Factory<Resources>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public Resources get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.resources(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.packageManagerProvider =
        new dagger.internal.Factory<PackageManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public PackageManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.packageManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.packageInfoProvider =
        new dagger.internal.Factory<PackageInfo>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public PackageInfo get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.packageInfo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The parent's versionCode() result is checked for null and then returned as an Integer. If
    // the parent returns 42, for example, get() returns Integer 42 and versionCode() later unboxes
    // it to int 42.
    this.versionCodeProvider =
        new dagger.internal.Factory<Integer>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public Integer get() {
            // Because null is rejected here, the unboxing in versionCode() cannot hit a null
            // Integer and throw there; any null surfaces as this check's exception instead.
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.versionCode(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.versionNameProvider =
        new dagger.internal.Factory<String>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public String get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.versionName(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The cache directory and the files directory come from two separate parent methods; the File
    // objects are passed on as they are, and nothing here creates or checks the directories on
    // disk.
    this.cacheDirectoryProvider =
        new dagger.internal.Factory<File>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public File get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.cacheDirectory(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.filesDirectoryProvider =
        new dagger.internal.Factory<File>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public File get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.filesDirectory(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Forwards to the parent's context() method, which is separate from appContext() used by
    // applicationProvider, so the two accessors can return different Context objects.
    this.contextProvider =
        new dagger.internal.Factory<Context>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public Context get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The parent method name matches the field name here, unlike proPriceHelperProvider below,
    // where the field name and the parent method name differ.
    this.bxSalesUserManagerProvider =
        new dagger.internal.Factory<BxSalesUserManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public BxSalesUserManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.bxSalesUserManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.globalPreferencesManagerProvider =
        new dagger.internal.Factory<GlobalPreferencesManager>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public GlobalPreferencesManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.globalPreferencesManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.okHttpClientProvider =
        new dagger.internal.Factory<OkHttpClient>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public OkHttpClient get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.okHttpClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.downloadApkHelperProvider =
        new dagger.internal.Factory<DownloadApkHelper>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public DownloadApkHelper get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.downloadApkHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.downloadFileHelperProvider =
        new dagger.internal.Factory<DownloadFileHelper>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public DownloadFileHelper get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.downloadFileHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.bellStatusHelperProvider =
        new dagger.internal.Factory<BellStatusHelper>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public BellStatusHelper get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.bellStatusHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.liteOrmProvider =
        new dagger.internal.Factory<LiteOrm>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public LiteOrm get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.liteOrm(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.privacyInfoHelperProvider =
        new dagger.internal.Factory<PrivacyInfoHelper>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public PrivacyInfoHelper get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.privacyInfoHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The field is named proPriceHelperProvider but it forwards to the parent's
    // bxsProPriceHelper() method, and the public accessor of that name reads from this field.
    this.proPriceHelperProvider =
        new dagger.internal.Factory<ProPriceHelper>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public ProPriceHelper get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.bxsProPriceHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Returns whatever Activity the parent holds; the component keeps no reference to it itself,
    // so after the parent changes, a new call to activity() reflects that.
    this.activityProvider =
        new dagger.internal.Factory<Activity>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public Activity get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.activity(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.doubleClickExitHelperProvider =
        new dagger.internal.Factory<DoubleClickExitHelper>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public DoubleClickExitHelper get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.doubleClickExitHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.upgradeHelperProvider =
        new dagger.internal.Factory<UpgradeHelper>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public UpgradeHelper get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.upgradeHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The event bus comes from the parent's globalEventBus() method, so subscribers registered
    // through this accessor share whichever EventBus instance the parent hands out.
    this.globalEventBusProvider =
        new dagger.internal.Factory<EventBus>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public EventBus get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.globalEventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Forwards to studyArticleDbAdapter() on the parent and, like the other database manager
    // provider below, adds nothing but the null check.
    this.studyArticleDbAdapterProvider =
        new dagger.internal.Factory<StudyArticleManager2>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public StudyArticleManager2 get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.studyArticleDbAdapter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.communityNewsDbAdapterProvider =
        new dagger.internal.Factory<CommunityNewsManager2>() {
          private final ActivityComponent activityComponent = builder.component;

          @Override
          public CommunityNewsManager2 get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.communityNewsDbAdapter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Must be assigned before the next statement, which passes this field to the fragment
    // injector; if the two statements were swapped, the injector would receive null.
    this.noOpMembersInjectorProvider =
        ExpertAlreadyFocusPresenter_Factory.create(MembersInjectors.noOp());
    // The resulting injector sets the fragment's injected members, drawing the presenter from
    // noOpMembersInjectorProvider, each time inject() is called.
    this.mvpExpertAlreadyFocusFragmentMembersInjector =
        ExpertAlreadyFocusFragment_MembersInjector.create(noOpMembersInjectorProvider);
  }

  /**
   * Every accessor from here on calls get() on its provider. Each call therefore reaches the
   * parent ActivityComponent again, and a null from the parent becomes a NullPointerException at
   * this point.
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
   * The interface method is named appContext() but reads applicationProvider, which forwards to
   * the parent's appContext().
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
   * Reads proPriceHelperProvider; the accessor keeps the parent's method name, bxsProPriceHelper,
   * while the field does not.
   */
  @Override
  public ProPriceHelper bxsProPriceHelper() {
    return proPriceHelperProvider.get();
  }

  /**
   * Returns the cache directory from the parent. This and filesDirectory() share a return type, so
   * only the method names tell them apart.
   */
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
   * Separate from appContext(): this one forwards to the parent's context() method.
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

  /**
   * The only method that does more than forward a value: it delegates to the members injector
   * built at the end of initialize(), which fills the fragment's injected members, including a
   * presenter taken from the presenter provider. It should be called before the fragment uses
   * those members.
   */
  @Override
  public void inject(MvpExpertAlreadyFocusFragment mvpExpertAlreadyFocusFragment) {
    mvpExpertAlreadyFocusFragmentMembersInjector.injectMembers(mvpExpertAlreadyFocusFragment);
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

  /**
   * Reads studyArticleDbAdapterProvider, so the accessor name matches the parent method rather
   * than the StudyArticleManager2 type it returns.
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
    return upgradeHelperProvider.get();
  }

  /**
   * Unboxes the Integer from versionCodeProvider; the factory's null check means this step never
   * sees null.
   */
  @Override
  public int versionCode() {
    return versionCodeProvider.get();
  }

  /**
   * Returns the parent's version name after the factory's null check, so callers can rely on a
   * non-null String.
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
   * Collects the single required input, the parent ActivityComponent, and hands itself to the
   * private constructor. Each build() call creates a separate component instance.
   */
  public static final class ExpertFocusComponentBuilder {
    /**
     * Stays null until activityComponent(...) is called; build() checks for this and fails if it
     * was never set.
     */
    private ActivityComponent component;

    /**
     * Private so instances come only from DaggerExpertFocusComponent.builder().
     */
    private ExpertFocusComponentBuilder() {}

    /**
     * Rejects null at once with a NullPointerException rather than waiting for build(). Calling it
     * again replaces the earlier parent for any later build() calls. Returning this lets the call
     * be chained with build().
     */
    public ExpertFocusComponentBuilder activityComponent(ActivityComponent component) {
      this.component = dagger.internal.Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Fails fast when no parent was supplied, so the component's factories never capture a null
     * parent and fail later on every accessor call.
     */
    public ExpertAlreadyFocusComponent build() {
      if (component == null) {
        // The message uses the parent interface's canonical name, so the error says which input is
        // missing instead of failing later inside a factory.
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // The new component's factories copy the current parent reference during construction.
      // Reusing this builder with another parent and calling build() again produces an independent
      // component and leaves this one unchanged.
      return new DaggerExpertFocusComponent(this);
    }
  }
}
