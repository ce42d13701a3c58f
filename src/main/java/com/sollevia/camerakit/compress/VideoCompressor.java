package com.sollevia.camerakit.compress;

import com.otaliastudios.transcoder.Transcoder;
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy;
import com.sollevia.camerakit.compress.format.VideoSize;

/**
 * 视频压缩：长边超过 1280 的视频转成 1280x720 以内
 */
public class VideoCompressor {

    private static final int MAX_LONG_SIDE = 1280;
    private static final int MAX_SHORT_SIDE = 720;

    public static VideoCompressor with() {
        return new VideoCompressor();
    }

    /**
     * Transcodes on the calling thread. Returns destPath, or null when the video is small enough
     * to upload as it is; a failed transcode throws.
     */
    public String syncTranscodeVideo(String srcPath, String destPath, VideoSize originSize) throws Exception {
        if (originSize.getWidth() <= MAX_LONG_SIDE && originSize.getHeight() <= MAX_SHORT_SIDE) {
            return null;
        }
        Transcoder.into(destPath)
                  .addDataSource(srcPath)
                  .setVideoTrackStrategy(DefaultVideoStrategy.atMost(MAX_SHORT_SIDE, MAX_LONG_SIDE).build())
                  .transcode()
                  .get();
        return destPath;
    }
}
