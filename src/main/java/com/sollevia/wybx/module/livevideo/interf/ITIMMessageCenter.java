/*
 * Message-center contract: start and stop bracket its work, and addMessage hands it batches of
 * TIMMessage.
 */
package com.sollevia.wybx.module.livevideo.interf;

import com.tencent.TIMMessage;

import java.util.List;

/**
 * ================================================
 * 功    能：消息中心
 * ================================================
 */
public interface ITIMMessageCenter {

    void start();

    void stop();

    /**
     * Each batch is tagged with a string identifier alongside the message list.
     */
    void addMessage(String identifier, List<TIMMessage> msgs);

}
