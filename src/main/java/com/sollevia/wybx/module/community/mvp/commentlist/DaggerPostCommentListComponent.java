/*
 * Builds the dependency graph for the post comment list screen. A Builder collects a parent
 * ActivityComponent and a PostCommentListModule, and build() rejects either one if it is missing.
 * initialize() wraps each parent accessor in a Factory that forwards every get() to the parent and
 * turns a null result into a NullPointerException. Each accessor inherited from ActivityComponent
 * just calls its provider, so the parent stays the source of those objects. The module's post id
 * and the parent's activity feed the presenter factory, whose provider backs both presenter() and
 * the members injector that inject(PostCommentListActivity) uses to set the activity's presenter
 * field.
 */
package com.sollevia.wybx.module.community.mvp.commentlist;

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
import com.sollevia.wybx.utils.DoubleClickExitHelper;
import com.sollevia.wybx.utils.PrivacyInfoHelper;
import com.sollevia.wybx.utils.ProPriceHelper;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.upgrade.UpgradeHelper;
import com.sollevia.wybx.utils.upgrade.download.DownloadApkHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import java.io.File;

import javax.inject.Provider;

/**
 * Implements PostCommentListComponent and, through it, ActivityComponent, so an instance can go
 * wherever the parent component type is expected while also offering
 * inject(PostCommentListActivity) and presenter().
 */
public final class DaggerPostCommentListComponent implements PostCommentListComponent {
  /**
   * Assigned last in initialize() because it is built from presenterProvider;
   * inject(PostCommentListActivity) is its only user here.
   */
  private MembersInjector<PostCommentListActivity> activityMembersInjector;
  private Provider<ProPriceHelper> proPriceHelperProvider;
  private Provider<ActivityManager> activityManagerProvider;
  private Provider<AlarmManager> alarmManagerProvider;
  /**
   * Calls the parent's appContext(), which is separate from contextProvider and activityProvider
   * because each of those calls a different parent method.
   */
  private Provider<Application> appContextProvider;
  private Provider<AudioManager> audioManagerProvider;
  private Provider<GlobalPreferencesManager> globalPreferencesManagerProvider;
  private Provider<BXSalesUserManager> bXSalesUserManagerProvider;
  private Provider<BellStatusHelper> bellStatusHelperProvider;
  private Provider<CommunityNewsManager> communityNewsManagerProvider;
  private Provider<ConnectivityManager> connectivityManagerProvider;
  private Provider<ContentResolver> contentResolverProvider;
  /**
   * cacheDirectoryProvider and filesDirectoryProvider share the type File; only the parent method
   * each one calls, cacheDirectory() or filesDirectory(), tells them apart.
   */
  private Provider<File> cacheDirectoryProvider;
  private Provider<File> filesDirectoryProvider;
  private Provider<Context> contextProvider;
  /**
   * Besides backing activity(), this is the provider passed to the presenter factory, so the
   * presenter is tied to whatever Activity the parent's activity() returns.
   */
  private Provider<Activity> activityProvider;
  private Provider<DoubleClickExitHelper> doubleClickExitHelperProvider;
  private Provider<DownloadApkHelper> downloadApkHelperProvider;
  private Provider<InputMethodManager> inputMethodManagerProvider;
  private Provider<LiteOrm> liteOrmProvider;
  private Provider<LocationManager> locationManagerProvider;
  private Provider<NotificationManager> notificationManagerProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<PackageManager> packageManagerProvider;
  private Provider<PackageInfo> packageInfoProvider;
  private Provider<PrivacyInfoHelper> privacyInfoHelperProvider;
  private Provider<Resources> resourcesProvider;
  private Provider<SensorManager> sensorManagerProvider;
  private Provider<TelephonyManager> telephonyManagerProvider;
  private Provider<UpgradeHelper> upgradeHelperProvider;
  /**
   * Holds the parent's int versionCode() boxed as an Integer; versionCode() below unboxes it
   * again.
   */
  private Provider<Integer> versionCodeProvider;
  private Provider<String> versionNameProvider;
  private Provider<Vibrator> vibratorProvider;
  private Provider<WifiManager> wifiManagerProvider;
  private Provider<WindowManager> windowManagerProvider;
  private Provider<ChatMsgDbAdapter> chatMsgDbAdapterProvider;
  private Provider<CommunityNewsDbAdapter> communityNewsDbAdapterProvider;
  private Provider<ConfigurationInfo> configurationInfoProvider;
  /**
   * The module's primitive long post id in boxed form; within this class only the presenter
   * factory is given it.
   */
  private Provider<Long> providePostIdProvider;
  /**
   * Shared by presenter() and the activity members injector, so both get presenters from the same
   * source.
   */
  private Provider<PostCommentListPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked both inputs;
   * the assert runs only when the JVM has assertions enabled.
   */
  private DaggerPostCommentListComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Set both activityComponent and postCommentListModule on the returned Builder before calling
   * build(), or build() throws IllegalStateException.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The parent-forwarding factories do not depend on each other, so their order is free; only the
   * last three assignments depend on earlier fields. Each Factory copies builder.activityComponent
   * into its own final field when it is created, so setting a different parent on the Builder
   * afterwards does not change a component that already exists.
   */
  private void initialize(final Builder builder) {  
    // get() asks the parent again on every call and nothing is cached here, so the parent alone
    // decides whether the same ProPriceHelper comes back each time.
    this.proPriceHelperProvider = new Factory<ProPriceHelper>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ProPriceHelper get() {
        // If the parent returns null, checkNotNull throws a NullPointerException with this message
        // instead of passing null on to the caller.
        return Preconditions.checkNotNull(
        activityComponent.proPriceHelper(), "Cannot return null from a non-@Nullable component method");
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
    this.alarmManagerProvider = new Factory<AlarmManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AlarmManager get() {
        return Preconditions.checkNotNull(
        activityComponent.alarmManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Serves appContext() only; contextProvider below calls the parent's context() instead, and
    // the two are never substituted for each other.
    this.appContextProvider = new Factory<Application>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
        activityComponent.appContext(), "Cannot return null from a non-@Nullable component method");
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
    this.globalPreferencesManagerProvider = new Factory<GlobalPreferencesManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public GlobalPreferencesManager get() {
        return Preconditions.checkNotNull(
        activityComponent.globalPreferencesManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.bXSalesUserManagerProvider = new Factory<BXSalesUserManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public BXSalesUserManager get() {
        return Preconditions.checkNotNull(
        activityComponent.bxSalesUserManager(), "Cannot return null from a non-@Nullable component method");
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
    this.communityNewsManagerProvider = new Factory<CommunityNewsManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public CommunityNewsManager get() {
        return Preconditions.checkNotNull(
        activityComponent.communityNewsManager(), "Cannot return null from a non-@Nullable component method");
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
    // The cache and files directories each get their own Factory; swapping the parent calls would
    // still compile, because both return File, but would hand out the wrong directory.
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
    // context() and activity() are separate parent calls, and this component never assumes they
    // return the same object.
    this.contextProvider = new Factory<Context>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(
        activityComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };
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
    this.downloadApkHelperProvider = new Factory<DownloadApkHelper>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public DownloadApkHelper get() {
        return Preconditions.checkNotNull(
        activityComponent.downloadApkHelper(), "Cannot return null from a non-@Nullable component method");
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
    // Database access, like the HTTP client and the db adapters below, comes from the parent, so
    // this screen uses whichever instances the parent returns.
    this.liteOrmProvider = new Factory<LiteOrm>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public LiteOrm get() {
        return Preconditions.checkNotNull(
        activityComponent.liteOrm(), "Cannot return null from a non-@Nullable component method");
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
    this.okHttpClientProvider = new Factory<OkHttpClient>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNull(
        activityComponent.okHttpClient(), "Cannot return null from a non-@Nullable component method");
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
    this.privacyInfoHelperProvider = new Factory<PrivacyInfoHelper>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public PrivacyInfoHelper get() {
        return Preconditions.checkNotNull(
        activityComponent.privacyInfoHelper(), "Cannot return null from a non-@Nullable component method");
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
    this.upgradeHelperProvider = new Factory<UpgradeHelper>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public UpgradeHelper get() {
        return Preconditions.checkNotNull(
        activityComponent.upgradeHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The parent's versionCode() returns int, so the value is boxed before checkNotNull and that
    // check can never fail here.
    this.versionCodeProvider = new Factory<Integer>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Integer get() {
        return Preconditions.checkNotNull(
        activityComponent.versionCode(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // A null versionName() from the parent fails at this get(), not later where the name is used.
    this.versionNameProvider = new Factory<String>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public String get() {
        return Preconditions.checkNotNull(
        activityComponent.versionName(), "Cannot return null from a non-@Nullable component method");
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
    this.chatMsgDbAdapterProvider = new Factory<ChatMsgDbAdapter>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ChatMsgDbAdapter get() {
        return Preconditions.checkNotNull(
        activityComponent.chatMsgDbAdapter(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The community news db adapter and CommunityNewsManager are separate parent calls, each with
    // its own forwarding Factory.
    this.communityNewsDbAdapterProvider = new Factory<CommunityNewsDbAdapter>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public CommunityNewsDbAdapter get() {
        return Preconditions.checkNotNull(
        activityComponent.communityNewsDbAdapter(), "Cannot return null from a non-@Nullable component method");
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
    // Must be assigned before the presenter factory below, which takes this provider and
    // activityProvider when it is created; assigning either later would hand it null.
    // DoubleCheck asks the module once per component and returns the same Long afterwards.
    this.providePostIdProvider = DoubleCheck.provider(PostCommentListModule_ProvidePostIdFactory.create(builder.postCommentListModule));
    // The presenter gets a no-op members injector, so its factory receives only the activity and
    // post id providers. This provider is not wrapped in DoubleCheck, so no presenter is cached
    // by this component.
    this.presenterProvider = PostCommentListPresenter_Factory.create(MembersInjectors.<PostCommentListPresenter>noOp(), activityProvider, providePostIdProvider);
    // Created last because it takes presenterProvider by value; if it were created first it would
    // hold null and every injection would fail.
    this.activityMembersInjector = PostCommentListActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(PostCommentListActivity activity) {
    // The injector sets the activity's presenter field; a null activity makes it throw
    // NullPointerException before any presenter is obtained.
    activityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BxsApplication context) {
    // The no-op injector sets nothing on the application, so this call has no effect through this
    // component.
    MembersInjectors.<BxsApplication>noOp().injectMembers(context);
  }

  @Override
  public Activity activity() {
    // Like every accessor below, this calls its provider, which asks the parent on each use; none
    // of these accessors keeps a result.
    return activityProvider.get();
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public Application appContext() {
    return appContextProvider.get();
  }

  @Override
  public Resources resources() {
    return resourcesProvider.get();
  }

  @Override
  public Vibrator vibrator() {
    return vibratorProvider.get();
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
  public ActivityManager activityManager() {
    return activityManagerProvider.get();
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
  public TelephonyManager telephonyManager() {
    return telephonyManagerProvider.get();
  }

  @Override
  public ConnectivityManager connectivityManager() {
    return connectivityManagerProvider.get();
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
  public InputMethodManager inputMethodManager() {
    return inputMethodManagerProvider.get();
  }

  @Override
  public DoubleClickExitHelper doubleClickExitHelper() {
    return doubleClickExitHelperProvider.get();
  }

  @Override
  public String versionName() {
    return versionNameProvider.get();
  }

  @Override
  public int versionCode() {
    // Unboxes the Integer from versionCodeProvider to fit the int return type.
    return versionCodeProvider.get();
  }

  @Override
  public ContentResolver contentResolver() {
    return contentResolverProvider.get();
  }

  @Override
  public BellStatusHelper bellStatusHelper() {
    return bellStatusHelperProvider.get();
  }

  @Override
  public PackageInfo packageInfo() {
    return packageInfoProvider.get();
  }

  @Override
  public GlobalPreferencesManager globalPreferencesManager() {
    return globalPreferencesManagerProvider.get();
  }

  @Override
  public ProPriceHelper proPriceHelper() {
    return proPriceHelperProvider.get();
  }

  @Override
  public ConfigurationInfo configurationInfo() {
    return configurationInfoProvider.get();
  }

  @Override
  public CommunityNewsDbAdapter communityNewsDbAdapter() {
    return communityNewsDbAdapterProvider.get();
  }

  @Override
  public ChatMsgDbAdapter chatMsgDbAdapter() {
    return chatMsgDbAdapterProvider.get();
  }

  @Override
  public DownloadApkHelper downloadApkHelper() {
    return downloadApkHelperProvider.get();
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
  public OkHttpClient okHttpClient() {
    return okHttpClientProvider.get();
  }

  @Override
  public PrivacyInfoHelper privacyInfoHelper() {
    return privacyInfoHelperProvider.get();
  }

  @Override
  public BXSalesUserManager bxSalesUserManager() {
    return bXSalesUserManagerProvider.get();
  }

  @Override
  public PackageManager packageManager() {
    return packageManagerProvider.get();
  }

  @Override
  public UpgradeHelper upgradeHelper() {
    return upgradeHelperProvider.get();
  }

  @Override
  public LiteOrm liteOrm() {
    return liteOrmProvider.get();
  }

  @Override
  public CommunityNewsManager communityNewsManager() {
    return communityNewsManagerProvider.get();
  }

  @Override
  public PostCommentListPresenter presenter() {
    // Draws from the same provider the members injector uses, so a presenter obtained here is
    // built the same way as the one injected into the activity.
    return presenterProvider.get();
  }

  /**
   * Collects the two required inputs; the setters may be called in any order and more than once,
   * and the last value set wins.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;
    private PostCommentListModule postCommentListModule;
  
    private Builder() {  
    }
  
    public PostCommentListComponent build() {
      // The module is checked before the parent, so when both are missing the exception names
      // PostCommentListModule.
      if (postCommentListModule == null) {
        throw new IllegalStateException(PostCommentListModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Both fields are non-null at this point, so every Factory made in initialize() captures a
      // usable parent.
      return new DaggerPostCommentListComponent(this);
    }
  
    public Builder activityComponent(ActivityComponent activityComponent) {
      // A null argument throws NullPointerException right here; a setter that is never called is
      // caught instead by build() as an IllegalStateException.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  
    /**
     * Returns this so calls chain, e.g.
     * builder().activityComponent(parent).postCommentListModule(new
     * PostCommentListModule(42L)).build() gives a presenter whose post id is 42.
     */
    public Builder postCommentListModule(PostCommentListModule postCommentListModule) {
      this.postCommentListModule = Preconditions.checkNotNull(postCommentListModule);
      return this;
    }
  }
}
