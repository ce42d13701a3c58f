// Stand-in for the Tencent AVSDK class com.tencent.av.sdk.AVError (SDK not served): the success code.
package com.tencent.av.sdk;

public class AVError {
    public static final int AV_OK = 0;
}
