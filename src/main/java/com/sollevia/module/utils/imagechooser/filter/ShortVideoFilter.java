/*
 * A picker filter that reads a video's duration with MediaMetadataRetriever and returns true only
 * when the duration exceeds maxDuration. Non-video items and any item whose duration can't be read
 * return false.
 */
package com.sollevia.module.utils.imagechooser.filter;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.zhihu.matisse.filter.Filter;

/**
 * 短视频过滤：时长超过 maxDuration（毫秒）的视频不可选；图片不受限
 */
public class ShortVideoFilter extends Filter {

    /**
     * In milliseconds, compared with METADATA_KEY_DURATION.
     */
    private final long maxDuration;

    public ShortVideoFilter(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    @Override
    public boolean filter(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        // A null MIME type is not treated as non-video; the item still goes through the duration
        // check.
        if (type != null && !type.startsWith("video/")) {
            return false;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The comparison is strict: with maxDuration 30000, a duration of "30000" gives false
            // and "30001" gives true. A missing duration also gives false.
            return duration != null && Long.parseLong(duration) > maxDuration;
        } catch (RuntimeException e) {
            return false;
        } finally {
            // release runs on every path. Its exceptions are ignored so that they cannot replace
            // the value already being returned.
            try {
                retriever.release();
            } catch (Exception e) {
                // already released
            }
        }
    }
}
