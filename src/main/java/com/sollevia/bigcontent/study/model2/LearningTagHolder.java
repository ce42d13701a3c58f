/*
 * Mutable holder for one BXLLearningNewsTag, which can be read or replaced through its getter and
 * setter.
 */
package com.sollevia.bigcontent.study.model2;

import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsTag;

public class LearningTagHolder {
    /**
     * Package-private, so code in this package can also read it directly.
     */
    BXLLearningNewsTag chooseTag;

    public LearningTagHolder(BXLLearningNewsTag chooseTag) {
        this.chooseTag = chooseTag;
    }

    public BXLLearningNewsTag getChooseTag() {
        return chooseTag;
    }

    public void setChooseTag(BXLLearningNewsTag chooseTag) {
        this.chooseTag = chooseTag;
    }
}
