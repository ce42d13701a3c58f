// Stand-in for the ValbeDor mobile payment SDK class com.valbedor.mobilepayment.global.CPGlobalInfo (SDK not served):
// holds the last payment result; init() clears it.
package com.valbedor.mobilepayment.global;

public class CPGlobalInfo {
    public static ResultInfo resultInfo;

    public static void init() {
        resultInfo = null;
    }
}
