/*
 * Stand-in for the Getui SDK's GTCmdMessage (Getui is not served by a registry): a command result
 * with its action code.
 */
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTCmdMessage implements Serializable {
    private int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
