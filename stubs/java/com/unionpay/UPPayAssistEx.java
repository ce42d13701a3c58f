// Stand-in for the UnionPay payment plugin class com.unionpay.UPPayAssistEx (not served): there is no
// UnionPay plugin here, so nothing starts and the payment stays unpaid.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return -1;
    }
}
