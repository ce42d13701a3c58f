package com.sollevia.module.share.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileIOUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.module.share.model.MiniProgramData;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.share.support.ShareHandler;
import com.sollevia.util.FileUriUtils;

import java.io.File;

/**
 * Shares to one installed app (QQ, DingTalk) through the system send intent: links and text as
 * text, images as a file the app reads through the file provider. Their share SDKs are not served.
 */
abstract class AppIntentShare implements ShareHandler {

    protected final Context context;

    AppIntentShare(Context context) {
        this.context = context;
    }

    /** The package that takes the intent. */
    protected abstract String targetPackage();

    /** Whether the app can take the share; shows its own toast when it can't. */
    protected abstract boolean isAvailable();

    @Override
    public void share(ShareChannel channel, BXShareInfo shareInfo) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{shareInfo.getTitle(), shareInfo.getContent(), shareInfo.getShareUrl()}) {
            if (!TextUtils.isEmpty(part)) {
                text.append(text.length() > 0 ? "\n" : "").append(part);
            }
        }
        shareText(channel, text.toString());
    }

    @Override
    public void shareBigImg(ShareChannel channel, byte[] imgBytes) {
        shareImg(channel, imgBytes);
    }

    @Override
    public void shareImg(ShareChannel channel, String imgUrl) {
        shareText(channel, imgUrl);
    }

    @Override
    public void shareImg(ShareChannel channel, byte[] imgBytes) {
        if (!isAvailable()) {
            return;
        }
        File file = new File(context.getExternalCacheDir(), "share_" + System.currentTimeMillis() + ".jpg");
        if (!FileIOUtils.writeFileFromBytesByStream(file, imgBytes)) {
            return;
        }
        Uri uri = FileUriUtils.getFileUri(context, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent);
    }

    @Override
    public void shareMiniProgram(ShareChannel channel, MiniProgramData data) {
        // Only WeChat opens mini programs; the other apps get the page the card falls back to.
        shareText(channel, data.getWebPageUrl());
    }

    @Override
    public void shareText(ShareChannel channel, String text) {
        if (!isAvailable()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        start(intent);
    }

    private void start(Intent intent) {
        intent.setPackage(targetPackage());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
