/*
 * Builds the message center's dependency graph on top of a parent ActivityComponent. The Builder
 * collects the parent component and an optional MessageCenterListModule, and the constructor then
 * runs initialize once, which wires every provider field before the object is returned. Almost
 * every provider is an anonymous Factory that forwards get() to the matching parent method and
 * rejects null, so the accessors at the bottom re-expose the parent's objects. The one local
 * binding is the presenter, held in a DoubleCheck so that presenter() and
 * inject(MessageCenterActivity) hand out the same instance for the life of this component.
 */
package com.sollevia.wybx.module.message.messagecenter;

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

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Implements every ActivityComponent accessor plus presenter() and inject(...). Instances exist
 * only through Builder.build(), because the constructor is private.
 */
public final class DaggerMessageCenterComponent implements MessageCenterComponent {
    /**
     * Each provider field is assigned exactly once in initialize and never reassigned, so after
     * construction the component holds no other mutable state; the order of these declarations has
     * no effect.
     */
    private Provider<DownloadFileHelper> downloadFileHelperProvider;
    /**
     * Feeds appContext(). It is typed Application, and it is kept separate from contextProvider,
     * which forwards a different parent method.
     */
    private Provider<Application> applicationProvider;
    private Provider<LiteOrm> liteOrmProvider;
    private Provider<ActivityManager> activityManagerProvider;
    private Provider<BellStatusHelper> bellStatusHelperProvider;
    private Provider<ConfigurationInfo> configurationInfoProvider;
    private Provider<ProPriceHelper> proPriceHelperProvider;
    private Provider<AlarmManager> alarmManagerProvider;
    private Provider<PrivacyInfoHelper> privacyInfoHelperProvider;
    private Provider<AudioManager> audioManagerProvider;
    private Provider<DoubleClickExitHelper> doubleClickExitHelperProvider;
    private Provider<ConnectivityManager> connectivityManagerProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<ContentResolver> contentResolverProvider;
    private Provider<UpgradeHelper> upgradeHelperProvider;
    private Provider<InputMethodManager> inputMethodManagerProvider;
    private Provider<CommunityNewsManager2> communityNewsDbAdapterProvider;
    private Provider<LocationManager> locationManagerProvider;
    private Provider<StudyArticleManager2> studyArticleDbAdapterProvider;
    private Provider<NotificationManager> notificationManagerProvider;
    /**
     * Built from presenterProvider at the end of initialize, so that field must be set first;
     * inject(...) routes through this injector.
     */
    private MembersInjector<MessageCenterActivity> messageCenterActivityInjector;
    private Provider<SensorManager> sensorManagerProvider;
    /**
     * Wrapped in DoubleCheck, so the first get() creates the presenter and every later get() on
     * this component returns that same object.
     */
    private Provider<MessageDrawerPresenter> presenterProvider;
    private Provider<TelephonyManager> telephonyManagerProvider;
    private Provider<Vibrator> vibratorProvider;
    private Provider<WifiManager> wifiManagerProvider;
    private Provider<Activity> activityProvider;
    private Provider<WindowManager> windowManagerProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<PackageManager> packageManagerProvider;
    private Provider<DownloadApkHelper> downloadApkHelperProvider;
    private Provider<PackageInfo> packageInfoProvider;
    /**
     * Boxed Integer because Provider is generic; versionCode() unboxes it on each call.
     */
    private Provider<Integer> versionCodeProvider;
    private Provider<String> versionNameProvider;
    /**
     * The two File providers differ only in which parent method they call: cacheDirectory() for
     * this one and filesDirectory() for the next.
     */
    private Provider<File> cacheDirectoryProvider;
    private Provider<File> filesDirectoryProvider;
    private Provider<Context> contextProvider;
    private Provider<BxSalesUserManager> bxSalesUserManagerProvider;
    private Provider<GlobalPreferencesManager> globalPreferencesManagerProvider;

    /**
     * Private so that build() is the only way in. build() has already checked that the parent
     * component is set, and every forwarding factory in initialize depends on that.
     */
    private DaggerMessageCenterComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns a fresh Builder on each call. Components built from separate builders get separate
     * presenter instances.
     */
    public static Builder builder() {
        return new Builder();
    }


    /**
     * Runs once, from the constructor. Order matters only at the end: presenterProvider must exist
     * before messageCenterActivityInjector is built from it, otherwise the injector would hold a
     * null provider and fail when inject is called.
     */
    private void initialize(final Builder builder) {

        // This pattern repeats for each parent binding below. An anonymous Factory snapshots
        // builder.activityComponent into its own final field and forwards get() to one parent
        // method with no caching, so every call reaches the parent again and returns whatever it
        // returns.
        this.applicationProvider = new Factory<Application>() {
            // Copied when the factory is created, so the factory keeps no reference to the
            // builder; changing the builder after build() does not affect this component.
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public Application get() {
                // If the parent returns null, Preconditions.checkNotNull throws a
                // NullPointerException carrying this message, so a missing binding fails at the
                // call site instead of further downstream.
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
                        activityComponent.sensorManager(), "Cannot return null from a non-@Nullable component method");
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
        // The parent's versionCode() returns int, matching the int accessor below, so the value is
        // boxed before the null check and that check cannot fail. For example, a parent returning
        // 42 yields Integer 42 here, and versionCode() returns 42 again.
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
        // Forwards to the parent's context(), which is a different method from the appContext()
        // that applicationProvider uses; neither factory derives its value from the other.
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
                        activityComponent.bellStatusHelper(),
                        "Cannot return null from a non-@Nullable component method");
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
        // The field and method names differ here: proPriceHelperProvider forwards to the parent's
        // bxsProPriceHelper(), and the bxsProPriceHelper() accessor below reads this field.
        this.proPriceHelperProvider = new Factory<ProPriceHelper>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public ProPriceHelper get() {
                return Preconditions.checkNotNull(
                        activityComponent.bxsProPriceHelper(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // Resolves the Activity through the parent on each get(); this component holds no Activity
        // reference of its own.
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
        // Another name mismatch: eventBusProvider forwards to globalEventBus(), and the
        // globalEventBus() accessor reads this field.
        this.eventBusProvider = new Factory<EventBus>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public EventBus get() {
                return Preconditions.checkNotNull(
                        activityComponent.globalEventBus(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // The field is named for the parent method studyArticleDbAdapter(), but its type is
        // StudyArticleManager2; the community news provider below follows the same scheme with
        // CommunityNewsManager2.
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
                        activityComponent.communityNewsDbAdapter(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The only binding created here rather than forwarded. DoubleCheck.provider memoizes the
        // factory's result with double-checked locking, so concurrent first calls still produce a
        // single presenter. builder.messageCenterListModule is never null at this point, because
        // build() fills in a default.
        this.presenterProvider = DoubleCheck.provider(
                MessageCenterPresenterFactory.create(builder.messageCenterListModule));
        // Shares presenterProvider, so an activity injected through inject(...) receives the same
        // presenter that presenter() returns.
        this.messageCenterActivityInjector = PresenterMembersInjector.create(presenterProvider);
    }

    /**
     * Each accessor below calls get() on its provider. Every call therefore goes back to the
     * parent component, except presenter(), whose result is memoized.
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
     * appContext() reads applicationProvider; the field is named after the returned type, not the
     * method.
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
     * Reads proPriceHelperProvider, which forwards to the parent's bxsProPriceHelper().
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
     * Reads eventBusProvider, which forwards to the parent's globalEventBus().
     */
    @Override
    public EventBus globalEventBus() {
        return eventBusProvider.get();
    }

    @Override
    public GlobalPreferencesManager globalPreferencesManager() {
        return globalPreferencesManagerProvider.get();
    }

    @Override
    public void inject(MessageCenterActivity activity) {
        // Delegates to PresenterMembersInjector. It throws NullPointerException for a null
        // activity and otherwise assigns the activity's presenter field.
        messageCenterActivityInjector.injectMembers(activity);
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
    public MessageDrawerPresenter presenter() {
        // Returns the same instance on every call for this component; a new component from a new
        // builder gets a new presenter.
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
        // Unboxes the Integer from versionCodeProvider. The value cannot be null, because that
        // factory boxes an int.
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
     * Collects the two inputs. Each setter returns this so calls can be chained, and a repeated
     * call replaces the earlier value.
     */
    public static final class Builder {
        private ActivityComponent activityComponent;
        private MessageCenterListModule messageCenterListModule;

        private Builder() {
        }

        /**
         * build() first fills in a default module, then checks for the required parent, then
         * constructs the component. A builder can be built more than once, and each call produces
         * an independent component with its own presenter.
         */
        public MessageCenterComponent build() {
            // The module is optional because it has a no-argument constructor. The default is
            // stored back into the builder, so a second build() reuses that same module object.
            if (messageCenterListModule == null) {
                this.messageCenterListModule = new MessageCenterListModule();
            }
            // The parent component has no default. Without it every forwarding factory would hold
            // null, so build() fails fast with an IllegalStateException naming ActivityComponent.
            if (activityComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMessageCenterComponent(this);
        }

        public Builder messageCenterListModule(MessageCenterListModule messageCenterListModule) {
            // Rejects null right away with a NullPointerException, so build() never sees a module
            // that was explicitly set to null.
            this.messageCenterListModule = Preconditions.checkNotNull(messageCenterListModule);
            return this;
        }

        public Builder activityComponent(ActivityComponent activityComponent) {
            // Also rejects null right away. If this setter was never called, build() still fails,
            // because the parent is required.
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }
    }

}
