/*
 * Tracks a question-and-answer session: a numeric phase, which Q&A it belongs to, the current
 * question by index and id, the current answer index and the chosen answer. The three static
 * factories each return a fresh instance whose phase is 0, 1 or 2. Every other field stays at its
 * default until set. Callers then move the session forward through the setters.
 */
package com.sollevia.module.model;

/**
 * 答题的状态
 */

public class AnswerState {


    /**
     * Holds 0 from PREPARE, 1 from ANSWERING or 2 from OVER, although setState accepts any int.
     */
    private int state;

    private Long qaId; //问答的id
    private Long currentQId; //当前运行到的问题的id
    private int currentQIndex; //当前运行到的问题的索引
    private int currentAIndex; //当前运行到的答案的索引


    /**
     * Boxed, so it stays null until an answer index is stored.
     */
    private Integer selectAIndex;


    public static AnswerState PREPARE() {
        AnswerState answerState = new AnswerState();
        answerState.setState(0);
        return answerState;
    }

    public static AnswerState ANSWERING() {
        AnswerState answerState = new AnswerState();
        answerState.setState(1);
        return answerState;
    }

    public static AnswerState OVER() {
        AnswerState answerState = new AnswerState();
        answerState.setState(2);
        return answerState;
    }

    public int getCurrentAIndex() {
        return currentAIndex;
    }

    public Long getCurrentQId() {
        return currentQId;
    }

    public int getCurrentQIndex() {
        return currentQIndex;
    }

    public Long getQaId() {
        return qaId;
    }

    public Integer getSelectAIndex() {
        return selectAIndex;
    }

    public int getState() {
        return state;
    }

    public void setCurrentAIndex(int currentAIndex) {
        this.currentAIndex = currentAIndex;
    }

    public void setCurrentQId(Long currentQId) {
        this.currentQId = currentQId;
    }

    public void setCurrentQIndex(int currentQIndex) {
        this.currentQIndex = currentQIndex;
    }

    /**
     * Updates the index and the id together so the two cannot drift apart between calls.
     */
    public void setCurrentQuestion(int currentQIndex, Long currentQId) {
        this.setCurrentQIndex(currentQIndex);
        this.setCurrentQId(currentQId);
    }

    public void setQaId(Long qaId) {
        this.qaId = qaId;
    }

    public void setSelectAIndex(Integer selectAIndex) {
        this.selectAIndex = selectAIndex;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Returns the same value as getState.
     */
    public int state() {
        return state;
    }
}
