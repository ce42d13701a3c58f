/*
 * Immutable pair of a question UUID string and an integer argument type, both set once in the
 * constructor.
 */
package com.sollevia.bigcontent.study.model2;

public class QuestionArgument {
    private String questionUUID;
    private int argumentType;

    public QuestionArgument(String questionUUID, int argumentType) {
        this.questionUUID = questionUUID;
        this.argumentType = argumentType;
    }

    public int getArgumentType() {
        return argumentType;
    }

    public String getQuestionUUID() {
        return questionUUID;
    }
}
