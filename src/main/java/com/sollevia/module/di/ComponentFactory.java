/*
 * Builds the application-wide dependency component by hand, in the shape a Dagger component takes.
 * createApplicationComponent wraps the application in an AppModule and passes both to
 * AppComponentImpl. Its constructor wires one lazy provider per shared helper and feeds the OkHttp
 * client, preferences manager and user manager providers into the helpers that depend on them.
 * System services, resources, directories and package data are not cached: each getter asks the
 * Application again on every call.
 */
package com.sollevia.module.di;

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
import com.sollevia.module.activity.ApplicationComponent;
import com.sollevia.module.di.module.AppModule;
import com.sollevia.module.di.module.BellStatusHelperFactory;
import com.sollevia.module.di.module.BxSalesUserManagerFactory;
import com.sollevia.module.di.module.DownloadApkHelperFactory;
import com.sollevia.module.di.module.DownloadFileHelperFactory;
import com.sollevia.module.di.module.GlobalPreferencesManagerFactory;
import com.sollevia.module.di.module.OkHttpClientFactory;
import com.sollevia.module.di.module.PrivacyInfoHelperFactory;
import com.sollevia.module.di.module.ProPriceHelperFactory;
import com.sollevia.module.di.module.SingleLiteOrmFactory;
import com.sollevia.module.utils.BellStatusHelper;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.PrivacyInfoHelper;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.upgrade.download.DownloadApkHelper;
import com.sollevia.module.utils.upgrade.download.DownloadFileHelper;

import java.io.File;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import okhttp3.OkHttpClient;

/**
 * Builds the application component from AppModule: each singleton is made once, on first use.
 */
public class ComponentFactory {

    /**
     * Each call makes a new component with its own providers, so helpers are single per component;
     * callers that keep one component share one set of helpers.
     */
    public static ApplicationComponent createApplicationComponent(Application application) {
        return new AppComponentImpl(application, new AppModule(application));
    }

    /**
     * All fields are final and set once in the constructor; the DoubleCheck wrappers make each
     * helper's first creation happen once even when threads race for it.
     */
    private static final class AppComponentImpl implements ApplicationComponent {
        private final Application application;
        private final Provider<GlobalPreferencesManager> globalPreferencesManagerProvider;
        private final Provider<BxSalesUserManager> bxSalesUserManagerProvider;
        private final Provider<OkHttpClient> okHttpClientProvider;
        private final Provider<DownloadApkHelper> downloadApkHelperProvider;
        private final Provider<DownloadFileHelper> downloadFileHelperProvider;
        private final Provider<BellStatusHelper> bellStatusHelperProvider;
        private final Provider<LiteOrm> liteOrmProvider;
        private final Provider<PrivacyInfoHelper> privacyInfoHelperProvider;
        private final Provider<ProPriceHelper> proPriceHelperProvider;

        AppComponentImpl(Application application, AppModule module) {
            this.application = application;
            // DoubleCheck.provider keeps the first value the factory returns, so later get() calls
            // on this component return that same object.
            globalPreferencesManagerProvider = DoubleCheck.provider(GlobalPreferencesManagerFactory.create(module));
            bxSalesUserManagerProvider = DoubleCheck.provider(BxSalesUserManagerFactory.create(module));
            okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(module));
            // Order matters: okHttpClientProvider, globalPreferencesManagerProvider and
            // bxSalesUserManagerProvider are assigned above the helpers that take them, because
            // reading a blank final field before its assignment does not compile.
            downloadApkHelperProvider = DoubleCheck.provider(DownloadApkHelperFactory.create(module, okHttpClientProvider));
            downloadFileHelperProvider = DoubleCheck.provider(DownloadFileHelperFactory.create(module, okHttpClientProvider));
            bellStatusHelperProvider = DoubleCheck.provider(BellStatusHelperFactory.create(module, globalPreferencesManagerProvider));
            liteOrmProvider = DoubleCheck.provider(SingleLiteOrmFactory.create(module));
            privacyInfoHelperProvider = DoubleCheck.provider(PrivacyInfoHelperFactory.create(module, globalPreferencesManagerProvider));
            proPriceHelperProvider = DoubleCheck.provider(ProPriceHelperFactory.create(module, bxSalesUserManagerProvider));
        }

        /**
         * Casts the result of getSystemService to whatever type the calling getter returns; a name
         * paired with the wrong return type fails with ClassCastException at the call, not at
         * compile time.
         */
        @SuppressWarnings("unchecked")
        private <T> T service(String name) {
            return (T) application.getSystemService(name);
        }

        @Override public Application appContext() { return application; }
        @Override public Context context() { return application; }
        @Override public ActivityManager activityManager() { return service(Context.ACTIVITY_SERVICE); }
        /**
         * Goes through activityManager(), so it asks for the activity service again each time.
         */
        @Override public ConfigurationInfo configurationInfo() { return activityManager().getDeviceConfigurationInfo(); }
        @Override public AlarmManager alarmManager() { return service(Context.ALARM_SERVICE); }
        @Override public AudioManager audioManager() { return service(Context.AUDIO_SERVICE); }
        @Override public ConnectivityManager connectivityManager() { return service(Context.CONNECTIVITY_SERVICE); }
        @Override public ContentResolver contentResolver() { return application.getContentResolver(); }
        @Override public InputMethodManager inputMethodManager() { return service(Context.INPUT_METHOD_SERVICE); }
        @Override public LocationManager locationManager() { return service(Context.LOCATION_SERVICE); }
        @Override public NotificationManager notificationManager() { return service(Context.NOTIFICATION_SERVICE); }
        @Override public SensorManager sensorManager() { return service(Context.SENSOR_SERVICE); }
        @Override public TelephonyManager telephonyManager() { return service(Context.TELEPHONY_SERVICE); }
        @Override public Vibrator vibrator() { return service(Context.VIBRATOR_SERVICE); }
        /**
         * Unlike the other services, the Wi-Fi manager is fetched from the application context
         * explicitly and cast directly, not through service().
         */
        @Override public WifiManager wifiManager() { return (WifiManager) application.getApplicationContext().getSystemService(Context.WIFI_SERVICE); }
        @Override public WindowManager windowManager() { return service(Context.WINDOW_SERVICE); }
        @Override public Resources resources() { return application.getResources(); }
        @Override public PackageManager packageManager() { return application.getPackageManager(); }

        /**
         * Queries the package manager for this app's own package with no flags; versionCode() and
         * versionName() call it anew each time rather than caching.
         */
        @Override
        public PackageInfo packageInfo() {
            try {
                return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                // The app's own package is always installed, so a lookup failure becomes an
                // unchecked exception rather than a checked one every caller must handle.
                throw new IllegalStateException(e);
            }
        }

        @Override public int versionCode() { return packageInfo().versionCode; }

        @Override
        public String versionName() {
            String versionName = packageInfo().versionName;
            // PackageInfo.versionName may be null when the manifest sets none; callers get an
            // empty string instead.
            return versionName == null ? "" : versionName;
        }

        @Override public File cacheDirectory() { return application.getCacheDir(); }
        @Override public File filesDirectory() { return application.getFilesDir(); }
        /**
         * Each helper getter delegates to its DoubleCheck provider, so the first call builds the
         * helper and every later call on this component returns that same instance.
         */
        @Override public BxSalesUserManager bxSalesUserManager() { return bxSalesUserManagerProvider.get(); }
        @Override public GlobalPreferencesManager globalPreferencesManager() { return globalPreferencesManagerProvider.get(); }
        @Override public OkHttpClient okHttpClient() { return okHttpClientProvider.get(); }
        @Override public DownloadApkHelper downloadApkHelper() { return downloadApkHelperProvider.get(); }
        @Override public DownloadFileHelper downloadFileHelper() { return downloadFileHelperProvider.get(); }
        @Override public BellStatusHelper bellStatusHelper() { return bellStatusHelperProvider.get(); }
        @Override public LiteOrm liteOrm() { return liteOrmProvider.get(); }
        @Override public PrivacyInfoHelper privacyInfoHelper() { return privacyInfoHelperProvider.get(); }
        @Override public ProPriceHelper bxsProPriceHelper() { return proPriceHelperProvider.get(); }
    }
}
