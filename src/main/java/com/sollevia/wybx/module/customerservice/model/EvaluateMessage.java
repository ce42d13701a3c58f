/*
 * Holds one evaluation: the chosen result and its submit state. ChatPresenter moves the state to 1
 * while submitting, then to 2 or back to 0.
 */
package com.sollevia.wybx.module.customerservice.model;

public class EvaluateMessage {
    private int result;
    private int state; // 0未评价，1正在提交，2评价成功
    public EvaluateMessage(){
        // Default is result 0 in the not-yet-evaluated state.
        this(0,0);
    }
    public EvaluateMessage(int result, int state){
        this.result = result;
        this.state = state;
    }
    public int getResult() {
        return result;
    }

    public int getState() {
        return state;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setState(int state) {
        this.state = state;
    }
}
