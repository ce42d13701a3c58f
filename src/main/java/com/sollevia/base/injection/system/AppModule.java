/*
 * Tells Dagger how to build the Application and the platform objects derived from it: system
 * services looked up by name and cast, the content resolver, resources, package manager, package
 * data, version fields, storage folders and device configuration. Each provider other than
 * provideApplication takes either the Application or a PackageInfo or ActivityManager that this
 * module itself builds from it. The factory classes alongside it each wrap exactly one of these
 * methods.
 */
package com.sollevia.base.injection.system;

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

import dagger.Module;
import dagger.Provides;

import java.io.File;

@Module
public class AppModule {
    /**
     * This field is the root of the graph, held for the module's lifetime and returned unchanged.
     * A null passed to the constructor is not checked here and only surfaces at
     * ApplicationFactory's null check.
     */
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    /**
     * getSystemService looks a service up by its name constant and returns Object. The cast must
     * therefore match the name, and every service provider below follows this same pattern.
     */
    @Provides
    ActivityManager provideActivityManager(Application application) {
        return (ActivityManager) application
                .getSystemService(Application.ACTIVITY_SERVICE);
    }

    @Provides
    AlarmManager provideAlarmManager(Application application) {
        return (AlarmManager) application.getSystemService(Application.ALARM_SERVICE);
    }

    @Provides
    AudioManager provideAudioManager(Application application) {
        return (AudioManager) application.getSystemService(Application.AUDIO_SERVICE);
    }

    @Provides
    ConnectivityManager provideConnectivityManager(Application application) {
        return (ConnectivityManager) application
                .getSystemService(Application.CONNECTIVITY_SERVICE);
    }

    /**
     * The content resolver, resources, package manager and folders come from plain Context
     * getters, so they need no name lookup or cast.
     */
    @Provides
    ContentResolver provideContentResolver(Application application) {
        return application.getContentResolver();
    }

    @Provides
    InputMethodManager provideInputMethodManager(Application application) {
        return (InputMethodManager) application
                .getSystemService(Application.INPUT_METHOD_SERVICE);
    }

    @Provides
    LocationManager provideLocationManager(Application application) {
        return (LocationManager) application.getSystemService(Application.LOCATION_SERVICE);
    }

    @Provides
    NotificationManager provideNotificationManager(Application application) {
        return (NotificationManager) application
                .getSystemService(Application.NOTIFICATION_SERVICE);
    }

    @Provides
    SensorManager provideSensorManager(Application application) {
        return (SensorManager) application.getSystemService(Application.SENSOR_SERVICE);
    }

    @Provides
    TelephonyManager provideTelephonyManager(Application application) {
        return (TelephonyManager) application
                .getSystemService(Application.TELEPHONY_SERVICE);
    }

    @Provides
    Vibrator provideVibrator(Application application) {
        return (Vibrator) application.getSystemService(Application.VIBRATOR_SERVICE);
    }

    @Provides
    WifiManager provideWifiManager(Application application) {
        return (WifiManager) application.getSystemService(Application.WIFI_SERVICE);
    }

    @Provides
    WindowManager provideWindowManager(Application application) {
        return (WindowManager) application
                .getSystemService(Application.WINDOW_SERVICE);
    }

    @Provides
    Resources provideResources(Application application) {
        return application.getResources();
    }

    @Provides
    PackageManager providePackageManager(Application application) {
        return application.getPackageManager();
    }

    /**
     * Looks up the app's own package name with flags 0, so only the basic PackageInfo fields are
     * filled in.
     */
    @Provides
    PackageInfo providePackageInfo(Application application) {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName
                    (), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Because the name is the running app's own, a miss is treated as impossible. If it
            // happens anyway, the stack trace is printed and an AssertionError aborts injection
            // rather than returning null.
            e.printStackTrace();
            throw new AssertionError("Will never happen!");
        }
    }

    /**
     * Both version providers read fields of the injected PackageInfo, so they share
     * providePackageInfo's lookup and its failure path.
     */
    @Provides
    String provideVersionName(PackageInfo packageInfo) {
        return packageInfo.versionName;
    }

    @Provides
    int provideVersionCode(PackageInfo packageInfo) {
        return packageInfo.versionCode;
    }

    @Provides
    File provideCacheDir(Application application) {
        return application.getCacheDir();
    }

    @Provides
    File provideFilesDir(Application application) {
        return application.getFilesDir();
    }

    /**
     * Reads the configuration through the ActivityManager provided above rather than the
     * Application, so that service is built first.
     */
    @Provides
    ConfigurationInfo provideConfigurationInfo(ActivityManager activityManager) {
        return activityManager.getDeviceConfigurationInfo();
    }
}
