/*
 * Holds one int status code, reachable through the public field or the getter and setter. No
 * values are defined or checked here.
 */
package com.sollevia.personal.personalcenter.model;

public class CommonResultStatus {
    public int commonResultStatus;

    public CommonResultStatus(int commonResultStatus) {
        this.commonResultStatus = commonResultStatus;
    }

    public int getCommonResultStatus() {
        return commonResultStatus;
    }

    public void setCommonResultStatus(int commonResultStatus) {
        this.commonResultStatus = commonResultStatus;
    }
}
