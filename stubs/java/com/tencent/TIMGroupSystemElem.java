// Stand-in for the Tencent IM SDK class com.tencent.TIMGroupSystemElem (SDK not served): only the members the app calls; everything
// stays on this device (no network).
package com.tencent;

public class TIMGroupSystemElem extends TIMElem {
    private final String groupId;
    private final TIMGroupSystemElemType subtype;

    public TIMGroupSystemElem(String groupId, TIMGroupSystemElemType subtype) {
        this.groupId = groupId;
        this.subtype = subtype;
    }

    public String getGroupId() {
        return groupId;
    }

    /** Custom data a group system message carries; none is made on this device. */
    public byte[] getUserData() {
        return new byte[0];
    }

    public TIMGroupSystemElemType getSubtype() {
        return subtype;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.GroupSystem;
    }
}
