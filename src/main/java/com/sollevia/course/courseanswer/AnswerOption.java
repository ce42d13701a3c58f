/*
 * Holds one answer choice of a question: its text plus two independent flags, whether it is the
 * correct choice and whether the answering user picked it. CourseAnswerItem reads both flags to
 * pick the row's text color.
 */
package com.sollevia.course.courseanswer;

public class AnswerOption {

    private String option;      //选项

    private boolean rightAnswer;//选项是否正确

    private boolean userAnswer; //选项是否答题用户选择

    public String getOption() {
        return option;
    }

    public boolean getRightAnswer() {
        return rightAnswer;
    }

    public boolean getUserAnswer() {
        return userAnswer;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setRightAnswer(boolean rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public void setUserAnswer(boolean userAnswer) {
        this.userAnswer = userAnswer;
    }
}
