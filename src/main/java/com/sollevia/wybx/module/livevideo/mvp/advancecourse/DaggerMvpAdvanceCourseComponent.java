/*
 * Builds a dependency container for the advance-course screen on top of a parent ActivityComponent
 * that must be supplied through Builder before build(). initialize() wraps each parent accessor in
 * a Factory that calls the parent on every get() and rejects null results, so every accessor here
 * forwards to the parent and caches nothing. The only objects this class makes itself are
 * MvpAdvanceCoursePresenter instances: presenterProvider creates a new one per get(), and
 * activityMembersInjector uses it to fill MvpAdvanceCourseActivity.presenter. Call order is
 * builder(), activityComponent(...), build(), then inject(activity) or the accessors.
 */
package com.sollevia.wybx.module.livevideo.mvp.advancecourse;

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
 * Every Provider field is assigned exactly once, in initialize(), which the constructor calls, so
 * no accessor can see a null field once construction returns.
 */
public final class DaggerMvpAdvanceCourseComponent implements MvpAdvanceCourseComponent {
  private Provider<Activity> activityProvider;

  private Provider<ActivityManager> activityManagerProvider;

  private Provider<AlarmManager> alarmManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<BellStatusHelper> bellStatusHelperProvider;

  private Provider<BXSalesUserManager> bxSalesUserManagerProvider;

  /**
   * cacheDirectoryProvider and filesDirectoryProvider share the type Provider<File> and differ
   * only by which parent method their factory calls, so swapping the two assignments in
   * initialize() would swap the directories without any type error.
   */
  private Provider<File> cacheDirectoryProvider;

  private Provider<ChatMsgDbAdapter> chatMsgDbAdapterProvider;

  private Provider<CommunityNewsDbAdapter> communityNewsDbAdapterProvider;

  private Provider<CommunityNewsManager> communityNewsManagerProvider;

  private Provider<ConfigurationInfo> configurationInfoProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<Context> contextProvider;

  private Provider<DoubleClickExitHelper> doubleClickExitHelperProvider;

  private Provider<DownloadApkHelper> downloadApkHelperProvider;

  private Provider<File> filesDirectoryProvider;

  private Provider<GlobalPreferencesManager> globalPreferencesManagerProvider;

  private Provider<InputMethodManager> inputMethodManagerProvider;

  private Provider<LiteOrm> liteOrmProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<PackageInfo> packageInfoProvider;

  private Provider<PackageManager> packageManagerProvider;

  /**
   * Holds presenterProvider. inject(MvpAdvanceCourseActivity) uses it to set the activity's
   * presenter field.
   */
  private MembersInjector<MvpAdvanceCourseActivity> activityMembersInjector;

  /**
   * Unscoped: each get() builds a new MvpAdvanceCoursePresenter through
   * MvpAdvanceCoursePresenter_Factory, so two calls never return the same instance.
   */
  private Provider<MvpAdvanceCoursePresenter> presenterProvider;

  private Provider<PrivacyInfoHelper> privacyInfoHelperProvider;

  private Provider<ProPriceHelper> proPriceHelperProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<SensorManager> sensorManagerProvider;

  private Provider<TelephonyManager> telephonyManagerProvider;

  private Provider<UpgradeHelper> upgradeHelperProvider;

  /**
   * Boxed because Provider needs an object type. versionCode() unboxes the value, and the
   * factory's null check has already made that unboxing safe.
   */
  private Provider<Integer> versionCodeProvider;

  private Provider<String> versionNameProvider;

  private Provider<Vibrator> vibratorProvider;

  private Provider<WifiManager> wifiManagerProvider;

  private Provider<WindowManager> windowManagerProvider;

  /**
   * Private, so build() is the only way in, and build() has already checked that the builder's
   * parent component is set.
   */
  private DaggerMvpAdvanceCourseComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled. The real guard against a missing
    // parent is the check in Builder.build().
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty builder. activityComponent(...) must be called on it before build(), or
   * build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies the parent into one factory per dependency, then builds the presenter wiring. The
   * presenter lines must stay last in the order they are, because the members injector captures
   * presenterProvider's current value when it is created.
   */
  private void initialize(final Builder builder) {

    // Each anonymous factory keeps its own final copy of builder.activityComponent. A later call
    // to activityComponent(...) on the same builder therefore cannot change what an already built
    // component forwards to.
    this.applicationProvider = new Factory<Application>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Application get() {
        // A null from the parent is not caught at build time. It surfaces only when this get()
        // runs, as a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
            activityComponent.appContext(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.activityManagerProvider = new Factory<ActivityManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ActivityManager get() {
        return Preconditions.checkNotNull(
            activityComponent.activityManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.configurationInfoProvider = new Factory<ConfigurationInfo>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ConfigurationInfo get() {
        return Preconditions.checkNotNull(
            activityComponent.configurationInfo(), "Cannot return null from a non-@Nullable component method");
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
            activityComponent.connectivityManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.contentResolverProvider = new Factory<ContentResolver>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ContentResolver get() {
        return Preconditions.checkNotNull(
            activityComponent.contentResolver(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.inputMethodManagerProvider = new Factory<InputMethodManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public InputMethodManager get() {
        return Preconditions.checkNotNull(
            activityComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.locationManagerProvider = new Factory<LocationManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public LocationManager get() {
        return Preconditions.checkNotNull(
            activityComponent.locationManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.notificationManagerProvider = new Factory<NotificationManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public NotificationManager get() {
        return Preconditions.checkNotNull(
            activityComponent.notificationManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.sensorManagerProvider = new Factory<SensorManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public SensorManager get() {
        return Preconditions.checkNotNull(
            activityComponent.sensorManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.telephonyManagerProvider = new Factory<TelephonyManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public TelephonyManager get() {
        return Preconditions.checkNotNull(
            activityComponent.telephonyManager(), "Cannot return null from a non-@Nullable component method");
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
            activityComponent.windowManager(), "Cannot return null from a non-@Nullable component method");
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
            activityComponent.packageManager(), "Cannot return null from a non-@Nullable component method");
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

    // Boxes the parent's version code into an Integer. checkNotNull then rejects null before
    // anything unboxes it.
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

    // Forwards to cacheDirectory(). The next factory forwards to filesDirectory(), the other File
    // dependency.
    this.cacheDirectoryProvider = new Factory<File>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public File get() {
        return Preconditions.checkNotNull(
            activityComponent.cacheDirectory(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.filesDirectoryProvider = new Factory<File>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public File get() {
        return Preconditions.checkNotNull(
            activityComponent.filesDirectory(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Separate from applicationProvider: this one forwards to the parent's context(), that one to
    // appContext(), and nothing here ties the two results together.
    this.contextProvider = new Factory<Context>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(
            activityComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.bxSalesUserManagerProvider = new Factory<BXSalesUserManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public BXSalesUserManager get() {
        return Preconditions.checkNotNull(
            activityComponent.bxSalesUserManager(), "Cannot return null from a non-@Nullable component method");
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
            activityComponent.downloadApkHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.proPriceHelperProvider = new Factory<ProPriceHelper>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ProPriceHelper get() {
        return Preconditions.checkNotNull(
            activityComponent.proPriceHelper(), "Cannot return null from a non-@Nullable component method");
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
            activityComponent.privacyInfoHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Forwards to the parent's activity(). This component holds no Activity reference of its own.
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
            activityComponent.doubleClickExitHelper(), "Cannot return null from a non-@Nullable component method");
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

    this.chatMsgDbAdapterProvider = new Factory<ChatMsgDbAdapter>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ChatMsgDbAdapter get() {
        return Preconditions.checkNotNull(
            activityComponent.chatMsgDbAdapter(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.communityNewsDbAdapterProvider = new Factory<CommunityNewsDbAdapter>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public CommunityNewsDbAdapter get() {
        return Preconditions.checkNotNull(
            activityComponent.communityNewsDbAdapter(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.communityNewsManagerProvider = new Factory<CommunityNewsManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public CommunityNewsManager get() {
        return Preconditions.checkNotNull(
            activityComponent.communityNewsManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // A no-op members injector means the factory only runs the presenter's @Inject constructor and
    // sets no fields on the new presenter afterwards.
    this.presenterProvider = MvpAdvanceCoursePresenter_Factory.create(MembersInjectors.<MvpAdvanceCoursePresenter>noOp());

    // Must run after the line above. Swapped, it would capture a null presenterProvider, and
    // inject(activity) would then fail when it calls get().
    this.activityMembersInjector = MvpAdvanceCourseActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * Each call goes through to the parent again. Whether repeated calls return the same object
   * depends entirely on the parent.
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
   * The interface method is appContext(), but it reads from applicationProvider, which forwards to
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
   * Injects nothing: the no-op injector leaves the BxsApplication untouched. It exists only to
   * satisfy the inherited interface method.
   */
  @Override
  public void inject(BxsApplication wbxContext) {
    MembersInjectors.<BxsApplication>noOp().injectMembers(wbxContext);
  }

  /**
   * Replaces the activity's presenter with a newly created presenter on every call. Injecting the
   * same activity twice leaves it holding the second instance.
   */
  @Override
  public void inject(MvpAdvanceCourseActivity activity) {
    activityMembersInjector.injectMembers(activity);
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
   * Returns a presenter separate from the one inject(activity) put into the activity. State set on
   * one is not seen by the other.
   */
  @Override
  public MvpAdvanceCoursePresenter presenter() {
    return presenterProvider.get();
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
   * Unboxes the Integer from versionCodeProvider. It cannot be null here because the factory's
   * checkNotNull already threw in that case.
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
   * Collects the single required parent component. A Builder can be built more than once, and each
   * build() yields an independent component with its own presenter wiring.
   */
  public static final class Builder {
    /**
     * Stays null until activityComponent(...) is called. build() treats null as "not set".
     */
    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException naming ActivityComponent when no parent was set,
     * instead of leaving every accessor to fail later.
     */
    public MvpAdvanceCourseComponent build() {
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMvpAdvanceCourseComponent(this);
    }

    /**
     * Rejects a null argument at once with a NullPointerException. Calling it again replaces the
     * earlier value, and the method returns this so calls can be chained.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
