/*
 * Holds one picked or already uploaded picture: its local path, its server URL and a status code
 * whose values UploadManager defines (1 uploading, 2 done, 3 failed). Instances are built through
 * UploadImageBuilder. Status changes made with refreshUploadStatus are pushed to the optional
 * notifier, which UploadManager sets to itself for new uploads.
 */
package com.sollevia.module.ui.imguploader;

import rx.Subscription;

public class UploadImage {

    /**
     * 本地图片路径
     */
    private String localPath;

    /**
     * 上传到服务器后的路径
     */
    private String serverUrl;

    /**
     * 上传状态，上传中，已经上传，上传失败
     */
    private int uploadStatus;

    /**
     * May be null; then status refreshes notify no one.
     */
    private UploadNotifier notifier;

    private Subscription subscription;

    private UploadImage(int uploadStatus, String localPath,
                        String serverUrl, UploadNotifier notifier) {
        this.uploadStatus = uploadStatus;
        this.localPath = localPath;
        this.serverUrl = serverUrl;
        this.notifier = notifier;
    }

    /**
     * Cancels the held subscription if one is set and still active; UploadManager calls this
     * before removing or clearing an entry.
     */
    public void drop() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    /**
     * Unlike setUploadStatus, this also fires the notifier, so UI listeners redraw after an upload
     * result.
     */
    public void refreshUploadStatus(int newStatus) {
        this.uploadStatus = newStatus;
        if (notifier != null) {
            notifier.uploadNotification();
        }
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public static class UploadImageBuilder {
        private UploadNotifier notifier;
        private String localPath;
        private String serverUrl;
        /**
         * 0 matches none of UploadManager's status codes, so the adapter hides the status label
         * for such entries.
         */
        private int uploadStatus = 0;

        /**
         * 创建
         */

        public UploadImage create() {
            // Each call builds a new entry from the current builder values, so one builder can
            // produce several entries.
            return new UploadImage(uploadStatus, localPath, serverUrl, notifier);
        }

        /**
         * 设置本地图片链接
         * @param localPath 本地图片路径，填写null表示没有本地图片
         */

        public UploadImageBuilder localPath(String localPath) {
            this.localPath = localPath;
            return this;
        }

        /**
         * 通知更新
         * 当某个图片变化的时候，会调用
         * @param notifier 设置为null表示图片信息变化不需要回调
         */

        public UploadImageBuilder notification(UploadNotifier notifier) {
            this.notifier = notifier;
            return this;
        }

        /**
         * 设置服务器图片链接
         * @param serverUrl 服务器图片链接，填写null表示没有服务器链接
         */

        public UploadImageBuilder serverUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        /**
         * 上传状态，默认为0
         * @param uploadStatus 上传状态
         */

        public UploadImageBuilder uploadStatus(int uploadStatus) {
            this.uploadStatus = uploadStatus;
            return this;
        }
    }
}
