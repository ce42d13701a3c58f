/*
 * Implements MvpCourseComponent on top of a caller-supplied ActivityComponent. Every
 * ActivityComponent getter is re-exposed through an anonymous Factory that forwards to the
 * matching method of the upstream component and rejects a null result. The course presenter is
 * built locally by MvpCoursePresenter_Factory. presenter() and the CourseFragment and
 * CourseListFragment injectors all share that one provider. Build through Builder with
 * activityComponent set. initialize runs once in the constructor and assigns every field, so the
 * getters only read state fixed at construction.
 */
package com.sollevia.wybx.module.livevideo.mvp.course;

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

import com.squareup.okhttp.OkHttpClient;
import com.sollevia.database.LiteOrm;
import com.sollevia.wybx.dagger.components.ActivityComponent;
import com.sollevia.wybx.db.adapter.ChatMsgDbAdapter;
import com.sollevia.wybx.db.adapter.CommunityNewsDbAdapter;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.module.community.utils.CommunityNewsManager;
import com.sollevia.wybx.module.livevideo.fragment.CourseFragment;
import com.sollevia.wybx.module.livevideo.fragment.CourseFragment_MembersInjector;
import com.sollevia.wybx.module.livevideo.fragment.CourseListFragment;
import com.sollevia.wybx.module.livevideo.fragment.CourseListFragment_MembersInjector;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.BellStatusHelper;
import com.sollevia.module.utils.DoubleClickExitHelper;
import com.sollevia.wybx.utils.PrivacyInfoHelper;
import com.sollevia.wybx.utils.ProPriceHelper;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.upgrade.UpgradeHelper;
import com.sollevia.module.utils.upgrade.download.DownloadApkHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DaggerMvpCourseComponent implements MvpCourseComponent {
  /**
   * Backs appContext(), not a method named application(). The names of the getters and the
   * provider fields do not always match.
   */
  private Provider<Application> applicationProvider;

  private Provider<ActivityManager> activityManagerProvider;

  /**
   * Backs configurationInfo(). The value is fetched from the upstream component on every call,
   * never held here.
   */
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
   * Boxed because Provider needs an object type. The upstream versionCode() returns int, so the
   * null check on it cannot fail.
   */
  private Provider<Integer> versionCodeProvider;

  private Provider<String> versionNameProvider;

  /**
   * cacheDirectory() and filesDirectory() both return File, so the compiler would not catch the
   * two providers being swapped. Only the field names tell them apart.
   */
  private Provider<File> cacheDirectoryProvider;

  private Provider<File> filesDirectoryProvider;

  /**
   * Separate from applicationProvider: context() and appContext() are distinct upstream methods,
   * and nothing here makes them return the same object.
   */
  private Provider<Context> contextProvider;

  private Provider<BXSalesUserManager> bxSalesUserManagerProvider;

  private Provider<GlobalPreferencesManager> globalPreferencesManagerProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<DownloadApkHelper> downloadApkHelperProvider;

  private Provider<ProPriceHelper> proPriceHelperProvider;

  private Provider<BellStatusHelper> bellStatusHelperProvider;

  private Provider<LiteOrm> liteOrmProvider;

  private Provider<PrivacyInfoHelper> privacyInfoHelperProvider;

  /**
   * Backs activity(), forwarded from the upstream component like the other platform objects.
   */
  private Provider<Activity> activityProvider;

  private Provider<DoubleClickExitHelper> doubleClickExitHelperProvider;

  private Provider<UpgradeHelper> upgradeHelperProvider;

  private Provider<ChatMsgDbAdapter> chatMsgDbAdapterProvider;

  private Provider<CommunityNewsDbAdapter> communityNewsDbAdapterProvider;

  private Provider<CommunityNewsManager> communityNewsManagerProvider;

  /**
   * The only provider in this class that does not forward to the upstream component. It comes from
   * MvpCoursePresenter_Factory.
   */
  private Provider<MvpCoursePresenter> mvpCoursePresenterProvider;

  /**
   * Both fragment injectors are built over mvpCoursePresenterProvider, so they get presenters from
   * the same source as presenter().
   */
  private MembersInjector<CourseFragment> courseFragmentMembersInjector;

  private MembersInjector<CourseListFragment> courseListFragmentMembersInjector;

  /**
   * Only Builder.build calls this, and only after it has checked that activityComponent is set.
   * The assert adds a check only when JVM assertions are enabled.
   */
  private DaggerMvpCourseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. The presenter provider is assigned near the end but still
   * before the two injectors that capture it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous Factory copies builder.activityComponent into its own final field when it is
    // created. Calling activityComponent(...) on the same Builder afterwards does not change this
    // component.
    this.applicationProvider =
        new Factory<Application>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Application get() {
            // Preconditions.checkNotNull throws NullPointerException with this message if the
            // upstream returns null. The failure shows up when the getter is called, not at build
            // time.
            return Preconditions.checkNotNull(
                activityComponent.appContext(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Backs activityManager(). Like every forwarding provider here, it holds no cached value and
    // asks the upstream component on each get.
    this.activityManagerProvider =
        new Factory<ActivityManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ActivityManager get() {
            return Preconditions.checkNotNull(
                activityComponent.activityManager(), "Cannot return null from a non-@Nullable component method");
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
                activityComponent.alarmManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.audioManagerProvider =
        new Factory<AudioManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AudioManager get() {
            return Preconditions.checkNotNull(
                activityComponent.audioManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Backs connectivityManager(). Whether repeated calls return the same object depends only on
    // the upstream component.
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
                activityComponent.locationManager(), "Cannot return null from a non-@Nullable component method");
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
                activityComponent.sensorManager(), "Cannot return null from a non-@Nullable component method");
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
                activityComponent.vibrator(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.wifiManagerProvider =
        new Factory<WifiManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WifiManager get() {
            return Preconditions.checkNotNull(
                activityComponent.wifiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.windowManagerProvider =
        new Factory<WindowManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WindowManager get() {
            return Preconditions.checkNotNull(
                activityComponent.windowManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Backs resources(). The same forward-and-check pattern as the providers above.
    this.resourcesProvider =
        new Factory<Resources>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Resources get() {
            return Preconditions.checkNotNull(
                activityComponent.resources(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.packageManagerProvider =
        new Factory<PackageManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PackageManager get() {
            return Preconditions.checkNotNull(
                activityComponent.packageManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Backs packageInfo(). It is a separate upstream call from packageManager(), versionCode() and
    // versionName().
    this.packageInfoProvider =
        new Factory<PackageInfo>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PackageInfo get() {
            return Preconditions.checkNotNull(
                activityComponent.packageInfo(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // activityComponent.versionCode() returns int. It is autoboxed to Integer here and unboxed
    // again by versionCode() further down.
    this.versionCodeProvider =
        new Factory<Integer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Integer get() {
            return Preconditions.checkNotNull(
                activityComponent.versionCode(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Backs versionName(). A null name from upstream is turned into NullPointerException here.
    this.versionNameProvider =
        new Factory<String>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public String get() {
            return Preconditions.checkNotNull(
                activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Backs cacheDirectory(). Keep this paired with activityComponent.cacheDirectory(); see the
    // note on the two File fields.
    this.cacheDirectoryProvider =
        new Factory<File>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public File get() {
            return Preconditions.checkNotNull(
                activityComponent.cacheDirectory(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Backs filesDirectory(), forwarding to activityComponent.filesDirectory().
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
    // Forwards to context(), not appContext(). See applicationProvider.
    this.contextProvider =
        new Factory<Context>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                activityComponent.context(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.bxSalesUserManagerProvider =
        new Factory<BXSalesUserManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BXSalesUserManager get() {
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
    // Backs okHttpClient(). The client is whatever the upstream component returns, and this
    // component configures nothing itself.
    this.okHttpClientProvider =
        new Factory<OkHttpClient>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public OkHttpClient get() {
            return Preconditions.checkNotNull(
                activityComponent.okHttpClient(), "Cannot return null from a non-@Nullable component method");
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
    this.proPriceHelperProvider =
        new Factory<ProPriceHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ProPriceHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.proPriceHelper(), "Cannot return null from a non-@Nullable component method");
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
    // Backs liteOrm(), forwarded unchanged from the upstream component.
    this.liteOrmProvider =
        new Factory<LiteOrm>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LiteOrm get() {
            return Preconditions.checkNotNull(
                activityComponent.liteOrm(), "Cannot return null from a non-@Nullable component method");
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
    // Backs activity(). The Activity comes from the ActivityComponent handed to the Builder.
    this.activityProvider =
        new Factory<Activity>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Activity get() {
            return Preconditions.checkNotNull(
                activityComponent.activity(), "Cannot return null from a non-@Nullable component method");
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
    // Backs chatMsgDbAdapter(). The same forwarding pattern as the other app-level helpers.
    this.chatMsgDbAdapterProvider =
        new Factory<ChatMsgDbAdapter>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ChatMsgDbAdapter get() {
            return Preconditions.checkNotNull(
                activityComponent.chatMsgDbAdapter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.communityNewsDbAdapterProvider =
        new Factory<CommunityNewsDbAdapter>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public CommunityNewsDbAdapter get() {
            return Preconditions.checkNotNull(
                activityComponent.communityNewsDbAdapter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The last forwarding provider. Everything after it is built locally rather than taken from
    // the upstream component.
    this.communityNewsManagerProvider =
        new Factory<CommunityNewsManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public CommunityNewsManager get() {
            return Preconditions.checkNotNull(
                activityComponent.communityNewsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The no-op members injector means the factory adds no field injection after constructing
    // MvpCoursePresenter.
    this.mvpCoursePresenterProvider =
        MvpCoursePresenter_Factory.create(MembersInjectors.<MvpCoursePresenter>noOp());
    // Must come after mvpCoursePresenterProvider is assigned; otherwise the injector would capture
    // a null provider.
    this.courseFragmentMembersInjector =
        CourseFragment_MembersInjector.create(mvpCoursePresenterProvider);
    // Uses the same presenter provider as the CourseFragment injector, so both fragment types
    // obtain presenters the same way.
    this.courseListFragmentMembersInjector =
        CourseListFragment_MembersInjector.create(mvpCoursePresenterProvider);
  }

  /**
   * Like every ActivityComponent getter below, this only calls its provider's get(), which asks
   * the upstream component each time.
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
  public BXSalesUserManager bxSalesUserManager() {
    return bxSalesUserManagerProvider.get();
  }

  @Override
  public File cacheDirectory() {
    return cacheDirectoryProvider.get();
  }

  @Override
  public ChatMsgDbAdapter chatMsgDbAdapter() {
    return chatMsgDbAdapterProvider.get();
  }

  @Override
  public CommunityNewsDbAdapter communityNewsDbAdapter() {
    return communityNewsDbAdapterProvider.get();
  }

  @Override
  public CommunityNewsManager communityNewsManager() {
    return communityNewsManagerProvider.get();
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
  public File filesDirectory() {
    return filesDirectoryProvider.get();
  }

  @Override
  public GlobalPreferencesManager globalPreferencesManager() {
    return globalPreferencesManagerProvider.get();
  }

  /**
   * Uses a no-op injector, so this call leaves the application object unchanged.
   */
  @Override
  public void inject(BxsApplication context) {
    MembersInjectors.<BxsApplication>noOp().injectMembers(context);
  }

  /**
   * Sets the fragment's injected members through courseFragmentMembersInjector, which draws from
   * mvpCoursePresenterProvider.
   */
  @Override
  public void inject(CourseFragment fragment) {
    courseFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Same as the CourseFragment overload, through the CourseListFragment injector.
   */
  @Override
  public void inject(CourseListFragment fragment) {
    courseListFragmentMembersInjector.injectMembers(fragment);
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
   * Goes through the provider that also feeds both fragment injectors, so it uses the same
   * construction path as injection.
   */
  @Override
  public MvpCoursePresenter presenter() {
    return mvpCoursePresenterProvider.get();
  }

  @Override
  public PrivacyInfoHelper privacyInfoHelper() {
    return privacyInfoHelperProvider.get();
  }

  @Override
  public ProPriceHelper proPriceHelper() {
    return proPriceHelperProvider.get();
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
  public TelephonyManager telephonyManager() {
    return telephonyManagerProvider.get();
  }

  @Override
  public UpgradeHelper upgradeHelper() {
    return upgradeHelperProvider.get();
  }

  /**
   * Unboxes the Integer from versionCodeProvider. That value is never null, because it was boxed
   * from an int.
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
   * Holds only the upstream ActivityComponent. Once the component is built, the Builder has no
   * further effect on it, because each factory copied its value.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {  }

    /**
     * Fails fast with IllegalStateException, naming ActivityComponent's canonical class name, when
     * activityComponent was never set.
     */
    public MvpCourseComponent build() {
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMvpCourseComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException and returns this for chaining. If it is
     * called twice, the later value is the one build uses.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
