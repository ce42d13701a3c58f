/*
 * Maps the network type reported by the utilcode NetworkUtils onto the app's own NetworkType enum.
 * getNetworkName and isNetworkAvailable both read that mapped value, so every answer comes from
 * one switch.
 */
package com.sollevia.util;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * 当前网络类型和是否联网
 */
public class BxsNetworkUtils {

    /**
     * Each constant carries the plain name that getNetworkName hands out, e.g. NETWORK_4G gives
     * "4G" and NETWORK_NONE gives "NONE".
     */
    public enum NetworkType {
        NETWORK_WIFI("WIFI"),
        NETWORK_5G("5G"),
        NETWORK_4G("4G"),
        NETWORK_3G("3G"),
        NETWORK_2G("2G"),
        NETWORK_ETHERNET("ETHERNET"),
        NETWORK_UNKNOWN("UNKNOWN"),
        NETWORK_NONE("NONE");

        private final String networkName;

        NetworkType(String networkName) {
            this.networkName = networkName;
        }

        public String getNetworkName() {
            return networkName;
        }
    }

    public static NetworkType getNetworkType() {
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_WIFI:
                return NetworkType.NETWORK_WIFI;
            case NETWORK_5G:
                return NetworkType.NETWORK_5G;
            case NETWORK_4G:
                return NetworkType.NETWORK_4G;
            case NETWORK_3G:
                return NetworkType.NETWORK_3G;
            case NETWORK_2G:
                return NetworkType.NETWORK_2G;
            case NETWORK_ETHERNET:
                return NetworkType.NETWORK_ETHERNET;
            // The library's NETWORK_NO becomes NETWORK_NONE; any other value, including the
            // library's own unknown type, falls to NETWORK_UNKNOWN.
            case NETWORK_NO:
                return NetworkType.NETWORK_NONE;
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }

    /**
     * @return 网络类型名，如 WIFI、4G；无网络为 NONE
     */
    public static String getNetworkName() {
        return getNetworkType().getNetworkName();
    }

    /**
     * Only NETWORK_NONE counts as offline, so an UNKNOWN type still reports the network as
     * available.
     */
    public static boolean isNetworkAvailable() {
        return getNetworkType() != NetworkType.NETWORK_NONE;
    }
}
