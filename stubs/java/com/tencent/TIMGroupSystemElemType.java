// Stand-in for the Tencent IM SDK class com.tencent.TIMGroupSystemElemType (SDK not served): only the members the app calls; everything
// stays on this device (no network).
package com.tencent;

public enum TIMGroupSystemElemType {
    TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE, TIM_GROUP_SYSTEM_CUSTOM_INFO
}
