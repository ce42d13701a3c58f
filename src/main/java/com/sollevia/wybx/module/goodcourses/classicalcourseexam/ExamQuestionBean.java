/*
 * Carries four mutable strings describing one exam question choice: the correct answer, what the
 * user chose, the option text and its tag. The constructor fills all four, and each field has a
 * plain getter and setter with no checks, so any of them may be null. Implementing Serializable
 * lets instances pass through Java serialization, for example inside an Intent or Bundle extra.
 */
package com.sollevia.wybx.module.goodcourses.classicalcourseexam;

import java.io.Serializable;

public class ExamQuestionBean implements Serializable{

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
