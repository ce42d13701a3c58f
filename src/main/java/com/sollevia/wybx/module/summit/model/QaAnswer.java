package com.sollevia.wybx.module.summit.model;

import java.util.List;

/**
 * The answer of a question, pushed in an mType 14 message with "pushAnswer" true: the right option, the option
 * list with its answer counts, the explanation, the question itself and how many revive cards were used.
 */
public class QaAnswer {

    private Integer rightAnswerIndex;
    private List<QuestionOption> answerDtoList;
    private String questionExplain;
    private QaQuestion questionInfo;
    private Long reviveNum;

    public QaAnswer(Integer rightAnswerIndex, List<QuestionOption> answerDtoList, String questionExplain,
                    QaQuestion questionInfo, Long reviveNum) {
        this.rightAnswerIndex = rightAnswerIndex;
        this.answerDtoList = answerDtoList;
        this.questionExplain = questionExplain;
        this.questionInfo = questionInfo;
        this.reviveNum = reviveNum;
    }

    public Integer getRightAnswerIndex() {
        return rightAnswerIndex;
    }

    public List<QuestionOption> getAnswerDtoList() {
        return answerDtoList;
    }

    public String getQuestionExplain() {
        return questionExplain;
    }

    public QaQuestion getQuestionInfo() {
        return questionInfo;
    }

    public Long getReviveNum() {
        return reviveNum;
    }
}
