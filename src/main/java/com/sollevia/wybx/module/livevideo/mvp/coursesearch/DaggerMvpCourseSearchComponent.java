/*
 * Wires the course search screen's dependencies from an ActivityComponent and an
 * MvpCourseSearchModule, both handed in through the Builder. initialize runs once from the
 * constructor. It wraps each ActivityComponent accessor re-exposed here in a Factory that forwards
 * every request and rejects a null result, and the public accessors then just call those
 * factories. The only value produced locally is the section id, which is cached per component and
 * passed to the presenter factory. That factory in turn feeds the injector that sets
 * MvpCourseSearchActivity.presenter. Both Builder inputs must be set before build, so every
 * provider is in place before any accessor or inject call can run.
 */
package com.sollevia.wybx.module.livevideo.mvp.coursesearch;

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
import dagger.internal.DoubleCheck;

import java.io.File;

import javax.inject.Provider;

public final class DaggerMvpCourseSearchComponent implements MvpCourseSearchComponent {
  /**
   * One provider per re-exposed ActivityComponent accessor. All are assigned only in initialize,
   * so after construction none of them is null and none of them changes.
   */
  private Provider<Application> appContextProvider;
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
   * Holds Integer because Provider needs a reference type; versionCode() unboxes it back to int on
   * the way out.
   */
  private Provider<Integer> versionCodeProvider;
  private Provider<String> versionNameProvider;
  /**
   * Both File providers share one type, so only the field and accessor names keep them apart;
   * swapping them would still compile.
   */
  private Provider<File> cacheDirectoryProvider;
  private Provider<File> filesDirectoryProvider;
  /**
   * Kept apart from appContextProvider: the two come from different ActivityComponent methods, and
   * nothing here ties them together.
   */
  private Provider<Context> contextProvider;
  /**
   * These application-level helpers follow the same single-assignment rule. Their get calls reach
   * the parent component every time, so whether a helper is shared between calls depends on the
   * parent, not on this class.
   */
  private Provider<BXSalesUserManager> bxSalesUserManagerProvider;
  private Provider<GlobalPreferencesManager> globalPreferencesManagerProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<DownloadApkHelper> downloadApkHelperProvider;
  private Provider<ProPriceHelper> proPriceHelperProvider;
  private Provider<BellStatusHelper> bellStatusHelperProvider;
  private Provider<LiteOrm> liteOrmProvider;
  private Provider<PrivacyInfoHelper> privacyInfoHelperProvider;
  private Provider<Activity> activityProvider;
  private Provider<DoubleClickExitHelper> doubleClickExitHelperProvider;
  private Provider<UpgradeHelper> upgradeHelperProvider;
  private Provider<ChatMsgDbAdapter> chatMsgDbAdapterProvider;
  private Provider<CommunityNewsDbAdapter> communityNewsDbAdapterProvider;
  private Provider<CommunityNewsManager> communityNewsManagerProvider;
  /**
   * The only provider not backed by activityComponent. For new MvpCourseSearchModule(42) it yields
   * Long 42, which reaches every presenter's constructor and then searchCourseInSection(42,
   * keyword).
   */
  private Provider<Long> provideSectionIdProvider;
  /**
   * Unscoped: every get builds a separate presenter, so inject and presenter() never share one
   * instance.
   */
  private Provider<MvpCourseSearchPresenter> mvpCourseSearchPresenterProvider;
  /**
   * Holds a reference to mvpCourseSearchPresenterProvider, so it can only be created once that
   * provider exists.
   */
  private MembersInjector<MvpCourseSearchActivity> mvpCourseSearchActivityMembersInjector;

  /**
   * Private, so the Builder is the only way in, and build has already rejected missing inputs
   * before this runs.
   */
  private DaggerMvpCourseSearchComponent(Builder builder) {  
    // build always passes its own Builder, so builder is never null here; the assert is skipped
    // unless the JVM runs with assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty Builder; builders share no state.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each anonymous factory copies builder.activityComponent into its own final field when it is
   * created, so resetting the Builder afterwards does not change this component. The last three
   * assignments must keep their order, because each create call stores the provider it is given at
   * that moment.
   */
  private void initialize(final Builder builder) {  
    // Pattern used by every forwarding factory below. get calls the ActivityComponent method anew
    // on each request, with no caching here. Preconditions.checkNotNull turns a null result into a
    // NullPointerException carrying the message, so a missing dependency fails where it is
    // requested rather than later.
    this.appContextProvider = new Factory<Application>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public Application get() {  
        return Preconditions.checkNotNull(activityComponent.appContext(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.activityManagerProvider = new Factory<ActivityManager>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public ActivityManager get() {  
        return Preconditions.checkNotNull(activityComponent.activityManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.configurationInfoProvider = new Factory<ConfigurationInfo>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public ConfigurationInfo get() {  
        return Preconditions.checkNotNull(activityComponent.configurationInfo(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.alarmManagerProvider = new Factory<AlarmManager>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public AlarmManager get() {  
        return Preconditions.checkNotNull(activityComponent.alarmManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.audioManagerProvider = new Factory<AudioManager>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public AudioManager get() {  
        return Preconditions.checkNotNull(activityComponent.audioManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.connectivityManagerProvider = new Factory<ConnectivityManager>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public ConnectivityManager get() {  
        return Preconditions.checkNotNull(activityComponent.connectivityManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.contentResolverProvider = new Factory<ContentResolver>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public ContentResolver get() {  
        return Preconditions.checkNotNull(activityComponent.contentResolver(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.inputMethodManagerProvider = new Factory<InputMethodManager>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public InputMethodManager get() {  
        return Preconditions.checkNotNull(activityComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.locationManagerProvider = new Factory<LocationManager>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public LocationManager get() {  
        return Preconditions.checkNotNull(activityComponent.locationManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.notificationManagerProvider = new Factory<NotificationManager>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public NotificationManager get() {  
        return Preconditions.checkNotNull(activityComponent.notificationManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.sensorManagerProvider = new Factory<SensorManager>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public SensorManager get() {  
        return Preconditions.checkNotNull(activityComponent.sensorManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.telephonyManagerProvider = new Factory<TelephonyManager>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public TelephonyManager get() {  
        return Preconditions.checkNotNull(activityComponent.telephonyManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.vibratorProvider = new Factory<Vibrator>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public Vibrator get() {  
        return Preconditions.checkNotNull(activityComponent.vibrator(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.wifiManagerProvider = new Factory<WifiManager>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public WifiManager get() {  
        return Preconditions.checkNotNull(activityComponent.wifiManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.windowManagerProvider = new Factory<WindowManager>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public WindowManager get() {  
        return Preconditions.checkNotNull(activityComponent.windowManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.resourcesProvider = new Factory<Resources>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public Resources get() {  
        return Preconditions.checkNotNull(activityComponent.resources(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.packageManagerProvider = new Factory<PackageManager>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public PackageManager get() {  
        return Preconditions.checkNotNull(activityComponent.packageManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.packageInfoProvider = new Factory<PackageInfo>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public PackageInfo get() {  
        return Preconditions.checkNotNull(activityComponent.packageInfo(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // activityComponent.versionCode() must return int, since this class overrides versionCode with
    // an int return type. The value is therefore boxed before the check, and the check can never
    // fail.
    this.versionCodeProvider = new Factory<Integer>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public Integer get() {  
        return Preconditions.checkNotNull(activityComponent.versionCode(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.versionNameProvider = new Factory<String>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public String get() {  
        return Preconditions.checkNotNull(activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.cacheDirectoryProvider = new Factory<File>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public File get() {  
        return Preconditions.checkNotNull(activityComponent.cacheDirectory(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.filesDirectoryProvider = new Factory<File>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public File get() {  
        return Preconditions.checkNotNull(activityComponent.filesDirectory(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // This Context comes from context() and is separate from the Application that appContext()
    // supplies.
    this.contextProvider = new Factory<Context>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public Context get() {  
        return Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.bxSalesUserManagerProvider = new Factory<BXSalesUserManager>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public BXSalesUserManager get() {  
        return Preconditions.checkNotNull(activityComponent.bxSalesUserManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.globalPreferencesManagerProvider = new Factory<GlobalPreferencesManager>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public GlobalPreferencesManager get() {  
        return Preconditions.checkNotNull(activityComponent.globalPreferencesManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.okHttpClientProvider = new Factory<OkHttpClient>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public OkHttpClient get() {  
        return Preconditions.checkNotNull(activityComponent.okHttpClient(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.downloadApkHelperProvider = new Factory<DownloadApkHelper>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public DownloadApkHelper get() {  
        return Preconditions.checkNotNull(activityComponent.downloadApkHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.proPriceHelperProvider = new Factory<ProPriceHelper>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public ProPriceHelper get() {  
        return Preconditions.checkNotNull(activityComponent.proPriceHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.bellStatusHelperProvider = new Factory<BellStatusHelper>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public BellStatusHelper get() {  
        return Preconditions.checkNotNull(activityComponent.bellStatusHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.liteOrmProvider = new Factory<LiteOrm>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public LiteOrm get() {  
        return Preconditions.checkNotNull(activityComponent.liteOrm(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.privacyInfoHelperProvider = new Factory<PrivacyInfoHelper>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public PrivacyInfoHelper get() {  
        return Preconditions.checkNotNull(activityComponent.privacyInfoHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Forwards whatever Activity the parent component holds; neither the presenter factory nor the
    // activity injector here uses it.
    this.activityProvider = new Factory<Activity>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public Activity get() {  
        return Preconditions.checkNotNull(activityComponent.activity(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.doubleClickExitHelperProvider = new Factory<DoubleClickExitHelper>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public DoubleClickExitHelper get() {  
        return Preconditions.checkNotNull(activityComponent.doubleClickExitHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.upgradeHelperProvider = new Factory<UpgradeHelper>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public UpgradeHelper get() {  
        return Preconditions.checkNotNull(activityComponent.upgradeHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.chatMsgDbAdapterProvider = new Factory<ChatMsgDbAdapter>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public ChatMsgDbAdapter get() {  
        return Preconditions.checkNotNull(activityComponent.chatMsgDbAdapter(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.communityNewsDbAdapterProvider = new Factory<CommunityNewsDbAdapter>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public CommunityNewsDbAdapter get() {  
        return Preconditions.checkNotNull(activityComponent.communityNewsDbAdapter(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Last of the forwarding factories. They all read the single activityComponent from the
    // Builder, so they see the same parent graph.
    this.communityNewsManagerProvider = new Factory<CommunityNewsManager>() {      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override
      public CommunityNewsManager get() {  
        return Preconditions.checkNotNull(activityComponent.communityNewsManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck keeps the first value it gets, so the module is read once and every presenter
    // from this component gets the same section id.
    this.provideSectionIdProvider = DoubleCheck.provider(MvpCourseSearchModule_ProvideSectionIdFactory.create(builder.mvpCourseSearchModule));
    // Must come after the section id assignment: create stores the provider passed now, and a
    // reversed order would store null. The no-op members injector leaves the presenter with just
    // its constructor argument, so for a module built with 42 each presenter made here holds 42.
    this.mvpCourseSearchPresenterProvider = MvpCourseSearchPresenter_Factory.create(MembersInjectors.<MvpCourseSearchPresenter>noOp(), provideSectionIdProvider);
    // Assigned last because it stores the presenter provider. Each inject call therefore places a
    // newly built presenter in the activity, and all of those presenters share the cached section
    // id.
    this.mvpCourseSearchActivityMembersInjector = MvpCourseSearchActivity_MembersInjector.create(mvpCourseSearchPresenterProvider);
  }

  /**
   * This and the following accessors delegate straight to their providers, so each call reaches
   * activityComponent again and returns whatever it gives at that moment. Callers that need a
   * stable value should keep the result.
   */
  @Override
  public Application appContext() {  
    return appContextProvider.get();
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
   * Unboxes the Integer, which came from a boxed int, so unboxing cannot hit null.
   */
  @Override
  public int versionCode() {  
    return versionCodeProvider.get();
  }

  /**
   * versionName is an object, so unlike versionCode a null from the parent is possible; the
   * factory check stops it before it gets here.
   */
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

  /**
   * Returns the parent's Activity, which this component never links to any MvpCourseSearchActivity
   * passed to inject.
   */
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
   * Builds a new presenter on every call. It is a different object from the one inject put into
   * the activity, though both hold the same section id.
   */
  @Override
  public MvpCourseSearchPresenter presenter() {  
    return mvpCourseSearchPresenterProvider.get();
  }

  /**
   * Sets activity.presenter through the injector, which throws NullPointerException for a null
   * activity. Calling inject twice replaces the presenter with a second new instance.
   */
  @Override
  public void inject(MvpCourseSearchActivity activity) {  
    mvpCourseSearchActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The no-op injector sets no fields on the application.
   */
  @Override
  public void inject(BxsApplication wbxContext) {  
    MembersInjectors.<BxsApplication>noOp().injectMembers(wbxContext);
  }

  /**
   * Collects the two inputs that build requires. build may be called more than once; each result
   * is a separate component with its own section id cache, though they share the same module and
   * ActivityComponent objects.
   */
  public static final class Builder {
    /**
     * Both fields stay null until their setters run, and build checks them.
     */
    private ActivityComponent activityComponent;
    private MvpCourseSearchModule mvpCourseSearchModule;
  
    private Builder() {  
    }
  
    /**
     * The module is checked first, so with both inputs missing the message names
     * MvpCourseSearchModule; getCanonicalName puts the fully qualified class name in it.
     */
    public MvpCourseSearchComponent build() {  
      if (mvpCourseSearchModule == null) {
        // Thrown before the constructor runs, so a failed build wires no providers.
        throw new IllegalStateException(MvpCourseSearchModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Hands this Builder to the constructor, which reads both fields during initialize.
      return new DaggerMvpCourseSearchComponent(this);
    }
  
    /**
     * Rejects null at once with a NullPointerException rather than waiting for build. A second
     * call replaces the module only for components built afterwards.
     */
    public Builder mvpCourseSearchModule(MvpCourseSearchModule mvpCourseSearchModule) {  
      this.mvpCourseSearchModule = Preconditions.checkNotNull(mvpCourseSearchModule);
      return this;
    }
  
    /**
     * Same null rule as the module setter. Returning this allows chaining such as
     * builder().activityComponent(parent).mvpCourseSearchModule(new
     * MvpCourseSearchModule(42)).build().
     */
    public Builder activityComponent(ActivityComponent activityComponent) {  
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
