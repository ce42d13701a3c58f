package com.sollevia.wybx.module.dailyqa;

/**
 * One option of a daily quiz question. Positions are 0-based; chooseAnswer is -1 until the user
 * picks an option.
 */
public class DailyQaAnswer {

    private String option;

    private Integer rightAnswer;

    private int chooseAnswer;

    private Long questionId;

    public DailyQaAnswer(String option, Integer rightAnswer, int chooseAnswer, Long questionId) {
        this.option = option;
        this.rightAnswer = rightAnswer;
        this.chooseAnswer = chooseAnswer;
        this.questionId = questionId;
    }

    public String getOption() {
        return option;
    }

    public Integer getRightAnswer() {
        return rightAnswer;
    }

    public int getChooseAnswer() {
        return chooseAnswer;
    }

    public void setChooseAnswer(int chooseAnswer) {
        this.chooseAnswer = chooseAnswer;
    }

    public Long getQuestionId() {
        return questionId;
    }
}
