/*
 * Sends a string of track logs as a JSON POST body to a fixed URL using a caller-supplied OkHttp
 * client, and reports the outcome as an Observable of Boolean. Nothing is sent until subscription.
 * The blocking call then runs on the RxJava io scheduler, and the result is delivered on the
 * Android main thread. Each subscription makes at most one request and emits at most one value
 * before completing.
 */
package com.sollevia.wybx.stat.upload;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Default log uploader
 */

public class LogUploader implements LogUploadApi {
    /**
     * The utf-8 charset here also decides how RequestBody.create encodes the log string.
     */
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    private OkHttpClient httpClient;
    private String uploadUrl;

    public LogUploader(OkHttpClient httpClient,String uploadUrl){
        this.httpClient = httpClient;
        this.uploadUrl = uploadUrl;
    }

    @Override
    public Observable<Boolean> uploadLogs(String trackLogs) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // With no client, no request is made and the subscriber gets false.
                if (httpClient != null) {
                    RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, trackLogs);
                    Request request = new Request.Builder()
                            .url(uploadUrl)
                            .post(body)
                            .build();
                    try {
                        // execute() blocks until the response arrives, which is why subscribeOn
                        // moves the work onto the io scheduler.
                        Response response = httpClient.newCall(request).execute();
                        try {
                            subscriber.onNext(response.isSuccessful());
                        } finally {
                            // Closing in finally releases the connection even if onNext throws.
                            response.close();
                        }
                    } catch (SocketTimeoutException e) {
                        // For timeouts and unknown hosts no value is emitted, so subscribers see
                        // only completion; pooled connections are evicted so that later calls open
                        // new ones.
                        e.printStackTrace();
                        //超时时清空连接池
                        try {
                            if (httpClient.connectionPool() != null)
                                httpClient.connectionPool().evictAll();
                        } catch (Exception ee) {
                            ee.printStackTrace();
                        }
                    } catch (UnknownHostException e) {
                        e.printStackTrace();
                        try {
                            if (httpClient.connectionPool() != null)
                                httpClient.connectionPool().evictAll();
                        } catch (Exception ee) {
                            ee.printStackTrace();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        subscriber.onNext(false);
                    }
                } else {
                    subscriber.onNext(false);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
