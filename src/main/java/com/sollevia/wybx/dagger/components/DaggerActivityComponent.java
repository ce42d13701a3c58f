/*
 * Implements ActivityComponent by wiring two sources of objects: every application-level binding
 * is forwarded to a supplied ApplicationComponent, and the activity-level bindings come from an
 * ActivityModule. Callers get an instance only through builder(), setting both the module and the
 * parent component before build(), which runs initialize() once to fill every Provider field.
 * Forwarded objects are fetched from the parent again on each request and null-checked, while
 * activity-level objects are memoized, so one component instance returns the same activity,
 * helpers and adapters for its whole life. Some activity-level providers take forwarded ones as
 * inputs, which fixes the order in which the fields are assigned.
 */
package com.sollevia.wybx.dagger.components;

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
import com.sollevia.wybx.dagger.modules.ActivityModule;
import com.sollevia.wybx.dagger.modules.ActivityModule_ProvideActivityFactory;
import com.sollevia.wybx.dagger.modules.ActivityModule_ProvideChatMsgDbAdapterFactory;
import com.sollevia.wybx.dagger.modules.ActivityModule_ProvideCommunityNewsDbAdapterFactory;
import com.sollevia.wybx.dagger.modules.ActivityModule_ProvideCommunityNewsManagerFactory;
import com.sollevia.wybx.dagger.modules.ActivityModule_ProvideDoubleClickExitHelperFactory;
import com.sollevia.wybx.dagger.modules.ActivityModule_ProvideUpgradeHelperFactory;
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

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import java.io.File;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Providers for the parent's bindings, down to privacyInfoHelper; each is a plain Factory that
   * calls the parent on every get() and caches nothing.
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
   * Holds the boxed form of the parent's int version code.
   */
  private Provider<Integer> versionCodeProvider;
  private Provider<String> versionNameProvider;
  /**
   * The cache and files directories share the File type, so only the field used tells them apart;
   * swapping them would still compile.
   */
  private Provider<File> cacheDirectoryProvider;
  private Provider<File> filesDirectoryProvider;
  /**
   * Context and Application are forwarded separately, through the parent's context() and
   * appContext().
   */
  private Provider<Context> contextProvider;
  private Provider<BXSalesUserManager> bxSalesUserManagerProvider;
  private Provider<GlobalPreferencesManager> globalPreferencesManagerProvider;
  /**
   * From here the names drop the Provider suffix, but these fields still hold forwarding factories
   * of the same kind.
   */
  private Provider<OkHttpClient> okHttpClient;
  private Provider<DownloadApkHelper> downloadApkHelper;
  private Provider<ProPriceHelper> proPriceHelper;
  private Provider<BellStatusHelper> bellStatusHelper;
  private Provider<LiteOrm> liteOrm;
  private Provider<PrivacyInfoHelper> privacyInfoHelper;
  /**
   * Activity-level bindings; each is a ScopedProvider over an ActivityModule factory, so it
   * creates its object at most once per component.
   */
  private Provider<Activity> activity;
  private Provider<DoubleClickExitHelper> doubleClickExitHelper;
  private Provider<UpgradeHelper> upgradeHelper;
  private Provider<ChatMsgDbAdapter> chatMsgDbAdapter;
  private Provider<CommunityNewsDbAdapter> communityNewsDbAdapter;
  private Provider<CommunityNewsManager> communityNewsManager;

  /**
   * Private, so Builder.build() is the only caller, and it runs only after both inputs have been
   * checked as set.
   */
  private DaggerActivityComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only public way in; each call returns a new, empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every Provider field once. The anonymous factories fetch nothing here and reach the
   * parent only inside get(). The scoped fields at the end are assigned last because they take
   * earlier fields as inputs.
   */
  private void initialize(final Builder builder) {  
    this.appContextProvider = new Factory<Application>() {
      // The parent is copied into a final field when the factory is made, so setting a different
      // component on the builder later does not reach this component.
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public Application get() {  
        // Reaches the parent on every request with no caching here. A null result throws
        // NullPointerException with this message instead of being passed on.
        return Preconditions.checkNotNull(component.appContext(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.activityManagerProvider = new Factory<ActivityManager>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public ActivityManager get() {  
        return Preconditions.checkNotNull(component.activityManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.configurationInfoProvider = new Factory<ConfigurationInfo>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public ConfigurationInfo get() {  
        return Preconditions.checkNotNull(component.configurationInfo(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.alarmManagerProvider = new Factory<AlarmManager>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public AlarmManager get() {  
        return Preconditions.checkNotNull(component.alarmManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.audioManagerProvider = new Factory<AudioManager>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public AudioManager get() {  
        return Preconditions.checkNotNull(component.audioManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.connectivityManagerProvider = new Factory<ConnectivityManager>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public ConnectivityManager get() {  
        return Preconditions.checkNotNull(component.connectivityManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.contentResolverProvider = new Factory<ContentResolver>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public ContentResolver get() {  
        return Preconditions.checkNotNull(component.contentResolver(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.inputMethodManagerProvider = new Factory<InputMethodManager>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public InputMethodManager get() {  
        return Preconditions.checkNotNull(component.inputMethodManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.locationManagerProvider = new Factory<LocationManager>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public LocationManager get() {  
        return Preconditions.checkNotNull(component.locationManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.notificationManagerProvider = new Factory<NotificationManager>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public NotificationManager get() {  
        return Preconditions.checkNotNull(component.notificationManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.sensorManagerProvider = new Factory<SensorManager>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public SensorManager get() {  
        return Preconditions.checkNotNull(component.sensorManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.telephonyManagerProvider = new Factory<TelephonyManager>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public TelephonyManager get() {  
        return Preconditions.checkNotNull(component.telephonyManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.vibratorProvider = new Factory<Vibrator>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public Vibrator get() {  
        return Preconditions.checkNotNull(component.vibrator(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.wifiManagerProvider = new Factory<WifiManager>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public WifiManager get() {  
        return Preconditions.checkNotNull(component.wifiManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.windowManagerProvider = new Factory<WindowManager>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public WindowManager get() {  
        return Preconditions.checkNotNull(component.windowManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.resourcesProvider = new Factory<Resources>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public Resources get() {  
        return Preconditions.checkNotNull(component.resources(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.packageManagerProvider = new Factory<PackageManager>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public PackageManager get() {  
        return Preconditions.checkNotNull(component.packageManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.packageInfoProvider = new Factory<PackageInfo>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public PackageInfo get() {  
        // PackageInfo is asked of the parent each time, so anything it computes per call is
        // computed again per request.
        return Preconditions.checkNotNull(component.packageInfo(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.versionCodeProvider = new Factory<Integer>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public Integer get() {  
        // The parent's versionCode() returns int, so the value is boxed before the check and the
        // check cannot fail; for example, 12 becomes Integer 12.
        return Preconditions.checkNotNull(component.versionCode(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.versionNameProvider = new Factory<String>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public String get() {  
        // This provider, the preferences provider and downloadApkHelper are also passed to the
        // upgrade helper's factory in the last block of initialize().
        return Preconditions.checkNotNull(component.versionName(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.cacheDirectoryProvider = new Factory<File>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public File get() {  
        return Preconditions.checkNotNull(component.cacheDirectory(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.filesDirectoryProvider = new Factory<File>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public File get() {  
        return Preconditions.checkNotNull(component.filesDirectory(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public Context get() {  
        return Preconditions.checkNotNull(component.context(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.bxSalesUserManagerProvider = new Factory<BXSalesUserManager>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public BXSalesUserManager get() {  
        return Preconditions.checkNotNull(component.bxSalesUserManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.globalPreferencesManagerProvider = new Factory<GlobalPreferencesManager>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public GlobalPreferencesManager get() {  
        return Preconditions.checkNotNull(component.globalPreferencesManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.okHttpClient = new Factory<OkHttpClient>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public OkHttpClient get() {  
        // Every okHttpClient() call goes back to the parent, so whether one client is shared is
        // decided there, not in this class.
        return Preconditions.checkNotNull(component.okHttpClient(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.downloadApkHelper = new Factory<DownloadApkHelper>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public DownloadApkHelper get() {  
        return Preconditions.checkNotNull(component.downloadApkHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.proPriceHelper = new Factory<ProPriceHelper>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public ProPriceHelper get() {  
        return Preconditions.checkNotNull(component.proPriceHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.bellStatusHelper = new Factory<BellStatusHelper>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public BellStatusHelper get() {  
        return Preconditions.checkNotNull(component.bellStatusHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.liteOrm = new Factory<LiteOrm>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public LiteOrm get() {  
        // This unscoped provider is the one passed to both database adapter factories below.
        return Preconditions.checkNotNull(component.liteOrm(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.privacyInfoHelper = new Factory<PrivacyInfoHelper>() {
      private final ApplicationComponent component = builder.applicationComponent;

      @Override
      public PrivacyInfoHelper get() {  
        return Preconditions.checkNotNull(component.privacyInfoHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Wrapped in ScopedProvider, so the module is asked for the activity once and that same object
    // is returned for this component's lifetime.
    this.activity = ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.doubleClickExitHelper = ScopedProvider.create(ActivityModule_ProvideDoubleClickExitHelperFactory.create(builder.activityModule));
    // Must come after activity, versionNameProvider, globalPreferencesManagerProvider and
    // downloadApkHelper are assigned, because the Provider objects themselves are passed here; a
    // field not yet assigned would be passed as null.
    this.upgradeHelper = ScopedProvider.create(ActivityModule_ProvideUpgradeHelperFactory.create(builder.activityModule, activity, versionNameProvider, globalPreferencesManagerProvider, downloadApkHelper));
    // Assigned after liteOrm, which it receives as its database dependency; the same holds for the
    // community news adapter on the next line.
    this.chatMsgDbAdapter = ScopedProvider.create(ActivityModule_ProvideChatMsgDbAdapterFactory.create(builder.activityModule, liteOrm));
    this.communityNewsDbAdapter = ScopedProvider.create(ActivityModule_ProvideCommunityNewsDbAdapterFactory.create(builder.activityModule, liteOrm));
    // Receives the scoped communityNewsDbAdapter provider, so any adapter the manager's factory
    // obtains from it is the same instance that communityNewsDbAdapter() returns.
    this.communityNewsManager = ScopedProvider.create(ActivityModule_ProvideCommunityNewsManagerFactory.create(builder.activityModule, communityNewsDbAdapter));
  }

  /**
   * Accessors from here down to privacyInfoHelper() only read the matching forwarding provider, so
   * each call reaches the parent again and can throw on a null result.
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
   * Unboxes the Integer from the provider; it is never null because the factory has already
   * checked it.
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

  /**
   * Uses Dagger's no-op members injector, so the application instance is left untouched and no
   * fields are set on it.
   */
  @Override
  public void inject(BxsApplication wbxContext) {  
    MembersInjectors.<BxsApplication>noOp().injectMembers(wbxContext);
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
    return okHttpClient.get();
  }

  @Override
  public DownloadApkHelper downloadApkHelper() {  
    return downloadApkHelper.get();
  }

  @Override
  public ProPriceHelper proPriceHelper() {  
    return proPriceHelper.get();
  }

  @Override
  public BellStatusHelper bellStatusHelper() {  
    return bellStatusHelper.get();
  }

  @Override
  public LiteOrm liteOrm() {  
    return liteOrm.get();
  }

  @Override
  public PrivacyInfoHelper privacyInfoHelper() {  
    return privacyInfoHelper.get();
  }

  /**
   * From here each accessor reads a ScopedProvider: the first call builds the object through the
   * module, and later calls on this component return that same instance.
   */
  @Override
  public Activity activity() {  
    return activity.get();
  }

  @Override
  public DoubleClickExitHelper doubleClickExitHelper() {  
    return doubleClickExitHelper.get();
  }

  @Override
  public UpgradeHelper upgradeHelper() {  
    // The helper's inputs come from this same component: the cached activity and three bindings
    // forwarded from the parent.
    return upgradeHelper.get();
  }

  @Override
  public ChatMsgDbAdapter chatMsgDbAdapter() {  
    return chatMsgDbAdapter.get();
  }

  @Override
  public CommunityNewsDbAdapter communityNewsDbAdapter() {  
    return communityNewsDbAdapter.get();
  }

  @Override
  public CommunityNewsManager communityNewsManager() {  
    // Memoized like the other activity-level objects; two components built from separate build()
    // calls each hold their own manager.
    return communityNewsManager.get();
  }

  /**
   * Collects the two required inputs. The setters can be called in any order and more than once;
   * the last value set is the one used.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * Fails with IllegalStateException naming the missing type if either input was never set; for
     * example, an unset module gives ActivityModule's canonical name followed by " must be set".
     */
    public ActivityComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The component reads the builder's fields while it is being constructed, so one builder can
      // build several components, each with its own scoped instances.
      return new DaggerActivityComponent(this);
    }
  
    public Builder activityModule(ActivityModule activityModule) {  
      // Rejects null at once with NullPointerException, so the null checks in build() only catch
      // setters that were never called; the parent setter below behaves the same way.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
