/*
 * Provides the distribution channel name and a JSON description of the device. The channel comes
 * from a stored preference or, when that is empty, from the name of a marker entry inside the
 * installed APK. The device info holds a network MAC address and a device id. The id falls back
 * from the telephony id to the MAC and then to the Android id.
 */
package com.sollevia.module.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.util.log.LogUtils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONObject;

public class UmAnalyticsUtil {
    private static final String TAG = "UmAnalyticsUtil";
    public static String getChannel() {
        String info = "";
        // The preference object is checked for null before it is read. A channel read from the APK
        // is not written back, so while the preference is empty the APK is scanned on every call.
        if (GlobalPreferencesManager.getInstance().getUmengChannelPreference()!=null){
            info = GlobalPreferencesManager.getInstance().getUmengChannelPreference().get();
        }
        if (TextUtils.isEmpty(info)){
            info = doGetChannel(Utils.getApp());
            Log.d(TAG,"channel: " + info);
        }
        return info;
    }

    private static String doGetChannel(Context context) {
        // sourceDir is the installed APK, which is opened as a zip so its entry names can be
        // searched for the channel marker.
        String sourceDir = context.getApplicationInfo().sourceDir;
        String umeng_channel_file_head = "META-INF/channel";
        String result = "";
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                // The first matching entry wins, in the order the zip lists its entries.
                if (entryName.startsWith(umeng_channel_file_head)) {
                    result = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            LogUtils.e(e);
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    LogUtils.e(e);
                }
            }
        }
        // The channel is everything after the first underscore. Example: "META-INF/channel_abc_1"
        // splits into three parts, so "abc_1" is returned. When no entry is found, or the name is
        // "META-INF/channel_", split yields one part and "" is returned.
        String[] split = result.split("_");
        return split.length >= 2 ? result.substring(split[0].length() + 1) : "";
    }

    /**
     * Reads one meta-data value of this app. An Integer value is turned into a string and a String
     * value is returned as it is. Null comes back for a null context, an empty key, a missing
     * package or value, or any other value type.
     */
    private static String doGetChannelFromMetaData(Context ctx, String key) {
        if (null == ctx ||
                TextUtils.isEmpty(key))
            return null;

        String ret = null;

        try {
            //读取 meta-data 中指定 key 的值
            PackageManager pm = ctx.getPackageManager();
            if (null == pm)
                return null;
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            if (null == info || null == info.metaData)
                return null;

            Object obj = info.metaData.get(key);
            if (obj instanceof Integer) {
                ret = String.valueOf((Integer) obj);
            } else if (obj instanceof String) {
                ret = (String) obj;
            }
        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }

        return ret;
    }

    public static String getDeviceInfo(Context context) {
        // Any exception while building the JSON makes the method return null.
        try {
            JSONObject json = new JSONObject();
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            String device_id = null;
            // The telephony device id is read only when READ_PHONE_STATE is granted.
            if (checkPermission(context, "android.permission.READ_PHONE_STATE") && tm != null) {
                device_id = tm.getDeviceId();
            }

            String mac = null;
            FileReader fstream = null;
            try {
                // wlan0 is tried first and eth0 only if it is missing. If eth0 is missing too,
                // fstream and mac stay null.
                fstream = new FileReader("/sys/class/net/wlan0/address");
            } catch (FileNotFoundException e) {
                try {
                    fstream = new FileReader("/sys/class/net/eth0/address");
                } catch (FileNotFoundException e2) {
                    fstream = null;
                }
            }

            BufferedReader in = null;

            if (fstream != null) {
                try {
                    in = new BufferedReader(fstream, 1024);
                    // Only the first line of the address file is kept as the MAC.
                    mac = in.readLine();
                } catch (IOException e) {
                } finally {
                    try {
                        fstream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // org.json's put removes a key whose value is null, so when no address file is
            // readable the output has no mac field.
            json.put("mac", mac);

            // Each fallback runs only while the id is still empty: first the MAC, then
            // Settings.Secure.ANDROID_ID.
            if (TextUtils.isEmpty(device_id)) {
                device_id = mac;
            }

            if (TextUtils.isEmpty(device_id)) {
                device_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }

            json.put("device_id", device_id);
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * On API 23 and up, Context.checkSelfPermission is called through reflection, and any
     * exception counts as not granted. Older versions ask PackageManager about this package
     * instead.
     */
    private static boolean checkPermission(Context context, String permission) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                Class<?> clazz = Class.forName("android.content.Context");
                Method method = clazz.getMethod("checkSelfPermission", String.class);
                int rest = (Integer) method.invoke(context, permission);
                if (rest == PackageManager.PERMISSION_GRANTED) {
                    result = true;
                } else {
                    result = false;
                }
            } catch (Exception e) {
                result = false;
            }
        } else {
            PackageManager pm = context.getPackageManager();
            if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }
        }
        return result;
    }

}
