// Stand-in for the Tencent IM SDK class com.tencent.TIMConversationType (SDK not served): only the members the app calls; everything
// stays on this device (no network).
package com.tencent;

public enum TIMConversationType {
    C2C, Group, System
}
