// Stand-in for the Tencent IM SDK class com.tencent.TIMConnListener (SDK not served): only the members the app calls; everything
// stays on this device (no network).
package com.tencent;

public interface TIMConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
