/*
 * Upload thresholds for statistics: a time interval and an event count, both mutable.
 */
package com.sollevia.wybx.stat.config;

public class UploadPolicyConfig {
    /**
     * These initial values are overwritten by the constructor, the only one, so every instance
     * carries the caller's values instead.
     */
    private long uploadPolicyInterval = 300000; //上传策略时间间隔
    private long uploadPolicyCount = 50;        //上传策略数量

    public UploadPolicyConfig(long uploadPolicyInterval, long uploadPolicyCount) {
        this.uploadPolicyInterval = uploadPolicyInterval;
        this.uploadPolicyCount = uploadPolicyCount;
    }

    public long getUploadPolicyCount() {
        return uploadPolicyCount;
    }

    public long getUploadPolicyInterval() {
        return uploadPolicyInterval;
    }

    public void setUploadPolicyCount(long uploadPolicyCount) {
        this.uploadPolicyCount = uploadPolicyCount;
    }

    public void setUploadPolicyInterval(long uploadPolicyInterval) {
        this.uploadPolicyInterval = uploadPolicyInterval;
    }
}
