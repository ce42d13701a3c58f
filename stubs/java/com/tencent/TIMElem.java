// Stand-in for the Tencent IM SDK class com.tencent.TIMElem (SDK not served): only the members the app calls; everything
// stays on this device (no network).
package com.tencent;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
