/*
 * Mutable holder for one int status, reachable by the public field or by the getter and setter.
 */
package com.sollevia.wybx.module.verify.result;

public class CommonResultHolder {
    public int commonResultStatus;

    public CommonResultHolder(int commonResultStatus) {
        this.commonResultStatus = commonResultStatus;
    }

    public int getCommonResultStatus() {
        return commonResultStatus;
    }

    public void setCommonResultStatus(int commonResultStatus) {
        this.commonResultStatus = commonResultStatus;
    }
}
