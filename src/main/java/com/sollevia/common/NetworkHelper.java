/*
 * Classifies the device's active network into the NETWORK_* int codes and short text names.
 * getNetworkType reads the active NetworkInfo through the application context that Utils holds,
 * and getNetworkName maps that code to a lowercase label. isConnected uses the same application
 * context, while isNetworkAvailable does the same check through the caller's context.
 */
package com.sollevia.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.Utils;

/**
 * The current network, as the RPC layer and the statistics report it.
 */
public class NetworkHelper {
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;
    public static final int NETWORK_UNKNOWN = 5;

    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int getNetworkType() {
        NetworkInfo info = getActiveNetworkInfo();
        // A network that is present but not connected still counts as NETWORK_NONE.
        if (info == null || !info.isConnected()) return NETWORK_NONE;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return NETWORK_WIFI;
        // Any connected type other than Wi-Fi and mobile, such as Ethernet, is reported as
        // unknown.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) return NETWORK_UNKNOWN;
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORK_4G;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return NETWORK_UNKNOWN;
            default:
                // Every mobile subtype not named above lands here, so it is reported as 3G.
                return NETWORK_3G;
        }
    }

    public static String getNetworkName() {
        switch (getNetworkType()) {
            case NETWORK_WIFI: return "wifi";
            case NETWORK_2G: return "2g";
            case NETWORK_3G: return "3g";
            case NETWORK_4G: return "4g";
            case NETWORK_NONE: return "none";
            // NETWORK_UNKNOWN and any other code both give "unknown".
            default: return "unknown";
        }
    }
}
