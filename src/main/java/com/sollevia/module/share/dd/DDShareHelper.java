package com.sollevia.module.share.dd;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

/**
 * 钉钉是否可用于分享。The DingTalk share SDK is not served, so this asks the package manager
 * whether DingTalk is installed; a DingTalk that is installed takes the share intent.
 */
public class DDShareHelper {

    public static final String DD_PACKAGE = "com.alibaba.android.rimet";

    public static DDShareHelper instance(Context context) {
        return new DDShareHelper();
    }

    public boolean isInstall() {
        return AppUtils.isAppInstalled(DD_PACKAGE);
    }

    public boolean isDDSupportAPI() {
        return isInstall();
    }
}
