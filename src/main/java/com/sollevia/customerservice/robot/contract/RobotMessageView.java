/*
 * Callbacks through which the chat screen receives robot messages and assistant updates.
 */
package com.sollevia.customerservice.robot.contract;

import com.sollevia.bxs.model.IntelligentAssistant.BXIntelligentAssistant;
import com.sollevia.customerservice.robot.model.RobotMessage;

import java.util.List;

public interface RobotMessageView {
    void showMessageList(List<RobotMessage> list);

    void updateMessageList(BXIntelligentAssistant data);
}
