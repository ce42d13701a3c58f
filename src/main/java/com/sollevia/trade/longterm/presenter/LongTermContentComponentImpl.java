/*
 * Exposes an ActivityComponent's bindings to the long-term insurance content screen and injects
 * LongTermInsuranceContentFragment. The nested builder collects a required ActivityComponent and
 * an optional LongTermInsuranceContentModule. build() fills in a default module, checks the
 * component, and calls the constructor, which runs initialize() once. initialize() wraps each
 * ActivityComponent method in a Factory that forwards on every get() and rejects null. It then
 * builds one memoized presenter provider from the module and a members injector fed by the
 * price-helper and presenter providers. Every public accessor and inject() only reads those
 * providers, so the component's wiring is fixed once construction ends.
 */
package com.sollevia.trade.longterm.presenter;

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
import com.sollevia.trade.longterm.fragment.LongTermInsuranceContentFragment;
import com.sollevia.trade.longterm.fragment.LongTermInsuranceContentFragment_MembersInjector;

import java.io.File;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves two roles: an injector for the content fragment, and a re-export of the parent
 * ActivityComponent's bindings, so code holding this component can reach the parent's objects
 * through it.
 */
public final class LongTermContentComponentImpl implements LongTermInsuranceContentComponent {
    /**
     * Backs appContext(). It is kept separate from contextProvider because the two forward to
     * different parent methods, appContext() and context().
     */
    private Provider<Application> applicationProvider;
    /**
     * Each Provider field here is filled by initialize() with a forwarding factory and is not
     * reassigned after construction.
     */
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
     * Typed as Integer because a Provider needs a reference type.
     */
    private Provider<Integer> versionCodeProvider;
    private Provider<String> versionNameProvider;
    /**
     * The two File providers forward to distinct parent methods, cacheDirectory() and
     * filesDirectory(); mixing them up would point callers at the wrong directory with no error.
     */
    private Provider<File> cacheDirectoryProvider;
    private Provider<File> filesDirectoryProvider;
    private Provider<Context> contextProvider;
    /**
     * Application-level helpers follow. Their lifetimes are decided by the parent, since these
     * factories only forward and never cache.
     */
    private Provider<BxSalesUserManager> bxSalesUserManagerProvider;
    private Provider<GlobalPreferencesManager> globalPreferencesManagerProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<DownloadApkHelper> downloadApkHelperProvider;
    private Provider<DownloadFileHelper> downloadFileHelperProvider;
    private Provider<BellStatusHelper> bellStatusHelperProvider;
    private Provider<LiteOrm> liteOrmProvider;
    private Provider<PrivacyInfoHelper> privacyInfoHelperProvider;
    /**
     * Filled from the parent's bxsProPriceHelper() method. Besides backing its accessor, it is one
     * of the two providers the fragment's members injector reads.
     */
    private Provider<ProPriceHelper> proPriceHelperProvider;
    private Provider<Activity> activityProvider;
    private Provider<DoubleClickExitHelper> doubleClickExitHelperProvider;
    private Provider<UpgradeHelper> upgradeHelperProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<StudyArticleManager2> studyArticleDbAdapterProvider;
    private Provider<CommunityNewsManager2> communityNewsDbAdapterProvider;
    /**
     * The only provider that comes from this component's own module rather than from the
     * ActivityComponent, and the only one that caches its value.
     */
    private Provider<LongTermInsuranceContentPresenter> presenterProvider;
    /**
     * Created once in initialize() and reused by every inject() call.
     */
    private MembersInjector<LongTermInsuranceContentFragment> contentFragmentMembersInjector;

    private LongTermContentComponentImpl(LongTermContentComponentBuilder builder) {
        // Holds only when assertions are enabled; the private constructor is reached only from
        // build(), which passes itself.
        assert builder != null;
        initialize(builder);
    }

    /**
     * The returned builder needs activityComponent(...) before build(); the content module may be
     * left unset.
     */
    public static LongTermContentComponentBuilder builder() {
        return new LongTermContentComponentBuilder();
    }

    /**
     * Reads builder.applicationComponent and builder.contentModule once. Each anonymous factory
     * copies the component into its own final field, so later changes to the builder object do not
     * reach a component that is already built.
     */
    private void initialize(final LongTermContentComponentBuilder builder) {
        // Pattern shared by every factory in this method: get() calls the matching
        // ActivityComponent method on each request with no caching, so repeated calls return
        // whatever the parent returns at that moment.
        this.applicationProvider = new Factory<Application>() {
            // Copied when the factory is created during the constructor, so it refers to the
            // component the builder held when build() ran.
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public Application get() {
                // checkNotNull turns a null from the parent into a NullPointerException carrying
                // this message. For example, if the parent's appContext() returned null,
                // appContext() here would throw at the call rather than hand null to its caller.
                return Preconditions.checkNotNull(
                        component.appContext(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Like applicationProvider; this and the following factories differ only in which parent
        // method they call and which type they return.
        this.activityManagerProvider = new Factory<ActivityManager>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public ActivityManager get() {
                return Preconditions.checkNotNull(
                        component.activityManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.configurationInfoProvider = new Factory<ConfigurationInfo>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public ConfigurationInfo get() {
                return Preconditions.checkNotNull(
                        component.configurationInfo(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.alarmManagerProvider = new Factory<AlarmManager>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public AlarmManager get() {
                return Preconditions.checkNotNull(
                        component.alarmManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.audioManagerProvider = new Factory<AudioManager>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public AudioManager get() {
                return Preconditions.checkNotNull(
                        component.audioManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.connectivityManagerProvider = new Factory<ConnectivityManager>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public ConnectivityManager get() {
                return Preconditions.checkNotNull(
                        component.connectivityManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.contentResolverProvider = new Factory<ContentResolver>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public ContentResolver get() {
                return Preconditions.checkNotNull(
                        component.contentResolver(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.inputMethodManagerProvider = new Factory<InputMethodManager>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public InputMethodManager get() {
                return Preconditions.checkNotNull(
                        component.inputMethodManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.locationManagerProvider = new Factory<LocationManager>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public LocationManager get() {
                return Preconditions.checkNotNull(
                        component.locationManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.notificationManagerProvider = new Factory<NotificationManager>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public NotificationManager get() {
                return Preconditions.checkNotNull(
                        component.notificationManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.sensorManagerProvider = new Factory<SensorManager>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public SensorManager get() {
                return Preconditions.checkNotNull(
                        component.sensorManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.telephonyManagerProvider = new Factory<TelephonyManager>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public TelephonyManager get() {
                return Preconditions.checkNotNull(
                        component.telephonyManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.vibratorProvider = new Factory<Vibrator>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public Vibrator get() {
                return Preconditions.checkNotNull(
                        component.vibrator(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.wifiManagerProvider = new Factory<WifiManager>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public WifiManager get() {
                return Preconditions.checkNotNull(
                        component.wifiManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.windowManagerProvider = new Factory<WindowManager>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public WindowManager get() {
                return Preconditions.checkNotNull(
                        component.windowManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Resources, PackageManager and PackageInfo are fetched from the parent on every get(), so
        // callers see whatever the parent supplies at call time.
        this.resourcesProvider = new Factory<Resources>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public Resources get() {
                return Preconditions.checkNotNull(
                        component.resources(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.packageManagerProvider = new Factory<PackageManager>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public PackageManager get() {
                return Preconditions.checkNotNull(
                        component.packageManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.packageInfoProvider = new Factory<PackageInfo>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public PackageInfo get() {
                return Preconditions.checkNotNull(
                        component.packageInfo(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Returns the parent's versionCode() result as an Integer on each request.
        this.versionCodeProvider = new Factory<Integer>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public Integer get() {
                // The null check can fire only if the parent's method yields a null Integer; with
                // a primitive int it always passes.
                return Preconditions.checkNotNull(
                        component.versionCode(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.versionNameProvider = new Factory<String>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public String get() {
                return Preconditions.checkNotNull(
                        component.versionName(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Forwards to cacheDirectory() on the parent. The File is checked only for null, not for
        // existence.
        this.cacheDirectoryProvider = new Factory<File>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public File get() {
                return Preconditions.checkNotNull(
                        component.cacheDirectory(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Same shape as the cache-directory factory but calls filesDirectory(); keep each field
        // paired with its own parent method.
        this.filesDirectoryProvider = new Factory<File>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public File get() {
                return Preconditions.checkNotNull(
                        component.filesDirectory(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Distinct from applicationProvider: this one calls context(), not appContext(), and the
        // code does not assume the two return the same object.
        this.contextProvider = new Factory<Context>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public Context get() {
                return Preconditions.checkNotNull(
                        component.context(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.bxSalesUserManagerProvider = new Factory<BxSalesUserManager>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public BxSalesUserManager get() {
                return Preconditions.checkNotNull(
                        component.bxSalesUserManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.globalPreferencesManagerProvider = new Factory<GlobalPreferencesManager>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public GlobalPreferencesManager get() {
                return Preconditions.checkNotNull(
                        component.globalPreferencesManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // The OkHttpClient is taken from the parent on each request; this component neither
        // configures nor caches it.
        this.okHttpClientProvider = new Factory<OkHttpClient>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public OkHttpClient get() {
                return Preconditions.checkNotNull(
                        component.okHttpClient(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // The two download helpers come from separate parent methods, downloadApkHelper() and
        // downloadFileHelper(), and nothing here links them.
        this.downloadApkHelperProvider = new Factory<DownloadApkHelper>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public DownloadApkHelper get() {
                return Preconditions.checkNotNull(
                        component.downloadApkHelper(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.downloadFileHelperProvider = new Factory<DownloadFileHelper>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public DownloadFileHelper get() {
                return Preconditions.checkNotNull(
                        component.downloadFileHelper(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.bellStatusHelperProvider = new Factory<BellStatusHelper>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public BellStatusHelper get() {
                return Preconditions.checkNotNull(
                        component.bellStatusHelper(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // LiteOrm is obtained from the parent on every get(); this component opens and closes
        // nothing itself.
        this.liteOrmProvider = new Factory<LiteOrm>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public LiteOrm get() {
                return Preconditions.checkNotNull(
                        component.liteOrm(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.privacyInfoHelperProvider = new Factory<PrivacyInfoHelper>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public PrivacyInfoHelper get() {
                return Preconditions.checkNotNull(
                        component.privacyInfoHelper(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // The field and accessor names differ from the parent method here: the factory calls
        // bxsProPriceHelper().
        this.proPriceHelperProvider = new Factory<ProPriceHelper>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public ProPriceHelper get() {
                return Preconditions.checkNotNull(
                        component.bxsProPriceHelper(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // The Activity is read from the parent on every get(), so the only reference this
        // component holds is to the parent component.
        this.activityProvider = new Factory<Activity>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public Activity get() {
                return Preconditions.checkNotNull(
                        component.activity(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.doubleClickExitHelperProvider = new Factory<DoubleClickExitHelper>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public DoubleClickExitHelper get() {
                return Preconditions.checkNotNull(
                        component.doubleClickExitHelper(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // None of these factories depends on another, so their order in this method is free. Only
        // the last two steps must come after the providers they use.
        this.upgradeHelperProvider = new Factory<UpgradeHelper>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public UpgradeHelper get() {
                return Preconditions.checkNotNull(
                        component.upgradeHelper(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Named eventBusProvider, but it reads the parent's globalEventBus(), and the accessor
        // below keeps that parent name.
        this.eventBusProvider = new Factory<EventBus>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public EventBus get() {
                return Preconditions.checkNotNull(
                        component.globalEventBus(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // The two database providers map parent methods named ...DbAdapter() to the
        // StudyArticleManager2 and CommunityNewsManager2 types; the accessors keep the parent's
        // method names.
        this.studyArticleDbAdapterProvider = new Factory<StudyArticleManager2>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public StudyArticleManager2 get() {
                return Preconditions.checkNotNull(
                        component.studyArticleDbAdapter(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.communityNewsDbAdapterProvider = new Factory<CommunityNewsManager2>() {
            private final ActivityComponent component = builder.applicationComponent;

            @Override
            public CommunityNewsManager2 get() {
                return Preconditions.checkNotNull(
                        component.communityNewsDbAdapter(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // DoubleCheck memoizes the module's presenter factory, so presenter() and every inject()
        // on this component instance share one presenter. A new component builds its own cache.
        this.presenterProvider =
                DoubleCheck.provider(
                        LongTermInsuranceContentModule_ProvidePresenterFactory.create(
                                builder.contentModule));

        // Must come after proPriceHelperProvider and presenterProvider are assigned, because
        // create() receives the field values as they are at this point. A null field here would
        // reach the injector as null.
        this.contentFragmentMembersInjector = LongTermInsuranceContentFragment_MembersInjector.create(
                proPriceHelperProvider, presenterProvider);
    }

    /**
     * The accessors from here on pass through to the providers. Each call goes back to the parent,
     * except presenter(), which reads the DoubleCheck cache.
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
     * Returns Application, not Context; use context() for the parent's plain Context binding.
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
     * Reads the same provider the fragment injector uses, so this accessor and an injected
     * fragment obtain the ProPriceHelper the same way.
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

    @Override
    public EventBus globalEventBus() {
        return eventBusProvider.get();
    }

    @Override
    public GlobalPreferencesManager globalPreferencesManager() {
        return globalPreferencesManagerProvider.get();
    }

    /**
     * Fills the fragment's injectable members from the price-helper and presenter providers.
     * Calling it twice on one fragment injects again, but the presenter is the same cached
     * instance both times.
     */
    @Override
    public void inject(LongTermInsuranceContentFragment fragment) {
        contentFragmentMembersInjector.injectMembers(fragment);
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

    /**
     * PackageInfo comes straight from the parent; versionCode() and versionName() are separate
     * parent calls rather than reads of this object.
     */
    @Override
    public PackageInfo packageInfo() {
        return packageInfoProvider.get();
    }

    @Override
    public PackageManager packageManager() {
        return packageManagerProvider.get();
    }

    /**
     * Returns the memoized presenter. The first call on this component, or the first inject(),
     * triggers the module's factory, and later calls reuse that result.
     */
    @Override
    public LongTermInsuranceContentPresenter presenter() {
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
     * Unboxes the provider's Integer; the factory's null check means the unboxing cannot throw
     * NullPointerException.
     */
    @Override
    public int versionCode() {
        return versionCodeProvider.get();
    }

    @Override
    public String versionName() {
        // Passes the parent's String through unchanged; only null is rejected.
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

    /**
     * Like the other accessors, it forwards to the parent and adds no null handling beyond the
     * factory's check.
     */
    @Override
    public WindowManager windowManager() {
        return windowManagerProvider.get();
    }

    /**
     * Collects the inputs that initialize() reads. Each setter returns this for chaining, and
     * apart from rejecting null arguments, nothing is checked until build().
     */
    public static final class LongTermContentComponentBuilder {
        private LongTermInsuranceContentModule contentModule;
        private ActivityComponent applicationComponent;

        private LongTermContentComponentBuilder() {
        }

        /**
         * Rejects null at once with NullPointerException; a later call replaces the earlier
         * component.
         */
        public LongTermContentComponentBuilder activityComponent(ActivityComponent component) {
            this.applicationComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Can be called more than once: the same builder yields a separate component each time,
         * each with its own presenter cache. For example, two build() calls give two presenters,
         * one per component.
         */
        public LongTermInsuranceContentComponent build() {
            // The default is filled in before the component check, so a failed build() still
            // leaves a default module stored in the builder.
            if (contentModule == null) {
                this.contentModule = new LongTermInsuranceContentModule();
            }
            // Without this input, every factory would copy null and fail on its first get(), so
            // build() rejects that state up front.
            if (applicationComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new LongTermContentComponentImpl(this);
        }

        /**
         * Optional override of the default module. Null is rejected, and it must be set before
         * build() to take effect.
         */
        public LongTermContentComponentBuilder longTermInsuranceContentModule(LongTermInsuranceContentModule module) {
            this.contentModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
