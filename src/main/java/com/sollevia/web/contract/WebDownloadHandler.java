/*
 * Callback for starting a file download, given the URL, the user agent and the content
 * disposition.
 */
package com.sollevia.web.contract;

/**
 *      desc:文件下载Handler
 */

public interface WebDownloadHandler {

    void downloadFile(String url, String userAgent, String contentDisposition);
}
