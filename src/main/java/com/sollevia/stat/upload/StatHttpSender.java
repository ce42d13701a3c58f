/*
 * Sends one JSON string per call as a blocking POST through the given OkHttp client. Callers must
 * stay off the main thread.
 */
package com.sollevia.stat.upload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a batch of events as JSON to the collector URL.
 */
public class StatHttpSender {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient httpClient;
    private final String url;

    public StatHttpSender(OkHttpClient httpClient, String url) {
        this.httpClient = httpClient;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * @return true when the collector took the batch
     */
    public boolean send(String json) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build();
        // try-with-resources closes the response, which releases the connection. Only the status
        // is read, never the body.
        try (Response response = httpClient.newCall(request).execute()) {
            return response.isSuccessful();
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
