/*
 * Immutable pair of a question UUID and a follow flag, fixed when the object is constructed.
 */
package com.sollevia.bigcontent.study.model2;

public class QuestionFollowState {
    private String questionUUID;
    private boolean follow;

    public QuestionFollowState(String questionUUID, boolean follow) {
        this.questionUUID = questionUUID;
        this.follow = follow;
    }

    public String getQuestionUUID() {
        return questionUUID;
    }

    public boolean isFollow() {
        return follow;
    }
}
