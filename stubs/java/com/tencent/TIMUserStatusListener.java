// Stand-in for the Tencent IM SDK class com.tencent.TIMUserStatusListener (SDK not served): only the members the app calls; everything
// stays on this device (no network).
package com.tencent;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
