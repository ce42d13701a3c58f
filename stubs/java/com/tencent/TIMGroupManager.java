// Stand-in for the Tencent IM SDK class com.tencent.TIMGroupManager (SDK not served): only the members the app calls; everything
// stays on this device (no network).
package com.tencent;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /** Groups live only on this device, so an application to join one is granted at once. */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        if (callback != null) callback.onSuccess();
    }

    /** No group is joined on this device, so quitting one always ends well. */
    public void quitGroup(String groupId, TIMCallBack callback) {
        if (callback != null) callback.onSuccess();
    }
}
