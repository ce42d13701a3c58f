/*
 * Reads a media file's duration with MediaMetadataRetriever, returning 0 for an empty url or any
 * failure and always releasing the retriever.
 */
package com.sollevia.view.media;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * 读取媒体文件的信息
 */
public class MediaInfoUtils {

    /**
     * 媒体时长, 毫秒; 读不出时为0. url可以是本地路径或http(s)地址
     */
    public static long getDuration(String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                // Network urls use the overload with a header map, passed empty here.
                retriever.setDataSource(url, new HashMap<>());
            } else {
                retriever.setDataSource(url);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Missing metadata gives 0; a non-numeric value throws and is caught below.
            return TextUtils.isEmpty(duration) ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                // Release errors are swallowed so the value already chosen is still returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
