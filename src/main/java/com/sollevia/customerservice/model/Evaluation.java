/*
 * Plain mutable holder with no checks; both ints start at 0, so a new instance reads as unresolved
 * and not yet evaluated.
 */
package com.sollevia.customerservice.model;

/**
 * 会话结束时的评价：result 1 已解决 / 0 未解决；state 0 未评价，1 提交中，2 已提交
 */
public class Evaluation {
    private int result;
    private int state;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
