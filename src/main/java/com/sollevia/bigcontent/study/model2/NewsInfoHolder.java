/*
 * Mutable holder around one BXLLearningNewsInfo, which can be read or replaced after construction
 * through its getter and setter.
 */
package com.sollevia.bigcontent.study.model2;

import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;

public class NewsInfoHolder {
    private BXLLearningNewsInfo newsInfo;

    public NewsInfoHolder(BXLLearningNewsInfo newsInfo) {
        this.newsInfo = newsInfo;
    }

    public BXLLearningNewsInfo getNewsInfo() {
        return newsInfo;
    }

    public void setNewsInfo(BXLLearningNewsInfo newsInfo) {
        this.newsInfo = newsInfo;
    }
}
