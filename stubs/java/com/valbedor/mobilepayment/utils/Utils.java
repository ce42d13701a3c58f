// Stand-in for the ValbeDor mobile payment SDK class com.valbedor.mobilepayment.utils.Utils (SDK not served):
// hands out the last payment result kept in CPGlobalInfo (null when none).
package com.valbedor.mobilepayment.utils;

import com.valbedor.mobilepayment.global.CPGlobalInfo;
import com.valbedor.mobilepayment.global.ResultInfo;

public class Utils {
    public static ResultInfo getResultInfo() {
        return CPGlobalInfo.resultInfo;
    }
}
