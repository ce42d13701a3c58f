/*
 * Callbacks that DownloadFileTask posts on the main thread, one per download outcome.
 */
package com.sollevia.wybx.utils.upgrade.download;

import java.io.File;

public interface OnDownloadingListener{
    /**
     * 下载完成
     */
    void onDownloadSucceed(File savedFile);
    /**
     * 下载失败
     */
    void onDownloadFailed(String errMsg);
}
