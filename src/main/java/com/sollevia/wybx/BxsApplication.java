package com.sollevia.wybx;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.sollevia.module.base.BaseApplication;
import com.squareup.leakcanary.RefWatcher;

import java.lang.ref.WeakReference;

/**
 * The app's Application: the start-up of module.base.BaseApplication (preferences, Dagger
 * component, location, router, statistics, RPC delegate), plus the image loader and the
 * preferences (wybx.utils.sp, the same file) of the older screens and the statics they call.
 */
public class BxsApplication extends BaseApplication {

    /**
     * The shared preferences file of get(key, default), the one the older screens write.
     */
    private static final String PREFS_NAME = "wy.pref";

    private static WeakReference<Activity> currentActivity;

    private String insureUrlPrefix;

    public static BxsApplication getInstance() {
        return (BxsApplication) BaseApplication.getInstance();
    }

    public static BxsApplication context() {
        return getInstance();
    }

    public static Context getContext() {
        return getInstance();
    }

    public static boolean get(String key, boolean defValue) {
        return getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void showToast(String message) {
        showToast(message, Toast.LENGTH_LONG);
    }

    public static void showToastShort(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    private static void showToast(final String message, final int duration) {
        final BxsApplication application = getInstance();
        if (application == null) {
            return;
        }
        // Toasts are shown on the main thread whichever thread asks.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(application, message, duration).show();
            }
        });
    }

    /**
     * No leak watching runs in the app, so the watcher watches nothing.
     */
    public static RefWatcher getRefWatcher(Context context) {
        return RefWatcher.DISABLED;
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    /**
     * Forgets the activity only if it is still the current one.
     */
    public static void removeCurrentActivity(Activity activity) {
        if (currentActivity != null && currentActivity.get() == activity) {
            currentActivity = null;
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity != null ? currentActivity.get() : null;
    }

    public String getInsureUrlPrefix() {
        return insureUrlPrefix;
    }

    public void setInsureUrlPrefix(String insureUrlPrefix) {
        this.insureUrlPrefix = insureUrlPrefix;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        com.sollevia.wybx.utils.sp.GlobalPreferencesManager.getInstance().init(this);
    }
}
