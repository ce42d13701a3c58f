/*
 * Accessor interface for objects shared across the app: the Application and a Context, Android
 * system services, package and version data, cache and files directories, and the app's own
 * managers, HTTP client, download helpers and LiteOrm database. Every member except proPriceHelper
 * is abstract, so the implementing component decides how each object is obtained. The interface
 * carries the javax.inject Singleton scope annotation, and ActivityComponent inherits all of these
 * accessors.
 */
package com.sollevia.module.activity;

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
import com.sollevia.module.utils.BellStatusHelper;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.PrivacyInfoHelper;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.upgrade.download.DownloadApkHelper;
import com.sollevia.module.utils.upgrade.download.DownloadFileHelper;

import java.io.File;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * Application-wide bindings: the platform services of the Application and the app's singletons.
 * Built once by ComponentFactory; every ActivityComponent reads its parent bindings from here.
 */
@Singleton
public interface ApplicationComponent {

    /**
     * The Application and a plain Context are separate accessors; callers that need Application
     * members use appContext.
     */
    Application appContext();

    Context context();

    ActivityManager activityManager();

    ConfigurationInfo configurationInfo();

    AlarmManager alarmManager();

    AudioManager audioManager();

    ConnectivityManager connectivityManager();

    ContentResolver contentResolver();

    InputMethodManager inputMethodManager();

    LocationManager locationManager();

    NotificationManager notificationManager();

    SensorManager sensorManager();

    TelephonyManager telephonyManager();

    Vibrator vibrator();

    WifiManager wifiManager();

    WindowManager windowManager();

    Resources resources();

    PackageManager packageManager();

    PackageInfo packageInfo();

    /**
     * versionCode is a primitive int, so unlike the other accessors it can never return null.
     */
    int versionCode();

    String versionName();

    File cacheDirectory();

    File filesDirectory();

    BxSalesUserManager bxSalesUserManager();

    GlobalPreferencesManager globalPreferencesManager();

    OkHttpClient okHttpClient();

    DownloadApkHelper downloadApkHelper();

    DownloadFileHelper downloadFileHelper();

    BellStatusHelper bellStatusHelper();

    /**
     * The database that ActivityComponent.chatMsgDbAdapter wraps each time it builds an adapter.
     */
    LiteOrm liteOrm();

    PrivacyInfoHelper privacyInfoHelper();

    ProPriceHelper bxsProPriceHelper();

    /**
     * The same helper as bxsProPriceHelper, under the name older callers use.
     */
    default ProPriceHelper proPriceHelper() {
        return bxsProPriceHelper();
    }
}
