/*
 * Builds a series detail component that forwards each ActivityComponent method to a parent
 * component and adds one presenter plus fragment injection. A Builder collects the parent
 * component and a SeriesDetailModule, and build() rejects a missing one. The private constructor
 * then hands the builder to initialize(), which wires every provider field once. Each
 * parent-backed provider asks the parent again on every get() and turns a null answer into a
 * NullPointerException, so nothing from the parent is cached here. The presenter provider is
 * wrapped in DoubleCheck, so presenter() and inject() share one lazily created presenter per
 * component instance.
 */
package com.sollevia.bigcontent.study.activity.seriesdetail;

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

import okhttp3.OkHttpClient;

public final class SeriesDetailComponentImpl implements SeriesDetailComponent {
  /**
   * Every provider field is assigned exactly once, in initialize(), before the constructor
   * returns, and no method reassigns it afterwards.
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
   * The version code is held boxed as Integer because a Provider needs an object type, and
   * versionCode() unboxes it again.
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

  private Provider<ProPriceHelper> proPriceHelperProvider;

  private Provider<Activity> activityProvider;

  private Provider<DoubleClickExitHelper> doubleClickExitHelperProvider;

  private Provider<UpgradeHelper> upgradeHelperProvider;

  private Provider<EventBus> globalEventBusProvider;

  private Provider<StudyArticleManager2> studyArticleDbAdapterProvider;

  private Provider<CommunityNewsManager2> communityNewsDbAdapterProvider;

  /**
   * This is a memoizing provider: the first get() builds the presenter and later calls on the same
   * component return that object.
   */
  private Provider<SeriesDetailPresenter> presenterProvider;

  /**
   * Built around presenterProvider, so an injected fragment gets the same presenter that
   * presenter() returns.
   */
  private dagger.MembersInjector<MvpSeriesDetailFragment> fragmentMembersInjector;

  /**
   * Only Builder.build() calls this, after it has checked both inputs.
   */
  private SeriesDetailComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Usage: set the parent component and the module on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The builder is read only while this runs, so changing the builder after build() leaves this
   * component as it was.
   */
  private void initialize(final Builder builder) {
    // Each parent binding is an anonymous Factory that forwards to the matching ActivityComponent
    // method. Apart from the type and the method called, these blocks are identical, so a new
    // binding follows the same shape.
    this.applicationProvider =
        new dagger.internal.Factory<Application>() {
          // Reads builder.activityComponent once, when the factory is created, so a later change
          // to the builder does not redirect this factory.
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Application get() {
            // Each get() calls the parent again rather than storing the result. If the parent
            // returns null, checkNotNull throws NullPointerException with this message. Every
            // parent-backed factory below follows the same rule.
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.appContext(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.activityManagerProvider =
        new dagger.internal.Factory<ActivityManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ActivityManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.activityManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.configurationInfoProvider =
        new dagger.internal.Factory<ConfigurationInfo>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConfigurationInfo get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.configurationInfo(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.alarmManagerProvider =
        new dagger.internal.Factory<AlarmManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AlarmManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.alarmManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.audioManagerProvider =
        new dagger.internal.Factory<AudioManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AudioManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.audioManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.connectivityManagerProvider =
        new dagger.internal.Factory<ConnectivityManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConnectivityManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.connectivityManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.contentResolverProvider =
        new dagger.internal.Factory<ContentResolver>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ContentResolver get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.contentResolver(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.inputMethodManagerProvider =
        new dagger.internal.Factory<InputMethodManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InputMethodManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.locationManagerProvider =
        new dagger.internal.Factory<LocationManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LocationManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.locationManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.notificationManagerProvider =
        new dagger.internal.Factory<NotificationManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public NotificationManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.notificationManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.sensorManagerProvider =
        new dagger.internal.Factory<SensorManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SensorManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.sensorManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.telephonyManagerProvider =
        new dagger.internal.Factory<TelephonyManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TelephonyManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.telephonyManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.vibratorProvider =
        new dagger.internal.Factory<Vibrator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Vibrator get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.vibrator(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.wifiManagerProvider =
        new dagger.internal.Factory<WifiManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WifiManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.wifiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.windowManagerProvider =
        new dagger.internal.Factory<WindowManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WindowManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.windowManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.resourcesProvider =
        new dagger.internal.Factory<Resources>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Resources get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.resources(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.packageManagerProvider =
        new dagger.internal.Factory<PackageManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PackageManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.packageManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // PackageInfo, versionCode and versionName come from three separate parent calls, and this
    // class does not derive one from another.
    this.packageInfoProvider =
        new dagger.internal.Factory<PackageInfo>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PackageInfo get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.packageInfo(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The parent's versionCode() returns an int that is autoboxed here, so this null check can
    // never fail. For example, 42 becomes Integer 42 and versionCode() unboxes it back to 42.
    this.versionCodeProvider =
        new dagger.internal.Factory<Integer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Integer get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.versionCode(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.versionNameProvider =
        new dagger.internal.Factory<String>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public String get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // cacheDirectory() and filesDirectory() both yield File. Keep each factory paired with its own
    // parent method, because the type system will not catch a swap.
    this.cacheDirectoryProvider =
        new dagger.internal.Factory<File>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public File get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.cacheDirectory(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.filesDirectoryProvider =
        new dagger.internal.Factory<File>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public File get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.filesDirectory(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Context comes from the parent's context(), which is a separate method from the appContext()
    // used for the Application binding. This class does not relate the two.
    this.contextProvider =
        new dagger.internal.Factory<Context>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.context(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.bxSalesUserManagerProvider =
        new dagger.internal.Factory<BxSalesUserManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BxSalesUserManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.bxSalesUserManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.globalPreferencesManagerProvider =
        new dagger.internal.Factory<GlobalPreferencesManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public GlobalPreferencesManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.globalPreferencesManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.okHttpClientProvider =
        new dagger.internal.Factory<OkHttpClient>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public OkHttpClient get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.okHttpClient(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.downloadApkHelperProvider =
        new dagger.internal.Factory<DownloadApkHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public DownloadApkHelper get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.downloadApkHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.downloadFileHelperProvider =
        new dagger.internal.Factory<DownloadFileHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public DownloadFileHelper get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.downloadFileHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.bellStatusHelperProvider =
        new dagger.internal.Factory<BellStatusHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BellStatusHelper get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.bellStatusHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.liteOrmProvider =
        new dagger.internal.Factory<LiteOrm>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LiteOrm get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.liteOrm(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.privacyInfoHelperProvider =
        new dagger.internal.Factory<PrivacyInfoHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PrivacyInfoHelper get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.privacyInfoHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The ProPriceHelper binding is fetched from the parent's bxsProPriceHelper(), and the
    // accessor with that name returns it. The field name proPriceHelperProvider does not match
    // that method name.
    this.proPriceHelperProvider =
        new dagger.internal.Factory<ProPriceHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ProPriceHelper get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.bxsProPriceHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Like every parent-backed binding, the Activity is fetched fresh on each call, so this
    // component keeps no Activity in a field of its own.
    this.activityProvider =
        new dagger.internal.Factory<Activity>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Activity get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.activity(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.doubleClickExitHelperProvider =
        new dagger.internal.Factory<DoubleClickExitHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public DoubleClickExitHelper get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.doubleClickExitHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.upgradeHelperProvider =
        new dagger.internal.Factory<UpgradeHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UpgradeHelper get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.upgradeHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.globalEventBusProvider =
        new dagger.internal.Factory<EventBus>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public EventBus get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.globalEventBus(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The field names follow the parent methods studyArticleDbAdapter() and
    // communityNewsDbAdapter(), while the bound types are the manager classes.
    this.studyArticleDbAdapterProvider =
        new dagger.internal.Factory<StudyArticleManager2>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public StudyArticleManager2 get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.studyArticleDbAdapter(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.communityNewsDbAdapterProvider =
        new dagger.internal.Factory<CommunityNewsManager2>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public CommunityNewsManager2 get() {
            return dagger.internal.Preconditions.checkNotNull(
                activityComponent.communityNewsDbAdapter(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck.provider wraps the factory made from the builder's module. The presenter is
    // therefore built on the first get() and then reused for the life of this component.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(SeriesDetailPresenterFactory.create(builder.module));
    // This must run after presenterProvider is set, because create() stores whatever reference it
    // is given. Reversing these two lines would give the injector null and make the first inject()
    // throw.
    this.fragmentMembersInjector = MvpSeriesDetailFragmentMembersInjector.create(presenterProvider);
  }

  /**
   * Each accessor calls its provider's get() on every call. Except for presenter(), the result
   * comes straight from the parent component each time, with no caching here.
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
   * appContext() is backed by applicationProvider: the names differ but they refer to the same
   * binding.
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

  /**
   * Sets fragment.presenter from the shared presenter provider, and a null fragment makes
   * injectMembers throw NullPointerException. Several fragments injected by one component all
   * receive the same presenter.
   */
  @Override
  public void inject(MvpSeriesDetailFragment fragment) {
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
   * Returns the one presenter held by this component, which is created by whichever comes first:
   * this call or an inject().
   */
  @Override
  public SeriesDetailPresenter presenter() {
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
    // Unboxing here meets the int return type that the interface declares.
    return versionCodeProvider.get().intValue();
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
   * Collects the two inputs the component needs. The setters return the builder so calls chain,
   * and they may come in any order or be repeated, in which case the last value is kept.
   */
  public static final class Builder {
    /**
     * Supplies the presenter binding; it is required, and build() checks it before
     * activityComponent.
     */
    private SeriesDetailModule module;

    /**
     * The parent component that every pass-through binding forwards to; it is required.
     */
    private ActivityComponent activityComponent;

    /**
     * Private, so builders come only from SeriesDetailComponentImpl.builder().
     */
    private Builder() {}

    public Builder activityComponent(ActivityComponent activityComponent) {
      // checkNotNull throws NullPointerException at once for a null argument, so build() can only
      // find this field unset, never set to null.
      this.activityComponent = dagger.internal.Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public SeriesDetailComponent build() {
      // The module is checked first, so when both inputs are missing the error names
      // SeriesDetailModule. For example, builder().activityComponent(parent).build() throws
      // IllegalStateException with the module's canonical class name followed by " must be set".
      if (module == null) {
        throw new IllegalStateException(SeriesDetailModule.class.getCanonicalName()
            + " must be set");
      }
      // Reached only when the module is set, so builder().mvpSeriesDetailModule(new
      // SeriesDetailModule(7)).build() fails here with a message naming ActivityComponent.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName()
            + " must be set");
      }
      // Each call makes a new component with its own presenter, even from the same builder.
      return new SeriesDetailComponentImpl(this);
    }

    public Builder mvpSeriesDetailModule(SeriesDetailModule mvpSeriesDetailModule) {
      // Stores the required module, so a null argument throws NullPointerException here rather
      // than at build().
      this.module = dagger.internal.Preconditions.checkNotNull(mvpSeriesDetailModule);
      return this;
    }
  }
}
