/*
 * Value held by QuestionFollowLiveData: the UUID of a question and whether it is now followed;
 * follow defaults to false.
 */
package com.sollevia.module.viewmodel;

public class QuestionFollowState {

    private String questionUuid;
    private boolean follow;

    public String getQuestionUuid() {
        return questionUuid;
    }

    public void setQuestionUuid(String questionUuid) {
        this.questionUuid = questionUuid;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
