// Stand-in for the Tencent IM SDK class com.tencent.TIMCustomElem (SDK not served): only the members the app calls; everything
// stays on this device (no network).
package com.tencent;

public class TIMCustomElem extends TIMElem {
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Custom;
    }
}
