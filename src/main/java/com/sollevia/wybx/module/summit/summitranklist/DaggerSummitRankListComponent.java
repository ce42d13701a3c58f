/*
 * Implements SummitRankListComponent on top of a parent ActivityComponent: each provision method
 * returns what the matching parent method returns, and the one addition is injecting a shared
 * RankListPresenter into SummitRankListFragment. Callers go through builder(), set an
 * ActivityComponent and optionally a SummitRankListModule, then call build(). The private
 * constructor runs initialize(), which wires one Provider per exposed type. The parent-backed
 * providers ask the parent again on every get(), while the presenter provider is memoized. Any
 * state shared across calls therefore lives in presenterProvider or in the parent component.
 */
package com.sollevia.wybx.module.summit.summitranklist;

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
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerSummitRankListComponent implements SummitRankListComponent {
  /**
   * This field and every field down to communityNewsDbAdapterProvider is set in initialize() to a
   * Factory that calls one ActivityComponent method per get(). Nothing is cached at this layer, so
   * repeated calls return whatever the parent returns each time.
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
   * Integer rather than int because Provider is generic; the factory boxes the parent's int and
   * versionCode() unboxes it again.
   */
  private Provider<Integer> versionCodeProvider;

  private Provider<String> versionNameProvider;

  /**
   * cacheDirectoryProvider and filesDirectoryProvider share the type File, so only the field
   * decides which parent method is called: cacheDirectory() or filesDirectory().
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

  private Provider<Activity> activityProvider;

  private Provider<DoubleClickExitHelper> doubleClickExitHelperProvider;

  private Provider<UpgradeHelper> upgradeHelperProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<StudyArticleManager2> studyArticleDbAdapterProvider;

  private Provider<CommunityNewsManager2> communityNewsDbAdapterProvider;

  /**
   * Memoized per component instance, as the comment in initialize() describes. Only
   * fragmentMembersInjector reads it and no provision method does, so the presenter is reachable
   * only through inject().
   */
  private Provider<RankListPresenter> presenterProvider;

  /**
   * Writes the fragment's presenter field; it is built once in initialize() around
   * presenterProvider and reused for every inject() call.
   */
  private MembersInjector<SummitRankListFragment> fragmentMembersInjector;

  /**
   * Reached only from SummitRankListComponentBuilder.build(), which passes itself after defaulting
   * the module and checking the parent, so initialize() can read both builder fields directly. The
   * assert runs only when assertions are enabled.
   */
  private DaggerSummitRankListComponent(SummitRankListComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh, empty builder on each call, so separate builders never share settings.
   */
  public static SummitRankListComponentBuilder builder() {  
    return new SummitRankListComponentBuilder();
  }

  /**
   * Reads what each provider needs out of the builder once, as each provider is created. Later
   * changes to the builder, such as calling activityComponent() again before building a second
   * component, do not reach providers already created here.
   */
  private void initialize(final SummitRankListComponentBuilder builder) {  
    // Each anonymous Factory below follows one pattern: it keeps the parent ActivityComponent in a
    // final field and, on get(), calls the parent method for its type and passes the result
    // through Preconditions.checkNotNull.
    this.applicationProvider = new Factory<Application>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Application get() {    
        // checkNotNull returns a non-null argument unchanged and turns a null into a
        // NullPointerException carrying this message, so no parent-backed provider here returns
        // null. Example: if the parent's appContext() returns null, appContext() on this component
        // throws instead of passing null on.
        return Preconditions.checkNotNull(activityComponent.appContext(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.activityManagerProvider = new Factory<ActivityManager>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ActivityManager get() {    
        return Preconditions.checkNotNull(activityComponent.activityManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.configurationInfoProvider = new Factory<ConfigurationInfo>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ConfigurationInfo get() {    
        return Preconditions.checkNotNull(activityComponent.configurationInfo(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.alarmManagerProvider = new Factory<AlarmManager>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AlarmManager get() {    
        return Preconditions.checkNotNull(activityComponent.alarmManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.audioManagerProvider = new Factory<AudioManager>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AudioManager get() {    
        return Preconditions.checkNotNull(activityComponent.audioManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.connectivityManagerProvider = new Factory<ConnectivityManager>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ConnectivityManager get() {    
        return Preconditions.checkNotNull(activityComponent.connectivityManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.contentResolverProvider = new Factory<ContentResolver>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ContentResolver get() {    
        return Preconditions.checkNotNull(activityComponent.contentResolver(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.inputMethodManagerProvider = new Factory<InputMethodManager>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public InputMethodManager get() {    
        return Preconditions.checkNotNull(activityComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.locationManagerProvider = new Factory<LocationManager>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public LocationManager get() {    
        return Preconditions.checkNotNull(activityComponent.locationManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.notificationManagerProvider = new Factory<NotificationManager>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public NotificationManager get() {    
        return Preconditions.checkNotNull(activityComponent.notificationManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.sensorManagerProvider = new Factory<SensorManager>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public SensorManager get() {    
        return Preconditions.checkNotNull(activityComponent.sensorManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.telephonyManagerProvider = new Factory<TelephonyManager>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public TelephonyManager get() {    
        return Preconditions.checkNotNull(activityComponent.telephonyManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.vibratorProvider = new Factory<Vibrator>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Vibrator get() {    
        return Preconditions.checkNotNull(activityComponent.vibrator(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.wifiManagerProvider = new Factory<WifiManager>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public WifiManager get() {    
        return Preconditions.checkNotNull(activityComponent.wifiManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.windowManagerProvider = new Factory<WindowManager>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public WindowManager get() {    
        return Preconditions.checkNotNull(activityComponent.windowManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.resourcesProvider = new Factory<Resources>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Resources get() {    
        return Preconditions.checkNotNull(activityComponent.resources(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.packageManagerProvider = new Factory<PackageManager>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public PackageManager get() {    
        return Preconditions.checkNotNull(activityComponent.packageManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.packageInfoProvider = new Factory<PackageInfo>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public PackageInfo get() {    
        return Preconditions.checkNotNull(activityComponent.packageInfo(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.versionCodeProvider = new Factory<Integer>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Integer get() {    
        // The parent's int is autoboxed before checkNotNull, so this check cannot fail. A parent
        // value of 27 becomes Integer 27 here, and versionCode() unboxes it back to 27.
        return Preconditions.checkNotNull(activityComponent.versionCode(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.versionNameProvider = new Factory<String>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public String get() {    
        return Preconditions.checkNotNull(activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.cacheDirectoryProvider = new Factory<File>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public File get() {    
        return Preconditions.checkNotNull(activityComponent.cacheDirectory(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.filesDirectoryProvider = new Factory<File>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public File get() {    
        return Preconditions.checkNotNull(activityComponent.filesDirectory(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // context() and appContext() are separate parent calls held in separate providers (Context
    // versus Application), so neither value is derived from the other here.
    this.contextProvider = new Factory<Context>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Context get() {    
        return Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.bxSalesUserManagerProvider = new Factory<BxSalesUserManager>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public BxSalesUserManager get() {    
        return Preconditions.checkNotNull(activityComponent.bxSalesUserManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.globalPreferencesManagerProvider = new Factory<GlobalPreferencesManager>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public GlobalPreferencesManager get() {    
        return Preconditions.checkNotNull(activityComponent.globalPreferencesManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.okHttpClientProvider = new Factory<OkHttpClient>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public OkHttpClient get() {    
        return Preconditions.checkNotNull(activityComponent.okHttpClient(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.downloadApkHelperProvider = new Factory<DownloadApkHelper>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public DownloadApkHelper get() {    
        return Preconditions.checkNotNull(activityComponent.downloadApkHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.downloadFileHelperProvider = new Factory<DownloadFileHelper>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public DownloadFileHelper get() {    
        return Preconditions.checkNotNull(activityComponent.downloadFileHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.bellStatusHelperProvider = new Factory<BellStatusHelper>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public BellStatusHelper get() {    
        return Preconditions.checkNotNull(activityComponent.bellStatusHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.liteOrmProvider = new Factory<LiteOrm>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public LiteOrm get() {    
        return Preconditions.checkNotNull(activityComponent.liteOrm(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.privacyInfoHelperProvider = new Factory<PrivacyInfoHelper>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public PrivacyInfoHelper get() {    
        return Preconditions.checkNotNull(activityComponent.privacyInfoHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.proPriceHelperProvider = new Factory<ProPriceHelper>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ProPriceHelper get() {    
        // The parent method is bxsProPriceHelper(), while the field is named after the
        // ProPriceHelper type; the two names refer to the same value.
        return Preconditions.checkNotNull(activityComponent.bxsProPriceHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.activityProvider = new Factory<Activity>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Activity get() {    
        return Preconditions.checkNotNull(activityComponent.activity(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.doubleClickExitHelperProvider = new Factory<DoubleClickExitHelper>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public DoubleClickExitHelper get() {    
        return Preconditions.checkNotNull(activityComponent.doubleClickExitHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.upgradeHelperProvider = new Factory<UpgradeHelper>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public UpgradeHelper get() {    
        return Preconditions.checkNotNull(activityComponent.upgradeHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.eventBusProvider = new Factory<EventBus>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public EventBus get() {    
        // Backs globalEventBus(). The parent's EventBus is passed through untouched even though
        // the field is called eventBusProvider.
        return Preconditions.checkNotNull(activityComponent.globalEventBus(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.studyArticleDbAdapterProvider = new Factory<StudyArticleManager2>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public StudyArticleManager2 get() {    
        // The db-adapter method names return manager types: studyArticleDbAdapter() yields a
        // StudyArticleManager2 and communityNewsDbAdapter() yields a CommunityNewsManager2.
        return Preconditions.checkNotNull(activityComponent.studyArticleDbAdapter(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.communityNewsDbAdapterProvider = new Factory<CommunityNewsManager2>(){
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public CommunityNewsManager2 get() {    
        return Preconditions.checkNotNull(activityComponent.communityNewsDbAdapter(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck keeps the first presenter the factory returns and hands that same instance back
    // on every later get(). Every fragment injected through this component therefore shares one
    // RankListPresenter, and a new component gets a new one.
    this.presenterProvider = DoubleCheck.provider(RankListPresenterFactory.create(
        builder.module));
    // Must come after presenterProvider is assigned. The injector stores the provider reference it
    // is given at creation, so building it earlier would capture null, and every inject() would
    // then fail on get().
    this.fragmentMembersInjector = SummitRankListFragmentMembersInjector.create(
        presenterProvider);
  }

  /**
   * This method and every provision method below it only call get() on the matching provider, so
   * each call reaches the parent again. They are listed alphabetically, not in field order.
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
   * Served by applicationProvider, so the Application comes from the parent's appContext() and not
   * from context().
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
   * Backed by proPriceHelperProvider, which calls the parent's bxsProPriceHelper().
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

  /**
   * Returns the parent's globalEventBus() through eventBusProvider.
   */
  @Override
  public EventBus globalEventBus() {  
    return eventBusProvider.get();
  }

  @Override
  public GlobalPreferencesManager globalPreferencesManager() {  
    return globalPreferencesManagerProvider.get();
  }

  /**
   * Assigns this component's single RankListPresenter to fragment.presenter. Injecting two
   * fragments, or one fragment twice, gives them the same presenter object. A null fragment makes
   * the injector throw NullPointerException.
   */
  @Override
  public void inject(SummitRankListFragment fragment) {  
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
   * Unboxes the value the provider returns. The provider's non-null check means intValue() always
   * has an object to unbox.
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
   * Collects the two inputs for a component: activityComponent is required, and module is optional
   * and gets a default in build(). The setters return the builder for chaining. The builder can
   * build more than once, and each build makes an independent component with its own memoized
   * presenter provider.
   */
  public static final class SummitRankListComponentBuilder {
    /**
     * Null until it is set or until build() fills in a default; once filled, later builds from
     * this builder reuse that same module object.
     */
    private SummitRankListModule module;

    /**
     * The parent component that every provision method forwards to; build() refuses to proceed
     * while it is null.
     */
    private ActivityComponent activityComponent;

    private SummitRankListComponentBuilder() {  
    }

    /**
     * Checks the inputs and fills defaults before constructing, so the component constructor can
     * assume both fields are set.
     */
    public SummitRankListComponent build() {  
      // A missing module is not an error: a default SummitRankListModule is created and stored on
      // the builder.
      if (module == null) {  
        this.module = new SummitRankListModule();
      }
      // Unlike the module, the parent has no default. The message names the type by its canonical
      // name, as in "com.sollevia.module.activity.ActivityComponent must be set".
      if (activityComponent == null) {  
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSummitRankListComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so passing null never falls back to the
     * default module. Calling this again replaces the earlier module.
     */
    public SummitRankListComponentBuilder summitRankListModule(SummitRankListModule module) {  
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Rejects null at once instead of waiting for build(). A later call replaces the earlier
     * parent for components built after it.
     */
    public SummitRankListComponentBuilder activityComponent(ActivityComponent activityComponent) {  
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
