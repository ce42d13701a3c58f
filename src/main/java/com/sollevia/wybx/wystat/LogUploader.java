/*
 * Keeps one lazily created instance that posts statistics log lines to Aliyun Log Service.
 * performGetDataCollectorToken fetches a token from FileUploadService on an IO thread. On each
 * non-null emission, applyToken stores that token and builds a new LOGClient from its STS
 * credentials and endpoint. uploadStatics wraps one message in a log group and posts it to the
 * project and log store named by the stored token, so a token must have been applied first.
 * setBxDataCollectorToken swaps the token without rebuilding the client. The optional
 * UploadCallback receives results from the SDK callbacks or from a LogException thrown
 * synchronously.
 */
package com.sollevia.wybx.wystat;

import android.content.Context;

import com.aliyun.sls.android.sdk.ClientConfiguration;
import com.aliyun.sls.android.sdk.LogException;
import com.aliyun.sls.android.sdk.LOGClient;
import com.aliyun.sls.android.sdk.SLSLog;
import com.sollevia.bxs.model.datacollector.BXDataCollectorToken;
import com.sollevia.bxs.service.appconfig.FileUploadService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p><b>描述：</b>log 上传服务</p>
 */

public class LogUploader {

    /**
     * Created on the first call to getInstance; the check uses no locking.
     */
    private static LogUploader instance;

    private BXDataCollectorToken token;
    /**
     * Stays null until applyToken has run with a non-null token; uploadStatics dereferences it
     * directly.
     */
    private LOGClient client;

    public static LogUploader getInstance() {
        if (instance == null) instance = new LogUploader();

        return instance;
    }

    /**
     * 用自己服务端下发的 token 配置阿里云上传对象
     *
     * @param context 上下文
     * @param dcToken 服务端下发 token
     */
    private void configureClient(Context context, BXDataCollectorToken dcToken) {

        // The three STS parts, access id, secret and security token, become the credential
        // provider for every request made by this client.
        String accessId = dcToken.getAccessId();
        String accessKey = dcToken.getAccessKeySecret();
        String securityToken = dcToken.getSecurityToken();
        com.aliyun.sls.android.sdk.core.auth.StsTokenCredentialProvider credentialProvider =
                new com.aliyun.sls.android.sdk.core.auth.StsTokenCredentialProvider(accessId, accessKey, securityToken);

        ClientConfiguration config = new ClientConfiguration();
        config.setConnectionTimeout(15 * 1000); // 连接超时 15s
        config.setSocketTimeout(15 * 1000); // socket 超时 15s
        config.setMaxConcurrentRequest(5); // 最大并发请求数 5 个
        config.setMaxErrorRetry(2); // 失败后最大重试次数 2 次
        config.setCachable(false); // 不启用缓存
        // 使用 wifi 或 mobile
        config.setConnectType(ClientConfiguration.NetworkPolicy.WWAN_OR_WIFI);

        // 开启 SDK 日志
        SLSLog.enableLog();

        // Each applied token replaces any earlier client, so requests after this use the new
        // endpoint and credentials.
        client = new LOGClient(context, dcToken.getEndpoint(), credentialProvider, config);

    }

    private void applyToken(Context context, BXDataCollectorToken bxDataCollectorToken) {
        // A null token is ignored, and the previous token and client stay in use.
        if (bxDataCollectorToken != null) {
            token = bxDataCollectorToken;
            configureClient(context, token);
        }
    }

    /**
     * 获取下发的 token
     * @return 下发的 token
     */
    public BXDataCollectorToken getBxDataCollectorToken() {
        return token;
    }

    public Observable<BXDataCollectorToken> performGetDataCollectorToken(Context context) {
        // Nothing runs until subscribed. Because of observeOn, applyToken runs on the main thread,
        // before the subscriber's own onNext sees the token.
        return new FileUploadService().getDataCollectorToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bxDataCollectorToken -> applyToken(context, bxDataCollectorToken));
    }


    /**
     * 设置新下发的 token，只是修改，若要使之生效请调用 {@link #configureClient} 方法
     * @param dcToken 要重新设置的 token
     */
    public void setBxDataCollectorToken(BXDataCollectorToken dcToken) {
        // The client keeps the credentials it was built with. Later uploads take the project and
        // log store from this token but still send through the old client.
        token = dcToken;
    }

    /**
     * 上传统计 log
     *
     * @param message 待上传的 log 内容
     * @param callback 上传结果回调，可为空
     */
    public void uploadStatics(String message, UploadCallback callback) {

        // Each call builds a fresh group holding exactly one log, with "v1" and an empty string as
        // its constructor arguments.
        com.aliyun.sls.android.sdk.model.LogGroup logGroup = new com.aliyun.sls.android.sdk.model.LogGroup("v1", "");

        com.aliyun.sls.android.sdk.model.Log log = new com.aliyun.sls.android.sdk.model.Log();
        // The whole message is stored under the single key "message".
        log.PutContent("message", message);

        logGroup.PutLog(log);

        // Reads project and log store from the stored token, so calling this before any token is
        // set fails here.
        com.aliyun.sls.android.sdk.request.PostLogRequest putRequest = new com.aliyun.sls.android.sdk.request.PostLogRequest(
                token.getProject(),
                token.getLogStore(),
                logGroup);

        try {
            // The post is asynchronous, and the result arrives through the SDK callbacks below; a
            // null callback simply drops the result.
            client.asyncPostLog(putRequest,
                    new com.aliyun.sls.android.sdk.core.callback.CompletedCallback<com.aliyun.sls.android.sdk.request.PostLogRequest, com.aliyun.sls.android.sdk.result.PostLogResult>() {
                @Override
                public void onFailure(com.aliyun.sls.android.sdk.request.PostLogRequest request, LogException exception) {
                    if (callback != null) callback.onFailure(request, exception);
                }

                @Override
                public void onSuccess(com.aliyun.sls.android.sdk.request.PostLogRequest request, com.aliyun.sls.android.sdk.result.PostLogResult result) {
                    if (callback != null) callback.onSuccess(request, result);
                }
            });
        } catch (LogException e) {
            e.printStackTrace();
            // A synchronous LogException is reported to the callback with the request built above,
            // just as an asynchronous failure would be.
            if (callback != null) callback.onFailure(putRequest, e);
        }

    }

    /**
     * Lets callers see each post's request together with its result or exception; uploadStatics
     * accepts null for it.
     */
    public interface UploadCallback {

        void onSuccess(com.aliyun.sls.android.sdk.request.PostLogRequest putLogRequest, com.aliyun.sls.android.sdk.result.PostLogResult putLogResult);

        void onFailure(com.aliyun.sls.android.sdk.request.PostLogRequest putLogRequest, LogException e);
    }
}
