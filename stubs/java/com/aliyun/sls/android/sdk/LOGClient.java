// Stand-in for the Aliyun log service Android SDK (not served): posts a log group as JSON to the
// project's log store on the given endpoint and reports the HTTP outcome.
package com.aliyun.sls.android.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.sls.android.sdk.core.auth.StsTokenCredentialProvider;
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback;
import com.aliyun.sls.android.sdk.request.PostLogRequest;
import com.aliyun.sls.android.sdk.result.PostLogResult;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class LOGClient {
    private final String endpoint;
    private final StsTokenCredentialProvider credentials;
    private final ClientConfiguration config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LOGClient(Context context, String endpoint, StsTokenCredentialProvider credentials, ClientConfiguration config) {
        // Only the security token is sent: the access key id and secret are never read, so
        // requests go out unsigned, unlike the real SDK, which signs each request with them.
        this.endpoint = endpoint.startsWith("http") ? endpoint : "http://" + endpoint;
        this.credentials = credentials;
        this.config = config;
    }

    public void asyncPostLog(PostLogRequest request, CompletedCallback<PostLogRequest, PostLogResult> callback) throws LogException {
        if (request.mProject == null || request.mLogStoreName == null) {
            throw new LogException("InvalidRequest", "project and log store are required", null);
        }
        new Thread(() -> {
            LogException failure = null;
            for (int attempt = 0; attempt <= config.maxErrorRetry; attempt++) {
                try {
                    int code = post(request);
                    if (code / 100 == 2) {
                        PostLogResult result = new PostLogResult(code);
                        mainHandler.post(() -> callback.onSuccess(request, result));
                        return;
                    }
                    failure = new LogException(code == 401 ? "Unauthorized" : "HttpError", "HTTP " + code, null);
                    if (code / 100 == 4) break;
                } catch (IOException e) {
                    failure = new LogException("ClientError", e.getMessage(), e);
                }
            }
            LogException error = failure;
            mainHandler.post(() -> callback.onFailure(request, error));
        }).start();
    }

    private int post(PostLogRequest request) throws IOException {
        URL url = new URL(endpoint + "/logstores/" + request.mLogStoreName + "/shards/lb");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(config.connectionTimeout);
            connection.setReadTimeout(config.socketTimeout);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("x-log-project", request.mProject);
            if (credentials.securityToken != null) {
                connection.setRequestProperty("x-acs-security-token", credentials.securityToken);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.mLogGroup.toJson().getBytes(StandardCharsets.UTF_8));
            }
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }
}
