/*
 * An image entry of the uploader grid; type 1 makes the uploader's filters and viewer treat it as
 * an image.
 */
package com.sollevia.module.utils.mediauploader.model;

/**
 * 图片
 */
public class ImageMediaItem extends MediaItem {

    public ImageMediaItem(String mediaOriginPath, int mediaUploadStatus) {
        super(mediaOriginPath, mediaUploadStatus);
    }

    @Override
    public int getMediaType() {
        return 1;
    }
}
