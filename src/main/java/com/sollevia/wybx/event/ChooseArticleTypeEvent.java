/*
 * Event object carrying the BXLLearningNewsTag chosen as the visibility type for a published
 * article, which can be read or replaced through its getter and setter.
 */
package com.sollevia.wybx.event;

import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsTag;

/**
 * @des 选择发布文章可见类型  公开 仅客户可见
 */
public class ChooseArticleTypeEvent {

    BXLLearningNewsTag chooseTag;


    /**
     *
     * @param chooseTag 选择公开类型
     */
    public ChooseArticleTypeEvent(BXLLearningNewsTag chooseTag){
        this.chooseTag = chooseTag;
    }


    public BXLLearningNewsTag getChooseTag() {
        return chooseTag;
    }

    public void setChooseTag(BXLLearningNewsTag chooseTag) {
        this.chooseTag = chooseTag;
    }
}
