/*
 * Checks a runtime permission, finds the install channel and builds a device-info JSON string.
 * getChannel uses the channel stored in global preferences. It scans the installed APK for a
 * META-INF/channel entry only when that stored value is null or empty. getDeviceInfo calls
 * checkPermission to decide whether it may read the telephony device ID, then falls back to a MAC
 * address read from sysfs and then to the secure Android ID. Every method is static and keeps no
 * state between calls.
 */
package com.sollevia.wybx.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONObject;

public class UmengUtil {

    /**
     * On API 23 and up the check goes through reflection on Context.checkSelfPermission, and any
     * exception there (a missing method, a null context) gives false. Below 23 it asks the
     * PackageManager whether this package holds the permission.
     */
    public static boolean checkPermission(Context context, String permission) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                Class clazz = Class.forName("android.content.Context");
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


    /**
     * Takes the name of the first zip entry starting with META-INF/channel and returns everything
     * after its first underscore. For example, META-INF/channel_store_a splits into three parts,
     * so the result is store_a. With no such entry, no underscore, an entry ending in a bare
     * underscore (split drops trailing empties) or an IO error, the result is empty.
     */
    private static String doGetChannel(Context c) {
        ZipFile zf = null;
        String ret = "";
        try {
            zf = new ZipFile(c.getApplicationInfo().sourceDir);
            for (Enumeration<? extends ZipEntry> entries = zf.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (name.startsWith("META-INF/channel")) {
                    ret = name;
                    break;
                }

            }
        } catch (IOException e) {
            LogUtils.e(e);
        } finally {
            // The zip is closed whether or not the scan succeeded; a failed close is only logged.
            if (null != zf) {
                try {
                    zf.close();
                } catch (IOException e) {
                    LogUtils.e(e);
                }
            }
        }

        String[] sourceStr = ret.split("_");

        return sourceStr.length >= 2 ? ret.substring(sourceStr[0].length() + 1) : "";
    }

    /**
     * The result is not cached, so every call with an empty stored value opens and scans the APK
     * again, using the application context rather than a caller's.
     */
    public static String getChannel() {
        String channel = "";
        if (GlobalPreferencesManager.getInstance().getUmengChannelPreference() != null) {
            channel = GlobalPreferencesManager.getInstance().getUmengChannelPreference().get();
        }
        if (TextUtils.isEmpty(channel)) {
            channel = doGetChannel(BxsApplication.getContext());
        }
        return channel;
    }

    /**
     * Returns a JSON string with keys mac and device_id, or null if any step throws. device_id
     * falls back in order: telephony device ID, then MAC, then ANDROID_ID.
     */
    public static String getDeviceInfo(Context context) {
        try {
            JSONObject json = new JSONObject();
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);

            String device_id = null;

            // The telephony ID is read only when READ_PHONE_STATE is granted; otherwise device_id
            // starts as null.
            if (checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                device_id = tm.getDeviceId();
            }

            String mac = null;
            FileReader fstream = null;
            try {
                // wlan0 is tried first, and eth0 only when the wlan0 file does not exist.
                fstream = new FileReader("/sys/class/net/wlan0/address");
            } catch (FileNotFoundException e) {
                // If eth0 is missing too, fstream and mac stay null.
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
                    // Only the first line of the file is kept as the MAC string.
                    mac = in.readLine();
                } catch (IOException e) {
                    // mac stays null
                } finally {
                    if (fstream != null) {
                        try {
                            fstream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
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
            // JSONObject.put with a null value removes the key, so when no MAC was read the output
            // has no mac key at all.
            json.put("mac", mac);

            // TextUtils.isEmpty treats both null and "" as empty, so an empty device ID also falls
            // through to the MAC.
            if (TextUtils.isEmpty(device_id)) {
                device_id = mac;
            }

            if (TextUtils.isEmpty(device_id)) {
                device_id = Settings.Secure.getString(
                        context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }

            json.put("device_id", device_id);

            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
}
