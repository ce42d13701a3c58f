// Stand-in for xUtils 2 (com.lidroid.xutils), not served: download of one URL to a file on a background
// thread with HttpURLConnection; callbacks run on the main thread.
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

    public HttpUtils configRequestRetryCount(int count) {
        return this;
    }

    public HttpHandler<File> download(final String url, final String target, final RequestCallBack<File> callBack) {
        final HttpHandler<File> handler = new HttpHandler<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = new File(target);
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
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        final long total = conn.getContentLength();
                        long current = 0;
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
                    handler.setState(HttpHandler.State.SUCCESS);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(new ResponseInfo<>(file));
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
