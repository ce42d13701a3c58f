// Stand-in for the Tencent IM SDK enum com.tencent.TIMNetworkStatus (SDK not served): the two states the app compares.
package com.tencent;

public enum TIMNetworkStatus {
    TIM_NETWORK_STATUS_CONNECTED,
    TIM_NETWORK_STATUS_DISCONNECTED
}
