/*
 * Builds the answer favorite screen's object graph. Control runs from builder() through the
 * setters and build() into the private constructor, which calls initialize once. initialize
 * creates one Factory for each parent binding, each holding the parent taken from the builder, and
 * then the cached presenter provider and the fragment's members injector built on it. After that,
 * each public method is a single get() on one provider, so the component adds no work beyond what
 * the parent and the presenter module do. Its fields are not reassigned after construction.
 */
package com.sollevia.wybx.module.me.mvp.answerfavorite;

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

import java.io.File;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Component for the answer favorite screen. Every ActivityComponent binding is forwarded to the
 * parent component given to the builder. Only the presenter is built and held here, and it is what
 * the fragment is injected with.
 */
public final class DaggerAnswerFavoriteComponent implements AnswerFavoriteComponent {
  /**
   * Each Provider field is set once in initialize; every one up to communityNewsDbAdapterProvider
   * calls the parent again on each get().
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
   * Held as Integer because a Provider needs an object type; versionCode() unboxes it.
   */
  private Provider<Integer> versionCodeProvider;
  private Provider<String> versionNameProvider;
  /**
   * Both this and filesDirectoryProvider are Provider<File>. Only the parent method each factory
   * calls, cacheDirectory() or filesDirectory(), tells them apart, so swapping those calls would
   * swap the directories with no type error.
   */
  private Provider<File> cacheDirectoryProvider;
  private Provider<File> filesDirectoryProvider;
  /**
   * Separate from appContextProvider: this one forwards the parent's context(), while that one
   * forwards appContext() typed as Application.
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
  private Provider<ProPriceHelper> bxsProPriceHelperProvider;
  private Provider<Activity> activityProvider;
  private Provider<DoubleClickExitHelper> doubleClickExitHelperProvider;
  private Provider<UpgradeHelper> upgradeHelperProvider;
  private Provider<EventBus> globalEventBusProvider;
  private Provider<StudyArticleManager2> studyArticleDbAdapterProvider;
  private Provider<CommunityNewsManager2> communityNewsDbAdapterProvider;
  /**
   * The only provider here whose value this component keeps, through DoubleCheck.
   */
  private Provider<AnswerFavoritePresenter> presenterProvider;
  /**
   * Built on presenterProvider, so inject() and presenter() draw from the same cache.
   */
  private MembersInjector<AnswerFavoriteFragment> answerFavoriteFragmentMembersInjector;

  /**
   * Only reached through build(), which has already rejected a missing parent component. The
   * assert runs only when assertions are enabled; otherwise a null builder fails inside initialize
   * with a NullPointerException.
   */
  private DaggerAnswerFavoriteComponent(AnswerFavoriteComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a new, empty builder; nothing is shared between builders.
   */
  public static AnswerFavoriteComponentBuilder builder() {  
    return new AnswerFavoriteComponentBuilder();
  }

  /**
   * Runs once, from the constructor. The forwarding factories depend on nothing but the parent, so
   * their order is free; only the presenter and injector assignments at the end must keep their
   * order.
   */
  private void initialize(final AnswerFavoriteComponentBuilder builder) {  
    // Each anonymous Factory copies builder.activityComponent into its own final field when it is
    // created, so later changes to the builder never reach this component.
    this.appContextProvider = new Factory<Application>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Application get() { return Preconditions.checkNotNull(
          activityComponent.appContext(), "Cannot return null from a non-@Nullable component method"); }
    };
    // Like the one above, this factory and every forwarding factory after it keeps no value; the
    // parent is asked anew on each get().
    this.activityManagerProvider = new Factory<ActivityManager>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ActivityManager get() { return Preconditions.checkNotNull(
          activityComponent.activityManager(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.configurationInfoProvider = new Factory<ConfigurationInfo>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ConfigurationInfo get() { return Preconditions.checkNotNull(
          activityComponent.configurationInfo(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.alarmManagerProvider = new Factory<AlarmManager>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AlarmManager get() { return Preconditions.checkNotNull(
          activityComponent.alarmManager(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.audioManagerProvider = new Factory<AudioManager>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AudioManager get() { return Preconditions.checkNotNull(
          activityComponent.audioManager(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.connectivityManagerProvider = new Factory<ConnectivityManager>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ConnectivityManager get() { return Preconditions.checkNotNull(
          activityComponent.connectivityManager(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.contentResolverProvider = new Factory<ContentResolver>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ContentResolver get() { return Preconditions.checkNotNull(
          activityComponent.contentResolver(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.inputMethodManagerProvider = new Factory<InputMethodManager>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public InputMethodManager get() { return Preconditions.checkNotNull(
          activityComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.locationManagerProvider = new Factory<LocationManager>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public LocationManager get() { return Preconditions.checkNotNull(
          activityComponent.locationManager(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.notificationManagerProvider = new Factory<NotificationManager>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public NotificationManager get() { return Preconditions.checkNotNull(
          activityComponent.notificationManager(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.sensorManagerProvider = new Factory<SensorManager>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public SensorManager get() { return Preconditions.checkNotNull(
          activityComponent.sensorManager(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.telephonyManagerProvider = new Factory<TelephonyManager>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public TelephonyManager get() { return Preconditions.checkNotNull(
          activityComponent.telephonyManager(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.vibratorProvider = new Factory<Vibrator>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Vibrator get() { return Preconditions.checkNotNull(
          activityComponent.vibrator(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.wifiManagerProvider = new Factory<WifiManager>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public WifiManager get() { return Preconditions.checkNotNull(
          activityComponent.wifiManager(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.windowManagerProvider = new Factory<WindowManager>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public WindowManager get() { return Preconditions.checkNotNull(
          activityComponent.windowManager(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.resourcesProvider = new Factory<Resources>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Resources get() { return Preconditions.checkNotNull(
          activityComponent.resources(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.packageManagerProvider = new Factory<PackageManager>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public PackageManager get() { return Preconditions.checkNotNull(
          activityComponent.packageManager(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.packageInfoProvider = new Factory<PackageInfo>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public PackageInfo get() { return Preconditions.checkNotNull(
          activityComponent.packageInfo(), "Cannot return null from a non-@Nullable component method"); }
    };
    // The parent's versionCode() returns int, as the int override of versionCode() in this class
    // shows. The value is boxed here, so this null check cannot fail.
    this.versionCodeProvider = new Factory<Integer>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Integer get() { return Preconditions.checkNotNull(
          activityComponent.versionCode(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.versionNameProvider = new Factory<String>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public String get() { return Preconditions.checkNotNull(
          activityComponent.versionName(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.cacheDirectoryProvider = new Factory<File>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public File get() { return Preconditions.checkNotNull(
          activityComponent.cacheDirectory(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.filesDirectoryProvider = new Factory<File>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public File get() { return Preconditions.checkNotNull(
          activityComponent.filesDirectory(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.contextProvider = new Factory<Context>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Context get() { return Preconditions.checkNotNull(
          activityComponent.context(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.bxSalesUserManagerProvider = new Factory<BxSalesUserManager>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public BxSalesUserManager get() { return Preconditions.checkNotNull(
          activityComponent.bxSalesUserManager(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.globalPreferencesManagerProvider = new Factory<GlobalPreferencesManager>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public GlobalPreferencesManager get() { return Preconditions.checkNotNull(
          activityComponent.globalPreferencesManager(), "Cannot return null from a non-@Nullable component method"); }
    };
    // Whether callers share one client depends only on the parent's okHttpClient(); this factory
    // adds no scoping of its own.
    this.okHttpClientProvider = new Factory<OkHttpClient>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public OkHttpClient get() { return Preconditions.checkNotNull(
          activityComponent.okHttpClient(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.downloadApkHelperProvider = new Factory<DownloadApkHelper>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public DownloadApkHelper get() { return Preconditions.checkNotNull(
          activityComponent.downloadApkHelper(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.downloadFileHelperProvider = new Factory<DownloadFileHelper>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public DownloadFileHelper get() { return Preconditions.checkNotNull(
          activityComponent.downloadFileHelper(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.bellStatusHelperProvider = new Factory<BellStatusHelper>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public BellStatusHelper get() { return Preconditions.checkNotNull(
          activityComponent.bellStatusHelper(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.liteOrmProvider = new Factory<LiteOrm>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public LiteOrm get() { return Preconditions.checkNotNull(
          activityComponent.liteOrm(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.privacyInfoHelperProvider = new Factory<PrivacyInfoHelper>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public PrivacyInfoHelper get() { return Preconditions.checkNotNull(
          activityComponent.privacyInfoHelper(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.bxsProPriceHelperProvider = new Factory<ProPriceHelper>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ProPriceHelper get() { return Preconditions.checkNotNull(
          activityComponent.bxsProPriceHelper(), "Cannot return null from a non-@Nullable component method"); }
    };
    // The component keeps no Activity field of its own; the activity is fetched from the parent on
    // every call.
    this.activityProvider = new Factory<Activity>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Activity get() { return Preconditions.checkNotNull(
          activityComponent.activity(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.doubleClickExitHelperProvider = new Factory<DoubleClickExitHelper>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public DoubleClickExitHelper get() { return Preconditions.checkNotNull(
          activityComponent.doubleClickExitHelper(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.upgradeHelperProvider = new Factory<UpgradeHelper>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public UpgradeHelper get() { return Preconditions.checkNotNull(
          activityComponent.upgradeHelper(), "Cannot return null from a non-@Nullable component method"); }
    };
    // Forwards the parent's globalEventBus(); nothing in this factory links it to
    // EventBus.getDefault().
    this.globalEventBusProvider = new Factory<EventBus>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public EventBus get() { return Preconditions.checkNotNull(
          activityComponent.globalEventBus(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.studyArticleDbAdapterProvider = new Factory<StudyArticleManager2>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public StudyArticleManager2 get() { return Preconditions.checkNotNull(
          activityComponent.studyArticleDbAdapter(), "Cannot return null from a non-@Nullable component method"); }
    };
    this.communityNewsDbAdapterProvider = new Factory<CommunityNewsManager2>() {

      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public CommunityNewsManager2 get() { return Preconditions.checkNotNull(
          activityComponent.communityNewsDbAdapter(), "Cannot return null from a non-@Nullable component method"); }
    };
    // DoubleCheck keeps the first presenter for the life of this component, thread-safely, so
    // presenter() and inject() hand out the same instance. Each component keeps its own cached
    // presenter. This needs builder.answerFavoriteModule to be non-null, which build() ensures by
    // supplying a default.
    this.presenterProvider = DoubleCheck.provider(AnswerFavoriteModule_ProvidePresenterFactory.create(builder.answerFavoriteModule));
    // This must stay after the presenterProvider line above, because the injector captures the
    // provider when it is created. A null provider here would only surface later, as a
    // NullPointerException on inject(), or at the injector's assert when assertions are enabled.
    this.answerFavoriteFragmentMembersInjector = AnswerFavoriteFragment_MembersInjector.create(presenterProvider);
  }

  /**
   * The forwarding methods below return whatever the parent component gives on each call; nothing
   * is cached here.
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
    return appContextProvider.get();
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
    return bxsProPriceHelperProvider.get();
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

  @Override
  public void inject(AnswerFavoriteFragment fragment) {  
    // Fills the fragment from presenterProvider, so injecting the same fragment twice, or two
    // fragments from one component, hands each the same presenter; another component would hand
    // out a different one.
    answerFavoriteFragmentMembersInjector.injectMembers(fragment);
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
   * Returns the same instance on every call for this component; the first call creates it.
   */
  @Override
  public AnswerFavoritePresenter presenter() {  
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

  /**
   * Unboxes the Integer from the provider, which is never null because it comes from a boxed int.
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
   * Collects the inputs for one component. activityComponent is required; answerFavoriteModule is
   * optional and defaults to a new instance.
   */
  public static final class AnswerFavoriteComponentBuilder {
    /**
     * Null until set through answerFavoriteModule(...) or filled with a default by build().
     */
    private AnswerFavoriteModule answerFavoriteModule;

    /**
     * Null until set; build() refuses to continue while it is null.
     */
    private ActivityComponent activityComponent;

    /**
     * Private, so builders are obtained only through builder().
     */
    private AnswerFavoriteComponentBuilder() {  
    }

    /**
     * A default module is stored on the builder itself, so a second build() reuses that same
     * module instance. Each call creates a new component with its own presenter cache. Without a
     * parent component this throws IllegalStateException naming ActivityComponent.
     */
    public AnswerFavoriteComponent build() {  
      // The default module is stored before the parent check, so a build() that throws still
      // leaves a default module on the builder.
      if (answerFavoriteModule == null) {
        this.answerFavoriteModule = new AnswerFavoriteModule();
      }
      if (activityComponent == null) {
        // getCanonicalName puts the fully qualified interface name into the message.
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; the new component reads its two fields once, during initialize.
      return new DaggerAnswerFavoriteComponent(this);
    }

    /**
     * A null module is rejected at once with a NullPointerException rather than falling back to
     * the default in build().
     */
    public AnswerFavoriteComponentBuilder answerFavoriteModule(AnswerFavoriteModule answerFavoriteModule) {  
      // A module given here replaces any earlier one, including a default left by a previous
      // build().
      this.answerFavoriteModule = Preconditions.checkNotNull(answerFavoriteModule);
      return this;
    }

    /**
     * A null parent is rejected here with a NullPointerException. Leaving it unset instead fails
     * later, in build(), with IllegalStateException.
     */
    public AnswerFavoriteComponentBuilder activityComponent(ActivityComponent activityComponent) {  
      // Setting it again changes the parent only for components built afterwards; components
      // already built keep the one their factories copied.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
