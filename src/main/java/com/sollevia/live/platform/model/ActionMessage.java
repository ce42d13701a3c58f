/*
 * A chat message that carries an action string; actionStr gets a value only through its setter.
 */
package com.sollevia.live.platform.model;

import com.sollevia.live.common.danmu.ChatMessage;

public class ActionMessage extends ChatMessage {
    private String actionStr;

    public String getActionStr() {
        return actionStr;
    }

    public void setActionStr(String actionStr) {
        this.actionStr = actionStr;
    }

    /**
     * Left empty, so the content JSON adds nothing to this message type.
     */
    @Override
    protected void parseContent(String contentJson) {
    }
}
