/*
 * Declares the Android platform objects, app resources, package version data and storage
 * directories that the dependency graph exposes. DaggerAndroidComponent implements it by
 * delegating each method to a provider built from AndroidModule, so callers get these objects
 * without touching a Context themselves.
 */
package com.sollevia.wybx.dagger.components.base;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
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

import java.io.File;

/**
 * Android的一些相关服务
 */
public interface AndroidComponent {

    Application appContext();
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
     * Declared as a primitive int, so the implementation must unbox the provided Integer; a null
     * value would surface as a NullPointerException at the call.
     */
    int versionCode();
    String versionName();

    File cacheDirectory();
    File filesDirectory();
}
