/*
 * Holds one answer option of an exam question together with the question's correct answer and the
 * user's choice, so a single object is enough for a row to pick its colour. Being Serializable, it
 * can be put into an Intent or a Bundle, and all four fields are plain mutable strings.
 */
package com.sollevia.course.classicalcourseexam;

import java.io.Serializable;

/**
 * 课程考试数据
 */

public class ExamQuestionBean implements Serializable {
    /**
     * rightAnswer and userChoose are matched against optionTag with equals, so all three must use
     * the same tag format.
     */
    private String rightAnswer;
    private String userChoose;
    private String option;
    private String optionTag;

    public ExamQuestionBean(String rightAnswer, String userChoose, String option, String optionTag) {
        this.rightAnswer = rightAnswer;
        this.userChoose = userChoose;
        this.option = option;
        this.optionTag = optionTag;
    }


    public String getOption() {
        return option;
    }

    public String getOptionTag() {
        return optionTag;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public String getUserChoose() {
        return userChoose;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setOptionTag(String optionTag) {
        this.optionTag = optionTag;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public void setUserChoose(String userChoose) {
        this.userChoose = userChoose;
    }

}
