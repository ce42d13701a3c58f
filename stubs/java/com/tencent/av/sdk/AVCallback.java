// Stand-in for the Tencent AVSDK callback com.tencent.av.sdk.AVCallback (SDK not served).
package com.tencent.av.sdk;

public interface AVCallback {
    void onComplete(int result, String errorInfo);
}
