/*
 * Aims the intent-based sharing of AppIntentShare at the DingTalk package, and lets a share go
 * ahead only when ShareCheck reports DingTalk both installed and supporting the share API.
 */
package com.sollevia.module.share.impl;

import android.content.Context;

import com.sollevia.module.share.dd.DDShareHelper;
import com.sollevia.module.share.support.ShareCheck;

/**
 * 钉钉分享
 */
public class DingTalkShare extends AppIntentShare {

    public DingTalkShare(Context context) {
        super(context);
    }

    @Override
    protected String targetPackage() {
        return DDShareHelper.DD_PACKAGE;
    }

    @Override
    protected boolean isAvailable() {
        return ShareCheck.INSTANCE.isDDInstalled(context) && ShareCheck.INSTANCE.isDDSupportAPI(context);
    }
}
