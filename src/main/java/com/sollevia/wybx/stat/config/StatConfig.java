/*
 * Groups the statistics settings passed to StatProvider.onInit: upload policy, network policy and
 * a PageEventBatch.
 */
package com.sollevia.wybx.stat.config;

import com.sollevia.wybx.stat.model.PageEventBatch;

public class StatConfig {
    private UploadPolicyConfig uploadPolicy; //上传策略
    /**
     * Typed as PageEventBatch although named userAgent; the getter and setter keep that name.
     */
    private PageEventBatch userAgent;
    private NetPolicyConfig netPolicy; //网络策略

    /**
     * All three values are stored as given, null included, and each setter can replace one later.
     */
    public StatConfig(UploadPolicyConfig uploadPolicy, PageEventBatch userAgent, NetPolicyConfig netPolicy) {
        this.uploadPolicy = uploadPolicy;
        this.userAgent = userAgent;
        this.netPolicy = netPolicy;
    }

    public NetPolicyConfig getNetPolicyConfig() {
        return netPolicy;
    }

    public UploadPolicyConfig getUploadPolicyConfig() {
        return uploadPolicy;
    }

    public PageEventBatch getUserAgent() {
        return userAgent;
    }

    public void setNetPolicyConfig(NetPolicyConfig netPolicy) {
        this.netPolicy = netPolicy;
    }

    public void setUploadPolicyConfig(UploadPolicyConfig uploadPolicy) {
        this.uploadPolicy = uploadPolicy;
    }

    public void setUserAgent(PageEventBatch userAgent) {
        this.userAgent = userAgent;
    }
}
