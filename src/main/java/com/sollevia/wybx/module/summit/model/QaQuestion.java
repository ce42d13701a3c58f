package com.sollevia.wybx.module.summit.model;

import java.util.List;

/**
 * A question pushed in an mType 14 message ("pushAnswer" false, or nested in the answer push); any field the JSON
 * omits stays null.
 */
public class QaQuestion {

    private Integer questionIndex;
    private String question;
    private Long questionId;
    private List<QuestionOption> answerDtoList;
    private Boolean lastQuestion;

    public QaQuestion(Integer questionIndex, String question, Long questionId, List<QuestionOption> answerDtoList,
                      Boolean lastQuestion) {
        this.questionIndex = questionIndex;
        this.question = question;
        this.questionId = questionId;
        this.answerDtoList = answerDtoList;
        this.lastQuestion = lastQuestion;
    }

    public Integer getQuestionIndex() {
        return questionIndex;
    }

    public String getQuestion() {
        return question;
    }

    public Long getQuestionId() {
        return questionId;
    }

    public List<QuestionOption> getAnswerDtoList() {
        return answerDtoList;
    }

    public Boolean getLastQuestion() {
        return lastQuestion;
    }
}
