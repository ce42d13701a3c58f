/*
 * Result event holding an int status in a public field; RealVerifyEvent and WithDrawEvent reuse it
 * by passing their status up.
 */
package com.sollevia.wybx.event;

public class CommonResultEvent {
    public int commonResultStatus;

    public CommonResultEvent(int status) {
        this.commonResultStatus = status;
    }

    public int getCommonResultStatus() {
        return commonResultStatus;
    }

    public void setCommonResultStatus(int withCommonResultStatus) {
        this.commonResultStatus = withCommonResultStatus;
    }
}
