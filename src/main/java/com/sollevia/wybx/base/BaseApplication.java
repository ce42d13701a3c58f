/*
 * Application base that records main-thread objects, the application context and resources in
 * static fields, gives static access to a shared preferences file, and registers the device and
 * session details the RPC client reads. onCreate must run before any static helper is used. Until
 * then context() and resources() return null, and the preference helpers and string() fail with
 * NullPointerException. The RPC delegate answers each query on demand from device utilities and
 * the stored user, so values such as the session key follow the current login instead of a copy
 * taken at startup.
 */
package com.sollevia.wybx.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import androidx.multidex.MultiDex;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.obbelix.generic.rpc.client.RpcDelegate;
import com.obbelix.generic.rpc.client.RpcDelegateCenter;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.galrivex.commonutils.DeviceUtils;
import com.sollevia.common.NetworkHelper;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.wyutils.WyAppUtils;

import org.litepal.LitePalApplication;

/**
 * baseApplication : 主要做一些初始化操作
 */
@SuppressLint("InflateParams")
public class BaseApplication extends LitePalApplication {
    /**
     * Set in onCreate from getApplicationContext(); null until then.
     */
    static Context appContext;
    static Resources appResources;

    private static String defaultValue = "";

    /**
     * Name of the file used by getPreferences() and by every get and set helper.
     */
    private static String prefsName = "wy.pref";

    public static boolean debugEnabled = false;

    /**
     * -1 until onCreate stores the main thread's id from Process.myTid().
     */
    private static long mainThreadId = -1;
    private static Thread mainThread;
    private static Handler mainThreadHandler;
    private static RpcDelegate rpcDelegate;
    private static Looper mainLooper;

    /**
     * True on API 9 and later, where Editor.apply exists; set once when the class loads.
     */
    private static boolean supportsApply;

    public static boolean releaseMode = false;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            supportsApply = true;
        }
    }

    private void initUtils(){
        Utils.init(this);
    }

    @TargetApi(9)
    public static void apply(SharedPreferences.Editor editor) {
        // apply writes to disk in the background while commit blocks; either way the caller gets
        // no result.
        if (supportsApply) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    /**
     * 返回app对象
     */
    public static synchronized BaseApplication context() {
        // Relies on getApplicationContext() returning this Application object, or the cast throws;
        // before onCreate it returns null.
        return (BaseApplication) appContext;
    }

    /**
     * 返回SharedPreferences键值对
     */
    public static float get(String key, float defValue) {
        // The get overloads all read the same file and return the caller's default for a missing
        // key; a key stored with another type makes SharedPreferences throw ClassCastException.
        return getPreferences().getFloat(key, defValue);
    }

    /**
     * 返回SharedPreferences键值对
     */
    public static int get(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    /**
     * 返回SharedPreferences键值对
     */
    public static long get(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    /**
     * 返回SharedPreferences键值对
     */
    public static String get(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    /**
     * 返回SharedPreferences键值对
     */
    public static boolean get(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    /**
     * 返回屏幕宽度和高度
     */
    public static int[] getDisplaySize() {
        // Falls back to 480 by 854 when saveDisplaySize has not stored a size yet.
        return new int[]{
                getPreferences().getInt("screen_width", 480),
                getPreferences().getInt("screen_height", 854)};
    }

    @TargetApi(11)
    public static SharedPreferences getPreferences() {
        // MODE_MULTI_PROCESS makes the platform recheck the file for changes by other processes
        // when it is fetched again.
        return context().getSharedPreferences(prefsName,
                Context.MODE_MULTI_PROCESS);
    }

    @TargetApi(11)
    public static SharedPreferences getPreferences(String name) {
        return context().getSharedPreferences(name,
                Context.MODE_MULTI_PROCESS);
    }

    public static Looper getmMainLooper() {
        return mainLooper;
    }

    /**
     * 返回主线程
     */
    public static Thread getmMainThread() {
        return mainThread;
    }

    /**
     * 返回主线程handler
     */
    public static Handler getmMainThreadHandler() {
        return mainThreadHandler;
    }

    /**
     * 返回线程id
     */
    public static long getmMainThreadId() {
        return mainThreadId;
    }

    public static Resources resources() {
        return appResources;
    }

    public static void saveDisplaySize(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt("screen_width", metrics.widthPixels);
        editor.putInt("screen_height", metrics.heightPixels);
        editor.putFloat("density", metrics.density);
        // Uses commit, so the size is on disk before this returns, unlike the set helpers, which
        // go through apply.
        editor.commit();
    }

    /**
     * 放入SharedPreferences键值
     */
    public static void set(String key, int value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt(key, value);
        // With apply the in-memory value changes at once, so a get right after sees the new value
        // even before it reaches disk.
        BaseApplication.apply(editor);
    }

    /**
     * 放入SharedPreferences键值
     */
    public static void set(String key, String value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(key, value);
        BaseApplication.apply(editor);
    }

    /**
     * 放入SharedPreferences键值
     */
    public static void set(String key, boolean value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(key, value);
        BaseApplication.apply(editor);
    }

    public static String string(int resId) {
        return appResources.getString(resId);
    }

    public static String string(int resId, Object... formatArgs) {
        return appResources.getString(resId, formatArgs);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs here, before onCreate, so classes in secondary dex files can be
        // loaded by the time onCreate starts.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // onCreate runs on the main thread, so the id, thread, Handler and Looper captured here
        // all belong to it; the no-argument Handler binds to the current thread's looper.
        mainThreadId = android.os.Process.myTid();
        mainThread = Thread.currentThread();
        mainThreadHandler = new Handler();
        mainLooper = getMainLooper();

        // The main-thread fields are captured before super.onCreate, while appContext and
        // appResources are set only after it.
        super.onCreate();

        appContext = getApplicationContext();
        appResources = appContext.getResources();

        // Initialises the blankj utility library with this Application before its helpers, such as
        // ScreenUtils and AppUtils in the delegate below, are called.
        initUtils();

        /** RPC配置 */
        rpcDelegate = new RpcDelegate() {
            @Override
            public String getAcceptLanguage() {
                // Returns the fixed string UTF-8 for every request.
                return "UTF-8";
            }

            @Override
            public String getDataDir() {
                // Path of the app's private files directory.
                return getFilesDir().toString();
            }

            @Override
            public String getDeviceModel() {
                // This getter, like several below, logs the value through LogUtils.e and then
                // calls the utility a second time to get the value it returns.
                LogUtils.e("phonetype=" + DeviceUtils.getPhoneType());
                return DeviceUtils.getPhoneType();
            }

            @Override
            public int getDeviceType() {
                return 2;
            }

            @Override
            public String getDeviceVersion() {
                LogUtils.e("OSVERISION=" + DeviceUtils.getOSVersion());
                return DeviceUtils.getOSVersion();
            }

            @Override
            public int getNetworkType() {
                LogUtils.e("NETWORKTYPE=" + NetworkHelper.getNetworkType());
                return NetworkHelper.getNetworkType();
            }

            @Override
            public int getScreenHeight() {
                LogUtils.e("height=" + ScreenUtils.getScreenHeight());
                return ScreenUtils.getScreenHeight();
            }

            @Override
            public int getScreenScale() {
                return 1;
            }

            @Override
            public int getScreenWidth() {
                LogUtils.e("width=" + ScreenUtils.getScreenWidth());
                return ScreenUtils.getScreenWidth();
            }

            @Override
            public String getSesionKey() {
                // session-key
                BXSalesUser bean = UserUtils.getUserBean();
                // Token of the stored user, or an empty string when none is stored; read on each
                // call, so it follows logins and logouts.
                return bean != null?bean.getToken():"";
            }

            @Override
            public String getUUID() {
                LogUtils.e("IMEI=" + DeviceUtils.getIMEI(appContext));
                // The IMEI from DeviceUtils serves as the device UUID.
                return DeviceUtils.getIMEI(appContext);
            }

            @Override
            public String getUid() {
                BXSalesUser bean = UserUtils.getUserBean();
                // The user id followed by a fixed suffix; with no stored user the id part is 0.
                String uid =  bean != null?bean.getUserId() + "@sales.example":"0@sales.example";
                LogUtils.e("uid="+uid);
                return uid;

            }

            @Override
            public String getUserAgent() {
                StringBuilder builder = new StringBuilder();
                // Prefix, then phone type, OS version and app version, each ending in a semicolon,
                // then height x width with height first; for example, a screen 1920 high and 1080
                // wide adds 1920x1080;.
                builder.append("bxs_a (");
                builder.append(DeviceUtils.getPhoneType() + ";");
                builder.append(DeviceUtils.getOSVersion() + ";");
                builder.append(AppUtils.getAppVersionName() + ";");
                builder.append(ScreenUtils.getScreenHeight() + "x" + ScreenUtils.getScreenWidth() + ";");
                String address = WyAppUtils.getLocation();
                // The location is appended only when it is non-null, non-empty and not the literal
                // text null, and it has no trailing semicolon before the closing parenthesis.
                if (address != null && !"".equals(address) && !"null".equals(address))
                    builder.append(address);
                builder.append(")");
                LogUtils.e("useragent=" + builder.toString());
                return builder.toString();
            }

            @Override
            public String getVersionStr() {
                return AppUtils.getAppVersionName();
            }

            @Override
            public boolean isUrlCached(String url) {
                // Returns false for every URL.
                return false;
            }

            @Override
            public void onNeedUpgrade(String url) {
            }

            @Override
            public boolean onProcessResponse(RpcCallBase response) {
                return false;
            }

            @Override
            public void onRpcKickOut(int t) {

            }


            @Override
            public void onSessionChanged(String sessionKey) {
            }
        };
        // Registered last in onCreate, after appContext and the utility library are ready for the
        // delegate's getters.
        RpcDelegateCenter.singleton().setDelegate(rpcDelegate);
    }
}
