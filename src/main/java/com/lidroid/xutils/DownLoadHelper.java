/*
 * Downloads a file to a path by trying a list of URLs in order. download resets the position and
 * starts at the first URL. When a request fails, the wrapper callback advances to the next URL
 * with changeUri and starts again with the same path and caller callback, so the caller sees only
 * one final success or failure. The list, current URL and index are instance state shared by every
 * download, so one helper serves one download at a time.
 */
package com.lidroid.xutils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.util.List;

public class DownLoadHelper {

    private HttpUtils httpUtils;

    private String currentUrl;
    private List<String> uris;

    private int uriIndex = 0;

    /**
     * @param savePath 文件保存路径
     * @param callback 状态回调
     * @return null 如果请求链接为空
     */
    public HttpHandler<File> download(List<String> uris, final String savePath, final RequestCallBack<File> callback) {
        if (uris == null || uris.size() == 0) {
            callback.onFailure(new HttpException(), "请求链接为空");
            return null;
        } else {
            this.uris = uris;
            currentUrl = "";
            uriIndex = 0;
            return startDownload(savePath, callback);
        }
    }

    final HttpHandler<File> startDownload(final String savePath, final RequestCallBack<File> callback) {
        currentUrl = uris.get(uriIndex);
        // Only the handler of the first attempt reaches download's caller; handlers of later
        // attempts, started from onFailure, are discarded.
        return httpUtils.download(currentUrl, savePath, new RequestCallBack<File>() {
            @Override
            public void onFailure(HttpException e, String error) {
                // Example with three URLs: failures at index 0 and 1 move on to index 1 and then
                // 2; a failure at index 2 finds no next URL, so that last error goes to the
                // caller.
                if (changeUri()) {
                    startDownload(savePath, callback);
                    return;
                }
                callback.onFailure(e, error);
            }

            @Override
            public void onSuccess(ResponseInfo<File> info) {
                callback.onSuccess(info);
            }
        });
    }

    /**
     * 切换Uri
     */
    public boolean changeUri() {
        boolean isChanged = false;

        if (uris != null && uris.size() > uriIndex + 1) {
            uriIndex++;
            isChanged = true;
        }

        return isChanged;
    }

    public DownLoadHelper() {
        httpUtils = createHttpUtils();
    }

    private HttpUtils createHttpUtils() {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configCurrentHttpCacheExpiry(10 * 1000);
        httpUtils.configSoTimeout(20 * 1000);
        httpUtils.configTimeout(20 * 1000);
        httpUtils.configRequestRetryCount(3);
        return httpUtils;
    }
}
