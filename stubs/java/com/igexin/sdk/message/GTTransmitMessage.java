/*
 * Stand-in for the Getui SDK's GTTransmitMessage (Getui is not served by a registry): a
 * pass-through message with its payload bytes.
 */
package com.igexin.sdk.message;

import java.io.Serializable;

/**
 * Fields are set only by the constructor; getPayload hands back the very array that was given, not
 * a copy, so writes to it show through.
 */
public class GTTransmitMessage implements Serializable {
    private String appid;
    private String taskId;
    private String messageId;
    private byte[] payload;
    private String pkgName;
    private String clientId;

    public GTTransmitMessage(String appid, String taskId, String messageId, byte[] payload,
                             String pkgName, String clientId) {
        this.appid = appid;
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
        this.pkgName = pkgName;
        this.clientId = clientId;
    }

    public String getAppid() {
        return appid;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getClientId() {
        return clientId;
    }
}
