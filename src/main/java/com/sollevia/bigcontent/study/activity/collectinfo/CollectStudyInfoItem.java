/*
 * Pairs one BXLearningPortraitData option with the selection flag a page toggles; the activity and
 * the fragments share these objects, so a flag set through one list is seen through every list
 * holding the item.
 */
package com.sollevia.bigcontent.study.activity.collectinfo;

import com.sollevia.bxs.model.learning.BXLearningPortraitData;

public class CollectStudyInfoItem {


    /**
     * bx learning portrait data
     */

    BXLearningPortraitData bxLearningPortraitData;

    /**
     * 是否选中
     */
    boolean selectFlag;

    public BXLearningPortraitData getBxLearningPortraitData() {
        return bxLearningPortraitData;
    }

    public boolean isSelectFlag() {
        return selectFlag;
    }

    public void setBxLearningPortraitData(BXLearningPortraitData bxLearningPortraitData) {
        this.bxLearningPortraitData = bxLearningPortraitData;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }
}
