// Stand-in for the Tencent IM SDK class com.tencent.TIMTextElem (SDK not served): only the members the app calls; everything
// stays on this device (no network).
package com.tencent;

public class TIMTextElem extends TIMElem {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Text;
    }
}
