// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid), which is not served: without the
// SDK no device offers these ids, so InitSdk answers "device not supported" and tells no listener.
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdkHelper {

    /** The SDK's code for a device it does not support. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
