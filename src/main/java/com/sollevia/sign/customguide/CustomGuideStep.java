/*
 * Contract that each guide page fragment implements, so a caller can check progress, identify the
 * page and collect the chosen answers.
 */
package com.sollevia.sign.customguide;

import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistCustomAnswer;

import java.util.List;

public interface CustomGuideStep {
    boolean canGotoNextStep();

    CustomGuidePageEnum getPageType();

    List<BXFriendCircleAssistCustomAnswer> getSelectList();
}
