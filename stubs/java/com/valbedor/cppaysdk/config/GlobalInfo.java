// Stand-in for the ValbeDor card-payment SDK class com.valbedor.cppaysdk.config.GlobalInfo (SDK not served):
// the order fields of the payment under way; init() clears them.
package com.valbedor.cppaysdk.config;

public class GlobalInfo {
    public static String merId;
    public static String merOrderNo;
    public static String tranDate;
    public static String tranTime;
    public static String orderAmt;
    public static String merBgUrl;
    public static String remoteAddr;
    public static String riskData;
    public static String signature;
    public static String mode;
    public static boolean testMode;
    public static String encodedOrderInfo;
    public static String deviceModel;
    public static String osVersion;
    public static String imei;

    public static void init() {
        merId = merOrderNo = tranDate = tranTime = orderAmt = merBgUrl = remoteAddr = riskData = signature = null;
        mode = encodedOrderInfo = deviceModel = osVersion = imei = null;
        testMode = false;
    }
}
