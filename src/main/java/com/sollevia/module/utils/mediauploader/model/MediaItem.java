/*
 * Shared state of one uploader grid entry; subclasses fix only the media type, while the path, the
 * url and the status change as an upload goes on.
 */
package com.sollevia.module.utils.mediauploader.model;

/**
 * 上传控件中的一个媒体文件。mediaType: 1 图片，2 视频；mediaUploadStatus: 0 上传中，1 上传成功，2 上传失败
 */
public abstract class MediaItem {

    private String mediaOriginPath;
    /**
     * Stays null until an upload succeeds; the uploader's success list reads it only from status 1
     * items.
     */
    private String mediaUploadedUrl;
    private int mediaUploadStatus;

    /**
     * Package-private, so only classes in this package, such as the image and video entries, can
     * extend it.
     */
    MediaItem(String mediaOriginPath, int mediaUploadStatus) {
        this.mediaOriginPath = mediaOriginPath;
        this.mediaUploadStatus = mediaUploadStatus;
    }

    public abstract int getMediaType();

    public String getMediaOriginPath() {
        return mediaOriginPath;
    }

    public void setMediaOriginPath(String mediaOriginPath) {
        this.mediaOriginPath = mediaOriginPath;
    }

    public String getMediaUploadedUrl() {
        return mediaUploadedUrl;
    }

    public void setMediaUploadedUrl(String mediaUploadedUrl) {
        this.mediaUploadedUrl = mediaUploadedUrl;
    }

    public int getMediaUploadStatus() {
        return mediaUploadStatus;
    }

    public void setMediaUploadStatus(int mediaUploadStatus) {
        this.mediaUploadStatus = mediaUploadStatus;
    }
}
