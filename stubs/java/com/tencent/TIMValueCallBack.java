// Stand-in for the Tencent IM SDK class com.tencent.TIMValueCallBack (SDK not served): only the members the app calls; everything
// stays on this device (no network).
package com.tencent;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
