package com.sollevia.videokit;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * 本地视频封面
 */
public class VideoThumbnailUtils {

    /**
     * The first frame of a local video, or null when it can't be read.
     */
    public static Bitmap getLocalVideoThumbnail(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
