// Stand-in for the Tencent IM SDK class com.tencent.TIMCallBack (SDK not served): only the members the app calls; everything
// stays on this device (no network).
package com.tencent;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
