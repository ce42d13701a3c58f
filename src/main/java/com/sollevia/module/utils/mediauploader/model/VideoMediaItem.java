/*
 * A video entry of the uploader grid; type 2 makes a tap open the video viewer instead of the
 * image one.
 */
package com.sollevia.module.utils.mediauploader.model;

import android.graphics.Bitmap;

/**
 * 视频，带本地封面
 */
public class VideoMediaItem extends MediaItem {

    /**
     * Stays null until set; the constructor doesn't make a cover.
     */
    private Bitmap coverBitmap;

    public VideoMediaItem(String mediaOriginPath, int mediaUploadStatus) {
        super(mediaOriginPath, mediaUploadStatus);
    }

    @Override
    public int getMediaType() {
        return 2;
    }

    public Bitmap getCoverBitmap() {
        return coverBitmap;
    }

    public void setCoverBitmap(Bitmap coverBitmap) {
        this.coverBitmap = coverBitmap;
    }
}
