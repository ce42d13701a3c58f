package com.bun.miitmdid.core;

import android.content.Context;

/**
 * Stand-in for the MSA device-identifier SDK (com.bun.miitmdid, not served): no identifier service is present,
 * so InitSdk answers "device not supported" and never calls the listener.
 */
public class MdidSdkHelper {

    /** the code a caller reads as "this device is not supported" */
    private static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
