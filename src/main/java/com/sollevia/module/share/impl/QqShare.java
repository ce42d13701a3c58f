/*
 * Aims the intent-based sharing of AppIntentShare at the QQ package, and lets a share go ahead
 * only when ShareCheck reports QQ installed.
 */
package com.sollevia.module.share.impl;

import android.content.Context;

import com.sollevia.module.share.support.ShareCheck;

/**
 * QQ 分享
 */
public class QqShare extends AppIntentShare {

    public QqShare(Context context) {
        super(context);
    }

    @Override
    protected String targetPackage() {
        return "com.tencent.mobileqq";
    }

    @Override
    protected boolean isAvailable() {
        return ShareCheck.INSTANCE.isQQInstalled();
    }
}
