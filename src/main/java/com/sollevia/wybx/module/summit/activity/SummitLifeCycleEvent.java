/*
 * EventBus event carrying an integer lifecycle status; SummitAlertDialog posts 1 when it resumes
 * and 2 when it pauses.
 */
package com.sollevia.wybx.module.summit.activity;

public class SummitLifeCycleEvent {

    private int lifeCycleStatus;

    public SummitLifeCycleEvent(int lifeCycleStatus) {
        this.lifeCycleStatus = lifeCycleStatus;
    }

    public int getLifeCycleStatus() {
        return lifeCycleStatus;
    }

    public void setLifeCycleStatus(int lifeCycleStatus) {
        this.lifeCycleStatus = lifeCycleStatus;
    }
}
