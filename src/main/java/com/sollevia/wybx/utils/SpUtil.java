/*
 * Wraps one app-private SharedPreferences file as a shared singleton for reading and writing int,
 * boolean, String and long values by key. getinstance opens the file and a single editor from the
 * application context the first time that context is non-null. The accessor methods use those
 * static fields, so a getinstance call must come first. Every setter and clearItem writes through
 * the one shared editor and commits at once, returning the commit result.
 */
package com.sollevia.wybx.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.sollevia.wybx.BxsApplication;

/**
 * 缓存数据
 *
 */
public class SpUtil {

    /**
     * Name of the preferences file that every accessor reads and writes.
     */
    private final static String sharedPreferencesInfo = "yyc.shareInfo";
    private static SharedPreferences saveInfo;
    private static SharedPreferences.Editor saveEditor;
    /**
     * Created once at class load; both getinstance overloads return this same object.
     */
    private static SpUtil sharedPreferencesUtil = new SpUtil();

    public static SpUtil getinstance() {
        mContext = BxsApplication.getContext();
        // The file and editor are opened only once. While the application context is null they
        // stay unset, so the accessors depend on a later call that finds a context.
        if (null == saveInfo && mContext != null) {
            saveInfo = mContext.getSharedPreferences(sharedPreferencesInfo,
                    Context.MODE_PRIVATE);
            saveEditor = saveInfo.edit();
        }
        return sharedPreferencesUtil;
    }
    /**
     * Overwritten with the application context on every getinstance call.
     */
    private static Context mContext;

    /**
     * The cont argument is not used; the application context is read just as in the no-argument
     * form.
     */
    public static SpUtil getinstance(Context cont) {
        mContext = BxsApplication.getContext();
        if (null == saveInfo && mContext != null) {
            saveInfo = mContext.getSharedPreferences(sharedPreferencesInfo,
                    Context.MODE_PRIVATE);
            saveEditor = saveInfo.edit();
        }
        return sharedPreferencesUtil;
    }

    /**
     * Key constant for callers; no method of this class reads or writes it.
     */
    public static final String LASTUP_TIME = "lastuptime";

    /**
     * 获取Int型数据
     *
     * @param key
     * @return
     */
    public int getInt(String key) {
        // A missing key yields 0 here, and false or "" in the matching one-argument getters below.
        return saveInfo.getInt(key, 0);
    }

    /**
     * 获取Int型数据
     *
     * @param key
     * @param para
     * @return
     */
    public int getInt(String key, int para) {
        return saveInfo.getInt(key, para);
    }

    /**
     * 获取Boolean型数据
     *
     * @param key
     * @return
     */
    public boolean getBoolean(String key) {
        return saveInfo.getBoolean(key, false);
    }

    /**
     * 获取Boolean型数据
     *
     * @param key
     * @param para
     * @return
     */
    public boolean getBoolean(String key, boolean para) {
        return saveInfo.getBoolean(key, para);
    }

    /**
     * 获取String型数据
     *
     * @param key
     * @return
     */
    public String getString(String key) {
        return saveInfo.getString(key, "");
    }

    /**
     * 获取String型数据
     *
     * @param key
     * @param para
     * @return
     */
    public String getString(String key, String para) {
        return saveInfo.getString(key, para);
    }

    /**
     * 获取Long型数据
     *
     * @param key
     * @param para
     * @return
     */
    public long getLong(String key, long para) {
        return saveInfo.getLong(key, para);
    }

    /**
     * 设置Int型数据
     *
     * @param key
     * @param value
     * @return
     */
    public boolean setInt(String key, int value) {
        saveEditor.putInt(key, value);
        // commit writes synchronously and returns whether the change was stored; an earlier
        // uncommitted put on the shared editor would be committed along with it.
        return saveEditor.commit();
    }

    /**
     * 设置Boolean型数据
     *
     * @param key
     * @param value
     * @return
     */
    public boolean setBoolean(String key, boolean value) {
        saveEditor.putBoolean(key, value);
        return saveEditor.commit();
    }

    /**
     * 设置String型数据
     *
     * @param key
     * @param para
     * @return
     */
    public boolean setString(String key, String para) {
        saveEditor.putString(key, para);
        return saveEditor.commit();
    }

    public boolean isContainKey(String key) {
        return saveInfo.contains(key);
    }

    /**
     * 删除缓存信息
     *
     * @param key
     * @return
     */
    public boolean clearItem(String key) {
        // Removing a key that is absent still commits and returns the commit result.
        saveEditor.remove(key);
        return saveEditor.commit();
    }

    /**
     * 设置Long型数据
     *
     * @param key
     * @param value
     * @return
     */
    public boolean setLong(String key, long value) {
        saveEditor.putLong(key, value);
        return saveEditor.commit();
    }

}
