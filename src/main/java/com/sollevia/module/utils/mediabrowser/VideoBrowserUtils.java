package com.sollevia.module.utils.mediabrowser;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sollevia.sign.gossip.GossipVideoPreviewActivity;

/**
 * 视频全屏预览公共方法
 */
public class VideoBrowserUtils {
    /**
     * Plays a picked local file full screen; an empty path opens nothing.
     */
    public static void viewLocalVideo(Context context, String videoPath) {
        if (context == null || TextUtils.isEmpty(videoPath)) {
            return;
        }
        start(context, GossipVideoPreviewActivity.makeLocalVideoIntent(context, videoPath));
    }

    /**
     * Streams videoUrl full screen, showing coverUrl until the first frame; an empty url opens
     * nothing.
     */
    public static void viewNetworkVideo(Context context, String videoUrl, String coverUrl) {
        if (context == null || TextUtils.isEmpty(videoUrl)) {
            return;
        }
        start(context, GossipVideoPreviewActivity.makeRemoteVideoIntent(context, videoUrl, coverUrl));
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
