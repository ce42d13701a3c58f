// Stand-in for the Tencent IM SDK class com.tencent.openqq.IMSdkInt (SDK not served): only the
// members the app calls. The ids are non-zero only while TIMManager has a login user.
package com.tencent.openqq;

public class IMSdkInt {
    private static final IMSdkInt INSTANCE = new IMSdkInt();

    private long tinyId;

    public static IMSdkInt get() {
        return INSTANCE;
    }

    public long getTinyId() {
        return tinyId;
    }

    public long getUin() {
        return tinyId;
    }

    public void setLoggedIn(String identifier) {
        tinyId = identifier == null ? 0 : (identifier.hashCode() & 0x7fffffffL) + 1;
    }
}
