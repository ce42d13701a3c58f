package com.sollevia.bigcontent.study.event;

/**
 * Posted on EventBus when an H5 page acts on a question (actionType from the page) so that native
 * question lists can refresh it.
 */
public class QuestionActionEvent {
    private String questionId;
    private int actionType;

    public QuestionActionEvent(String questionId, int actionType) {
        this.questionId = questionId;
        this.actionType = actionType;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getActionType() {
        return actionType;
    }
}
