// Stand-in for the Aliyun log service Android SDK (not served): posts a log group as JSON to the
// project's log store on the given endpoint and reports the HTTP outcome.
package com.aliyun.sls.android.sdk;

public class ClientConfiguration {

    public enum NetworkPolicy { WWAN_OR_WIFI, WIFI_ONLY }

    int connectionTimeout = 15 * 1000;
    int socketTimeout = 15 * 1000;
    int maxErrorRetry = 2;

    public void setConnectionTimeout(int millis) { connectionTimeout = millis; }

    public void setSocketTimeout(int millis) { socketTimeout = millis; }

    public void setMaxConcurrentRequest(int count) { }

    public void setMaxErrorRetry(int count) { maxErrorRetry = count; }

    public void setCachable(boolean cachable) { }

    public void setConnectType(NetworkPolicy policy) { }
}
