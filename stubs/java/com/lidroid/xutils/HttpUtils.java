// Stand-in for xUtils 2 (com.lidroid.xutils), not served: download of one URL to a file on a background
// thread with HttpURLConnection, resuming a partial file and taking the server's file name on request;
// callbacks run on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {
    private int timeout = 15000;
    private int soTimeout = 15000;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The expiry is ignored in this stub, while xUtils keeps it as the cache lifetime for requests
     * made through this instance.
     */
    public HttpUtils configCurrentHttpCacheExpiry(long expiry) {
        return this;
    }

    public HttpUtils configSoTimeout(int soTimeout) {
        this.soTimeout = soTimeout;
        return this;
    }

    public HttpUtils configTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    /**
     * The count is ignored in this stub, so a failed download is reported at once. xUtils instead
     * retries the request up to this many times.
     */
    public HttpUtils configRequestRetryCount(int count) {
        return this;
    }

    public HttpHandler<File> download(String url, String target, RequestCallBack<File> callBack) {
        return download(url, target, false, false, callBack);
    }

    public HttpHandler<File> download(final String url, final String target, final boolean autoResume,
                                      final boolean autoRename, final RequestCallBack<File> callBack) {
        final HttpHandler<File> handler = new HttpHandler<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(target);
                try {
                    handler.setState(HttpHandler.State.STARTED);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onStart();
                        }
                    });
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(timeout);
                    conn.setReadTimeout(soTimeout);
                    long current = autoResume ? file.length() : 0;
                    if (current > 0) {
                        conn.setRequestProperty("Range", "bytes=" + current + "-");
                    }
                    boolean append = conn.getResponseCode() == HttpURLConnection.HTTP_PARTIAL;
                    current = append ? current : 0;
                    String disposition = conn.getHeaderField("Content-Disposition");
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                        final long total = current + conn.getContentLength();
                        long lastReport = 0;
                        byte[] buf = new byte[8192];
                        int n;
                        handler.setState(HttpHandler.State.LOADING);
                        while (!handler.isCancelled() && (n = in.read(buf)) > 0) {
                            out.write(buf, 0, n);
                            current += n;
                            long now = System.currentTimeMillis();
                            if (now - lastReport > 300) {
                                lastReport = now;
                                final long loaded = current;
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callBack.onLoading(total, loaded, false);
                                    }
                                });
                            }
                        }
                    } finally {
                        conn.disconnect();
                    }
                    if (handler.isCancelled()) {
                        return;
                    }
                    int name = disposition == null ? -1 : disposition.indexOf("filename=");
                    if (autoRename && name >= 0) {
                        File named = new File(file.getParentFile(), disposition.substring(name + 9).replace("\"", "").trim());
                        if (file.renameTo(named)) {
                            file = named;
                        }
                    }
                    final File done = file;
                    handler.setState(HttpHandler.State.SUCCESS);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(new ResponseInfo<>(done));
                        }
                    });
                } catch (final Exception e) {
                    handler.setState(HttpHandler.State.FAILURE);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(new HttpException(e.getMessage(), e), String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        }).start();
        return handler;
    }
}
