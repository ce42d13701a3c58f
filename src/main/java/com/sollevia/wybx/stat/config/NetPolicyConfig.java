/*
 * Mutable holder for the network side of statistics upload: the OkHttp client used for requests
 * and the backend URL events go to.
 */
package com.sollevia.wybx.stat.config;

import okhttp3.OkHttpClient;

public class NetPolicyConfig {
    private OkHttpClient okHttpClient;//网络请求对象
    private String url;//统计上传后台地址

    /**
     * Neither value is checked; null is stored as given.
     */
    public NetPolicyConfig(OkHttpClient okHttpClient, String url) {
        this.okHttpClient = okHttpClient;
        this.url = url;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public String getUrl() {
        return url;
    }

    public void setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
