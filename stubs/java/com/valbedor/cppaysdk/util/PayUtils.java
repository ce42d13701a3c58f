// Stand-in for the ValbeDor card-payment SDK class com.valbedor.cppaysdk.util.PayUtils (SDK not served):
// finds the SDK's layouts and ids in the app's R by name; a payment error closes the payment screen.
package com.valbedor.cppaysdk.util;

import android.app.Activity;
import android.content.Context;

public class PayUtils {
    public static Context appContext;
    private static String packageName;

    public static void setPackageName(String name) {
        packageName = name;
    }

    public static int getResourceId(Context context, String type, String name) {
        try {
            return Class.forName(packageName + ".R$" + type).getField(name).getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }

    public static void initSdk(Activity activity) {
        appContext = activity.getApplicationContext();
    }

    public static void showPayError(Activity activity, String code, String msg, String extra) {
        activity.finish();
    }
}
