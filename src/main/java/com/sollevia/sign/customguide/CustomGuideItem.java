/*
 * Holds one answer row for the custom guide lists: the wrapped answer, an int type and a selection
 * flag. The step fragments flip the flag on taps, and the row view reads it to choose its colours
 * and icon. The accessors do no validation.
 */
package com.sollevia.sign.customguide;

import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistCustomAnswer;

public class CustomGuideItem {
    private BXFriendCircleAssistCustomAnswer bxFriendCircleAssistCustomAnswer;

    public BXFriendCircleAssistCustomAnswer getBxFriendCircleAssistCustomAnswer() {
        return bxFriendCircleAssistCustomAnswer;
    }

    public int getType() {
        return type;
    }

    private int type;

    public boolean isSelectFlag() {
        return selectFlag;
    }

    /**
     * Starts false. Each fragment sets it to false when building items, then changes it only in
     * its click handler.
     */
    private boolean selectFlag;

    public CustomGuideItem() {
    }
    public void setBxFriendCircleAssistCustomAnswer(BXFriendCircleAssistCustomAnswer bxFriendCircleAssistCustomAnswer) {
        this.bxFriendCircleAssistCustomAnswer = bxFriendCircleAssistCustomAnswer;
    }

   public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    public void setType(int type) {
        this.type = type;
    }
}
