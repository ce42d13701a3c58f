package com.sollevia.module.share.dd;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 钉钉是否可用于分享。The DingTalk share SDK is not served, so this asks the package manager
 * whether DingTalk is installed; a DingTalk that is installed takes the share intent.
 */
public class DDShareHelper {

    public static final String DD_PACKAGE = "com.alibaba.android.rimet";

    private final Context context;

    private DDShareHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DDShareHelper instance(Context context) {
        return new DDShareHelper(context);
    }

    public boolean isInstall() {
        try {
            return context.getPackageManager().getPackageInfo(DD_PACKAGE, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isDDSupportAPI() {
        return isInstall();
    }
}
