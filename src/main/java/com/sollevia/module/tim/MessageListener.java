/*
 * Interface for taking in a group's message batches, with start and stop controls.
 */
package com.sollevia.module.tim;

import com.tencent.TIMMessage;

import java.util.List;

public interface MessageListener {
    void addMessage(String groupId, List<TIMMessage> msgs);

    void start();

    void stop();
}
