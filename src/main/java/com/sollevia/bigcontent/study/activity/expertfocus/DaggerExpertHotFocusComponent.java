/*
 * Exposes the dependencies of a parent ActivityComponent to the expert hot-focus screen and fills
 * the injectable members of an MvpExpertHotFocusFragment. Builder holds the one required
 * ActivityComponent, and build() passes the builder to the private constructor, which runs
 * initialize() once to create one Provider per dependency. Each of those providers calls the
 * matching ActivityComponent method on every get() and keeps nothing, throwing
 * NullPointerException if the parent returns null. Every accessor only forwards to its provider.
 * The fragment injector is built from the presenter provider, so initialize() must create the
 * presenter provider first.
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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Instances come only from Builder.build(), since the constructor is private. Each accessor
 * forwards to a field Provider, and inject() forwards to the members injector.
 */
public final class DaggerExpertHotFocusComponent implements ExpertHotFocusComponent {
  /**
   * Each provider field is assigned once, in initialize(), while the constructor runs, and nothing
   * in this class reassigns it. A fully built component therefore never holds a null provider.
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
   * Boxed because Provider needs a reference type. versionCode() unboxes it back to int.
   */
  private Provider<Integer> versionCodeProvider;

  private Provider<String> versionNameProvider;

  /**
   * Both File providers have the same type and differ only in the parent method they call:
   * cacheDirectory() for this one and filesDirectory() for the next. Mixing them up would still
   * compile.
   */
  private Provider<File> cacheDirectoryProvider;

  private Provider<File> filesDirectoryProvider;

  /**
   * Kept apart from applicationProvider: context() and appContext() read two separate parent
   * methods, and this class makes no link between them.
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

  /**
   * Backs bxsProPriceHelper(); its factory reads ActivityComponent.bxsProPriceHelper(), even
   * though the field drops the prefix.
   */
  private Provider<ProPriceHelper> proPriceHelperProvider;

  private Provider<Activity> activityProvider;

  private Provider<DoubleClickExitHelper> doubleClickExitHelperProvider;

  private Provider<UpgradeHelper> upgradeHelperProvider;

  private Provider<EventBus> globalEventBusProvider;

  private Provider<StudyArticleManager2> studyArticleDbAdapterProvider;

  private Provider<CommunityNewsManager2> communityNewsDbAdapterProvider;

  /**
   * The only provider that does not read from the parent ActivityComponent. initialize() builds it
   * locally so the fragment injector can take it.
   */
  private Provider<ExpertHotFocusPresenter> presenterProvider;

  /**
   * Target of inject(). It is created from presenterProvider, so it can only be made after that
   * field is set.
   */
  private MembersInjector<MvpExpertHotFocusFragment> mvpExpertHotFocusFragmentMembersInjector;

  /**
   * Reached only from Builder.build(), which has already checked activityComponent. The assert
   * runs only when the JVM has assertions enabled. Without them, a null builder would instead fail
   * with NullPointerException inside initialize() when the first factory reads
   * builder.activityComponent.
   */
  private DaggerExpertHotFocusComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Usage: call activityComponent() on the returned builder, then build(). Calling build() without
   * the first step throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once per component, from the constructor. Every factory below reads the same
   * builder.activityComponent, so all accessors of one component draw on one parent.
   */
  private void initialize(final Builder builder) {
    // Each anonymous Factory copies the builder's ActivityComponent into its own final field when
    // it is created. A later call to Builder.activityComponent() therefore does not change an
    // already-built component. get() keeps no result, so whether two callers receive the same
    // object depends entirely on the parent.
    this.applicationProvider = new Factory<Application>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Application get() {
        // A null from the parent becomes a NullPointerException with this message at the moment of
        // lookup, rather than a later failure wherever the value would have been used. The same
        // check guards every factory in this method.
        return Preconditions.checkNotNull(
            activityComponent.appContext(), "Cannot return null from a non-@Nullable component method");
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

    this.alarmManagerProvider = new Factory<AlarmManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AlarmManager get() {
        return Preconditions.checkNotNull(
            activityComponent.alarmManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.audioManagerProvider = new Factory<AudioManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AudioManager get() {
        return Preconditions.checkNotNull(
            activityComponent.audioManager(), "Cannot return null from a non-@Nullable component method");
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

    this.contentResolverProvider = new Factory<ContentResolver>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ContentResolver get() {
        return Preconditions.checkNotNull(
            activityComponent.contentResolver(),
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

    this.sensorManagerProvider = new Factory<SensorManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public SensorManager get() {
        return Preconditions.checkNotNull(
            activityComponent.sensorManager(),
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

    this.vibratorProvider = new Factory<Vibrator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Vibrator get() {
        return Preconditions.checkNotNull(
            activityComponent.vibrator(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.wifiManagerProvider = new Factory<WifiManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public WifiManager get() {
        return Preconditions.checkNotNull(
            activityComponent.wifiManager(), "Cannot return null from a non-@Nullable component method");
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

    this.resourcesProvider = new Factory<Resources>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Resources get() {
        return Preconditions.checkNotNull(
            activityComponent.resources(), "Cannot return null from a non-@Nullable component method");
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

    this.packageInfoProvider = new Factory<PackageInfo>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public PackageInfo get() {
        return Preconditions.checkNotNull(
            activityComponent.packageInfo(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The value is checked for null before Provider returns it. This is why the unboxing in
    // versionCode() cannot meet a null.
    this.versionCodeProvider = new Factory<Integer>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Integer get() {
        return Preconditions.checkNotNull(
            activityComponent.versionCode(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.versionNameProvider = new Factory<String>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public String get() {
        return Preconditions.checkNotNull(
            activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
      }
    };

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

    this.contextProvider = new Factory<Context>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(
            activityComponent.context(), "Cannot return null from a non-@Nullable component method");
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

    this.globalPreferencesManagerProvider = new Factory<GlobalPreferencesManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public GlobalPreferencesManager get() {
        return Preconditions.checkNotNull(
            activityComponent.globalPreferencesManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.okHttpClientProvider = new Factory<OkHttpClient>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNull(
            activityComponent.okHttpClient(), "Cannot return null from a non-@Nullable component method");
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

    this.bellStatusHelperProvider = new Factory<BellStatusHelper>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public BellStatusHelper get() {
        return Preconditions.checkNotNull(
            activityComponent.bellStatusHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.liteOrmProvider = new Factory<LiteOrm>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public LiteOrm get() {
        return Preconditions.checkNotNull(
            activityComponent.liteOrm(), "Cannot return null from a non-@Nullable component method");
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

    // The provider's name and the parent method differ: this factory calls bxsProPriceHelper(),
    // not a method named after the field.
    this.proPriceHelperProvider = new Factory<ProPriceHelper>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ProPriceHelper get() {
        return Preconditions.checkNotNull(
            activityComponent.bxsProPriceHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Each activity() call goes back to the parent ActivityComponent, so this component holds no
    // Activity reference of its own beyond the captured parent.
    this.activityProvider = new Factory<Activity>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Activity get() {
        return Preconditions.checkNotNull(
            activityComponent.activity(), "Cannot return null from a non-@Nullable component method");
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

    this.upgradeHelperProvider = new Factory<UpgradeHelper>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public UpgradeHelper get() {
        return Preconditions.checkNotNull(
            activityComponent.upgradeHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.globalEventBusProvider = new Factory<EventBus>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public EventBus get() {
        return Preconditions.checkNotNull(
            activityComponent.globalEventBus(),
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

    this.communityNewsDbAdapterProvider = new Factory<CommunityNewsManager2>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public CommunityNewsManager2 get() {
        return Preconditions.checkNotNull(
            activityComponent.communityNewsDbAdapter(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // MembersInjectors.noOp() is a members injector that injects nothing. This statement must run
    // before the next one: create() below receives presenterProvider's current value, and swapping
    // the two would hand it null.
    this.presenterProvider =
        ExpertHotFocusPresenterMembersInjector.create(
            MembersInjectors.noOp());

    this.mvpExpertHotFocusFragmentMembersInjector =
        MvpExpertHotFocusFragmentMembersInjector.create(presenterProvider);
  }

  /**
   * Like every accessor below it, this does no work of its own. It calls the provider, which calls
   * the parent and rejects null, so each call triggers a fresh lookup.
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
   * Served by applicationProvider, whose factory reads ActivityComponent.appContext(). The
   * accessor name and the field name differ.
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
   * Forwards to proPriceHelperProvider. The accessor keeps the parent's method name so the
   * interface matches ActivityComponent.
   */
  @Override
  public ProPriceHelper bxsProPriceHelper() {
    return proPriceHelperProvider.get();
  }

  /**
   * Returns the parent's cacheDirectory(). filesDirectory() below uses a different provider and
   * parent method, although both return File.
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
   * A separate lookup from appContext(). This class does not guarantee the two return related
   * objects.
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
   * Delegates to the members injector created in initialize() from presenterProvider. A null
   * fragment is not checked here; the check, if any, belongs to that injector.
   */
  @Override
  public void inject(MvpExpertHotFocusFragment fragment) {
    mvpExpertHotFocusFragmentMembersInjector.injectMembers(fragment);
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
    // Unboxes the Integer from the provider. The provider's non-null check means this unboxing
    // never sees null.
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
   * Holds the one required ActivityComponent. build() can be called more than once, and each call
   * creates a separate component over the same parent.
   */
  public static final class Builder {
    /**
     * Stays null until activityComponent() is called. build() refuses to proceed in that state.
     */
    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * Rejects null at once with NullPointerException, so build()'s own check only catches the
     * never-set case. It returns this for chaining, and a second call replaces the stored value.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public ExpertHotFocusComponent build() {
      // Catches a build() call made without a prior activityComponent() call. The message reads
      // "com.sollevia.module.activity.ActivityComponent must be set".
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself. The constructor reads activityComponent from it while
      // initialize() runs, so the builder's value at this moment is the one the component keeps.
      return new DaggerExpertHotFocusComponent(this);
    }
  }
}
