/*
 * Downloads a URL with a blocking OkHttp call, writes the response body to a file, and reports the
 * outcome to an optional listener. If the target file has no extension, one is derived from the
 * response Content-Type through DownloadFileTypeUtils and appended. Every callback is posted
 * through a main-looper Handler, so run() can execute on any thread while listeners still run on
 * the UI thread. The input and output streams are closed in finally whether the copy completes or
 * throws.
 */
package com.sollevia.module.utils.upgrade.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.utils.upgrade.download.OnDownloadingListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载，带文件类型检查
 */
public class DownloadFileTask implements Runnable{

    private static final String TAG = "DownloadFileTask";

    private OkHttpClient okHttpClient;
    private String downloadUrl;
    private File savedFile;
    private OnDownloadingListener onDownloadingListener;
    /**
     * Bound to the main looper so each onDownloadSucceed or onDownloadFailed call runs on the UI
     * thread, whichever thread calls run().
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The listener may be null; the download still runs, but no result is reported.
     */
    DownloadFileTask(OkHttpClient okHttpClient,
                     String downloadUrl,
                     File savedFile,
                     OnDownloadingListener listener) {
        this.okHttpClient = okHttpClient;
        this.downloadUrl = downloadUrl;
        this.savedFile = savedFile;
        this.onDownloadingListener = listener;
    }

    @Override
    public void run() {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            Request request = new Request.Builder().url(downloadUrl).build();
            // execute() blocks the calling thread until the response headers arrive.
            Response response = okHttpClient.newCall(request).execute();
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                // A successful response without a body ends the task with neither a success nor a
                // failure callback.
                if (body == null) {
                    return;
                }
                String fileType = "";
                MediaType mediaType = body.contentType();
                if (mediaType != null) {
                    LogUtils.d(TAG, "mediaType: " + mediaType.toString());
                    // fileType stays empty when the Content-Type is missing or the utility maps
                    // nothing, and then the target path is left unchanged.
                    fileType = DownloadFileTypeUtils.getFileExtensionByContentType(mediaType.toString());
                }
                // For example, a target of "/cache/update" with a type that maps to "apk" becomes
                // "/cache/update.apk". A target that already has an extension keeps its name.
                if (TextUtils.isEmpty(FileUtils.getFileExtension(savedFile))
                        && !TextUtils.isEmpty(fileType)) {
                    String savePath = savedFile.getPath() + "." + fileType;
                    // The field is reassigned, so the success callback posted later reports the
                    // renamed file.
                    savedFile = new File(savePath);
                    // Removes any earlier file at the renamed path before the new content is
                    // written there.
                    if (savedFile.exists()) {
                        savedFile.delete();
                    }
                }

                inputStream = body.byteStream();
                fileOutputStream = new FileOutputStream(savedFile);
                // Copies in chunks of 2048 bytes until read returns -1 at end of stream. Only h
                // bytes from each read are written, because the last chunk is usually partial.
                byte[] bytes = new byte[2048];
                int h;
                while ((h = inputStream.read(bytes)) != -1) {
                    fileOutputStream.write(bytes, 0, h);
                }
                if (onDownloadingListener != null) {
                    // Success is posted only after the whole body has been copied.
                    handler.post(() -> onDownloadingListener.onDownloadSucceed(savedFile));
                }
            } else {
                if (onDownloadingListener != null) {
                    // For a non-2xx status, the failure message is the response's string form.
                    handler.post(() -> onDownloadingListener.onDownloadFailed(response.toString()));
                }
                response.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (onDownloadingListener != null) {
                handler.post(() -> onDownloadingListener.onDownloadFailed(e.getMessage()));
            }
        }catch (IllegalArgumentException ex) {
            ex.printStackTrace();
            LogUtils.e(TAG, "IllegalArgumentException: " + ex.getMessage());
            if (onDownloadingListener != null) {
                handler.post(() -> onDownloadingListener.onDownloadFailed(ex.getMessage()));
            }
        }catch (Exception exception) {
            exception.printStackTrace();
            if (onDownloadingListener != null) {
                handler.post(() -> onDownloadingListener.onDownloadFailed(exception.getMessage()));
            }
        } finally {
            // Closes whichever streams were opened. A failure during close is only printed.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
}
