/*
 * Starts a background file download through the application's shared download helper. When the
 * file is saved, it opens the file in the PDF viewer route with its title and video id; a failed
 * download shows a short toast instead. isPDF is a separate check on a URL's path suffix.
 */
package com.sollevia.live.common.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.sollevia.live.R;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.utils.upgrade.download.DownloadFileHelper;
import com.sollevia.module.utils.wyutils.BxsToastUtils;

import java.io.File;

public class FileDownloadUtils {

    /**
     * 下载文件
     *
     * @param context  上下文
     * @param url      下载地址
     * @param fileName 文件名称
     * @param filePath 下载路径
     * @param title    标题
     * @param videoId  视频id
     */
    public static void downloadFile(Context context, String url, String fileName, String filePath, String title, String videoId) {
        // The helper comes from the application component; if it is null the request is dropped
        // with no callback and no message.
        DownloadFileHelper downloadFileHelper = BaseApplication.getInstance().getApplicationComponent().downloadFileHelper();
        if (downloadFileHelper != null) {
            downloadFileHelper.startDownloadBackground(url, filePath, fileName, new DownloadFileHelper.OnDownloadedListener() {
                @Override
                public void notifyDownloadStart() {

                }

                @Override
                public void notifyFileDownloadSucceed(File downloadFile) {
                    // A null context skips navigation, since the route needs a context to start.
                    if (context == null) {
                        return;
                    }
                    dealDownloadFileSucceed(context, downloadFile.getAbsolutePath(), title, videoId);
                }

                @Override
                public void notifyFileDownloadFailed() {
                    if (context == null) {
                        return;
                    }
                    BxsToastUtils.showShortToast(R.string.base_tips_download_fail);
                }
            });
        }
    }

    /**
     * 处理文件下载成功
     *
     * @param context 上下文
     * @param path    路径
     * @param title 标题
     * @param videoId         id
     */
    public static void dealDownloadFileSucceed(Context context, String path, String title, String videoId) {
        WybxRouter.PdfView.postcard(path, true, title,videoId).navigation(context);
    }

    /**
     * 判断当前文件是否为pdf的文件
     *
     * @param originUrl 当前文件的原始Url
     * @return 判断结果
     */
    public static boolean isPDF(String originUrl) {
        if (TextUtils.isEmpty(originUrl)) {
            return false;
        }

        // Only the URI path is tested, so a query or fragment does not matter: a URL with path
        // /files/a.pdf and query v=2 gives true, while a path ending in .PDF gives false because
        // endsWith is case-sensitive.
        String path = Uri.parse(originUrl).getPath();
        return !TextUtils.isEmpty(path) && path.endsWith(".pdf");
    }
}
