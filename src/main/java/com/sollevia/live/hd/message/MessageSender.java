/*
 * Declares a single operation that sends a live message, flagged as custom or plain.
 */
package com.sollevia.live.hd.message;

/**
 * 直播过程中发送消息
 */
public interface MessageSender {
    void sendMsg(boolean isCustomMsg, String message);

}
