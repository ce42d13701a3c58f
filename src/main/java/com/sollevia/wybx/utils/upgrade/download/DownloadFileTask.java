/*
 * Downloads one URL into a file with a blocking OkHttp call and reports the outcome on the main
 * thread. run() must execute off the main thread, because execute() waits on the network. The body
 * is copied in 2048-byte chunks only for a successful status. Otherwise, or on any exception,
 * onDownloadFailed is posted, and both streams are closed at the end.
 */
package com.sollevia.wybx.utils.upgrade.download;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DownloadFileTask implements Runnable {
    private File savedFile;
    private String downloadUrl;
    private OnDownloadingListener onDownloadingListener;
    private OkHttpClient okHttpClient;
    /**
     * Bound to the main looper when the task is constructed, so listener callbacks run on the UI
     * thread whichever thread calls run().
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public DownloadFileTask(OkHttpClient okHttpClient,String downloadUrl,File savedFile,OnDownloadingListener onDownloadingListener) {
        this.okHttpClient = okHttpClient;
        this.downloadUrl = downloadUrl;
        this.savedFile = savedFile;
        this.onDownloadingListener = onDownloadingListener;
    }

    @Override
    public void run() {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            Request request = new Request.Builder().url(downloadUrl).build();
            Response response = okHttpClient.newCall(request).execute();
            // The body's stream is closed in finally on both paths.
            is = response.body().byteStream();
            if (response.isSuccessful()){
                fos = new FileOutputStream(savedFile);
                // read returns -1 at end of stream, and each write copies only len bytes, so a
                // short final read writes no stale buffer bytes.
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                // Posted only after the whole body is written; the file stream is still open at
                // that point and is closed in finally.
                if (onDownloadingListener != null){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onDownloadingListener.onDownloadSucceed(savedFile);
                        }
                    });
                }
            }else{
                if (onDownloadingListener != null){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The failure text is the response's toString(), not its body.
                            onDownloadingListener.onDownloadFailed(response.toString());
                        }
                    });
                }
            }
        } catch (final Exception e) {
            // Covers the url, the call and the copy; getMessage() may be null, and a partly written
            // file is left in place.
            e.printStackTrace();
            if (onDownloadingListener != null){
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onDownloadingListener.onDownloadFailed(e.getMessage());
                    }
                });
            }
        } finally {
            try {
                if (is != null) is.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
