/*
 * Implements MvpArticleListComponent by forwarding each parent-service accessor to an
 * ActivityComponent and adding the article-list presenter and activity injection on top. A Builder
 * must receive both the parent component and an MvpArticleListModule before build() succeeds. The
 * private constructor then runs initialize once, which wraps each parent method in a small Factory
 * and wires the section id into the presenter factory and that into the activity's members
 * injector. Every getter here only calls get() on its provider, so each call goes back to the
 * parent component's method, while the section id is read once and kept for the component's life.
 */
package com.sollevia.wybx.module.study.mvp.articlelist;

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

public final class DaggerMvpArticleListComponent implements MvpArticleListComponent {
    /**
     * Each provider field is assigned exactly once, in initialize, and never reassigned; the
     * fields from here through communityNewsManagerProvider forward to the parent
     * ActivityComponent, while sectionIdProvider, presenterProvider and the members injector are
     * built locally from the module.
     */
    private Provider<Application> applicationProvider;
    private Provider<Activity> activityProvider;
    private Provider<ActivityManager> activityManagerProvider;
    private Provider<AlarmManager> alarmManagerProvider;
    private Provider<AudioManager> audioManagerProvider;
    private Provider<BellStatusHelper> bellStatusHelperProvider;
    private Provider<ConfigurationInfo> configurationInfoProvider;
    private Provider<ConnectivityManager> connectivityManagerProvider;
    private Provider<ContentResolver> contentResolverProvider;
    private Provider<InputMethodManager> inputMethodManagerProvider;
    private Provider<LiteOrm> liteOrmProvider;
    private Provider<LocationManager> locationManagerProvider;
    private Provider<NotificationManager> notificationManagerProvider;
    private Provider<PrivacyInfoHelper> privacyInfoHelperProvider;
    private Provider<ProPriceHelper> proPriceHelperProvider;
    private Provider<SensorManager> sensorManagerProvider;
    private Provider<TelephonyManager> telephonyManagerProvider;
    private Provider<Vibrator> vibratorProvider;
    private Provider<WifiManager> wifiManagerProvider;
    private Provider<WindowManager> windowManagerProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<PackageManager> packageManagerProvider;
    private Provider<PackageInfo> packageInfoProvider;
    /**
     * Held as a boxed Integer because Provider needs a reference type; versionCode() unboxes it
     * again on each call.
     */
    private Provider<Integer> versionCodeProvider;
    private Provider<String> versionNameProvider;
    /**
     * This field and filesDirectoryProvider share the type File, so they are told apart only by
     * which field is read, never by type.
     */
    private Provider<File> cacheDirectoryProvider;
    private Provider<File> filesDirectoryProvider;
    private Provider<GlobalPreferencesManager> globalPreferencesManagerProvider;
    private Provider<BXSalesUserManager> bxSalesUserManagerProvider;
    private Provider<Context> contextProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<DownloadApkHelper> downloadApkHelperProvider;
    private Provider<DoubleClickExitHelper> doubleClickExitHelperProvider;
    private Provider<UpgradeHelper> upgradeHelperProvider;
    private Provider<ChatMsgDbAdapter> chatMsgDbAdapterProvider;
    private Provider<CommunityNewsDbAdapter> communityNewsDbAdapterProvider;
    private Provider<CommunityNewsManager> communityNewsManagerProvider;
    /**
     * Wrapped in DoubleCheck during initialize, so the module's section id is read on the first
     * get() and that same value is returned for the rest of this component's life.
     */
    private Provider<Integer> sectionIdProvider;
    /**
     * Unlike sectionIdProvider it gets no DoubleCheck wrapper, so nothing in this component caches
     * the presenter between get() calls.
     */
    private Provider<MvpArticleListPresenter> presenterProvider;
    /**
     * Writes the presenter field of an activity; used only by inject(MvpArticleListActivity).
     */
    private MembersInjector<MvpArticleListActivity> mvpArticleListActivityMembersInjector;

    /**
     * Private, so instances come only from Builder.build(), which has already rejected a missing
     * module or parent; the assert only runs when assertions are enabled.
     */
    private DaggerMvpArticleListComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Intended call order: pass the parent to activityComponent(...) and the module to
     * mvpArticleListModule(...) on the returned builder, then call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds every provider in one pass from the builder. The last three assignments must stay in
     * this order, as must activityProvider before them, because each create call receives the
     * current field value: moving presenterProvider above sectionIdProvider would pass null into
     * the presenter factory, and moving the members injector up would do the same to it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Every delegating factory below follows this pattern: it copies the parent component into
        // its own final field when created, and each get() calls the matching parent method anew
        // with no caching of its own.
        this.applicationProvider = new Factory<Application>() {
            // Copied when the anonymous class is instantiated, so the factory keeps the parent the
            // builder held during initialize.
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public Application get() {
                // checkNotNull throws NullPointerException with this message when the parent
                // returns null, so the delegated accessors of this component never hand out null.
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
        // The parent's versionCode() returns int, since this class overrides it with an int
        // result, so the value is boxed here and the null check below can never fail.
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
        // This provider and the next both produce a File; they differ only in calling
        // cacheDirectory() versus filesDirectory() on the parent.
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
        // Kept apart from applicationProvider: appContext() and context() are separate parent
        // methods, and each is passed through under its own accessor.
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
                        activityComponent.globalPreferencesManager(), "Cannot return null from a non-@Nullable component method");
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
        // The presenter factory takes this provider, so the presenter's Activity is whatever the
        // parent component's activity() returns.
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
        // The module factory calls provideSectionId() on each get(); DoubleCheck sits in front of
        // it so only the first call reaches the module and later calls get that same Integer.
        this.sectionIdProvider =
                DoubleCheck.provider(MvpArticleListModule_ProvideSectionIdFactory.create(builder.module));
        // The no-op members injector means the presenter receives nothing beyond its constructor
        // arguments, and the providers are passed as section id then activity to match the
        // constructor (int sectionId, Activity activity).
        this.presenterProvider = MvpArticleListPresenter_Factory.create(
                MembersInjectors.<MvpArticleListPresenter>noOp(), sectionIdProvider, activityProvider);
        // Binds the activity's presenter field to presenterProvider, which must already be
        // assigned at this point.
        this.mvpArticleListActivityMembersInjector =
                MvpArticleListActivity_MembersInjector.create(presenterProvider);
    }

    /**
     * Like every getter in this class, this only calls get() on a provider; the component stores
     * no resolved values of its own.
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
     * The no-op injector leaves the application unchanged, because this component supplies no
     * members for BxsApplication.
     */
    @Override
    public void inject(BxsApplication wbxContext) {
        MembersInjectors.<BxsApplication>noOp().injectMembers(wbxContext);
    }

    /**
     * Sets the activity's presenter field from presenterProvider; a null activity makes the
     * injector throw NullPointerException.
     */
    @Override
    public void inject(MvpArticleListActivity mvpArticleListActivity) {
        mvpArticleListActivityMembersInjector.injectMembers(mvpArticleListActivity);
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
     * Uses the same provider as the members injector, with no caching in between, so this call and
     * the activity's injected field come from separate get() calls.
     */
    @Override
    public MvpArticleListPresenter presenter() {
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
     * Unboxes the Integer from versionCodeProvider; that provider's value is always a boxed int,
     * so unboxing cannot meet a null.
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
     * Collects the two required inputs: setters reject null at once and build() rejects one that
     * was never set, so every built component has both.
     */
    public static final class Builder {
        /**
         * Parent component to which all the delegating factories forward.
         */
        private ActivityComponent activityComponent;
        /**
         * Source of the section id, reached through MvpArticleListModule_ProvideSectionIdFactory.
         */
        private MvpArticleListModule module;

        private Builder() {
        }

        public MvpArticleListComponent build() {
            // The module is checked first, so when both inputs are missing the exception names
            // MvpArticleListModule.
            if (module == null) {
                throw new IllegalStateException(MvpArticleListModule.class.getCanonicalName() + " must be set");
            }
            if (activityComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            // Hands this builder to the constructor, which reads both fields during initialize;
            // the factories built there keep their own references to the parent and module.
            return new DaggerMvpArticleListComponent(this);
        }

        public Builder activityComponent(ActivityComponent activityComponent) {
            // Fails fast with NullPointerException on null instead of leaving the failure to
            // build(); calling it again replaces the earlier parent.
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }

        public Builder mvpArticleListModule(MvpArticleListModule mvpArticleListModule) {
            // Same immediate null rejection; if called twice, only the last module is used.
            this.module = Preconditions.checkNotNull(mvpArticleListModule);
            return this;
        }
    }
}
