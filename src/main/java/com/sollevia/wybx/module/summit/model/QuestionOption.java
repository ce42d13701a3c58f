/*
 * One answer option of a question, parsed as an element of the answerDtoList array in an mType 14
 * message. It carries an id, the option text and a count, each boxed so that a missing key stays
 * null.
 */
package com.sollevia.wybx.module.summit.model;

public class QuestionOption {

    private Long answerId;
    private String answer;
    private Long answerNumber;

    public String getAnswer() {
        return answer;
    }

    public Long getAnswerId() {
        return answerId;
    }

    public Long getAnswerNumber() {
        return answerNumber;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerId(Long answerId) {
        this.answerId = answerId;
    }

    public void setAnswerNumber(Long answerNumber) {
        this.answerNumber = answerNumber;
    }

}
