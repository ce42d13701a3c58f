/*
 * Value held by VoteLiveData: a question id plus an integer action type whose codes are defined by
 * callers.
 */
package com.sollevia.module.viewmodel;

public class VoteState {

    private int actionType;
    private String questionId;

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
