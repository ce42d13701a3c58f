/*
 * Event carrying the BXLLearningNewsInfo of the video that changed, held in a single field with a
 * getter and a setter.
 */
package com.sollevia.wybx.event;

import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;

public class VideoChangeEvent {
    private BXLLearningNewsInfo newsInfo;
    public VideoChangeEvent(BXLLearningNewsInfo newsInfo){
        this.newsInfo = newsInfo;
    }

    public BXLLearningNewsInfo getNewsInfo() {
        return newsInfo;
    }

    public void setNewsInfo(BXLLearningNewsInfo newsInfo) {
        this.newsInfo = newsInfo;
    }
}
