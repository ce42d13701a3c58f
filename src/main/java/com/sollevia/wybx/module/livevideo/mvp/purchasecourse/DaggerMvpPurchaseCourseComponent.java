/*
 * Builds the purchase-course component on top of a parent ActivityComponent. The inherited
 * accessors are each answered by a Factory that forwards to the parent captured from the Builder
 * and rejects a null answer. presenter() and inject(MvpPurchaseCourseActivity) draw on
 * MvpPurchaseCoursePresenter_Factory, which constructs a new presenter on every request. Callers
 * go through builder(), set activityComponent, then call build(); the private constructor runs
 * initialize once, wiring every provider before any accessor can be reached. Nothing is cached
 * here, so each accessor call goes back to the parent and whatever sharing exists is the parent's.
 */
package com.sollevia.wybx.module.livevideo.mvp.purchasecourse;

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

/**
 * Implements MvpPurchaseCourseComponent, and through it ActivityComponent, by pure delegation. All
 * fields are set in initialize and are not reassigned afterwards, so after construction the
 * component only reads them.
 */
public final class DaggerMvpPurchaseCourseComponent implements MvpPurchaseCourseComponent {
  /**
   * Sets MvpPurchaseCourseActivity.presenter from presenterProvider; it is built in initialize
   * after that provider exists and is used only by inject(MvpPurchaseCourseActivity).
   */
  private MembersInjector<MvpPurchaseCourseActivity> activityMembersInjector;

  /**
   * This and the other pass-through providers below have no state of their own: each get() calls
   * the matching method on the captured ActivityComponent, so two calls may or may not return the
   * same object depending on the parent.
   */
  private Provider<CommunityNewsManager> communityNewsManagerProvider;

  /**
   * Backed by MvpPurchaseCoursePresenter_Factory, so every get() returns a newly constructed
   * presenter; presenter() and each activity injection therefore never share an instance.
   */
  private Provider<MvpPurchaseCoursePresenter> presenterProvider;

  private Provider<CommunityNewsDbAdapter> communityNewsDbAdapterProvider;

  private Provider<ChatMsgDbAdapter> chatMsgDbAdapterProvider;

  private Provider<UpgradeHelper> upgradeHelperProvider;

  private Provider<DoubleClickExitHelper> doubleClickExitHelperProvider;

  /**
   * Returns whatever Activity the parent component reports, rejecting null.
   */
  private Provider<Activity> activityProvider;

  private Provider<PrivacyInfoHelper> privacyInfoHelperProvider;

  private Provider<LiteOrm> liteOrmProvider;

  private Provider<BellStatusHelper> bellStatusHelperProvider;

  private Provider<ProPriceHelper> proPriceHelperProvider;

  private Provider<DownloadApkHelper> downloadApkHelperProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<GlobalPreferencesManager> globalPreferencesManagerProvider;

  private Provider<BXSalesUserManager> bxSalesUserManagerProvider;

  /**
   * Forwards to the parent's context(), which is a separate method from appContext() behind
   * applicationProvider; this class does not relate the two.
   */
  private Provider<Context> contextProvider;

  private Provider<File> filesDirectoryProvider;

  private Provider<File> cacheDirectoryProvider;

  private Provider<String> versionNameProvider;

  /**
   * Holds a boxed Integer because Provider needs an object type, while the component's
   * versionCode() exposes a primitive int.
   */
  private Provider<Integer> versionCodeProvider;

  private Provider<PackageInfo> packageInfoProvider;

  private Provider<PackageManager> packageManagerProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<WindowManager> windowManagerProvider;

  private Provider<WifiManager> wifiManagerProvider;

  private Provider<Vibrator> vibratorProvider;

  private Provider<TelephonyManager> telephonyManagerProvider;

  private Provider<SensorManager> sensorManagerProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<InputMethodManager> inputMethodManagerProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<AlarmManager> alarmManagerProvider;

  private Provider<ConfigurationInfo> configurationInfoProvider;

  private Provider<ActivityManager> activityManagerProvider;

  /**
   * Answers appContext(), which this component exposes typed as Application rather than Context.
   */
  private Provider<Application> applicationProvider;

  /**
   * Reachable only from Builder.build(), which has already checked that activityComponent is set;
   * the assert runs only when Java assertions are enabled.
   */
  private DaggerMvpPurchaseCourseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating the component; the returned Builder must receive an ActivityComponent
   * before build() will succeed.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills every provider field in one pass. The pass-through factories may be built in any order
   * because they only reference the parent, but the presenter provider must exist before the
   * activity injector that captures it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous Factory follows the same pattern: capture the parent once, then on every
    // get() call the parent's accessor and reject a null result.
    this.applicationProvider =
        new Factory<Application>() {
          // The parent reference is copied into the factory when initialize runs, so setting a
          // different component on the same Builder later does not affect this component.
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Application get() {
            // Preconditions.checkNotNull throws NullPointerException with this message when the
            // parent returns null, so the failure surfaces at the call site instead of as a null
            // handed to the caller.
            return
                Preconditions.checkNotNull(
                    activityComponent.appContext(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    // Forwards activityManager() to the parent on each call.
    this.activityManagerProvider =
        new Factory<ActivityManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ActivityManager get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.activityManager(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.configurationInfoProvider =
        new Factory<ConfigurationInfo>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConfigurationInfo get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.configurationInfo(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.alarmManagerProvider =
        new Factory<AlarmManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AlarmManager get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.alarmManager(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.audioManagerProvider =
        new Factory<AudioManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AudioManager get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.audioManager(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.connectivityManagerProvider =
        new Factory<ConnectivityManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConnectivityManager get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.connectivityManager(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.contentResolverProvider =
        new Factory<ContentResolver>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ContentResolver get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.contentResolver(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    // Forwards inputMethodManager() to the parent; nothing here ties it to a particular window or
    // view.
    this.inputMethodManagerProvider =
        new Factory<InputMethodManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InputMethodManager get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.inputMethodManager(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.locationManagerProvider =
        new Factory<LocationManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LocationManager get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.locationManager(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.notificationManagerProvider =
        new Factory<NotificationManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public NotificationManager get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.notificationManager(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.sensorManagerProvider =
        new Factory<SensorManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SensorManager get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.sensorManager(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.telephonyManagerProvider =
        new Factory<TelephonyManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TelephonyManager get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.telephonyManager(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.vibratorProvider =
        new Factory<Vibrator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Vibrator get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.vibrator(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.wifiManagerProvider =
        new Factory<WifiManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WifiManager get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.wifiManager(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.windowManagerProvider =
        new Factory<WindowManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WindowManager get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.windowManager(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.resourcesProvider =
        new Factory<Resources>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Resources get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.resources(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.packageManagerProvider =
        new Factory<PackageManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PackageManager get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.packageManager(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    // Forwards packageInfo() on each call, so a caller sees whatever PackageInfo the parent
    // returns at that moment.
    this.packageInfoProvider =
        new Factory<PackageInfo>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PackageInfo get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.packageInfo(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    // The parent's versionCode() returns an int that is autoboxed here, so the null check below
    // can never fire for this provider.
    this.versionCodeProvider =
        new Factory<Integer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Integer get() {
            // Example: a parent value of 42 is boxed to Integer 42 here and unboxed back to 42 by
            // versionCode().
            return
                Preconditions.checkNotNull(
                    activityComponent.versionCode(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.versionNameProvider =
        new Factory<String>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public String get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.versionName(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    // The cache and files directory providers are separate factories with identical structure;
    // only the parent method they call differs.
    this.cacheDirectoryProvider =
        new Factory<File>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public File get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.cacheDirectory(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.filesDirectoryProvider =
        new Factory<File>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public File get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.filesDirectory(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.contextProvider =
        new Factory<Context>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.context(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    // Forwards bxSalesUserManager() to the parent; this component adds no scoping of its own.
    this.bxSalesUserManagerProvider =
        new Factory<BXSalesUserManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BXSalesUserManager get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.bxSalesUserManager(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.globalPreferencesManagerProvider =
        new Factory<GlobalPreferencesManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public GlobalPreferencesManager get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.globalPreferencesManager(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.okHttpClientProvider =
        new Factory<OkHttpClient>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public OkHttpClient get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.okHttpClient(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.downloadApkHelperProvider =
        new Factory<DownloadApkHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public DownloadApkHelper get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.downloadApkHelper(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.proPriceHelperProvider =
        new Factory<ProPriceHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ProPriceHelper get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.proPriceHelper(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.bellStatusHelperProvider =
        new Factory<BellStatusHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BellStatusHelper get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.bellStatusHelper(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    // Forwards liteOrm() on each call; any single shared database instance has to come from the
    // parent.
    this.liteOrmProvider =
        new Factory<LiteOrm>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LiteOrm get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.liteOrm(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.privacyInfoHelperProvider =
        new Factory<PrivacyInfoHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PrivacyInfoHelper get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.privacyInfoHelper(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    // Forwards activity() to the parent, rejecting null.
    this.activityProvider =
        new Factory<Activity>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Activity get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.activity(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.doubleClickExitHelperProvider =
        new Factory<DoubleClickExitHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public DoubleClickExitHelper get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.doubleClickExitHelper(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.upgradeHelperProvider =
        new Factory<UpgradeHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UpgradeHelper get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.upgradeHelper(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.chatMsgDbAdapterProvider =
        new Factory<ChatMsgDbAdapter>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ChatMsgDbAdapter get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.chatMsgDbAdapter(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.communityNewsDbAdapterProvider =
        new Factory<CommunityNewsDbAdapter>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public CommunityNewsDbAdapter get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.communityNewsDbAdapter(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    // Last pass-through provider; everything before the presenter wiring depends only on
    // builder.activityComponent.
    this.communityNewsManagerProvider =
        new Factory<CommunityNewsManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public CommunityNewsManager get() {
            return
                Preconditions.checkNotNull(
                    activityComponent.communityNewsManager(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter factory receives a no-op MembersInjector, so a newly constructed presenter
    // gets no field injection. The raw cast adapts the Object-typed no-op injector to the
    // presenter's type.
    this.presenterProvider =
        MvpPurchaseCoursePresenter_Factory.create(
            (MembersInjector) MembersInjectors.<Object>noOp());

    // Must follow the presenter provider assignment, because create captures presenterProvider's
    // current value; swapping the two would give the injector a null provider and injecting the
    // activity would then fail.
    this.activityMembersInjector =
        (MembersInjector) MvpPurchaseCourseActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * Accepts a BxsApplication but the no-op injector leaves it unchanged, so calling this has no
   * effect on the application.
   */
  @Override
  public void inject(BxsApplication wbxContext) {
    MembersInjectors.<BxsApplication>noOp().injectMembers(wbxContext);
  }

  @Override
  public void inject(MvpPurchaseCourseActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * This and the following accessors each call their provider's get() on every invocation, which
   * in turn calls the parent; nothing is cached in this class.
   */
  @Override
  public Application appContext() {
    return applicationProvider.get();
  }

  @Override
  public ActivityManager activityManager() {
    return activityManagerProvider.get();
  }

  @Override
  public ConfigurationInfo configurationInfo() {
    return configurationInfoProvider.get();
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
  public ConnectivityManager connectivityManager() {
    return connectivityManagerProvider.get();
  }

  @Override
  public ContentResolver contentResolver() {
    return contentResolverProvider.get();
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return inputMethodManagerProvider.get();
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
  public SensorManager sensorManager() {
    return sensorManagerProvider.get();
  }

  @Override
  public TelephonyManager telephonyManager() {
    return telephonyManagerProvider.get();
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

  @Override
  public Resources resources() {
    return resourcesProvider.get();
  }

  @Override
  public PackageManager packageManager() {
    return packageManagerProvider.get();
  }

  @Override
  public PackageInfo packageInfo() {
    return packageInfoProvider.get();
  }

  /**
   * Unboxes the Integer from versionCodeProvider; it cannot be null because it was autoboxed from
   * the parent's int.
   */
  @Override
  public int versionCode() {
    return versionCodeProvider.get().intValue();
  }

  @Override
  public String versionName() {
    return versionNameProvider.get();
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
  public BXSalesUserManager bxSalesUserManager() {
    return bxSalesUserManagerProvider.get();
  }

  @Override
  public GlobalPreferencesManager globalPreferencesManager() {
    return globalPreferencesManagerProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return okHttpClientProvider.get();
  }

  @Override
  public DownloadApkHelper downloadApkHelper() {
    return downloadApkHelperProvider.get();
  }

  @Override
  public ProPriceHelper proPriceHelper() {
    return proPriceHelperProvider.get();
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
  public PrivacyInfoHelper privacyInfoHelper() {
    return privacyInfoHelperProvider.get();
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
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

  /**
   * Returns a new presenter on every call, distinct from the one injected into any activity.
   */
  @Override
  public MvpPurchaseCoursePresenter presenter() {
    return presenterProvider.get();
  }

  /**
   * Collects the single required dependency before construction; it is a final class with a
   * private constructor, reachable only through builder().
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming ActivityComponent's canonical class name when the
     * setter was never called; otherwise constructs and fully initializes the component.
     */
    public MvpPurchaseCourseComponent build() {
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMvpPurchaseCourseComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull, so build() can only fail when the setter was
     * never called, not because of a null argument. Returns the same Builder for chaining.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
